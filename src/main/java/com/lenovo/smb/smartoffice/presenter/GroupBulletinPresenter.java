/*
 * Drives a group bulletin screen: it loads a notice (from the view, or by ID from the server),
 * fills the view with its text, author, update time and image grid, and turns the user's edit into
 * a create, update or delete request. The fields item, noticeId and isHasNotice carry the loaded
 * notice between these calls, so setView or getGroupBullentin must run before update or delete can
 * act. After a successful create or update, sendMsg posts a rich message with the new notice ID
 * into the group chat, then asks for read receipts and broadcasts the sent message through
 * EventBus.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.BulletinDetailImgAdapter;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.bean.GroupNoticeDetailBean;
import com.lenovo.smb.smartoffice.bean.SendInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IGroupBullentinModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.GroupBullentinModelImp;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.NetUtil;
import com.lenovo.smb.smartoffice.utils.TimeUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.IGroupBulletinView;
import com.lenovo.smb.smartoffice.widget.ShowPromptDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter bound to an IGroupBulletinView; every UI change goes through getView().
 */
public class GroupBulletinPresenter extends BasePresenterImpl<IGroupBulletinView> {
    private IGroupBullentinModel iGroupBullentinModel;
    private BulletinDetailImgAdapter mAdapter;
    /**
     * Set by setView or a successful getGroupBullentin; while null, showDialog creates instead of
     * updating and delGroupBullentin does nothing.
     */
    private GroupNoticeBean.GroupNoticesBean item; //获取到的图文公告信息
    /**
     * Overwritten by create and update responses, and read by sendMsg as the target carried in the
     * chat message.
     */
    private String noticeId; //发布图文公告的返回ID
    /**
     * Becomes true together with item whenever a notice is loaded, and decides whether an empty
     * edit offers to clear the notice.
     */
    private boolean isHasNotice = false; //进入页面是否有图文公告

    private final IChatModel iChatModel;

    public GroupBulletinPresenter(Context context) {
        super(context);
        iGroupBullentinModel = new GroupBullentinModelImp(context);
        iChatModel = new ChatModelImpl(context);
    }

