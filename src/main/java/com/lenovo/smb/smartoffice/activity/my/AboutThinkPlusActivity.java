/*
 * Shows the app's "about" screen: the installed version, a new-version badge, and a policy text in
 * which two character ranges are separate links that open web pages. Tapping the check-new-version
 * row asks the presenter to check for updates. The memo row opens another screen. Two taps on the
 * app icon less than a second apart call the presenter's sendFile; count and firstClick carry the
 * tap state between clicks.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.AboutCochatPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IAboutCochatView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class AboutThinkPlusActivity extends BaseActivity<IAboutCochatView, AboutCochatPresenter>
        implements IAboutCochatView, View.OnClickListener{
    private LinearLayout llCheckNewVersion;
    private LinearLayout llTextMemo;
    private ImageView imageView;
    /**
     * count and firstClick together track the icon double tap; count goes only from 0 to 2 and is
     * reset to 0 or 1 by the second tap.
     */
    private int count = 0;
    private long firstClick = 0;
    private static final String TAG = "AboutThinkP";
    private TextView textView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_cochat;
    }

    @Override
    protected AboutCochatPresenter initPresenter() {
        return new AboutCochatPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        llCheckNewVersion = (LinearLayout) findViewById(R.id.ll_check_new_version);
        llTextMemo = (LinearLayout) findViewById(R.id.ll_text_memo);
        TextView tvCochatVersion = (TextView) findViewById(R.id.tv_cochat_version);
        imageView = findViewById(R.id.iv_cochat_icon);
        TopBarView topBar = (TopBarView) findViewById(R.id.topbar);
        topBar.setTitle(getString(R.string.about_cochat));
        tvCochatVersion.setText("version " + DeviceUtils.getVersion(mContext));
        ImageView ivNewversion = (ImageView) findViewById(R.id.iv_newversion);
        // The badge is visible only when the "ISVERSIONNEW" key exists and holds false; a missing
        // key or a true value hides it.
        if (SharedPreferencesUtils.getInstance(mContext).contains("ISVERSIONNEW")) {
            boolean isVersionNew = (Boolean) SharedPreferencesUtils.getInstance(mContext).get("ISVERSIONNEW",false);
            if (isVersionNew){
                ivNewversion.setVisibility(View.GONE);
            }else {
                ivNewversion.setVisibility(View.VISIBLE);
            }
        }else {
            ivNewversion.setVisibility(View.GONE);
        }
        textView = (TextView) findViewById(R.id.activity_about_cochat_tv);
        String temp = this.getString(R.string.secret_state2);
        SpannableString ss = new SpannableString(temp);
        // Characters 0 to 4 of secret_state2 form the first link; the fixed offsets assume that
        // string's layout, and a string shorter than 9 characters would make the second setSpan
        // invalid.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.e(TAG, "onClick: "+"许可和服务条款");
                JumpActivityUtils.getInstance(AboutThinkPlusActivity.this).jumpAllWebActivity("https://legal.example/#/policy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        },0,5,ss.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link runs from character 9 to the end, so characters 5 to 8 remain plain
        // text.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.e(TAG, "onClick: "+"隐私协议");
                JumpActivityUtils.getInstance(AboutThinkPlusActivity.this).jumpAllWebActivity("https://legal.example/#/agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        },9,ss.length(),ss.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance()); //使TextView中的链接可以点击
        textView.setText(ss);
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后文本的颜色

    }


    @Override
    public void initListeners() {
        super.initListeners();
        llCheckNewVersion.setOnClickListener(this);
        llTextMemo.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_check_new_version://检查新版本
                mPresenter.checkUpdate();
                break;
            case R.id.iv_cochat_icon:
                // For example, taps at t=0 and t=700 ms trigger sendFile and reset the state; taps
                // at t=0 and t=1500 ms make the second tap the new first one (count=1).
                count++;
                if (1 == count) {
                    firstClick = System.currentTimeMillis();
                } else if (2 == count) {
                    long secondClick = System.currentTimeMillis();
                    if (secondClick - firstClick < 1000) {
                        mPresenter.sendFile();
                        count = 0;
                        firstClick = 0;
                    } else {
                        firstClick = secondClick;
                        count = 1;
                    }
                }
                break;
            case R.id.ll_text_memo:
                // Opens the function screen through JumpActivityUtils; unlike the icon, this row
                // needs only a single tap.
                JumpActivityUtils.getInstance(mContext).JumpFunctionActivity();
                break;
        }
    }
}
