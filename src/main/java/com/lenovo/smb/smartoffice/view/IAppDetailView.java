package com.lenovo.smb.smartoffice.view;

/**
 * Declares no members of its own, so an implementer needs only IBaseView's methods.
 */
public interface IAppDetailView extends IBaseView {
    // 软件商店 应用商品about
}
