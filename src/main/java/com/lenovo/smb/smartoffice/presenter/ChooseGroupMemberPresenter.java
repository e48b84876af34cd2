/*
 * Lets the user pick one member of a group, with a name filter over the loaded members. init
 * attaches the adapter and loads the members of the view's room. The loaded list is kept in
 * mItems, which filterData reads to rebuild what the adapter shows. Tapping a row finishes the
 * screen with that member serialized as a JSON object.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.ChooseGroupMemberAdapter;
import com.lenovo.smb.smartoffice.bean.GroupMemberBean;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupMemberModel;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.impl.GroupMemberModelImpl;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IChooseGroupMemberView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:选择群成员
 */
public class ChooseGroupMemberPresenter extends BasePresenterImpl<IChooseGroupMemberView> {
    private IGroupMemberModel memberModel = new GroupMemberModelImpl(getContext());
    /**
     * Full member list from the last successful load. filterData always filters from this list,
     * never from the rows currently shown.
     */
    private List<GroupMemberBean> mItems;
    private ChooseGroupMemberAdapter mAdapter;
    /**
     * Only page 1 is requested, and nothing in this presenter changes it.
     */
    private int page = 1;
    private final IIconModel iIconModel;
    private final IconHelper iconHelper;

    public ChooseGroupMemberPresenter(Context context) {
        super(context);
        iIconModel = new IconModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
    }

    public void init() {
        mAdapter = new ChooseGroupMemberAdapter(R.layout.item_choose_group_member, null);
        LinearLayoutManager layoutManager = LayoutManagerUtils.getLayoutVertical(getContext());
        getView().setAdapter(mAdapter, layoutManager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberBean groupMemberBean = mAdapter.getItem(position);
                // The result is a single JSON object, not an array like the colleague picker
                // returns.
                getView().finishResultActivity(JsonUtils.toJson(groupMemberBean).toString());
            }
        });
        getMemberList();
    }

    /**
     * 获取群成员列表
     */
    private void getMemberList() {
        memberModel.getGroupMember(getView().getRoomId(), page, false, new OnResponseListener<List<GroupMemberBean>>() {

            @Override
            public void onSuccess(List<GroupMemberBean> bean) {
                // Kept apart from the adapter so that clearing the filter can bring back every
                // member.
                mItems = bean;
                mAdapter.setNewData(mItems);
            }

            @Override
            public void onFailed(String msg, String tag) {
                // The view shows the message, and the list and mItems are left as they were.
                getView().showFailing(msg);
            }
        });


    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    public void filterData(String filterStr) {
        List<GroupMemberBean> filterDateList = new ArrayList<>();

        // An empty filter shows the full list again, passing mItems itself rather than a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mItems;
        } else {
            filterDateList.clear();
            for (GroupMemberBean sortModel : mItems) {
                String name = sortModel.getUserNameEn();
                // A plain substring match on the English name, so it is case-sensitive: "an"
                // matches "Ryan" but not "Anna".
                if (name.contains(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        mAdapter.setNewData(filterDateList);
    }

}
