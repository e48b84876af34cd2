/*
 * Shows a confirmation dialog that forwards one or more chat message contents to a single
 * conversation, with an optional typed note. The constructor stores the caller's list as a queue
 * and builds a preview of it; the confirm button drains that queue, sending the head item each
 * time. Each item is rebuilt as a fresh content object and handed to the chat model, either
 * directly or through the image, file or location senders. Every send callback updates the shared
 * itemSize counter and the isDialogShow flag, which decide when the success or failure alert
 * appears and when the note is sent as a final text message.
 */
package com.lenovo.smb.smartoffice.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.TranspondImageAdapter;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.AlertDialogUtils;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.utils.FileToImage;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.PrepostUtil;
import com.lenovo.smb.smartoffice.utils.ViewUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: TranspondDialog
 * @Description: 转发的对话框
 */

public class TranspondDialog extends Dialog {

    private static final String TAG1 = "TranspondDialog";
    private Context mContext;
    /**
     * Target conversation id, also used as the user id when looking up the avatar.
     */
    private String roomId;
    private String roomName;
    private Conversation.ConversationType conversationType;
    /*是否是单转发*/
    private boolean isSingle;
    /**
     * Either "pnCard", which switches the rich-content preview to service-number mode, or an empty
     * string; when it is non-empty it is also written into the extra of forwarded rich-content
     * messages.
     */
    private String apiType = "";
    /**
     * Created when the dialog is constructed, and bound to that thread's looper; it paces
     * multi-item sends.
     */
    private Handler mHandler = new Handler();

    private View mRootView;
    /*多条转发的bean*/
    private List<MessageContent> mItems;
    private MessageContent mBean;
    /**
     * Does all the network sending; every send path in this class goes through it.
     */
    private IChatModel chatModel;
    private TextView contentTv;
    /**
     * Optional note field; its text is sent as a separate message once every forwarded item has
     * been accounted for.
     */
    private EditText edittext;
    /**
     * Notified only from finishDialog, after the user confirms a result alert.
     */
    private IDialogListener mDialogListener;
    /**
     * Shared by the success alerts and showFailDialog, so at most one of those alerts appears per
     * dialog.
     */
    private boolean isDialogShow = false;
    /**
     * Starts at the list's size and is decremented by send callbacks, while mItems shrinks as
     * items are dequeued; the counter reaching zero marks the whole batch as done.
     */
    private int itemSize = 0;
    /*专门给分享使用*/
    private boolean isShare;

    /**
     * Delegates with an empty apiType, which means no "pnCard" preview and the original extra is
     * kept on rich content.
     */
    public TranspondDialog(Context context, List<MessageContent> message, String roomId, String roomName, Conversation.ConversationType conversationType, boolean isSingle, boolean isShare) {
        this(context, message, roomId, roomName, conversationType, isSingle, "", isShare);
    }

    /**
     * The list must be non-null, because its size is read at once; it is not copied, so sending
     * removes items from the caller's list.
     */
    public TranspondDialog(Context context, List<MessageContent> message, String roomId, String roomName,
                           Conversation.ConversationType conversationType,
                           boolean isSingle, String apiType, boolean isShare) {
        super(context, R.style.Dialog);
        mItems = message;
        // Recorded before any send so that callbacks can count down to zero.
        itemSize = message.size();
        this.mContext = context;
        this.roomId = roomId;
        this.roomName = roomName;
        this.conversationType = conversationType;
        this.isSingle = isSingle;
        this.apiType = apiType;
        this.isShare = isShare;
        // The view is built inside the constructor, so the preview reflects the list as it was
        // passed in.
        chatModel = new ChatModelImpl(mContext);
        initView();
    }

