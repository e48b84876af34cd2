/*
 * Binds rows for the multi-party audio call grid, each showing a portrait, a display name, and a
 * state badge with an overlay taken from connectionStatus. Names and portraits come from
 * CallKitUtils, which returns a value at once and may call back later. Each row's item view is
 * tagged with the id it is bound to, so late callbacks meant for a row that has since been
 * recycled are dropped. updateChildState, removeItem and addChild edit the adapter's list and then
 * refresh either one position or the whole set.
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
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.util.CallKitUtils;

import java.util.List;

/**
 * Description :多手机（音频）被邀请与会人适配器
 */

public class MuitAudioCallParticipantAdapter extends BaseQuickAdapter<AttendMeetingsUserModel, BaseViewHolder> {

    /**
     * This field hides the inherited mContext, so every lookup in this class uses the context
     * passed to the constructor.
     */
    private Context mContext;

    public MuitAudioCallParticipantAdapter(Context context) {
        super(R.layout.item_voip_multi_audio_call_participant);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendMeetingsUserModel item) {
        final ImageView asyncImageView  = helper.getView(R.id.image_user_portrait);
        final TextView tvUserName = helper.getView(io.rong.callkit.R.id.rc_user_name);
        final View itemView = helper.itemView;
        // The tag is set before any lookup starts, so the callbacks compare against the latest
        // bound id. Example: a row bound to user A is recycled for user B; when A's callback then
        // arrives, the tag reads B and the callback returns without touching the views.
        itemView.setTag(R.id.image_user_portrait, item.getUserId());
        ImageView imgMemberState = helper.getView(R.id.img_voip_member_state);
        ImageView imgMutilAudioFloatinglayer = helper.getView(R.id.img_mutilAudio_Floatinglayer);
        String userId = item.getUserId();
        String userName = null;
        String userIcon = null;
        CallDisconnectedReasonEnum connectionStatus = item.getConnectionStatus();

        if (!TextUtils.isEmpty(userId)) {
            userIcon = CallKitUtils.getParticipantImgUri(mContext, userId, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    if (!userId.equals(itemView.getTag(R.id.image_user_portrait))) return;
                    List<IconInfoBean> result = (List<IconInfoBean>) bean;
                    if(result.size()>0){
                        IconInfoBean iconInfoBean = result.get(0);
                        LoadImage.displyRound(mContext, Constants.IMG_LOAD_URL+iconInfoBean.getSmallImage(), R.mipmap.icon_user_cricle, asyncImageView,12,2);
                    }
                }

                @Override
                public void onFailed(String msg, String tag) {
                    if (!userId.equals(itemView.getTag(R.id.image_user_portrait))) return;
                    LoadImage.displyRound(mContext,"", R.mipmap.icon_user_cricle, asyncImageView,12,2);
                }
            });
            if(userIcon!=null && !TextUtils.isEmpty(userIcon)){
                LoadImage.displyRound(mContext,userIcon, R.mipmap.icon_user_cricle, asyncImageView,12,2);
            }
            // The immediate return value is applied below. The listener handles a name that
            // arrives later.
            userName = CallKitUtils.getParticipantName(mContext,userId, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    if (!userId.equals(itemView.getTag(R.id.image_user_portrait))) return;
                    // On success the name is read again synchronously with a null listener rather
                    // than taken from bean. If it is empty, the raw id is shown instead.
                    String userName = CallKitUtils.getParticipantName(mContext,userId,null);
                    if(!TextUtils.isEmpty(userName)){
                        tvUserName.setText(userName);
                    }else{
                        tvUserName.setText(userId);
                    }
                }

                @Override
                public void onFailed(String msg, String tag) {
                    if (!userId.equals(itemView.getTag(R.id.image_user_portrait))) return;
                    tvUserName.setText(userId);
                }
            });

        }
        // The immediate name is applied only when it is non-empty; otherwise the text stays as it
        // was until a callback sets it.
        if(!TextUtils.isEmpty(userName)){
            tvUserName.setText(userName);
        }

        // This runs even when userIcon is null, which happens for an empty id or when there is no
        // immediate result. In that case LoadImage gets the default user icon as its fallback.
        // Because it comes after the conditional call above, this is the last synchronous portrait
        // request in the bind.
        LoadImage.displyRound(mContext,userIcon, R.mipmap.icon_user_cricle, asyncImageView , 12 , 2);
        // Unlike the answering adapter, there is no audio or video gate here, so the state views
        // are always set from connectionStatus.
        switch (connectionStatus) {
            case ALREADYCONNECT: //已经链接通话
                imgMemberState.setVisibility(View.GONE);
                // INVISIBLE keeps the overlay's layout space, where GONE would give it up.
                imgMutilAudioFloatinglayer.setVisibility(View.INVISIBLE);
                break;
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
                imgMemberState.setVisibility(View.VISIBLE);
                imgMutilAudioFloatinglayer.setVisibility(View.VISIBLE);
                imgMemberState.setImageResource(R.mipmap.icon_voip_call_state_rest);
                break;
            case MUTE://静音状态
                imgMemberState.setVisibility(View.VISIBLE);
                imgMutilAudioFloatinglayer.setVisibility(View.VISIBLE);
                imgMemberState.setImageResource(R.mipmap.icon_voip_call_state_mute);
                // Asks the overlay to redraw after its visibility changes.
                imgMutilAudioFloatinglayer.invalidate();
                break;
            case HANGUP://挂断状态
                imgMemberState.setVisibility(View.VISIBLE);
                imgMutilAudioFloatinglayer.setVisibility(View.VISIBLE);
                imgMemberState.setImageResource(R.mipmap.icon_voip_call_state_hangup);
                break;
            case NOCONNECT://未接通
                imgMemberState.setVisibility(View.VISIBLE);
                imgMutilAudioFloatinglayer.setVisibility(View.VISIBLE);
                LoadImage.displayGif(mContext,R.mipmap.icon_voip_call_state_connecting,imgMemberState);
                break;
        }
    }

    /**
     * Updates only the first row whose id matches and rebinds just that position through
     * notifyItemChanged(i). userId must be non-null.
     */
    public void updateChildState(String userId, CallDisconnectedReasonEnum connectionStatus) {
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            AttendMeetingsUserModel model = data.get(i);
            String userid = model.getUserId();
            if (userId.equals(userid)) {
                model.setConnectionStatus(connectionStatus);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Removes the first row whose id matches and then refreshes the whole list. Every row must
     * have a non-null id, because equals is called on each model's id.
     */
    public void removeItem(String userId) {
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            AttendMeetingsUserModel model = data.get(i);
            if (model.getUserId().equals(userId)) {
                data.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * An existing row is reset to NOCONNECT and rebound by position. A new id is appended through
     * addData, and no explicit notify follows that append here.
     */
    public void addChild(String userId) {
        boolean flag = false;
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            AttendMeetingsUserModel model = data.get(i);
            String userid = model.getUserId();
            if (userId.equals(userid)) {
                flag = true;
                model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                notifyItemChanged(i);
                break;
            }
        }
        if (!flag) {
            AttendMeetingsUserModel model = new AttendMeetingsUserModel();
            model.setUserId(userId);
            model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
            addData(model);
        }
    }
}
