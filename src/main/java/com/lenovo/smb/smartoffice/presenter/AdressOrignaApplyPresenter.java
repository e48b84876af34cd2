/*
 * Drives the screen of enterprise applications: init builds a vertical list and wires its
 * handlers, getApplyData fetches the applications into the adapter, and setIsRead reports all
 * fetched ids as read. Each row opens one detail screen, but its arguments depend on the
 * application type: USER_REQUEST rows send the target's name and the request message, and any
 * other type sends the inviter's name and the invitation message. Both kinds also send the whole
 * bean as a JSON string. A long press offers a delete action that removes the row only after the
 * model confirms. The fetched list is held in a field, so setIsRead sends ids only after
 * getApplyData has stored a non-empty result.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.NewApplyCompanyAdapter;
import com.lenovo.smb.smartoffice.bean.NewEnterpriseApplyBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAddressNewapplyModel;
import com.lenovo.smb.smartoffice.model.impl.AddressNewapplyImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IAdressOraniApplyView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 新企业申请 presenter
 */
public class AdressOrignaApplyPresenter extends BasePresenterImpl<IAdressOraniApplyView> {
    /**
     * Model used for fetching, deleting and read-marking enterprise applications.
     */
    private final IAddressNewapplyModel addressmodel;
    private NewApplyCompanyAdapter mAdapter;
    /**
     * Holds the last fetched list; it is null until getApplyData succeeds, and setIsRead depends
     * on it.
     */
    private List<NewEnterpriseApplyBean> list;

    public AdressOrignaApplyPresenter(Context context) {
        super(context);
        addressmodel = new AddressNewapplyImpl(getContext());
    }

    public void init() {
        // The row layout is shared with the friend-request list, and the adapter begins empty.
        mAdapter = new NewApplyCompanyAdapter(R.layout.item_address_newapply, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewEnterpriseApplyBean bean = (NewEnterpriseApplyBean) adapter.getItem(position);
                // When a position has no backing item, the detail-button handler returns without
                // navigating.
                if (bean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_look_detail:
                        // Only the exact string USER_REQUEST takes this branch; a null or any
                        // other type is treated as a member invitation, so such a bean must carry
                        // invitation details.
                        if ("USER_REQUEST".equals(bean.getType())) {
                            JumpActivityUtils.getInstance(getContext()).
                                    jumpOrinationNewApplyDetailActivity(bean.getId(), bean.getTargetName(),
                                            bean.getTargetName(), bean.getTargetLenovoId(), bean.getUserRequestDetail().getMessage(),
                                            bean.getTargetLenovoId(), JsonUtils.toJson(bean).toJSONString().toString(), 1003);
                        } else {
                            // MemberInvitationDetail
                            JumpActivityUtils.getInstance(getContext()).
                                    jumpOrinationNewApplyDetailActivity(bean.getId(), bean.getTargetName(),
                                            bean.getMemberInvitationDetail().getInvitorName(), bean.getTargetLenovoId(),
                                            bean.getMemberInvitationDetail().getMessage(), bean.getTargetLenovoId(),
                                            JsonUtils.toJson(bean).toJSONString().toString(), 1003);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewEnterpriseApplyBean bean = (NewEnterpriseApplyBean) adapter.getItem(position);
                // Uses the same type split as the detail button, so a row tap and the button open
                // identical screens.
                if ("USER_REQUEST".equals(bean.getType())) {
                    JumpActivityUtils.getInstance(getContext()).
                            jumpOrinationNewApplyDetailActivity(bean.getId(), bean.getTargetName(),
                                    bean.getTargetName(), bean.getTargetLenovoId(), bean.getUserRequestDetail().getMessage(),
                                    bean.getTargetLenovoId(), JsonUtils.toJson(bean).toJSONString().toString(), 1003);
                } else {
                    // MemberInvitationDetail
                    JumpActivityUtils.getInstance(getContext()).
                            jumpOrinationNewApplyDetailActivity(bean.getId(), bean.getTargetName(),
                                    bean.getMemberInvitationDetail().getInvitorName(), bean.getTargetLenovoId(),
                                    bean.getMemberInvitationDetail().getMessage(), bean.getTargetLenovoId(),
                                    JsonUtils.toJson(bean).toJSONString().toString(), 1003);
                }

            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final NewEnterpriseApplyBean bean = (NewEnterpriseApplyBean) adapter.getItem(position);
                // Returning true marks the long press as handled, so no click is delivered for the
                // same gesture.
                showDelDialog(position, bean);
                return true;
            }
        });
    }

    /**
     * 获取申请列表
     */
    public void getApplyData() {
        addressmodel.getNewApplyCompany(new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // Unchecked cast: the model is expected to deliver a List of these beans.
                list = (List<NewEnterpriseApplyBean>) bean;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        NewEnterpriseApplyBean mbean = list.get(i);
                    }
                    // A non-empty list replaces the adapter's data outright; read marking is not
                    // started here, so setIsRead has to be called separately once the list is
                    // stored.
                    mAdapter.setNewData(list);
                } else {
                    // A null or empty response shows the no-data placeholder.
                    mAdapter.setEmptyView(ViewEmpty
                            .getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                // A failure both reports the message and shows the placeholder, so a list that
                // never loaded shows the empty view rather than a blank area.
                getView().showFailing(msg);
                mAdapter.setEmptyView(ViewEmpty
                        .getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
            }
        });
    }

    public void showDelDialog(final int adapterposition, final NewEnterpriseApplyBean bean) {
        ActionSheet actionSheet = new ActionSheet(getContext())
                .addMenuItem(getString(R.string.delete), ActionSheet.SheetItemColor.Red)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // Deletion happens only when the tapped entry's text equals the localized
                        // delete label.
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
        addressmodel.delCompanyApply(id, new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {
                // The row is found by id, not by the long-pressed position, so removal hits the
                // right row even if rows shifted in the meantime; with ids a, b, c and b
                // confirmed, the loop stops at i = 1. If nothing matches, the list stays as it is.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NewEnterpriseApplyBean item = mAdapter.getItem(i);
                    if (item != null && TextUtils.equals(id, item.getId())) {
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

    /**
     * 标记成已读
     */
    public void setIsRead() {
        final List<String> ids = new ArrayList<>();
        // Nothing is sent while list is null or empty, for example before the first fetch or after
        // an empty response.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ids.add(list.get(i).getId());
            }
            // All ids go in one call; on success the view hides its red marker and a sticky count
            // event is posted, so later subscribers also see it.
            addressmodel.seteneterHasResad(ids, new OnResponseListener() {
                @Override
                public void onSuccess(Object bean) {
                    getView().setRedHide();
                    EventBus.getDefault().postSticky("AddressNewApplyCount");
                }

                // A failure is ignored, so the red marker stays.
                @Override
                public void onFailed(String msg, String tag) {

                }
            });
        }
    }

}
