/*
 * Binds participant rows for a call answered on several phones. Each row shows a round portrait
 * and, in video mode, a state badge and a matte overlay chosen from the participant's
 * CallDisconnectedReasonEnum. The list held by BaseQuickAdapter is the shared state. addChild,
 * updateChildState and removeItem change its entries in place and then ask for a redraw, after
 * which convert reads each model again. The portrait comes from CallKitUtils, which can return a
 * URI at once and can also answer later through a listener.
 */
package com.dalromex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.IconInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.model.MuitAudioAnswerParticipantModel;
import com.dalromex.util.CallKitUtils;

import java.util.List;

/**
 * Description :多手机接听时被邀请与会人适配器
 */

public class MuitAudioAnswerParticipantAdapter extends BaseQuickAdapter<MuitAudioAnswerParticipantModel, BaseViewHolder> {

    /**
     * Set once in the constructor; true means video. convert sets the state badge and overlay only
     * when this is true, so in audio mode those two views keep whatever the layout or an earlier
     * bind gave them.
     */
    private boolean isAudioOrVideo;//false是Audio true视频

    public MuitAudioAnswerParticipantAdapter(int layoutResId, boolean isAudioOrVideo) {
        super(layoutResId);
        this.isAudioOrVideo = isAudioOrVideo;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds. Rows are recycled, so each status branch
     * below sets the visibility and the image of both badge views instead of relying on earlier
     * values.
     */
    @Override
    protected void convert(BaseViewHolder helper, MuitAudioAnswerParticipantModel item) {

        final ImageView asyncImageView  = helper.getView(R.id.image_user_portrait);
        ImageView imageAnswerState = helper.getView(R.id.img_voip_not_answer_member_state);
        ImageView imageAnswerMutilFloating = helper.getView(R.id.img_voip_not_answer_mutil_floating_layer);
        CallDisconnectedReasonEnum connectionStatus = item.getConnectionStatus();
        String userId = item.getUserId();

        // A null or empty id skips the portrait lookup entirely and leaves the portrait view
        // unchanged.
        if (!TextUtils.isEmpty(userId)) {
            // The returned string is drawn at once below. The listener may also fire with a list
            // of IconInfoBean, so the portrait can be set twice for one bind.
            String userIcon = CallKitUtils.getParticipantImgUri(mContext, userId, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    // The bean is cast unchecked to List<IconInfoBean>. Only the first entry's
                    // small image is used, prefixed with Constants.IMG_LOAD_URL, and an empty list
                    // changes nothing.
                    List<IconInfoBean> result = (List<IconInfoBean>) bean;
                    if(result.size()>0){
                        IconInfoBean iconInfoBean = result.get(0);
                        LoadImage.displyRound(mContext, Constants.IMG_LOAD_URL+iconInfoBean.getSmallImage(), R.mipmap.icon_user_cricle, asyncImageView , 12 , 5);
                    }
                }

                @Override
                public void onFailed(String msg, String tag) {
                    // On failure an empty URL is passed, with the default user icon as the
                    // fallback resource.
                    LoadImage.displyRound(mContext,"", R.mipmap.icon_user_cricle, asyncImageView , 12 , 5);
                }
            });
            // Only a non-empty immediate result is drawn here; otherwise the portrait depends on
            // the listener.
            if(userIcon!=null && !TextUtils.isEmpty(userIcon)){
                LoadImage.displyRound(mContext,userIcon, R.mipmap.icon_user_cricle, asyncImageView , 12 , 5);
            }
        }

