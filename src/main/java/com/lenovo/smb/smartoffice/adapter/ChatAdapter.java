/*
 * Turns a conversation's Message list into chat rows. getDefItemViewType sorts each message by
 * direction and content class, sometimes refined by JSON in an extra, into an integer.
 * onCreateDefViewHolder turns that integer into a holder and layout, and convert passes the
 * message to that holder's setData. Each setData first runs BaseHolder (time header) and then
 * LeftHolder or RightHolder (avatar, name, menu clicks, read state, selection box) before it binds
 * its own content. Rows share the multi-select flag and list, the seven-day media cutoff from
 * setDateTime, and lookups that refresh the whole list when they finish.
 */
package com.lenovo.smb.smartoffice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.EnterpriseInfoMessage;
import com.lenovo.smb.smartoffice.bean.ReplyContentBean;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.bean.UpdateVersionMessage;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.utils.CommonUtils;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RecallMessageHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.CalendarUtil;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.FileSizeUtils;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.GetImagePathUtil;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NoteSingle;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.PushThinkPlusMsgUtils;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.CustomEmojiMessage;
import com.lenovo.smb.smartoffice.widget.EmojiMessage;
import com.lenovo.smb.smartoffice.widget.GroupNoticeMessage;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.LinkMovementClickMethod;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.NotifyMessage;
import com.lenovo.smb.smartoffice.widget.RedPacketMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;
import com.lenovo.smb.smartoffice.widget.ShareGoodsMessage;
import com.lenovo.smb.smartoffice.widget.SpannableStringBuilderAllVer;
import com.lenovo.smb.smartoffice.widget.message.LenovoDynamicMessage;
import com.lenovo.smb.smartoffice.widget.message.ScheduleMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.calllib.message.MultiCallEndMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;

/**
 * Chat list adapter for Message rows. Each view type id below picks one holder class and one
 * layout in onCreateDefViewHolder, and LEFT_/RIGHT_ pairs bind the same content type into mirrored
 * layouts. Every inner holder calls super.setData before its own binding, so anything it sets on a
 * shared view (such as tv_read_status) overrides what the base holder set.
 */
public class ChatAdapter extends BaseQuickAdapter<Message,BaseViewHolder> {

    /**
     * Log tag for a few catch blocks in this class. Other blocks log under TAG or the literal
     * "ChatAdapter", so a log search needs all of these.
     */
    private static final String TAG1 = "ChatAdapter";

    // View type ids used by onCreateDefViewHolder
    private final int LEFT_TXT = 0;
    /**
     * getDefItemViewType returns bare numeric literals instead of these constants. If a constant
     * here is renumbered without changing the matching literal there, messages go to the wrong
     * holder. LEFT_ ids are chosen for received messages and RIGHT_ ids for sent ones.
     */
    private final int RIGHT_TXT = 1;
    private final int LEFT_IMAGE = 2;
    private final int RIGHT_IMAGE = 3;
    private final int LEFT_VOICE = 4;
    private final int RIGHT_VOICE = 5;
    private final int LEFT_FILE = 6;
    private final int RIGHT_FILE = 7;
    private final int LEFT_RICH_CONTENT = 8;
    private final int RIGHT_RICH_CONTENT = 9;
    private final int LEFT_LOCATION = 10;
    private final int RIGHT_LOCATION = 11;
    private final int LEFT_RED_PACKET = 12;
    private final int RIGHT_RED_PACKET = 13;
    private final int LEFT_COMB = 15;
    private final int RIGHT_COMB = 16;
    /**
     * SYSTEM is the only id shared by both directions. These all become centred rows bound by
     * SystemHolder: recall and information notices, every NotifyMessage, MultiCallEndMessage,
     * TextMessage in either direction whose extra marks a system source or a lync prompt, and sent
     * MyTextMessage with such an extra.
     */
    private final int SYSTEM = 14;
    private final int LEFT_MYTXT = 17;
    private final int RIGHT_MYTXT = 18;
    private final int LEFT_EMOJI= 19;
    private final int RIGHT_EMOJI = 20;
    private final int LEFT_REPLY = 21;
    private final int RIGHT_REPLY = 22;
    private final int LEFT_VEDIO = 23;
    private final int RIGHT_VEDIO = 24;
    private final int LEFT_START_LOCAATION = 25;
    private final int RIGHT_START_LOCAATION = 26;
    private final int LEFT_VEDIO_INVITE = 29;
    private final int RIGHT_VEDIO_INVITE = 30;

    /**
     * The multi-call ids build the same holders and layouts as the video-invite ids. Those holders
     * branch on CallSTerminateMessage versus MultiCallEndMessage themselves.
     */
    private final int LEFT_MULTI_CALL = 31;
    private final int RIGHT_MULTI_CALL = 32;
    private final int LEFT_CUSSTOM_EMOJI = 33;
    private final int RIGHT_CUSSTOM_EMOJI = 34;
    /**
     * Assistant ids 35 to 38 are only produced for received messages. getDefItemViewType picks one
     * from the type field inside the message's JSON content, with 35 as the fallback.
     */
    private final int LEFT_THINKPLUS_ASSISTANT_CALENDAR_INVITE = 35;
    private final int LEFT_THINKPLUS_ASSISTANT_FRIEND_INVITE = 36;
    private final int LEFT_THINKPLUS_ASSISTANT_ENTERPRISE_INVITE = 37;
    private final int LEFT_THINKPLUS_ASSISTANT_KAOQIN = 38;
    /**
     * 39 and 46 to 48 all come from the same dynamic message class. 46, 47 and 48 are used only
     * when its extra flags a shop message with type 0, 1 or 2 respectively; every other case gets
     * 39.
     */
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE = 39;
    private final int LEFT_SCHEEDULE_MESSAGE = 40;

    /**
     * The group notice row (43) is built on the left rich-content layout, and the shared goods
     * pair (44, 45) on their own shop layouts. Both holders use the rich-content card view ids
     * such as ll_url_rich_content.
     */
    private final int LEFT_GROUP_NOTICE_MESSAGE = 43;
    private final int LEFT_SHARE_GOODS_MESSAGE = 44;
    private final int RIGHT_SHARE_GOODS_MESSAGE = 45;
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE_TEXT = 46;
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE_TEXT = 47;
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE = 48;
    private Map<String, Integer> mParseSportSort;
    private final IChatModel iChatModel;
    /**
     * Only delegates to the base adapter. The list returned is the one the adapter binds from, so
     * edits to it show after the next notify call.
     */
    @Override
    public List<Message> getData() {
        return super.getData();
    }

    private Long lastVisibleDate = 0L;
    private boolean timeGone = false;
    private boolean isMultiple = false;
    /**
     * Messages picked while multi-select is on. LeftHolder and RightHolder test membership with
     * contains on every bind to choose the checked or empty icon. setMultiple clears the list when
     * the mode is switched on, and getMultiple returns this same list, so changes made through it
     * alter selection state in place.
     */
    private List<Message> multipleItems = new ArrayList<>();

    /**
     * The given list becomes the adapter's data. The chat model is built from the adapter's
     * mContext at construction time.
     */
    public ChatAdapter(List<Message> data){
        super(data);
        iChatModel = new ChatModelImpl(mContext);
    }

    /**
     * Used only by setDateTime to parse the strings from CalendarUtil.stampToDate back into dates.
     * If the pattern does not accept that output, the ParseException leaves setDateTime at 0 days
     * and media stays visible.
     */
    private SimpleDateFormat format;
    {
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Switching the mode on starts from an empty selection; switching it off leaves the list
     * untouched. notifyDataSetChanged is needed because each bound row uses isMultiple to decide
     * whether its iv_msg_select box is visible.
     */
    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
        if(isMultiple)
            multipleItems.clear();
        notifyDataSetChanged();
    }

    public boolean getIsMultiple(){
        return isMultiple;
    }

    /**
     * Pairs holder classes with layouts by view type. Several ids reuse another type's layout:
     * schedule uses the calendar invite layout, group notice the left rich-content layout, and the
     * shop image and text variants the plain left image and text layouts. Those holders can only
     * reference view ids present in the borrowed file.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        if (viewType == LEFT_TXT){
            return new LeftTxtHolder(getItemView(R.layout.item_chat_left_txt,parent));
        }else if (viewType == RIGHT_TXT){
            return new RightTxtHolder(getItemView(R.layout.item_chat_right_txt,parent));
        }else if (viewType == LEFT_IMAGE){
            return new LeftImageHolder(getItemView(R.layout.item_chat_left_image,parent));
        }else if (viewType == RIGHT_IMAGE){
            return new RightImageHolder(getItemView(R.layout.item_chat_right_image,parent));
        }else if (viewType == LEFT_VOICE){
            return new LeftVoiceHolder(getItemView(R.layout.item_chat_left_voice,parent));
        }else if (viewType == RIGHT_VOICE){
            return new RightVoiceHolder(getItemView(R.layout.item_chat_right_voice,parent));
        }else if (viewType == LEFT_FILE){
            return new LeftFileHolder(getItemView(R.layout.item_chat_left_file,parent));
        }else if (viewType == RIGHT_FILE){
            return new RightFileHolder(getItemView(R.layout.item_chat_right_file,parent));
        }else if (viewType == LEFT_RICH_CONTENT){
            return new LeftRichContentHolder(getItemView(R.layout.item_chat_left_rich_content,parent));
        }else if (viewType == RIGHT_RICH_CONTENT){
            return new RightRichContentHolder(getItemView(R.layout.item_chat_right_rich_content,parent));
        }else if (viewType == LEFT_LOCATION){
            return new LeftLocationHolder(getItemView(R.layout.item_chat_left_location,parent));
        }else if (viewType == RIGHT_LOCATION){
            return new RightLocationHolder(getItemView(R.layout.item_chat_right_location,parent));
        }else if (viewType == LEFT_RED_PACKET){
            return new LeftRedPacketHolder(getItemView(R.layout.item_chat_left_red_packet, parent));
        }else if (viewType == RIGHT_RED_PACKET){
            return new RightRedPacketHolder(getItemView(R.layout.item_chat_right_red_packet, parent));
        }else if (viewType == SYSTEM){
            return new SystemHolder(getItemView(R.layout.item_chat_system, parent));
        }else if(viewType == LEFT_COMB){
            return new LeftCombHolder(getItemView(R.layout.item_chat_left_comb, parent));
        }else if(viewType == RIGHT_COMB){
            return new RightCombHolder(getItemView(R.layout.item_chat_right_comb, parent));
        }else if (viewType == LEFT_MYTXT){
            // MyTextMessage rows use the same text layouts as TextMessage rows but separate holder
            // classes, so the two kinds can differ in how their extra is read.
            return new MyLeftTxtHolder(getItemView(R.layout.item_chat_left_txt,parent));
        }else if (viewType == RIGHT_MYTXT){
            return new MyRightTxtHolder(getItemView(R.layout.item_chat_right_txt,parent));
        }else if (viewType == LEFT_EMOJI){
            return new LeftEmojiHolder(getItemView(R.layout.item_chat_left_emoji_txt,parent));
        }else if (viewType == RIGHT_EMOJI){
            return new RightEmojiHolder(getItemView(R.layout.item_chat_right_emoji_txt,parent));
        }else if (viewType == RIGHT_VEDIO){
            return new RightVedioHolder(getItemView(R.layout.item_chat_right_vedio,parent));
        }else if (viewType == LEFT_VEDIO){
            return new LeftVieoHolder(getItemView(R.layout.item_chat_left_vedio,parent));
        }else if (viewType == LEFT_REPLY){
            return new MyLeftReplyHolder(getItemView(R.layout.item_chat_left_reply,parent));
        }else if (viewType == RIGHT_REPLY){
            return new MyRightReplyHolder(getItemView(R.layout.item_chat_right_reply,parent));
        }else if (viewType == RIGHT_START_LOCAATION){
            return new RightStartLocationHolder(getItemView(R.layout.item_chat_right_start_location,parent));
        }else if (viewType == LEFT_START_LOCAATION){
            return new LeftStartLocationHolder(getItemView(R.layout.item_chat_left_start_location,parent));
        }else if (viewType == RIGHT_VEDIO_INVITE){
            return new RightViedoInviteHolder(getItemView(R.layout.item_chat_right_vedio_invite, parent));
        }else if (viewType == LEFT_VEDIO_INVITE){
            return new LeftViedoInviteHolder(getItemView(R.layout.item_chat_left_vedio_invite, parent));
        }else if (viewType == RIGHT_MULTI_CALL){
            return new RightViedoInviteHolder(getItemView(R.layout.item_chat_right_vedio_invite, parent));
        }else if (viewType == LEFT_MULTI_CALL){
            return new LeftViedoInviteHolder(getItemView(R.layout.item_chat_left_vedio_invite, parent));
        }else if (viewType == LEFT_CUSSTOM_EMOJI){
            return new LeftCustomEmojiHolder(getItemView(R.layout.item_chat_left_custom_emoji_txt, parent));
        }else if (viewType == RIGHT_CUSSTOM_EMOJI){
            return new RightCustomEmojiHolder(getItemView(R.layout.item_chat_right_coutom_emoji_txt, parent));
        }else if(viewType == LEFT_THINKPLUS_ASSISTANT_CALENDAR_INVITE){
            return new leftThinkPlusCalendarAssistantHolder(getItemView(R.layout.item_chat_left_think_plus_calendar_invite, parent));
        }else if(viewType == LEFT_THINKPLUS_ASSISTANT_FRIEND_INVITE){
            return new leftThinkPlusFriendAssistantHolder(getItemView(R.layout.item_chat_left_think_plus_friend_invite, parent));
        }else if(viewType == LEFT_THINKPLUS_ASSISTANT_ENTERPRISE_INVITE){
            return new leftThinkPlusEnterpriseAssistantHolder(getItemView(R.layout.item_chat_left_think_plus_enterprise_invite, parent));
        }else if(viewType == LEFT_THINKPLUS_ASSISTANT_KAOQIN){
            return new leftThinkPlusKaoQinHolder(getItemView(R.layout.item_chat_left_think_plus_daka, parent));
        }else if(viewType == LEFT_LENOVO_DYNAMIC_MESSAGE){
            return new leftLenovoDynamicHolder(getItemView(R.layout.left_chat_lenovo_dynamic, parent));
        }else if(viewType == LEFT_SCHEEDULE_MESSAGE){
            // The schedule row is laid out with the calendar-invite file. That is why
            // leftScheduleHolder reads tv_invite_meetingStatus, tv_invite_meetingName and
            // tv_invite_time just like the calendar assistant holder.
            return new leftScheduleHolder(getItemView(R.layout.item_chat_left_think_plus_calendar_invite, parent));
        }else if(viewType == LEFT_GROUP_NOTICE_MESSAGE){
            return new leftGroupNoticeHolder(getItemView(R.layout.item_chat_left_rich_content, parent));
        }else if(viewType == LEFT_SHARE_GOODS_MESSAGE){
            return new LeftShareGoodsHolder(getItemView(R.layout.item_chat_left_shop_share_content,parent));
        }else if(viewType == RIGHT_SHARE_GOODS_MESSAGE){
            return new RightShareGoodsHolder(getItemView(R.layout.item_chat_right_shop_share_content,parent));
        }else if(viewType == LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE_TEXT){
            return new LeftLenovoDynamicMsgImgTxtHolder(getItemView(R.layout.item_chat_left_img_txt,parent));
        }else if(viewType == LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE){
            // The shop image variant uses the plain left image layout and shows or hides
            // ll_error_img and iv_content just as LeftImageHolder does.
            return new LeftLenovoDynamicMsgImgHolder(getItemView(R.layout.item_chat_left_image,parent));
        }else if(viewType == LEFT_LENOVO_DYNAMIC_MESSAGE_TEXT){
            return new LeftLenovoDynamicMsgTxtHolder(getItemView(R.layout.item_chat_left_txt,parent));
        }
        else {
            // Ids not listed fall to the base adapter's default holder. convert has no branch for
            // it, so such a row is created but nothing in this class binds it.
            return super.onCreateDefViewHolder(parent,viewType);
        }
    }

    /**
     * Sent shared-goods card. It loads the main image through LoadImage, fills title and
     * description, then forces the ll_url_rich_content section visible. Content of any other class
     * leaves only what RightHolder bound.
     */
    private class RightShareGoodsHolder extends RightHolder {

