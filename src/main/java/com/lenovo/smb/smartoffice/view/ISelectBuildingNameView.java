/*
 * Building picker: reads the passed BudilingNameBean list, shows it via an adapter, and returns
 * the chosen name with the list through setresult.
 */
package com.lenovo.smb.smartoffice.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;

import java.util.List;

public interface ISelectBuildingNameView extends IBaseView {

    void setresult(String name, List<BudilingNameBean> builidNameList);

    /**

     设置适配器
     */
    void setAdapter(BaseQuickAdapter adapter);
    /**
     获取携带的数据

     */
    List<BudilingNameBean> getBudingList();
}
