package com.lenovo.smb.smartoffice.activity.message.group;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.GroupNoticeBean;
import com.lenovo.smb.smartoffice.presenter.GroupBulletinPresenter;
import com.lenovo.smb.smartoffice.utils.EmojiUtils;
import com.lenovo.smb.smartoffice.view.IGroupBulletinView;
import com.lenovo.smb.smartoffice.widget.HttpTextView;
import com.lenovo.smb.smartoffice.widget.LinkMovementClickMethod;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * One group announcement: its text and pictures, who published it and when. It comes in the
 * intent ("item") or is loaded by its id ("noticeId"); with neither the empty notice shows. Admins
 * may edit it (GroupCreateNoticeActivity) or delete it; a change closes the screen with RESULT_OK
 * so the notice list reloads. The room name comes under "roomeName".
 */
public class GroupBulletinActivity extends BaseActivity<IGroupBulletinView, GroupBulletinPresenter> implements IGroupBulletinView, View.OnClickListener {
    /**
     * The request code GroupBulletinPresenter opens the editor with.
     */
    private static final int REQUEST_EDIT = 7775;

    private TopBarView topBarView;
    private HttpTextView etEdit;
    private RecyclerView rl;
    private ScrollView scrollView;
    private View rlEmpty;
    private View llBottom;
    private TextView tvEditNotice;
    private TextView tvEditByOwner;
    private TextView tvName;
    private TextView tvTime;

    @Override
    protected GroupBulletinPresenter initPresenter() {
        return new GroupBulletinPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_bulletin;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = findViewById(R.id.topbar);
        etEdit = findViewById(R.id.et_edit);
        rl = findViewById(R.id.rl);
        scrollView = findViewById(R.id.scrollview);
        rlEmpty = findViewById(R.id.rl_empty);
        llBottom = findViewById(R.id.ll_bottom);
        tvEditNotice = findViewById(R.id.tv_edit_notice);
        tvEditByOwner = findViewById(R.id.tv_edit_by_owner);
        View header = findViewById(R.id.header);
        tvName = header.findViewById(R.id.tv_name);
        tvTime = header.findViewById(R.id.tv_time);

        topBarView.setTitle(R.string.txt_new_group_notice);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only admins edit or delete; the others are told who may.
        tvEditNotice.setVisibility(isAdmin() ? View.VISIBLE : View.GONE);
        tvEditByOwner.setVisibility(isAdmin() ? View.GONE : View.VISIBLE);
        if (isAdmin()) {
            setTitleRightText(getString(R.string.txt_delete));
        }
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        tvEditNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit_notice) {
            mPresenter.jumpEditBulletin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            setSuccess(true);
        }
    }

    @Override
    public String getRoomId() {
        return getBundle() != null ? getBundle().getString("roomId", "") : "";
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rl.setLayoutManager(layoutManager);
        rl.setAdapter(adapter);
    }

    @Override
    public void finshThis() {
        finish();
    }

    @Override
    public void setBullntinLayout() {
        scrollView.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * The title bar's text button deletes the notice.
     */
    @Override
    public void setTitleRightText(String text) {
        topBarView.setRightTxt(text);
        topBarView.setRightTxtVisible(true);
        topBarView.setOnClickRightTxtListener(R.string.txt_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delNotice();
            }
        });
    }

    @Override
    public boolean isAdmin() {
        return getBundle() != null && getBundle().getBoolean("isAdmin", false);
    }

    @Override
    public void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void setUserName(String userName) {
        tvName.setText(userName);
    }

    @Override
    public void setBulletinTime(String bulletinTime) {
        tvTime.setText(bulletinTime);
    }

    @Override
    public void setEmptyBulletin() {
        scrollView.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
        llBottom.setVisibility(isAdmin() ? View.VISIBLE : View.GONE);
        topBarView.setRightTxtVisible(false);
    }

    @Override
    public String getEtContent() {
        return etEdit.getText().toString();
    }

    @Override
    public void setEtEdit(boolean et) {
        etEdit.setFocusable(et);
        etEdit.setFocusableInTouchMode(et);
    }

    /**
     * A publish or a delete went through: the caller reloads its notices.
     */
    @Override
    public void setSuccess(boolean success) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public GroupNoticeBean.GroupNoticesBean getItem() {
        return getBundle() != null ? (GroupNoticeBean.GroupNoticesBean) getBundle().getSerializable("item") : null;
    }

    /**
     * The text with its emoji drawn and its links tappable.
     */
    @Override
    public void setNoticeText(String content) {
        if (TextUtils.isEmpty(content)) {
            etEdit.setText("");
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(EmojiUtils.getInstance().convertNormalStringToSpannableString(mContext, content));
        etEdit.setUrlText(text);
        etEdit.setMovementMethod(LinkMovementClickMethod.getInstance());
    }

    @Override
    public String getNoticeId() {
        return getBundle() != null ? getBundle().getString("noticeId", "") : "";
    }

    @Override
    public String getRoomName() {
        return getBundle() != null ? getBundle().getString("roomeName", "") : "";
    }
}
