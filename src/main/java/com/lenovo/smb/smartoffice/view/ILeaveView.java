/*
 * Declares no methods of its own; implementing IBaseView is enough.
 */
package com.lenovo.smb.smartoffice.view;

public interface ILeaveView extends IBaseView {
}
