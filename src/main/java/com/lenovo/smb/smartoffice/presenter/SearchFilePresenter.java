/*
 * Backs a search over the file messages of one conversation. With no query text it lists the file
 * messages before a starting message supplied by the view, putting that message first when it is
 * itself a file. With text it runs a keyword search and keeps only file messages. Long-pressing a
 * row opens a dialog to delete the message or forward its content, and a successful delete removes
 * the row and posts an event carrying the deleted message. The page field decides whether history
 * results replace the list or are added to it.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SearchFileAdapter;
import com.lenovo.smb.smartoffice.bean.CleanMessage;
import com.lenovo.smb.smartoffice.interfaces.OnBottomDialogListener;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.SearchChatModelImpl;
import com.lenovo.smb.smartoffice.utils.DialogUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.view.ISearchFileView;

import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchFilePresenter extends BasePresenterImpl<ISearchFileView> {
    private int page = 0;
    private final SearchChatModelImpl searchChatModel;
    private final ChatModelImpl chatModel;
    private SearchFileAdapter mAdapter;

    public SearchFilePresenter(Context context) {
        super(context);
        searchChatModel = new SearchChatModelImpl();
        chatModel = new ChatModelImpl(getContext());
    }

    /**
     * Only taps on the ll_search_file child open the file detail. Long presses on that child open
     * the action dialog and return true to consume the event, while other children return false.
     * History loads at once only when the view has a starting message.
     */
    public void init() {
        mAdapter = new SearchFileAdapter(R.layout.item_file_message, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_search_file) {
                    JumpActivityUtils.getInstance(getContext()).jumpFileDetailActivity((Message) adapter.getItem(position), "", "searchFile");
                }

            }

        });

        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_search_file) {
                    showDialog(position);
                    return true;
                }
                return false;
            }
        });

        if (getView().getMessage() != null) {
            getUpSearchModel();
        }
    }

    /**
     * Ends load-more first so paging stops. An empty field resets page to 0, hides the no-result
     * notice, reloads history if a starting message exists and clears the highlight text, all
     * without searching.
     */
    public void searchMessage() {
        mAdapter.loadMoreEnd(false);
        if (TextUtils.isEmpty(getView().getEtContent())) {
            getView().setNoAboutPShow(false);
            page = 0;
            if (getView().getMessage() != null) {
                getUpSearchModel();
            }
            mAdapter.setedit("");
            return;
        }
        searchChatModel.searchMessages(getView().getConversationType(), getView().getRoomId(), getView().getEtContent(), 0, 0L, new OnResponseListener<List<Message>>() {
            @Override
            public void onSuccess(List<Message> bean) {
                List<Message> items = new ArrayList<>();
                // Keyword hits can be any message type and only FileMessage contents are kept, so
                // a query that matches only text messages ends with the no-content notice.
                for (Message item : bean) {
                    if (item.getContent() instanceof FileMessage) {
                        items.add(item);
                    }
                }
                if (items.size() > 0) {
                    getView().setLvVisible(true);
                    getView().setNoAboutPShow(false);
                }
                mAdapter.setNewData(items);
                mAdapter.setedit(getView().getEtContent());
                // Checked after setNewData, so an empty filtered result hides the list and shows
                // the no-content text.
                if (mAdapter.getData().isEmpty()) {
                    getView().setLvVisible(false);
                    getView().setNoAboutPShow(true);
                    getView().setNOAboutText(getString(R.string.text_no_content));
                }

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }


    /**
     * The anchor id is the starting message's on page 0. On later pages it is the last row's id,
     * falling back to the starting message when the adapter data is null. The request asks for up
     * to 1000 "RC:FileMsg" messages in the FRONT direction from that id.
     */
    public void getUpSearchModel() {
        int messageId;
        if (page == 0) {
            messageId = getView().getMessage().getMessageId();
        } else {
            if (mAdapter.getData() != null) {
                messageId = mAdapter.getData().get(mAdapter.getData().size() - 1).getMessageId();
            } else {
                messageId = getView().getMessage().getMessageId();
            }
        }
        searchChatModel.getHistoryMessages(getView().getMessage().getConversationType(), getView().getRoomId(), "RC:FileMsg", messageId, 1000, RongCommonDefine.GetMessageDirection.FRONT, new OnResponseListener<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                setData(page == 0, messages);
                // Checked after setData, so an empty result hides the list; the no-history text is
                // set only on page 0.
                if (mAdapter.getData().isEmpty()) {
                    getView().setLvVisible(false);
                    getView().setNoAboutPShow(true);
                    if (page == 0) {
                        getView().setNOAboutText(getString(R.string.txt_chat_no_history));
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });

    }

    /**
     * On refresh the starting message is inserted at index 0 when it is a file, which needs a list
     * that accepts add; a null list stays null. size is taken before that insert, so 9 fetched
     * messages plus the starting one show 10 rows yet still call loadMoreEnd(true), because 9 is
     * below the limit of 10.
     */
    private void setData(boolean isRefresh, List<Message> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // The message the search started from heads the list
            if (getView().getMessage().getContent() instanceof FileMessage) {
                if (data != null)
                    data.add(0, getView().getMessage());
            }
            mAdapter.setNewData(data);
            {
                getView().setLvVisible(true);

            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * The first listener deletes and the second forwards the message content; both read the row at
     * the position captured when the dialog opened.
     */
    public void showDialog(int position) {
        DialogUtils.showSearchFileDialog(getContext(), new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                deleteMessage(position);
            }
        }, new OnBottomDialogListener() {
            @Override
            public void onClicked() {
                MessageContent mCleanContent = mAdapter.getData().get(position).getContent();
                JumpActivityUtils.getInstance(getContext()).jumpTranspondActivity(mCleanContent);
            }
        }).show();
    }

    /**
     * The row is removed only when the model reports true, and a false result does nothing
     * visible. The posted event carries a one-item list with the deleted message for other
     * subscribers.
     */
    public void deleteMessage(int position) {
        Message mMessage = mAdapter.getData().get(position);
        chatModel.deleteMessage(mMessage.getConversationType(), mMessage.getTargetId(), mMessage, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean message) {
                if (message) {
                    mAdapter.remove(position);
                    List<Message> mCleanlist = new ArrayList<>();
                    mCleanlist.add(mMessage);
                    EventBus.getDefault().post(CleanMessage.getInstance(mCleanlist));
                    ToastUtils.showText(getContext(), getString(R.string.delete_success));

                }

            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }


}
