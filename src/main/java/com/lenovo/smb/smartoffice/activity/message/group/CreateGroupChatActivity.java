package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.CreateGroupChatPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.view.ICreateGroupChatView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Creating a group chat (layout activity_create_group_chat): its name, its members (added through
 * the people picker, removed through the delete screen) and, for an enterprise user, its type.
 * The members come as "user" (JSON) or "listbean" with "originallist"; a group made from a
 * schedule also brings "type", "scheduleid", "scheduleName" and "content".
 */
public class CreateGroupChatActivity extends BaseActivity<ICreateGroupChatView, CreateGroupChatPresenter> implements ICreateGroupChatView, View.OnClickListener {
    /**
     * The request codes the delete screen and the people picker answer under.
     */
    private static final int REQUEST_MEMBERS = 1000;
    private static final int REQUEST_PICK = 2000;

    private EditText etGroupName;
    private RecyclerView rvGroupMember;
    private RecyclerView rvGroupType;
    private View llGroupType;
    private TextView tvCreate;
    private TextView tvViewAll;

    @Override
    protected CreateGroupChatPresenter initPresenter() {
        return new CreateGroupChatPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_group_chat;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topBarView = findViewById(R.id.topbar);
        topBarView.setTitle(R.string.txt_create_group_chat);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etGroupName = findViewById(R.id.et_group_name);
        rvGroupMember = findViewById(R.id.rv_group_member);
        rvGroupType = findViewById(R.id.rv_group_type);
        llGroupType = findViewById(R.id.ll_group_type);
        tvCreate = findViewById(R.id.tv_create);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        tvCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_create) {
            mPresenter.createGroupChat();
        }
    }

    /**
     * The picker hands back the members ("listbean", "originallist"), the delete screen what is
     * left ("deleteList").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_MEMBERS && requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        if (data.hasExtra("deleteList")) {
            mPresenter.updateDalete((List<LoginUserInfoBean>) data.getSerializableExtra("deleteList"));
        } else if (data.hasExtra("listbean")) {
            mPresenter.updateGroupMeberData((List<LoginUserInfoBean>) data.getSerializableExtra("listbean"),
                    (List<LoginUserInfoBean>) data.getSerializableExtra("originallist"));
        }
    }

    @Override
    public String getType() {
        return getExtra("type");
    }

    @Override
    public void setViewAll(View view) {
        tvViewAll = view.findViewById(R.id.tv_view_all);
    }

    @Override
    public void setViewAllText(int text) {
        if (tvViewAll != null) {
            tvViewAll.setText(String.format(getString(R.string.text_people), text));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public String getGroupName() {
        return etGroupName.getText().toString().trim();
    }

    @Override
    public List<LoginUserInfoBean> groupList() {
        List<LoginUserInfoBean> list = getBundle() != null ? (List<LoginUserInfoBean>) getBundle().getSerializable("originallist") : null;
        return list == null ? new ArrayList<LoginUserInfoBean>() : list;
    }

    @Override
    public void setRvGroupType(BaseQuickAdapter adapter) {
        rvGroupType.setLayoutManager(new LinearLayoutManager(mContext));
        rvGroupType.setAdapter(adapter);
    }

    @Override
    public void setRvGroupMeberAdapter(BaseQuickAdapter adapter) {
        rvGroupMember.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvGroupMember.setAdapter(adapter);
    }

    @Override
    public void setCreateButtonEnabled(boolean isCreateEnabled) {
        tvCreate.setEnabled(isCreateEnabled);
    }

    @Override
    public void showGroupTypeView(boolean isScheduleVisible) {
        llGroupType.setVisibility(isScheduleVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getScheduleName() {
        return getExtra("scheduleName");
    }

    @Override
    public String getSheduleid() {
        return getExtra("scheduleid");
    }

    /**
     * The members to start with: the "listbean" list, else the "user" JSON, else none.
     */
    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        if (getBundle() == null) {
            return new ArrayList<>();
        }
        List<LoginUserInfoBean> list = (List<LoginUserInfoBean>) getBundle().getSerializable("listbean");
        if (list != null) {
            return list;
        }
        String json = getBundle().getString("user", "");
        return TextUtils.isEmpty(json) ? new ArrayList<LoginUserInfoBean>() : JsonUtils.getArrayBean(json, LoginUserInfoBean.class);
    }

    @Override
    public String getContent() {
        return getExtra("content");
    }

    private String getExtra(String key) {
        return getBundle() != null ? getBundle().getString(key, "") : "";
    }
}
