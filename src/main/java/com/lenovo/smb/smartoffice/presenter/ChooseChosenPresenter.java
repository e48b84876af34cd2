/*
 * Keeps the list of already-selected departments and people for the chosen-items screen. init
 * reads the selections from the view, moves departments ahead of people, gives them to the adapter
 * and sets the count label. Each delete tap edits the adapter's list in place and refreshes the
 * label again. The adapter's current list is the shared state: the delete handler,
 * getdepartmentNum and finishResultActivity all read it, and finishResultActivity hands it back to
 * the view as the result.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.SelectedPeoAdapter;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.EnterPriseHelper;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.SelectpeopleUtils;
import com.lenovo.smb.smartoffice.view.IChooseChosenView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:已选
 */
public class ChooseChosenPresenter extends BasePresenterImpl<IChooseChosenView> {
    private SelectedPeoAdapter mAdapter;
    private int allUsernum = 0;
    private int departmentNum = 0;
    private List<LoginUserInfoBean> userList = new ArrayList<>();
    private final EnterPriseHelper enterPriseHelper;

    public ChooseChosenPresenter(Context context) {
        super(context);
        enterPriseHelper = EnterPriseHelper.getInstance(getContext());
    }

    public void init() {
        // The adapter starts with the empty initial list. If the view has no chosen users, it
        // stays empty and the count label is never set.
        mAdapter = new SelectedPeoAdapter(userList);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        userList = getView().getChosenUsers();
        // sortOut builds a new list, so deletions below change the adapter's list and not the one
        // returned by getChosenUsers.
        if (userList!=null&&userList.size() > 0) {
            sortOut();
            mAdapter.setNewData(userList);
            getdepartmentNum();

        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removal is refused for a null item and for the entry whose Lenovo id
                        // matches the signed-in user, so that user can't delete themselves from
                        // the selection.
                        if (checkNotNull(mAdapter.getItem(position))) {
                            mAdapter.getData().remove(position);
                            mAdapter.setPosition(0);
                            // Passing the adapter's own, already shortened list back redraws the
                            // rows. getdepartmentNum then recounts from that same list.
                            mAdapter.setNewData(mAdapter.getData());
                            getdepartmentNum();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Despite its name, this also returns false for the signed-in user's own entry, and that is
     * what blocks the delete on that row.
     */
    private boolean checkNotNull(LoginUserInfoBean loginUserInfoBean) {
        return loginUserInfoBean != null && !TextUtils.equals(loginUserInfoBean.getLenovoId(), Constants.getLenovoId(getContext()));
    }

    public void finishResultActivity() {
        getView().finishResultActivity(mAdapter.getData());
    }

    /**
     * 统计已选部门数与人员总数
     */
    public void getdepartmentNum() {
        departmentNum = 0;
        allUsernum = 0;
        List<LoginUserInfoBean> sortList = new ArrayList<>();
        // sortList is the adapter's live list, not a copy, so it reflects every deletion made so
        // far.
        sortList = mAdapter.getData();
        for (int i = 0; i < sortList.size(); i++) {
            LogUtils.e("----测试-----" + i + sortList.get(i).getDepartName() + sortList.get(i).getName());
            // departmentNum counts only rows typed "depart". The label below shows allUsernum
            // instead, which is the size of the list SelectpeopleUtils.sortOutList returns for
            // these rows.
            if (TextUtils.equals(sortList.get(i).getType(), "depart")) {
                departmentNum++;
            }

        }
        allUsernum = SelectpeopleUtils.sortOutList(sortList, getContext()).size();



        getView().setTooberTv(String.format(getString(R.string.txt_choose_user), allUsernum));
        LogUtils.e("----测试-----"+allUsernum);

    }
    /**
     * 分类整理，部门排在人员前
     */
    public void sortOut() {
        List<LoginUserInfoBean> mPeopleList = new ArrayList<>();
        List<LoginUserInfoBean> mGroupList = new ArrayList<>();
        // A stable split in which each row keeps its relative order within its group: [user A,
        // depart X, user B, depart Y] becomes [X, Y, A, B].
        for (int i = 0; i < userList.size(); i++) {
            if (TextUtils.equals(userList.get(i).getType(), "depart")) {

                mGroupList.add(userList.get(i));

            } else {
                mPeopleList.add(userList.get(i));
            }
        }
        // Assigns a fresh list to the field rather than reordering the old one in place.
        userList = new ArrayList<>();
        userList.addAll(mGroupList);
        userList.addAll(mPeopleList);
    }

}
