/*
 * Runs the login screen. On first use it shows a centred consent popup, whose refuse button closes
 * the screen, and it tries a login only once the agreement checkbox is ticked. A tap on login asks
 * LenovoIDApi for an ST. A valid ST is saved, sent to loginModel.login, and also used to fetch and
 * save the account user id. The server reply sends a registered user to the home screen and others
 * to registration, while a failure logs out of the SDK. Choosing a third-party platform instead
 * opens ThirdLoginWebView for a result.
 */
package com.lenovo.smb.smartoffice.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lenovo.lsf.lenovoid.AccountInfo;
import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.lsf.lenovoid.OnSTInfoListener;
import com.lenovo.lsf.lenovoid.OnThirdLoginListener;
import com.lenovo.lsf.lenovoid.STInfo;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.databinding.PopLayoutProtocolBinding;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImpl;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferenceManager;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;

import io.rong.imlib.RongIMClient;

/**
 * 登录
 */
public class LoginNewActivity extends BaseActivity implements View.OnClickListener {

    private TextView textView;
    private LoginModelImpl loginModel;
    private String scheme;
    /**
     * Request code sent with the ThirdLoginWebView launch, so its result can be matched.
     */
    private static final int REQUEST_THIRDLOGIN_CODE = 5;
    private static final String TAG1 = "LoginNewActivity";
    /**
     * Holds the last chosen platform code, "qqsns" or "sina"; startThirdLogin sets it as well.
     */
    private String thirdLoginType = "sina";
    private CheckBox checkBox;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_new;
    }

    /**
     * Returns null, because this activity drives login directly through loginModel and LenovoIDApi
     * instead of a presenter.
     */
    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // ENTER_TIME is stored as a string of milliseconds, and the "0" default means none has
        // been saved yet.
        String time = (String) SharedPreferencesUtils.getInstance(mContext).get("ENTER_TIME", "0");
        Long init = Long.parseLong(time);
        // Only a launch with no saved time records the current time, so later launches keep the
        // first value.
        if (init == 0l) {
            SharedPreferencesUtils.getInstance(mContext).put("ENTER_TIME", "" + System.currentTimeMillis());
        }
        loginModel = new LoginModelImpl(mContext);
        Button button = (Button) findViewById(R.id.btn_login);
        button.setOnClickListener(this);
        checkBox = (CheckBox) findViewById(R.id.activity_login_new_cb);
        textView = (TextView) findViewById(R.id.activity_login_new_tv);
        String receive = getString(R.string.secret_state);
        SpannableString spannableString = new SpannableString(receive);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpActivityUtils.getInstance(LoginNewActivity.this).jumpAllWebActivity("https://app-portal.example/#/policy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Characters 4 to 10 of secret_state become the first link. The indices are fixed, so
        // every translation of that string must be at least 11 characters long.
        spannableString.setSpan(clickableSpan, 4, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.e(TAG1, "onClick: 隐私协议");
                JumpActivityUtils.getInstance(LoginNewActivity.this).jumpAllWebActivity("https://app-portal.example/#/agreement");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The second link runs from index 14 up to, but not including, the last character. For a
        // 20-character string it covers indices 14 to 18, and the final character stays plain.
        spannableString.setSpan(clickableSpan1, 14, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());//将超链接变成可点击的链接
        textView.setText(spannableString);
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent)); //始终保持背景透明色
    }

    PopupWindow popupWindow;
    View view;
    /**
     * Starts true. The agree button sets it false, so later onStart calls in this instance skip
     * the consent popup.
     */
    boolean agree = true;

    @Override
    protected void onStart() {
        super.onStart();
        if (!agree) {
            return;
        }
        // In this class first_run is written only in the login success callback, so the popup
        // comes back on each start until a login succeeds or the user agrees in this instance.
        Boolean first_run = (Boolean) SharedPreferencesUtils.getInstance(this).get("first_run", false);
        if (!first_run) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            final PopLayoutProtocolBinding inflate = PopLayoutProtocolBinding.inflate(getLayoutInflater());
            view = View.inflate(this, R.layout.pop_layout_protocol, null);

            final String secret_agreement = getString(R.string.protocol_content);
            SpannableString spannableString = new SpannableString(secret_agreement);
            // Characters 34 to 40 of protocol_content become the first link, drawn in the fixed
            // blue with no underline.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    JumpActivityUtils.getInstance(LoginNewActivity.this).jumpAllWebActivity("https://app-portal.example/#/policy");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#FF0A6DE6"));
                }
            }, 34, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            inflate.tvTipsDetail.setMovementMethod(LinkMovementMethod.getInstance());
            inflate.tvTipsDetail.setText(spannableString);

            // Characters 42 to 47 become the second link, also blue but keeping the default
            // underline, so protocol_content must be at least 48 characters long.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    JumpActivityUtils.getInstance(LoginNewActivity.this).jumpAllWebActivity("https://app-portal.example/#/agreement");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#FF0A6DE6"));
                }
            }, 42, 48, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            inflate.tvTipsDetail.setMovementMethod(LinkMovementMethod.getInstance());
            // Setting the text again after the second span makes the view show both links, not
            // only the first.
            inflate.tvTipsDetail.setText(spannableString);
            // 在 textView 布局完成后再显示弹窗
            textView.post(() -> {
                // The null check keeps this instance to one popup, even if onStart posts again.
                if (popupWindow == null) {
                    // The size is nine elevenths of the screen each way, using integer division. A
                    // 1080 by 2340 screen gives 1080/11 = 98, times 9 = 882 wide, and 2340/11 =
                    // 212, times 9 = 1908 high.
                    popupWindow = new PopupWindow(inflate.getRoot(), dm.widthPixels / 11 * 9, dm.heightPixels / 11 * 9);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            });
            inflate.btnAgree.setOnClickListener((v) -> {
                // Agreeing also ticks the login checkbox, so the user need not tick it by hand.
                popupWindow.dismiss();
                checkBox.setChecked(true);
                agree = false;
            });
            // Refusing dismisses the popup and closes the login screen.
            inflate.btnRefuse.setOnClickListener((v) -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                finish();
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, touches sent to this activity's window are dropped, so the
        // login screen underneath can't be used until the popup is answered.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e(TAG1, "onCheckedChanged: " + isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The checkbox must be ticked before any login call; otherwise only a toast is
                // shown.
                if (!checkBox.isChecked()) {
                    ToastUtils.showText(LoginNewActivity.this, new CharSequence[]{getString(R.string.please_look_secret_state)});
                } else {
                    OnSTInfoListener callback = new OnSTInfoListener() {
                        @Override
                        public void onFinished(final STInfo stInfo) {
                            // When isStinfo is false, the callback does nothing, and the user
                            // stays on this screen with no message.
                            final boolean ret = stInfo.isStinfo();
                            if (ret) {
                                // Saved under SMB_ST before the server login starts, so it is kept
                                // even if that login fails.
                                SharedPreferenceManager.saveKeyValue("SMB_ST", stInfo.getSt(), mContext);
                                loginModel.login(stInfo.getSt(), new OnResponseListener<LoginInfoBean>() {
                                    @Override
                                    public void onSuccess(LoginInfoBean bean) {
                                        // first_run is set to true on any success reply, even a
                                        // null bean, which stops the consent popup on later
                                        // starts.
                                        SharedPreferencesUtils.getInstance(getApplicationContext()).put("first_run", true);
                                        if (bean != null) {
                                            // A user counts as registered when getUserInfo is
                                            // non-null and its string form is not empty. Any other
                                            // reply goes to registration with the username and ST,
                                            // and this screen stays open behind it.
                                            if (bean.getUserInfo() != null && !TextUtils.isEmpty(bean.getUserInfo().toString())) {
                                                //跳主页面（已注册）
                                                JumpActivityUtils.getInstance(mContext).jumpHomeActivity();
                                                finish();
                                            } else {
                                                //跳注册页面（未注册）
                                                JumpActivityUtils.getInstance(mContext).jumpRegistActivity(bean.getUsername(), stInfo.getSt());
                                            }

                                        } else {
                                            // A null reply logs out of the SDK on a new thread,
                                            // because setLogout returns its result directly.
                                            new Thread(() -> {
                                                boolean b = LenovoIDApi.setLogout(mContext);
                                                LogUtils.e("退出成功" + b);
                                            }).start();
                                        }
                                    }

                                    @Override
                                    public void onFailed(String msg, String tag) {
                                        // Here setLogout is called on the callback's own thread,
                                        // unlike in the null-reply case.
                                        LenovoIDApi.setLogout(mContext);
                                        Log.e(TAG1, "login onFailed: " + msg + " " + tag);
                                        if (msg != null) {
                                            ToastUtils.showText(mContext, new CharSequence[]{msg});
                                        }
                                    }
                                });
                                // Fetches the account user id from the same ST alongside the
                                // server login. The two run independently and may finish in either
                                // order.
                                new AsyncTask<Void, Void, AccountInfo>() {
                                    @Override
                                    protected AccountInfo doInBackground(Void... params) {
                                        String st = stInfo.getSt();
                                        return LenovoIDApi.getUserId(mContext, st, "YOUR_LENOVOID_REALM");
                                    }

                                    @Override
                                    protected void onPostExecute(AccountInfo result) {
                                        // An empty user id means the lookup failed. Only the error
                                        // message is logged, and SMB_USER_ID keeps any earlier
                                        // value.
                                        String userid = result.getUserId();
                                        if (TextUtils.isEmpty(userid)) {
                                            String errorMessage = result.getErrorMessage();
                                            Log.e(TAG1, "onPostExecute: " + errorMessage);
                                        } else {
                                            SharedPreferenceManager.saveKeyValue("SMB_USER_ID", userid, mContext);
                                        }
                                    }
                                }.execute();

                            }

                        }
                    };
                    // The SDK reports an ST through callback, or a chosen third-party platform
                    // through the listener below.
                    LenovoIDApi.getStDataInfoEx(mContext, "YOUR_LENOVOID_REALM", callback, new OnThirdLoginListener() {
                        @Override
                        public void chooseThridPlatform(String platform) {
                            System.out.println("11111111112" + platform + "tag");
                            // Only "qq" and "weibo" are mapped, to "qqsns" and "sina"; any other
                            // platform name is ignored.
                            switch (platform) {
                                case "qq":
                                    thirdLoginType = "qqsns";
                                    startThirdLogin("qqsns");
                                    break;
                                case "weibo":
                                    thirdLoginType = "sina";
                                    startThirdLogin("sina");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Connects RongIMClient with getRyToken from the login reply. On success it opens the home
     * screen and finishes, while a bad token only hides loading. Error codes 31002, 31004 and
     * 31009 show a toast naming the code, 31010 is ignored, and any other code still opens the
     * home screen and finishes.
     */
    public void connectRongIM(final LoginInfoBean loginInfoBean) {
        RongIMClient.connect(loginInfoBean.getRyToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                hideLoading();
                LogUtils.e("-----22222");
            }

            @Override
            public void onSuccess(String userId) {
                LogUtils.e("-----111111");
                hideLoading();
                JumpActivityUtils.getInstance(mContext).jumpHomeActivity();

                //连接融云成功
                finish();
            }

            @Override
            public void onError(final RongIMClient.ErrorCode errorCode) {
                LogUtils.e("--------" + errorCode.getValue());
                hideLoading();
                if (errorCode.getValue() == 31002) {
                    ToastUtils.showText(mContext, new CharSequence[]{"server error 31002 "});
                } else if (errorCode.getValue() == 31004) {
                    ToastUtils.showText(mContext, new CharSequence[]{"server error 31004 "});
                } else if (errorCode.getValue() == 31009) {
                    ToastUtils.showText(mContext, new CharSequence[]{"server error 31009"});
                } else if (errorCode.getValue() == 31010) {
                    // 31010 不做处理
                } else {
                    //融云错误处理先不做任何提示
                    JumpActivityUtils.getInstance(mContext).jumpHomeActivity();
                    finish();
                }
                //连接融云失败
            }
        });
    }


    /**
     * Builds the third-party login URL from the platform code, the app's redirect scheme, a fixed
     * deviceid value of "imei" and the source from DeviceUtils. It then opens the URL in
     * ThirdLoginWebView under REQUEST_THIRDLOGIN_CODE.
     */
    private void startThirdLogin(String thirdname) {
        thirdLoginType = thirdname;
        String url = "https://passport.lenovo.com/wauthen2/phone/sdk/thirdOauth?";//login_url
        DeviceUtils.getDeviceId(this);
        // For "sina" the query becomes
        // thirdname=sina&redirect=<scheme>&deviceid=imei&source=<source>, added after the base
        // URL's trailing question mark.
        url += "thirdname=" + thirdname
                + "&redirect=" + getSchame(mContext)
                + "&deviceid=imei"
                + "&source=" + DeviceUtils.getSource(this);
        Intent intent = new Intent(this, ThirdLoginWebView.class);
        intent.putExtra("url", url);
        startActivityForResult(intent, REQUEST_THIRDLOGIN_CODE);
    }

    /**
     * Computed once and cached in scheme; a package name of com.example.app gives
     * com.example.app.openapp.lenovoid.
     */
    private String getSchame(Context context) {
        if (null == scheme) {
            scheme = context.getPackageName() + ".openapp.lenovoid";
        }
        return scheme;
    }

}
