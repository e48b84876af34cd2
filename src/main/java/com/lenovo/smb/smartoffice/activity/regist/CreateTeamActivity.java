/*
 * Collects the details for a new team (name, industry, scale and area) and leaves search, the
 * people-count dialog and creation to CreateTeamPresenter, which reads the fields back through the
 * ICreateTeamView getters. Typing a name starts a presenter search, and the results appear in the
 * RecyclerView that the presenter wires up through setAdapter. Tapping the background hides that
 * list. Industry and area are picked in other screens started with request codes 2000 and 3000,
 * and onActivityResult writes each returned text into the matching label. The isCanChange flag is
 * shared with the presenter so that a name set from code does not start another search.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.CreateTeamPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ICreateTeamView;

public class CreateTeamActivity extends BaseActivity<ICreateTeamView, CreateTeamPresenter> implements ICreateTeamView, View.OnClickListener {

    private EditText      edittext;
    private TextView      industryTv;
    private TextView      peopleTv;
    private TextView      addressTv;
    private RecyclerView  rv;
    private RelativeLayout relativelayout;
    private ImageView     imageview;
    private TextView      nextTv;

    /**
     * When true, the next afterTextChanged call is treated as a change made from code: it clears
     * the flag and skips the search. setNoChangEdit is the only place that sets it.
     */
    private boolean isCanChange = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_team;
    }

    @Override
    protected CreateTeamPresenter initPresenter() {
        return new CreateTeamPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        edittext = (EditText) findViewById(R.id.actv_team_name);
        industryTv = ((TextView) findViewById(R.id.tv_industry));
        peopleTv = ((TextView) findViewById(R.id.tv_people_num));
        addressTv = ((TextView) findViewById(R.id.tv_address));
        rv = ((RecyclerView) findViewById(R.id.rv));
        relativelayout = ((RelativeLayout) findViewById(R.id.rl_main));
        imageview = (ImageView) findViewById(R.id.iv_delete);
        nextTv = ((TextView) findViewById(R.id.tv_next));
        // Called last so that every view field above is assigned before the presenter is started.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        industryTv.setOnClickListener(this);
        addressTv.setOnClickListener(this);
        peopleTv.setOnClickListener(this);
        imageview.setOnClickListener(this);
        nextTv.setOnClickListener(this);

        relativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the main layout collapses the suggestion list.
                setRvVisibity(false);
            }
        });

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The branch is chosen on trimmed text. For example, "  " counts as empty, so the
                // list and delete icon are hidden, while "ab " searches for "ab" and shows the
                // delete icon.
                if (!isCanChange) {
                    LogUtils.e("----走了监听" + s.toString().trim());
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        setRvVisibity(false);
                        setDeleteVisib(false);
                    } else {
                        mPresenter.search(s.toString().trim());
                        setDeleteVisib(true);
                    }
                } else {
                    // text was set programmatically: skip the search once and move the cursor to the end
                    isCanChange = false;

                    if (!TextUtils.isEmpty(s)) {
                        edittext.setSelection(s.length());
                    }
                }

            }
        });

    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView.LayoutManager gridLayoutManager) {

        // Each call replaces the list's layout manager and adapter, so the latest pair from the
        // presenter wins.
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(baseQuickAdapter);

    }

    @Override
    public void setRvVisibity(boolean visibity) {
        rv.setVisibility(ViewUtils.getVisible(visibity));

    }

    @Override
    public String getEtContent() {
        // The name is trimmed here, so leading and trailing spaces never reach the presenter.
        return edittext.getText().toString().trim();
    }

    @Override
    public void setPeopleNum(String num) {
        peopleTv.setText(num);
    }

    @Override
    public void setTvName(String name) {
        // Setting the text fires afterTextChanged, which searches again unless
        // setNoChangEdit(true) was called first.
        edittext.setText(name);
    }

    @Override
    public void setDeleteVisib(boolean visibity) {
        imageview.setVisibility(ViewUtils.getVisible(visibity));

    }

    @Override
    public String getIndustry() {
        return industryTv.getText().toString().trim();
    }

    @Override
    public String getScaleText() {
        return peopleTv.getText().toString().trim();
    }

    @Override
    public String getAreaText() {
        return addressTv.getText().toString().trim();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setNoChangEdit(boolean canChange) {
        isCanChange = canChange;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_industry:
                String data = industryTv.getText().toString().trim();
                // The current industry text is passed to the picker, and request code 2000 routes
                // its reply to the industry label in onActivityResult.
                JumpActivityUtils.getInstance(mContext).jumpSelectIndustryActivity(2000,data);

                break;
            case R.id.tv_people_num:

                mPresenter.showPeopleDialog();

                break;
            case R.id.tv_address:

                // Request code 3000 routes the chosen country back to the address label.
                JumpActivityUtils.getInstance(mContext).jumpCountryActivity("create",3000);
                break;
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged with empty text, which hides both the
                // list and this delete icon.
                edittext.setText("");
                break;
            case R.id.tv_next:
                mPresenter.creatEnterprise();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the labels unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The codes match those passed in onClick: 2000 reads the "item" extra for industry and
        // 3000 reads the "country" extra for area. Any other code is ignored.
        switch (requestCode) {
            case 2000:
                String item = data.getStringExtra("item");
                industryTv.setText(item);
                break;
            case 3000:
                String countey = data.getStringExtra("country");
                addressTv.setText(countey);
                break;
        }


    }
}
