/*
 * Adds no methods, so implementors need only satisfy IBaseView.
 */
package com.lenovo.smb.smartoffice.view;

public interface IFriendsApplyDetailApplyView extends IBaseView {
}
