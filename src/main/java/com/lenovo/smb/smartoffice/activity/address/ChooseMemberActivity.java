/*
 * Member picker screen: it reads its options (room id and name, group creation, selection mode,
 * preselected users as JSON, action) from the launch bundle, shows the full list and a separate
 * selected-users list whose adapters the presenter supplies, and forwards search text, side-bar
 * letter touches and the complete button to the presenter. Finishing with a result puts the chosen
 * users back into the launching intent as JSON. The presenter drives the view through the
 * callbacks below, such as the button label, its enabled state and the group entry's visibility.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.ChooseMemberPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IChooseMemberView;
import com.lenovo.smb.smartoffice.widget.SideBar;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

public class ChooseMemberActivity extends BaseActivity<IChooseMemberView, ChooseMemberPresenter> implements IChooseMemberView, View.OnClickListener {

    private RecyclerView chooseRecyclerView;
    private RecyclerView lv;
    private TopBarView topBarView;
    private EditText edittext;
    private SideBar sidebar;
    private LinearLayout llSelectGroup;
    private ImageView ivSearchIcon;
    private long currentTime = 0;


    @Override
    protected ChooseMemberPresenter initPresenter() {
        return new ChooseMemberPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_member;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

        // All views are bound before mPresenter.init(), since the presenter's adapter callbacks
        // write into these fields.
        topBarView = (TopBarView) findViewById(R.id.topbar);
        chooseRecyclerView = (RecyclerView) findViewById(R.id.lv_choose_person);
        lv = (RecyclerView) findViewById(R.id.lv);
        llSelectGroup = (LinearLayout) findViewById(R.id.ll_select_group);
        edittext = (EditText) findViewById(R.id.et_user_search);
        TextView textview = (TextView) findViewById(R.id.tv_dialog);
        sidebar = (SideBar) findViewById(R.id.sidebar);
        ivSearchIcon = (ImageView) findViewById(R.id.iv_search_icon);
        // The side bar is given the tv_dialog TextView to display the letter being touched.
        sidebar.setTextView(textview);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        llSelectGroup.setOnClickListener(this);
        // The top bar's right text acts as the complete button and passes taps to
        // mPresenter.sure().
        topBarView.setOnClickRightTxtListener(R.string.complete, R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.sure();
            }
        });
        topBarView.setRightTxtVisible(true);
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                mPresenter.onTouchChange(s);
            }
        });
        sidebar.setnormalLetter();

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On every text change the presenter's timer is removed and then the whole current
                // text is sent, not only the changed range.
                if (currentTime == 0) {
                    currentTime = System.currentTimeMillis();
                }
                mPresenter.removeTimer();
                if (currentTime - System.currentTimeMillis() > 1000) {
                    currentTime = System.currentTimeMillis();
                }
                mPresenter.sendMessage(s.toString());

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
    public void setSelectAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        chooseRecyclerView.setLayoutManager(layoutManager);
        chooseRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getRoomId() {
        // Missing keys give an empty string rather than null because of the default value.
        return getBundle().getString("roomId", "");
    }

    @Override
    public String getCreateGroup() {
        return getBundle().getString("createGroup", "");
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName", "");
    }

    @Override
    public boolean getIsSelect() {
        return getBundle().getBoolean("isSelect", false);
    }

    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        // Returns null, not an empty list, when "users" is absent or empty; otherwise the JSON
        // array is parsed into LoginUserInfoBean objects.
        String json = getBundle().getString("users", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.getArrayBean(json, LoginUserInfoBean.class);
    }

    @Override
    public String getAction() {
        // No default is given, so this returns null when "action" was not passed.
        return getBundle().getString("action");
    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString();
    }

    @Override
    public void clearEtContent() {
        edittext.setText("");
    }

    @Override
    public RecyclerView getSelectView() {
        return chooseRecyclerView;
    }

    @Override
    public EditText getEtView() {
        return edittext;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finishResultActivity(String json) {
        // Reuses the launching intent and writes the result under "users", the same key
        // getChosenUsers reads, so a result can be fed straight back into a later launch.
        Intent intent = getIntent();
        intent.putExtra("users", json);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void isShowSelectGroup(boolean isShow) {
        llSelectGroup.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSureEnabled(boolean enable) {
        topBarView.getTv_right().setEnabled(enable);
    }

    @Override
    public void setRightTxt(int size) {
        // With nothing selected the label is the plain complete string and the search icon shows;
        // with 3 selected it reads complete + "(3)" and the icon is hidden.
        if (size == 0) {
            topBarView.setRightTxt(getString(R.string.complete));
            ivSearchIcon.setVisibility(View.VISIBLE);
        } else {
            topBarView.setRightTxt(getString(R.string.complete) + "(" + size + ")");
            ivSearchIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_select_group) {
            // Opens the team-group screen with the "createGroup" argument.
            JumpActivityUtils.getInstance(this).jumpTeamGroupActivity("createGroup");
        }
    }
}
