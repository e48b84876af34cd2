/*
 * Drives the group task list screen. init builds an adapter with an empty-state view, hands it to
 * the view with a vertical layout manager, and requests the first list. The assignee filter,
 * status filter and page number are fields, and every request sends their current values along
 * with the user id and the room id from the view. showMenu opens an action sheet for one of the
 * two filters. Picking an item updates that filter and the view's label, then requests the list
 * again.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupTaskAdapter;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupTaskModel;
import com.lenovo.smb.smartoffice.model.impl.GroupTaskModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IGroupTaskView;
import com.lenovo.smb.smartoffice.widget.ActionSheet;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;

public class GroupTaskPresenter extends BasePresenterImpl<IGroupTaskView> {
    private GroupTaskAdapter mAdapter;

    /**
     * Assignee filter, sent as the last argument of each list request; starts at "me", and only a
     * showMenu call with type 0 changes it.
     */
    private String assignType ="me";//all:全部，me:我的，create:我创建的
    /**
     * Status filter, sent with each list request; starts at "on_going", and only a showMenu call
     * with a nonzero type changes it.
     */
    private String taskStatus="on_going";//on_going:进行中，done:完成，close:取消

    private IGroupTaskModel taskModel;
    /**
     * Sent as the page argument of every list request; starts at 0.
     */
    private int page = 0;
    public GroupTaskPresenter(Context context) {
        super(context);
        // The model is built from the context stored by super, so it must come after the super
        // call.
        taskModel = new GroupTaskModelImpl(getContext());
    }

    public void init() {

        //创建适配器
        mAdapter = new GroupTaskAdapter(R.layout.item_group_task, null);
        // The adapter starts with no data, so this empty view, with the no-task icon and text, is
        // what the list shows until items arrive.
        mAdapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_no_task_result,R.string.txt_not_ask));
        // The adapter is attached to the view before the first request in init.
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));

        getGroupTaskList();

    }

    /**
     * 获取群任务列表
     */
    private void getGroupTaskList() {
        // Arguments in order: current user id, room id from the view, page, status, assignee. Each
        // call reads the fields at call time, so a reload after showMenu carries the newly chosen
        // filter.
        taskModel.getGroupTaskList(Constants.getUserId(getContext()),getView().getRoomId(),page,taskStatus,assignType,new OnResponseListener() {
            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }


    /**
     * A type of 0 builds the assignee menu (all, mine, created by me); any other value builds the
     * status menu (ongoing, complete, cancelled). The same type value later decides how the picked
     * item is read.
     */
    public void showMenu(int type){
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.addMenuItem(getString(type==0?R.string.txt_group_task_assign_all:R.string.txt_group_task_status_ongoing), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getString(type==0?R.string.txt_group_task_assign_my:R.string.txt_group_task_status_complete), ActionSheet.SheetItemColor.Blue)
                .addMenuItem(getString(type==0?R.string.txt_group_task_my_create:R.string.txt_group_task_status_cancel), ActionSheet.SheetItemColor.Blue)
                .setMenuListener(new ActionSheet.MenuListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // The picked item is matched by its text against the string resources used
                        // to build the menu, not by position. A text that matches none leaves the
                        // filter as it was but still updates the label and reloads.
                        if(type ==0){
                            if(item.equals(getString(R.string.txt_group_task_assign_all))){
                                assignType = "all";
                            } else if (item.equals(getString(R.string.txt_group_task_assign_my))) {
                                assignType = "me";
                            }else if(item.equals(getString(R.string.txt_group_task_my_create))){
                                assignType = "create";
                            }
                            getView().setGroupTask(item);
                        }else {
                            if (item.equals(getString(R.string.txt_group_task_status_ongoing))) {
                                taskStatus = "on_going";
                            }else if (item.equals(getString(R.string.txt_group_task_status_complete))){
                                taskStatus = "done";
                            }else if(item.equals(getString(R.string.txt_group_task_status_cancel))){
                                taskStatus = "close";
                            }
                            getView().setTaskStatus(item);
                        }
                        // Reloads after either branch, so the list reflects the filter just set.
                        getGroupTaskList();
                    }
                })
                .show();
    }

}
