/*
 * Declares no methods of its own, only those inherited from IBaseView.
 */
package com.lenovo.smb.smartoffice.view;

public interface IShowMeQrView extends IBaseView {
}
