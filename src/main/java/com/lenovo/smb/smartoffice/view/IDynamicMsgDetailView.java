/*
 * Adds no methods to IBaseView; it only gives this screen a distinct view type.
 */
package com.lenovo.smb.smartoffice.view;

public interface IDynamicMsgDetailView extends IBaseView {
}
