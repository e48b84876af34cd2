package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;
import com.lenovo.smb.smartoffice.widget.EmojiMessage;
import com.lenovo.smb.smartoffice.widget.GroupNoticeMessage;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.RedPacketMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;
import com.lenovo.smb.smartoffice.widget.ShareGoodsMessage;
import com.lenovo.smb.smartoffice.widget.SpannableStringBuilderAllVer;
import com.lenovo.smb.smartoffice.widget.message.LenovoDynamicMessage;
import com.lenovo.smb.smartoffice.widget.message.ScheduleMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    /**
     * Sent share-goods row: shows image, title and description on top of the common right-side
     * data.
     */
    private class RightShareGoodsHolder extends RightHolder {
        public RightShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // Content of any other type leaves only the common right-side data shown.
            if (item.getContent() instanceof ShareGoodsMessage) {
                ShareGoodsMessage msg = (ShareGoodsMessage) item.getContent();
                // The main image is loaded with a circle crop into the same view on both sides.
                LoadImage.displyOriginalCircleCrop(ChatAdapter.this.mContext, msg.getMainImageUrl(),
                        (ImageView) helper.getView(R.id.iv_url_content));
                TextView title = (TextView) helper.getView(R.id.tv_url_rich_name);
                TextView content = (TextView) helper.getView(R.id.tv_url_rich_content);
                title.setText(msg.getTitle());
                content.setText(msg.getDescribe());
                // Only the sent side forces the rich-content container visible. The received side
                // relies on the layout's own visibility.
                helper.setVisible(R.id.ll_url_rich_content, true);
            }
        }
    }

    private class LeftShareGoodsHolder extends LeftHolder {
        public LeftShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof ShareGoodsMessage) {
                ShareGoodsMessage msg = (ShareGoodsMessage) item.getContent();
                LoadImage.displyOriginalCircleCrop(ChatAdapter.this.mContext, msg.getMainImageUrl(),
                        (ImageView) helper.getView(R.id.iv_url_content));
                TextView title = (TextView) helper.getView(R.id.tv_url_rich_name);
                TextView content = (TextView) helper.getView(R.id.tv_url_rich_content);
                title.setText(msg.getTitle());
                content.setText(msg.getDescribe());
            }
        }
    }

    /**
     * Received attendance-assistant row with a clock-in button.
     */
    private class leftThinkPlusKaoQinHolder extends LeftHolder {
        public leftThinkPlusKaoQinHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                // The content string is JSON decoded into the assistant bean. Its apply content is
                // shown as the time text.
                ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                helper.setText(R.id.tv_invite_kaoqin, "立即打卡");
                helper.setText(R.id.tv_kaoqin_time, bean.getApplyContent());

                // Registers the button as a child view, so taps reach the adapter's child-click
                // listener, not the row-click listener.
                helper.addOnClickListener(R.id.tv_invite_kaoqin);

            }

        }
    }

    private class RightCombHolder extends RightHolder {
        public RightCombHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // The cast is unchecked; it relies on view type 16 being returned only for
            // CombMessage.
            CombMessage msg = (CombMessage) item.getContent();
            helper.setText(R.id.tv_content_title, msg.getTitle());
            helper.setText(R.id.tv_content, msg.getContent());
        }
    }

    private class LeftCombHolder extends LeftHolder {
        public LeftCombHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            CombMessage msg = (CombMessage) item.getContent();
            helper.setText(R.id.tv_content_title, msg.getTitle());
            // A failure while setting the body is logged and leaves the title already set.
            try {
                helper.setText(R.id.tv_content, msg.getContent());
            } catch (Exception e) {
                Log.e("ChatAdapter", e.getMessage());
            }
        }
    }

    private class RightRedPacketHolder extends RightHolder {
        public RightRedPacketHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // The cast is unchecked; it relies on view type 13 being returned only for
            // RedPacketMessage.
            RedPacketMessage redPacketMessage = (RedPacketMessage) item.getContent();
            helper.setText(R.id.tv_describe, redPacketMessage.getMoney_greeting());
            // The status line is always the fixed string resource, whatever the packet state.
            helper.setText(R.id.tv_status, ChatAdapter.this.mContext.getString(R.string.txt_redpacket_content));
            // a listened packet shows the "opened" arrow and background
            helper.setImageResource(R.id.iv_arrow,
                    item.getReceivedStatus().isListened() ? R.mipmap.icon_right_red_active
                    : R.mipmap.icon_right_red_normal);
            helper.setBackgroundRes(R.id.fl_menu,
                    item.getReceivedStatus().isListened() ? R.drawable.view_content_bg_red_active
                    : R.drawable.view_content_bg_red_normal);
        }
    }

    /**
     * Maps each message to a numeric row type. Sent rows mostly use odd codes and received rows
     * the code one lower (text 1/0, image 3/2, share goods 45/44), while 14 is the shared
     * system-style row for both directions. Codes returned here must match the holders registered
     * for them, so renumbering one side alone breaks binding.
     */
    @Override
    protected int getDefItemViewType(int position) {
        Message msg = mData.get(position);
        // messages sent by the current user
        if (msg.getMessageDirection() != null && msg.getMessageDirection().getValue() == Message.MessageDirection.SEND.getValue()) {

            // The instanceof chain returns on the first match, so a content class is only reached
            // when no earlier check in the chain matches it.
            if (msg.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) msg.getContent();
                // The extra is validated before parsing, so an empty or non-JSON extra never
                // reaches parseObject and the message stays an ordinary text row.
                if (!TextUtils.isEmpty(textMessage.getExtra()) && JsonUtils.isJSONValid(textMessage.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(textMessage.getExtra());
                    if (jsonObject != null) {
                        String msgSource = jsonObject.getString("msg_source");
                        String api_type = jsonObject.getString("api_type");
                        // Either key alone is enough: msg_source of "sys" or "group_sys", or
                        // api_type of "isLync" or "msg", turns the text into a system-style row.
                        if (!TextUtils.isEmpty(msgSource)) {
                            if (msgSource.equals("sys") || msgSource.equals("group_sys")) {
                                return 14;
                            }
                        }
                        if (!TextUtils.isEmpty(api_type)) {
                            if (api_type.equals("isLync") || api_type.equals("msg")) {
                                return 14;
                            }
                        }
                    }
                }
                return 1;
            } else if (msg.getContent() instanceof ImageMessage)
                return 3;
            else if (msg.getContent() instanceof FileMessage)
                return 7;
            else if (msg.getContent() instanceof VoiceMessage)
                return 5;
            else if (msg.getContent() instanceof RichContentMessage)
                return 9;
            else if (msg.getContent() instanceof LocationMessage)
                return 11;
            else if (msg.getContent() instanceof RedPacketMessage)
                return 13;
            else if (msg.getContent() instanceof RecallNotificationMessage || msg.getContent() instanceof InformationNotificationMessage) {
                return 14;
            } else if (msg.getContent() instanceof NotifyMessage) {
                return 14;
            } else if (msg.getContent() instanceof CombMessage) {
                return 16;
            } else if (msg.getContent() instanceof MyTextMessage) {
                MyTextMessage textMessage = (MyTextMessage) msg.getContent();
                if (!TextUtils.isEmpty(textMessage.getExtra()) && JsonUtils.isJSONValid(textMessage.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(textMessage.getExtra());
                    if (jsonObject != null) {
                        String msgSource = jsonObject.getString("msg_source");
                        String apiType = jsonObject.getString("api_type");

                        if (!TextUtils.isEmpty(msgSource)) {
                            if (msgSource.equals("sys") || msgSource.equals("group_sys")) {
                                return 14;
                            }
                        }
                        if (!TextUtils.isEmpty(apiType)) {
                            if (apiType.equals("isLync") || apiType.equals("msg")) {
                                return 14;
                            }
                        }
                    }
                }
                return 18;
            } else if (msg.getContent() instanceof EmojiMessage) {
                return 20;
            } else if (msg.getContent() instanceof SightMessage) {
                return 24;
            } else if (msg.getContent() instanceof ReplyMessage) {
                return 22;
            } else if (msg.getContent() instanceof RealTimeLocationStartMessage) {
                return 26;
            } else if (msg.getContent() instanceof CallSTerminateMessage) {
                return 30;
            } else if (msg.getContent() instanceof MultiCallEndMessage) {
                return 14;
            } else if (msg.getContent() instanceof CustomEmojiMessage) {
                return 34;
            } else if (msg.getContent() instanceof ShareGoodsMessage) {
                return 45;
            }
            // Any sent content not listed above is shown with the sent plain-text row.
            return 1;
        } else {
            // Received text follows the same extra rules as sent text, falling back to 0 instead
            // of 1.
            if (msg.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) msg.getContent();
                if (!TextUtils.isEmpty(textMessage.getExtra()) && JsonUtils.isJSONValid(textMessage.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(textMessage.getExtra());
                    if (jsonObject != null) {
                        String msgSource = jsonObject.getString("msg_source");
                        String apiType = jsonObject.getString("api_type");

                        if (!TextUtils.isEmpty(msgSource)) {
                            if (msgSource.equals("sys") || msgSource.equals("group_sys")) {
                                return 14;
                            }
                        }
                        if (!TextUtils.isEmpty(apiType)) {
                            if (apiType.equals("isLync") || apiType.equals("msg")) {
                                return 14;
                            }
                        }
                    }
                }
                return 0;
            } else if (msg.getContent() instanceof ImageMessage)
                return 2;
            else if (msg.getContent() instanceof FileMessage)
                return 6;
            else if (msg.getContent() instanceof VoiceMessage)
                return 4;
            else if (msg.getContent() instanceof RichContentMessage)
                return 8;
            else if (msg.getContent() instanceof LocationMessage)
                return 10;
            else if (msg.getContent() instanceof RedPacketMessage)
                return 12;
            else if (msg.getContent() instanceof RecallNotificationMessage || msg.getContent() instanceof InformationNotificationMessage) {
                return 14;
            } else if (msg.getContent() instanceof NotifyMessage) {
                return 14;
            } else if (msg.getContent() instanceof CombMessage) {
                return 15;
            } else if (msg.getContent() instanceof MyTextMessage) {
                // Received MyTextMessage always maps to 17; its extra is not consulted here.
                return 17;
            } else if (msg.getContent() instanceof EmojiMessage) {
                return 19;
            } else if (msg.getContent() instanceof SightMessage) {
                return 23;
            } else if (msg.getContent() instanceof ReplyMessage) {
                return 21;
            } else if (msg.getContent() instanceof RealTimeLocationStartMessage) {
                return 25;
            } else if (msg.getContent() instanceof CallSTerminateMessage) {
                return 29;
            } else if (msg.getContent() instanceof MultiCallEndMessage) {
                return 14;
            } else if (msg.getContent() instanceof CustomEmojiMessage) {
                return 33;
            } else if (msg.getContent() instanceof ThinkPlusLittleAssistantMessage) {
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) msg.getContent();
                String content = thinkPlusMsg.getContent();
                if (!TextUtils.isEmpty(content)) {
                    ThinkPlusLittleAssistantBean thinkPlusLittleAssistantBean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                    String type = thinkPlusLittleAssistantBean.getType();
                    if (!TextUtils.isEmpty(type)) {
                        ThinkPlusLittleAssistantBean.TypeEnum typeEnum = ThinkPlusLittleAssistantBean.TypeEnum.getTypeEnum(type);
                        switch (typeEnum) {
                            case ADDFRIEND:
                                return 36;
                            case ADDENTERPRISE:
                                return 37;
                            case KAOQIN:
                                return 38;
                            default:
                                return 35;

                        }
                    } else {
                        return 35;
                    }
                } else {
                    return 35;
                }

            } else if (msg.getContent() instanceof LenovoDynamicMessage) {
                LenovoDynamicMessage message = (LenovoDynamicMessage) msg.getContent();
                String extra = message.getExtra();
                // Only an extra with isShopMessage true and a type of 0, 1 or 2 picks a shop row
                // (46, 47, 48). Any other combination, or any exception while parsing or reading
                // the extra, is logged and ends at the generic row 39.
                try {
                    JSONObject extraJSON = JSON.parseObject(extra);
                    if (extraJSON.containsKey("isShopMessage") && extraJSON.getBoolean("isShopMessage")) {
                        if (extraJSON.containsKey("type")) {
                            // The type is read as an int, so a string "1" in the extra also
                            // matches.
                            if (extraJSON.getIntValue("type") == 0) {
                                return 46;
                            } else if (extraJSON.getIntValue("type") == 1) {
                                return 47;
                            } else if (extraJSON.getIntValue("type") == 2) {

                                return 48;
                            }

                        }
                    }
                }catch (Exception e){
                    Log.e(TAG, "getDefItemViewType: "+e.getMessage());
                }

                return 39;
            } else if (msg.getContent() instanceof ScheduleMessage) {
                return 40;
            } else if (msg.getContent() instanceof GroupNoticeMessage) {
                return 43;
            } else if (msg.getContent() instanceof ShareGoodsMessage) {
                return 44;
            }
            // Any received content not listed above is shown with the received plain-text row.
            return 0;
        }
    }

    /**
     * Binds a row by dispatching on the holder's runtime class rather than on the view type. A
     * holder class matching none of the checks is left unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // Logs every bind, including the full message text, at error level.
        LogUtils.e(helper.getLayoutPosition() + "---toString---" + item.toString());
        // Only the first matching instanceof runs, so a holder that subclasses another listed
        // holder must be checked before its parent.
        if (helper instanceof LeftTxtHolder) {
            ((LeftTxtHolder) helper).setData(helper, item);
        } else if (helper instanceof RightTxtHolder) {
            ((RightTxtHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftImageHolder) {
            ((LeftImageHolder) helper).setData(helper, item);
        } else if (helper instanceof RightImageHolder) {
            ((RightImageHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftVoiceHolder) {
            ((LeftVoiceHolder) helper).setData(helper, item);
        } else if (helper instanceof RightVoiceHolder) {
            ((RightVoiceHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftFileHolder) {
            ((LeftFileHolder) helper).setData(helper, item);
        } else if (helper instanceof RightFileHolder) {
            ((RightFileHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftRichContentHolder) {
            ((LeftRichContentHolder) helper).setData(helper, item);
        } else if (helper instanceof RightRichContentHolder) {
            ((RightRichContentHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftLocationHolder) {
            ((LeftLocationHolder) helper).setData(helper, item);
        } else if (helper instanceof RightLocationHolder) {
            ((RightLocationHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftRedPacketHolder) {
            ((LeftRedPacketHolder) helper).setData(helper, item);
        } else if (helper instanceof RightRedPacketHolder) {
            ((RightRedPacketHolder) helper).setData(helper, item);
        } else if (helper instanceof SystemHolder) {
            ((SystemHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftCombHolder) {
            ((LeftCombHolder) helper).setData(helper, item);
        } else if (helper instanceof RightCombHolder) {
            ((RightCombHolder) helper).setData(helper, item);
        } else if (helper instanceof MyLeftTxtHolder) {
            ((MyLeftTxtHolder) helper).setData(helper, item);
        } else if (helper instanceof MyRightTxtHolder) {
            ((MyRightTxtHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftEmojiHolder) {
            ((LeftEmojiHolder) helper).setData(helper, item);
        } else if (helper instanceof RightEmojiHolder) {
            ((RightEmojiHolder) helper).setData(helper, item);
        } else if (helper instanceof RightVedioHolder) {
            ((RightVedioHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftVieoHolder) {
            ((LeftVieoHolder) helper).setData(helper, item);
        } else if (helper instanceof MyRightReplyHolder) {
            ((MyRightReplyHolder) helper).setData(helper, item);
        } else if (helper instanceof RightStartLocationHolder) {
            ((RightStartLocationHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftStartLocationHolder) {
            ((LeftStartLocationHolder) helper).setData(helper, item);
        } else if (helper instanceof RightViedoInviteHolder) {
            ((RightViedoInviteHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftViedoInviteHolder) {
            ((LeftViedoInviteHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftCustomEmojiHolder) {
            ((LeftCustomEmojiHolder) helper).setData(helper, item);
        } else if (helper instanceof RightCustomEmojiHolder) {
            ((RightCustomEmojiHolder) helper).setData(helper, item);
        } else if (helper instanceof leftThinkPlusCalendarAssistantHolder) {
            ((leftThinkPlusCalendarAssistantHolder) helper).setData(helper, item);
        } else if (helper instanceof leftThinkPlusFriendAssistantHolder) {
            ((leftThinkPlusFriendAssistantHolder) helper).setData(helper, item);
        } else if (helper instanceof leftThinkPlusEnterpriseAssistantHolder) {
            ((leftThinkPlusEnterpriseAssistantHolder) helper).setData(helper, item);
        } else if (helper instanceof leftThinkPlusKaoQinHolder) {
            ((leftThinkPlusKaoQinHolder) helper).setData(helper, item);
        } else if (helper instanceof leftLenovoDynamicHolder) {
            ((leftLenovoDynamicHolder) helper).setData(helper, item);
        } else if (helper instanceof leftScheduleHolder) {
            ((leftScheduleHolder) helper).setData(helper, item);
        } else if (helper instanceof MyLeftReplyHolder) {
            ((MyLeftReplyHolder) helper).setData(helper, item);
        } else if (helper instanceof leftGroupNoticeHolder) {
            ((leftGroupNoticeHolder) helper).setData(helper, item);
        } else if (helper instanceof LeftShareGoodsHolder) {
            ((LeftShareGoodsHolder) helper).setData(helper, item);
        } else if (helper instanceof RightShareGoodsHolder) {
            ((RightShareGoodsHolder) helper).setData(helper, item);
        }else if (helper instanceof LeftLenovoDynamicMsgImgHolder) {
            ((LeftLenovoDynamicMsgImgHolder) helper).setData(helper, item);
        }else if (helper instanceof LeftLenovoDynamicMsgTxtHolder) {
            ((LeftLenovoDynamicMsgTxtHolder) helper).setData(helper, item);
        }else if (helper instanceof LeftLenovoDynamicMsgImgTxtHolder) {
            ((LeftLenovoDynamicMsgImgTxtHolder) helper).setData(helper, item);
        }
    }

    /**
     * Copies the view's current text into a SpannableStringBuilderAllVer and passes it back
     * through setUrlText.
     */
    private void setJumpWeb(HttpTextView mTextMe) {
        SpannableStringBuilderAllVer spannableStringBuilderAllVer = new SpannableStringBuilderAllVer();
        spannableStringBuilderAllVer.append(mTextMe.getText());
        mTextMe.setUrlText(spannableStringBuilderAllVer);
    }

    /**
     * Returns the name with every literal occurrence of the keyword colored #25B6ED. When the name
     * or keyword is empty, or the keyword does not occur, the name comes back without any span.
     */
    public SpannableString getCustomeName(String oldname, String keyword) {
        if (TextUtils.isEmpty(oldname) || oldname == null || TextUtils.isEmpty(keyword) || !oldname.contains(keyword)) {
            return new SpannableString(oldname);
        }
        // the keyword is matched literally, not as a regular expression
        return highlight(mContext, oldname, Pattern.quote(keyword), "#25B6ED", 0, 0);
    }

    /*
     * 关键字高亮变色
     * @param 上下文
     * @param 文字内容
     * @param 文字变色部分
     * @param 设置的颜色（A R G B）型,例如红色:#FF0000,
     * @param 变色部分的开始位置偏移量:想要字符串的前移位数
     * @param 变色部分的结束位置偏移量:想要字符串的后移位数
     * @return 处理后的SpannableString
     */
    private SpannableString highlight(Context context, String text, String target, String color, int start, int end) {
        // Each match gets its own span, so "abcabc" with target "bc" colors 1..3 and 4..6. The
        // target is compiled as a regular expression, so callers wanting a literal match must
        // quote it.
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // parseColor throws IllegalArgumentException for a string it cannot parse, and it is
            // only reached once there is at least one match.
            int typefaceColor = Color.parseColor(color);
            ForegroundColorSpan span = new ForegroundColorSpan(typefaceColor);
            // The span is widened by moving its start left by start and its end right by end: a
            // match at 3..5 with start 1 and end 2 spans 2..7. The widened range must stay inside
            // the text or setSpan throws.
            spannableString.setSpan(span, matcher.start() - start, matcher.end() + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
