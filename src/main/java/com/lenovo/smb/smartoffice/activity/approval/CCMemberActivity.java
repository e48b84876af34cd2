/*
 * Lists the CC recipients passed in under "listbean", lets the presenter edit them, and returns
 * the edited list to the caller. The top-bar back button and the hardware back key both finish
 * with RESULT_OK and the presenter's current selection, so leaving by either route hands a list
 * back.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.CCMemberPresenter;
import com.lenovo.smb.smartoffice.view.ICCMemberView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.List;

/**
 * 所有抄送人 界面
 */
public class CCMemberActivity extends BaseFragmentActivity<ICCMemberView, CCMemberPresenter> implements ICCMemberView {
    private static final String DATAKEY = "listbean";
    private RecyclerView recyclerView;


    /**
     * 初始化Presenter
     */
    @Override
    protected CCMemberPresenter initPresenter() {
        return new CCMemberPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_approval_cc;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = (TopBarView) findViewById(R.id.top_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishResultActivity(mPresenter.getSelectData());
            }
        });
        mPresenter.init();
    }

    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        // Unchecked cast: the caller must store a serializable List<LoginUserInfoBean> under
        // "listbean"; without it this returns null.
        return (List<LoginUserInfoBean>) getBundle().getSerializable(DATAKEY);
    }


    /**
     * Left empty, so no count label is shown on this screen even if the presenter reports one.
     */
    @Override
    public void setTv_num(int count) {

    }


    @Override
    public void setAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(quickAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1008 is handled, and the result code is not checked; any returned intent carrying a
        // list updates the adapter.
        switch (requestCode) {
            case 1008:
                if (data != null) {
                    List<LoginUserInfoBean> items = (List<LoginUserInfoBean>) data.getSerializableExtra(DATAKEY);
                    mPresenter.notifyAdaper(items);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here guarantees the result is set before finishing instead of the
        // default cancel.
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
        // The launching intent is reused as the result, so its original extras go back with the
        // updated list.
        Intent intent = getIntent();
        intent.putExtra(DATAKEY, (Serializable) allUser);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
