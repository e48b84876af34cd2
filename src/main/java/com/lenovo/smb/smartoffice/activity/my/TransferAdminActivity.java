/*
 * Screen for picking a member to receive the admin role, with a search field above a member list.
 * Every text change sends the current text to TransferAdminPresenter.searchMembers. The presenter
 * supplies the list's adapter through setmAdapter. It can read the trimmed query through
 * getEtContent, reach the list through getRecyclerView, and close the screen through
 * finishmActivity.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.presenter.TransferAdminPresenter;
import com.lenovo.smb.smartoffice.view.ITransferAdminView;

public class TransferAdminActivity extends BaseFragmentActivity<ITransferAdminView, TransferAdminPresenter> implements ITransferAdminView {


    private EditText edittext;

    private RecyclerView recyclerView;


    @Override
    protected TransferAdminPresenter initPresenter() {
        return new TransferAdminPresenter(mContext);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_transer_admin;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_content);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw, untrimmed text is sent on each change, so " Li " is passed with its
                // spaces, unlike getEtContent.
                mPresenter.searchMembers(edittext.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // init runs after the watcher is attached and the list is looked up, so both are ready for
        // the adapter the presenter supplies.
        mPresenter.init();
    }


    @Override
    public void setmAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    public String getEtContent() {
        // Trims the text, so a field holding only spaces returns "".
        return edittext.getText().toString().trim();
    }

    @Override
    public void finishmActivity() {
        finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
