/*
 * Lists the approvers passed in under "listbean", lets the presenter edit them, and hands the
 * edited list back to the caller. Both the top-bar back button and the hardware back key finish
 * with RESULT_OK and the presenter's current selection. Leaving by either route therefore returns
 * a list, even when nothing changed.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.ApprovalMemberPresenter;
import com.lenovo.smb.smartoffice.view.IApprovalMemberView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.List;

/**
 * 所有审批人 界面
 */
public class ApprovalMemberActivity extends BaseFragmentActivity<IApprovalMemberView, ApprovalMemberPresenter> implements IApprovalMemberView {
    private static final String DATAKEY = "listbean";
    private TextView tv_num;
    private RecyclerView recyclerView;


    /**
     * 初始化Presenter
     */
    @Override
    protected ApprovalMemberPresenter initPresenter() {
        return new ApprovalMemberPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_approval_member;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishResultActivity(mPresenter.getSelectData());
            }
        });

        tv_num = (TextView) findViewById(R.id.tv_num);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mPresenter.init();
    }


    @Override
    public void setTv_num(int count) {
        // With a count of 3 the label reads "3人依次审批".
        tv_num.setText(count + "人依次审批");
    }

    @Override
    public void setAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(quickAdapter);
    }

    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        // The caller must put a serializable List<LoginUserInfoBean> under "listbean"; the cast is
        // unchecked, and a missing key returns null.
        return (List<LoginUserInfoBean>) getBundle().getSerializable(DATAKEY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1007 is handled, and the result code is not checked, so any returned intent that
        // carries a list is applied.
        switch (requestCode) {
            case 1007:
                if (data != null) {
                    List<LoginUserInfoBean> items = (List<LoginUserInfoBean>) data.getSerializableExtra(DATAKEY);
                    mPresenter.notifyAdaper(items);
                }

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish without a result never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishResultActivity(mPresenter.getSelectData());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 点击返回 事件
     */
    public void finishResultActivity(List<LoginUserInfoBean> allUser) {
        // The launching intent is reused, so its other extras go back to the caller along with the
        // new list under "listbean".
        Intent intent = getIntent();
        intent.putExtra(DATAKEY, (Serializable) allUser);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
