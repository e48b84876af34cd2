/*
 * Backs a service chat screen. init parses the service details that the view passes as JSON and,
 * only when that yields null, asks the model for them by pnId. openMenu shows or toggles a menu
 * panel and remembers the last page it opened in positionMenu. showKeybord focuses the input and
 * raises the keyboard.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.bean.ServiceListBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ServiceDetailModelImpl;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.view.IServerChatView;

public class ServerChatPresenter extends BasePresenterImpl<IServerChatView> {

    /**
     * -1 matches no page, so the first openMenu call always shows the panel.
     */
    private int positionMenu = -1;
    private final ServiceDetailModelImpl serviceDetailModel;
    private ServiceListBean serviceListBean;

    public ServerChatPresenter(Context context) {
        super(context);
        serviceDetailModel = new ServiceDetailModelImpl(getContext());
    }

    public void init() {
        String pnId = getView().getPnId();
        String pnDetail = getView().getServerInfo();
        serviceListBean = JsonUtils.getBaseBean(pnDetail, ServiceListBean.class);

        if (serviceListBean == null) {
            serviceDetailModel.getServiceDetail(Constants.getUserId(getContext()), pnId, new OnResponseListener<ServiceListBean>() {
                @Override
                public void onSuccess(ServiceListBean bean) {
                    // A failed request leaves serviceListBean null.
                    serviceListBean = bean;
                }

                @Override
                public void onFailed(String msg, String tag) {
                }
            });
        }
    }

    /**
     * Example: from -1, openMenu(0) shows the panel and sets fragment 0; openMenu(0) again hides
     * it with no fragment change; openMenu(1) shows it and sets fragment 1. The keyboard is always
     * hidden first.
     */
    public void openMenu(int page) {
        DeviceUtils.hideKeyboard(getView().getEtContentView());
        if (positionMenu != page) {
            getView().setFlMenuContentVisible(true);
        } else {
            getView().setFlMenuContentVisible(!getView().isMenuContentVisible());
        }
        // Visibility is read back after it is set, so a fragment is set only when the panel ends
        // up shown.
        if (getView().isMenuContentVisible()) {
            getView().setFragment(page);
        }

        positionMenu = page;
    }

    public void showKeybord() {
        getView().getEtContentView().requestFocus();
        DeviceUtils.showKeyboard(getView().getEtContentView());
    }
}
