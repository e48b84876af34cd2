/*
 * Meeting help chat calls: paging history by account, saving a MessageBean, booking a meeting from
 * one with a flag and text, and sending a speech file.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.MessageBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.io.File;

public interface IMeetingHelpModel {
    void findHistory(String account, int page, int startPage, OnResponseListener listener);
    /**
     * save takes no listener, so the caller gets no answer.
     */
    void save(MessageBean messageBean);
    void bookMeeting(MessageBean messageBean,boolean flag, String text, OnResponseListener listener);


    void automaticSpeech(File speechFile,int netstate, OnResponseListener listener);


}
