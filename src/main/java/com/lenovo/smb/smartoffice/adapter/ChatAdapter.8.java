package com.lenovo.smb.smartoffice.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ReplyContentBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.LinkMovementClickMethod;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 聊天适配器
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    private SimpleDateFormat format;

    /**
     * 文字消息
     */
    private class RightTxtHolder extends RightHolder {

        public RightTxtHolder(View view) {
            super(view);
        }


        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof TextMessage) {
                TextMessage mTextMe = (TextMessage) item.getContent();
                String content = "";
                try {
                    // If afterPost throws, the raw message text is shown instead of failing the
                    // bind.
                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", ex.getMessage());
                    content = mTextMe.getContent();
                }

                HttpTextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                // Reset first, because recycled rows may still show the icon from an earlier
                // message. It is only turned on again when the extra says so.
                helper.setVisible(R.id.iv_lync, false);

                // Long presses on the text are forwarded to the adapter's item-child long-click
                // listener.
                helper.addOnLongClickListener(R.id.tv_content);

                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            // A parse failure leaves sendInfoBean null, so the lync icon stays
                            // hidden.
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, ex.getMessage());
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                // "lync" shows the icon and hides the read status, and any other
                                // non-empty api_type does the reverse. An empty api_type changes
                                // neither view.
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

                // The translation views are hidden on every bind and only reshown when a non-empty
                // "translate" value exists. Otherwise a recycled row would keep an earlier
                // translation.
                helper.setVisible(R.id.tv_transfer_line, false);
                helper.setVisible(R.id.tv_transfer_detail, false);
                helper.setVisible(R.id.tv_transfer, false);

                if (!TextUtils.isEmpty(item.getExtra())) {
                    // A non-empty message extra is expected to be JSON object text. fastjson
                    // throws on anything else, and nothing here catches it.
                    JSONObject jsonObject = JSONObject.parseObject(item.getExtra());
                    if (jsonObject.containsKey("translate") && !TextUtils.isEmpty(jsonObject.getString("translate"))) {
                        helper.setVisible(R.id.tv_transfer_line, true);
                        helper.setVisible(R.id.tv_transfer_detail, true);
                        helper.setVisible(R.id.tv_transfer, true);
                        helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, jsonObject.getString("translate")));
                    }
                }
            } else {
                // Content that is not a TextMessage shows the unknown-message string instead.
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }

    /**
     * Same rendering as RightTxtHolder, but for MyTextMessage content.
     */
    private class MyRightTxtHolder extends RightHolder {

        public MyRightTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof MyTextMessage) {
                MyTextMessage mTextMe = (MyTextMessage) item.getContent();

                String content = "";
                try {
                    // If afterPost throws, the raw message text is shown instead of failing the
                    // bind.
                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", ex.getMessage());
                    content = mTextMe.getContent();
                }
                HttpTextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                // Reset first, because recycled rows may still show the icon from an earlier
                // message. It is only turned on again when the extra says so.
                helper.setVisible(R.id.iv_lync, false);

                helper.addOnLongClickListener(R.id.tv_content);

                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, ex.getMessage());
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

                // The translation views are hidden on every bind and only reshown when a non-empty
                // "translate" value exists. Otherwise a recycled row would keep an earlier
                // translation.
                helper.setVisible(R.id.tv_transfer_line, false);
                helper.setVisible(R.id.tv_transfer_detail, false);
                helper.setVisible(R.id.tv_transfer, false);

                if (!TextUtils.isEmpty(item.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(item.getExtra());
                    if (jsonObject.containsKey("translate") && !TextUtils.isEmpty(jsonObject.getString("translate"))) {
                        helper.setVisible(R.id.tv_transfer_line, true);
                        helper.setVisible(R.id.tv_transfer_detail, true);
                        helper.setVisible(R.id.tv_transfer, true);
                        helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, jsonObject.getString("translate")));
                    }
                }
            } else {
                // Content that is not a MyTextMessage shows the unknown-message string instead.
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }


    /**
     * A URL span drawn in the paint's link colour without an underline. super is not called, so
     * the colour is set here.
     */
    public class NoUnderlineSpan extends URLSpan {
        public NoUnderlineSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // updateDrawState may receive null here, and then nothing is drawn differently.
            if (null != ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }
    }

    /**
     * A clickable span that keeps the link colour but drops the underline that super applies.
     */
    class NoticeClickableSpan extends ClickableSpan {
        private String mUrl;

        NoticeClickableSpan(String url) {
            mUrl = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }
    }

    private class RightVedioHolder extends RightHolder {
        public RightVedioHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // Unchecked cast: this holder must only be bound to messages whose content is a
            // SightMessage, or this throws ClassCastException.
            SightMessage mVedio = (SightMessage) item.getContent();
            long maxDay = 7;
            // A setDateTime result of 7 or more shows the error placeholder instead of the
            // thumbnail and duration.
            if (setDateTime(item.getSentTime()) >= maxDay) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.fl_content, false);
            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.fl_content, true);
                // Duration is multiplied by 1000 before formatting as milliseconds. For example,
                // 75 becomes 75000 and prints "01:15". There is no hour field, so 3700 prints
                // "01:40".
                helper.setText(R.id.tv_video_totat_time, new SimpleDateFormat("mm:ss").format(mVedio.getDuration() * 1000));
                LoadImage.displyOriginalCircleCrop(mContext, mVedio.getThumbUri(), (ImageView) helper.getView(R.id.iv_content));
            }
        }
    }

    /**
     * 回复通知消息
     */
    private class MyRightReplyHolder extends RightHolder {

        public MyRightReplyHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);

            if (item.getContent() instanceof ReplyMessage) {

                // Routes taps and long presses on the quoted block to the adapter's item-child
                // listeners.
                helper.addOnClickListener(R.id.ll_reply);
                helper.addOnLongClickListener(R.id.ll_reply);

                ReplyMessage mTextMe = (ReplyMessage) item.getContent();
                LogUtils.e("message" + mTextMe.getReplyMessage());
                final ReplyContentBean replyContentBean = JsonUtils.getBaseBean(mTextMe.getReplyMessage(), ReplyContentBean.class);

                // The header is the sender name, two spaces, then the formatted send time of the
                // quoted message.
                String replyTime = (mTextMe.getReplyMessageSendName() + "  " + TimeUtils.getNewChatTime(mContext, mTextMe.getReplyMessageSendTime()));
                String replyContent = "";
                String content = "";
                try {
                    if (replyContentBean.getObjectName().equals("RC:ImgMsg")) {
                        long maxDay = 7;
                        // Any exception in this block, including a null replyContentBean when the
                        // reply JSON is empty, lands in the catch below. That also skips afterPost
                        // for the main content, so tv_content then shows the raw text.
                        if (ChatAdapter.this.setDateTime(mTextMe.getReplyMessageSendTime()) >= maxDay) {
                            helper.setVisible(R.id.ll_error_img, true);
                            helper.setVisible(R.id.iv_reply_content, false);
                            helper.setVisible(R.id.tv_reply_content, false);
                        } else {
                            // The listener is set on every bind so a recycled view opens the image
                            // of the reply it now shows. It captures the final replyContentBean.
                            helper.getView(R.id.iv_reply_content).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> pirtures = new ArrayList<String>();
                                    pirtures.add(replyContentBean.getImageUrl());
                                    JumpActivityUtils.getInstance(mContext).jumpPictureStringShowActivity(pirtures, 0);
                                }
                            });
                            helper.setVisible(R.id.iv_reply_content, true);
                            helper.setVisible(R.id.tv_reply_content, false);
                            helper.setVisible(R.id.ll_error_img, false);
                            LoadImage.displyOriginalCircleCrop(mContext, replyContentBean.getImageUrl(), (ImageView) helper.getView(R.id.iv_reply_content));
                            if (!TextUtils.isEmpty(replyContentBean.getExtra())) {
                                JSONObject jsonObject = JSONObject.parseObject(replyContentBean.getExtra());
                                // getBoolean returns a Boolean, so it is null-checked before
                                // unboxing. A missing "isGif" key would otherwise throw.
                                if (jsonObject != null && jsonObject.getBoolean("isGif") != null && jsonObject.getBoolean("isGif")) {
                                    LoadImage.displyOriginalCircleCrop(mContext, replyContentBean.getImageUrl(), (ImageView) helper.getView(R.id.iv_reply_content));
                                }
                            }
                        }
                    } else {
                        helper.setVisible(R.id.iv_reply_content, false);
                        helper.setVisible(R.id.tv_reply_content, true);
                        helper.setVisible(R.id.ll_error_img, false);
                        // Only these three object names are treated as text and passed through
                        // afterPost. A voice reply gets a bracketed label, and any other type
                        // leaves replyContent empty, so the preview is blank.
                        if (replyContentBean.getObjectName().equals("LC:TxtMsg") || replyContentBean.getObjectName().equals("LC:ReplyMsg") || replyContentBean.getObjectName().equals("RC:TxtMsg")) {
                            try {
                                replyContent = PrepostUtil.afterPost(replyContentBean.getContent());
                            } catch (Exception ex) {
                                replyContent = replyContentBean.getContent();
                            }
                        } else if (replyContentBean.getObjectName().equals("RC:VcMsg")) {
                            replyContent = "[" + mContext.getString(R.string.txt_voices) + "]";
                        }
                        TextView tv_reply_content = helper.getView(R.id.tv_reply_content);
                        tv_reply_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, replyContent));
                    }

                    // afterPost for the main content runs after the reply preview, inside the same
                    // try. A failure while rendering the preview therefore also leaves the main
                    // content unprocessed.
                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", ex.getMessage());
                    content = mTextMe.getContent();
                }
                HttpTextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_replyed_name = helper.getView(R.id.tv_replyed_name);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                tv_replyed_name.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, replyTime));
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                // Reset first, because recycled rows may still show the icon from an earlier
                // message. It is only turned on again when the extra says so.
                helper.setVisible(R.id.iv_lync, false);

                helper.addOnLongClickListener(R.id.tv_content);

                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, ex.getMessage());
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

                // The translation views are hidden on every bind and only reshown when a non-empty
                // "translate" value exists. Otherwise a recycled row would keep an earlier
                // translation.
                helper.setVisible(R.id.tv_transfer_line, false);
                helper.setVisible(R.id.tv_transfer_detail, false);
                helper.setVisible(R.id.tv_transfer, false);

                if (!TextUtils.isEmpty(item.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(item.getExtra());
                    if (jsonObject.containsKey("translate") && !TextUtils.isEmpty(jsonObject.getString("translate"))) {
                        helper.setVisible(R.id.tv_transfer_line, true);
                        helper.setVisible(R.id.tv_transfer_detail, true);
                        helper.setVisible(R.id.tv_transfer, true);
                        helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, jsonObject.getString("translate")));
                    }
                }

            }

        }
    }

    private class LeftVieoHolder extends LeftHolder {
        public LeftVieoHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // Unchecked cast: this holder must only be bound to messages whose content is a
            // SightMessage, or this throws ClassCastException.
            SightMessage mVedio = (SightMessage) item.getContent();

            long maxDay = 7;
            // A setDateTime result of 7 or more shows the error placeholder instead of the
            // thumbnail and duration.
            if (ChatAdapter.this.setDateTime(item.getSentTime()) >= maxDay) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.fl_content, false);
            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.fl_content, true);
                // Duration is multiplied by 1000 before formatting as milliseconds. For example,
                // 75 becomes 75000 and prints "01:15". There is no hour field, so 3700 prints
                // "01:40".
                helper.setText(R.id.tv_video_totat_time, new SimpleDateFormat("mm:ss").format(mVedio.getDuration() * 1000));
                LoadImage.displyOriginalCircleCrop(mContext, mVedio.getThumbUri(), (ImageView) helper.getView(R.id.iv_content));
            }
        }
    }

    //=================================左侧消息========================================================

    /**
     * 回复通知消息
     */
    private class MyLeftReplyHolder extends LeftHolder {

        public MyLeftReplyHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);

            if (item.getContent() instanceof ReplyMessage) {

                helper.addOnClickListener(R.id.ll_reply);
                helper.addOnLongClickListener(R.id.ll_reply);

                ReplyMessage mTextMe = (ReplyMessage) item.getContent();
                LogUtils.e("message" + mTextMe.getReplyMessage());
                final ReplyContentBean replyContentBean = JsonUtils.getBaseBean(mTextMe.getReplyMessage(), ReplyContentBean.class);

                String replyTime = (mTextMe.getReplyMessageSendName() + "  " + TimeUtils.getNewChatTime(mContext, mTextMe.getReplyMessageSendTime()));
                String replyContent = "";
                String content = "";
                try {
                    if (replyContentBean.getObjectName().equals("RC:ImgMsg")) {
                        long maxDay = 7;
                        // Same 7-or-more rule as the video holders, applied to the quoted
                        // message's send time rather than this message's.
                        if (ChatAdapter.this.setDateTime(mTextMe.getReplyMessageSendTime()) >= maxDay) {
                            helper.setVisible(R.id.ll_error_img, true);
                            helper.setVisible(R.id.iv_reply_content, false);
                            helper.setVisible(R.id.tv_reply_content, false);
                        } else {
                            helper.getView(R.id.iv_reply_content).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> pirtures = new ArrayList<String>();
                                    pirtures.add(replyContentBean.getImageUrl());
                                    JumpActivityUtils.getInstance(mContext).jumpPictureStringShowActivity(pirtures, 0);
                                }
                            });
                            helper.setVisible(R.id.iv_reply_content, true);
                            helper.setVisible(R.id.tv_reply_content, false);
                            helper.setVisible(R.id.ll_error_img, false);
                            LoadImage.displyOriginalCircleCrop(mContext, replyContentBean.getImageUrl(), (ImageView) helper.getView(R.id.iv_reply_content));
                            if (!TextUtils.isEmpty(replyContentBean.getExtra())) {
                                JSONObject jsonObject = JSONObject.parseObject(replyContentBean.getExtra());
                                if (jsonObject != null && jsonObject.getBoolean("isGif") != null && jsonObject.getBoolean("isGif")) {
                                    LoadImage.displyOriginalCircleCrop(mContext, replyContentBean.getImageUrl(), (ImageView) helper.getView(R.id.iv_reply_content));
                                }
                            }
                        }
                    } else {
                        helper.setVisible(R.id.iv_reply_content, false);
                        helper.setVisible(R.id.tv_reply_content, true);
                        helper.setVisible(R.id.ll_error_img, false);
                        if (replyContentBean.getObjectName().equals("LC:TxtMsg") || replyContentBean.getObjectName().equals("LC:ReplyMsg") || replyContentBean.getObjectName().equals("RC:TxtMsg")) {
                            try {
                                replyContent = PrepostUtil.afterPost(replyContentBean.getContent());
                            } catch (Exception ex) {
                                replyContent = replyContentBean.getContent();
                            }
                        } else if (replyContentBean.getObjectName().equals("RC:VcMsg")) {
                            replyContent = "[" + mContext.getString(R.string.txt_voices) + "]";
                        }

                        TextView tv_reply_content = helper.getView(R.id.tv_reply_content);
                        tv_reply_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, replyContent));
                    }

                    // afterPost for the main content runs after the reply preview, inside the same
                    // try. A failure while rendering the preview therefore also leaves the main
                    // content unprocessed.
                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", ex.getMessage());
                    content = mTextMe.getContent();
                }
                HttpTextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_replyed_name = helper.getView(R.id.tv_replyed_name);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                tv_replyed_name.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, replyTime));
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                // Reset first, because recycled rows may still show the icon from an earlier
                // message. It is only turned on again when the extra says so.
                helper.setVisible(R.id.iv_lync, false);

                helper.addOnLongClickListener(R.id.tv_content);

                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, ex.getMessage());
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

                // The translation views are hidden on every bind and only reshown when a non-empty
                // "translate" value exists. Otherwise a recycled row would keep an earlier
                // translation.
                helper.setVisible(R.id.tv_transfer_line, false);
                helper.setVisible(R.id.tv_transfer_detail, false);
                helper.setVisible(R.id.tv_transfer, false);

                if (!TextUtils.isEmpty(item.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(item.getExtra());
                    if (jsonObject.containsKey("translate") && !TextUtils.isEmpty(jsonObject.getString("translate"))) {
                        helper.setVisible(R.id.tv_transfer_line, true);
                        helper.setVisible(R.id.tv_transfer_detail, true);
                        helper.setVisible(R.id.tv_transfer, true);
                        helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, jsonObject.getString("translate")));
                    }
                }

            }

        }
    }

}
