/*
 * A screen that lists the contents of one message passed in the launch bundle, with
 * CombDetailsPresenter building the adapter and the title. The activity finds the top bar and the
 * list before starting the presenter. It exposes the message and its sent time through getters and
 * tells the presenter to stop playback when the screen stops.
 */
package com.lenovo.smb.smartoffice.activity.message;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.CombDetailsPresenter;
import com.lenovo.smb.smartoffice.view.ICombDetailsView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import io.rong.imlib.model.MessageContent;

public class CombDetailsActivity extends BaseActivity<ICombDetailsView, CombDetailsPresenter> implements ICombDetailsView {

    private RecyclerView lv;
    private TopBarView topBarView;

    @Override
    protected CombDetailsPresenter initPresenter() {
        return new CombDetailsPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_comb_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.top_bar);
        lv = (RecyclerView) findViewById(R.id.lv);
        // Both views are found first, so a setAdapter or setTopBarTitle call made from init finds
        // them assigned.
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(baseQuickAdapter);
    }

    @Override
    public void setTopBarTitle(String title) {
        topBarView.setTitle(title);
    }

    @Override
    public MessageContent getIntentMsg() {
        return getBundle().getParcelable("bean");
    }

    @Override
    public long getIntentSentTime() {
        // If no sentTime was passed, the current time is used, so the message is treated as sent
        // just now.
        return getBundle().getLong("sentTime", System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here means playback ends as soon as the screen is no longer visible, not only
        // when it is destroyed.
        mPresenter.stopPlay();
    }
}
