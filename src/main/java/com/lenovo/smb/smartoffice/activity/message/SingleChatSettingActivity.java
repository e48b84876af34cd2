/*
 * Runs the settings screen for a one-to-one conversation, acting as the view half of a presenter
 * pair. The peer's id, name and a message object come from the launch bundle and are handed out
 * through the getters, while the setters write name, avatar, pinned state and do-not-disturb state
 * into the bound views. Toggle taps are passed to the presenter, which can read the new state back
 * through isChatTop and isNoDisturb. Other taps open chat search, the person's detail page,
 * history clearing, or a people picker seeded with both participants.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.SingleChatSettingPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.ISingleChatSettingView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：单聊设置界面
 * 1.创建群聊
 * 2.置顶聊天
 * 3.消息免打扰
 * 4.查找聊天内容
 * 5.清空聊天记录
 */
public class SingleChatSettingActivity extends BaseActivity<ISingleChatSettingView, SingleChatSettingPresenter> implements ISingleChatSettingView, View.OnClickListener {

    /**
     * Tapping this avatar opens the peer's detail page, and setHead loads either the given image
     * or a default icon into it.
     */
    private ImageView headIv;
    private ImageView addIv;
    private TextView nameTextView;
    private ToggleButton chatToggleButton;
    private ToggleButton disturbToggleButton;
    private LinearLayout chatLl;
    private LinearLayout clearHistoryLl;

    @Override
    protected SingleChatSettingPresenter initPresenter() {
        return new SingleChatSettingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_single_chat_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        headIv = findViewById(R.id.iv_head);
        addIv = findViewById(R.id.iv_add);
        // The add icon is hidden only when the room id equals "CochatSport". Because getRoomId
        // falls back to "", equals is called on a string even when the key is missing.
        addIv.setVisibility(getRoomId().equals("CochatSport") ? View.GONE : View.VISIBLE);
        nameTextView = findViewById(R.id.tv_name);
        chatToggleButton = findViewById(R.id.tb_top_chat);
        disturbToggleButton = findViewById(R.id.tb_no_disturb);
        chatLl = findViewById(R.id.ll_look_for_chat);
        clearHistoryLl = findViewById(R.id.ll_clear_history);
        // The presenter is started only after every view is bound, since setName, setHead and the
        // two status setters write straight into these fields.
        mPresenter.init();
    }

    @Override
    public Conversation.ConversationType getConversationType() {
        // Fixed to PRIVATE, which matches the type name that onClick passes to chat search.
        return Conversation.ConversationType.PRIVATE;
    }

    @Override
    public void initListeners() {
        addIv.setOnClickListener(this);
        headIv.setOnClickListener(this);
        chatToggleButton.setOnClickListener(this);
        disturbToggleButton.setOnClickListener(this);
        chatLl.setOnClickListener(this);
        clearHistoryLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_look_for_chat:
                // Search gets the peer id, the PRIVATE type name, the peer name and the bundled
                // message, which may be null.
                JumpActivityUtils.getInstance(mContext).jumpSearchChatActivity(getRoomId(),
                        Conversation.ConversationType.PRIVATE.getName(), getRoomName(), getRoomMessage());
                break;
            // A ToggleButton flips its checked state before its click listener runs. So by the
            // time setNoDisturb or setTopChat runs, isNoDisturb and isChatTop already report the
            // new value.
            case R.id.tb_no_disturb:
                mPresenter.setNoDisturb();
                break;
            case R.id.tb_top_chat:
                mPresenter.setTopChat();
                break;
            case R.id.iv_head:
                JumpActivityUtils.getInstance(mContext).jumpNewPersonDetailActivity(getRoomId(), getRoomName());
                break;
            case R.id.ll_clear_history:
                mPresenter.clearHisttory();
                break;
            case R.id.iv_add:
                //1.创建群聊
                List<LoginUserInfoBean> json = new ArrayList<>();
                // The list for the picker holds the peer from the bundle first and the signed-in
                // user from Constants second. It is passed with the "creatgroup" tag and the
                // values 1000 and 0.
                LoginUserInfoBean bean1 = new LoginUserInfoBean();
                bean1.setLenovoId(getRoomId());
                bean1.setName(getRoomName());
                json.add(bean1);
                LoginUserInfoBean bean2 = new LoginUserInfoBean();
                bean2.setLenovoId(Constants.getLenovoId(mContext));
                bean2.setName(Constants.getUsername(mContext));
                json.add(bean2);
                JumpActivityUtils.getInstance(mContext).jumpChoosePeopleActivity(json, "creatgroup", 1000, 0);
                break;
        }
    }

    /**
     * 设置用户名
     */
    @Override
    public void setName(String name) {
        nameTextView.setText(name);
    }

    /**
     * 用户id
     */
    @Override
    public String getRoomId() {
        // Falls back to "" when the bundle has no "roomId", so callers get an empty string rather
        // than null.
        return getBundle().getString("roomId", "");
    }

    /**
     * 用户姓名
     */
    @Override
    public String getRoomName() {
        return getBundle().getString("roomName", "");
    }

    /**
     * 消息对象
     */
    @Override
    public Message getRoomMessage() {
        // Returns null when no "message" parcelable was supplied, and that value is passed on as
        // is to chat search.
        return getBundle().getParcelable("message");
    }

    /**
     * 设置置顶状态
     */
    @Override
    public void setChatTopStatus(boolean isTop) {
        chatToggleButton.setChecked(isTop);
    }

    /**
     * 设置免打扰状态
     */
    @Override
    public void setNoDisturbStatus(boolean isDisturb) {
        disturbToggleButton.setChecked(isDisturb);
    }

    /**
     * 获取置顶状态
     */
    @Override
    public Boolean isChatTop() {
        // Returns false instead of failing when the toggle is not yet bound. The result is boxed
        // as Boolean to match the interface.
        return chatToggleButton != null && chatToggleButton.isChecked();
    }

    /**
     * 获取免打扰状态
     */
    @Override
    public boolean isNoDisturb() {
        return disturbToggleButton.isChecked();
    }

    /**
     * 设置图像
     */
    @Override
    public void setHead(String headImg) {
        // A null or empty address shows the bundled default user icon with rounded corners, and
        // any other value is loaded as a circle-cropped image.
        if (!TextUtils.isEmpty(headImg))
        {
            Log.e("SingleChatS", "setHead: 头像地址："+headImg);
            LoadImage.displyCircleCrop(this, headImg, headIv);
        }
        else {
            LoadImage.displyRound(this,R.mipmap.icon_user_detail, headIv);
        }
    }
}
