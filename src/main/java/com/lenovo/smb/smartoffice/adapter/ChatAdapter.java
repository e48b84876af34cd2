package com.lenovo.smb.smartoffice.adapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.ThinkPlusLittleAssistantBean;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.widget.CombMessage;
import com.lenovo.smb.smartoffice.widget.RedPacketMessage;
import com.lenovo.smb.smartoffice.widget.ShareGoodsMessage;
import com.lenovo.smb.smartoffice.widget.message.ThinkPlusLittleAssistantMessage;
import io.rong.imlib.model.Message;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chat list adapter for Message rows. Each view type id below picks one holder class and one
 * layout in onCreateDefViewHolder, and LEFT_/RIGHT_ pairs bind the same content type into mirrored
 * layouts.
 */
public class ChatAdapter extends BaseQuickAdapter<Message,BaseViewHolder> {

    private static final String TAG1 = "ChatAdapter";

    // View type ids used by onCreateDefViewHolder
    private final int LEFT_TXT = 0;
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
     * SYSTEM is 14, placed between the red packet and comb ids, so the numbers are not in
     * declaration order. Check the whole list before choosing a new id.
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
     * The ids 27 and 28 are not used by any constant shown here. Every id must stay distinct,
     * because onCreateDefViewHolder compares them with == and the first match wins.
     */
    private final int LEFT_MULTI_CALL = 31;
    private final int RIGHT_MULTI_CALL = 32;
    private final int LEFT_CUSSTOM_EMOJI = 33;
    private final int RIGHT_CUSSTOM_EMOJI = 34;
    private final int LEFT_THINKPLUS_ASSISTANT_CALENDAR_INVITE = 35;
    private final int LEFT_THINKPLUS_ASSISTANT_FRIEND_INVITE = 36;
    private final int LEFT_THINKPLUS_ASSISTANT_ENTERPRISE_INVITE = 37;
    private final int LEFT_THINKPLUS_ASSISTANT_KAOQIN = 38;
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE = 39;
    private final int LEFT_SCHEEDULE_MESSAGE = 40;

    /**
     * The ids 41 and 42 are skipped in the same way.
     */
    private final int LEFT_GROUP_NOTICE_MESSAGE = 43;
    private final int LEFT_SHARE_GOODS_MESSAGE = 44;
    private final int RIGHT_SHARE_GOODS_MESSAGE = 45;
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE_TEXT = 46;
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE_TEXT = 47;
    private final int LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE = 48;
    private Map<String, Integer> mParseSportSort;
    private final IChatModel iChatModel;
    @Override
    public List<Message> getData() {
        return super.getData();
    }

    private Long lastVisibleDate = 0L;
    private boolean timeGone = false;
    private boolean isMultiple = false;
    private List<Message> multipleItems = new ArrayList<>();

    public ChatAdapter(List<Message> data){
        super(data);
        iChatModel = new ChatModelImpl(mContext);
    }

