/*
 * Shows a list in a RecyclerView titled with the memo string. The presenter builds the adapter and
 * layout manager during init and passes them back through setAdapter.
 */
package com.lenovo.smb.smartoffice.activity.my;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.FunctionPresenter;
import com.lenovo.smb.smartoffice.view.IFunctionView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class FunctionActivity extends BaseActivity<IFunctionView,FunctionPresenter> implements IFunctionView{
    private RecyclerView rvFunctionInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_function;
    }

    @Override
    protected FunctionPresenter initPresenter() {
        return new FunctionPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topbar= (TopBarView) findViewById(R.id.topbar);
        rvFunctionInfo=(RecyclerView) findViewById(R.id.rv_function_info);
        topbar.setTitle(getString(R.string.text_memo));
        // Runs after rvFunctionInfo is found, because setAdapter writes into it.
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        // Attaches the layout manager before the adapter so the list has a layout when items
        // arrive.
        rvFunctionInfo.setLayoutManager(layoutManager);
        rvFunctionInfo.setAdapter(adapter);
    }
}
