/*
 * Lets the user pick a group type from a list and submit it. GroupTypeSelectPresenter supplies the
 * adapter, reads the current outOrInner value and the room id from the bundle, and on submit
 * applies the choice through setOutOrInnerState; finishResultActivity then reports success.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.GroupTypeSelectPresenter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IGroupTypeSelectView;

public class GroupTypeSelectActivity extends BaseFragmentActivity<IGroupTypeSelectView, GroupTypeSelectPresenter> implements IGroupTypeSelectView, View.OnClickListener {
    private RecyclerView mRv;
    private TextView mTvSubmit;

    @Override
    protected GroupTypeSelectPresenter initPresenter() {
        // Built with the activity itself rather than mContext, which the other group screens pass.
        return new GroupTypeSelectPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_type_select;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        mRv = findViewById(R.id.rv);
        mTvSubmit = findViewById(R.id.tv_submit);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // The layout manager is fixed here as vertical, so the presenter passes only the adapter.
        mRv.setLayoutManager(LayoutManagerUtils.getLayoutVertical(this));
        mRv.setAdapter(adapter);
    }

    @Override
    public String getOutOrInner() {
        // No default is given, so Bundle.getString returns null when outOrInner is absent.
        return getBundle().getString("outOrInner");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                mPresenter.setOutOrInnerState();
                break;
        }
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public void finishResultActivity() {
        // Only RESULT_OK is sent, with no data intent, so the caller learns just that the submit
        // finished.
        setResult(RESULT_OK);
        finish();
    }
}