    private SimpleDateFormat format;
    {
        // The instance initializer runs after super(data) and before the constructor body, so
        // format is ready by the time the constructor finishes. SimpleDateFormat keeps mutable
        // state, so this shared instance should only be used from one thread.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Entering multi-select clears any earlier selection. Leaving it keeps multipleItems as they
     * are. Either way every row is rebound, so each row is redrawn for the current mode.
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

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Each branch creates a new view for its layout. Several types reuse the same layout with
        // a different holder, so a layout change affects all of them.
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
            // The MYTXT types reuse the plain text layouts, so those layouts must contain the
            // views both holder classes look up.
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
            // Multi-call rows use the video-invite holders and layouts. Changing those holders
            // changes both kinds of row.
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
            // Schedule rows reuse the calendar-invite layout.
            return new leftScheduleHolder(getItemView(R.layout.item_chat_left_think_plus_calendar_invite, parent));
        }else if(viewType == LEFT_GROUP_NOTICE_MESSAGE){
            // Group notices reuse the left rich-content layout.
            return new leftGroupNoticeHolder(getItemView(R.layout.item_chat_left_rich_content, parent));
        }else if(viewType == LEFT_SHARE_GOODS_MESSAGE){
            return new LeftShareGoodsHolder(getItemView(R.layout.item_chat_left_shop_share_content,parent));
        }else if(viewType == RIGHT_SHARE_GOODS_MESSAGE){
            return new RightShareGoodsHolder(getItemView(R.layout.item_chat_right_shop_share_content,parent));
        }else if(viewType == LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE_TEXT){
            // The three dynamic-message variants reuse the generic image-text, image and text
            // layouts.
            return new LeftLenovoDynamicMsgImgTxtHolder(getItemView(R.layout.item_chat_left_img_txt,parent));
        }else if(viewType == LEFT_LENOVO_DYNAMIC_MESSAGE_IMAGE){
            return new LeftLenovoDynamicMsgImgHolder(getItemView(R.layout.item_chat_left_image,parent));
        }else if(viewType == LEFT_LENOVO_DYNAMIC_MESSAGE_TEXT){
            return new LeftLenovoDynamicMsgTxtHolder(getItemView(R.layout.item_chat_left_txt,parent));
        }
        else {
            // Unknown type ids fall back to BaseQuickAdapter's default holder.
            return super.onCreateDefViewHolder(parent,viewType);
        }
    }

    private class RightShareGoodsHolder extends RightHolder {

        public RightShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            // Content of another type gets only the base RightHolder binding.
            if(item.getContent() instanceof ShareGoodsMessage){
                ShareGoodsMessage msg = ((ShareGoodsMessage)item.getContent());
                LoadImage.displyOriginalCircleCrop(mContext,msg.getMainImageUrl(),(ImageView) helper.getView(R.id.iv_url_content));
                TextView tvContentTitle =  helper.getView(R.id.tv_url_rich_name);
                TextView tvContent =  helper.getView(R.id.tv_url_rich_content);
                tvContentTitle.setText(msg.getTitle());
                tvContent.setText(msg.getDescribe());
                // Only the right-hand variant sets the rich-content container visible. The left
                // holder leaves it as the layout defines it.
                helper.setVisible(R.id.ll_url_rich_content,true);
            }       }
    }

    private class LeftShareGoodsHolder extends LeftHolder {

        public LeftShareGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            // Content of another type gets only the base LeftHolder binding.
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
    private class leftThinkPlusKaoQinHolder extends LeftHolder {

        public leftThinkPlusKaoQinHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder holder, final Message item) {
            super.setData(holder, item);
            if(item.getContent() instanceof ThinkPlusLittleAssistantMessage){
                ThinkPlusLittleAssistantMessage thinkPlusMsg = ((ThinkPlusLittleAssistantMessage)item.getContent());
                // The message body is a JSON string, parsed here into ThinkPlusLittleAssistantBean
                // on every bind.
                ThinkPlusLittleAssistantBean bean = JsonUtils.getBaseBean(thinkPlusMsg.getContent(),ThinkPlusLittleAssistantBean.class);
                // The button label is set in code on each bind rather than taken from the layout.
                holder.setText(R.id.tv_invite_kaoqin,"立即打卡");
                holder.setText(R.id.tv_kaoqin_time,bean.getApplyContent());
                // A tap on this button goes to the adapter's item-child click listener, which must
                // handle R.id.tv_invite_kaoqin.
                holder.addOnClickListener(R.id.tv_invite_kaoqin);
            }
        }
    }

    private class RightCombHolder extends RightHolder {

        public RightCombHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            // This cast has no guard. It relies on RIGHT_COMB being used only for messages whose
            // content is a CombMessage; any other content throws ClassCastException.
            CombMessage msg = (CombMessage)item.getContent();

            helper.setText(R.id.tv_content_title,msg.getTitle());
            helper.setText(R.id.tv_content,msg.getContent());
        }
    }

    private class LeftCombHolder extends LeftHolder {

        public LeftCombHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            // Same unchecked cast as the right-hand holder, so LEFT_COMB must only be used for
            // CombMessage content.
            CombMessage msg = (CombMessage)item.getContent();

            helper.setText(R.id.tv_content_title,msg.getTitle());
            // If setting the body throws, the exception is logged and the title set above still
            // stays.
            try{
                helper.setText(R.id.tv_content,msg.getContent());
            }catch(Exception e){
                Log.e(TAG1, e.getMessage());
            }

        }
    }

    private class RightRedPacketHolder extends RightHolder {


        public RightRedPacketHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseViewHolder helper, final Message item) {
            super.setData(helper, item);

            // This cast has no guard, so RIGHT_RED_PACKET must only be used for RedPacketMessage
            // content.
            RedPacketMessage redPacketMessage = (RedPacketMessage) item.getContent();
            helper.setText(R.id.tv_describe,redPacketMessage.getMoney_greeting());
            helper.setText(R.id.tv_status,mContext.getString(R.string.txt_redpacket_content));
            // The listened flag of the received status selects the active or normal images. The
            // arrow and the background use the same flag, so they always change together.
            helper.setImageResource(R.id.iv_arrow,item.getReceivedStatus().isListened() ? R.mipmap.icon_right_red_active : R.mipmap.icon_right_red_normal);
            helper.setBackgroundRes(R.id.fl_menu,item.getReceivedStatus().isListened() ? R.drawable.view_content_bg_red_active : R.drawable.view_content_bg_red_normal);

        }
    }

}
