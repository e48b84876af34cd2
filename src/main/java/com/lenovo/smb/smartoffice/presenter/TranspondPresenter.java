/*
 * Drives the forwarding screen: init builds the adapter with a search header, sets the tap handler
 * and loads the conversations once, keeping a full copy in allItems that filterData narrows by
 * search text. A tapped conversation opens TranspondDialog with the view's message data and flags,
 * plus a display name from the room store that falls back to the target id. getPicTxt separately
 * turns a shared link into a FetchUrlInfo card for the view, filling a missing title or address
 * from its inputs. filterData has no effect until init has run, since mAdapter stays null until
 * then.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.TranspondAdapter;
import com.lenovo.smb.smartoffice.bean.FetchUrlInfo;
import com.lenovo.smb.smartoffice.bean.RoomBean;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IChatModel;
import com.lenovo.smb.smartoffice.model.IMessageModel;
import com.lenovo.smb.smartoffice.model.impl.ChatModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IMessageModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ITranspondView;
import com.lenovo.smb.smartoffice.widget.TranspondDialog;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwarding: lists the recent conversations under a search header; a tap asks through
 * TranspondDialog to send the view's messages there, and closes the screen once sent.
 */
public class TranspondPresenter extends BasePresenterImpl<ITranspondView> {
    /**
     * Both models and the room store are created once in the constructor and shared by every
     * callback below.
     */
    private final IMessageModel messageModel;
    private final IChatModel chatModel;
    private final RoomHelper roomHelper;
    /**
     * Null until init runs, and filterData checks for that.
     */
    private TranspondAdapter mAdapter;
    /**
     * Every conversation, kept so that filterData can narrow the list and widen it again.
     */
    private final List<Conversation> allItems = new ArrayList<>();

    public TranspondPresenter(Context context) {
        super(context);
        messageModel = new IMessageModelImpl(context);
        chatModel = new ChatModelImpl(context);
        roomHelper = RoomHelper.getInstance(context);
    }

    public void init() {
        // The adapter starts with no data; the list arrives later through getConversationList.
        mAdapter = new TranspondAdapter(R.layout.item_transpond, null);
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_transpond_head, null);
        getView().findHead(headView);
        mAdapter.addHeaderView(headView);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Conversation conversation = mAdapter.getItem(position);
                // BaseQuickAdapter's getItem can yield null, so a tap that maps to no conversation
                // opens nothing.
                if (conversation != null) {
                    showDialog(conversation);
                }
            }
        });
        // Loading starts only after the adapter and listener exist, so the result always has an
        // adapter to fill.
        getConversationList();
    }

    private void getConversationList() {
        messageModel.getConversationList(new OnResponseListener<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // Clearing first makes a repeated load replace the list rather than append to it;
                // a null result leaves it empty.
                allItems.clear();
                if (conversations != null) {
                    allItems.addAll(conversations);
                }
                // The adapter gets its own copy, so filtering, which swaps the adapter's data,
                // never alters allItems.
                mAdapter.setNewData(new ArrayList<>(allItems));
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure the list keeps what it showed before and the view shows the message.
                getView().showFailing(msg);
            }
        });
    }

    private void showDialog(Conversation conversation) {
        // The view's single, api type and system flags are passed as they stand; the screen closes
        // only through the dialog's finishDialog callback.
        new TranspondDialog(getContext(), getView().getMessageData(), conversation.getTargetId(), getName(conversation),
                conversation.getConversationType(), getView().isSingle(), getView().getApiType(), getView().isSystemFrom())
                .setMenuListener(new TranspondDialog.IDialogListener() {
                    @Override
                    public void finishDialog() {
                        getView().finishActivity();
                    }
                }).show();
    }

    private String getName(Conversation conversation) {
        RoomBean room = roomHelper.find(conversation.getTargetId());
        // Example: a room found with the name "Sales" gives "Sales"; no room, or an empty name,
        // gives the target id itself.
        return room != null && !TextUtils.isEmpty(room.getRoomName()) ? room.getRoomName() : conversation.getTargetId();
    }

    /**
     * Keeps the conversations whose name or id contains the text; an empty text shows all again.
     */
    public void filterData(String text) {
        if (mAdapter == null) {
            return;
        }
        // Null or empty text restores a fresh copy of the full list.
        if (TextUtils.isEmpty(text)) {
            mAdapter.setNewData(new ArrayList<>(allItems));
            return;
        }
        List<Conversation> items = new ArrayList<>();
        for (Conversation conversation : allItems) {
            // A case-sensitive substring match on either the display name or the id; for example,
            // "ale" keeps a room named "Sales" but not "SALES". The room store is queried again
            // for each conversation on every call.
            if (getName(conversation).contains(text) || conversation.getTargetId().contains(text)) {
                items.add(conversation);
            }
        }
        // An empty result empties the list, while the header stays in place.
        mAdapter.setNewData(items);
    }

    /**
     * A shared web page becomes a card with the page's title and picture; when the page can't be
     * read the shared text and address go as they are.
     */
    public void getPicTxt(final String url, final String title) {
        chatModel.fetchUrlInfo(title, url, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String json) {
                // A null parse result is replaced by an empty bean, so the fallbacks below still
                // fill it.
                FetchUrlInfo info = JsonUtils.getBaseBean(json, FetchUrlInfo.class);
                if (info == null) {
                    info = new FetchUrlInfo();
                }
                if (TextUtils.isEmpty(info.getTitle())) {
                    // A missing page title falls back to the given title, then to the url; for
                    // example, an empty title with url x gives the title x.
                    info.setTitle(TextUtils.isEmpty(title) ? url : title);
                }
                if (TextUtils.isEmpty(info.getUrl())) {
                    info.setUrl(url);
                }
                getView().addRichTxtContent(info);
            }

            @Override
            public void onFailed(String msg, String tag) {
                // On failure the card is built from the same fallbacks an empty reply would use,
                // so the view gets a card either way.
                FetchUrlInfo info = new FetchUrlInfo();
                info.setTitle(TextUtils.isEmpty(title) ? url : title);
                info.setUrl(url);
                getView().addRichTxtContent(info);
            }
        });
    }
}
