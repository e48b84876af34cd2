/*
 * Drives the screen of incoming friend requests: init builds the vertical list and wires the tap,
 * detail-button and long-press handlers, and getApplyData fetches the requests from the model,
 * fills the adapter and reports them as read. The fetched list is kept in a field so setIsRead can
 * send every id back; a successful read mark hides the view's red marker and posts a sticky event.
 * A long press opens a one-item action sheet whose delete choice asks the model to delete the
 * request, and the row is removed only on success. init must run before getApplyData, because the
 * response callbacks use the adapter it creates.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.NewApplyFriendAdapter;
import com.lenovo.smb.smartoffice.bean.NewApplyFriendsBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressNewapplyModel;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IAdressNewApplyView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 新好友申请 presenter
 */
public class AdressNewFriendsPresenter extends BasePresenterImpl<IAdressNewApplyView> {
    /**
     * Model shared by every network call here: fetching requests, marking them read and deleting
     * one.
     */
    private final IAddressNewapplyModel addressmodel;
    private NewApplyFriendAdapter mAdapter;
    /**
     * Last list returned by getApplyData; setIsRead reads its ids, so it is null until the first
     * successful fetch.
     */
    private List<NewApplyFriendsBean> list;

    public AdressNewFriendsPresenter(Context context) {
        super(context);
        addressmodel = new AddressNewapplyImpl(getContext());
    }

    public void init() {
        // The adapter starts with no rows, and its row layout is the same one the
        // enterprise-application list uses.
        mAdapter = new NewApplyFriendAdapter(R.layout.item_address_newapply, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail button and a plain row tap open the same detail screen, passing the
                // request's id, name, status, sender id, message and phone.
                NewApplyFriendsBean bean = (NewApplyFriendsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_look_detail:
                        JumpActivityUtils.getInstance(getContext()).
                                jumpFriendsNewApplyDetailActivity(bean.getId(), bean.getName(), bean.getStatus(),
                                        bean.getFromLenovoId(), bean.getMessage(), bean.getFromTelPhone(), 1002);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewApplyFriendsBean bean = (NewApplyFriendsBean) adapter.getItem(position);
                JumpActivityUtils.getInstance(getContext()).
                        jumpFriendsNewApplyDetailActivity(bean.getId(), bean.getName(), bean.getStatus(),
                                bean.getFromLenovoId(), bean.getMessage(), bean.getFromTelPhone(), 1002);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final NewApplyFriendsBean bean = (NewApplyFriendsBean) adapter.getItem(position);
                showDelDialog(position, bean);
                // Returning true consumes the long press, so the row's normal click does not also
                // fire.
                return true;
            }
        });
    }

    private void setIsRead() {
        final List<String> ids = new ArrayList<>();
        // With a null or empty list no request is sent, so an empty inbox never reaches the model.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ids.add(list.get(i).getId());
            }
            addressmodel.setHasResad(ids, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    getView().setRedHide();
                    // Posted sticky, so a subscriber that registers later still receives the
                    // latest count-changed signal.
                    EventBus.getDefault().postSticky("AddressNewApplyCount");
                }

                // A failed read mark is ignored, and the red marker stays as it was.
                @Override
                public void onFailed(String msg, String tag) {

                }
            });
        }
    }

    /**
     * 获取新的申请数据
     */
    public void getApplyData() {
        addressmodel.getNewApplyFriends(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The cast assumes the model delivers a List of these beans; a value that is not a
                // List would throw ClassCastException here.
                list = (List<NewApplyFriendsBean>) bean;
                // Read marking starts before the rows are shown and sends every fetched id; for
                // example, three requests give three ids in one call.
                setIsRead();
                if (list != null && list.size() > 0) {
                    mAdapter.setNewData(list);
                } else {
                    // A null or empty response shows the no-data placeholder, and rows from an
                    // earlier fetch are not cleared by this branch.
                    mAdapter.setEmptyView(ViewEmpty
                            .getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    public void showDelDialog(final int adapterposition, final NewApplyFriendsBean bean) {
        ActionSheet actionSheet = new ActionSheet(getContext())
                .addMenuItem(getString(R.string.delete), ActionSheet.SheetItemColor.Red)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // The choice is matched by its localized text, so the single delete entry
                        // is the only one that triggers deletion.
                        if (item.equals(getString(R.string.delete))) {
                            deleApply(bean.getId(), adapterposition);
                        }
                    }
                });
        actionSheet.show();
    }

    /**
     * The row is looked up by id when the server confirms. The row leaves the adapter only after the
     * server confirms; on failure the row stays and the message is shown.
     */
    private void deleApply(final String id, final int position) {
        addressmodel.delFriendsApply(id, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // Matching by id rather than by the long-pressed position keeps the right row if
                // the list changed while the request was in flight; with rows A, B, C and B
                // confirmed, the loop stops at i = 1 and removes B. If no row matches, nothing is
                // removed.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NewApplyFriendsBean item = mAdapter.getItem(i);
                    if (item != null && TextUtils.equals(item.getId(), id)) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }
}
