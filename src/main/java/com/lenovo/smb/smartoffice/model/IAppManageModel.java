/*
 * Contract for the app list, the user's subscribed apps and saving newly added apps, each answered
 * through a typed listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.SubscribedAppBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IAppManageModel {

    /**
     * 获取应用列表
     */
    public void getApplications(OnResponseListener<ApplicationsBean> listener);

    /**
     * 获取已订阅应用
     */
    public void getSubscribedApp(OnResponseListener<List<SubscribedAppBean>> listener);

    /**
     * The listener comes first here, before the list of models to save, unlike the other methods.
     */
    public void saveNewAddedApp(OnResponseListener<List<SubscribedAppBean>> listener,List<ApplicationsBean.PersonalModel> models);
}
