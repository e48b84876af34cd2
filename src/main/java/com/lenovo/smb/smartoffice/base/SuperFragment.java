/*
 * Base fragment for the app's screens. The first onCreateView inflates and caches the layout, sets
 * the locale from a stored or device language, adds a hidden loading overlay to the host
 * activity's content frame, and runs attachPresenter, initData, initSubViews and initListeners.
 * Later onCreateView calls reuse the cached view and re-add the overlay that onDestroyView
 * removed. The presenter is detached only in onDestroy. Navigation, toast and dialog helpers match
 * SuperActivity's, except that result launches are started by the fragment itself.
 */
package com.lenovo.smb.smartoffice.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.interfaces.IInitable;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.widget.CustomeCenterDialog;

import java.util.Locale;

public abstract class SuperFragment extends Fragment implements IInitable {
    private static final String TAG1 = "SuperFragment";
    protected Context mContext;
    protected final String bundlePara = "bundleParam";
    /**
     * Cached root view; once set, onCreateView returns it and skips the whole init chain, so each
     * hook runs once per fragment instance.
     */
    protected View mView = null;
    private View loading;
    /**
     * A subclass that sets this true opts out of the visibility toggling in setMenuVisibility.
     */
    protected boolean isMenuVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(getContentViewId(), container, false);
            mContext = getActivity();
            initLanguage();
            loading();
            attachPresenter();
            initData();
            initSubViews();
            initListeners();
        } else if (loading != null && loading.getParent() == null) {
            ViewGroup contentView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.addView(loading);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Removing the overlay together with the view stops it from staying over the activity
        // after the fragment's view is gone.
        if (loading != null && loading.getParent() instanceof ViewGroup) {
            ((ViewGroup) loading.getParent()).removeView(loading);
        }
        super.onDestroyView();
    }

    private void initLanguage() {
        // Only the language code counts: "zh" from any Chinese locale selects Simplified Chinese,
        // and any other code, such as "fr", falls back to English; an empty stored value defers to
        // the device language.
        String language = (String) SharedPreferencesUtils.getInstance(mContext).get("language", "");
        if (!TextUtils.isEmpty(language)) {
            if (TextUtils.equals(language, Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                DeviceUtils.setLocale(mContext, Locale.SIMPLIFIED_CHINESE);
            } else {
                DeviceUtils.setLocale(mContext, Locale.ENGLISH);
            }
        } else {
            language = Locale.getDefault().getLanguage();
            if (TextUtils.equals(language, Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                DeviceUtils.setLocale(mContext, Locale.SIMPLIFIED_CHINESE);
            } else {
                DeviceUtils.setLocale(mContext, Locale.ENGLISH);
            }
        }
    }

    public void showToast(String msg) {
        ToastUtils.showText(mContext, msg);
    }

    public void showToast(int msg) {
        ToastUtils.showText(mContext, msg);
    }

    /**
     * desc: 跳转到另外一个Activity
     */
    protected void jumpActivity(Class targetClass) {
        JumpActivityUtils.getInstance(mContext).jumpActivity(targetClass);
    }


    /**
     * Unlike SuperActivity, which starts intents itself, this goes through JumpActivityUtils.
     */
    protected void jumpActivity(Intent i) {
        JumpActivityUtils.getInstance(mContext).jumpActivity(i);
    }


    /**
     * desc: 跳转到另外一个Activity，并携带信息跳转
     */
    public void jumpActivity(Class targetClass, Bundle bundle) {
        JumpActivityUtils.getInstance(mContext).jumpActivity(targetClass, bundle);
    }

    /**
     * resultCode is used as the request code. The launch happens only when some activity resolves
     * the intent, and nothing happens otherwise; because the fragment starts it, the result comes
     * back to this fragment's onActivityResult.
     */
    public void jumpResultActivity(Class targetClass, int resultCode) {
        Intent intent = new Intent(mContext, targetClass);
        PackageManager packageManager = mContext.getPackageManager();
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {//查看是否有activity可以响应该intent
            try {
                startActivityForResult(intent, resultCode);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
        }
    }


    /**
     * desc: 跳转到另外一个Activity，并携带信息跳转
     */
    public void jumpResultActivity(Class targetClass, Bundle bundle, int resultCode) {
        Intent intent = new Intent(mContext, targetClass);
        // The bundle travels under bundlePara, the key SuperActivity.getBundle reads.
        intent.putExtra(bundlePara, bundle);
        PackageManager packageManager = mContext.getPackageManager();
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {//查看是否有activity可以响应该intent
            try {
                startActivityForResult(intent, resultCode);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * 开启/关闭动画
     */
    protected void loading() {
        // The overlay goes into the host activity's content frame, not this fragment's view, so it
        // covers the whole screen. Each fragment instance adds its own overlay, removed with its view.
        ViewGroup contentView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        loading = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, contentView, false);
        contentView.addView(loading);
        loading.setClickable(true);
        stopLoadingAnim();
    }

    public void startLoadingAnim() {
        if (null != loading) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void stopLoadingAnim() {
        if (null != loading) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * desc: 生命周期OnDestroy()回调方法
     */
    @Override
    public void onDestroy() {
        // Runs in onDestroy, not onDestroyView, so the presenter outlives view recreation just as
        // the cached view does.
        dettachPresenter();
        System.gc();
        super.onDestroy();
    }

    /**
     * 设置显示的Layout xml
     */
    protected abstract int getContentViewId();

    /**
     * 绑定Presenter
     */
    protected abstract void attachPresenter();

    /**
     * 解除绑定
     */
    protected abstract void dettachPresenter();

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // While isMenuVisible is false, the root view follows menu visibility, shown when visible
        // and gone otherwise; before onCreateView, getView() is null and nothing changes.
        if (!isMenuVisible && getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void showSuccessDialog(String value, boolean isFinish) {
        DialogUtils.showSportGenearDialog(getActivity(), value, "", new DialogUtils.IDissCallback() {
            @Override
            public void onDismiss() {
                if (isFinish) {
                    // getActivity() is read at dismiss time, so the activity that finishes is the
                    // one hosting the fragment at that moment.
                    getActivity().finish();
                }
            }
        });
    }

    public void showFailDialog(String value, boolean isFinish) {
        CustomeCenterDialog.showPromptDialog(getActivity(), value, true, new CustomeCenterDialog.OnDissmissCallBack() {
            @Override
            public void onDissmiss() {
                if (isFinish) {
                    getActivity().finish();
                }
            }
        });
    }
}
