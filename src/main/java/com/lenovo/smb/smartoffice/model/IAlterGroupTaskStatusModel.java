/*
 * Contract for changing a task's status for a user; the status is a String.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IAlterGroupTaskStatusModel {
    void changeStatus(String userId, String taskId, String status, OnResponseListener listener);
}
