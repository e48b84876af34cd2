/*
 * A search screen where each edit to the query box is sent straight to the presenter. The
 * presenter supplies the results list through setAdapter and can read the trimmed query back
 * through getEtContent. A clear control empties the box, and cancel closes the screen.
 */
package com.lenovo.smb.smartoffice.activity.device;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SearchDevicePresenter;
import com.lenovo.smb.smartoffice.view.ISearchDevideView;

public class SearchDeviceActivity extends BaseActivity<ISearchDevideView,SearchDevicePresenter> implements ISearchDevideView, View.OnClickListener {

    private RecyclerView lv;
    private EditText edittext;
    private RelativeLayout searchDeleteRl;
    private TextView cancelTv;

    @Override
    protected SearchDevicePresenter initPresenter() {
        return new SearchDevicePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_device;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) findViewById(R.id.lv);
        edittext = (EditText) findViewById(R.id.et_content);
        searchDeleteRl = (RelativeLayout) findViewById(R.id.rl_search_delete);
        cancelTv = (TextView) findViewById(R.id.btn_cancle);
        // The presenter is started only after the views are looked up. If it calls setAdapter
        // during init, the list view already exists.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        searchDeleteRl.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear control is visible only while the query is non-empty.
                if (!TextUtils.isEmpty(s)) {
                    searchDeleteRl.setVisibility(View.VISIBLE);
                } else {
                    searchDeleteRl.setVisibility(View.GONE);
                }
                // Every change, including clearing to an empty string, is sent untrimmed, so the
                // presenter sees each keystroke.
                mPresenter.sendMessage(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.rl_search_delete:
                // Emptying the box goes through the watcher, which hides the clear control and
                // sends "" to the presenter.
                edittext.setText("");
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public String getEtContent() {
        // Returns the query trimmed, unlike the raw text sent in onTextChanged.
        return edittext.getText().toString().trim();
    }


}
