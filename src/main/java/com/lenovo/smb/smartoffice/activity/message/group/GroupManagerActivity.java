/*
 * Group settings screen with two rows: one opens the admin transfer screen, the other asks the
 * presenter to show a menu for the group type. The presenter is initialised with the type string
 * from the launch bundle and shows the current type through setGroupType. A finished transfer
 * closes this screen with OK and true under type. The back key does the same when isChangeAdmin is
 * set; otherwise back closes with no result.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.GroupManagerPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IGroupManagerView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class GroupManagerActivity extends BaseActivity<IGroupManagerView, GroupManagerPresenter> implements IGroupManagerView, View.OnClickListener {
    private TextView textview;
    private LinearLayout transferLl, natureLl;
    /**
     * Set once a transfer has come back OK, so that back then returns the change to the caller.
     */
    private boolean isChangeAdmin = false;

    @Override
    protected GroupManagerPresenter initPresenter() {
        return new GroupManagerPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_nature;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        transferLl = (LinearLayout) findViewById(R.id.ll_group_transfer);
        natureLl = (LinearLayout) findViewById(R.id.ll_group_nature);
        TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
        textview = (TextView) findViewById(R.id.tv_nature);

        // Runs after the type text view is bound, so setGroupType has a view to write to.
        mPresenter.init(getType());
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListeners() {
        transferLl.setOnClickListener(this);
        natureLl.setOnClickListener(this);
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public String getType() {
        return getBundle().getString("type", "");
    }

    @Override
    public void finishResultActivity(boolean isChange) {
        Intent intent = new Intent();
        intent.putExtra("type",isChange);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void setGroupType(int type) {
        // type is a string resource id, so setText(int) looks up its text and never prints the
        // number.
        textview.setText(type);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_group_transfer) {
            // Request 1000 is the code that onActivityResult matches to treat the transfer as
            // done.
            JumpActivityUtils.getInstance(mContext).jumpGroupManagerTransferActivity(getRoomId(), 1000);
        } else if (v.getId() == R.id.ll_group_nature) {
            mPresenter.showMenu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A successful transfer closes this screen at once, with true under type.
                case 1000:
                    finishResultActivity(true);
                    isChangeAdmin = true;
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed here, so the base class never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isChangeAdmin){
                finishResultActivity(true);
            }
            else
                finish();

            return true;
        }
        // Other keys return false and are reported as not handled.
        return false;
    }
}
