/*
 * Fragment counterpart of the MVP base activity, built on SuperFragment's attach/detach hooks. It
 * attaches the presenter from initPresenter to this fragment and later detaches it, and it
 * implements the IBaseView callbacks. Permission requests are issued against the host activity
 * through the PermisssionUtils singleton, results are forwarded back to it, and showFailing turns
 * known error codes inside a message into string-resource toasts.
 */
package com.lenovo.smb.smartoffice.base;

import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.PermisssionUtils;
import com.lenovo.smb.smartoffice.view.IBaseView;

/**
 * 基类Fragment
 * MVP模式
 */
public abstract class BaseFragment<V, T extends BasePresenterImpl> extends SuperFragment implements IBaseView {

    protected T mPresenter;

    /**
     * May return null; attach is then skipped and mPresenter remains null.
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
            // Nulling the field makes a second detach do nothing.
            mPresenter = null;
        }
    }

    @Override
    public void initListeners() {

    }

    public void requestPermisssion(IPermissionListener mPermissionLisener, String... permissions) {
        // Uses the host activity, so it must be called while the fragment is attached, because
        // getActivity() returns null otherwise.
        PermisssionUtils.getInstance().requestPermisssion(getActivity(), mPermissionLisener, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that the singleton that issued the request receives the result.
        PermisssionUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    //显示错误信息

    @Override
    public void showFailing(String msg) {
        // Runs directly on the calling thread and logs nothing. A null or empty message shows
        // nothing.
        if (!TextUtils.isEmpty(msg)){

                // The first matching branch wins. For example, "30017 after 30016" reaches the
                // 30016 test first, so net_error_zibig is shown.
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
                }else {
                    // Unrecognized messages are shown verbatim.
                    showToast(msg);
                }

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
}
