package com.lenovo.smb.smartoffice.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EnterpriseInfoMessage;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.LinkMovementClickMethod;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.TextMessage;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter for a chat message list. Each holder subclass fills one row, and they all share
 * isMultiple and multipleItems for multi-select mode.
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private boolean isMultiple;

    /**
     * Rows show the active select icon only when contains() finds the bound Message here, so
     * selection depends on Message equality.
     */
    private List<Message> multipleItems;

    private SimpleDateFormat format;

    /**
     * Row for a received message holding text, an enterprise-join result or an update notice. The
     * base setData runs first so the time header and head are set even for hidden rows.
     */
    private class LeftTxtHolder extends LeftHolder {
        public LeftTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // UpdateVersionMessage rows are hidden and skip the rest of the binding.
            if (item.getContent() instanceof UpdateVersionMessage) {
                helper.itemView.setVisibility(View.GONE);
                return;
            }

            MessageContent data = item.getContent();
            if (data instanceof TextMessage) {
                TextMessage msg = (TextMessage) item.getContent();
                HttpTextView httpTextView = helper.getView(R.id.tv_content);
                String content;
                try {
                    // If afterPost throws, the raw text is shown instead, so the bubble is not
                    // left empty.
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", e.getMessage());
                    content = msg.getContent();
                }
                LogUtils.e("---表情数据" + content);
                httpTextView.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                setJumpWeb(httpTextView);

                // Hidden before the extra is checked because views are recycled. The icon shows
                // only when the extra is valid JSON whose api_type equals "lync".
                helper.setVisible(R.id.iv_lync, false);
                helper.addOnLongClickListener(R.id.tv_content);
                httpTextView.setMovementMethod(LinkMovementClickMethod.getInstance());
                try {
                    if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                        if (null != sendInfoBean && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                            helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        }
                    }
                } catch (Exception e) {
                }

                // All three translation views are reset on every bind. They show only when the
                // message's own extra, not the content's extra, has a non-empty "translate" value.
                helper.setVisible(R.id.tv_transfer_line, false);
                helper.setVisible(R.id.tv_transfer_detail, false);
                helper.setVisible(R.id.tv_transfer, false);

                if (!TextUtils.isEmpty(item.getExtra())) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(item.getExtra());
                    if (jsonObject.containsKey("translate") && !TextUtils.isEmpty(jsonObject.getString("translate"))) {
                        helper.setVisible(R.id.tv_transfer_line, true);
                        helper.setVisible(R.id.tv_transfer_detail, true);
                        helper.setVisible(R.id.tv_transfer, true);
                        helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, jsonObject.getString("translate")));
                    }
                }

            } else if (data instanceof EnterpriseInfoMessage) {
                // parseBoolean gives true only for "true", ignoring case. Null or any other state
                // picks the refusal text.
                boolean state = Boolean.parseBoolean(((EnterpriseInfoMessage) data).getState());
                String detail;
                if (state) {
                    // The agree string takes one argument, the enterprise name. The refuse string
                    // takes two, the administrator label and then the enterprise name. The order
                    // must match the resource placeholders.
                    detail = String.format(mContext.getResources().getString(R.string.text_agree_join_company),
                            ((EnterpriseInfoMessage) data).getEnterpriseName());
                } else {
                    detail = String.format(mContext.getResources().getString(R.string.text_refuse_join_company),
                            mContext.getResources().getString(R.string.text_administrator),
                            ((EnterpriseInfoMessage) data).getEnterpriseName());
                }
                helper.setText(R.id.tv_content, detail);
            } else {
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }

    /**
     * Row for a received start-location notice: fixed text with a map pin before it.
     */
    private class LeftStartLocationHolder extends LeftHolder {
        public LeftStartLocationHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            TextView mTextView = helper.getView(R.id.tv_content);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.location_on_map);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the pin is
            // given a fixed 35 by 45 pixel box.
            drawable.setBounds(0, 0, 35, 45);
            mTextView.setCompoundDrawables(drawable, null, null, null);
            helper.setText(R.id.tv_content, mContext.getString(R.string.txt_start_location));
        }
    }


    /**
     * Same layout as LeftTxtHolder, but for MyTextMessage. The content extra is parsed without a
     * JSON validity check first, and a parse failure only logs and leaves the lync icon hidden.
     */
    private class MyLeftTxtHolder extends LeftHolder {
        public MyLeftTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof MyTextMessage) {
                MyTextMessage msg = (MyTextMessage) item.getContent();
                HttpTextView httpTextView = helper.getView(R.id.tv_content);
                String content;
                try {
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", e.getMessage());
                    content = msg.getContent();
                }
                httpTextView.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));

                setJumpWeb(httpTextView);

                helper.setVisible(R.id.iv_lync, false);
                helper.addOnLongClickListener(R.id.tv_content);
                httpTextView.setMovementMethod(LinkMovementClickMethod.getInstance());
                if (!TextUtils.isEmpty(msg.getExtra())) {
                    SendInfoBean sendInfoBean = null;
                    try {
                        sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                    if (null != sendInfoBean && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                        helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                    }
                }

                helper.setVisible(R.id.tv_transfer_line, false);
                helper.setVisible(R.id.tv_transfer_detail, false);
                helper.setVisible(R.id.tv_transfer, false);

                if (!TextUtils.isEmpty(item.getExtra())) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(item.getExtra());
                    if (jsonObject.containsKey("translate") && !TextUtils.isEmpty(jsonObject.getString("translate"))) {
                        helper.setVisible(R.id.tv_transfer_line, true);
                        helper.setVisible(R.id.tv_transfer_detail, true);
                        helper.setVisible(R.id.tv_transfer, true);
                        helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, jsonObject.getString("translate")));
                    }
                }
            } else {
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }

    /**
     * 基础界面布局
     */
    abstract class RightHolder extends BaseHolder {
        public RightHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);
            helper.setText(R.id.tv_name, Constants.getUserNameEn(mContext));
            helper.setVisible(R.id.tv_name, item.getConversationType() == Conversation.ConversationType.GROUP);
            // ReplyMessage bubbles get no click on fl_menu but keep the long click.
            if (!(item.getContent() instanceof ReplyMessage)) {
                helper.addOnClickListener(R.id.fl_menu);
            }
            helper.addOnLongClickListener(R.id.fl_menu);
            ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.icon_user_detail);

            // Read or unread text is shown only for private chats whose target is not the user's
            // own id. Group chats instead get a tappable link to the read status.
            if (item.getConversationType() == Conversation.ConversationType.PRIVATE &&
                    !item.getTargetId().equals(Constants.getLenovoId(mContext))) {
                helper.setText(R.id.tv_read_status,
                        item.getSentStatus().getValue() == Message.SentStatus.READ.getValue() ?
                                mContext.getString(R.string.txt_read) : mContext.getString(R.string.txt_unread));
            } else if (item.getConversationType() == Conversation.ConversationType.GROUP) {
                helper.setText(R.id.tv_read_status, R.string.txt_look_read_status);
                helper.addOnClickListener(R.id.tv_read_status);
            }
            // The status text stays hidden unless the message is SENT or READ, so sending and
            // failed rows never show it.
            helper.setVisible(R.id.tv_read_status, item.getSentStatus() == Message.SentStatus.SENT ||
                    item.getSentStatus() == Message.SentStatus.READ);

            // File messages never show this spinner. Other messages show it only while SENDING.
            if (item.getContent() instanceof FileMessage) {
                helper.setVisible(R.id.progressBar, false);
            } else {
                helper.setVisible(R.id.progressBar, item.getSentStatus() == Message.SentStatus.SENDING);
            }
            helper.setVisible(R.id.iv_message_error, item.getSentStatus() == Message.SentStatus.FAILED);

            helper.addOnClickListener(R.id.iv_message_error);
            // A sender whose name is exactly "******" gets the default icon instead of a loaded
            // head.
            if (item.getContent().getUserInfo() != null && item.getContent().getUserInfo().getName().equals("******")) {
                ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.icon_user_detail);
            } else {
                setLeftHead(Constants.getLenovoId(mContext), helper.getView(R.id.iv_head));
            }

            helper.setVisible(R.id.iv_msg_select, isMultiple);
            helper.setImageResource(R.id.iv_msg_select, multipleItems.contains(item) ?
                    R.mipmap.icon_image_active : R.mipmap.icon_image_normal);
            helper.addOnClickListener(R.id.iv_msg_select);
        }
    }

    /**
     * 基础界面布局
     */
    abstract class LeftHolder extends BaseHolder {
        public LeftHolder(View view) {
            super(view);
        }


        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);
            LogUtils.e("messageContent", item.getContent().toString());
            helper.setText(R.id.tv_name, "");
            ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.icon_user_detail);
            if (!(item.getContent() instanceof ReplyMessage)) {
                helper.addOnClickListener(R.id.fl_menu);
            }
            helper.addOnLongClickListener(R.id.fl_menu);

            helper.setVisible(R.id.iv_msg_select, isMultiple);
            helper.setImageResource(R.id.iv_msg_select, multipleItems.contains(item) ?
                    R.mipmap.icon_image_active : R.mipmap.icon_image_normal);
            helper.addOnClickListener(R.id.iv_msg_select);
            // These two target ids are matched as exact strings and get bundled icons instead of a
            // loaded head.
            if (item.getTargetId().equals("10168635779")) {
                LoadImage.displyRound(mContext, R.mipmap.icon_thinkplus_assistant, helper.getView(R.id.iv_head));
            } else if (item.getTargetId().equals("联想小助手")) {
                LoadImage.displyRound(mContext, R.mipmap.icon_lenovo_assistant, helper.getView(R.id.iv_head));
            } else if (item.getConversationType() == Conversation.ConversationType.GROUP) {
                helper.setVisible(R.id.tv_name, true);

                // In groups a friend note name wins. Otherwise the content's user name is used, or
                // "" when it is empty.
                if (item.getContent().getUserInfo() != null) {
                    String noteName = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getContent().getUserInfo().getUserId());
                    if (!TextUtils.isEmpty(noteName)) {
                        helper.setText(R.id.tv_name, noteName);
                    } else {
                        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getContent().getUserInfo().getName()) ?
                                item.getContent().getUserInfo().getName() : "");
                    }
                    if (TextUtils.equals(item.getContent().getUserInfo().getName(), "******")) {

                        LoadImage.displyRound(mContext, R.mipmap.icon_user_detail, helper.getView(R.id.iv_head));

                    } else {
                        setLeftHead(item.getSenderUserId(), helper.getView(R.id.iv_head));
                    }
                } else {
                    String noteName = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getSenderUserId());
                    if (!TextUtils.isEmpty(noteName)) {
                        helper.setText(R.id.tv_name, noteName);
                    } else {
                        // getDisplayName returns at once. The callback refreshes the whole list
                        // only once a room record with a non-empty name exists, so a later bind
                        // can show it.
                        helper.setText(R.id.tv_name,
                                RoomHelper.getInstance(mContext).getDisplayName(item.getSenderUserId(), new OnResponseListener() {

                                    @Override
                                    public void onSuccess(Object bean) {

                                        if (RoomHelper.getInstance(mContext).find(item.getSenderUserId()) != null) {
                                            String iconName = RoomHelper.getInstance(mContext).find(item.getSenderUserId()).getRoomName();
                                            if (!TextUtils.isEmpty(iconName) && iconName != null) {

                                                // Rebinds every row, not just this one.
                                                ChatAdapter.this.notifyDataSetChanged();

                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(String msg, String tag) {

                                    }
                                })
                        );
                    }
                    setLeftHead(item.getSenderUserId(), helper.getView(R.id.iv_head));
                }
            } else {
                setLeftHead(item.getSenderUserId(), helper.getView(R.id.iv_head));
            }
            helper.addOnLongClickListener(R.id.iv_head);
        }
    }

    /**
     * Holder的基类
     */
    abstract class BaseHolder extends BaseViewHolder {
        public BaseHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, Message item) {
            int position = getLayoutPosition();
            // A null item or a sent time of 0 hides the header.
            if (item == null || item.getSentTime() == 0) {
                helper.setVisible(R.id.tv_data, false);
            } else {
                helper.setText(R.id.tv_data, TimeUtils.getNewChatTime(mContext, item.getSentTime()));
                // The first row always shows its time.
                if (position == 0) {
                    helper.setVisible(R.id.tv_data, true);
                } else {
                    Message preMessage = getItem(position - 1);
                    // show the time only when more than three minutes passed since the previous message
                    helper.setVisible(R.id.tv_data, Math.abs(item.getSentTime() - preMessage.getSentTime()) > 180000);
                }
            }
            helper.addOnClickListener(R.id.iv_head);
        }
    }

}
