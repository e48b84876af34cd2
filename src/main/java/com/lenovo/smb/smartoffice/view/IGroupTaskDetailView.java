/*
 * Declares nothing beyond IBaseView; implementors only need the base view callbacks.
 */
package com.lenovo.smb.smartoffice.view;

public interface IGroupTaskDetailView extends IBaseView {
}