    public void init() {
        initAdapter();
        setView();
        // A tap on an image opens the full picture viewer at that position, with all of the
        // current notice's image URLs.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> images = new ArrayList<>();
                images.addAll(item.getUrl());
                JumpActivityUtils.getInstance(getContext()).jumpPictureStringShowActivity(images, position);
            }
        });
    }

    private void initAdapter() {
        // Starts with no data; images are added later through setNewData once a notice is known.
        mAdapter = new BulletinDetailImgAdapter(R.layout.bulletin_img_detail, null);
        // Shows the notice images in a three-column grid.
        getView().setAdapter(mAdapter, LayoutManagerUtils.getGridLayoutManager(getContext(), 3));
    }

    /**
     * 初始化图文公告数据设置
     */
    public void setView() {
        // The notice may be handed in by the view. If it is not, the else branch below fetches it
        // by ID or shows the empty state.
        item = getView().getItem();
        if (item != null) {
            getView().setEtEdit(false);
            getView().setBullntinLayout();
            //最后更新时间
            long updateTime = item.getUpdateTime();
            // A notice updated on the current calendar day shows a full "yyyy-MM-dd HH:mm:ss"
            // stamp. Older ones use the prefix form from TimeUtils.getPrefixTime.
            if (TimeUtils.getDay(updateTime) == TimeUtils.getDay(System.currentTimeMillis())) {
                getView().setBulletinTime(TimeUtils.getFormatTime(item.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                getView().setBulletinTime(TimeUtils.getPrefixTime(item.getUpdateTime(), getContext()));
            }
            //发布人
            if (!TextUtils.isEmpty(item.getLenovoId())) {
                // getDisplayName returns a name right away and may also report one later through
                // the listener. Both paths write to the view, so the later value replaces the
                // first.
                String name = RoomHelper.getInstance(getContext()).getDisplayName(item.getLenovoId(), new OnResponseListener<String>() {
                    @Override
                    public void onSuccess(String name) {
                        getView().setUserName(name);
                    }

                    @Override
                    public void onFailed(String msg, String tag) {

                    }
                });
                getView().setUserName(name);
            }
            //公告内容
            getView().setNoticeText(item.getTxt());
            //设置返回到上端
            getView().scrollToTop();
            // Re-reads the item from the view instead of the field. An empty or null URL list
            // leaves the adapter untouched.
            if (getView().getItem().getUrl() != null && getView().getItem().getUrl().size() > 0) {
                mAdapter.setNewData(getView().getItem().getUrl());
            }
            // Keeps the notice ID and marks that a notice exists, so a later empty edit can lead
            // to a delete.
            noticeId = item.getId();
            isHasNotice = true;
        } else {//否则按公告ID获取，没有ID则为空布局状态
            // With a notice ID the notice is fetched over the network; with no ID the page shows
            // the empty bulletin layout.
            if (!TextUtils.isEmpty(getView().getNoticeId())) {
                getGroupBullentin();
            } else {
                getView().setEmptyBulletin();
            }
        }
    }

    /**
     * 获取群公告数据
     */
    public void getGroupBullentin() {
        // With no connection it only shows a toast, and no loading indicator is started.
        if (!NetUtil.isNetConnected(getContext())) {
            ToastUtils.showText(getContext(), R.string.net_error);
            return;
        }
        getView().showLoading();
        // Fetches one notice by room ID and notice ID. The success branch repeats the same view
        // filling as setView, using the returned object.
        iGroupBullentinModel.getGroupBullentin(getView().getRoomId(), getView().getNoticeId(), new OnResponseListener<GroupNoticeBean.GroupNoticesBean>() {
            @Override
            public void onSuccess(GroupNoticeBean.GroupNoticesBean obj) {
                getView().hideLoading();
                if (obj != null) {
                    // Storing the result here is what lets updateGroupBullentin and
                    // delGroupBullentin act on it later.
                    item = obj;
                    getView().setEtEdit(false);
                    getView().setBullntinLayout();
                    //最后更新时间
                    long updateTime = obj.getUpdateTime();
                    if (TimeUtils.getDay(updateTime) == TimeUtils.getDay(System.currentTimeMillis())) {
                        getView().setBulletinTime(TimeUtils.getFormatTime(obj.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        getView().setBulletinTime(TimeUtils.getPrefixTime(obj.getUpdateTime(), getContext()));
                    }
                    //发布人
                    if (!TextUtils.isEmpty(item.getLenovoId())) {
                        String name = RoomHelper.getInstance(getContext()).getDisplayName(item.getLenovoId(), new OnResponseListener<String>() {
                            @Override
                            public void onSuccess(String name) {
                                getView().setUserName(name);
                            }

                            @Override
                            public void onFailed(String msg, String tag) {

                            }
                        });
                        getView().setUserName(name);
                    }
                    //公告内容
                    getView().setNoticeText(obj.getTxt());
                    //设置返回到上端
                    getView().scrollToTop();
                    if (obj.getUrl() != null && obj.getUrl().size() > 0) {
                        mAdapter.setNewData(obj.getUrl());
                    }
                    noticeId = obj.getId();
                    isHasNotice = true;
                } else {
                    // A success with a null body counts as "no notice" rather than an error.
                    getView().setEmptyBulletin();
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                // Any failure shows a dialog with the group-not-exists text, passing true as its
                // second argument.
                getView().showFailDialog(getString(R.string.txt_group_not_exits), true);
            }
        });
    }

    /**
     * 删除群公告
     */
    public void delGroupBullentin() {
        // Without a loaded notice the call is a silent no-op and no loading indicator is shown.
        if (item != null) {
            getView().showLoading();
            // Sends the notice ID and last update time along with the current edit text.
            iGroupBullentinModel.delGroupBullentin(getView().getRoomId(), item.getId(), item.getUpdateTime(), getView().getEtContent(), new OnResponseListener() {
                @Override
                public void onSuccess(Object obj) {
                    getView().hideLoading();
                    // A delete reports success with false. After a create or update, send reports
                    // it with true once the chat message goes out.
                    getView().setSuccess(false);
                }

                @Override
                public void onFailed(String msg, String tag) {
                    getView().showFailing(msg);
                    getView().hideLoading();
                }
            });
        }
    }

    /**
     * 创建群公告
     */
    public void createGroupBullentin() {
        // There is no network check here; showDialog checks before calling this.
        getView().showLoading();
        iGroupBullentinModel.createGroupBullentin(getView().getRoomId(), getView().getEtContent(), new OnResponseListener<GroupNoticeDetailBean>() {
            @Override
            public void onSuccess(GroupNoticeDetailBean obj) {
                // noticeId must be set before sendMsg, because sendMsg puts it into the chat
                // message.
                noticeId = obj.getNoticeId();
                getView().hideLoading();
                sendMsg();
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().hideLoading();
                getView().showFailing(msg);
            }
        });
    }

    public void updateGroupBullentin() {
        if (item != null) {
            // If the text is unchanged, the screen closes with no request sent. For example,
            // editing "abc" and saving "abc" goes straight to finshThis.
            if (getView().getEtContent().equals(item.getTxt())) {
                getView().finshThis();
                return;
            }
            getView().showLoading();
            // Sends the stored update time and type along with the new text, so the model gets the
            // notice's last known state.
            iGroupBullentinModel.updateGroupBullentin(getView().getRoomId(), item.getId(), item.getUpdateTime(),
                    getView().getEtContent(), item.getType(), new OnResponseListener<GroupNoticeDetailBean>() {
                        @Override
                        public void onSuccess(GroupNoticeDetailBean obj) {
                            noticeId = obj.getNoticeId();
                            getView().hideLoading();
                            sendMsg();
                        }

                        @Override
                        public void onFailed(String msg, String tag) {
                            getView().hideLoading();
                            getView().showFailing(msg);
                        }
                    });
        }
    }

    /**
     * 根据已有公告和输入内容判断创建、修改或清空公告
     */
    public void showDialog() {
        // Decides the action: no notice and empty text gives a prompt toast; no notice and some
        // text creates; a notice and empty text asks to clear when isHasNotice is set; a notice
        // and some text updates.
        if (!NetUtil.isNetConnected(getContext())) {
            ToastUtils.showText(getContext(), R.string.net_error);
            return;
        }
        if (item == null) {
            if (TextUtils.isEmpty(getView().getEtContent())) {
                ToastUtils.showText(getContext(), getContext().getString(R.string.txt_please_group_notice));
            } else {
                createGroupBullentin();
            }
        } else {
            if (TextUtils.isEmpty(getView().getEtContent())) {
                if (isHasNotice) {
                    // The clear confirmation leads to delGroupBullentin only through sureDialog;
                    // cancelling does nothing.
                    ShowPromptDialog showPromptDialog = new ShowPromptDialog(getContext(), getContext().getString(R.string.txt_sure_clear_notice), 2);
                    showPromptDialog.setMenuListener(new ShowPromptDialog.IGroupDialogListener() {
                        @Override
                        public void sureDialog() {
                            delGroupBullentin();
                        }

                        @Override
                        public void finishDialog() {

                        }
                    }).show();
                } else {
                    ToastUtils.showText(getContext(), getContext().getString(R.string.txt_please_group_notice));
                }
            } else {
                updateGroupBullentin();
            }
        }
    }

    /**
     * 发布图文公告
     */
    public void sendMsg() {
        // Builds the group message with a fixed title, empty content and no image, and passes the
        // notice ID as its last argument.
        RichContentMessage richContentMessage = RichContentMessage.obtain("您有新的群公告", "", null, noticeId);
        // The room name, the type tag "group_notice" and the user's English name are serialized as
        // JSON into the message's extra field.
        SendInfoBean sendInfoBean = new SendInfoBean(getView().getRoomName(), "group_notice", Constants.getUserNameEn(getContext()));
        richContentMessage.setExtra(JsonUtils.toJson(sendInfoBean).toString());
        send(richContentMessage);
    }

    /**
     * 发送消息
     */
    public void send(MessageContent msgContent) {
        // Sends into the room as a GROUP conversation. Success is reported to the view only after
        // the chat send succeeds, not right after the notice request.
        iChatModel.send(getView().getRoomId(), getView().getRoomName(),
                Conversation.ConversationType.GROUP, msgContent, false, new OnResponseListener<Message>() {
                    @Override
                    public void onAttached(Message obj) {
                        super.onAttached(obj);

                    }

                    @Override
                    public void onSuccess(Message bean) {
                        sendReadReceiptRequest(bean);
                        // A sticky post keeps the sent message for EventBus subscribers that
                        // register after this point.
                        EventBus.getDefault().postSticky(bean);
                        // The view learns of success only here, after the receipt request has
                        // started. Its own outcome is not awaited.
                        getView().setSuccess(true);
                    }

                    @Override
                    public void onError(Message obj) {
                        super.onError(obj);
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(msg);
                    }
                });
    }

    /**
     * 发送回执请求
     * 发送消息成功之后发送一个未读回执
     */
    public void sendReadReceiptRequest(Message message) {
        // A read-receipt request is made only for messages whose status is SENT. Its result is
        // ignored.
        if (message.getSentStatus() == Message.SentStatus.SENT) {
            iChatModel.sendReadReceiptRequest(message, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * 删除公告
     */
    public void delNotice() {
        // Asks for confirmation without a title; only the positive button deletes.
        DialogUtils.showDialogNOtitle(getContext(), getContext().getString(R.string.txt_sure_clear_notice), new DialogUtils.DialogInterface2() {
            @Override
            public void onPositive() {
                delGroupBullentin();
            }

            @Override
            public void onNegtive() {
            }
        });
    }

    /**
     * 跳转图文公告创建页面
     */
    public void jumpEditBulletin() {
        // Opens the notice creation screen with the room ID, the room name and the currently
        // loaded notice, which may be null.
        JumpActivityUtils.getInstance(getContext()).jumpGroupCreateNoticeActivity(7775,
                getView().getRoomId(), getView().getRoomName(), item);
    }
}
