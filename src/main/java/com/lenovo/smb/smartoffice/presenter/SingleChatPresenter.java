/*
 * A one-to-one chat presenter built on ChatPresenter, with an added lync sending mode held in
 * isSendLync. upLyncStatus and isSendLync switch that mode, and sendTxt reads it to route each
 * text. In lync mode a text goes through sendLyncMsg to insertOutMessage. There it is stored as a
 * local outgoing RongIM message and shown in the adapter, then relayed through
 * iSingleChatModel.sendLyncMsg, and its sent status is set to SENT or FAILED before the row is
 * refreshed. Mode notices are injected as local messages by addLyncMessage, and separate action
 * sheets start voice or video calls and phone calls.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.bean.LyncStatusBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.bean.UserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.AddressListHelper;
import com.lenovo.smb.smartoffice.dbhelper.LyncStatusHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IMessageModel;
import com.lenovo.smb.smartoffice.model.IMyModel;
import com.lenovo.smb.smartoffice.model.ISingleChatModel;
import com.lenovo.smb.smartoffice.model.LogModel;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IMymodelImpl;
import com.lenovo.smb.smartoffice.model.impl.LogModelImpl;
import com.lenovo.smb.smartoffice.model.impl.PersonDetailModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SingleChatModelImpl;
import com.lenovo.smb.smartoffice.utils.FileUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.ISingleChatView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ShowPromptDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class SingleChatPresenter extends ChatPresenter<ISingleChatView> {
    private final ISingleChatModel iSingleChatModel;
    private final LyncStatusHelper lyncStatusHelper;
    private final AddressListHelper addressListHelper;
    private final PersonDetailModelImpl personDetailModel;
    private final IMessageModel iMessageModel;
    private final LogModel logModel;
    private IMyModel myModel;
    /**
     * Shared routing flag: written by isSendLync and upLyncStatus, read by sendTxt and by
     * upLyncStatus to detect the off-to-on switch.
     */
    private boolean isSendLync = false;


    public SingleChatPresenter(Context context) {
        super(context);
        iSingleChatModel = new SingleChatModelImpl(context);
        myModel=new IMymodelImpl(getContext());
        lyncStatusHelper = LyncStatusHelper.getInstance(context);
        addressListHelper = AddressListHelper.getInstance(getContext());
        personDetailModel = new PersonDetailModelImpl(context);
        iMessageModel = new IMessageModelImpl(context);
        logModel = new LogModelImpl(context);

    }

    /**
     * The base setup runs before the log file is sent, so sending works on a fully initialised
     * chat.
     */
    @Override
    public void init() {
        super.init();
        if(getView().isLog()){
            sendFile(FileUtils.getLogInfo(getContext()));
        }

    }

    /**
     * Returns null for an empty list; with 3 items it returns the item at index 2.
     */
    public Message getLastMessage() {
        List<Message> data = mAdapter.getData();
        Message message = null;
        if (data.size() > 0) {
            message = mAdapter.getItem(data.size() - 1);
        }
        return message;

    }

    /**
     * With lync mode on, the text is tagged in its extra with the room name, the "lync" type and
     * the username, and it skips the base send path.
     */
    @Override
    public void sendTxt() {
        if (isSendLync) {
            //插入数据库
            TextMessage textMessage = TextMessage.obtain(getView().getPreEtContent());
            textMessage.setExtra(JsonUtils.toJson(
                    new SendInfoBean(getView().getRoomName(), "lync", Constants.getUsername(getContext()))).toString());
            sendLyncMsg(textMessage);
            // The input is cleared once the local insert succeeds.
        } else {

            super.sendTxt();
        }

    }

    /**
     * Records the mode locally as well as in the base class, then adds a local notice using the
     * msg_lync text when the mode is on and the msg_cochat text when it is off.
     */
    @Override
    public void isSendLync(boolean isLync) {
        super.isSendLync(isLync);
        this.isSendLync = isLync;
        addLyncMessage("msg", getContext().getResources().getString(isLync ? R.string.msg_lync : R.string.msg_cochat));

    }

    /**
     * Dispatches by comparing the chosen title text with the string resources, and passes type
     * through unchanged to the audio or video call starter.
     */
    @Override
    public void showVoipDialog(final int type) {
        new ActionSheet(getContext())
                .addMenuItem(getContext().getString(R.string.txt_chat_voice_call), ActionSheet.SheetItemColor.Blue, R.mipmap.icon_call_audio)
                .addMenuItem(getContext().getResources().getString(R.string.txt_chat_voip_call), ActionSheet.SheetItemColor.Blue, R.mipmap.icon_call_vedio)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        if (!item.equals(getContext().getResources().getString(R.string.txt_chat_phone))) {
                            if (item.equals(getContext().getResources().getString(R.string.txt_chat_voice_call))) {
                                startSingleCall(type);
                            } else if (item.equals(getContext().getResources().getString(R.string.txt_chat_voip_call))) {
                                startSingleVedio(type);
                            }
                        }
                    }
                }).show();

    }

    /**
     * Ignores null beans and updates whose itcode is not this room's id. Status comparisons ignore
     * case.
     */
    public void upLyncStatus(LyncStatusBean userLyncStatusBean) {
        if (userLyncStatusBean != null && userLyncStatusBean.getItcode().equals(getView().getRoomId()) ) {
            // A user who is not offline but whose lync_type is empty or "off" gets an "isLync"
            // notice.
            if (!TextUtils.isEmpty(userLyncStatusBean.getStatus()) && !userLyncStatusBean.getStatus().toLowerCase().equals("offline")) {
                if (TextUtils.isEmpty(userLyncStatusBean.getLync_type()) || userLyncStatusBean.getLync_type().toLowerCase().equals("off")) {
                    addLyncMessage("isLync", "");

                }
            }
                // Example: a first update with status "Available" while the flag is false creates
                // the session once and shows "lync--Available". A later "Busy" update only
                // relabels, and an empty or "offline" status turns the mode off.
                if (TextUtils.isEmpty(userLyncStatusBean.getStatus()) || userLyncStatusBean.getStatus().toLowerCase().equals("offline")) {
                   isSendLync=false;
                   getView().setLyncStatus("lync--offline");
                }else {
                    if (!isSendLync) {
                        createLyncSession();
                    }
                    isSendLync=true;
                    getView().setLyncStatus("lync--" + userLyncStatusBean.getStatus());
                }
        }

    }

    /**
     * The input text given to obtain is replaced by content, so the notice carries only content,
     * with msgType recorded in the extra. The message is built in memory and handed to the
     * inherited sendSuccess instead of being inserted through chatModel.
     */
    private void addLyncMessage(String msgType, String content) {
        Message message = new Message();
        TextMessage textMessage = TextMessage.obtain(getView().getEtContent());
        textMessage.setExtra(JsonUtils.toJson(new SendInfoBean(getView().getRoomName(), msgType, Constants.getUsername(getContext()))).toString());
        textMessage.setContent(content);
        message.setContent(textMessage);
        message.setTargetId(getView().getRoomId());
        message.setSenderUserId(Constants.getUserId(getContext()));
        sendSuccess(message, false);
    }

    /**
     * Both callbacks are empty, so the outcome of the session request does not change presenter
     * state.
     */
    public void createLyncSession() {
        iSingleChatModel.createLyncSession(getView().getRoomId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

    /**
     * Precondition: messageContent must be a TextMessage, because the relay casts it to read its
     * text. The message is stamped with the current time as an outgoing message from this user in
     * this room.
     */
    public void insertOutMessage(final MessageContent messageContent) {
        chatModel.insertOutgoingMessage(getView().getConversationType(), getView().getRoomId(), getView().getRoomName(),
                Constants.getLenovoId(getContext()), messageContent, System.currentTimeMillis(), new OnResponseListener<Message>() {
                    @Override
                    public void onSuccess(final Message bean) {
                        // The row is added and scrolled into view before the relay starts, so it
                        // shows at once whatever the relay outcome.
                        mAdapter.addData(bean);
                        scrollStackBottom();
                        getView().clearEtContent();
                        iSingleChatModel.sendLyncMsg(Constants.getUserId(getContext()),
                                "chat", getView().getRoomId(), getView().getRoomName(), "u", ((TextMessage)messageContent).getContent(),
                                new OnResponseListener() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        // The local status changes to SENT only after the relay
                                        // reports success. The row is refreshed only when RongIM
                                        // confirms the status update, and errors are ignored.
                                        bean.setSentStatus(Message.SentStatus.SENT);
                                        RongIMClient.getInstance().setMessageSentStatus(bean, new RongIMClient.ResultCallback<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    sendSuccess(bean, true);
                                                }
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }

                                        });
                                    }

                                    @Override
                                    public void onFailed(String msg, String tag) {
                                        // On relay failure the stored message is marked FAILED and
                                        // refreshed the same way, so the list shows the failure.
                                        bean.setSentStatus(Message.SentStatus.FAILED);
                                        RongIMClient.getInstance().setMessageSentStatus(bean, new RongIMClient.ResultCallback<Boolean>() {
                                            @Override

                                            public void onSuccess(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    sendSuccess(bean, true);
                                                }

                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });

                                    }
                                });


                    }

                    // If the local insert fails, the input is kept, a failure is shown and nothing is relayed.
                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(msg);
                    }
                }

        );
    }

    /**
     * Gives lync texts their only send path: a local insert followed by the relay.
     */
    public void sendLyncMsg(final TextMessage textMessage) {
        insertOutMessage(textMessage);

    }


    /**
     * These inherited hooks are no-ops in this presenter.
     */
    @Override
    public void jumpMentionedActivity(String s) {

    }

    @Override
    void jumpGroupNoticeActivity() {
    }

    @Override
    void jumpGroupBulletinActivity(String noticeId) {
    }

    @Override
    void getGroupInfo() {

    }

    /**
     * Example: with both numbers set, the sheet lists tel then mobile and dials the tapped title.
     * With exactly one set, that number goes straight to the confirmation. With neither set, a
     * failure message is shown and nothing is dialed.
     */
    public void showCallOrSms(final UserInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }
        if (TextUtils.isEmpty(infoBean.getTel()) && TextUtils.isEmpty(infoBean.getMobile())) {
            getView().showFailing(getString(R.string.txt_user_no_phonenum));
            return;
        }
        if (!TextUtils.isEmpty(infoBean.getTel()) && !TextUtils.isEmpty(infoBean.getMobile())) {
            ActionSheet actionSheet = new ActionSheet(getContext());
            actionSheet.setMenuListener(new ActionSheet.MenuListener() {
                @Override
                public void onItemSelected(int which, String itemTitle) {
                    callPhone(itemTitle);
                }
            });
            actionSheet.addMenuItem(infoBean.getTel(), ActionSheet.SheetItemColor.Blue).addMenuItem(infoBean.getMobile(), ActionSheet.SheetItemColor.Blue);
            actionSheet.show();
        } else {
            if (!TextUtils.isEmpty(infoBean.getTel())) {
                callPhone(infoBean.getTel());
            } else if (!TextUtils.isEmpty(infoBean.getMobile())) {
                callPhone(infoBean.getMobile());
            }
        }


    }

    /**
     * Dialing happens only from sureDialog; dismissing the prompt does nothing.
     */
    private void callPhone(final String phone) {
        new ShowPromptDialog(getContext(), phone, 3)
                .setMenuListener(new ShowPromptDialog.IGroupDialogListener() {
                    @Override
                    public void sureDialog() {
                        JumpActivityUtils.getInstance(getContext()).jumpCallPhone(phone);
                    }

                    @Override
                    public void finishDialog() {

                    }
                }).show();
    }


}
