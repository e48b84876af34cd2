/*
 * Screen listing choices in a RecyclerView whose adapter and layout manager are supplied by the
 * presenter via setAdapter after init().
 */
package com.lenovo.smb.smartoffice.activity.address;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.regist.JoinTeamActivity;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.ChooseEnterPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.view.ChooseEnterView;

public class ChooseEnterActivity extends BaseFragmentActivity<ChooseEnterView, ChooseEnterPresenter> implements ChooseEnterView {

    private RecyclerView recyclerView;

    @Override
    protected ChooseEnterPresenter initPresenter() {
        return new ChooseEnterPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_enter;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Called after the RecyclerView is bound so the presenter's setAdapter callback has a
        // target.
        mPresenter.init();

    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishActivity() {
        // Closes any open JoinTeamActivity as well as this screen, so backing out does not return
        // to it.
        ActivityUtils.finishSingleActivityByClass(JoinTeamActivity.class);
        finish();
    }
}
