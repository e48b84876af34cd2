/*
 * Screen where the user types text for a group and confirms it with the top bar's right-hand
 * button. The confirm tap calls the presenter's addCollect. That call can pull the room id, the
 * typed text and a list of send times from this view, and can close the screen through
 * finishActivity.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.view.View;
import android.widget.EditText;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.GroupCreateCollectPresenter;
import com.lenovo.smb.smartoffice.view.IGroupCreateCollectView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.ArrayList;

/**
 * 功能描述：创建收藏
 **/

public class GroupCreateCollectActivity extends BaseActivity<IGroupCreateCollectView, GroupCreateCollectPresenter> implements IGroupCreateCollectView {

    private EditText edittext;
    private TopBarView topBarView;

    @Override
    protected GroupCreateCollectPresenter initPresenter() {
        return new GroupCreateCollectPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_create_collect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        edittext = (EditText) findViewById(R.id.et_content);
        topBarView = (TopBarView) findViewById(R.id.topbar);
    }

    @Override
    public void initListeners() {
        // The confirm button is the only trigger for addCollect. The text is read when the
        // presenter asks for it, so edits made up to the tap are included.
        topBarView.setOnClickRightTxtListener(R.string.txt_sure, R.color.c_25b6ed, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addCollect();
            }
        });
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public String getEtContent() {
        // Returns whatever is in the field, including an empty string when nothing was typed.
        return edittext.getText().toString();
    }

    @Override
    public ArrayList<Long> getSendTime() {
        // Unchecked cast of the serializable "sendTime" extra; the result is null when the
        // launching bundle has no such entry.
        return (ArrayList<Long>) getBundle().getSerializable("sendTime");
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
