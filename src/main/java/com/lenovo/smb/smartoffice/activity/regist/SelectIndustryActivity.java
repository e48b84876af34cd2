/*
 * Lets the user pick an industry and hands the choice back to the launching screen as an activity
 * result. The launch bundle's "data" string is kept in mData and exposed to
 * SelectIndustryPresenter through getData. After the list and the text field are bound, the
 * presenter's init supplies the adapter and layout manager through setAdapter and can reach the
 * text field through getEtIndustry. finishThis returns the chosen industry under the extra "item"
 * with RESULT_OK and closes the screen.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SelectIndustryPresenter;
import com.lenovo.smb.smartoffice.view.ISelectIndustryView;

public class SelectIndustryActivity extends BaseActivity<ISelectIndustryView, SelectIndustryPresenter> implements ISelectIndustryView {
    private RecyclerView rv;
    /**
     * Value passed in by the launcher under "data"; empty when there is no bundle, but null if a
     * bundle lacks that key.
     */
    private String mData;
    private EditText mEtContent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_selecy_industry;
    }

    @Override
    protected SelectIndustryPresenter initPresenter() {
        return new SelectIndustryPresenter(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getBundle();
        if (bundle != null) {
            mData = bundle.getString("data");
        } else {
            mData = "";
        }
    }

    @Override
    public String getData() {
        return mData;
    }

    @Override
    public void initSubViews() {
        rv = (RecyclerView) findViewById(R.id.rv);
        mEtContent = (EditText) findViewById(R.id.et_content);
        // Runs only after rv and mEtContent are assigned, because setAdapter writes into rv and
        // getEtIndustry returns mEtContent.
        mPresenter.init();
    }

    @Override
    public void finishThis(String industry) {
        Intent intent = new Intent();
        // The caller must read the result under the key "item".
        intent.putExtra("item", industry);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public EditText getEtIndustry() {
        return mEtContent;
    }
}
