/*
 * Shows a popup menu of actions for one chat message. Which actions appear depends on the
 * message's content type, conversation type, sender, send status and age. The constructor stores
 * the message, sets item visibility in initView (through setNormalVisible), wires click and
 * dismiss listeners, and then installs the content view. initView also measures the content, so
 * getHight and getWidth can report a size before the window is shown. A click closes the window
 * and then either copies text locally or forwards a short action code with the message to
 * IChatMoreListener, which also hears every dismissal.
 */
package com.lenovo.smb.smartoffice.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.CollectEmojiHelper;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * 类描述：聊天消息的更多操作弹窗
 */
public class ChatMorePopWindows extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View mView;
    /**
     * Each layout is one menu action that is shown or hidden by the setters below. multiTv is the
     * entry that sends the "multipe" code.
     */
    private LinearLayout menuAddFaceLl,menuCopyLl,menuTranslateLl,menuTranspondLl,menuWithLl,menuCollectLl,menuDeleteLl,
            menuReplyLl;
    private TextView multiTv;
    /**
     * The message this menu acts on. Every visibility rule and every callback reads it.
     */
    private Message mItems;
    /**
     * Receives action codes and dismiss events. It is set only through setChatMoreListener after
     * construction, so the dismiss listener checks it for null.
     */
    private IChatMoreListener chatMoreListener;
    /**
     * Log tag for failures while decoding or hashing message content.
     */
    private static final String TAG = "ChatMore";
   /**
    * The order matters: mItems must be set before initView reads it, and initView must create the
    * views before initListener and initConfiguration use them.
    */
   public ChatMorePopWindows(Context context, Message item) {
        super(context);
        mContext = context;
       mItems=item;
        initView();
        initListener();
        initConfiguration();
    }

    /**
     * 初始化配置
     */
    void initConfiguration() {
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background plus outside-touchable and focusable lets a tap outside the
        // menu or the back key close it.
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    /**
     * 初始化视图
     */
    void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_chat_more_popwindows, null);
        menuAddFaceLl= (LinearLayout) mView.findViewById(R.id.ll_menu_add_face);
        menuCopyLl= (LinearLayout) mView.findViewById(R.id.ll_menu_copy);
        menuTranslateLl= (LinearLayout) mView.findViewById(R.id.ll_menu_translate);
        menuTranspondLl=(LinearLayout) mView.findViewById(R.id.ll_menu_transpond);
        menuWithLl= (LinearLayout) mView.findViewById(R.id.ll_menu_withdraw);
        menuCollectLl= (LinearLayout) mView.findViewById(R.id.ll_menu_collect);
        menuDeleteLl= (LinearLayout) mView.findViewById(R.id.ll_menu_delete);
        menuReplyLl= (LinearLayout) mView.findViewById(R.id.ll_menu_replay);
        multiTv= (TextView) mView.findViewById(R.id.tv_menu_multipe);

        // A recall notice gets no further setup: every item keeps its layout default visibility,
        // and the manual measurement below is skipped.
        if (mItems.getContent() instanceof RecallNotificationMessage){
            return;
        }

        // Hides collect for group messages. The unconditional call below hides it for every other
        // message as well.
        if (mItems.getConversationType() == Conversation.ConversationType.GROUP) {
            if (mItems.getContent() instanceof TextMessage || mItems.getContent() instanceof ImageMessage) {
                setRightMoreVivible(true);
                setCollectVisible(false);
            } else {
                setCollectVisible(false);
            }
        }
        // Multi-select starts visible, and setNormalVisible may then hide it for voice, call
        // records and public-service text. Collect is forced hidden last, and no branch in
        // setNormalVisible ever shows it.
        setMultipeVisible(true);
        setNormalVisible(true);
        setCollectVisible(false);
        //设置宽高自适应，即在未知实际宽高的时候，使用改方法手动的去测量View的宽高
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The size measured here is what getHight and getWidth return, which lets callers place
        // the popup before it is shown.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //手动的去测量弹窗宽高
        mView.measure(widthSpec, heightSpec);
    }

    /**
     * 初始化监听器
     */
    void initListener() {
        menuAddFaceLl.setOnClickListener(this);
        menuCopyLl.setOnClickListener(this);
        menuTranslateLl.setOnClickListener(this);
        menuTranspondLl.setOnClickListener(this);
        menuWithLl.setOnClickListener(this);
        menuCollectLl.setOnClickListener(this);
        menuDeleteLl.setOnClickListener(this);
        menuReplyLl.setOnClickListener(this);
        multiTv.setOnClickListener(this);
        // Every dismissal, including the one triggered by a menu click, reaches
        // dismissPopupWindows once a listener is set.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (chatMoreListener != null) {
                    chatMoreListener.dismissPopupWindows();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means dismissPopupWindows runs before the action code is delivered.
        dismiss();
        switch (v.getId()) {
            //收藏
            case R.id.ll_menu_collect:
                chatMoreListener.onChatMore("collect",mItems);
                break;
            //复制
            case R.id.ll_menu_copy:
                // Copy is the only action handled here. Plain text is copied as is, while
                // MyTextMessage content first goes through PrepostUtil.afterPost and falls back to
                // the raw content if that throws. Other content types copy nothing.
                if (mItems.getContent() instanceof TextMessage){
                    StringUtils.copyTxt(mContext,((TextMessage)mItems.getContent()).getContent());
                }else if (mItems.getContent() instanceof MyTextMessage){
                    MyTextMessage myTextMessage= (MyTextMessage) mItems.getContent();
                    String content;
                    try {
                        content = PrepostUtil.afterPost(myTextMessage.getContent());
                    }catch (Exception e){
                        Log.e(TAG,String.valueOf(e.getMessage()));
                        content=myTextMessage.getContent();
                    }
                    StringUtils.copyTxt(mContext,content);
                }
                break;
            case R.id.ll_menu_delete:
                chatMoreListener.onChatMore("delete",mItems);
                break;
            case R.id.ll_menu_add_face:
                chatMoreListener.onChatMore("collectface",mItems);
                break;
            case R.id.tv_menu_multipe:
                chatMoreListener.onChatMore("multipe",mItems);
                break;
            case R.id.ll_menu_transpond:
                chatMoreListener.onChatMore("transpond",mItems);
                break;
            case R.id.ll_menu_replay:
                chatMoreListener.onChatMore("replay",mItems);
                break;
            case R.id.ll_menu_translate:
                chatMoreListener.onChatMore("translate",mItems);
                break;
            case R.id.ll_menu_withdraw:
                // The code sent is the literal "widthdraw", so listeners must match that spelling.
                chatMoreListener.onChatMore("widthdraw",mItems);
                break;
        }

    }

    /**
     * 普通消息的显示
     */
    void setNormalVisible(boolean isNormal){
        //文本消息
        if (mItems.getContent() instanceof TextMessage || mItems.getContent() instanceof MyTextMessage) {
            // isNormal is true when called from initView, so the items driven by it are shown.
            // Private and group text shows copy, translate, forward, reply, delete and
            // multi-select. Public-service text keeps copy and translate but hides forward, delete
            // and multi-select. Text in other conversation types keeps its layout defaults.
            if (mItems.getConversationType() == Conversation.ConversationType.PRIVATE) {
                setCopyVisible(isNormal);
                setTranslateVisible(isNormal);
                setTranspondVisible(isNormal);
                setMultipeVisible(true);
                setReplayVisible(true);
                setCollectVisible(false);
                setDeleteVisible(isNormal);
                setReplayVisible(true);
            } else if (mItems.getConversationType() == Conversation.ConversationType.GROUP) {
                setCopyVisible(isNormal);
                setTranslateVisible(isNormal);
                setRightMoreVivible(true);
                setReplayVisible(true);
                setDeleteVisible(isNormal);
                setMultipeVisible(true);
                setCollectVisible(false);
                setTranspondVisible(isNormal);
                setReplayVisible(true);
            } else if (mItems.getConversationType() == Conversation.ConversationType.APP_PUBLIC_SERVICE) {
                setCopyVisible(isNormal);
                setTranslateVisible(isNormal);
                setTranspondVisible(false);
                setDeleteVisible(false);
                setMultipeVisible(false);
            }
        } else if (mItems.getContent() instanceof ImageMessage) {

            //图片消息
            setCopyVisible(false);
            // Images drop copy and translate but offer adding the picture as a face.
            setTranspondVisible(isNormal);
            setReplayVisible(true);
            setMultipeVisible(isNormal);
            setTranslateVisible(false);
            setReplayVisible(true);
            setDeleteVisible(isNormal);
            setAddFaceVisible(true);
        } else if (mItems.getContent() instanceof VoiceMessage) {
            //语音的消息
            setCopyVisible(false);
            setTranspondVisible(isNormal);
            setDeleteVisible(isNormal);
            setReplayVisible(false);
            setTranslateVisible(false);
            setMultipeVisible(false);
            setCollectVisible(false);
        }
        else if (mItems.getContent() instanceof CallSTerminateMessage) {
            //通话记录
            setCopyVisible(false);
            setTranspondVisible(false);
            setDeleteVisible(true);
            setReplayVisible(false);
            setTranslateVisible(false);
            setMultipeVisible(false);
            setCollectVisible(false);
        }
        else if (mItems.getContent() instanceof FileMessage) {
            //文件
            setCopyVisible(false);
            // Withdraw hidden here can still be shown by the withdraw checks at the end; for
            // example, the user's own file sent a minute ago ends with withdraw visible.
            setReplayVisible(false);
            setTranspondVisible(isNormal);
            setWithdrawVisible(false);
            setTranslateVisible(false);
            setDeleteVisible(isNormal);
            setReplayVisible(false);
            setCollectVisible(false);
        }
        else if (mItems.getContent() instanceof RichContentMessage) {
            //RichContentMessage
            RichContentMessage richContentMessage = (RichContentMessage) mItems.getContent();
            setDeleteVisible(isNormal);
            setReplayVisible(false);
            // Forwarding is hidden only when the extra JSON parses to a SendInfoBean whose
            // api_type is "group_notice". An empty extra or a parse that returns null leaves it
            // shown.
            if(!TextUtils.isEmpty(richContentMessage.getExtra())){
                SendInfoBean sendInfoBean = JsonUtils.getBaseBean(richContentMessage.getExtra(), SendInfoBean.class);
                String type = sendInfoBean != null ? sendInfoBean.getApi_type() : null;
                if(!TextUtils.isEmpty(type) && type.equals("group_notice")){
                    setTranspondVisible(false);
                }else{
                    setTranspondVisible(isNormal);
                }
            }else{
                setTranspondVisible(isNormal);
            }
        }else if (mItems.getContent() instanceof RedPacketMessage){

            //红包的消息
            setReplayVisible(false);
            setDeleteVisible(isNormal);
            setCollectVisible(false);
            setTranslateVisible(false);
        }else if (mItems.getContent() instanceof EmojiMessage){
            //表情的消息
            setTranspondVisible(true);
            setDeleteVisible(true);
            setTranslateVisible(false);
            EmojiMessage emojiMessage= (EmojiMessage) mItems.getContent();
            try {
                // The add-face item appears only when CollectEmojiHelper has no stored entry for
                // the code from PrepostUtil.prePostMD5. If hashing or lookup throws, the item is
                // shown anyway.
                String md5code = PrepostUtil.prePostMD5(emojiMessage.getContent());
                CollectEmojiBean collectEmojiBean=CollectEmojiHelper.getInstance(mContext).find(md5code);
                setAddFaceVisible(collectEmojiBean==null);
            }catch (Exception e){
                Log.e(TAG,String.valueOf(e.getMessage()));
                setAddFaceVisible(true);
            }
        }else if (mItems.getContent() instanceof CustomEmojiMessage){

            //自定义表情
            CustomEmojiMessage customEmojiMessage= (CustomEmojiMessage) mItems.getContent();
            // With an empty md5 code the add-face item is never set, so it keeps its layout
            // default.
            if (!TextUtils.isEmpty(customEmojiMessage.getMd5Code())){
                //判断是否收藏过
                CollectEmojiBean collectEmojiBean=CollectEmojiHelper.getInstance(mContext).find(customEmojiMessage.getMd5Code());
                setAddFaceVisible(collectEmojiBean==null);
            }
            setTranspondVisible(true);
            setDeleteVisible(true);
        }else if(mItems.getContent() instanceof SightMessage){

            setTranspondVisible(true);
            setDeleteVisible(true);

        }else if (mItems.getContent() instanceof LocationMessage){

            setTranspondVisible(true);
            setDeleteVisible(true);

        }else if (mItems.getContent() instanceof ReplyMessage){
            setTranspondVisible(true);
            setWithdrawVisible(true);
            setReplayVisible(true);
            setDeleteVisible(true);
        }else if(mItems.getContent() instanceof RealTimeLocationStartMessage){

            setDeleteVisible(true);

        }
        //带接口类型扩展信息的文本消息不可撤回
        if (mItems.getContent() instanceof TextMessage){
            TextMessage textMessage= (TextMessage) mItems.getContent();
            if (!TextUtils.isEmpty(textMessage.getExtra())){
                SendInfoBean sendInfoBean=JsonUtils.getBaseBean(textMessage.getExtra(),SendInfoBean.class);
                // Returning here also skips the time-based check below, so such a message never
                // shows withdraw.
                if (sendInfoBean!=null && !TextUtils.isEmpty(sendInfoBean.getApi_type())){
                    setWithdrawVisible(false);
                    return;
                }
            }
        }
        // Call records return without setting withdraw, and their type branch does not set it
        // either, so it stays at its layout default.
        if (mItems.getContent() instanceof CallSTerminateMessage){
            return;
        }

        //撤回
        if (mItems.getConversationType()!= Conversation.ConversationType.PRIVATE && mItems.getConversationType()!= Conversation.ConversationType.GROUP) {
            // Only private and group chats can offer withdraw at all.
            setWithdrawVisible(false);
        } else if (mItems.getSenderUserId().equals(Constants.getLenovoId(mContext))
                && (mItems.getSentStatus() == Message.SentStatus.SENT||mItems.getSentStatus() == Message.SentStatus.READ)){
            // Withdraw needs the current user as sender, a SENT or READ status, and a send time
            // within 120000 ms of the device clock in either direction. For example, a message
            // sent 90 s ago gives 90000 < 120000 and shows withdraw, while one sent 150 s ago
            // hides it.
            if (Math.abs(System.currentTimeMillis() - mItems.getSentTime()) < 1000 * 60*2) {
                // Red packets return without touching withdraw, and their type branch leaves it
                // unset too, so it keeps its layout default.
                if (mItems.getContent() instanceof RedPacketMessage){
                    return;
                }

                if (mItems.getContent() instanceof RichContentMessage){
                    // Uses the same "group_notice" rule as forwarding: only a parsed extra with
                    // that api_type blocks withdraw.
                    if (TextUtils.isEmpty(((RichContentMessage)mItems.getContent()).getExtra())
                            ){
                        setWithdrawVisible(true);
                    }else {
                        SendInfoBean sendInfoBean= JsonUtils.getBaseBean(((RichContentMessage) mItems.getContent()).getExtra(),SendInfoBean.class);
                        if (sendInfoBean!=null && !TextUtils.isEmpty(sendInfoBean.getApi_type())&&
                                sendInfoBean.getApi_type().equals("group_notice")){
                            setWithdrawVisible(false);
                        }else {
                            setWithdrawVisible(true);
                        }
                    }


                }else {
                    setWithdrawVisible(true);
                }

            } else {
                setWithdrawVisible(false);
            }
        } else {
            setWithdrawVisible(false);
        }

    }

    private void setLeftMoreVisible(boolean more){
    }

    private void setRightMoreVivible(boolean more){
    }

    /**
     * Each setter converts its flag with ViewUtils.getVisible and applies it to one menu view.
     * Repeated calls overwrite one another, so the last call for an item wins.
     */
    private void setCopyVisible(boolean isVisible){
        menuCopyLl.setVisibility(ViewUtils.getVisible(isVisible));
    }

    private void setReplayVisible(boolean isVisible){

        menuReplyLl.setVisibility(ViewUtils.getVisible(isVisible));
    }
    private void setTranslateVisible(boolean isVisible){
        menuTranslateLl.setVisibility(ViewUtils.getVisible(isVisible));
    }
    private void setTranspondVisible(boolean isVisible){
        menuTranspondLl.setVisibility(ViewUtils.getVisible(isVisible));
    }
    private void setWithdrawVisible(boolean isVisible){
        menuWithLl.setVisibility(ViewUtils.getVisible(isVisible));
    }

    private void setAddFaceVisible(boolean isVisible){
        menuAddFaceLl.setVisibility(ViewUtils.getVisible(isVisible));
    }

    private void setCollectVisible(boolean isVisible){
        menuCollectLl.setVisibility(ViewUtils.getVisible(isVisible));
    }
    private void setDeleteVisible(boolean isVisible){
        menuDeleteLl.setVisibility(ViewUtils.getVisible(isVisible));
    }
    private void setMultipeVisible(boolean isVisible){
        multiTv.setVisibility(ViewUtils.getVisible(isVisible));
    }
    public interface IChatMoreListener{
        /**
         * code is one of the strings sent from onClick: "collect", "delete", "collectface",
         * "multipe", "transpond", "replay", "translate" or "widthdraw".
         */
        void onChatMore(String code, Message item);
        void dismissPopupWindows();
    }


    /**
     * 获取高度
     */
    public int getHight(){
        // Returns the height measured in initView. For a recall notice that measurement is
        // skipped, so the view reports 0.
        return mView.getMeasuredHeight();
    }

    /**
     * Overrides PopupWindow.getWidth to report the measured content width instead of the
     * WRAP_CONTENT value set in initConfiguration.
     */
    @Override
    public int getWidth() {
        return mView.getMeasuredWidth();
    }


    public void setChatMoreListener(IChatMoreListener chatMoreListener) {
        this.chatMoreListener = chatMoreListener;
    }
}
