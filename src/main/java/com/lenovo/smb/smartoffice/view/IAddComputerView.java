/*
 * Declares no members of its own, so an implementer needs only IBaseView's methods.
 */
package com.lenovo.smb.smartoffice.view;

public interface IAddComputerView extends IBaseView{
    // 协助添加电脑
}
