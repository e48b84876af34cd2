/*
 * Base for MVP activities built on SuperActivity's attach/detach hooks. It creates the presenter
 * through the subclass's initPresenter, attaches itself as the view, and later detaches and drops
 * the presenter. It also implements the IBaseView callbacks. showFailing turns known error codes
 * found inside a message into string-resource toasts, showLoading and hideLoading drive the
 * inherited loading animation, and permission requests go through the PermisssionUtils singleton,
 * with results forwarded back to it.
 */
package com.lenovo.smb.smartoffice.base;

import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PermisssionUtils;
import com.lenovo.smb.smartoffice.view.IBaseView;

/**
 * 基类Activity(MVP模式)
 */
public abstract class BaseActivity<V, T extends BasePresenterImpl> extends SuperActivity implements IBaseView {


    /**
     * Null before attachPresenter assigns it and after dettachPresenter clears it, so subclass
     * code that reaches it outside that window must check for null.
     */
    protected T mPresenter;

    /**
     * Called on each attachPresenter; it may return null, in which case attach is skipped and
     * mPresenter stays null.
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
            // Clearing the field releases the presenter and makes a repeated detach do nothing.
            mPresenter = null;
        }
    }

    @Override
    public void initListeners() {

    }

    public void requestPermisssion(IPermissionListener mPermissionLisener, String... permissions) {
        // takeTodo is a static on the application class, so the value set here is visible to every
        // screen, and nothing in this class resets it.
        MyApplication.takeTodo=1;
        PermisssionUtils.getInstance().requestPermisssion(this, mPermissionLisener, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the framework's default handling, so the same singleton that issued the
        // request receives the result.
        PermisssionUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //显示错误信息
    @Override
    public void showFailing(final String msg) {
        if (!TextUtils.isEmpty(msg)){
            // Posting to the UI thread lets errors be reported from background threads. A null or
            // empty msg returns before posting, so run() only ever sees non-empty text.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(msg))
                    {
                        //显示
                        LogUtils.e("---消息"+msg);
                    }
                    // Branches test substrings in order and the first hit wins. For example,
                    // "30001 then 20604" shows net_error rather than net_error_pin, and contains
                    // also matches a code inside a longer number such as 130001.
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
                    }else {
                        // Messages that match no code, including the request-failed text above,
                        // are shown unchanged.
                        showToast(msg);
                    }
                }
            });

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
    protected void onPause() {
        super.onPause();
        // Closes any open soft keyboard each time the activity is paused.
        DeviceUtils.hideKeyboard(this);
    }
}
