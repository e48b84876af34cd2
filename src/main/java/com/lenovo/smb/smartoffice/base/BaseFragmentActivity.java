/*
 * Base for MVP FragmentActivity screens, built on SuperFragmentActivity's attach/detach hooks. It
 * creates the presenter via initPresenter, attaches itself as the view and later detaches it.
 * Besides the IBaseView callbacks shared with the other bases (error toasts, loading animation,
 * and permission requests through PermisssionUtils with results forwarded back), it shows success
 * and failure dialogs that can finish the activity when dismissed. It also hides the keyboard on
 * pause.
 */
package com.lenovo.smb.smartoffice.base;

import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PermisssionUtils;
import com.lenovo.smb.smartoffice.view.IBaseView;
import com.lenovo.smb.smartoffice.widget.CustomeCenterDialog;

/**
 * 基类FragmentActivity(MVP模式)
 */
public abstract class BaseFragmentActivity<V, T extends BasePresenterImpl> extends SuperFragmentActivity implements IBaseView {

    protected T mPresenter;

    /**
     * May return null; attach is then skipped and mPresenter stays null.
     */
    protected abstract T initPresenter();

    @Override
    protected void attachPresenter() {
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
    }

    @Override
    protected void dettachPresenter() {
        if (mPresenter != null) {
            mPresenter.dettach();
            // Nulling the field makes a repeated detach do nothing.
            mPresenter = null;
        }
    }

    @Override
    public void initListeners() {

    }

    public void requestPermisssion(IPermissionListener mPermissionLisener, String... permissions) {
        // takeTodo is static on the application class, so this value is shared by every screen.
        MyApplication.takeTodo=1;
        PermisssionUtils.getInstance().requestPermisssion(this, mPermissionLisener, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after the default handling, so the singleton that made the request gets the
        // result.
        PermisssionUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //显示错误信息

    @Override
    public void showFailing(String msg) {
        // Only the log is guarded by the empty check; a null msg returns before any matching.
        if (msg == null) {
            return;
        }
        // Runs on the caller's thread. An empty msg passes the null check, skips the log, matches
        // no branch and reaches the final else, so an empty toast is shown.
        if (!TextUtils.isEmpty(msg)){
            LogUtils.e("---消息"+msg);
        }
        // Branches run in order and match substrings. So "30002/31000" picks net_error, and
        // "230001" also counts as 30001.
        if (msg.contains("30001")||msg.contains("30002")){
            showToast(getString(R.string.net_error));
            //访问失败
        }else if (msg.contains("30012")||msg.contains("30013")||msg.contains("30014")||msg.contains("30015")
                ||msg.contains("31000")||msg.contains("31003")||msg.contains("31006")||msg.contains("32061")){
            showToast(getString(R.string.net_error_che));
            //用户信息异常;
        }else if (msg.contains("20604")){
            showToast(getString(R.string.net_error_pin));
            //商户ID;
        }else if (msg.contains("25101")){
            showToast(getString(R.string.net_error_che));
            //用户不存在;
        }else if (msg.contains("30016")){
            showToast(getString(R.string.net_error_zibig));
        }else if (msg.contains("30017")){
            showToast(getString(R.string.net_error_cache));
        }else if (msg.contains("request failed , reponse's code is :")){
            //访问失败;
            showToast(msg);
        }else if (msg.contains("Failed to connect to microservice.backend.example/")){
            //访问失败;
            showToast(msg);
        }else {
            // The two raw-text branches above also show msg unchanged, exactly like this fallback.
            showToast(msg);
        }
    }

    @Override
    public void requestRunPermisssion(IPermissionListener mPermissionLisener, String... permissions) {
        this.requestPermisssion(mPermissionLisener, permissions);
    }

    @Override
    public void showLoading() {
        startLoadingAnim();
    }

    @Override
    public void hideLoading() {
        stopLoadingAnim();
    }

    @Override
    public void showSuccessDialog(String msg, final boolean close) {

        // The activity is finished on dismiss only when close is true, so the caller decides
        // whether the screen stays open after the message.
        DialogUtils.showSportGenearDialog(this, msg, "", new DialogUtils.IDissCallback() {
            @Override
            public void onDismiss() {
                if (close) {
                    finish();
                }
            }
        });
    }

    @Override
    public void showFailDialog(String msg, final boolean close) {
        // Same close-on-dismiss rule as showSuccessDialog, but using the centered prompt dialog.
        CustomeCenterDialog.showPromptDialog(this, msg, true, new CustomeCenterDialog.OnDissmissCallBack() {
            @Override
            public void onDissmiss() {
                if (close) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open soft keyboard each time the screen is paused.
        DeviceUtils.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
