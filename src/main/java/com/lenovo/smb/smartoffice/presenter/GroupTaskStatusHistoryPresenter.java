/*
 * Sets up the group task status history list. init fills the adapter with ten identical fixed
 * strings and gives it to the view with a vertical layout manager. getTaskStatusList asks the
 * model for entries keyed by the current user id and the task status id the view supplies.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupTaskStatusHistoryAdapter;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupTaskStatusHistoryModel;
import com.lenovo.smb.smartoffice.model.impl.GroupTaskStatusHistoryModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IGroupTaskStatusHistoryView;

import java.util.ArrayList;
import java.util.List;

public class GroupTaskStatusHistoryPresenter extends BasePresenterImpl<IGroupTaskStatusHistoryView> {

    private GroupTaskStatusHistoryAdapter mAdapter;

    private IGroupTaskStatusHistoryModel statusHistoryModel;

    public GroupTaskStatusHistoryPresenter(Context context) {
        super(context);
        // The model takes the context that super has already stored.
        statusHistoryModel = new GroupTaskStatusHistoryModelImpl(getContext());
    }

    public void init() {
        List<String> mItems = new ArrayList<>();
        // Adds ten equal entries, so the list shows ten rows with the same text.
        for (int i = 0; i < 10; i++) {
            mItems.add("1122");
        }
        //创建适配器
        mAdapter = new GroupTaskStatusHistoryAdapter(R.layout.item_group_task_status_history, mItems);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

    }

    /**
     * 获取群任务执行明细列表
     */
    private void getTaskStatusList() {
        // Sends the user id read from Constants and the id returned by the view's getTaskStatusId.
        statusHistoryModel.getTaskStatusList(Constants.getUserId(getContext()),getView().getTaskStatusId(),new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }

}
