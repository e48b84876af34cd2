/*
 * Lets the user pick a post and returns it to the launching screen as an activity result. Once the
 * list is bound, SelectPostPresenter's init supplies the adapter and layout manager through
 * setAdapter. finshThis returns the chosen post under the extra "post" with RESULT_OK and closes
 * the screen.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SelectPostPresenter;
import com.lenovo.smb.smartoffice.view.ISelectPostView;

public class SelectPostActivity extends BaseActivity<ISelectPostView, SelectPostPresenter> implements ISelectPostView {
    private RecyclerView rv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_post;
    }

    @Override
    protected SelectPostPresenter initPresenter() {
        // Builds the presenter from the base class's mContext rather than from this activity.
        return new SelectPostPresenter(mContext);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        rv = (RecyclerView) findViewById(R.id.rv);
        // rv is assigned first because the presenter's init ends up in setAdapter, which uses rv.
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public void finshThis(String post) {
        Intent intent = new Intent();
        // The caller must read the result under the key "post", not "item" as the industry screen
        // uses.
        intent.putExtra("post", post);
        setResult(RESULT_OK, intent);
        finish();
    }
}
