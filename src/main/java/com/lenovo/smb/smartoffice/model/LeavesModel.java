/*
 * Declares one request, getselectHolidayByUser, which takes no parameters besides the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface LeavesModel {

    void getselectHolidayByUser(OnResponseListener listener);

}