        if (isAudioOrVideo) {//视频
            // connectionStatus must be non-null, because switching on a null enum throws
            // NullPointerException. addChild gives every new row NOCONNECT.
            switch (connectionStatus) {
                // Once the participant is connected, both the badge and the overlay are hidden.
                case ALREADYCONNECT: //已经链接通话则状态隐藏
                    imageAnswerState.setVisibility(View.GONE);
                    imageAnswerMutilFloating.setVisibility(View.GONE);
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
                    // All ended or failed reasons share one look: the matte overlay plus the
                    // rest-state badge.
                    LoadImage.displyRound(mContext,"", R.mipmap.icon_voip_track_matte, imageAnswerMutilFloating , 12 , 5);
                    imageAnswerState.setVisibility(View.VISIBLE);
                    imageAnswerMutilFloating.setVisibility(View.VISIBLE);
                    imageAnswerState.setImageResource(R.mipmap.icon_voip_call_state_rest);
                    break;
                case MUTE://静音状态
                    imageAnswerState.setVisibility(View.VISIBLE);
                    imageAnswerMutilFloating.setVisibility(View.VISIBLE);
                    imageAnswerState.setImageResource(R.mipmap.icon_voip_call_state_mute);
                    LoadImage.displyRound(mContext,"", R.mipmap.icon_voip_track_matte, imageAnswerMutilFloating , 12 , 5);
                    break;
                case HANGUP://挂断状态
                    imageAnswerState.setVisibility(View.VISIBLE);
                    imageAnswerMutilFloating.setVisibility(View.VISIBLE);
                    imageAnswerState.setImageResource(R.mipmap.icon_voip_call_state_hangup);
                    LoadImage.displyRound(mContext,"", R.mipmap.icon_voip_track_matte, imageAnswerMutilFloating , 12 , 5);
                    break;
                case NOCONNECT://未接通
                    imageAnswerState.setVisibility(View.VISIBLE);
                    imageAnswerMutilFloating.setVisibility(View.VISIBLE);
                    // The not-yet-connected state uses an animated GIF instead of a static image.
                    // Any status without a case here leaves both views as they were.
                    LoadImage.displayGif(mContext,R.mipmap.icon_voip_call_state_connecting,imageAnswerState);
                    LoadImage.displyRound(mContext,"", R.mipmap.icon_voip_track_matte, imageAnswerMutilFloating , 12 , 5);
                    break;
            }
        }
    }

    /**
     * Removes only the first row whose id matches. TextUtils.equals treats two nulls as equal. The
     * loop breaks right after data.remove, so the index shift the removal causes never matters.
     * When nothing matches, nothing changes and no refresh happens.
     */
    public void removeItem(String userId) {
        List<MuitAudioAnswerParticipantModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getUserId(),userId)) {
                data.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Sets the status of every row whose id matches, since there is no break. Each listed case
     * stores the same enum value it received, so for example REMOTE_HANGUP becomes REMOTE_HANGUP;
     * a value with no case leaves the model untouched. userId must be non-null because equals is
     * called on it.
     */
    public void updateChildState(String userId, CallDisconnectedReasonEnum b) {
        List<MuitAudioAnswerParticipantModel> data = getData();
        for (MuitAudioAnswerParticipantModel model : data) {
            String userid = model.getUserId();
            if (userId.equals(userid)) {
                switch (b) {
                    case ALREADYCONNECT: //已经链接通话
                        model.setConnectionStatus(CallDisconnectedReasonEnum.ALREADYCONNECT);
                        break;
                    case MUTE://静音状态
                        model.setConnectionStatus(CallDisconnectedReasonEnum.MUTE);
                        break;
                    case HANGUP://挂断状态
                        model.setConnectionStatus(CallDisconnectedReasonEnum.HANGUP);
                        break;
                    case NOCONNECT://未接通
                        model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                        break;
                    case BUSY_LINE://对方已经在通话中
                        model.setConnectionStatus(CallDisconnectedReasonEnum.BUSY_LINE);
                        break;
                    case CANCEL://自己取消通话
                        model.setConnectionStatus(CallDisconnectedReasonEnum.CANCEL);
                        break;
                    case REJECT://自己拒绝通话
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REJECT);
                        break;
                    case NO_RESPONSE://无响应（没人接电话）
                        model.setConnectionStatus(CallDisconnectedReasonEnum.NO_RESPONSE);
                        break;
                    case NETWORK_ERROR://挂断，网络错误（对方网络不好导致打电话失败）
                        model.setConnectionStatus(CallDisconnectedReasonEnum.NETWORK_ERROR);
                        break;
                    case REMOTE_CANCEL://对方取消通话
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REMOTE_CANCEL);
                        break;
                    case REMOTE_HANGUP://远端挂断
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REMOTE_HANGUP);
                        break;
                    case REMOTE_REJECT://对方拒绝通话
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REMOTE_REJECT);
                        break;
                    case INIT_VIDEO_ERROR:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.INIT_VIDEO_ERROR);
                        break;
                    case REMOTE_BUSY_LINE:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REMOTE_BUSY_LINE);
                        break;
                    case ENGINE_UNSUPPORTED:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.ENGINE_UNSUPPORTED);
                        break;
                    case REMOTE_NO_RESPONSE:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REMOTE_NO_RESPONSE);
                        break;
                    case REMOTE_NETWORK_ERROR:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REMOTE_NETWORK_ERROR);
                        break;
                    case SERVICE_DISCONNECTED:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.SERVICE_DISCONNECTED);
                        break;
                    case OTHER_DEVICE_HAD_ACCEPTED:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.OTHER_DEVICE_HAD_ACCEPTED);
                        break;
                    case REMOTE_ENGINE_UNSUPPORTED:
                        model.setConnectionStatus(CallDisconnectedReasonEnum.REMOTE_ENGINE_UNSUPPORTED);
                        break;
                }
            }
            // This sits inside the loop, so it runs once per list entry whether or not that entry
            // matched. An empty list triggers no refresh.
            notifyDataSetChanged();
        }
    }


    /**
     * Re-inviting a participant who is already listed only resets their row to NOCONNECT.
     * Otherwise a new model is appended with ifExist set to true. userId must be non-null.
     */
    public void addChild(String userId) {
        boolean flag = false;
        List<MuitAudioAnswerParticipantModel> modelList = getData();
        for (MuitAudioAnswerParticipantModel model : modelList) {
            String userId1 = model.getUserId();
            if (userId.equals(userId1)) {
                flag = true;
                model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                break;
            }
        }
        if (!flag) {
            MuitAudioAnswerParticipantModel model = new MuitAudioAnswerParticipantModel();
            model.setUserId(userId);
            model.setIfExist(true);
            model.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
            addData(model);
        }
        // The full refresh covers the in-place status change on an existing row.
        notifyDataSetChanged();
    }
}
