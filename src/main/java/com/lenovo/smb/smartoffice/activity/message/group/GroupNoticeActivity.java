/*
 * Lists a group's notices and, for admins, offers a top-bar action that opens notice creation.
 * GroupNoticePresenter builds the list through setAdapter and reads room id and name from the
 * bundle; when a started screen returns RESULT_OK with code 1000 or 7775 the presenter reloads the
 * list.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.GroupNoticePresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IGroupNoticeView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class GroupNoticeActivity extends BaseActivity<IGroupNoticeView,GroupNoticePresenter> implements IGroupNoticeView {
    private TopBarView topbar;
    private RecyclerView lv;

    @Override
    protected GroupNoticePresenter initPresenter() {
        return new GroupNoticePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_notice;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topbar = findViewById(R.id.topbar);
        // The right text is set for every user, but only admins get a click listener for it in
        // initListeners.
        topbar.setOnRightText(R.string.text_new_group_notice);
        lv = findViewById(R.id.lv);
        lv.setFocusable(false);
        mPresenter.init();

    }

    @Override
    public void initListeners() {

        if (isAdmin()) {
            topbar.setOnClickRightTxtListener(R.string.text_new_group_notice, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 1000 is one of the two codes onActivityResult treats as a
                    // signal to reload the notices.
                    JumpActivityUtils.getInstance(mContext)
                            .jumpGroupCreateNoticeActivity(1000, getRoomId(),
                                    getRoomName());
                }
            });
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName", "");
    }

    @Override
    public boolean isAdmin() {
        // A missing isAdmin key defaults to true, so callers that omit it still get the create
        // action.
        return getBundle().getBoolean("isAdmin", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK){
            if(requestCode==1000
                    ||requestCode==7775){
                // Both codes trigger a reload through getGroupNoticeList; the returned intent data
                // is not read.
                mPresenter.getGroupNoticeList();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
