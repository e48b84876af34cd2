/*
 * Participant picker: the launching bundle carries a JSON array of users under "json".
 * AllParticipantPresenter builds the list from it, installs its BaseQuickAdapter through
 * setAdapter, and finishes through finishResultActivity. That method returns the chosen users to
 * the caller as a JSON string under "users".
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.AllParticipantPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.view.IAllParticipantView;

import java.util.List;

/**
 * 所有参与人----选人界面
 */
public class AllParticipantActivity extends BaseFragmentActivity<IAllParticipantView, AllParticipantPresenter>
        implements IAllParticipantView, View.OnClickListener {

    private RecyclerView lv;

    @Override
    protected AllParticipantPresenter initPresenter() {
        return new AllParticipantPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_participant;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        lv = findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        // bindToRecyclerView makes the BaseQuickAdapter attach itself to lv, so setAdapter is not
        // called here; the layout manager is set first.
        adapter.bindToRecyclerView(lv);
    }

    @Override
    public List<LoginUserInfoBean> getIntentBean() {
        // A missing "json" key falls back to an empty string, so JsonUtils never receives null
        // from this call.
        return JsonUtils.getArrayBean(getBundle().getString("json", ""), LoginUserInfoBean.class);
    }

    @Override
    public void finishResultActivity(String json) {
        // The launching intent is reused as the result, so its original extras go back to the
        // caller along with "users" under RESULT_OK.
        Intent i = getIntent();
        i.putExtra("users", json);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onClick(View v) {

    }
}
