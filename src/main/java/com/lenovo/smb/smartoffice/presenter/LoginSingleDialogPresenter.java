/*
 * Handles a dialog that offers to log out or to reconnect the RongIM messaging session. logOut
 * ends the RongIM session, signs out through LenovoIDApi and clears preferences through
 * clearWithOutLyncStatus. syncPc sends a LoginOut sync message. login reconnects with the token
 * from the stored user info. On success it marks the first load as done, then on a background
 * thread posts a sticky TopBean event, requests user settings and loads emoji tabs followed by
 * custom emoji, and closes the dialog.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.widget.Toast;

import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.bean.LoginInfoBean;
import com.lenovo.smb.smartoffice.bean.TopBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.ILoginModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.HomeModelImpl;
import com.lenovo.smb.smartoffice.model.impl.LoginModelImpl;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.view.ILoginSingleDialogView;
import com.lenovo.smb.smartoffice.widget.SyncMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

public class LoginSingleDialogPresenter extends BasePresenterImpl<ILoginSingleDialogView> {
    private final ILoginModel loginModel;

    private final IChatModel iChatModel;

    public LoginSingleDialogPresenter(Context context) {
        super(context);
        loginModel = new LoginModelImpl(context);
        iChatModel = new ChatModelImpl(context);
    }

    /**
     * 退出登录
     */
    public void logOut() {
        RongIMClient.getInstance().logout();
        LenovoIDApi.setLogout(getContext());
        SharedPreferencesUtils.getInstance(getContext()).clearWithOutLyncStatus();
    }

    /**
     * 同步到PC端
     */
    public void syncPc(){
        // The message is addressed to the user's own id, and both success and failure are ignored,
        // so the caller gets no result.
        SyncMessage syncMessage = SyncMessage.obtain("","LoginOut");
        iChatModel.send(Constants.getUserId(getContext()),Constants.getUserNameEn(getContext()), Conversation.ConversationType.PRIVATE, syncMessage, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    public void getLoginInfo() {
    }

    /**
     * 重新登陆
     */
    public void login() {
        // Needs stored user info to exist, because connectRongIM reads the token straight from it.
        LoginInfoBean infoBean = Constants.getUserInfo(getContext());
        connectRongIM(infoBean);
    }


    /**
     * Only a successful connection closes the dialog, through finishThis.
     */
    public void connectRongIM(LoginInfoBean infoBean) {
        // On an incorrect token or other error the dialog stays open and a short message is
        // shown. The first case is also logged.
        RongIMClient.connect(infoBean.getRyToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtils.e("-----22222");
                Toast.makeText(getContext(), R.string.net_error_che, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                // Marks the first load as done before the background work starts.
                SharedPreferencesUtils.getInstance(getContext()).put("load_frist",false);
                // The sticky event, the settings request and the emoji loading run off the main
                // thread, while finishThis runs straight after start without waiting for them.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Posted as sticky so that subscribers that register later still receive
                        // the TopBean.
                        EventBus.getDefault().postSticky(new TopBean());
                        // Uses the application context and passes null as the listener, so no
                        // result comes back here.
                        new HomeModelImpl(MyApplication.getContext()).getUerSeetings(null);

                        // Emoji tabs are fetched first, and custom emoji follow whatever the
                        // result.
                        getEmojiTabs();

                    }
                }.start();

                getView().finishThis();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toast.makeText(getContext(), R.string.net_error_che, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取表情包类别
     */
    private void getEmojiTabs() {
        // Custom emoji are requested after both success and failure, so a failed tab request never
        // blocks them.
        iChatModel.getEmojiTabs(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                getCustomEmoji();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getCustomEmoji();
            }
        });
    }

    /**
     * 获取自定义表情包
     */
    private void getCustomEmoji() {
        iChatModel.getCustomEmoji(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

                // EmojiUtils is initialised whether the request succeeds or fails.
                EmojiUtils.getInstance().init(getContext());
            }

            @Override
            public void onFailed(String msg, String tag) {
                EmojiUtils.getInstance().init(getContext());

            }
        });
    }

}
