/*
 * Lists the user's approval documents twenty at a time from the approval list model and shows them
 * in a list adapter with load-more paging. Each response records the server's total count, which
 * decides whether more pages remain. A failed load-more rolls the page counter back. Tapping an
 * item opens the leave screen only when its approval type is 1.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ApproveMeunAapter;
import com.lenovo.smb.smartoffice.bean.ApprovalListBaseBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.ApprovalListModel;
import com.lenovo.smb.smartoffice.model.impl.ApprovalListModelImpl;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.MyApprovalsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的审批
 */
public class MyApprovalsPresenter extends BasePresenterImpl<MyApprovalsView> {
    private ApproveMeunAapter meunAapter;

    /**
     * One-based page number; a page 1 response replaces the list, and later pages append to it.
     */
    private int page = 1;
    private List<ApprovalListBaseBean.ListBean> mItems = new ArrayList<>();
    /**
     * Total item count reported by the latest response, compared against page*20 in setData.
     */
    private int totalSize = 0;

    /**
     * model
     */
    private final ApprovalListModel approvalListModel;

    public MyApprovalsPresenter(Context context) {
        super(context);
        //实例化model
        approvalListModel = new ApprovalListModelImpl(getContext());
    }

    public void init() {
        // Created with null data; the list is filled only by setData.
        meunAapter = new ApproveMeunAapter(R.layout.approval_list_item, null);
        getView().setAdapter(meunAapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        meunAapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mItems follows the adapter data, so the position indexes the tapped row; other
                // approval types do nothing.
                if (mItems.get(position).getApproveType() == 1) {//请假
                    JumpActivityUtils.getInstance(getContext()).jumpLeaveActivity();
                }
            }
        });
        //上拉加载
        meunAapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before the request, so the callbacks see the page being
                // loaded.
                page++;
                getApprovalList();
            }

        });
        getApprovalList();
    }

    /**
     * 获取审批单据列表
     */
    public void getApprovalList() {
        // Fixed page size of 20, matching the page*20 check in setData; the first argument is an
        // empty string.
        approvalListModel.getApprovalList("", page, 20, new OnResponseListener<ApprovalListBaseBean>() {
            @Override
            public void onSuccess(ApprovalListBaseBean t) {
                totalSize = t.getTotal();
                setData(page == 1, t.getList());
            }

            @Override
            public void onFailed(String str, String code) {
                // Only load-more failures are rolled back; a failed first page leaves the adapter
                // as it was.
                if (page > 1) {
                    page--;
                    meunAapter.loadMoreFail();
                }
            }
        });
    }



    /**
     * 设置数据
     * @param isRefresh
     * @param data
     */
    private void setData(boolean isRefresh, List<ApprovalListBaseBean.ListBean> data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            meunAapter.setNewData(data);
        } else {
            if (size > 0) {
                meunAapter.addData(data);
            }
        }
        // Compares the total with the items requested so far. With a total of 45, page 2 gives 40
        // (more to load) and page 3 gives 60 (the end).
        if(totalSize > (page*20)){
            meunAapter.loadMoreComplete();
        }else {
            // No pages remain, so the load-more footer is switched to its end state.
            meunAapter.loadMoreEnd(true);
            meunAapter.loadMoreComplete();
        }
        // Keeps the click handler's lookup list in step with the adapter's current data.
        mItems = meunAapter.getData();
    }

}
