/*
 * Shows the user's group list with a live search box; the presenter builds the list and hands the
 * adapter back through setAdapter. Launch flags (createGroup, transpond, isSingle, isfromSyseam)
 * are read from the bundle through the view interface. The list is reloaded on every resume.
 * Leaving the screen also hides the keyboard and closes any open TranspondActivity.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.TranspondActivity;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.MyGroupPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.InputWatcherUtils;
import com.lenovo.smb.smartoffice.view.IMyGroupView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * 我的群列表
 */

public class MyGroupActivity extends BaseActivity<IMyGroupView, MyGroupPresenter> implements IMyGroupView,View.OnClickListener {

    private RecyclerView lv;
    private TopBarView topBarView;
    private EditText edittext;

    @Override
    protected MyGroupPresenter initPresenter() {
        return new MyGroupPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_group;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        lv = (RecyclerView) findViewById(R.id.lv);
        edittext = (EditText) findViewById(R.id.et_content);
        RelativeLayout relativelayout = (RelativeLayout) findViewById(R.id.rl_search_delete);
        // The helper is given both the clear-button layout and the field, and is registered as a
        // text listener; the click on that layout is handled in onClick.
        InputWatcherUtils inputWatcherUtils = new InputWatcherUtils(relativelayout,edittext);
        edittext.addTextChangedListener(inputWatcherUtils);
        relativelayout.setOnClickListener(this);
        // This comes after the view lookups, because a setAdapter callback from the presenter
        // dereferences lv.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // Live filtering is attached only when createGroup is null or empty. On each change the
        // whole current text, not the typed delta, goes to filterData.
        if (TextUtils.isEmpty(getCreateGroup())) {
            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mPresenter.filterData(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // Back goes through finishActivity, so the keyboard is hidden and the forwarding screen is
        // closed as well.
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(quickAdapter);
    }

    @Override
    public void setPromptVisible(boolean visible) {

    }

    @Override
    public void clearEtContent() {
        edittext.setText("");
    }

    @Override
    public String getEtSearchContent() {
        return edittext.getText().toString();
    }

    /**
     * Falls back to an empty string when there is no bundle; getString can still return null for a
     * missing key, and TextUtils.isEmpty treats both cases alike.
     */
    @Override
    public String getCreateGroup() {
        if (getBundle() != null) {
            return getBundle().getString("createGroup");
        }
        return "";
    }

    @Override
    public void finishActivity() {
        DeviceUtils.hideKeyboard(edittext);
        // TranspondActivity is closed by class, so the forwarding screen that may have opened this
        // list does not stay open under it.
        ActivityUtils.finishSingleActivityByClass(TranspondActivity.class);
        finish();
    }

    @Override
    public boolean getTranspond() {
        return getBundle() != null && getBundle().getBoolean("transpond", false);
    }

    @Override
    public boolean isSingle() {
        // The default true applies only when a bundle exists. With no bundle this returns false,
        // but a bundle without the key gives true.
        return getBundle() != null && getBundle().getBoolean("isSingle", true);
    }

    @Override
    public boolean isfromSyseam() {
        return getBundle() != null && getBundle().getBoolean("isfromSyseam", false);
    }

    @Override
    public void onClick(View v) {
        // Emptying the field fires the text watchers, so when filtering is attached filterData("")
        // runs and the list is filtered again from an empty query.
        if (v.getId() == R.id.rl_search_delete) {
            edittext.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display too, after initSubViews has called init.
        mPresenter.getGroupList();
    }
}
