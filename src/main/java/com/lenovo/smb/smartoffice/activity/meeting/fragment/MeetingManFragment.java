/*
 * Shows a vertical list of meeting personnel in a RecyclerView, built from a position and a JSON
 * string passed in the fragment arguments. The base class creates the presenter, and initSubViews
 * finds the list view and then starts the presenter. The view interface gives the presenter the
 * position and the parsed entries, and setAdapter takes its adapter. Each time the fragment
 * becomes visible with a presenter present, the presenter is asked to set its data again.
 */
package com.lenovo.smb.smartoffice.activity.meeting.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.EntryListBean;
import com.lenovo.smb.smartoffice.presenter.IMeetingManPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IMessageManView;

import java.util.List;

public class MeetingManFragment extends BaseFragment<IMessageManView, IMeetingManPresenter> implements IMessageManView {
    private RecyclerView rc;

    /**
     * The keys "position" and "list" must match those read back in getmPosition and getManList.
     */
    public static MeetingManFragment instantiation(int position, String json) {
        MeetingManFragment fragment = new MeetingManFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("list", json);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected IMeetingManPresenter initPresenter() {
        return new IMeetingManPresenter(mContext);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_meeting_personnel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        rc = (RecyclerView) mView.findViewById(R.id.rc);
        // rc is assigned first so that a call to setAdapter during init finds the view.
        mPresenter.init();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getmPosition() {
        return getArguments().getInt("position");
    }

    @Override
    public List<EntryListBean> getManList() {
        // The JSON is parsed again on every call; no list is cached.
        return JsonUtils.getArrayBean(getArguments().getString("list"), EntryListBean.class);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager layout = LayoutManagerUtils.getLayoutVertical(getContext());
        rc.setLayoutManager(layout);
        rc.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the presenter is created, hence the null check.
        if (getUserVisibleHint() && mPresenter!=null) {
           mPresenter.setData();
        }

    }
}
