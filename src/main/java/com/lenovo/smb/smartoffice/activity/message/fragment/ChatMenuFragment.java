/*
 * Shows the chat's menu of extra functions in a RecyclerView whose adapter comes from
 * ChatMenuPresenter. The presenter asks the fragment for the conversation type, the room id, the
 * anonymous flag and the group sport flag, and reports back to the hosting activity via
 * getCallBack. setAnonymous refreshes the presenter's data at once, while setGroupSportType only
 * stores the flag.
 */
package com.lenovo.smb.smartoffice.activity.message.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.presenter.ChatMenuPresenter;
import com.lenovo.smb.smartoffice.view.IChatMenuView;

import io.rong.imlib.model.Conversation;

public class ChatMenuFragment extends BaseFragment<IChatMenuView, ChatMenuPresenter> implements IChatMenuView {
    private RecyclerView lv;
    /**
     * Both flags start as false and change only through their setters.
     */
    private boolean isAnonymous = false;
    private boolean isSport = false;


    /**
     * conversationType is later compared with the IM library's conversation type names, so it
     * should be one of those names, such as the group or private name.
     */
    public static ChatMenuFragment instantiation(int position, String conversationType, String roomId) {
        ChatMenuFragment fragment = new ChatMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("type", conversationType);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ChatMenuPresenter initPresenter() {
        return new ChatMenuPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_chat_menu;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) mView.findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public boolean isGroupChat() {
        // The three type checks compare the one stored string against distinct library names, so
        // at most one of them is true.
        return getArguments().getString("type").equals(Conversation.ConversationType.GROUP.getName());
    }

    @Override
    public boolean isSingChat() {
        return getArguments().getString("type").equals(Conversation.ConversationType.PRIVATE.getName());
    }

    @Override
    public boolean ispublicChat() {
        return getArguments().getString("type").equals(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName());
    }

    @Override
    public boolean isAnonymous() {
        return isAnonymous;
    }

    @Override
    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
        // Unlike setGroupSportType, changing the anonymous flag refreshes the presenter right
        // away, so the menu shows the new state.
        mPresenter.updateData();
    }


    @Override
    public String getRoomId() {
        return getArguments().getString("roomId");
    }

    @Override
    public ChatMenuPresenter.ICallBackValue getCallBack() {
        // The hosting activity must implement ChatMenuPresenter.ICallBackValue; otherwise this
        // cast throws ClassCastException.
        return (ChatMenuPresenter.ICallBackValue) getActivity();
    }

    @Override
    public boolean getGroupSportType() {
        return isSport;
    }

    @Override
    public void setGroupSportType(boolean isSport) {
        this.isSport = isSport;
    }
}
