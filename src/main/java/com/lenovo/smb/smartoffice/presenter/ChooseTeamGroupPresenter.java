/*
 * Lists the current user's groups as targets for a forwarded message. init creates the adapter,
 * adds a header that is first handed to the view, makes each row open a TranspondDialog for that
 * group, and then fetches the group list. A successful fetch stores the list in mItems, saves each
 * group's id and name through RoomHelper and shows the list. filterData narrows mItems by group
 * name, so it needs init to have created mAdapter.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.TeamGroupAdapter;
import com.lenovo.smb.smartoffice.bean.MyGroupBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.dbhelper.RoomHelper;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IIconModel;
import com.lenovo.smb.smartoffice.model.ITeamGroupModel;
import com.lenovo.smb.smartoffice.model.impl.IconModelImpl;
import com.lenovo.smb.smartoffice.model.impl.TeamGroupModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IChooseTeamGroupView;
import com.lenovo.smb.smartoffice.widget.TranspondDialog;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ChooseTeamGroupPresenter extends BasePresenterImpl<IChooseTeamGroupView> {
    private TeamGroupAdapter mAdapter;
    private ITeamGroupModel teamGroupModel;
    /**
     * Starts empty, so filtering before the fetch returns shows an empty list.
     */
    private List<MyGroupBean> mItems = new ArrayList<>();
    private final RoomHelper roomHelper;
    private final IIconModel iIconModel;
    private final IconHelper iconHelper;

    public ChooseTeamGroupPresenter(Context context) {
        super(context);
        teamGroupModel = new TeamGroupModelImpl(getContext());
        roomHelper = RoomHelper.getInstance(getContext());
        iIconModel = new IconModelImpl(context);
        iconHelper = IconHelper.getInstance(context);
    }

    public void init() {
        mAdapter = new TeamGroupAdapter(R.layout.item_team_group, null);
        addHead();
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyGroupBean bean = mAdapter.getItem(position);
                // The dialog receives the view's message data, the clicked group's id and name,
                // the GROUP conversation type and the view's flags; when it reports finishDialog,
                // this screen closes.
                new TranspondDialog(getContext(),getView().getMessageData(),
                        bean.getGroupId(), bean.getName(), Conversation.ConversationType.GROUP,getView().isSingle(),getView().getApiType(),getView().isSingle()).
                        setMenuListener(new TranspondDialog.IDialogListener(){
                    @Override
                    public void finishDialog() {
                        getView().finishActivity();
                    }
                }).show();
            }
        });
        getGroupList();


    }

    private void addHead() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_team_group_head, null);
        // The view gets the header before it is attached, so it can bind its child views.
        getView().findHead(headView);
        mAdapter.addHeaderView(headView);
    }

    private void getGroupList() {
        teamGroupModel.getGroupList(Constants.getUserId(getContext()), new OnResponseListener<List<MyGroupBean>>() {
            @Override
            public void onSuccess(List<MyGroupBean> bean) {
                // A null or empty response changes nothing, so mItems and the shown rows keep
                // their previous data.
                if (bean != null && bean.size() > 0) {
                    mItems = bean;
                    saveToRoom(bean);
                    mAdapter.setNewData(bean);
                }
            }

            @Override
            public void onFailed(String msg, String tag) {
                getView().showFailing(msg);
            }
        });
    }

    /**
     * Makes one save call per group, with its id and name.
     */
    public void saveToRoom(List<MyGroupBean> bean){
        if (bean != null && bean.size() > 0) {
            for (int i = 0; i < bean.size(); i++) {
                roomHelper.save(bean.get(i).getGroupId(),bean.get(i).getName());
            }
        }
    }
    /**
     * An empty filter shows the full mItems list itself. Otherwise the match is a case-sensitive
     * substring test: "Dev" matches "DevOps" but not "dev team".
     */
    public void filterData(String filterStr) {
        List<MyGroupBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mItems;
        } else {
            filterDateList.clear();
            for (MyGroupBean sortModel : mItems) {
                String name = sortModel.getName();
                if (name.contains(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        mAdapter.setNewData(filterDateList);
    }

}
