/*
 * Robot chat calls: paging history by account, saving a MessageBean with no listener, and sending
 * a question as a MessageBean.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.MessageBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IRobotModel {

    void findHistory(String account, int page, int startPage, OnResponseListener listener);
    void save(MessageBean messageBean);
    void sendQuestion(MessageBean messageBean, OnResponseListener listener);

}
