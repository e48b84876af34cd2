/*
 * Binds conferee rows for a multi-video call review list. Each row shows a portrait, a name, a
 * state label, and a state button whose text depends on connectionStatus and, once the conferee is
 * connected, on the audio flag. Name and portrait come from synchronous CallKitUtils calls. A
 * child click on the state button is registered only for connected and ended rows. The two
 * updateChildState overloads write either the audio flag or the status onto every matching row and
 * then refresh the whole list.
 */
package com.dalromex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.util.CallKitUtils;

import java.util.List;

public class MultiVideoExamineConfereeAdapter extends BaseQuickAdapter<AttendMeetingsUserModel, BaseViewHolder> {
    private Context mContext;
    private boolean ifInitiator;

    public MultiVideoExamineConfereeAdapter(Context context, boolean ifInitiator) {
        super(R.layout.item_voip_multi_video_conferee);
        mContext = context;
        this.ifInitiator=ifInitiator;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendMeetingsUserModel item) {
        ImageView icon = helper.getView(R.id.imae_examine_conferee_icon);
        TextView tvUserName = helper.getView(R.id.tv_examine_conferee_name);
        TextView tvStateName = helper.getView(R.id.tv_examine_conferee_state_name);
        ImageView view = helper.getView(R.id.image_examine_conferee_delete);
        TextView tvState = helper.getView(R.id.tv_examine_conferee_state);

        String userName = null;
        String userId = item.getUserId();
        String userIcon = null;
        CallDisconnectedReasonEnum connectionStatus = item.getConnectionStatus();

        if (!TextUtils.isEmpty(userId)) {
            userName = CallKitUtils.getParticipantName(mContext,userId);
            userIcon = CallKitUtils.getParticipantImgUri(mContext,userId);
        }
        // Falls back to the raw id when no name was found, including when the id itself is empty.
        tvUserName.setText(TextUtils.isEmpty(userName) ? userId : userName);

        // A null userIcon, which comes from an empty id, loads with the default user icon as
        // fallback.
        LoadImage.displyRound(mContext,userIcon, R.mipmap.icon_user_cricle, icon);

        // The button is made visible first, so only the connected-video branch and the default
        // branch end up hiding it.
        tvState.setVisibility(View.VISIBLE);
        switch (connectionStatus) {
            case NOCONNECT://未接通
                tvState.setVisibility(View.VISIBLE);
                tvStateName.setText(mContext.getString(R.string.txt_voip_call_connecting));
                tvState.setText(mContext.getString(R.string.txt_voip_call_connecting));
                break;
             case ALREADYCONNECT: //已经链接通话
                  // An audio-only connected conferee gets a white silence label on a blue
                  // background. A video conferee hides the button and shows only the in-meeting
                  // text.
                  if(item.isAudio()){
                      tvState.setVisibility(View.VISIBLE);
                      tvStateName.setText(mContext.getString(R.string.txt_voip_call_meeting_ing));
                      tvState.setText(mContext.getString(R.string.context_contact_slience));
                      tvState.setTextColor(0xffffffff);//白色
                      tvState.setBackgroundResource(R.drawable.bg_calendar_point_blue);
                  }else {
                      tvStateName.setText(mContext.getString(R.string.txt_voip_call_meeting_ing));
                      tvState.setVisibility(View.GONE);
                  }
                 // The host receives a click on the state view through the adapter's child-click
                 // listener. It must read the row's status to tell a connected row from an ended
                 // one.
                 helper.addOnClickListener(R.id.tv_examine_conferee_state);
                 break;
             // Here HANGUP is grouped with the other ended reasons, and all of them offer the
             // call-again label. MUTE and other unlisted statuses fall to the default, which clears the labels.
             case HANGUP://挂断状态
             case BUSY_LINE://对方已经在通话中
             case CANCEL://自己取消通话
             case REJECT://自己拒绝通话
             case NO_RESPONSE://无响应（没人接电话）
             case NETWORK_ERROR://挂断，网络错误（对方网络不好导致打电话失败）
             case REMOTE_CANCEL://对方取消通话
             case REMOTE_HANGUP://远端挂断
             case REMOTE_REJECT://对方拒绝通话
             case INIT_VIDEO_ERROR:
             case REMOTE_BUSY_LINE:
             case ENGINE_UNSUPPORTED:
             case REMOTE_NO_RESPONSE:
             case REMOTE_NETWORK_ERROR:
             case SERVICE_DISCONNECTED:
             case OTHER_DEVICE_HAD_ACCEPTED:
             case REMOTE_ENGINE_UNSUPPORTED:
                 tvState.setVisibility(View.VISIBLE);
                 helper.addOnClickListener(R.id.tv_examine_conferee_state);
                 tvStateName.setText(mContext.getString(R.string.txt_voip_call_hangup));
                 tvState.setText(mContext.getString(R.string.chat_voice_callagain));
                 break;
             default:
                 tvStateName.setText("");
                 tvState.setText("");
                 tvState.setVisibility(View.GONE);
                 break;
        }

    }

    /**
     * Sets the audio flag on every row whose id matches, with null matching null under
     * TextUtils.equals. The whole list is refreshed even when nothing matched.
     */
    public void updateChildState(String userId, boolean b) {
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals( data.get(i).getUserId(),userId)) {
                data.get(i).setAudio(b);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Works the same way for the connection status: every matching row gets b, followed by one
     * full refresh.
     */
    public void updateChildState(String userId, CallDisconnectedReasonEnum b) {
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals( data.get(i).getUserId(),userId)) {
                data.get(i).setConnectionStatus(b);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Both the existing-row path and the new-row path clear ifHomeView and set NOCONNECT. userId
     * must be non-null.
     */
    public void addChild(String userId) {
        boolean flag = false;
        List<AttendMeetingsUserModel> data = getData();
        for (AttendMeetingsUserModel model : data) {
            String userid = model.getUserId();
            if (userId.equals(userid)) {
                flag = true;
                model.setIfHomeView(false);
                model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                break;
            }
        }
        if (!flag) {
            AttendMeetingsUserModel model = new AttendMeetingsUserModel();
            model.setUserId(userId);
            model.setIfHomeView(false);
            model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
            addData(model);
        }
        notifyDataSetChanged();
    }
}
