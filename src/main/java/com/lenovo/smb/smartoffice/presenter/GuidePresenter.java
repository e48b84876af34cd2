/*
 * Runs the guide shown at launch. When the stored "first_start" flag is true, it waits one second,
 * then sends the user to login or home depending on the stored user info. Otherwise it shows five
 * guide image views; tapping the last one stores the flag as true and goes to login. connectRongIM
 * separately connects RongIMClient with the stored token and routes to home or login from the
 * connection callbacks. It uses the time field to space out direct jumps home.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GuideAdapter;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.IGuideView;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class GuidePresenter extends BasePresenterImpl<IGuideView> {

    private GuideAdapter mAdapter;
    /**
     * The guide images in display order; the last entry gets the click that ends the guide.
     */
    private int[] ids = {R.mipmap.icon_guide1, R.mipmap.icon_guide2, R.mipmap.icon_guide3, R.mipmap.icon_guide4, R.mipmap.icon_guide5};
    /**
     * Holds the time of the last direct jump home from a connection callback. It starts at 0, so
     * the first such callback always jumps directly.
     */
    private long time = 0;

    public GuidePresenter(Context context) {
        super(context);
    }

    public void init() {
        // A missing preference reads as false, so a fresh install shows the guide images.
        boolean first_start = (boolean) SharedPreferencesUtils.getInstance(getContext()).get("first_start",false);
        if(first_start){
            // The Handler uses the calling thread's looper, so init must run on a looper thread.
            // After 1000 ms, unless the screen is gone, missing or empty user info leads to login;
            // otherwise it goes to home.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isViewAttached()) return;
                    if(Constants.getUserInfo(getContext()) == null){
                        jumpLoginActivity();
                    }else {
                        // Three cases go to login: the stored object's user info is null, or its
                        // toString is empty. Only a non-empty value leads home.
                        if(Constants.getUserInfo(getContext()).getUserInfo() == null || TextUtils.isEmpty(Constants.getUserInfo(getContext()).getUserInfo().toString())){
                            jumpLoginActivity();
                        }else {
                            JumpActivityUtils.getInstance(getContext()).jumpHomeActivity();
                            getView().finishActivity();
                        }
                    }
                }
            }, 1000);
        }else {
            mAdapter = new GuideAdapter(getListData());
            getView().setAdapter(mAdapter);
        }
        // Reads the flag again; init has not changed it, so the background image is visible
        // exactly on the timed path.
        getView().setIvBgVisible((boolean) SharedPreferencesUtils.getInstance(getContext()).get("first_start",false));
    }

    private List<View> getListData() {
        List<View> mItems = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_guide, null);
            ImageView iv = view.findViewById(R.id.iv_guide);
            iv.setImageResource(ids[i]);
            // Only the last view gets a click listener, so tapping earlier images does nothing.
            if (ids.length - 1 == i) {
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 存入数据
                        SharedPreferencesUtils.getInstance(getContext()).put("first_start", true);
                        // The flag is stored before leaving, so the next init takes the timed path
                        // instead of the guide.
                        jumpLoginActivity();
                    }
                });
            }
            mItems.add(view);
        }
        return mItems;
    }

    public void connectRongIM() {
        // Without a stored token, nothing connects and no navigation happens here.
        if (!TextUtils.isEmpty(Constants.getRyToken(getContext()))) {
            LogUtils.e("connectToken====guide");
            RongIMClient.connect(Constants.getRyToken(getContext()), new RongIMClient.ConnectCallbackEx() {
                @Override
                public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    // A direct jump records the current time, and a callback arriving inside the
                    // gap defers to jumpHomeActivityDelay instead. The database callback uses an
                    // 800 ms gap and onSuccess uses 1000 ms. For example, if the database opens at
                    // t and onSuccess follows at t+300, 300 is not above 1000, so onSuccess goes
                    // through jumpHomeActivityDelay.
                    if (System.currentTimeMillis() - time > 800) {
                        time = System.currentTimeMillis();
                        JumpActivityUtils.getInstance(getContext()).jumpHomeActivity();
                        getView().finishActivity();
                    }else {
                        jumpHomeActivityDelay();
                    }
                }

                @Override
                public void onTokenIncorrect() {
                    // A rejected token is only logged; no navigation follows.
                    LogUtils.e("connectToken====guide===onTokenIncorrect");
                }

                @Override
                public void onSuccess(String s) {
                    LogUtils.e("connectToken====guide===onSuccess");
                    if (System.currentTimeMillis() - time > 1000) {
                        time = System.currentTimeMillis();
                        JumpActivityUtils.getInstance(getContext()).jumpHomeActivity();
                        getView().finishActivity();
                    }else {
                        jumpHomeActivityDelay();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.e("connectToken====guide===onError===" + errorCode.getValue());
                    // These four error codes send the user to login; any other code falls through
                    // to home.
                    if (errorCode.getValue() == 31002) {
                        jumpLoginActivity();
                    } else if (errorCode.getValue() == 31004) {
                        jumpLoginActivity();
                    } else if (errorCode.getValue() == 31009) {
                        jumpLoginActivity();
                    } else if (errorCode.getValue() == 31010) {
                        jumpLoginActivity();
                    } else {//其他错误，进入应用
                        // On this path the jump home is skipped when no context is available.
                        if (getContext() != null) {
                            JumpActivityUtils.getInstance(getContext()).jumpHomeActivity();
                            getView().finishActivity();
                        }
                    }
                }
            });
        }

    }

    public void jumpHomeActivityDelay() {
        // Does nothing if the view is gone; otherwise the view's jumpHome performs the navigation.
        if (getView() != null)
            getView().jumpHome();
    }

    private void jumpLoginActivity() {
        // Finishes the current screen right after starting login.
        JumpActivityUtils.getInstance(getContext()).jumpLoginActivity();
        getView().finishActivity();
    }
}
