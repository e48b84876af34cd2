/*
 * Screen for choosing a new group admin from a searchable member list with a letter index. Each
 * change to the search text goes to the presenter's filter, and each touched side-bar letter goes
 * to the presenter, which owns the list shown through setAdapter. The complete button starts the
 * transfer through the presenter. It starts disabled and dimmed until setSureEnabled(true) is
 * called. On success finishResultActivity sets OK, which GroupManagerActivity matches under
 * request 1000.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.GroupManagerTransferPresenter;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.view.IGroupManagerTransferView;
import com.lenovo.smb.smartoffice.widget.SideBar;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class GroupManagerTransferActivity extends BaseActivity<IGroupManagerTransferView, GroupManagerTransferPresenter> implements IGroupManagerTransferView {
    private EditText edittext;
    private RecyclerView rv;
    private SideBar sidebar;
    private TopBarView topBarView;

    @Override
    protected GroupManagerTransferPresenter initPresenter() {
        return new GroupManagerTransferPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_manager_transfer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_search_group);
        topBarView = (TopBarView) findViewById(R.id.top_bar);
        rv = (RecyclerView) findViewById(R.id.rv);
        TextView textview = (TextView) findViewById(R.id.tv_dialog);
        sidebar = (SideBar) findViewById(R.id.sidebar);
        // The side bar shows the touched letter in this text view.
        sidebar.setTextView(textview);
        sidebar.setnormalLetter();

        // Disabled before the presenter starts, so no transfer can be sent until the presenter
        // enables the button.
        setSureEnabled(false);
        mPresenter.init();
    }

    @Override
    public void initListeners() {

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including one that clears the field, so the filter also
                // gets an empty string.
                mPresenter.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                mPresenter.onTouchChange(s);
            }
        });
        topBarView.setOnClickRightTxtListener(R.string.complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.transfer();

            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public void finishResultActivity() {
        setResult(Activity.RESULT_OK);
        // Closes this screen by class through ActivityUtils rather than by calling finish on it
        // directly.
        ActivityUtils.finishSingleActivityByClass(GroupManagerTransferActivity.class);
    }

    @Override
    public void setSureEnabled(boolean enable) {
        // A disabled button is dimmed to 60 percent opacity and an enabled one is fully opaque, so
        // the look always follows the enabled flag set below.
        if(enable)
            topBarView.getTv_right().setAlpha(1f);
        else
            topBarView.getTv_right().setAlpha(0.6f);
        topBarView.getTv_right().setEnabled(enable);
    }
}
