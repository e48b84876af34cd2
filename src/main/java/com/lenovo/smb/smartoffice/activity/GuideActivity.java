package com.lenovo.smb.smartoffice.activity;

import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.GuidePresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IGuideView;

public class GuideActivity extends BaseActivity<IGuideView, GuidePresenter> implements IGuideView {

    private ImageView iv;
    private ViewPager vp;


    @Override
    protected GuidePresenter initPresenter() {
        return new GuidePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        DeviceUtils.hideKeyboard(this);
        String times = (String) SharedPreferencesUtils.getInstance(mContext).get("ENTER_TIME", "0");
        Long time = Long.parseLong(times);
        if(time == 0) {
            SharedPreferencesUtils.getInstance(mContext).put("ENTER_TIME",  System.currentTimeMillis() + "");
        }
        if (!isTaskRoot()) {
            finish();
            return;
        }
        iv = (ImageView) findViewById(R.id.iv);
        vp = (ViewPager) findViewById(R.id.vp);
        mPresenter.init();
    }

    @Override
    public void setIvBg(int resId) {
        iv.setImageResource(resId);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);  //使得无论如何，只要进入引导页面都显示第一张引导页
    }

    @Override
    public void setIvBgVisible(boolean isBg) {
        iv.setVisibility(ViewUtils.getVisible(isBg));
        vp.setVisibility(ViewUtils.getVisible(!isBg));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void jumpHome() {
        runOnUiThread(() -> new Handler().postDelayed(() -> {
            JumpActivityUtils.getInstance(mContext).jumpHomeActivity();
            finish();
        },800));
    }
}
