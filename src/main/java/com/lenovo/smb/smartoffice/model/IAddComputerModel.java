/*
 * Contract for adding a computer by its id; the result arrives through the listener.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

public interface IAddComputerModel {
    public void addComputer(String computerId, OnResponseListener listener);
}