        public RightShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            if(item.getContent() instanceof ShareGoodsMessage){
                ShareGoodsMessage msg = ((ShareGoodsMessage)item.getContent());
                LoadImage.displyOriginalCircleCrop(mContext,msg.getMainImageUrl(),(ImageView) helper.getView(R.id.iv_url_content));
                TextView tvContentTitle =  helper.getView(R.id.tv_url_rich_name);
                TextView tvContent =  helper.getView(R.id.tv_url_rich_content);
                tvContentTitle.setText(msg.getTitle());
                tvContent.setText(msg.getDescribe());
                helper.setVisible(R.id.ll_url_rich_content,true);
            }       }
    }

    /**
     * Received shared-goods card. It sets the same image, title and description as the sent side
     * but does not touch the section's visibility.
     */
    private class LeftShareGoodsHolder extends LeftHolder {

        public LeftShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            if(item.getContent() instanceof ShareGoodsMessage){
                ShareGoodsMessage msg = ((ShareGoodsMessage)item.getContent());
                LoadImage.displyOriginalCircleCrop(mContext,msg.getMainImageUrl(),(ImageView) helper.getView(R.id.iv_url_content));
                TextView tvContentTitle =  helper.getView(R.id.tv_url_rich_name);
                TextView tvContent =  helper.getView(R.id.tv_url_rich_content);
                tvContentTitle.setText(msg.getTitle());
                tvContent.setText(msg.getDescribe());
            }
        }
    }
    /**
     * Received assistant row of the KAOQIN type. The message's JSON content is parsed into the
     * assistant bean, and its apply content fills tv_kaoqin_time. tv_invite_kaoqin gets a fixed
     * label and a click registration, so the tap goes to the adapter's child-click listener.
     */
    private class leftThinkPlusKaoQinHolder extends LeftHolder {

        public leftThinkPlusKaoQinHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder holder, final Message item) {
            super.setData(holder, item);
            if(item.getContent() instanceof ThinkPlusLittleAssistantMessage){
                ThinkPlusLittleAssistantMessage thinkPlusMsg = ((ThinkPlusLittleAssistantMessage)item.getContent());
                ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(),ThinkPlusLittleAssistantBean.class);
                holder.setText(R.id.tv_invite_kaoqin,"立即打卡");
                holder.setText(R.id.tv_kaoqin_time,bean.getApplyContent());
                holder.addOnClickListener(R.id.tv_invite_kaoqin);
            }
        }
    }

    /**
     * Sent combined-message card. The cast is unchecked: getDefItemViewType yields RIGHT_COMB only
     * for CombMessage, so reaching this holder with other content would throw ClassCastException.
     */
    private class RightCombHolder extends RightHolder {

        public RightCombHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            CombMessage msg = (CombMessage)item.getContent();

            helper.setText(R.id.tv_content_title,msg.getTitle());
            helper.setText(R.id.tv_content,msg.getContent());
        }
    }

    /**
     * Received combined-message card. Unlike the sent side, an exception while setting the body
     * text is logged and the row keeps its title.
     */
    private class LeftCombHolder extends LeftHolder {

        public LeftCombHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            CombMessage msg = (CombMessage)item.getContent();

            helper.setText(R.id.tv_content_title,msg.getTitle());
            try{
                helper.setText(R.id.tv_content,msg.getContent());
            }catch(Exception e){
                Log.e(TAG1, String.valueOf(e.getMessage()));
            }

        }
    }

    /**
     * Sent red packet: the greeting and a fixed status text. The arrow icon and bubble background
     * each switch between active and normal variants by ReceivedStatus.isListened; the status text
     * itself does not change here, unlike on the received side.
     */
    private class RightRedPacketHolder extends RightHolder {


        public RightRedPacketHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            RedPacketMessage redPacketMessage = (RedPacketMessage) item.getContent();
            helper.setText(R.id.tv_describe,redPacketMessage.getMoney_greeting());
            helper.setText(R.id.tv_status,mContext.getString(R.string.txt_redpacket_content));
            helper.setImageResource(R.id.iv_arrow,item.getReceivedStatus().isListened() ? R.mipmap.icon_right_red_active : R.mipmap.icon_right_red_normal);
            helper.setBackgroundRes(R.id.fl_menu,item.getReceivedStatus().isListened() ? R.drawable.view_content_bg_red_active : R.drawable.view_content_bg_red_normal);

        }
    }

    /**
     * Computes the view type in two stages. First comes the direction: SEND versus anything else,
     * where a null direction counts as received. Then the content class is tested in a fixed
     * if/else order. For text kinds the extra is parsed with fastjson to divert system and lync
     * prompts into SYSTEM. Each literal returned must equal a constant above.
     */
    @Override
    protected int getDefItemViewType(int position) {
        Message msg = mData.get(position);
        // messages sent by the current user
        if (msg.getMessageDirection() != null && msg.getMessageDirection().getValue() == Message.MessageDirection.SEND.getValue()) {

            if (msg.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) msg.getContent();
                // Only a non-empty extra that JsonUtils accepts is parsed. Example: a sent
                // TextMessage with extra {"msg_source":"group_sys"} returns 14, and
                // {"api_type":"msg"} returns 14. {"api_type":"lync"} still returns 1, because only
                // "isLync" and "msg" divert.
                if (!TextUtils.isEmpty(textMessage.getExtra()) && JsonUtils.isJSONValid(textMessage.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(textMessage.getExtra());
                    if (jsonObject != null) {
                        String msgSource = jsonObject.getString("msg_source");
                        String api_type = jsonObject.getString("api_type");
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
                // A sent TextMessage without a diverting extra becomes a normal right text row.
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
                // Recall notices, information notices, NotifyMessage and MultiCallEndMessage all
                // go to SYSTEM, in both branches.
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
                // A sent MyTextMessage follows the same diversion rules as TextMessage and
                // otherwise becomes RIGHT_MYTXT (18).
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
            // Any other sent content falls back to RIGHT_TXT. RightTxtHolder then shows
            // txt_unknown_message because the content is not a TextMessage.
            return 1;
        } else {
            // Received TextMessage follows the same extra rules as the sent side: a system source
            // or an isLync/msg api_type gives 14, anything else LEFT_TXT.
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
                // Unlike the sent branch, a received MyTextMessage goes to LEFT_MYTXT without
                // reading its extra, so a system marker in it is not diverted.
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
                // Assistant rows: the content is parsed into the assistant bean and its type
                // string is mapped through TypeEnum. ADDFRIEND, ADDENTERPRISE and KAOQIN get 36,
                // 37 and 38. Every other enum value, an empty type or empty content falls back to
                // the calendar row 35.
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
                // Dynamic rows: the extra is parsed with fastjson. Example:
                // {"isShopMessage":true,"type":1} gives 47, while {"isShopMessage":true,"type":3}
                // or {"isShopMessage":false} gives 39. Any exception while reading the extra is
                // logged and also ends at 39.
                LenovoDynamicMessage message = (LenovoDynamicMessage) msg.getContent();
                String extra = message.getExtra();
                try {
                    JSONObject extraJSON = JSON.parseObject(extra);
                    if (extraJSON.containsKey("isShopMessage") && extraJSON.getBoolean("isShopMessage")) {
                        if (extraJSON.containsKey("type")) {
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
            // The received fallback is LEFT_TXT. LeftTxtHolder, built for this id, also handles
            // UpdateVersionMessage (hidden row) and EnterpriseInfoMessage (join result text)
            // besides TextMessage.
            return 0;
        }
    }

    /**
     * Called by the base adapter each time a row is bound. It logs the position and message, then
     * dispatches on the holder's class, passing the holder as both receiver and helper. The holder
     * classes are siblings, so the order of these tests does not change the result. A new holder
     * class must be added here too, or its rows stay empty.
     */
    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        LogUtils.e(helper.getLayoutPosition() + "---toString---" + item.toString());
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
     * Must run after the TextView's text is set. It copies the current text into a
     * SpannableStringBuilderAllVer and hands that to setUrlText, so calling it earlier would wrap
     * old or empty text.
     */
    private void setJumpWeb(HttpTextView mTextMe) {
        SpannableStringBuilderAllVer spannableStringBuilderAllVer = new SpannableStringBuilderAllVer();
        spannableStringBuilderAllVer.append(mTextMe.getText());
        mTextMe.setUrlText(spannableStringBuilderAllVer);
    }

    /**
     * Colours every literal occurrence of keyword inside oldname with #25B6ED. When either string
     * is empty or the keyword is absent, the text comes back unstyled. The call-end holders use it
     * to colour the call-back phrase inside private-chat cancel and no-response texts.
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
        // Adds one ForegroundColorSpan per regex match of target, widened by start characters
        // before and end characters after. Example: text "call back" with target "back" matches
        // 5..9; with offsets 0 and 0 the span is 5..9, and with start 1 it becomes 4..9.
        // Color.parseColor takes the "#RRGGBB" or "#AARRGGBB" form.
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int typefaceColor = Color.parseColor(color);
            ForegroundColorSpan span = new ForegroundColorSpan(typefaceColor);
            spannableString.setSpan(span, matcher.start() - start, matcher.end() + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 获取头像的资源
     *
     * @param userId 用户的id
     * @param iv     要展示的信息View
     */
    private void setLeftHead(String userId, ImageView iv) {
        // Fetches the avatar URL from IconHelper and loads it at once as a circle, with
        // icon_user_detail as placeholder. On success the listener refreshes the whole adapter, so
        // every row rebinds and calls this again with whatever the helper then returns. Failures
        // leave the first image in place.
        String logoUrl = IconHelper.getInstance(mContext).getIconByUserId(userId, false, new OnResponseListener() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    // Any exception from the refresh is dropped here instead of reaching the
                    // helper that invoked the callback.
                    notifyDataSetChanged();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String msg, String value) {

            }
        });
        LoadImage.displyCircle(mContext, Uri.parse(logoUrl), R.mipmap.icon_user_detail, iv);
    }

    /**
     * 计算时间与今天相差的天数
     *
     * @param mTime
     */
    public long setDateTime(long mTime) {
        // Returns whole days between mTime and now. Both instants are turned into date strings by
        // CalendarUtil.stampToDate and parsed back with format. The millisecond difference is then
        // divided by 86,400,000 and truncated toward zero. Example: sent 7 days 20 hours ago gives
        // 7, sent 23 hours ago gives 0. Image, video, reply and shop holders compare the result
        // with 7.
        int day = 0;
        String myDate = CalendarUtil.stampToDate(mTime);
        long time = System.currentTimeMillis();
        String date = CalendarUtil.stampToDate(time);
        try {
            Date d1 = format.parse(myDate);
            Date d2 = format.parse(date);

            //毫秒ms
            Long diff = d2.getTime() - d1.getTime();

            // Example: a difference of 691,200,000 ms is exactly 8 days, and 691,199,999 ms gives
            // 7. A future mTime gives zero or a negative count, which every caller treats as
            // recent. A ParseException leaves day at 0.
            day = (int) (diff / (1000 * 60 * 60 * 24));
            LogUtils.e("相片天数 " + day);
        } catch (ParseException exception) {
            Log.e("ChatAdapter", String.valueOf(exception.getMessage()));
        }
        return day;
    }

    /**
     * Returns the selection list itself, not a copy. Holders read it on every bind, so a caller
     * that edits it needs a notify call before the checkmarks change.
     */
    public List<Message> getMultiple() {
        return multipleItems;
    }

    /**
     * 全角的转换
     *
     * @param strSrc 要转换的字符串
     * @return String 返回转换后的
     */
    public static String ToSBC(String strSrc) {
        // Converts half-width ASCII to full-width forms. The space (32) becomes the ideographic
        // space 12288, and every other char below 127 is raised by 65248, the distance from '!'
        // (33) to its full-width form 65281. Example: "A1" becomes the chars 65313 and 65297.
        // Chars from 127 up stay unchanged.
        char[] c = strSrc.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }


    /**
     * Shop variant 0, image plus title. The content is a fastjson object whose articleTitle fills
     * the text and articlePicturePath the image. Any failure, such as content that is not JSON, is
     * logged and leaves the views with whatever they held before.
     */
    private class LeftLenovoDynamicMsgImgTxtHolder extends LeftHolder {
        public LeftLenovoDynamicMsgImgTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            LenovoDynamicMessage lenovoDynamicMessage = (LenovoDynamicMessage)item.getContent();
            try {
                JSONObject contentJson = JSON.parseObject(lenovoDynamicMessage.getContent());
                String articleTitle = contentJson.getString("articleTitle");
                String articlePicturePath = contentJson.getString("articlePicturePath");
                String articleUrl = contentJson.getString("articleUrl");
                // An empty title is written as "" rather than skipped, so a recycled row does not
                // keep the previous title.
                if(TextUtils.isEmpty(articleTitle)){
                    helper.setText(R.id.left_img_txt_layout_tv,"");
                }else{
                    helper.setText(R.id.left_img_txt_layout_tv,articleTitle);
                }

                ImageView leftImgTxtLayoutIv = (ImageView) helper.getView(R.id.left_img_txt_layout_iv);
                LoadImage.display(mContext,articlePicturePath, leftImgTxtLayoutIv);

            } catch (Exception e) {
                Log.e(TAG, "setData: " + e.getMessage());
            }
        }
    }

    /**
     * Shop variant 2: the content string itself is the image URL. From 7 days after sending, as
     * counted by setDateTime, the image is swapped for the ll_error_img placeholder. Both views
     * are set in each branch so that recycled rows come out right.
     */
    private class LeftLenovoDynamicMsgImgHolder extends LeftHolder {
        public LeftLenovoDynamicMsgImgHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            LenovoDynamicMessage lenovoDynamicMessage = (LenovoDynamicMessage)item.getContent();
            long time = setDateTime(item.getSentTime());
            //超过7天的商城消息不再显示图片
            if (time >= 7){
                Log.e(TAG, "setData: 隐藏商城消息图片");
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.iv_content,false);
            }else{
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.iv_content,true);
                Log.e(TAG, "setData: 显示商城消息图片：" + lenovoDynamicMessage.getContent());
                ImageView content = (ImageView) helper.getView(R.id.iv_content);
                LoadImage.displyOriginalCircleCrop(mContext, lenovoDynamicMessage.getContent(), content);
            }
        }
    }

    /**
     * Shop variant 1, plain text. It runs the left text-holder steps on the content:
     * PrepostUtil.afterPost decoding with the raw content as fallback, emoji conversion, link
     * wrapping, and the lync icon from the extra's api_type. The translation line then comes from
     * the Message extra.
     */
    private class LeftLenovoDynamicMsgTxtHolder extends LeftHolder {
        public LeftLenovoDynamicMsgTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof LenovoDynamicMessage) {
                    LenovoDynamicMessage message = (LenovoDynamicMessage)item.getContent();
                    HttpTextView mTextMe = (HttpTextView) helper.getView(R.id.tv_content);
                    String receiveMsg;
                    try {
                        receiveMsg = PrepostUtil.afterPost(message.getContent());
                    } catch (Exception e) {
                        Log.e("ChatAdapter", String.valueOf(e.getMessage()));
                        receiveMsg = message.getContent();
                    }
                    // setText must come before setJumpWeb, which wraps the text already in the
                    // view.
                    mTextMe.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, receiveMsg));
                    setJumpWeb(mTextMe);
                    helper.setVisible(R.id.iv_lync, false);
                    helper.addOnLongClickListener(R.id.tv_content);
                    mTextMe.setMovementMethod(LinkMovementClickMethod.getInstance());
                    try {
                        if (!TextUtils.isEmpty(message.getExtra()) && JsonUtils.isJSONValid(message.getExtra())) {
                            SendInfoBean bean = null;
                            try {
                                bean = JsonUtils.getBaseBean(message.getExtra(), SendInfoBean.class);
                            }catch (Exception e){
                                Log.e(TAG,String.valueOf(e.getMessage()));
                            }
                            // The lync icon shows only for api_type "lync". A bean without
                            // api_type leaves it hidden from the earlier reset.
                            if (bean != null && !TextUtils.isEmpty(bean.getApi_type())) {
                                if (bean.getApi_type().equals("lync")) {
                                    helper.setVisible(R.id.iv_lync, true);
                                } else {
                                    helper.setVisible(R.id.iv_lync, false);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    // The translation views are hidden before the check so that a recycled row
                    // never shows another message's translation.
                    helper.setVisible(R.id.tv_transfer_line, false);
                    helper.setVisible(R.id.tv_transfer_detail, false);
                    helper.setVisible(R.id.tv_transfer, false);
                    // This reads the Message's own extra, not the content's. Example: extra
                    // {"translate":"hello"} shows the divider, the label and "hello". An empty
                    // "translate" or no key keeps all three hidden.
                    if (!TextUtils.isEmpty(item.getExtra())) {
                        JSONObject entity = JSONObject.parseObject(item.getExtra());
                        if (entity.containsKey("translate") && !TextUtils.isEmpty(entity.getString("translate"))) {
                            helper.setVisible(R.id.tv_transfer_line, true);
                            helper.setVisible(R.id.tv_transfer_detail, true);
                            helper.setVisible(R.id.tv_transfer, true);
                            helper.setText(R.id.tv_transfer_detail, EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, entity.getString("translate")));
                        }
                    }
            } else {
                // A holder reached with other content shows the generic unknown-message text.
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }

    /**
     * Group notice row on the borrowed rich-content layout. With non-empty content only the notice
     * section is visible, and its text is emoji-converted and link-wrapped. With empty content all
     * four sections are hidden. The notice image is hidden in both cases.
     */
    private class leftGroupNoticeHolder extends LeftHolder {
        public leftGroupNoticeHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            if (item.getContent() instanceof GroupNoticeMessage) {
                Log.e(TAG, "-------------------------------------setData: 设置群公告消息");
                GroupNoticeMessage message = (GroupNoticeMessage) item.getContent();
                if (null != message && !TextUtils.isEmpty(message.getContent())) {
                    helper.setVisible(R.id.ll_group_notice_content, true);
                    helper.setVisible(R.id.ll_pn_service_content, false);
                    helper.setVisible(R.id.ll_defeult_rich_content, false);
                    helper.setVisible(R.id.ll_url_rich_content, false);
                    HttpTextView tv_group_notice = (HttpTextView) helper.getView(R.id.tv_group_notice);
                    String receiveMsg = message.getContent();
                    if (!TextUtils.isEmpty(receiveMsg)) {
                        tv_group_notice.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, receiveMsg));
                        setJumpWeb(tv_group_notice);
                        tv_group_notice.setMovementMethod(LinkMovementClickMethod.getInstance());
                    }
                    helper.setVisible(R.id.iv_group_notice, false);
                } else {
                    helper.setVisible(R.id.ll_group_notice_content, false);
                    helper.setVisible(R.id.ll_pn_service_content, false);
                    helper.setVisible(R.id.ll_defeult_rich_content, false);
                    helper.setVisible(R.id.ll_url_rich_content, false);
                    helper.setVisible(R.id.iv_group_notice, false);
                }
            }
        }
    }

    /**
     * Name rule used by the system rows: the friend note stored for id wins. With no note the
     * given nickName is returned, which may itself be empty.
     */
    private String getNMNoteName(String id, String nickName) {

        String note = NoteSingle.getInstance().getFriendNote(mContext,id);
        if (TextUtils.isEmpty(note)) {
            return nickName;
        } else {
            return note;
        }
    }


    /**
     * 通知消息的备注名字
     * @param contentMessage
     * @return
     */
    private String getNMNoteName(NotifyMessage contentMessage) {
        // Builds the comma-joined display list for a notify message. It pairs the i-th name in the
        // notify content with the i-th id in the id list and applies the note rule to each pair.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String names[] = contentMessage.getNotifyContent().split(",");
            String userIds[] = contentMessage.getUserLenovoIds().split(",");
            StringBuilder tag = new StringBuilder();
            for (int i = 0; i < names.length; i++) {
                String s = getNMNoteName(userIds[i], names[i]);
                stringBuilder.append(tag).append(s);
                // tag is empty on the first pass and "," afterwards, so three names come out as
                // "a,b,c" with no leading separator.
                tag = new StringBuilder(",");

            }
        } catch (Exception e) {
            // Fewer ids than names (index out of range) or a missing field throws. The partial
            // output is then discarded and the raw notify content is shown instead. Example: names
            // "a,b" with ids "7" gives "a,b" unchanged.
            stringBuilder.setLength(0);
            stringBuilder.append(contentMessage.getNotifyContent());
        }
        return stringBuilder.toString();
    }

    /**
     * Base for every holder: sets the tv_data time header and registers the avatar click. A null
     * message or a sent time of 0 hides the header; otherwise the first row always shows it.
     */
    abstract class BaseHolder extends BaseViewHolder {
        public BaseHolder(View view) {
            super(view);
        }

        public void setData(BaseViewHolder helper, Message item) {
            // The holder's layout position indexes the data list to find the previous message for
            // the gap test.
            int position = getLayoutPosition();

            BaseViewHolder baseViewHolder = helper;
            Message msg = item;

            if (null == msg || msg.getSentTime() == 0) {
                baseViewHolder.setVisible(R.id.tv_data, false);
            } else {
                baseViewHolder.setText(R.id.tv_data, TimeUtils.getNewChatTime(mContext, msg.getSentTime()));
                if (position == 0) {
                    baseViewHolder.setVisible(R.id.tv_data, true);
                } else {
                    // show the time only when more than three minutes passed since the previous message
                    Message previousMessage = getItem(position - 1);
                    // Example: previous at 10:00:00 and this one at 10:03:00 is exactly 180,000
                    // ms, not more, so the header is hidden; at 10:03:01 it shows. Math.abs makes
                    // the test independent of list order.
                    baseViewHolder.setVisible(R.id.tv_data, (Math.abs(msg.getSentTime() - previousMessage.getSentTime()) > 3 * 60 * 1000));
                }
            }

            // Avatar taps go to the adapter's child-click listener for every row, system rows
            // included.
            baseViewHolder.addOnClickListener(R.id.iv_head);
        }
    }

    /**
     * 中间布局的ViewHolder
     */
    private class SystemHolder extends BaseHolder {

        public SystemHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            // Resets to a default first (prompt hidden, system block and text visible), because a
            // recycled holder may carry another system row's state. Each branch below then narrows
            // it.
            BaseViewHolder baseViewHolder = helper;
            super.setData(baseViewHolder, item);
            baseViewHolder.setVisible(R.id.ll_setLync, false);
            baseViewHolder.setVisible(R.id.ll_sys, true);
            baseViewHolder.setVisible(R.id.tv_sys_content, true);
            // api_type "isLync" shows only the yes/no prompt, "msg" only the text, and either one
            // hides the time header. Any other non-empty api_type hides both, so
            // {"msg_source":"sys","api_type":"x"} shows just the header. A missing api_type keeps
            // the text.
            if (item.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) item.getContent();
                if (!TextUtils.isEmpty(textMessage.getExtra())) {
                    if (JsonUtils.isJSONValid(textMessage.getExtra())) {
                        JSONObject sysJSON = JSONObject.parseObject(textMessage.getExtra());
                        if (sysJSON != null) {
                            String apiType = sysJSON.getString("api_type");
                            if (!TextUtils.isEmpty(apiType)) {
                                baseViewHolder.setVisible(R.id.ll_setLync, apiType.equals("isLync"));
                                // The yes/no taps are registered whenever api_type is present,
                                // even while the prompt is hidden.
                                baseViewHolder.addOnClickListener(R.id.tv_yes_lync);
                                baseViewHolder.addOnClickListener(R.id.tv_no_lync);
                                baseViewHolder.setVisible(R.id.tv_sys_content, apiType.equals("msg"));
                                if (apiType.equals("isLync") || apiType.equals("msg")) {
                                    baseViewHolder.setVisible(R.id.tv_data, false);
                                }
                            } else {
                                baseViewHolder.setVisible(R.id.ll_setLync, false);
                                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                            }
                        }
                    }
                }
                // The text is always set, so it is in place even when the view is hidden.
                baseViewHolder.setText(R.id.tv_sys_content, textMessage.getContent());
            } else if (item.getContent() instanceof MyTextMessage) {
                // MyTextMessage follows exactly the rules of the TextMessage branch above.
                MyTextMessage textMessage = (MyTextMessage) item.getContent();
                if (!TextUtils.isEmpty(textMessage.getExtra())) {
                    if (JsonUtils.isJSONValid(textMessage.getExtra())) {
                        JSONObject sysJSON = JSONObject.parseObject(textMessage.getExtra());
                        if (sysJSON != null) {
                            String apiType = sysJSON.getString("api_type");
                            if (!TextUtils.isEmpty(apiType)) {
                                baseViewHolder.setVisible(R.id.ll_setLync, apiType.equals("isLync"));
                                baseViewHolder.addOnClickListener(R.id.tv_yes_lync);
                                baseViewHolder.addOnClickListener(R.id.tv_no_lync);
                                baseViewHolder.setVisible(R.id.tv_sys_content, apiType.equals("msg"));
                                if (apiType.equals("isLync") || apiType.equals("msg")) {
                                    baseViewHolder.setVisible(R.id.tv_data, false);
                                }
                            } else {
                                baseViewHolder.setVisible(R.id.ll_setLync, false);
                                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                            }
                        }
                    }
                }
                baseViewHolder.setText(R.id.tv_sys_content, textMessage.getContent());
            } else if (item.getContent() instanceof RecallNotificationMessage) {
                final RecallNotificationMessage msg = (RecallNotificationMessage) item.getContent();
                // A recall notice with a null operator id sets nothing here. With an id there are
                // three paths: user info attached; operator known to RoomHelper and not the
                // current user; or neither.
                if (msg.getOperatorId() != null) {
                    if (msg.getUserInfo() != null) {
                        // An own recall uses txt_recall_msg filled with txt_you_y. Anyone else's
                        // uses txt_who_recall_msg filled with the attached user's note or name.
                        String value = String.format(msg.getOperatorId()
                                .equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_recall_msg) : mContext.getString(R.string.txt_who_recall_msg), msg.getOperatorId().equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_you_y) : getNMNoteName(msg.getUserInfo().getUserId(), msg.getUserInfo().getName()));
                        baseViewHolder.setText(R.id.tv_sys_content, value);
                        // Example: notice sent at 10:00:00. At 10:04:59, now minus 300,000 ms is
                        // 09:59:59, earlier than the sent time, so the edit link can show; from
                        // 10:05:00 it cannot. It also needs RecallMessageHelper to still hold text
                        // for this message id.
                        if (msg.getOperatorId().equals(Constants.getLenovoId(mContext)) && (System.currentTimeMillis() - (5 * 60 * 1000) < item.getSentTime())) {//自己撤回的 五分钟内的
                            if (!TextUtils.isEmpty(RecallMessageHelper.getInstance(mContext).getRecallMessage(item.getMessageId()))) {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, true);
                                baseViewHolder.addOnClickListener(R.id.tv_recallmessage_edit);
                            } else {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                            }
                        } else {
                            baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                        }
                    } else if (RoomHelper.getInstance(mContext).find(msg.getOperatorId()) != null
                            && !msg.getOperatorId().equals(Constants.getLenovoId(mContext))) {
                        // The name comes from the RoomHelper record, using its room name or the
                        // operator id when that is empty, and a friend note overrides it. This
                        // path never shows the edit link.
                        String nickName = getNMNoteName(msg.getOperatorId(), TextUtils.isEmpty(RoomHelper.getInstance(mContext).find(msg.getOperatorId()).getRoomName()) ? msg.getOperatorId() : RoomHelper.getInstance(mContext).find(msg.getOperatorId()).getRoomName());
                        String value = String.format(mContext.getString(R.string.txt_who_recall_msg), nickName);
                        baseViewHolder.setText(R.id.tv_sys_content, value);
                    } else {
                        // Same as the first path, except that the fallback name for someone else's
                        // recall is the operator id itself.
                        String value = String.format(msg.getOperatorId()
                                .equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_recall_msg) : mContext.getString(R.string.txt_who_recall_msg), msg.getOperatorId().equals(Constants.getLenovoId(mContext)) ? mContext.getString(R.string.txt_you_y) : getNMNoteName(msg.getOperatorId(), msg.getOperatorId()));
                        baseViewHolder.setText(R.id.tv_sys_content, value);
                        if (msg.getOperatorId().equals(Constants.getLenovoId(mContext)) && (System.currentTimeMillis() - (5 * 60 * 1000) < item.getSentTime())) {//自己撤回的 五分钟内的
                            if (!TextUtils.isEmpty(RecallMessageHelper.getInstance(mContext).getRecallMessage(item.getMessageId()))) {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, true);
                                baseViewHolder.addOnClickListener(R.id.tv_recallmessage_edit);
                            } else {
                                baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                            }
                        } else {
                            baseViewHolder.setVisible(R.id.tv_recallmessage_edit, false);
                        }
                    }
                }

            } else if (item.getContent() instanceof NotifyMessage) {
                // The notify text is chosen by notify type. An empty type changes nothing, and the
                // emptiness check at the end decides visibility.
                NotifyMessage notifyMessage = (NotifyMessage) item.getContent();
                if (!TextUtils.isEmpty(notifyMessage.getNotifyType())) {
                    if (notifyMessage.getNotifyType().equals("no_response")) {
                        // Content "VIDEO" picks the video-not-connected text; any other content
                        // picks the audio one.
                        if (notifyMessage.getNotifyContent().equals("VIDEO")) {
                            baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.txt_vedio_not_connected));
                        } else {
                            baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.txt_audio_not_connected));
                        }
                    } else if (notifyMessage.getNotifyType().equals("redPacket_not")) {
                        // Red-packet notices. When the notify user is the current user, user info
                        // picks txt_redpaket_receive with the two you-strings or txt_redpaket with
                        // the other's name. Otherwise a private chat fills txt_redpaket_receive
                        // with you and the notify user, and a group chat fills both slots from
                        // user info and the notify fields.
                        if (notifyMessage.getNotifyUserId().equals(Constants.getLenovoId(mContext))) {
                            if (notifyMessage.getUserInfo() != null) {
                                if (notifyMessage.getUserInfo().getUserId().equals(Constants.getLenovoId(mContext))) {
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), mContext.getString(R.string.txt_your)));
                                } else {
                                    String name = getNMNoteName(notifyMessage.getUserInfo().getUserId(), notifyMessage.getUserInfo().getName());
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket), name));
                                }
                            }
                        } else {
                            if (item.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                String realName = notifyMessage.getNotifyUserName();
                                String name = getNMNoteName(notifyMessage.getNotifyUserId(), realName);
                                baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), name));
                            } else if (notifyMessage.getUserInfo() != null) {
                                if (notifyMessage.getUserInfo().getUserId().equals(Constants.getLenovoId(mContext))) {
                                    String realName = notifyMessage.getNotifyUserName();
                                    String nameFrom = getNMNoteName(notifyMessage.getUserInfo().getUserId(), realName);
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), mContext.getString(R.string.txt_you), nameFrom));
                                } else {
                                    String nameTo = getNMNoteName(notifyMessage.getUserInfo().getUserId(), notifyMessage.getUserInfo().getName());
                                    String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), notifyMessage.getNotifyUserName());
                                    baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_redpaket_receive), nameTo, nameFrom));
                                }
                            }
                        }
                    } else if (notifyMessage.getNotifyType().equals("group_create_not") ||
                            notifyMessage.getNotifyType().equals("group_invite_add")) {
                        // Group creation and invitation: nameFrom is the notify user under the
                        // note rule, and nameTo is the joined invitee list from
                        // getNMNoteName(NotifyMessage).
                        boolean isMe = notifyMessage.getNotifyUserId().equals(Constants.getLenovoId(mContext));
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), notifyMessage.getNotifyUserName());
                        String nameTo = getNMNoteName(notifyMessage);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_invite_add), nameFrom, nameTo));
                    } else if (notifyMessage.getNotifyType().equals("group_myself_add")) {
                        String nameTo = getNMNoteName(notifyMessage);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_my_add), nameTo));
                    } else if (notifyMessage.getNotifyType().equals("group_transfer_admin")) {
                        String nameTo = getNMNoteName(notifyMessage);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_transfer), nameTo));
                    } else if (notifyMessage.getNotifyType().equals("group_rename")) {
                        // Rename: the notify content is the new group name and is shown as given.
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), notifyMessage.getNotifyUserName());
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_rename), nameFrom, notifyMessage.getNotifyContent()));
                    } else if (notifyMessage.getNotifyType().equals("group_kick_user")) {
                        if (!TextUtils.isEmpty(notifyMessage.getExtra())) {//-扩展信息
                            // Kick notices. With a parseable extra holding kick_users, a listed
                            // current user is named with txt_you_y, otherwise the joined name list
                            // is used. An extra without kick_users sets nothing. Without any extra
                            // the joined list is used.
                            JSONObject job = JSONObject.parseObject(notifyMessage.getExtra());
                            if (job != null) {
                                if (job.containsKey("kick_users")) {
                                    String kickUsers = job.getString("kick_users");
                                    // The current id is matched as a whole entry of the raw
                                    // kick_users string.
                                    if (CommonUtils.isIdListed(kickUsers, Constants.getLenovoId(mContext))) {
                                        String nameTo = mContext
                                                .getString(R.string.txt_you_y);
                                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_kic), nameTo));
                                    } else {
                                        String nameTo = getNMNoteName(notifyMessage);
                                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_kic), nameTo));
                                    }
                                }

                            }
                        } else {
                            String nameTo = getNMNoteName(notifyMessage);
                            baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_group_kic), nameTo));
                        }
                    } else if (notifyMessage.getNotifyType().equals("start_multi_audio_call")) {
                        //发起多人音频
                        RoomBean roomBean = RoomHelper.getInstance(mContext).find(notifyMessage.getNotifyUserName());
                        String titleTo = roomBean != null ? roomBean.getRoomName() : notifyMessage.getNotifyUserName();
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), titleTo);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_start_multi_audio), nameFrom));
                    } else if (notifyMessage.getNotifyType().equals("start_multi_video_call")) {
                        //发起多人视频
                        RoomBean roomBean = RoomHelper.getInstance(mContext).find(notifyMessage.getNotifyUserName());
                        String titleTo = roomBean != null ? roomBean.getRoomName() : notifyMessage.getNotifyUserName();
                        String nameFrom = getNMNoteName(notifyMessage.getNotifyUserId(), titleTo);
                        baseViewHolder.setText(R.id.tv_sys_content, String.format(mContext.getString(R.string.txt_start_multi_vedio), nameFrom));
                    }
                }
                // Hides the whole system row when no branch above produced visible text. This
                // covers an unknown notify type, a red-packet notice without user info (unless it
                // is a private chat's notice for the other user), and a kick notice whose extra
                // lacks kick_users.
                if (TextUtils.isEmpty(((TextView) baseViewHolder.getView(R.id.tv_sys_content)).getText().toString().trim())) {
                    baseViewHolder.setVisible(R.id.tv_data, false);
                    baseViewHolder.setVisible(R.id.tv_sys_content, false);
                    baseViewHolder.setVisible(R.id.ll_sys, false);
                }
            } else if (item.getContent() instanceof InformationNotificationMessage) {//退出通知
                // Information notices always show the fixed quit-location text.
                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.txt_quit_location));

            } else if (item.getContent() instanceof MultiCallEndMessage) {
                baseViewHolder.setVisible(R.id.tv_sys_content, true);
                MultiCallEndMessage callEndMessage = (MultiCallEndMessage) item.getContent();
                // AUDIO media gets the audio end text; anything else gets the video one.
                if (callEndMessage.getMediaType().equals(RongIMClient.MediaType.AUDIO)) {
                    baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.chat_call_end_audio));
                } else {
                    baseViewHolder.setText(R.id.tv_sys_content, mContext.getString(R.string.chat_call_end_video));
                }
            } else {
                // Unhandled content hides the whole system block.
                baseViewHolder.setVisible(R.id.ll_sys, false);
            }

        }
    }


    /**
     * 左边日程的ViewHolder
     */
    private class leftScheduleHolder extends LeftHolder {

        public leftScheduleHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);
            // Schedule row on the calendar-invite layout: name (cleared when empty), time range,
            // and status text from getMessageText. The status colour follows the type field read
            // as an AppLystatusEnum: ACCEPT green, REFUSE red, INVITEJOIN dark. Other values keep
            // the previous colour.
            if (item.getContent() instanceof ScheduleMessage) {
                ScheduleMessage bean = (ScheduleMessage) item.getContent();
                TextView tv_invite_meetingStatus = (TextView) helper.getView(R.id.tv_invite_meetingStatus);
                TextView tv_invite_meetingName = (TextView) helper.getView(R.id.tv_invite_meetingName);
                TextView tv_invite_meetingTime = (TextView) helper.getView(R.id.tv_invite_time);
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getScheduleName()))
                        tv_invite_meetingName.setText("");
                    else
                        tv_invite_meetingName.setText(bean.getScheduleName());

                    if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                        // Both strings go through Long.parseLong as decimal millisecond values.
                        // When either is empty the time text is left unchanged.
                        tv_invite_meetingTime.setText(TimeUtils.getTimeScheduleReminder(mContext, Long.parseLong(bean.getStartTime()), Long.parseLong(bean.getEndTime())));
                    }

                    if (!TextUtils.isEmpty(bean.getType())) {
                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getType());
                        switch (typeEnum) {
                            case ACCEPT:
                                tv_invite_meetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                break;
                            case REFUSE:
                                tv_invite_meetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_f05271));
                                break;
                            case INVITEJOIN:
                                tv_invite_meetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_242133));
                                break;
                        }
                    }
                    tv_invite_meetingStatus.setText(bean.getMessageText());
                    helper.addOnClickListener(R.id.tv_invite_see_details);
                }
            }
        }
    }

    private class leftLenovoDynamicHolder extends LeftHolder {

        public leftLenovoDynamicHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);
            // Plain dynamic row: the content is shown as text, and the extra's "remark" is shown
            // after the txt_remark label. A missing or unparseable extra, an empty remark, or the
            // literal string "null" hides the remark line.
            if (item.getContent() instanceof LenovoDynamicMessage) {
                LenovoDynamicMessage thinkPlusMsg = (LenovoDynamicMessage) item.getContent();
                helper.setText(R.id.tv_content, thinkPlusMsg.getContent());
                String remark = null;
                try {
                    JSONObject extraJson = JsonUtils.getJsonObject(thinkPlusMsg.getExtra());
                    remark = extraJson.getString("remark");
                } catch (Exception e) {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
                if (TextUtils.isEmpty(remark) || "null".equals(remark)) {
                    helper.setVisible(R.id.tv_chat_remark, false);
                } else {
                    helper.setText(R.id.tv_chat_remark, mContext.getResources().getString(R.string.txt_remark) + remark);
                    helper.setVisible(R.id.tv_chat_remark, true);
                }
            }
        }
    }

    private class leftThinkPlusEnterpriseAssistantHolder extends LeftHolder {

        public leftThinkPlusEnterpriseAssistantHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            // Enterprise application or invitation row: apply reason, state colour, state text and
            // the details link, all from the assistant bean parsed from the JSON content. Nothing
            // is bound when the content is empty.
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {
                LinearLayout llInviteSeeDetails = (LinearLayout) holder.getView(R.id.ll_invite_see_details);
                TextView tvBusinessAppplicationState = (TextView) holder.getView(R.id.tv_invite__business_application_state);
                TextView tvApplyDescription = (TextView) holder.getView(R.id.tv_invite_apply_description);
                LinearLayout llReason = (LinearLayout) holder.getView(R.id.ll_reason);

                TextView titleTv = (TextView) holder.getView(R.id.tv_reason_title);
                TextView descriptionTv = (TextView) holder.getView(R.id.tv_invite_apply_description);
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                if (!TextUtils.isEmpty(thinkPlusMsg.getContent())) {
                    ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                    //申请理由
                    tvApplyDescription.setText(TextUtils.isEmpty(bean.getApplyReason()) ? "" : bean.getApplyReason());
                    LogUtils.e("--MyReceiveMessageListener-申请理由" + bean.getApplyReason());
                    // descriptionTv resolves the same view id as tvApplyDescription, so the reason
                    // is written again here. The reason row is made visible only when a reason
                    // exists.
                    if (!TextUtils.isEmpty(bean.getApplyReason())) {
                        llReason.setVisibility(View.VISIBLE);
                        descriptionTv.setText(bean.getApplyReason());
                    }
                    LogUtils.e("--MyReceiveMessageListener-申请理由" + bean.getApplyReason() + bean.getCompanyName() + bean.getApplyStatus());
                    //处理状态
                    if (!TextUtils.isEmpty(bean.getApplyStatus())) {
                        // JOIN turns the state text green and hides the details link. ACCEPT,
                        // REFUSE, APPLYJOIN and INVITEJOIN use the dark colour and show the link.
                        // REFUSE retitles the reason row as a refusal reason, and the two join
                        // cases as an invitation reason. The state text is set only when a status
                        // exists.
                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getApplyStatus());
                        switch (typeEnum) {
                            case ACCEPT:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_FF242133));
                                llInviteSeeDetails.setVisibility(View.VISIBLE);
                                break;
                            case REFUSE:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_FF242133));
                                //标识拒绝原因文本调整
                                titleTv.setText(mContext.getResources().getString(R.string.text_refusal_reason));
                                llInviteSeeDetails.setVisibility(View.VISIBLE);
                                break;
                            case APPLYJOIN:
                            case INVITEJOIN:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_FF242133));
                                //显示查看详情
                                titleTv.setText(mContext.getResources().getString(R.string.text_invited_reason));
                                llInviteSeeDetails.setVisibility(View.VISIBLE);
                                break;
                            case JOIN:
                                tvBusinessAppplicationState.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                //隐藏查看详情
                                llInviteSeeDetails.setVisibility(View.GONE);
                                break;
                        }
                        //设置申请信息文案内容
                        tvBusinessAppplicationState.setText(PushThinkPlusMsgUtils.addEnterpriseDetail(mContext, bean));
                    }
                    //处理按钮点击事件
                    holder.addOnClickListener(R.id.tv_invite_see_details);
                }
            }

        }
    }

    private class leftThinkPlusFriendAssistantHolder extends LeftHolder {

        public leftThinkPlusFriendAssistantHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            super.setData(holder, item);
            // Friend request row: the verify message row shows only when an apply reason exists.
            // ACCEPT colours the state green and relabels the link to go to the conversation;
            // APPLYJOIN uses the dark colour and the see-details label; REFUSE and other values
            // only log. The state text from addFriendDetail is set even without a status.
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {

                LinearLayout llInviteVerifyMessage = (LinearLayout) holder.getView(R.id.ll_invite_verify_message);
                TextView tvInviteFriendRequestsState = (TextView) holder.getView(R.id.tv_invite_friend_requests_state);
                //TextView消息详情
                TextView tvInviteVerifyMessage = (TextView) holder.getView(R.id.tv_invite_verify_message);
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                TextView tvInviteSeeDetails = (TextView) holder.getView(R.id.tv_invite_see_details);
                if (!TextUtils.isEmpty(thinkPlusMsg.getContent())) {
                    ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                    //申请信息
                    if (TextUtils.isEmpty(bean.getApplyReason())) {
                        llInviteVerifyMessage.setVisibility(View.GONE);
                    } else {
                        llInviteVerifyMessage.setVisibility(View.VISIBLE);
                        tvInviteVerifyMessage.setText(TextUtils.isEmpty(bean.getApplyReason()) ? "" : bean.getApplyReason());

                    }

                    //处理状态
                    if (!TextUtils.isEmpty(bean.getApplyStatus())) {

                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getApplyStatus());
                        switch (typeEnum) {
                            case ACCEPT:
                                tvInviteFriendRequestsState.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                tvInviteSeeDetails.setText(mContext.getResources().getString(R.string.text_to_conversation));
                                break;
                            case REFUSE:

                                Log.e("ChatAdapter", "setData1: ");
                                break;
                            case APPLYJOIN:
                                tvInviteFriendRequestsState.setTextColor(mContext.getResources().getColor(R.color.c_242133));
                                //显示查看详情
                                tvInviteSeeDetails.setText(mContext.getResources().getString(R.string.text_see_details));
                                break;
                            default:
                                Log.e("ChatAdapter", "setData2: ");
                                break;

                        }
                    }
                    //设置申请信息文案内容
                    tvInviteFriendRequestsState.setText(PushThinkPlusMsgUtils.addFriendDetail(mContext, bean));
                    //处理按钮点击事件
                    holder.addOnClickListener(R.id.tv_invite_see_details);
                }

            }


        }
    }

    private class leftThinkPlusCalendarAssistantHolder extends LeftHolder {

        public leftThinkPlusCalendarAssistantHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {

            super.setData(holder, item);
            // Calendar invitation row: meeting name, and the time range when both ends are
            // present. The status colour follows the apply status (ACCEPT green, REFUSE red,
            // INVITEJOIN dark, others unchanged), and the status text comes from
            // calendarInviteDetail. The details click is registered last.
            if (item.getContent() instanceof ThinkPlusLittleAssistantMessage) {
                TextView tvMeetingStatus = (TextView) holder.getView(R.id.tv_invite_meetingStatus);
                TextView tvMeetingName = (TextView) holder.getView(R.id.tv_invite_meetingName);
                TextView tvMeetingTime = (TextView) holder.getView(R.id.tv_invite_time);
                ThinkPlusLittleAssistantMessage thinkPlusMsg = (ThinkPlusLittleAssistantMessage) item.getContent();
                if (!TextUtils.isEmpty(thinkPlusMsg.getContent())) {
                    ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(), ThinkPlusLittleAssistantBean.class);
                    //会议名称和时间
                    tvMeetingName.setText(TextUtils.isEmpty(bean.getCalendarName()) ? "" : bean.getCalendarName());
                    // Both times are parsed as decimal longs and formatted together by
                    // TimeUtils.getTimeScheduleReminder.
                    if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                        tvMeetingTime.setText(TimeUtils.getTimeScheduleReminder(mContext,
                                Long.parseLong(bean.getStartTime()), Long.parseLong(bean.getEndTime())));
                    }
                    //处理状态
                    if (!TextUtils.isEmpty(bean.getApplyStatus())) {
                        ThinkPlusLittleAssistantBean.AppLystatusEnum typeEnum = ThinkPlusLittleAssistantBean.AppLystatusEnum.getAppLystatusEnum(bean.getApplyStatus());
                        switch (typeEnum) {
                            case ACCEPT:
                                //同意Type状态，变成绿色
                                tvMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_44BE90));
                                break;
                            case REFUSE:
                                //拒绝Type状态，变成红色
                                tvMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_f05271));
                                break;
                            case INVITEJOIN:
                                tvMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.c_242133));
                                break;
                            default:
                                break;

                        }
                    }
                    tvMeetingStatus.setText(PushThinkPlusMsgUtils.calendarInviteDetail(mContext, bean));
                    holder.addOnClickListener(R.id.tv_invite_see_details);
                }

            }

        }
    }

    private class RightCustomEmojiHolder extends RightHolder {

        public RightCustomEmojiHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            // Sent custom emoji: type "local" resolves the content through
            // EmojiUtils.convertEmojiText, while "url" loads it directly as an address. Any other
            // type leaves the image as it was.
            super.setData(holder, item);
            String content = "";
            if (item.getContent() instanceof CustomEmojiMessage) {
                CustomEmojiMessage msg = (CustomEmojiMessage) item.getContent();
                if (msg.getType().equals("local")) {
                    LoadImage.display(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, msg.getContent()), (ImageView) holder.getView(R.id.iv_content));
                } else if (msg.getType().equals("url")) {
                    LoadImage.displyOriginalCircleCrop(mContext, msg.getContent(), (ImageView) holder.getView(R.id.iv_content));
                }

                holder.setVisible(R.id.iv_lync, false);
                if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                    SendInfoBean sendInfoBean = null;
                    try {
                        sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                    } catch (Exception e) {
                        Log.e(ChatAdapter.TAG, String.valueOf(e.getMessage()));
                    }
                    if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                        // For a lync api_type the lync icon replaces the read status. Any other
                        // non-empty api_type makes tv_read_status visible, overriding
                        // RightHolder's choice.
                        holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        holder.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                    }
                }

                // Emoji-style rows never show a translation, so the transfer views are always
                // hidden.
                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }

        }
    }

    private class LeftCustomEmojiHolder extends LeftHolder {

        public LeftCustomEmojiHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            // Received custom emoji: same type rules and lync icon as the sent side, without
            // touching read status. Both load paths here use the cropped loader.
            super.setData(holder, item);
            String content = "";
            if (item.getContent() instanceof CustomEmojiMessage) {
                CustomEmojiMessage msg = (CustomEmojiMessage) item.getContent();
                LogUtils.e(msg.getType() + "---msg-----:" + msg.getContent());
                if (msg.getType().equals("local")) {
                    LoadImage.displyOriginalCircleCrop(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, msg.getContent()), (ImageView) holder.getView(R.id.iv_content));
                } else if (msg.getType().equals("url")) {
                    LoadImage.displyOriginalCircleCrop(mContext, msg.getContent(), (ImageView) holder.getView(R.id.iv_content));
                }
                holder.setVisible(R.id.iv_lync, false);
                try {
                    if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                        } catch (Exception e) {
                            Log.e(ChatAdapter.TAG, String.valueOf(e.getMessage()));
                        }
                        if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                            holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        }
                    }
                } catch (Exception e) {

                }

                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }

        }
    }

    private class RightEmojiHolder extends RightHolder {
        public RightEmojiHolder(View inflatedView) {
            super(inflatedView);
        }


        @Override
        public void setData(BaseViewHolder holder, Message item) {
            // Sent emoji: the content is decoded with PrepostUtil.afterPost (raw content on
            // failure), then resolved to an image via EmojiUtils.convertEmojiText. Lync and
            // read-status rules match the custom emoji row.
            super.setData(holder, item);
            if (item.getContent() instanceof EmojiMessage) {
                EmojiMessage msg = (EmojiMessage) item.getContent();
                String content;
                try {
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", String.valueOf(e.getMessage()));
                    content = msg.getContent();
                }
                LoadImage.displyOriginalCircleCrop(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, content), (ImageView) holder.getView(R.id.iv_content));
                holder.setVisible(R.id.iv_lync, false);
                if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                    SendInfoBean sendInfoBean = null;
                    try {
                        sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                    } catch (Exception e) {
                        Log.e(ChatAdapter.TAG, String.valueOf(e.getMessage()));
                    }
                    if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                        holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        holder.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                    }
                }
                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }
        }
    }


    private class LeftEmojiHolder extends LeftHolder {
        public LeftEmojiHolder(View inflatedView) {
            super(inflatedView);
        }


        @Override
        public void setData(BaseViewHolder holder, Message item) {
            // Received emoji: same decoding, loaded with the plain display call. The lync icon
            // comes from the extra, and read status is not touched.
            super.setData(holder, item);
            if (item.getContent() instanceof EmojiMessage) {
                EmojiMessage msg = (EmojiMessage) item.getContent();
                String content;
                try {
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", String.valueOf(e.getMessage()));
                    content = msg.getContent();
                }
                LoadImage.display(mContext, EmojiUtils.getInstance().convertEmojiText(mContext, content), (ImageView) holder.getView(R.id.iv_content));
                holder.setVisible(R.id.iv_lync, false);
                try {
                    if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                        } catch (Exception e) {
                            Log.e(ChatAdapter.TAG, String.valueOf(e.getMessage()));
                        }
                        if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                            holder.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        }
                    }
                } catch (Exception e) {

                }
                holder.setVisible(R.id.tv_transfer_line, false);
                holder.setVisible(R.id.tv_transfer_detail, false);
                holder.setVisible(R.id.tv_transfer, false);
            }
        }
    }

    private class LeftRedPacketHolder extends LeftHolder {

        public LeftRedPacketHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(BaseViewHolder holder, Message item) {
            // Received red packet: greeting, status text, icon and bubble are all switched by
            // isListened, so the status reads txt_redpaket_accept once the flag is set.
            super.setData(holder, item);
            RedPacketMessage redPacketMessage = (RedPacketMessage) item.getContent();
            holder.setText(R.id.tv_describe, redPacketMessage.getMoney_greeting());
            holder.setText(R.id.tv_status, item.getReceivedStatus().isListened() ? mContext.getString(R.string.txt_redpaket_accept) : mContext.getString(R.string.txt_redpacket_content));
            holder.setImageResource(R.id.iv_arrow, item.getReceivedStatus().isListened() ? R.mipmap.icon_left_red_active : R.mipmap.icon_left_red_normal);
            holder.setBackgroundRes(R.id.fl_menu, item.getReceivedStatus().isListened() ? R.drawable.view_content_bg_red_active : R.drawable.view_content_bg_red_normal);
        }
    }

	private class RightLocationHolder extends RightHolder {

		public RightLocationHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			// Sent location: the poi as title, an optional detail from the extra's bean, and the
			// map snapshot from getImgUri.
			super.setData(helper, item);
			final LocationMessage msg = (LocationMessage) item.getContent();
			helper.setText(R.id.tv_location, msg.getPoi());
			try {
				if(!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())){//判断是否是json格式的数据
					SendInfoBean sendInfoBean = null;
					try {
						sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
					} catch (Exception e) {
						Log.e(TAG, String.valueOf(e.getMessage()));
					}
					// tv_detail is only set and shown when the bean carries a detail. An empty
					// detail leaves the view as it was.
					if(sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getDetial())){
						helper.setText(R.id.tv_detail, sendInfoBean.getDetial());
						helper.setVisible(R.id.tv_detail, true);
					}
				}
			}catch (Exception e){
			}
			ImageView imageView = helper.getView(R.id.iv_location);
			LoadImage.disply(mContext,msg.getImgUri(),imageView);
			Log.e(TAG, "setData: 右边位置截图地址=" + msg.getImgUri().toString());
		}
	}

	private class RightStartLocationHolder extends RightHolder {

		public RightStartLocationHolder(View view) {
			super(view);

		}

		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			// Sent live-location start: fixed text with a left icon.
			super.setData(helper, item);
			TextView mTextView = helper.getView(R.id.tv_content);
			Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_location_right);
			// setCompoundDrawables draws a drawable only within bounds set beforehand, so the
			// 35x45 px box is required for the icon to appear.
			drawable.setBounds(0, 0, 35, 45);
			mTextView.setCompoundDrawables(drawable,null,null,null);
			helper.setText(R.id.tv_content, mContext.getString(R.string.txt_start_location));
		}
	}
	private class LeftLocationHolder extends LeftHolder {

		public LeftLocationHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			// Received location: same binding as the sent side.
			super.setData(helper, item);
			final LocationMessage msg = (LocationMessage) item.getContent();
			helper.setText(R.id.tv_location, msg.getPoi());
			try {
				if(!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())){//判断是否是json格式的数据
					SendInfoBean sendInfoBean = null;
					try {
						sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
					} catch (Exception e) {
						Log.e(TAG, String.valueOf(e.getMessage()));
					}
					if(sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getDetial())){
						helper.setText(R.id.tv_detail, sendInfoBean.getDetial());
						helper.setVisible(R.id.tv_detail, true);
					}
				}
			}catch (Exception e){
			}
			ImageView imageView = helper.getView(R.id.iv_location);
			LoadImage.disply(mContext,msg.getImgUri(),imageView);
			Log.e(TAG, "setData: 左边位置截图地址=" + msg.getImgUri().toString());
		}
	}

	private class RightRichContentHolder extends RightHolder {

		public RightRichContentHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			// Sent rich card. It first sets the title, the default image and the right bubble
			// background, then lets the extra's api_type choose a section: pnCard, group_notice,
			// gpCard, url or calendar. A missing or non-JSON extra shows the url card. A JSON
			// extra with an unknown or empty api_type keeps the defaults.
			super.setData(helper, item);
			final RichContentMessage msg = (RichContentMessage) item.getContent();
			helper.setText(R.id.tv_rich_name, msg.getTitle());
			ImageView iv_content = helper.getView(R.id.iv_content);
			LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_content);
			// Set before the switch because the group_notice branch replaces it with the left text
			// background.
			helper.setBackgroundRes(R.id.fl_menu, R.drawable.bg_item_chat_right_text);
			if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {//判断是否是json格式的数据
				SendInfoBean sendInfoBean = null;
				try {
					sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
				} catch (Exception e) {
					Log.e(TAG, String.valueOf(e.getMessage()));
				}
				if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
					if(sendInfoBean.getApi_type().equals("pnCard")){
						helper.setVisible(R.id.ll_group_notice_content, false);
						helper.setVisible(R.id.ll_url_rich_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, false);
						helper.setVisible(R.id.ll_pn_service_content, true);
						ImageView iv_pn_content = helper.getView(R.id.iv_pn_content);
						LoadImage.display(mContext, msg.getImgUrl(), R.mipmap.group_file_link, iv_pn_content);
						helper.setText(R.id.tv_pn_name,msg.getTitle());
					}else if(sendInfoBean.getApi_type().equals("group_notice")){
						helper.setVisible(R.id.ll_pn_service_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, false);
						helper.setVisible(R.id.ll_url_rich_content, false);
						helper.setVisible(R.id.ll_group_notice_content, true);
						helper.setBackgroundRes(R.id.fl_menu, R.drawable.bg_item_chat_left_txt);
						final HttpTextView httpTextView = helper.getView(R.id.tv_group_notice);
						if (!TextUtils.isEmpty( msg.getContent())) {
							httpTextView.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, msg.getContent()));
							setJumpWeb(httpTextView);
							httpTextView.setMovementMethod(LinkMovementClickMethod.getInstance());
						}
						helper.setVisible(R.id.iv_group_notice, !TextUtils.isEmpty(msg.getImgUrl()));
						ImageView imageView = helper.getView(R.id.iv_group_notice);
						if(!TextUtils.isEmpty(msg.getImgUrl())){
							// Notice image paths are relative, so Constants.IMG_LOAD_URL is
							// prefixed before loading, with icon_default_two as placeholder.
							LoadImage.display(mContext, Constants.IMG_LOAD_URL + msg.getImgUrl(), R.mipmap.icon_default_two, imageView);
						}
					}else if(sendInfoBean.getApi_type().equals("gpCard")){
						// gpCard only reloads the default image and leaves section visibility as
						// it was.
						LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_content);
					}else if(sendInfoBean.getApi_type().equals("url")){
						helper.setVisible(R.id.ll_group_notice_content, false);
						helper.setVisible(R.id.ll_pn_service_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, false);
						helper.setVisible(R.id.ll_url_rich_content, true);
						ImageView iv_url_content = helper.getView(R.id.iv_url_content);
						helper.setText(R.id.tv_url_rich_name, msg.getTitle());
						LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
						// The url line is written only when a url is present.
						if(!TextUtils.isEmpty(msg.getUrl()))
							helper.setText(R.id.tv_url_rich_content, msg.getUrl());
					}else if(sendInfoBean.getApi_type().equals("calendar")){
						helper.setVisible(R.id.ll_group_notice_content, false);
						helper.setVisible(R.id.ll_pn_service_content, false);
						helper.setVisible(R.id.ll_defeult_rich_content, true);
						helper.setVisible(R.id.ll_url_rich_content, false);
						LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_calendar,iv_content);
						if (!TextUtils.isEmpty(msg.getContent())) {
							try {
								// Calendar content is a JSON object with start and end millisecond
								// fields, read with org.json here. A missing field or bad JSON is
								// logged and the range text stays unchanged.
								org.json.JSONObject jsonObject = new org.json.JSONObject(msg.getContent());
								long start = jsonObject.getLong("start");
								long end = jsonObject.getLong("end");
								helper.setText(R.id.tv_rich_content, TimeUtils.getScheduleTime(mContext, start, end));
							} catch (JSONException e) {
								Log.e("ChatAdapter", String.valueOf(e.getMessage()));
							}
						}
					}
				}
			}else{
				// Without a JSON extra the card is treated as a url card.
				helper.setVisible(R.id.ll_group_notice_content, false);
				helper.setVisible(R.id.ll_pn_service_content, false);
				helper.setVisible(R.id.ll_defeult_rich_content, false);
				helper.setVisible(R.id.ll_url_rich_content, true);
				ImageView iv_url_content = helper.getView(R.id.iv_url_content);
				helper.setText(R.id.tv_url_rich_name, msg.getTitle());
				LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
				if(!TextUtils.isEmpty(msg.getUrl()))
					helper.setText(R.id.tv_url_rich_content, msg.getUrl());
			}
		}
	}

	private class LeftRichContentHolder extends LeftHolder {

		public LeftRichContentHolder(View view) {
			super(view);
		}
		
		@Override
		public void setData(BaseViewHolder helper, final Message item) {
			// Received rich card: same sections as the sent side, but the extra is parsed without
			// a validity check. A parse failure is logged, the bean stays null, and the url card
			// is shown.
			super.setData(helper, item);
			final RichContentMessage msg = (RichContentMessage) item.getContent();
			helper.setText(R.id.tv_rich_name, msg.getTitle());
			ImageView iv_content = helper.getView(R.id.iv_content);
			SendInfoBean sendInfoBean = null;
			try {
				sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
			} catch (Exception e) {
				Log.e(TAG, String.valueOf(e.getMessage()));
			}
			if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
				if(sendInfoBean.getApi_type().equals("pnCard")){
					helper.setVisible(R.id.ll_group_notice_content, false);
					helper.setVisible(R.id.ll_url_rich_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, false);
					helper.setVisible(R.id.ll_pn_service_content, true);
					ImageView iv_pn_content = helper.getView(R.id.iv_pn_content);
					LoadImage.display(mContext, msg.getImgUrl(), R.mipmap.group_file_link, iv_pn_content);
					helper.setText(R.id.tv_pn_name,msg.getTitle());
				}else if(sendInfoBean.getApi_type().equals("group_notice")){
					helper.setVisible(R.id.ll_group_notice_content, true);
					helper.setVisible(R.id.ll_pn_service_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, false);
					helper.setVisible(R.id.ll_url_rich_content, false);
					final HttpTextView tv_group_notice = helper.getView(R.id.tv_group_notice);
					if (!TextUtils.isEmpty( msg.getContent())) {
						tv_group_notice.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, msg.getContent()));
						setJumpWeb(tv_group_notice);
						tv_group_notice.setMovementMethod(LinkMovementClickMethod.getInstance());
					}
					helper.setVisible(R.id.iv_group_notice, !TextUtils.isEmpty(msg.getImgUrl()));
					final ImageView imageView = helper.getView(R.id.iv_group_notice);
					if(!TextUtils.isEmpty(msg.getImgUrl())){
						LoadImage.display(mContext, Constants.IMG_LOAD_URL + msg.getImgUrl(),  R.mipmap.icon_default_two,imageView);
					}
					// In the group_notice case the bean's sender name overrides the name
					// LeftHolder set, but only when it is non-empty.
					if(!TextUtils.isEmpty(sendInfoBean.getSenderName()))
						helper.setText(R.id.tv_name,sendInfoBean.getSenderName());
				}else if(sendInfoBean.getApi_type().equals("gpCard")){
					LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_content);
				}else if(sendInfoBean.getApi_type().equals("url")){
					helper.setVisible(R.id.ll_group_notice_content, false);
					helper.setVisible(R.id.ll_pn_service_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, false);
					helper.setVisible(R.id.ll_url_rich_content, true);
					ImageView iv_url_content = helper.getView(R.id.iv_url_content);
					helper.setText(R.id.tv_url_rich_name, msg.getTitle());
					LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
					if(!TextUtils.isEmpty(msg.getUrl()))
						helper.setText(R.id.tv_url_rich_content, msg.getUrl());
				}else if(sendInfoBean.getApi_type().equals("calendar")){
					helper.setVisible(R.id.ll_group_notice_content, false);
					helper.setVisible(R.id.ll_url_rich_content, false);
					helper.setVisible(R.id.ll_defeult_rich_content, true);
					helper.setVisible(R.id.ll_pn_service_content, false);
					LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_calendar,iv_content);
					if (!TextUtils.isEmpty(msg.getContent())) {
						try {
							org.json.JSONObject jsonObject = new org.json.JSONObject(msg.getContent());
							long start = jsonObject.getLong("start");
							long end = jsonObject.getLong("end");
							helper.setText(R.id.tv_rich_content, TimeUtils.getScheduleTime(mContext, start, end));
							
						} catch (JSONException e) {
							Log.e("ChatAdapter", String.valueOf(e.getMessage()));
						}
					}
				}
			}else{
				helper.setVisible(R.id.ll_group_notice_content, false);
				helper.setVisible(R.id.ll_pn_service_content, false);
				helper.setVisible(R.id.ll_defeult_rich_content, false);
				helper.setVisible(R.id.ll_url_rich_content, true);
				ImageView iv_url_content = helper.getView(R.id.iv_url_content);
				helper.setText(R.id.tv_url_rich_name, msg.getTitle());
				LoadImage.display(mContext, msg.getImgUrl(),  R.mipmap.group_file_link,iv_url_content);
				if(!TextUtils.isEmpty(msg.getUrl()))
					helper.setText(R.id.tv_url_rich_content, msg.getUrl());
			}
		}
	}

    /**
     * 右侧视频邀请
     */
    private class RightViedoInviteHolder extends RightHolder {


        public RightViedoInviteHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            // Sent call-end row. The read status is hidden for one-to-one call ends.
            // CallSTerminateMessage and MultiCallEndMessage each get a media icon and a
            // reason-specific text; other content leaves the base row.
            super.setData(helper, item);
            if (item.getContent() instanceof CallSTerminateMessage) {
                helper.setVisible(R.id.tv_read_status, false);
                CallSTerminateMessage msg = (CallSTerminateMessage) item.getContent();
                TextView mTextView = helper.getView(R.id.tv_content);
                String mt_duration;
                // Video and audio icons get explicit bounds (50x30 and 45x45 px) because
                // setCompoundDrawables does not size drawables itself.
                if (msg.getMediaType().getValue() == RongCallCommon.CallMediaType.VIDEO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.drawable.rc_voip_video_left);
                    mDrawable.setBounds(0, 0, 50, 30);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                } else if (msg.getMediaType().getValue() == RongCallCommon.CallMediaType.AUDIO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_audio_chat);
                    mDrawable.setBounds(0, 0, 45, 45);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                }
                // Local reasons (CANCEL, REJECT, NO_RESPONSE, BUSY_LINE) and REMOTE_ reasons each
                // map to their own string, with NO_RESPONSE and BUSY_LINE sharing one. Unlisted
                // reasons show empty text.
                switch (msg.getReason()) {
                    case CANCEL:
                        if (item.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                            String mConvertMsg = mContext.getString(R.string.rc_voip_mo_cancel_callbak);
                            // In private chats the cancel text gets its call-back phrase coloured
                            // through getCustomeName; group chats show the plain cancel text.
                            // REMOTE_NO_RESPONSE below does the same.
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
                        // Ended calls show the duration label followed by the message's extra
                        // string. NETWORK_ERROR and INIT_VIDEO_ERROR are shown the same way as a
                        // hangup.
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
                // Multi-call ends: same icons and reason texts but without the private-chat
                // colouring. Ended calls append getDestructTime instead of the extra.
                MultiCallEndMessage msg = (MultiCallEndMessage) item.getContent();
                TextView mTextView = helper.getView(R.id.tv_content);
                String mt_duration = "";
                if (msg.getMediaType().getValue() == RongIMClient.MediaType.VIDEO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.drawable.rc_voip_video_left);
                    mDrawable.setBounds(0, 0, 50, 30);
                    mTextView.setCompoundDrawables(mDrawable, null, null, null);
                } else if (msg.getMediaType().getValue() == RongIMClient.MediaType.AUDIO.getValue()) {
                    Drawable mDrawable = mContext.getResources().getDrawable(R.mipmap.icon_audio_chat);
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

                    // An unlisted reason writes the empty string, clearing any text left from an
                    // earlier bind.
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

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            // Received call-end row: same reason mapping as RightViedoInviteHolder, using the
            // _right icon drawables and without changing read status.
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

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            // Sent file: name, formatted size and status text. The progress bar and cancel button
            // show only while SENDING, and the cancel click is always registered.
            super.setData(helper, item);
            final FileMessage msg = (FileMessage) item.getContent();
            helper.setText(R.id.tv_file_name, msg.getName());
            helper.setVisible(R.id.pb_file, item.getSentStatus() == Message.SentStatus.SENDING);
            helper.setVisible(R.id.iv_message_cancel, item.getSentStatus() == Message.SentStatus.SENDING);
            ProgressBar progressBar = helper.getView(R.id.pb_file);
            // msg.progress is copied into the bar on each bind, so new progress appears as the row
            // is rebound.
            progressBar.setProgress(msg.progress);
            helper.setText(R.id.tv_file_size, FileSizeUtils.FormetFileSize(msg.getSize()));
            // Precedence is FAILED, then SENDING, then CANCELED; every other status, SENT
            // included, shows txt_sent.
            helper.setText(R.id.tv_file_status, item.getSentStatus() == Message.SentStatus.FAILED ? R.string.send_fail
                    : item.getSentStatus() == Message.SentStatus.SENDING ? R.string.txt_sending : item.getSentStatus() == Message.SentStatus.CANCELED ? R.string.txt_cancel_send : R.string.txt_sent);
            helper.addOnClickListener(R.id.iv_message_cancel);
            // FileToImage picks the icon from the file name, with the same view passed for both
            // view arguments.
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

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            // Received file: whether it counts as downloaded depends on whether its local path
            // exists on disk.
            super.setData(helper, item);

            FileMessage msg = (FileMessage) item.getContent();

            helper.setText(R.id.tv_file_name, msg.getName());

            helper.setText(R.id.tv_file_size, FileSizeUtils.FormetFileSize(msg.getSize()));

            if (msg.getLocalPath() == null || TextUtils.isEmpty(msg.getLocalPath().toString())) {
                helper.setText(R.id.tv_file_status, mContext.getString(R.string.txt_file_not_downloaded));
            } else {
                String additional_downloaded_path = msg.getLocalPath().toString();
                if (additional_downloaded_path.toLowerCase().startsWith("file://")) {
                    additional_downloaded_path = additional_downloaded_path.substring(7);
                }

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

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            VoiceMessage msg = (VoiceMessage) item.getContent();
            // The duration in seconds is formatted as minutes and seconds via a Date at that many
            // milliseconds. Example: 75 becomes "1:15".
            helper.setText(R.id.tv_time, new SimpleDateFormat("m:ss").format(msg.getDuration() * 1000));
            SeekBar seekBar = helper.getView(R.id.sb_voice);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
            // The whole duration in seconds is used, so 75 seconds yields 75.
            String tl = String.valueOf(msg.getDuration());
            // Width grows 2 px per second from 135 and is capped at 180. Example: 10 s gives 155
            // and 22 s gives 179; 23 s would be 181 and is capped to 180.
            linearParams.width = Integer.parseInt(tl) * 2 + 135 <= 180 ? Integer.parseInt(tl) * 2 + 135 : 180;
            seekBar.setLayoutParams(linearParams);
            // Returning true consumes every touch, so the user cannot drag the bar.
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

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            final VoiceMessage msg = (VoiceMessage) item.getContent();
            helper.setText(R.id.tv_time, new SimpleDateFormat("m:ss").format(msg.getDuration() * 1000));
            // Received voice: the unread badge shows until isListened is set. Width and time
            // follow the sent-side rules.
            helper.setVisible(R.id.iv_badge, !item.getReceivedStatus().isListened());
            SeekBar seekBar = helper.getView(R.id.sb_voice);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
            String tl = String.valueOf(msg.getDuration());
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

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            ImageMessage msg = (ImageMessage) item.getContent();
            // Sent image: the thumbnail is replaced by the placeholder only when the day count is
            // greater than 7, that is from day 8. A GIF extra then switches to the gif loader with
            // the thumbnail and remote uri.
            long second = setDateTime(item.getSentTime());
            if (second > 7) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.iv_content, false);
            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.iv_content, true);
                GetImagePathUtil.getPathFromUri(mContext, msg.getThumUri());

                LoadImage.displyOriginalCircleCrop(mContext, msg.getThumUri(), helper.getView(R.id.iv_content));
                if (!TextUtils.isEmpty(msg.getExtra())) {
                    JSONObject jsonObject = JSONObject.parseObject(msg.getExtra());
                    // getBoolean is first tested for null so that the unboxing in the next line
                    // cannot fail on a missing key.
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

            long second = setDateTime(item.getSentTime());
            // Received image: hidden from a day count of 7 (>= 7), whereas the sent side waits
            // until it is greater than 7.
            if (second >= 7) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.iv_content, false);

            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.iv_content, true);
                LoadImage.displyOriginalCircleCrop(mContext, msg.getThumUri(), helper.getView(R.id.iv_content));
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
     * 文字消息
     */
    private class RightTxtHolder extends RightHolder {

        public RightTxtHolder(View view) {
            super(view);
        }


        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // Sent text: the content is decoded by PrepostUtil.afterPost (raw on failure),
            // emoji-converted into the HttpTextView and link-wrapped. A lync api_type shows the
            // lync icon and hides read status. Then comes the translation line from the Message
            // extra.
            if (item.getContent() instanceof TextMessage) {
                TextMessage mTextMe = (TextMessage) item.getContent();
                String content = "";
                try {
                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", String.valueOf(ex.getMessage()));
                    content = mTextMe.getContent();
                }

                HttpTextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                // setJumpWeb needs the text already set on the view.
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                helper.setVisible(R.id.iv_lync, false);

                helper.addOnLongClickListener(R.id.tv_content);

                // Example: extra {"api_type":"lync"} shows iv_lync and hides tv_read_status, while
                // {"api_type":"msg"} hides the icon and shows read status.
                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, String.valueOf(ex.getMessage()));
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

                // Reset before the translation check so that recycled rows start without one.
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
                // Content that is not a TextMessage shows the unknown-message text.
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }

    private class MyRightTxtHolder extends RightHolder {

        public MyRightTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            // Sent MyTextMessage: exactly the steps of RightTxtHolder, applied to the custom text
            // class.
            super.setData(helper, item);
            if (item.getContent() instanceof MyTextMessage) {
                MyTextMessage mTextMe = (MyTextMessage) item.getContent();

                String content = "";
                try {
                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", String.valueOf(ex.getMessage()));
                    content = mTextMe.getContent();
                }
                HttpTextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                helper.setVisible(R.id.iv_lync, false);

                helper.addOnLongClickListener(R.id.tv_content);

                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, String.valueOf(ex.getMessage()));
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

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
                helper.setText(R.id.tv_content, R.string.txt_unknown_message);
            }
        }
    }


    /**
     * URLSpan that keeps the link colour but drops the underline. A null paint is ignored.
     */
    public class NoUnderlineSpan extends URLSpan {
        public NoUnderlineSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (null != ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }
    }

    /**
     * ClickableSpan holding a url and drawn in link colour without underline. Its click does
     * nothing.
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
            // Sent short video: hidden from 7 days on. Otherwise it shows the duration as "mm:ss"
            // (75 s gives "01:15") over the thumbnail.
            super.setData(helper, item);
            SightMessage mVedio = (SightMessage) item.getContent();
            long maxDay = 7;
            if (setDateTime(item.getSentTime()) >= maxDay) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.fl_content, false);
            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.fl_content, true);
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

            // Sent reply. The quoted message is JSON parsed into ReplyContentBean, and its object
            // name picks either an image preview (RC:ImgMsg) or a text line. The reply's own
            // content, lync icon and translation follow RightTxtHolder's rules.
            if (item.getContent() instanceof ReplyMessage) {

                // ll_reply gets its own click and long click. RightHolder skips the fl_menu click
                // for ReplyMessage, so taps are reported for ll_reply instead.
                helper.addOnClickListener(R.id.ll_reply);
                helper.addOnLongClickListener(R.id.ll_reply);

                ReplyMessage mTextMe = (ReplyMessage) item.getContent();
                LogUtils.e("message" + mTextMe.getReplyMessage());
                final ReplyContentBean replyContentBean = JsonUtils.getBaseBean(mTextMe.getReplyMessage(), ReplyContentBean.class);

                // The header is the quoted sender name, two spaces, then the chat-formatted send
                // time of the quoted message.
                String replyTime = (mTextMe.getReplyMessageSendName() + "  " + TimeUtils.getNewChatTime(mContext, mTextMe.getReplyMessageSendTime()));
                String replyContent = "";
                String content = "";
                try {
                    if (replyContentBean.getObjectName().equals("RC:ImgMsg")) {
                        long maxDay = 7;
                        // The 7-day cutoff uses the quoted message's send time, not this reply's.
                        if (ChatAdapter.this.setDateTime(mTextMe.getReplyMessageSendTime()) >= maxDay) {
                            helper.setVisible(R.id.ll_error_img, true);
                            helper.setVisible(R.id.iv_reply_content, false);
                            helper.setVisible(R.id.tv_reply_content, false);
                        } else {
                            // Tapping the preview opens the picture viewer with a one-item list
                            // starting at index 0.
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
                        // Text kinds LC:TxtMsg, LC:ReplyMsg and RC:TxtMsg are decoded with
                        // afterPost. RC:VcMsg shows a bracketed voice label, and any other kind
                        // shows empty text.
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

                    // This line is inside the same try, so an exception anywhere above, such as a
                    // null object name, jumps to the catch and the raw content is used.
                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", String.valueOf(ex.getMessage()));
                    content = mTextMe.getContent();
                }
                HttpTextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_replyed_name = helper.getView(R.id.tv_replyed_name);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                tv_replyed_name.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, replyTime));
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                helper.setVisible(R.id.iv_lync, false);

                helper.addOnLongClickListener(R.id.tv_content);

                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, String.valueOf(ex.getMessage()));
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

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
            // Received video: same 7-day cutoff and "mm:ss" duration as RightVedioHolder.
            super.setData(helper, item);
            SightMessage mVedio = (SightMessage) item.getContent();

            long maxDay = 7;
            if (ChatAdapter.this.setDateTime(item.getSentTime()) >= maxDay) {
                helper.setVisible(R.id.ll_error_img, true);
                helper.setVisible(R.id.fl_content, false);
            } else {
                helper.setVisible(R.id.ll_error_img, false);
                helper.setVisible(R.id.fl_content, true);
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
            // Received reply: the same steps as MyRightReplyHolder, including the quoted message's
            // 7-day cutoff and the read-status toggle on lync.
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

                    content = PrepostUtil.afterPost(mTextMe.getContent());
                } catch (Exception ex) {
                    Log.e("ChatAdapter", String.valueOf(ex.getMessage()));
                    content = mTextMe.getContent();
                }
                HttpTextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_replyed_name = helper.getView(R.id.tv_replyed_name);
                tv_content.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                tv_replyed_name.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, replyTime));
                setJumpWeb(tv_content);
                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());

                helper.setVisible(R.id.iv_lync, false);

                helper.addOnLongClickListener(R.id.tv_content);

                if (!TextUtils.isEmpty(mTextMe.getExtra())) {
                    if (JsonUtils.isJSONValid(mTextMe.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(mTextMe.getExtra(), SendInfoBean.class);
                        } catch (Exception ex) {
                            Log.e(TAG, String.valueOf(ex.getMessage()));
                        }
                        if (sendInfoBean != null) {
                            if (!TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                                helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                                helper.setVisible(R.id.tv_read_status, !sendInfoBean.getApi_type().equals("lync"));
                            }
                        }
                    }
                }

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

    private class LeftTxtHolder extends LeftHolder {
        public LeftTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            // Visibility is reset first because this holder may have hidden the row for an earlier
            // UpdateVersionMessage.
            helper.itemView.setVisibility(View.VISIBLE);
            // UpdateVersionMessage rows collapse to GONE and skip all further binding.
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
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", String.valueOf(e.getMessage()));
                    content = msg.getContent();
                }
                LogUtils.e("---表情数据" + content);
                httpTextView.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
                setJumpWeb(httpTextView);

                helper.setVisible(R.id.iv_lync, false);
                helper.addOnLongClickListener(R.id.tv_content);
                httpTextView.setMovementMethod(LinkMovementClickMethod.getInstance());
                try {
                    // Only a non-empty extra accepted by JsonUtils is parsed, and the lync icon
                    // shows for api_type "lync". Any exception here leaves it hidden.
                    if (!TextUtils.isEmpty(msg.getExtra()) && JsonUtils.isJSONValid(msg.getExtra())) {
                        SendInfoBean sendInfoBean = null;
                        try {
                            sendInfoBean = JsonUtils.getBaseBean(msg.getExtra(), SendInfoBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, String.valueOf(e.getMessage()));
                        }
                        if (null != sendInfoBean && !TextUtils.isEmpty(sendInfoBean.getApi_type())) {
                            helper.setVisible(R.id.iv_lync, sendInfoBean.getApi_type().equals("lync"));
                        }
                    }
                } catch (Exception e) {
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

            } else if (data instanceof EnterpriseInfoMessage) {
                // Boolean.parseBoolean accepts only "true" (any case), so any other state, null
                // included, counts as refused. Approval fills the enterprise name; refusal also
                // fills the administrator label.
                boolean state = Boolean.parseBoolean(((EnterpriseInfoMessage) data).getState());
                String detail;
                if (state) {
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

    private class LeftStartLocationHolder extends LeftHolder {
        public LeftStartLocationHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            super.setData(helper, item);
            TextView mTextView = helper.getView(R.id.tv_content);
            // Received live-location start: the location_on_map icon in the same 35x45 px bounds
            // that setCompoundDrawables needs.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.location_on_map);
            drawable.setBounds(0, 0, 35, 45);
            mTextView.setCompoundDrawables(drawable, null, null, null);
            helper.setText(R.id.tv_content, mContext.getString(R.string.txt_start_location));
        }
    }


    private class MyLeftTxtHolder extends LeftHolder {
        public MyLeftTxtHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, Message item) {
            // Received MyTextMessage: like LeftTxtHolder's text path, but the extra is parsed
            // without a JSON validity check. A failure is only logged and leaves the lync icon
            // hidden.
            super.setData(helper, item);
            if (item.getContent() instanceof MyTextMessage) {
                MyTextMessage msg = (MyTextMessage) item.getContent();
                HttpTextView httpTextView = helper.getView(R.id.tv_content);
                String content;
                try {
                    content = PrepostUtil.afterPost(msg.getContent());
                } catch (Exception e) {
                    Log.e("ChatAdapter", String.valueOf(e.getMessage()));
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
                        Log.e(TAG, String.valueOf(e.getMessage()));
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
            // Sent side: the current user's name appears only in group chats. The bubble gets a
            // long click and, except for replies, a click, and the avatar is the current user's.
            super.setData(helper, item);
            helper.setText(R.id.tv_name, Constants.getUserNameEn(mContext));
            helper.setVisible(R.id.tv_name, item.getConversationType() == Conversation.ConversationType.GROUP);
            if (!(item.getContent() instanceof ReplyMessage)) {
                helper.addOnClickListener(R.id.fl_menu);
            }
            helper.addOnLongClickListener(R.id.fl_menu);
            ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.icon_user_detail);

            // Private chats with someone else show read or unread from SentStatus READ. Group
            // chats show a link to the read list and register its click. A private chat with
            // oneself sets no text.
            if (item.getConversationType() == Conversation.ConversationType.PRIVATE &&
                    !item.getTargetId().equals(Constants.getLenovoId(mContext))) {
                helper.setText(R.id.tv_read_status,
                        item.getSentStatus().getValue() == Message.SentStatus.READ.getValue() ?
                                mContext.getString(R.string.txt_read) : mContext.getString(R.string.txt_unread));
            } else if (item.getConversationType() == Conversation.ConversationType.GROUP) {
                helper.setText(R.id.tv_read_status, R.string.txt_look_read_status);
                helper.addOnClickListener(R.id.tv_read_status);
            }
            // Shown only for SENT and READ, so sending, failed and canceled rows hide it.
            // Subclasses may change this afterwards.
            helper.setVisible(R.id.tv_read_status, item.getSentStatus() == Message.SentStatus.SENT ||
                    item.getSentStatus() == Message.SentStatus.READ);

            // File rows have their own pb_file, so the generic spinner stays hidden for them.
            if (item.getContent() instanceof FileMessage) {
                helper.setVisible(R.id.progressBar, false);
            } else {
                helper.setVisible(R.id.progressBar, item.getSentStatus() == Message.SentStatus.SENDING);
            }
            // The error icon shows for FAILED, and its click is registered for every row.
            helper.setVisible(R.id.iv_message_error, item.getSentStatus() == Message.SentStatus.FAILED);

            helper.addOnClickListener(R.id.iv_message_error);
            // A sender name of "******" keeps the default avatar; otherwise the avatar is fetched
            // for the current user's id.
            if (item.getContent().getUserInfo() != null && item.getContent().getUserInfo().getName().equals("******")) {
                ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.icon_user_detail);
            } else {
                setLeftHead(Constants.getLenovoId(mContext), helper.getView(R.id.iv_head));
            }

            // Selection box: visible in multi-select mode, checked when multipleItems contains
            // this message, and clickable.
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
            // The name is cleared and the avatar reset first, so recycled rows start blank.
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
            // Two fixed target ids get bundled assistant icons instead of a looked-up avatar, and
            // their name stays empty.
            if (item.getTargetId().equals("10168635779")) {
                LoadImage.displyRound(mContext, R.mipmap.icon_thinkplus_assistant, helper.getView(R.id.iv_head));
            } else if (item.getTargetId().equals("联想小助手")) {
                LoadImage.displyRound(mContext, R.mipmap.icon_lenovo_assistant, helper.getView(R.id.iv_head));
            } else if (item.getConversationType() == Conversation.ConversationType.GROUP) {
                helper.setVisible(R.id.tv_name, true);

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
                    // Without user info the friend note comes first. Otherwise
                    // RoomHelper.getDisplayName supplies a name now; when its callback succeeds
                    // and a non-empty room name is stored for the sender, the whole list is
                    // refreshed so the row rebinds with it.
                    String noteName = NoteSingle.getInstance().getFriendNote(helper.itemView.getContext(), item.getSenderUserId());
                    if (!TextUtils.isEmpty(noteName)) {
                        helper.setText(R.id.tv_name, noteName);
                    } else {
                        helper.setText(R.id.tv_name,
                                RoomHelper.getInstance(mContext).getDisplayName(item.getSenderUserId(), new OnResponseListener() {

                                    @Override
                                    public void onSuccess(Object bean) {

                                        if (RoomHelper.getInstance(mContext).find(item.getSenderUserId()) != null) {
                                            String iconName = RoomHelper.getInstance(mContext).find(item.getSenderUserId()).getRoomName();
                                            if (!TextUtils.isEmpty(iconName) && iconName != null) {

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
                // Private and other non-group rows use the sender's avatar and show no name.
                setLeftHead(item.getSenderUserId(), helper.getView(R.id.iv_head));
            }
            // A long press on a received avatar is reported to the adapter; sent rows do not
            // register it.
            helper.addOnLongClickListener(R.id.iv_head);
        }
    }

}
