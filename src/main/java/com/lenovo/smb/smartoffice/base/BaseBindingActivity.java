/*
 * Base for activities whose layout comes from a ViewBinding. onCreate optionally makes the status
 * bar transparent, takes the binding from the subclass's getBinding, installs its root as the
 * content view, and only then calls initViewAndData, so subclass setup can rely on binding being
 * set. It also offers bulk visibility helpers, permission requests through the PermisssionUtils
 * singleton, and access to a Bundle passed under a fixed intent-extra key.
 */
package com.lenovo.smb.smartoffice.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.utils.PermisssionUtils;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {


    /**
     * The intent-extra key that getBundle reads; a sender must store its Bundle under this same
     * key.
     */
    protected final String bundlePara = "bundleParam";

    public T binding = null;

    /**
     * Never assigned here, so it stays false unless a subclass sets it or overrides setStatus.
     */
    boolean status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and before any content is installed.
        if (setStatus()) {
            setStatusState();
        }
        super.onCreate(savedInstanceState);
        // binding stays null until this point; getBinding is called here once per onCreate.
        binding = getBinding();
        setContentView(binding.getRoot());
        initViewAndData();
    }

    public boolean setStatus() {
        return status;
    }

    private void setStatusState() {
        // Below KitKat nothing changes. KitKat adds the translucent-status flag, while Lollipop
        // and newer lay the content out under a fully transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                //导航栏颜色也可以正常设置
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    protected void setVisibilityGone(View... views) {
        // Applies to every argument; an empty call does nothing and a null view throws.
        for (View view : views
        ) {
            view.setVisibility(View.GONE);
        }
    }

    protected void setVisibilityInVisible(View... views) {
        for (View view : views
        ) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    protected void setVisibilityVisible(View... views) {
        for (View view : views
        ) {
            view.setVisibility(View.VISIBLE);
        }
    }


    public void requestRunPermission(IPermissionListener mPermissionLisener, String... permissions) {
        this.requestPermission(mPermissionLisener, permissions);
    }

    public void requestPermission(IPermissionListener mPermissionLisener, String... permissions) {
        MyApplication.takeTodo=1;
        PermisssionUtils.getInstance().requestPermisssion(this, mPermissionLisener, permissions);
    }


    protected Bundle getBundle() {
        Intent intent = getIntent();
        if (intent != null) {
            // Returns null when the intent carries no Bundle under bundlePara; only a missing
            // intent yields an empty Bundle.
            return intent.getBundleExtra(bundlePara);
        } else {
            return new Bundle();
        }
    }

    /**
     * Runs once per onCreate, after the binding root has been set as the content view.
     */
    protected abstract void initViewAndData();

    public abstract T getBinding();
}
