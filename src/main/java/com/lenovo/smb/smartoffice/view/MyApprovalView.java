/*
 * Adds nothing to IBaseView and serves as a type marker.
 */
package com.lenovo.smb.smartoffice.view;

public interface MyApprovalView extends IBaseView {
}
