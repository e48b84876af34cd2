/*
 * Schedule calls; only the delete takes arguments, a uuid and a listener, while the rest take
 * none.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IScheduleModel {
    public void querySchedule();
    public void queryAll();

    public void addSchedule();
    public void delSechedule(String uuid,OnResponseListener onResponseListener);

    public void updateSchedule();


}
