/*
 * Adds nothing to IBaseView, so only the base callbacks must be implemented.
 */
package com.lenovo.smb.smartoffice.view;

public interface ILeaveSubmitView extends IBaseView {
}
