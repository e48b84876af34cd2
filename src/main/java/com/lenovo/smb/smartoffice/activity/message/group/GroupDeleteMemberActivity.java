/*
 * Screen that lists group members for deletion and sends the choice either to the presenter or
 * back to the caller. initSubViews binds the list and the search field before the presenter's
 * init, which fills the list through setAdatper. The launch bundle carries the room id, the room
 * name, an admin flag and a member list under groupUserBean. Whether that list is empty decides
 * what the delete button does.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.GroupDeleteMemberPresenter;
import com.lenovo.smb.smartoffice.view.IGroupDeleteMemberView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.List;

public class GroupDeleteMemberActivity extends BaseActivity<IGroupDeleteMemberView, GroupDeleteMemberPresenter> implements IGroupDeleteMemberView {
    private RecyclerView lv;
    private EditText edittext;
    private TopBarView topBarView;
    @Override
    protected GroupDeleteMemberPresenter initPresenter() {
        return new GroupDeleteMemberPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_delete_member;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initSubViews() {

        topBarView = (TopBarView) findViewById(R.id.topbar);
        lv = (RecyclerView) findViewById(R.id.lv);
        edittext = (EditText) findViewById(R.id.et_content);
        mPresenter.init();

    }

    @Override
    public void initListeners() {

        topBarView.setOnClickRightTxtListener(R.string.delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty passed-in list the presenter performs the deletion. Otherwise the
                // selected people go into the launching intent under deleteList and come back to
                // the caller with OK. The list must be present in the bundle, since isEmpty is
                // called on it directly.
                if (getGroupUserList().isEmpty()){
                    mPresenter.deleteMember();
                }else{
                    Intent intent = getIntent();
                    intent.putExtra("deleteList", (Serializable) mPresenter.getDeleteSelectedPeople());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        topBarView.setRightTxtVisible(true);

    }

    @Override
    public void setAdatper(BaseQuickAdapter adatper, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adatper);
    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public boolean getIsAdmin() {
        // A missing flag counts as not admin.
        return getBundle().getBoolean("isAdmin",false);
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId","");
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName","");
    }

    @Override
    public void finishResultActivity() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setSureEnabled(boolean enable) {

        // Only the enabled state of the delete text changes; its look is left to the view.
        topBarView.getTv_right().setEnabled(enable);
    }

    @Override
    public List<LoginUserInfoBean> getGroupUserList() {
        // Unchecked cast of whatever was stored under groupUserBean.
        return (List<LoginUserInfoBean>) getBundle().getSerializable("groupUserBean");
    }


}
