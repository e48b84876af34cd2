/*
 * Lets the user pick a new status for a group task and sends the choice to the model. init maps
 * the view's current status text to a row index, and it builds a three-row adapter with that row
 * preselected. Tapping a child view in a row makes the adapter mark that row. changeStatus sends
 * the adapter's current status with the user id and group task id. It closes the screen on success
 * and shows the error message on failure, and it needs init to have run first.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.AlterGroupTaskStatusAdapter;
import com.lenovo.smb.smartoffice.bean.TaskStatusBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IAlterGroupTaskStatusModel;
import com.lenovo.smb.smartoffice.model.impl.AlterGroupTaskStatusModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IAlterGroupTaskStatusView;

import java.util.ArrayList;
import java.util.List;

public class AlterGroupTaskStatusPresenter extends BasePresenterImpl<IAlterGroupTaskStatusView> {

    /**
     * Index of the preselected row: 0 for ongoing, 1 for completed, and 2 for canceled or any
     * other text.
     */
    private int position;

    private AlterGroupTaskStatusAdapter mAdapter;

    private IAlterGroupTaskStatusModel taskStatusModel;

    public AlterGroupTaskStatusPresenter(Context context) {
        super(context);
        taskStatusModel = new AlterGroupTaskStatusModelImpl(getContext());
    }

    public void init() {

        // Compares the view's status text with the localized labels, so the text must match a
        // string resource exactly to select row 0 or 1.
        position = getView().getTaskStatus().equals(getString(R.string.txt_ongoing)) ? 0 :
                (getView().getTaskStatus().equals(getString(R.string.txt_completed)) ? 1 : 2);

        // The preselected index must follow the row order in getData (ongoing, completed,
        // canceled).
        mAdapter = new AlterGroupTaskStatusAdapter(R.layout.item_alter_group_task_status, position, getData());

        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped row passed in by the listener, not the field.
                mAdapter.updateStatus(position);
            }
        });
    }



    private List<TaskStatusBean> getData() {
        List<TaskStatusBean> mItems = new ArrayList<>();
        // Each row pairs a localized label with the status code sent to the server: "on_going",
        // "done" or "close".
        mItems.add(new TaskStatusBean(getString(R.string.txt_ongoing), "on_going"));
        mItems.add(new TaskStatusBean(getString(R.string.txt_completed), "done"));
        mItems.add(new TaskStatusBean(getString(R.string.txt_canceled), "close"));
        return mItems;
    }

    public void changeStatus() {
        taskStatusModel.changeStatus(Constants.getUserId(getContext()), getView().getGroupTaskId(),
                mAdapter.getStatus(), new OnResponseListener() {
                    @Override
                    public void onSuccess(Object bean) {
                        getView().finishResultActivity();
                    }

                    @Override
                    public void onFailed(String msg, String tag) {
                        getView().showFailing(msg);
                    }
                });
    }
}
