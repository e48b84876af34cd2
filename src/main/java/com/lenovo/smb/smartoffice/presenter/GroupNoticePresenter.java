/*
 * Shows a room's notices in a vertical list with an empty-state view and opens a notice's detail
 * screen on tap. Admins can also delete a notice through a long-press and a one-item action sheet.
 * init loads the list once through the notice model. A deletion goes through the bulletin model
 * and, on success, removes the matching rows from the adapter locally rather than reloading.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupNoticeAdapter;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupBullentinModel;
import com.lenovo.smb.smartoffice.model.IGroupNoticeModel;
import com.lenovo.smb.smartoffice.model.impl.GroupBullentinModelImp;
import com.lenovo.smb.smartoffice.model.impl.GroupNoticeModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LodingUtil;
import com.lenovo.smb.smartoffice.view.IGroupNoticeView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;

public class GroupNoticePresenter extends BasePresenterImpl<IGroupNoticeView> {
    private GroupNoticeAdapter mAdapter;
    private IGroupNoticeModel groupNoticeModel = new GroupNoticeModelImpl(getContext());
    private final IGroupBullentinModel iGroupBullentinModel;

    public GroupNoticePresenter(Context context) {
        super(context);
        iGroupBullentinModel = new GroupBullentinModelImp(context);
    }

    public void init() {
        // The adapter starts empty, so the empty view shows until the first load returns.
        mAdapter = new GroupNoticeAdapter(null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.txt_no_bulletin));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped notice goes to the detail screen together with the room id, name and
                // admin flag.
                GroupNoticeBean.GroupNoticesBean bean = mAdapter.getItem(position);
                JumpActivityUtils.getInstance(getContext()).jumpGroupBulletiinActivity(getView().getRoomId(),getView().getRoomName(),bean,getView().isAdmin());
            }
        });
        // Admin rights are read once here, so only admins get the long-press delete path.
        // Returning true consumes the long press.
        if (getView().isAdmin()) {
            mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    noticeDelete(mAdapter.getItem(position));
                    return true;
                }
            });
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        getGroupNoticeList();
    }

    public void getGroupNoticeList() {
        LodingUtil.showCompressDialog(getContext());
        groupNoticeModel.getGroupNoticeList(Constants.getLenovoId(getContext()), getView().getRoomId(), new OnResponseListener<GroupNoticeBean>() {
            @Override
            public void onSuccess(GroupNoticeBean data) {
                LodingUtil.dismissCompressDialog();
                // The notice list from the response replaces the adapter's data. A failure only
                // closes the dialog and leaves the list as it was.
                mAdapter.setNewData(data.getGroupNotices());
            }

            @Override
            public void onFailed(String msg, String tag) {
                LodingUtil.dismissCompressDialog();
            }
        });
    }

    public void delGroupBullentin(final GroupNoticeBean.GroupNoticesBean groupNoticeDetailBean) {
        getView().showLoading();
        iGroupBullentinModel.delGroupBullentin(getView().getRoomId(), groupNoticeDetailBean.getId(), groupNoticeDetailBean.getCreateTime(), "", new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                getView().hideLoading();
                // Walks backwards so removing index i never shifts an index still to be visited.
                // Every row that matches the deleted notice by creation time or by id is removed,
                // so more than one row can go.
                for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                    if (mAdapter.getData().get(i).getCreateTime() == groupNoticeDetailBean.getCreateTime() || mAdapter.getData().get(i).getId().equals(groupNoticeDetailBean.getId())) {
                        mAdapter.remove(i);
                    }
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
                getView().hideLoading();
            }
        });
    }

    private void noticeDelete(final GroupNoticeBean.GroupNoticesBean groupNoticeDetailBean) {
        // The sheet has a single red delete item, and its text is checked before the delete
        // request is sent.
        ActionSheet actionSheet = new ActionSheet(getContext()).addMenuItem(getString(R.string.delete), ActionSheet.SheetItemColor.Red)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        if (text.equals(getString(R.string.delete))) {
                            delGroupBullentin(groupNoticeDetailBean);
                        }
                    }
                });
        actionSheet.show();
    }


}
