/*
 * A screen that shows a list of group types built by CreateGroupTypePresenter; the activity only
 * finds the RecyclerView, starts the presenter and accepts the adapter it returns.
 */
package com.lenovo.smb.smartoffice.activity.message;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.CreateGroupTypePresenter;
import com.lenovo.smb.smartoffice.view.ICreateGroupTypeView;

public class CreateGroupTypeActivity extends BaseFragmentActivity<ICreateGroupTypeView, CreateGroupTypePresenter> implements ICreateGroupTypeView{
    private RecyclerView lv;

    @Override
    protected CreateGroupTypePresenter initPresenter() {
        return new CreateGroupTypePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_group_type;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        // bindToRecyclerView sets the adapter on lv and lets the adapter keep a reference to the
        // list, instead of the plain setAdapter used by the other screens.
        adapter.bindToRecyclerView(lv);
    }
}
