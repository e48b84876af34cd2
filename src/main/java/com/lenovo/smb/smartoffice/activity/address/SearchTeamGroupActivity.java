/*
 * Screen for searching team groups. Every change to the search field clears the presenter's page
 * state and then starts a new search. That search takes no argument, so the presenter can reach
 * the query only through getEtContent, and results are attached through setAdapter. Back hides the
 * keyboard before closing, and the delete button empties the field.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SearchTeamGroupPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.view.ISearchTeamGroupView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * 搜索组织界面
 */

public class SearchTeamGroupActivity extends BaseActivity<ISearchTeamGroupView, SearchTeamGroupPresenter> implements ISearchTeamGroupView, View.OnClickListener {

    private TopBarView topBarView;
    private RecyclerView lv;
    private EditText edittext;
    private RelativeLayout relativelayout;

    @Override
    protected SearchTeamGroupPresenter initPresenter() {
        return new SearchTeamGroupPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_team_group;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) findViewById(R.id.lv);
        topBarView = (TopBarView) findViewById(R.id.topbar);
        edittext = (EditText) findViewById(R.id.et_content);
        relativelayout = (RelativeLayout) findViewById(R.id.rl_search_delete);
        // Runs after all four views are bound, so setAdapter finds lv already set if the presenter
        // calls it from here.
        mPresenter.init();
    }

    @Override
    public void initListeners() {

        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not stay up once the screen closes.
                DeviceUtils.hideKeyboard(edittext);
                SearchTeamGroupActivity.this.finish();
            }
        });
        relativelayout.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // clearPage comes before searchTeamGroup so the new search does not carry on the
                // previous query's paging.
                mPresenter.clearPage();
                mPresenter.searchTeamGroup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.rl_search_delete){
            // Setting empty text also fires onTextChanged, so clearing the field resets paging and
            // runs a search with an empty query.
            edittext.setText("");
        }

    }
}
