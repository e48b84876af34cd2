/*
 * Shows the members of a group chat in a list and hands the edited member list back to the screen
 * that opened it. GroupMemberPresenter reads the room id, name, detail, property, create flag and
 * starting user list through the bundle getters, then fills the screen through setAdatper,
 * findHeadView and setPeople. Results from screens it starts under request codes 2000 and 1000 go
 * to the presenter. Leaving by the top-bar back or the back key returns the presenter's current
 * members as the result.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.GroupMemberPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IGroupMemberView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberActivity extends BaseActivity<IGroupMemberView, GroupMemberPresenter> implements IGroupMemberView, View.OnClickListener {
    private RecyclerView lv;
    private TopBarView topBarView;
    private TextView textview;

    @Override
    protected GroupMemberPresenter initPresenter() {
        return new GroupMemberPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_member;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        // Both views are looked up before mPresenter.init(), so if the presenter calls setAdatper
        // during init, lv is already assigned.
        topBarView = findViewById(R.id.topbar);
        lv = findViewById(R.id.lv);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first, then the same result-and-finish path as the back
                // key runs, so both exits return the same data.
                DeviceUtils.hideKeyboard(GroupMemberActivity.this);
                finishResultActivity();
            }
        });

    }


    @Override
    public void setAdatper(BaseQuickAdapter adatper, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adatper);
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
    public String getGroupDetail() {
        return getBundle().getString("groupDetail", "");
    }

    @Override
    public boolean getIsCreateState() {
        return getBundle().getBoolean("isCreate", false);
    }

    @Override
    public String getProperty() {
        return getBundle().getString("property", "");
    }

    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void findHeadView(View view) {
        // Keeps the member-count label from the header view the presenter supplies; textview stays
        // null until this runs.
        textview = view.findViewById(R.id.tv_people);
    }

    @Override
    public void setPeople(int size) {
        // The update is skipped while no header has been supplied. The text_people string is used
        // as a format taking the count, so size 5 fills its placeholder with 5.
        if (textview != null) {
            String peopleSt = getResources().getString(R.string.text_people);
            String num = String.format(peopleSt, size);
            textview.setText(num);
        }
    }

    @Override
    public List<LoginUserInfoBean> getGroupUserList() {
        // Unchecked cast of the serialized extra; Bundle.getSerializable gives null when
        // groupUserBean is absent.
        return (List<LoginUserInfoBean>) getBundle().getSerializable("groupUserBean");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 2000 passes the returned list together with the original list it was edited
            // from; code 1000 passes the deleteList with an empty list as the original.
            if (requestCode == 2000) {
                List<LoginUserInfoBean> mItems = (List<LoginUserInfoBean>) data.getSerializableExtra("listbean");
                List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>) data.getSerializableExtra("originallist");

                mPresenter.updateGroupMeberData(mItems, originallist);
            } else if (requestCode == 1000) {
                List<LoginUserInfoBean> loginUserInfoBeans = (List<LoginUserInfoBean>) data.getSerializableExtra("deleteList");
                mPresenter.updateGroupMeberData(loginUserInfoBeans, new ArrayList<LoginUserInfoBean>());
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void finishResultActivity() {
        Intent intent = new Intent();
        // The userList extra carries whatever list the presenter holds at this moment, cast to
        // Serializable for the intent.
        intent.putExtra("userList", (Serializable) mPresenter.getGroupMemberData());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through finishResultActivity so the caller receives the
        // member list; any other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.e("onKeyDown", "这里走了。。。。。");
            finishResultActivity();
            return true;     //不执行父类点击事件
        }
        return false;
    }
}
