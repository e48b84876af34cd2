/*
 * Searches the messages of one conversation for the text in the view's input field and shows the
 * matches in a list. Text changes are debounced through a Handler: sendMessage posts a delayed
 * message that later runs searchMessage, and removeTimer cancels any that are still pending. init
 * must run before searchMessage, because it creates the adapter that searchMessage fills. init
 * also attaches the click listener that opens the chat at the tapped message or opens the sender's
 * detail page. The conversation type, room id and room name are read back from the view at the
 * moment each is needed.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SearchChatAdapter;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ISearchChatModel;
import com.lenovo.smb.smartoffice.model.impl.SearchChatModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISearchChatView;
import com.lenovo.smb.smartoffice.widget.MyTextMessage;
import com.lenovo.smb.smartoffice.widget.ReplyMessage;

import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class SearchChatPresenter extends BasePresenterImpl<ISearchChatView> {

    private SearchChatAdapter mAdapter;

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds the presenter, and that thread must have one. On delivery the carried text is not
     * used: searchMessage reads the input field again, so the search runs on whatever the field
     * holds once the delay ends.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String search = (String) msg.obj;
            searchMessage();
        }
    };

    private ISearchChatModel searchChatModel = new SearchChatModelImpl();


    public SearchChatPresenter(Context context) {
        super(context);
    }

    /**
     * Removes only messages whose what is 0, the one code sendMessage posts. Calling this before
     * each sendMessage leaves only the latest keystroke's search pending.
     */
    public void removeTimer() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Each call adds another pending message and nothing here cancels earlier ones, so a search
     * fires one second after every call unless removeTimer runs in between. Example: calls at 0 ms
     * and 400 ms without removeTimer give searches at 1000 ms and 1400 ms.
     */
    public void sendMessage(String content) {
        Message message = new Message();
        message.what = 0;
        message.obj = content;
        handler.sendMessageDelayed(message, 1000);
    }

    public void init() {
        // The adapter starts with no data; searchMessage supplies the list later.
        mAdapter = new SearchChatAdapter(R.layout.item_search_chat, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by position, so it reflects the list as last set by
                // searchMessage.
                io.rong.imlib.model.Message message = mAdapter.getItem(position);
                switch (view.getId()) {

                    case R.id.ll_parent:
                        // Private conversations open the single chat screen and every other type
                        // opens the group chat screen. Both receive the message's UId and sent
                        // time, which identify the tapped message to the chat screen.
                        if (Conversation.ConversationType.PRIVATE.equals(getView().getConversationType())) {
                            JumpActivityUtils.getInstance(getContext()).jumpSingleChatActivity(getView().getRoomId(), getView().getRoomName(), message.getUId(), message.getSentTime());
                        } else {
                            JumpActivityUtils.getInstance(getContext()).jumpGroupChatActivity(getView().getRoomId(), getView().getRoomName(), message.getUId(), message.getSentTime());
                        }
                        break;

                    case R.id.iv_head:
                        // senders with this name don't open the person detail page
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            if (textMessage.getUserInfo() != null) {
                                if (textMessage.getUserInfo().getName().equals("******")) {
                                    return;
                                }
                            }
                        }
                        // The name check is repeated for each of the three content types that
                        // searchMessage lets into the list, since each exposes getUserInfo on its
                        // own. A message with no user info falls through to the detail page.
                        if (message.getContent() instanceof MyTextMessage) {
                            MyTextMessage textMessage = (MyTextMessage) message.getContent();
                            if (textMessage.getUserInfo() != null) {
                                if (textMessage.getUserInfo().getName().equals("******")) {
                                    return;
                                }
                            }
                        }

                        if (message.getContent() instanceof ReplyMessage){
                            ReplyMessage textMessage = (ReplyMessage) message.getContent();
                            if (textMessage.getUserInfo() != null) {
                                if (textMessage.getUserInfo().getName().equals("******")) {
                                    return;
                                }
                            }
                        }

                        // The detail page is opened by the sender's user id, not by the name
                        // checked above.
                        JumpActivityUtils.getInstance(getContext()).jumpPersonDetailActivity(message.getSenderUserId());

                        break;

                    default:
                        LogUtils.e("default impl");
                        break;
                }
            }

        });
    }

    public void searchMessage() {
        // An empty field resets the screen: the selection panel shows, and the list and the
        // no-result notice hide. The adapter gets an empty list and an empty edit string, so
        // matches from earlier text don't stay visible after the field is cleared.
        if (TextUtils.isEmpty(getView().getEtContent())) {
            getView().setNoAboutPShow(false);
            getView().setSearchChatSelectVisble(true);
            getView().setLvVisible(false);
            mAdapter.setNewData(new ArrayList<io.rong.imlib.model.Message>());
            mAdapter.setEdit("");
            return;
        }
        searchChatModel.searchMessages(getView().getConversationType(), getView().getRoomId(), getView().getEtContent(), 0, 0, new OnResponseListener<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> bean) {
                List<io.rong.imlib.model.Message> items = new ArrayList<io.rong.imlib.model.Message>();
                // Only TextMessage, MyTextMessage and ReplyMessage contents are kept, and any
                // other content type from the model is dropped. Example: a result of five
                // messages, two of them other types, shows three rows.
                for(io.rong.imlib.model.Message item: bean){
                    if(item.getContent() instanceof TextMessage){
                        items.add(item);
                    } else if(item.getContent() instanceof MyTextMessage){
                        items.add(item);
                    } else if(item.getContent() instanceof ReplyMessage){
                        items.add(item);
                    }
                }
                mAdapter.setNewData(items);
                // The field is read again here, so this is its content when the result arrives,
                // which can differ from the text that was searched.
                mAdapter.setEdit(getView().getEtContent());
                // The three view flags are set together: no matches shows the notice with its text
                // and hides the list and the selection panel; any match shows only the list.
                if (items.isEmpty()) {
                    getView().setNoAboutPShow(true);
                    getView().setLvVisible(false);
                    getView().setSearchChatSelectVisble(false);
                    getView().setNOAboutText(getString(R.string.txt_adress_seacher_empty_noticw));
                } else {
                    getView().setNoAboutPShow(false);
                    getView().setSearchChatSelectVisble(false);
                    getView().setLvVisible(true);
                }


            }

            @Override
            public void onFailed(String msg, String e) {
                // Only the failure message is shown; the list and panels keep their previous
                // visibility.
                getView().showFailing(msg);
            }
        });
    }


    /**
     * Passes a one-element list holding the view's current message, and that same message as the
     * starting item. With no message a toast is shown and nothing opens.
     */
    public void JumpBatchPictureActivity(){
        io.rong.imlib.model.Message message=getView().getMessage();
        if (message==null){
            ToastUtils.showText(getContext(),R.string.txt_chat_no_history);
            return;
        }
        List<io.rong.imlib.model.Message> list = new ArrayList<io.rong.imlib.model.Message>();
        list.add(message);
        JumpActivityUtils.getInstance(getContext()).jumpBatchPictureActivity(list,message,getView().getRoomId(),getView().getRoomName(),getView().getConversationType().getName());

    }

}