    private void initView() {
        mRootView = View.inflate(mContext, R.layout.dialog_transpond, null);
        edittext = (EditText) mRootView.findViewById(R.id.et_url_content);
        TextView tvName = (TextView) mRootView.findViewById(R.id.tv_name);
        Button btnSure = mRootView.findViewById(R.id.btn_sure);
        Button btnCancel = mRootView.findViewById(R.id.btn_cancel);
        ImageView ivUserHead = mRootView.findViewById(R.id.iv_user_head);
        // The avatar is looked up by roomId, with a placeholder mipmap shown when no icon is
        // available.
        LoadImage.displyCircle(mContext, IconHelper.getInstance(mContext).getIconByUserId(roomId, false), R.mipmap.icon_user_detail, ivUserHead);
        setContentView(mRootView);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first item is sent synchronously on click.
                sendNextMsg();
                // In single mode only the head item is ever sent, even if the list holds more.
                if (!isSingle) {
                    // Example with three items: the click sends item 0, this runnable then sends
                    // item 1 on the next loop pass, and 300 ms later it sends item 2 and stops
                    // because the list is empty.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendNextMsg();
                            if (mItems != null && mItems.size() > 0) {
                                // Reposting the same runnable spaces the remaining sends 300 ms
                                // apart rather than firing them all at once.
                                mHandler.postDelayed(this, 300);
                            }
                        }
                    });
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvName.setText(roomName);

        contentTv = mRootView.findViewById(R.id.tv_content);
        // Must run after contentTv is assigned, since every preview branch writes to it.
        sendPrompt();
    }

    /**
     * Dequeues in order: the head is sent and then removed, so an empty or null list makes this a
     * no-op.
     */
    private void sendNextMsg() {
        if (mItems != null && mItems.size() > 0) {
            // send only starts an asynchronous request, so removing right after it does not wait
            // for the result.
            send(mItems.get(0));
            mItems.remove(0);
        }
    }

    /**
     * A single item gets a type-specific preview; several items get a count line instead. Types
     * not listed here leave the default content view untouched.
     */
    private void sendPrompt() {
        if (mItems.size() == 1) {
            MessageContent bean = mItems.get(0);
            mBean = bean;
            if (bean instanceof TextMessage) {
                initTextView((TextMessage) bean);
            } else if (bean instanceof MyTextMessage) {
                initMyTextView((MyTextMessage) bean);
            } else if (bean instanceof ReplyMessage) {
                ReplyMessage beanReply = (ReplyMessage) bean;
                initReplyView(beanReply);
            } else if (bean instanceof VoiceMessage) {
                contentTv.setText("[" + mContext.getString(R.string.txt_voices) + "]");
            } else if (bean instanceof EmojiMessage || bean instanceof CustomEmojiMessage) {
                contentTv.setText(mContext.getResources().getString(R.string.txt_sticker));
            } else if (bean instanceof ImageMessage) {
                ImageMessage msg = (ImageMessage) bean;
                initImageView(msg);
            } else if (bean instanceof RichContentMessage) {
                RichContentMessage msg = (RichContentMessage) bean;
                initRichContentView(msg);
            } else if (bean instanceof FileMessage) {
                FileMessage msg = (FileMessage) bean;
                initFileContentView(msg);
            } else if (bean instanceof CombMessage) {
                CombMessage msg = (CombMessage) bean;
                initCombContentView(msg);
            } else if (bean instanceof LocationMessage) {
                contentTv.setText("[" + mContext.getString(R.string.txt_location) + "]");
            } else if (bean instanceof SightMessage) {
                contentTv.setText("[" + mContext.getString(R.string.txt_vedio) + "]");
            }
            // Sharing hides the note field for single items, even if a preview branch left it
            // visible.
            if (isShare) {
                edittext.setVisibility(ViewUtils.getVisible(false));
            }
        } else {
            // An empty list shows no preview at all and leaves the layout defaults.
            if (mItems.isEmpty()) return;
            // The count comes from the localized format string, so two items produce that string
            // with 2 filled in.
            contentTv.setText(String.format(mContext.getString(R.string.txt_transpond_sum_msg), mItems.size()));
            edittext.setVisibility(ViewUtils.getVisible(true));
        }
    }

    /**
     * Also called from send with the fresh copy, so in single mode the preview is refreshed with
     * the text that is actually sent.
     */
    private void initTextView(TextMessage bean) {
        // Returns early in multi mode, where only the count line is shown.
        if (!isSingle) {
            return;
        }
        String textMsg;
        // If PrepostUtil.afterPost throws, the error is logged and the raw content is shown, so a
        // bad payload never blocks the preview.
        try {
            textMsg = PrepostUtil.afterPost(bean.getContent());
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            textMsg = bean.getContent();
        }
        contentTv.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, textMsg));
    }


    private void initMyTextView(MyTextMessage bean) {
        if (!isSingle) {
            return;
        }
        String textMsg;
        try {
            textMsg = PrepostUtil.afterPost(bean.getContent());
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            textMsg = bean.getContent();
        }
        contentTv.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, textMsg));
    }


    /**
     * Unlike the plain-text previews, this one runs regardless of isSingle.
     */
    private void initReplyView(ReplyMessage bean) {
        String textMsg;
        try {
            textMsg = PrepostUtil.afterPost(bean.getContent());
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            textMsg = bean.getContent();
        }
        contentTv.setText(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, textMsg));
    }

    /**
     * Replaces the text line with an image area: one thumbnail for a single item, or a grid for
     * several.
     */
    private void initImageView(ImageMessage bean) {
        // When sharing, single mode is derived from the list size, so a one-image share is treated
        // as single whatever the constructor was given.
        if (isShare) {
            isSingle = mItems.size() <= 1;
        }
        contentTv.setVisibility(ViewUtils.getVisible(false));
        LinearLayout llImage = mRootView.findViewById(R.id.ll_image);
        ImageView ivContent = mRootView.findViewById(R.id.iv_image);
        RecyclerView recyclerView = mRootView.findViewById(R.id.lv);
        // Called from sendPrompt only when the list holds one item, so this branch shows a rounded
        // thumbnail from the image's thumbnail URI.
        if (mItems.size() == 1) {
            ivContent.setVisibility(ViewUtils.getVisible(true));
            recyclerView.setVisibility(ViewUtils.getVisible(false));
            LoadImage.displyRound(mContext, bean.getThumUri(), ivContent);
        } else {
            ivContent.setVisibility(ViewUtils.getVisible(false));
            recyclerView.setVisibility(ViewUtils.getVisible(true));
            // The adapter is given the live list, the same one the send queue removes from.
            TranspondImageAdapter mAdapter = new TranspondImageAdapter(R.layout.item_transpond_image, mItems);
            recyclerView.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(mContext, 3));
            recyclerView.setAdapter(mAdapter);
        }
        llImage.setVisibility(ViewUtils.getVisible(true));
    }

    /**
     * In single mode, swaps the text line for a link card; send also calls it with the rebuilt
     * message.
     */
    private void initRichContentView(RichContentMessage bean) {
        if (!isSingle) {
            return;
        }
        contentTv.setVisibility(ViewUtils.getVisible(false));
        LinearLayout llContent = mRootView.findViewById(R.id.ll_url_content);
        TextView tvPncardContent = mRootView.findViewById(R.id.tv_pncard_content);
        LinearLayout llInfo = mRootView.findViewById(R.id.ll_url_info);
        ImageView ivUrl = mRootView.findViewById(R.id.iv_url);
        TextView tvUrl = mRootView.findViewById(R.id.tv_url);
        EditText etUrlContent = mRootView.findViewById(R.id.et_url_content);
        llContent.setVisibility(ViewUtils.getVisible(true));
        // Service-number cards hide the link row and show the card title after the service-number
        // label.
        if (TextUtils.equals("pnCard", apiType)) {
            llInfo.setVisibility(View.GONE);
            tvPncardContent.setVisibility(View.VISIBLE);
            etUrlContent.setHint(mContext.getString(R.string.text_share_pncard_hind));
            etUrlContent.setVisibility(ViewUtils.getVisible(false));
            tvPncardContent.setText(mContext.getString(R.string.txt_service_number) + ":" + bean.getTitle());
        } else {
            // The link image falls back to the group-file-link mipmap when none is set.
            LoadImage.displyRound(mContext, bean.getImgUrl(), R.mipmap.group_file_link, ivUrl);
            tvUrl.setText(bean.getTitle());
            llInfo.setVisibility(ViewUtils.getVisible(true));
            llContent.setVisibility(ViewUtils.getVisible(true));
            etUrlContent.setVisibility(ViewUtils.getVisible(false));
        }
    }

    /**
     * Reuses the link-card row for files, picking the icon from the file name, presumably by its
     * extension.
     */
    private void initFileContentView(FileMessage bean) {
        if (!isSingle) {
            return;
        }
        contentTv.setVisibility(ViewUtils.getVisible(false));
        LinearLayout llContent = mRootView.findViewById(R.id.ll_url_content);
        LinearLayout llInfo = mRootView.findViewById(R.id.ll_url_info);
        ImageView ivUrl = mRootView.findViewById(R.id.iv_url);
        TextView tvUrl = mRootView.findViewById(R.id.tv_url);
        FileToImage.setIcon(mContext, ivUrl, ivUrl, bean.getName());
        tvUrl.setText(bean.getName());
        llContent.setVisibility(ViewUtils.getVisible(true));
        edittext.setVisibility(ViewUtils.getVisible(false));
        llInfo.setVisibility(ViewUtils.getVisible(true));
    }

    /**
     * A combined message previews only its title, and the note field is hidden.
     */
    private void initCombContentView(CombMessage bean) {
        if (!isSingle) {
            return;
        }
        contentTv.setText(bean.getTitle());
        edittext.setVisibility(ViewUtils.getVisible(false));
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public TranspondDialog setMenuListener(IDialogListener listener) {
        mDialogListener = listener;
        return this;
    }

    /**
     * Rebuilds each item as a fresh content object, so the outgoing message carries only the
     * fields copied here. Images and files when sharing, and every location, go to their own
     * senders and return early. Any other type falls through and is sent as it is.
     */
    private void send(MessageContent bean) {
        LogUtils.e("------我来发送了");
        MessageContent messageContent = bean;
        if (bean instanceof ImageMessage) {
            // Shared images are sent as the original object through the image sender, not as a
            // copy.
            if (isShare) {
                sendImage(bean);
                return;
            }
            // Copies local and remote URIs, full-size flag, base64 data, thumbnail and extra into
            // a new image message.
            ImageMessage img = new ImageMessage();
            img.setLocalUri(((ImageMessage) bean).getLocalUri());
            img.setRemoteUri(((ImageMessage) bean).getRemoteUri());
            img.setIsFull(((ImageMessage) bean).isFull());
            img.setBase64(((ImageMessage) bean).getBase64());
            img.setThumUri(((ImageMessage) bean).getThumUri());
            img.setExtra(((ImageMessage) bean).getExtra());
            messageContent = img;
        } else if (bean instanceof TextMessage) {
            TextMessage tm = TextMessage.obtain(((TextMessage) bean).getContent());
            messageContent = tm;
            // Keeps the single-item preview in step with the copy being sent.
            initTextView(tm);
        } else if (bean instanceof MyTextMessage) {
            MyTextMessage tm = MyTextMessage.obtain(((MyTextMessage) bean).getContent());
            messageContent = tm;
            initMyTextView(tm);
        } else if (bean instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) bean;
            LogUtils.e("-----RichContentMessage-:" + richContentMessage.getTitle() + "----:" + richContentMessage.getContent() + "-----:" + richContentMessage.getImgUrl() + "----:" + richContentMessage.getUrl());
            RichContentMessage tm = RichContentMessage.obtain(((RichContentMessage) bean).getTitle(), ((RichContentMessage) bean).getContent(), ((RichContentMessage) bean).getImgUrl(), ((RichContentMessage) bean).getUrl());
            // Needs both a room name and an apiType; otherwise the original extra is carried over.
            if (!TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(apiType)) {
                SendInfoBean infoBean = new SendInfoBean(roomName, apiType);
                tm.setExtra(JsonUtils.toJson(infoBean).toString());
            } else {
                tm.setExtra(((RichContentMessage) bean).getExtra());
            }
            messageContent = tm;
            initRichContentView(tm);
        } else if (bean instanceof FileMessage) {
            // Shared files go through the file sender and skip the generic send path.
            if (isShare) {
                FileMessage tm = FileMessage.obtain(((FileMessage) bean).getLocalPath());
                tm.setSize(((FileMessage) bean).getSize());
                tm.setFileUrl(((FileMessage) bean).getFileUrl());
                tm.setType(((FileMessage) bean).getType());
                SendInfoBean infoBean = new SendInfoBean(roomName);
                tm.setExtra(JsonUtils.toJson(infoBean).toString());
                LogUtils.e("----name :" + ((FileMessage) bean).getName());
                tm.setName(((FileMessage) bean).getName());
                sendFile(bean);
                return;
            }
            // A forwarded file is built from its remote URL, which stands in as the local path,
            // and then gets the original size, type and name plus an extra naming the room.
            FileMessage tm = FileMessage.obtain(((FileMessage) bean).getFileUrl());
            tm.setSize(((FileMessage) bean).getSize());
            tm.setFileUrl(((FileMessage) bean).getFileUrl());
            tm.setType(((FileMessage) bean).getType());
            SendInfoBean infoBean = new SendInfoBean(roomName);
            tm.setExtra(JsonUtils.toJson(infoBean).toString());
            LogUtils.e("----name :" + ((FileMessage) bean).getName());
            tm.setName(((FileMessage) bean).getName());
            if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                String fileUri = tm.getFileUrl().toString();
                String markHead = "";
                if (fileUri.contains("group")) {
                    String[] sArr = fileUri.split("\\?token");
                    String[] arr = sArr[0].split("group");
                    markHead = "group" + arr[1];
                }
            }
            messageContent = tm;
        } else if (bean instanceof CombMessage) {
            // Rebuilds the combined message from its title, content, message ids and combined
            // messages.
            CombMessage tm = CombMessage.obtain(((CombMessage) bean).getTitle(), ((CombMessage) bean).getContent(), ((CombMessage) bean).getMessageIds(), ((CombMessage) bean).getCombineMessages());
            messageContent = tm;
        } else if (bean instanceof VoiceMessage) {
            VoiceMessage tm = VoiceMessage.obtain(((VoiceMessage) messageContent).getUri(), ((VoiceMessage) messageContent).getDuration());
            messageContent = tm;
        } else if (messageContent instanceof EmojiMessage) {
            EmojiMessage emoji = ((EmojiMessage) messageContent);
            EmojiMessage tm = EmojiMessage.obtain(emoji.getContent());
            messageContent = tm;
        } else if (messageContent instanceof ReplyMessage) {
            // A reply is forwarded as a plain MyTextMessage holding only the reply's content.
            ReplyMessage replyMessage = ((ReplyMessage) bean);
            MyTextMessage tm = MyTextMessage.obtain(replyMessage.getContent());
            messageContent = tm;
            initMyTextView(tm);
        } else if (bean instanceof SightMessage) {
            SightMessage sight = ((SightMessage) messageContent);
            SightMessage sm = SightMessage.obtain(sight.getThumbUri(), sight.getLocalPath(), sight.getDuration());
            sm.setMediaUrl(sight.getMediaUrl());
            messageContent = sm;
        } else if (messageContent instanceof LocationMessage) {
            LocationMessage location = ((LocationMessage) messageContent);
            // Latitude, longitude, point-of-interest text and image URI are copied into the new
            // message.
            LocationMessage lm = LocationMessage.obtain(location.getLat(), location.getLng(), location.getPoi(), location.getImgUri());
            /*这里特殊处理组装具体的url方法为：经纬度的显示*/
            String netUri = "http://restapi.amap.com/v3/staticmap?location=" + lm.getLng() + "," + lm.getLat() + "&zoom=16&scale=2&size=408*240&markers=mid,,A:" + lm.getLng() + "," + lm.getLat() + "&key=YOUR_AMAP_KEY";
            // The original extra is kept because sendlocalMessage reads the detail text from it.
            lm.setExtra(location.getExtra());
            // The image URI is replaced with a static-map URL built from the coordinates,
            // longitude first, at zoom 16, scale 2, 408*240, with one marker labelled A.
            lm.setImgUri(Uri.parse(netUri));
            // Locations leave here; sendlocalMessage handles their callbacks itself.
            sendlocalMessage(lm);
            return;
        }
        // Unmatched types reach this point with the original object still in messageContent.
        if (messageContent != null) {
            sendContent(messageContent);
        }

    }

    /**
     * Pulls an optional detail string out of the extra JSON and passes it with the location; any
     * parse error leaves it empty.
     */
    private void sendlocalMessage(LocationMessage messageContent) {
        String detial = "";
        try {
            // Parsed only when the extra is non-empty and valid JSON.
            if (!TextUtils.isEmpty(messageContent.getExtra()) && JsonUtils.isJSONValid(messageContent.getExtra())) {
                SendInfoBean sendInfoBean = JsonUtils.getBaseBean(messageContent.getExtra(), SendInfoBean.class);
                if (sendInfoBean != null && !TextUtils.isEmpty(sendInfoBean.getDetial())) {
                    detial = sendInfoBean.getDetial();
                }
            }
        } catch (Exception ex) {

        }
        // The callbacks below count items down the same way as sendContent.
        chatModel.sendLocation(roomId, roomName, detial, conversationType, messageContent, false, new OnResponseListener<Message>() {
            @Override
            public void onAttached(Message obj) {
                super.onAttached(obj);
            }

            @Override
            public void onSuccess(Message bean) {
                // Counted before any alert logic so a batch can reach zero.
                itemSize--;
                EventBus.getDefault().postSticky(bean);
                if (bean.getConversationType() == Conversation.ConversationType.GROUP) {
                    sendReadReceiptRequest(bean);
                }
                // Completion here is judged by the queue being empty, not by the counter.
                if (isSingle || mItems == null || mItems.isEmpty()) {
                    if (bean.getSentStatus() == Message.SentStatus.SENT) {
                        if (!isDialogShow) {
                            isDialogShow = true;
                            AlertDialogUtils.showDialog(mContext, mContext.getString(R.string.text_transpond_success), R.mipmap.dialog_sure, new AlertDialogUtils.DialogInterface() {
                                @Override
                                public void onPositive() {
                                    finishDialog();
                                }
                            });
                        }
                    }
                    // The note is sent only when this was the last outstanding item and the field
                    // has text.
                    if (itemSize == 0) {
                        if (!TextUtils.isEmpty(edittext.getText().toString())) {
                            sendEtContent();
                        }
                    }
                }
            }

            @Override
            public void onError(Message obj) {
                super.onError(obj);
                // Here onError, not onFailed, decrements the counter.
                itemSize--;
            }

            @Override
            public void onFailed(String msg, String apiType) {
                // The failure alert is shown only in single mode or once the queue has drained.
                if (isSingle || mItems == null || mItems.isEmpty()) {
                    showFailDialog();
                }
            }
        });
    }

    /*发送消息*/
    private void sendContent(MessageContent bean) {
        // Sends the rebuilt content and reports the result through the shared counter and alert
        // flag.
        chatModel.send(roomId, roomName, conversationType, bean, false, new OnResponseListener<Message>() {
            @Override
            public void onSuccess(Message data) {
                // Example: three items count 3, 2, 1, 0; only the callback that reaches 0 can show
                // the alert in multi mode.
                itemSize--;
                EventBus.getDefault().postSticky(data);
                if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                    sendReadReceiptRequest(data);
                }
                // In single mode every success qualifies; in multi mode only the last one does.
                if (isSingle || (itemSize == 0)) {
                    // The alert requires the SENT status, so a success callback with another
                    // status shows nothing.
                    if (data.getSentStatus() == Message.SentStatus.SENT) {
                        // Stops a second success alert when more than one callback qualifies.
                        if (!isDialogShow) {
                            isDialogShow = true;
                            AlertDialogUtils.showDialog(mContext, mContext.getString(R.string.text_transpond_success), R.mipmap.dialog_sure, new AlertDialogUtils.DialogInterface() {
                                @Override
                                public void onPositive() {
                                    finishDialog();
                                }
                            });
                        }
                    }
                    // The typed note follows the forwarded items as its own text message.
                    if (itemSize == 0) {
                        if (!TextUtils.isEmpty(edittext.getText().toString())) {
                            sendEtContent();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg, String result) {
                // A failure still counts toward itemSize. If the queue is already drained, the
                // failure alert is shown.
                itemSize--;
                if ((mItems == null || mItems.isEmpty())) {
                    showFailDialog();
                }
            }
        });
    }

    /*发送图片消息*/
    private void sendImage(MessageContent bean) {
        // Same countdown and alert rules as sendContent, but the original image goes through the
        // image upload path.
        chatModel.sendImage(roomId, roomName, conversationType, bean, false, new OnResponseListener<Message>() {
            @Override
            public void onSuccess(Message data) {
                itemSize--;
                EventBus.getDefault().postSticky(data);
                if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                    sendReadReceiptRequest(data);
                }
                if (isSingle || (itemSize == 0)) {
                    if (data.getSentStatus() == Message.SentStatus.SENT) {
                        if (!isDialogShow) {
                            isDialogShow = true;
                            AlertDialogUtils.showDialog(mContext, mContext.getString(R.string.text_transpond_success), R.mipmap.dialog_sure, new AlertDialogUtils.DialogInterface() {
                                @Override
                                public void onPositive() {
                                    finishDialog();
                                }
                            });
                        }
                    }
                    if (itemSize == 0) {
                        if (!TextUtils.isEmpty(edittext.getText().toString())) {
                            sendEtContent();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg, String result) {
                // Same failure handling as sendContent: the counter drops and the alert waits
                // until the queue is empty.
                itemSize--;
                if ((mItems == null || mItems.isEmpty())) {
                    showFailDialog();
                }
            }
        });
    }

    public void sendFile(MessageContent fileMessage) {
        // Same countdown and alert rules as sendContent, used for shared files.
        chatModel.sendFile(roomId, roomName, conversationType, fileMessage, false, new OnResponseListener<Message>() {
            @Override
            public void onSuccess(Message data) {
                itemSize--;
                EventBus.getDefault().postSticky(data);
                if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                    sendReadReceiptRequest(data);
                }
                if (isSingle || (itemSize == 0)) {
                    if (data.getSentStatus() == Message.SentStatus.SENT) {
                        if (!isDialogShow) {
                            isDialogShow = true;
                            AlertDialogUtils.showDialog(mContext, mContext.getString(R.string.text_transpond_success), R.mipmap.dialog_sure, new AlertDialogUtils.DialogInterface() {
                                @Override
                                public void onPositive() {
                                    finishDialog();
                                }
                            });
                        }
                    }
                    if (itemSize == 0) {
                        if (!TextUtils.isEmpty(edittext.getText().toString())) {
                            sendEtContent();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg, String result) {
                // A failed file still counts toward completion.
                itemSize--;
                if ((mItems == null || mItems.isEmpty())) {
                    showFailDialog();
                }
            }
        });
    }

    /**
     * Failure alert; confirming it closes this dialog and notifies the listener.
     */
    private void showFailDialog() {
        // Uses the same flag as the success alert, so whichever result arrives first is the one
        // shown.
        if (isDialogShow) {
            return;
        }
        isDialogShow = true;
        AlertDialogUtils.showDialog(mContext, mContext.getString(R.string.text_transpond_fail), R.mipmap.dialog_error, new AlertDialogUtils.DialogInterface() {
            @Override
            public void onPositive() {
                finishDialog();
            }
        });
    }

    /*发送群里的阅读消息*/
    public void sendReadReceiptRequest(Message message) {
        // Asks the group for read receipts on the sent message; whether this succeeds or fails has
        // no effect here.
        chatModel.sendReadReceiptRequest(message, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /*发送输入框的content*/
    public void sendEtContent() {
        // Sends the note as a plain text message; it does not change itemSize or the alert flag.
        TextMessage tm = TextMessage.obtain(edittext.getText().toString());
        chatModel.send(roomId, roomName, conversationType, tm, false, new OnResponseListener<Message>() {
            @Override
            public void onSuccess(Message data) {
                EventBus.getDefault().postSticky(data);
                if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                    sendReadReceiptRequest(data);
                }
            }

            @Override
            public void onFailed(String msg, String result) {
                // On failure the dialog closes first, then the failure alert is shown on its own;
                // this alert is not guarded by isDialogShow.
                dismiss();
                AlertDialogUtils.showDialog(mContext, mContext.getString(R.string.text_transpond_fail), R.mipmap.dialog_error, new AlertDialogUtils.DialogInterface() {
                    @Override
                    public void onPositive() {
                        finishDialog();
                    }
                });
            }
        });
    }

    /*只需要关闭页面时才需要回调*/
    private void finishDialog() {
        // Dismissing before the callback means the host only hears of it after this dialog is
        // closed.
        dismiss();
        if (mDialogListener != null) {
            mDialogListener.finishDialog();
        }
    }

    /**
     * Implemented by the host; it is called once a result alert has been confirmed.
     */
    public interface IDialogListener {
        void finishDialog();
    }
}
