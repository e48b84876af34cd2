package com.lenovo.smb.smartoffice.adapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.FileSizeUtils;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.GetImagePathUtil;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;
import java.text.SimpleDateFormat;

/**
 * Binds chat messages into rows. Each inner holder binds one content type for one side of the
 * conversation.
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    /**
     * 右侧视频邀请
     */
    private class RightViedoInviteHolder extends RightHolder {


        public RightViedoInviteHolder(View view) {
            super(view);
        }

        /**
         * Fills the call-summary row for a one-to-one call end (CallSTerminateMessage) or a
         * multi-party call end (MultiCallEndMessage). Any other content adds nothing here.
         */
        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof CallSTerminateMessage) {
                // Only CallSTerminateMessage rows hide the read status. MultiCallEndMessage rows
                // leave it as it was.
                helper.setVisible(R.id.tv_read_status, false);
                CallSTerminateMessage msg = (CallSTerminateMessage) item.getContent();
                TextView mTextView = helper.getView(R.id.tv_content);
                String mt_duration;
                // Media types are compared by getValue() because the two message kinds use
                // different enums: RongCallCommon.CallMediaType here and RongIMClient.MediaType
                // below.
                if (msg.getMediaType().getValue() == RongCallCommon.CallMediaType.VIDEO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.drawable.rc_voip_video_left);
                    // setCompoundDrawables draws with the drawable's current bounds, so the bounds
                    // are set first or the icon has no size. Video icons are 50x30 px and audio
                    // icons are 45x45.
                    mDrawable.setBounds(0, 0, 50, 30);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                } else if (msg.getMediaType().getValue() == RongCallCommon.CallMediaType.AUDIO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_audio_chat);
                    mDrawable.setBounds(0, 0, 45, 45);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                }
                // Each end reason maps to one string resource. BUSY_LINE shares the no-response
                // text, and the four ended-call reasons share the duration text.
                switch (msg.getReason()) {
                    case CANCEL:
                        // Only one-to-one conversations get the call-back wording, built by
                        // getCustomeName from the message text and the call-back label. Other
                        // conversation types get the plain cancel text.
                        if (item.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                            String mConvertMsg = mContext.getString(R.string.rc_voip_mo_cancel_callbak);
                            helper.setText(R.id.tv_content, getCustomeName(mConvertMsg, mContext.getString(R.string.rc_voip_mt_callback)));
                        } else {
                            mt_duration = mContext.getString(R.string.rc_voip_mo_cancel);
                            helper.setText(R.id.tv_content, mt_duration);
                        }
                        break;

                    case REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;
                    case NO_RESPONSE:
                    case BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_no_response);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_busy);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_CANCEL:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_cancel);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_NO_RESPONSE:
                        // As with CANCEL, only one-to-one conversations get the call-back wording
                        // here.
                        if (item.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                            String mConvertMsg = mContext.getString(R.string.rc_voip_mt_no_response_callback);
                            helper.setText(R.id.tv_content, getCustomeName(mConvertMsg, mContext.getString(R.string.rc_voip_mt_callback)));
                        } else {
                            mt_duration = mContext.getString(R.string.rc_voip_mt_no_response);
                            helper.setText(R.id.tv_content, mt_duration);
                        }
                        break;

                    case REMOTE_HANGUP:
                    case HANGUP:
                    case NETWORK_ERROR:
                    case INIT_VIDEO_ERROR:
                        // The duration text is the label followed by msg.getExtra() as it is, with
                        // no formatting here.
                        mt_duration = mContext.getString(R.string.txt_vedio_duration)
                                + msg.getExtra();
                        helper.setText(R.id.tv_content, mt_duration);

                        break;

                    case OTHER_DEVICE_HAD_ACCEPTED:
                        mt_duration = mContext.getString(R.string.rc_voip_call_other);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    // Unlisted reasons set empty text so a reused row does not keep the previous
                    // message's text.
                    default:
                        mt_duration = "";
                        helper.setText(R.id.tv_content, mt_duration);
                        break;
                }

            } else if (item.getContent() instanceof MultiCallEndMessage) {
                MultiCallEndMessage msg = (MultiCallEndMessage) item.getContent();
                TextView mTextView = helper.getView(R.id.tv_content);
                String mt_duration = "";
                // Compared by value against RongIMClient.MediaType, the enum this message kind
                // uses.
                if (msg.getMediaType().getValue() == RongIMClient.MediaType.VIDEO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.drawable.rc_voip_video_left);
                    mDrawable.setBounds(0, 0, 50, 30);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                } else if (msg.getMediaType().getValue() == RongIMClient.MediaType.AUDIO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_audio_chat);
                    mDrawable.setBounds(0, 0, 45, 45);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                }

                // Unlike the one-to-one case, no reason here switches to the call-back wording for
                // private conversations.
                switch (msg.getReason()) {
                    case CANCEL:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_cancel);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case NO_RESPONSE:
                    case BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_no_response);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_busy);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_CANCEL:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_cancel);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_NO_RESPONSE:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_no_response);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;
                    case REMOTE_HANGUP:
                    case HANGUP:
                    case NETWORK_ERROR:
                    case INIT_VIDEO_ERROR:
                        // For this message kind the label is followed by getDestructTime() instead
                        // of getExtra().
                        mt_duration = mContext.getString(R.string.txt_vedio_duration)
                                + msg.getDestructTime();
                        helper.setText(R.id.tv_content, mt_duration);

                        break;

                    case OTHER_DEVICE_HAD_ACCEPTED:
                        mt_duration = mContext.getString(R.string.rc_voip_call_other);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    // mt_duration is still "" here, so unlisted reasons clear any reused text.
                    default:
                        helper.setText(R.id.tv_content, mt_duration);
                        break;
                }
            }
        }
    }

    /**
     * 左侧视频邀请
     */
    private class LeftViedoInviteHolder extends LeftHolder {


        public LeftViedoInviteHolder(View view) {
            super(view);
        }

        /**
         * Same reason-to-text mapping as the right-side holder, but with the *_right icons and
         * without hiding tv_read_status.
         */
        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof CallSTerminateMessage) {
                CallSTerminateMessage msg = (CallSTerminateMessage) item.getContent();
                TextView mTextView = helper.getView(R.id.tv_content);
                String mt_duration;
                if (msg.getMediaType().getValue() == RongCallCommon.CallMediaType.VIDEO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.drawable.rc_voip_video_right);
                    mDrawable.setBounds(0, 0, 50, 30);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                } else if (msg.getMediaType().getValue() == RongCallCommon.CallMediaType.AUDIO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.rc_voip_audio_right);
                    mDrawable.setBounds(0, 0, 45, 45);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                }
                switch (msg.getReason()) {
                    case CANCEL:
                        if (item.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                            String mConvertMsg = mContext.getString(R.string.rc_voip_mo_cancel_callbak);
                            helper.setText(R.id.tv_content, getCustomeName(mConvertMsg, mContext.getString(R.string.rc_voip_mt_callback)));
                        } else {
                            mt_duration = mContext.getString(R.string.rc_voip_mo_cancel);
                            helper.setText(R.id.tv_content, mt_duration);
                        }
                        break;

                    case REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;
                    case NO_RESPONSE:
                    case BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_no_response);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_busy);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_CANCEL:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_cancel);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_NO_RESPONSE:
                        if (item.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                            String mConvertMsg = mContext.getString(R.string.rc_voip_mt_no_response_callback);
                            helper.setText(R.id.tv_content, getCustomeName(mConvertMsg, mContext.getString(R.string.rc_voip_mt_callback)));
                        } else {
                            mt_duration = mContext.getString(R.string.rc_voip_mt_no_response);
                            helper.setText(R.id.tv_content, mt_duration);
                        }

                        break;

                    case REMOTE_HANGUP:
                    case HANGUP:
                    case NETWORK_ERROR:
                    case INIT_VIDEO_ERROR:
                        mt_duration = mContext.getString(R.string.txt_vedio_duration)
                                + msg.getExtra();
                        helper.setText(R.id.tv_content, mt_duration);

                        break;

                    case OTHER_DEVICE_HAD_ACCEPTED:
                        mt_duration = mContext.getString(R.string.rc_voip_call_other);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    default:
                        mt_duration = "";
                        helper.setText(R.id.tv_content, mt_duration);
                        break;
                }
            } else if (item.getContent() instanceof MultiCallEndMessage) {
                MultiCallEndMessage msg = (MultiCallEndMessage) item.getContent();
                TextView mTextView = helper.getView(R.id.tv_content);
                String mt_duration = "";
                if (msg.getMediaType().getValue() == RongIMClient.MediaType.VIDEO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.drawable.rc_voip_video_right);
                    mDrawable.setBounds(0, 0, 50, 30);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                } else if (msg.getMediaType().getValue() == RongIMClient.MediaType.AUDIO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.rc_voip_audio_right);
                    mDrawable.setBounds(0, 0, 45, 45);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                }
                switch (msg.getReason()) {
                    case CANCEL:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_cancel);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case NO_RESPONSE:
                    case BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mo_no_response);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_BUSY_LINE:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_busy);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_CANCEL:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_cancel);
                        helper.setText(R.id.tv_content, mt_duration);

                        break;
                    case REMOTE_REJECT:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_reject);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_NO_RESPONSE:
                        mt_duration = mContext.getString(R.string.rc_voip_mt_no_response);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case REMOTE_HANGUP:
                    case HANGUP:
                    case NETWORK_ERROR:
                    case INIT_VIDEO_ERROR:
                        mt_duration = mContext.getString(R.string.txt_vedio_duration)
                                + msg.getDestructTime();
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    case OTHER_DEVICE_HAD_ACCEPTED:
                        mt_duration = mContext.getString(R.string.rc_voip_call_other);
                        helper.setText(R.id.tv_content, mt_duration);
                        break;

                    default:
                        helper.setText(R.id.tv_content, mt_duration);
                        break;
                }
            }
        }
    }

    /**
     * 右侧文件
     */
    private class RightFileHolder extends RightHolder {


        public RightFileHolder(View view) {
            super(view);
        }

        /**
         * Precondition: the item content must be a FileMessage; any other content throws
         * ClassCastException on the cast.
         */
        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            final FileMessage msg = (FileMessage) item.getContent();
            helper.setText(R.id.tv_file_name, msg.getName());
            // The progress bar and cancel button show only while the message is SENDING, and are
            // hidden for every other status.
            helper.setVisible(R.id.pb_file, item.getSentStatus() == Message.SentStatus.SENDING);
            helper.setVisible(R.id.iv_message_cancel, item.getSentStatus() == Message.SentStatus.SENDING);
            ProgressBar progressBar = helper.getView(R.id.pb_file);
            progressBar.setProgress(msg.progress);
            helper.setText(R.id.tv_file_size, FileSizeUtils.FormetFileSize(msg.getSize()));
            // FAILED, SENDING and CANCELED each get their own label. Every other status, including
            // null, shows as sent.
            helper.setText(R.id.tv_file_status, item.getSentStatus() == Message.SentStatus.FAILED ? R.string.send_fail
                    : item.getSentStatus() == Message.SentStatus.SENDING ? R.string.txt_sending : item.getSentStatus() == Message.SentStatus.CANCELED ? R.string.txt_cancel_send : R.string.txt_sent);
            // Registers the cancel button as a child-view click, so the adapter's item-child click
            // listener receives it.
            helper.addOnClickListener(R.id.iv_message_cancel);
            FileToImage.setIcon(mContext,helper.getView(R.id.iv_content),helper.getView(R.id.iv_content), msg.getName());


        }
    }

    /**
     * 左侧文件
     */
    private class LeftFileHolder extends LeftHolder {

        public LeftFileHolder(View view) {
            super(view);
        }

        /**
         * Precondition: the item content must be a FileMessage. The status line reports only
         * whether a local copy exists.
         */
        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);

            FileMessage msg = (FileMessage) item.getContent();

            helper.setText(R.id.tv_file_name, msg.getName());

            helper.setText(R.id.tv_file_size, FileSizeUtils.FormetFileSize(msg.getSize()));

            // A null or empty local path means the file was never saved locally.
            if (msg.getLocalPath() == null || TextUtils.isEmpty(msg.getLocalPath().toString())) {
                helper.setText(R.id.tv_file_status, mContext.getString(R.string.txt_file_not_downloaded));
            } else {
                String additional_downloaded_path = msg.getLocalPath().toString();
                if (additional_downloaded_path.toLowerCase().startsWith("file://")) {
                    additional_downloaded_path = additional_downloaded_path.substring(7);
                }

                // Even with a recorded path, the file counts as downloaded only if it still exists
                // on disk.
                if (!FileUtils.isFileExist(additional_downloaded_path)) {
                    helper.setText(R.id.tv_file_status, mContext.getString(R.string.txt_file_not_downloaded));
                } else {
                    helper.setText(R.id.tv_file_status, mContext.getString(R.string.txt_file_is_downloaded));
                }
            }

            FileToImage.setIcon(mContext,helper.getView(R.id.iv_content),helper.getView(R.id.iv_content), msg.getName());
        }
    }

    /**
     * 右侧语音
     */
    private class RightVoiceHolder extends RightHolder {


        public RightVoiceHolder(View view) {
            super(view);
        }

        /**
         * Precondition: the item content must be a VoiceMessage.
         */
        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            VoiceMessage msg = (VoiceMessage) item.getContent();
            // getDuration() is in seconds and is formatted as milliseconds, so 75 seconds shows as
            // "1:15".
            helper.setText(R.id.tv_time, new SimpleDateFormat("m:ss").format(msg.getDuration() * 1000));
            SeekBar seekBar = helper.getView(R.id.sb_voice);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
            // The "ss" pattern keeps only the seconds within the minute, so 75 seconds yields 15,
            // not 75.
            String tl = new SimpleDateFormat("ss").format(msg.getDuration() * 1000);
            // Width is 135 px plus 2 per second, capped at 180. For example, 15 s gives 165, and
            // from 23 s (181) upward the cap applies.
            linearParams.width = Integer.parseInt(tl) * 2 + 135 <= 180 ? Integer.parseInt(tl) * 2 + 135 : 180;
            seekBar.setLayoutParams(linearParams);
            // Consuming every touch stops the user from dragging the bar, so its position changes
            // only from code.
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * 左侧语音
     */
    private class LeftVoiceHolder extends LeftHolder {


        public LeftVoiceHolder(View view) {
            super(view);
        }

        /**
         * Same layout rules as the right-side voice holder, plus an unheard badge.
         */
        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            final VoiceMessage msg = (VoiceMessage) item.getContent();
            helper.setText(R.id.tv_time, new SimpleDateFormat("m:ss").format(msg.getDuration() * 1000));
            // The badge stays visible until the received status marks the voice message as
            // listened.
            helper.setVisible(R.id.iv_badge, !item.getReceivedStatus().isListened());
            SeekBar seekBar = helper.getView(R.id.sb_voice);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
            String tl = new SimpleDateFormat("ss").format(msg.getDuration() * 1000);
            linearParams.width = Integer.parseInt(tl) * 2 + 135 <= 180 ? Integer.parseInt(tl) * 2 + 135 : 180;
            seekBar.setLayoutParams(linearParams);
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * 右侧图片
     */
    private class RightImageHolder extends RightHolder {


        public RightImageHolder(View view) {
            super(view);
        }

        /**
         * Precondition: the item content must be an ImageMessage.
         */
        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            ImageMessage msg = (ImageMessage) item.getContent();
            // A setDateTime result above 7 hides the image and shows the error layout. On this
            // side, exactly 7 still shows the image.
            long second = setDateTime(item.getSentTime());
            if (second > 7) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.iv_content, false);
            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.iv_content, true);
                GetImagePathUtil.getPathFromUri(mContext, msg.getThumUri());

                // The thumbnail is loaded first. If extra marks the image as a GIF, displygif then
                // loads into the same view with both the thumbnail and remote URIs.
                LoadImage.displyOriginalCircleCrop(mContext, msg.getThumUri(), helper.getView(R.id.iv_content));
                // An empty extra skips parsing. The null check on getBoolean avoids unboxing null
                // when isGif is absent.
                if (!TextUtils.isEmpty(msg.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(msg.getExtra());
                    if (jsonObject != null && jsonObject.getBoolean("isGif") != null) {
                        if (jsonObject.getBoolean("isGif")) {
                            LoadImage.displygif(mContext, msg.getThumUri(), msg.getRemoteUri(), helper.getView(R.id.iv_content));
                        }
                    }
                }
            }

        }
    }

    /**
     * 左侧图片
     */
    private class LeftImageHolder extends LeftHolder {


        public LeftImageHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            ImageMessage msg = (ImageMessage) item.getContent();

            // On this side the limit includes 7: a value of 7 or more shows the error layout.
            long second = setDateTime(item.getSentTime());
            if (second >= 7) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.iv_content, false);

            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.iv_content, true);
                LoadImage.displyOriginalCircleCrop(mContext, msg.getThumUri(), helper.getView(R.id.iv_content));
                // An empty extra skips parsing. The null check avoids unboxing a missing isGif
                // before it is used as a condition.
                if (!TextUtils.isEmpty(msg.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(msg.getExtra());
                    if (jsonObject != null && jsonObject.getBoolean("isGif") != null) {
                        if (jsonObject.getBoolean("isGif")) {
                            LoadImage.displygif(mContext, msg.getThumUri(), msg.getRemoteUri(), helper.getView(R.id.iv_content));
                        }
                    }
                }
            }
        }
    }
}
