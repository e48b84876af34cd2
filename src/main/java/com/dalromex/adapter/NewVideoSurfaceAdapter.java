/*
 * Binds each meeting participant model to a square tile in a list driven by BaseQuickAdapter. The
 * tile shows the portrait, the video container, the state overlay or the iv_jy icon, depending on
 * the participant's connection status and flags. The addChild and addChildTwo methods find the
 * first entry with a matching user id and redraw it, or append a new entry. The redraw rebinds
 * that tile through convert.
 */
package com.dalromex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.DisplayUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.dalromex.CallDisconnectedReasonEnum;
import com.dalromex.model.AttendMeetingsUserModel;
import com.dalromex.util.CallKitUtils;
import com.dalromex.widget.ContainerLayout;

import java.util.List;

public class NewVideoSurfaceAdapter extends BaseQuickAdapter<AttendMeetingsUserModel, BaseViewHolder> {
    private Context mContext;
    /**
     * Recomputed on every bind from the current list size, so tiles bound before the list grows
     * past four keep their old size until rebound.
     */
    int width=0;
    private String callUserId;

    public NewVideoSurfaceAdapter(Context activity, String callUserId) {
        // Every row uses the same item layout.
        super(R.layout.item_voip_video_call_participant_one);
        mContext = activity;
        this.callUserId = callUserId;
    }
    @Override
    protected void convert(BaseViewHolder helper, AttendMeetingsUserModel item) {
        LogUtils.e("-----数据adapter"+item.toString());
        RelativeLayout relativeLayout=helper.getView(R.id.r_layout);
        // Up to four participants gives two columns, five or more gives three; with a first
        // display value of 1080, four entries give 540-pixel tiles and five give 360.
        if (getData().size()< 5) {
            width = DisplayUtils.getScreenDispaly(mContext)[0] / 2;
        }else {
            width = DisplayUtils.getScreenDispaly(mContext)[0] / 3;
        }
        // The cast requires the tile's parent layout to be a LinearLayout. Height is set to the
        // width so the tile stays square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.width=width;
        layoutParams.height = width;
        relativeLayout.setLayoutParams(layoutParams);
        ImageView asyncImageView= helper.getView(R.id.image_user_portrait);
        ImageView imgMemberState= helper.getView(R.id.img_voip_multi_video_member_state);
        FrameLayout imgMutilVideoFloatinglayer= helper.getView(R.id.img_mutil_video_floatinglayer);//浮层
        ContainerLayout remoteVideoUser= helper.getView(R.id.fl_viewlet_remote_video_user);//视频控件
        LinearLayout rcUserPortraitLayout = helper.getView(R.id.rc_user_portrait_layout);//头像控件
        ImageView imageView= helper.getView(R.id.iv_jy);
        String userId = item.getUserId();
        // A null status makes the switch below throw a NullPointerException.
        CallDisconnectedReasonEnum connectionStatus =item.getConnectionStatus() ;
        SurfaceView surfaceView= item.getRemoteVideo();
        boolean ifHomeView = item.isIfHomeView();
        String userIconUrl="";
        // Without a user id the lookups are skipped, and the portrait is loaded from an empty URL
        // with the default icon resource.
        if (!TextUtils.isEmpty(userId)) {
            CallKitUtils.getParticipantName(mContext, userId);
            userIconUrl = CallKitUtils.getParticipantImgUri(mContext, userId);
        }
        LoadImage.displyRound(mContext,userIconUrl,R.mipmap.icon_user_default,asyncImageView,0,0);
        // Tiles are recycled, so these visibilities are reset on every bind. Each case below only
        // changes what differs from this baseline.
        remoteVideoUser.setVisibility(View.VISIBLE);
        imgMutilVideoFloatinglayer.setVisibility(View.VISIBLE);
        rcUserPortraitLayout.setVisibility(View.VISIBLE);//显示头像
        imageView.setVisibility(View.GONE);
        LogUtils.e("------onRemoteUserLeft+connectionStatus"+connectionStatus);
        switch (connectionStatus) {

            // Muted participants keep the baseline layout and only reveal the iv_jy icon.
            case MUTE:
                //静音
                imageView.setVisibility(View.VISIBLE);
                break;

            // The container is hidden and the overlay carries the hang-up state image.
            case HANGUP:
                //挂断
                remoteVideoUser.setVisibility(View.GONE);
                imgMutilVideoFloatinglayer.setVisibility(View.VISIBLE);
                imgMemberState.setImageResource(R.mipmap.icon_voip_call_state_hangup_big);
                break;

            // The video is hidden and the state image shows the animated connecting resource.
            case NOCONNECT:
                remoteVideoUser.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                imgMutilVideoFloatinglayer.setVisibility(View.VISIBLE);
                rcUserPortraitLayout.setVisibility(View.VISIBLE);
                LoadImage.displayGif(mContext, R.mipmap.icon_voip_call_state_connecting_big
                        , imgMemberState);
                break;


            // A connected participant never shows the overlay.
            case ALREADYCONNECT:
                LogUtils.e("------onRemoteUserLeft+ALREADYCONNECT"+item.toString());
                imgMutilVideoFloatinglayer.setVisibility(View.GONE);

                // When isVideo is true, the portrait is shown and the video container stays
                // hidden.
                if(item.isVideo()) {
                    remoteVideoUser.setVisibility(View.GONE);//视频
                    rcUserPortraitLayout.setVisibility(View.VISIBLE);
                }else {
                    // The surface is not attached in this tile when ifHomeView is set, and the
                    // container is emptied.
                    if(ifHomeView){
                        rcUserPortraitLayout.setVisibility(View.VISIBLE);//显示头像
                        remoteVideoUser.setVisibility(View.GONE);//视频
                        remoteVideoUser.removeAllViews();
                    }else{
                        //默认加载显示为视频
                        rcUserPortraitLayout.setVisibility(View.GONE);//头像
                        remoteVideoUser.setVisibility(View.VISIBLE);//视频
                        // Emptying the container first lets the same surface be re-added when this
                        // tile rebinds. addView throws if the surface still has a parent,
                        // including a container in another tile.
                        remoteVideoUser.removeAllViews();
                        if(surfaceView!=null) {
                            LogUtils.e("surfaceView加载视图不为空");
                            // Both z-order calls make the surface draw above the window, so it is
                            // not hidden behind the tile's other views.
                            surfaceView.setZOrderOnTop(true);
                            //调节两个视图绘制的顺序
                            surfaceView.setZOrderMediaOverlay(true);
                            remoteVideoUser.addView(surfaceView);
                            surfaceView.refreshDrawableState();
                        }else {
                            LogUtils.e("surfaceView加载视图为空-----");
                            LogUtils.e("------onRemoteUserLeft+数据surfaceView为空"+item.getUserId());
                        }
                    }
                }
                //音频
                if(item.isAudio()){
                    // For connected participants, the iv_jy icon follows isAudio instead of the
                    // baseline.
                    imageView.setVisibility(View.VISIBLE);
                }else{
                    imageView.setVisibility(View.GONE);
                }
                break;
            // With the camera off, the portrait replaces the video; the overlay keeps its baseline
            // visibility.
            case CAMERACLOSE:
                //摄像头关闭
                remoteVideoUser.setVisibility(View.GONE);//视频
                rcUserPortraitLayout.setVisibility(View.VISIBLE);//加载头像
                break;

            // Every end-of-call reason gets the same treatment: video hidden, overlay and state
            // image visible, and the rest-state image set.
            case BUSY_LINE:           //本地呼叫忙
            case CANCEL:              //本地取消
            case REJECT:              //本地拒绝
            case NO_RESPONSE:         //本地无响应
            case NETWORK_ERROR:       //网络错误
            case REMOTE_CANCEL:       //远端取消
            case REMOTE_HANGUP:       //远端挂断
            case REMOTE_REJECT:       //远端拒绝
            case INIT_VIDEO_ERROR:
            case REMOTE_BUSY_LINE:    //远端占线
            case ENGINE_UNSUPPORTED:  //不支持的引擎错误
            case REMOTE_NO_RESPONSE:  //远端无响应
            case REMOTE_NETWORK_ERROR://远端网络异常
            case SERVICE_DISCONNECTED:
            case OTHER_DEVICE_HAD_ACCEPTED:
            case REMOTE_ENGINE_UNSUPPORTED:
                imgMemberState.setVisibility(View.VISIBLE);
                remoteVideoUser.setVisibility(View.GONE);
                imgMutilVideoFloatinglayer.setVisibility(View.VISIBLE);
                imgMemberState.setImageResource(R.mipmap.icon_voip_call_state_rest_bg);
                break;
            // Any other status keeps the baseline set above.
            default:
                break;
        }
    }
    /**
     * Resets the first entry with this id to a connecting placeholder and redraws only that row.
     * For ids [a, b], addChild("b") resets entry 1; addChild("c") appends a third entry.
     */
    public void addChild(String userId){
        boolean flag=false;
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if(TextUtils.equals(userId, data.get(i).getUserId())) {
                data.get(i).setIfHomeView(false);
                data.get(i).setRemoteVideo(null);
                data.get(i).setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
                notifyItemChanged(i);
                return;
            }
        }
        // The loop returns on a match, so this branch runs only when no entry had the id.
        if(!flag) {
            AttendMeetingsUserModel attendMeetingsUserModel=new AttendMeetingsUserModel();
            attendMeetingsUserModel.setUserId(userId);
            attendMeetingsUserModel.setIfHomeView(false);
            attendMeetingsUserModel.setRemoteVideo(null);
            attendMeetingsUserModel.setConnectionStatus(CallDisconnectedReasonEnum.NOCONNECT);
            addData(attendMeetingsUserModel);
        }
    }
    /**
     * Replaces the first entry with a matching id by the given object, keeping its position. If no
     * entry matches, the object is appended. For ids [a, b], passing a model for "a" swaps entry
     * 0.
     */
    public void addChild(AttendMeetingsUserModel userId){
        boolean flag=false;
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if(TextUtils.equals(userId.getUserId(), data.get(i).getUserId())) {
                flag = true;
                data.set(i,userId);
                notifyItemChanged(i);
                break;
            }
        }
        if(!flag) {
            addData(userId);
        }
    }
    /**
     * Unlike addChild, a matching entry is only redrawn, never replaced. A different instance with
     * the same id leaves the stored fields unchanged. The object is stored only when no entry
     * matches.
     */
    public void addChildTwo(AttendMeetingsUserModel userId){
        boolean flag=false;
        List<AttendMeetingsUserModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if(TextUtils.equals(userId.getUserId(), data.get(i).getUserId())) {
                flag = true;
                notifyItemChanged(i);
                break;
            }
        }
        if(!flag) {
            addData(userId);
        }
    }
}
