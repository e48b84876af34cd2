/*
 * A people picker: a user list indexed by a letter side bar, a search entry, a group entry and a
 * bottom bar whose texts and done button the presenter sets. ChoosePeoplePresenter owns the data
 * and logic. The activity binds views, forwards clicks and side-bar touches to it, and exposes the
 * launch bundle (schedule id, content, name, type, number, chosen users) through getters. The
 * presenter's jump methods open the sub-screens, and their results return to onActivityResult.
 * There, request codes 1010, 2010 and 3010 are handled alike: a "typenum" of 1 means the child
 * completed the choice, so this screen finishes too. Any other value only refreshes the list from
 * "originallist".
 */
package com.lenovo.smb.smartoffice.activity.meeting.choosepeople;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.ChoosePeoplePresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IChoosePeopleView;
import com.lenovo.smb.smartoffice.widget.SideBar;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.List;

public class ChoosePeopleActivity extends BaseActivity<IChoosePeopleView, ChoosePeoplePresenter> implements IChoosePeopleView, View.OnClickListener {
    /**
     * These extra keys are shared with the sub-screens: ChooseSearchActivity and
     * OrganizationPeopleActivity write the same strings into their results, so a rename here must
     * be matched there.
     */
    private static final String KEY = "listbean";
    private static final String KEY_ORIGINAL_LIST = "originallist";
    private static final String KEY_TYPE_NUM = "typenum";
    private TopBarView topBarView;
    private RecyclerView lv;
    private SideBar sidebar;
    private TextView xuanTv;
    private TextView successTv;
    private ImageView imageUpIv;
    private LinearLayout searchLL;
    private LinearLayout inlineSearchLL;
    private TextView cancelTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_people;
    }

    @Override
    protected ChoosePeoplePresenter initPresenter() {
        return new ChoosePeoplePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        lv = (RecyclerView) findViewById(R.id.lv);
        TextView dialogTv = (TextView) findViewById(R.id.tv_dialog);
        sidebar = (SideBar) findViewById(R.id.sidebar);
        sidebar.setTextView(dialogTv);
        xuanTv = (TextView) findViewById(R.id.tv_xuan);
        successTv = (TextView) findViewById(R.id.bt_success);
        imageUpIv = (ImageView) findViewById(R.id.iv_up);
        searchLL = (LinearLayout) findViewById(R.id.ll_search);
        inlineSearchLL = (LinearLayout) findViewById(R.id.ll_search2);
        cancelTv = (TextView) findViewById(R.id.tv_cancel);
        // init is the last step, after every view field is set, so view calls made from it find
        // the fields ready.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        xuanTv.setOnClickListener(this);
        successTv.setOnClickListener(this);
        searchLL.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        // The back arrow does not close the screen itself; it asks the presenter for a prompt
        // dialog, and a plain close without a result goes through finishActivity.
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showPromptDialog();
            }
        });
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Each letter the side bar reports is passed on as a string; what to scroll to is
                // decided in the presenter.
                mPresenter.onTouchChange(s);
            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void addHeaderView(View view) {
        // Only the group row inside the given header view is wired, with this activity as its
        // listener, so a tap reaches the ll_select_group case of onClick.
        LinearLayout ll_select_group = (LinearLayout) view.findViewById(R.id.ll_select_group);
        ll_select_group.setOnClickListener(this);
    }

    @Override
    public void setLetterList(List<String> letterlist) {
        // The side bar's letters come from the presenter rather than a fixed alphabet.
        sidebar.setLetterArray(letterlist);
    }

    @Override
    public void setSearchVisib(boolean visib) {
        // true swaps the top bar and search entry for the inline search bar inlineSearchLL. false
        // restores them.
        if (visib) {
            topBarView.setVisibility(View.GONE);
            searchLL.setVisibility(View.GONE);
            inlineSearchLL.setVisibility(View.VISIBLE);
        } else {
            topBarView.setVisibility(View.VISIBLE);
            searchLL.setVisibility(View.VISIBLE);
            inlineSearchLL.setVisibility(View.GONE);
        }
    }

    @Override
    public String getSchelduleId() {
        // getString returns null when the bundle has no entry under this key; the same holds for
        // "content" and "scheduleName" below.
        return getBundle().getString("schelduleId");
    }

    @Override
    public String getContent() {
        return getBundle().getString("content");
    }

    @Override
    public String getScheduleName() {
        return getBundle().getString("scheduleName");
    }

    @Override
    public void setImageUpvisib(boolean imageUpvisib) {
        // With true, iv_up is shown and the done button gets icon_choose_yes. With false, the
        // arrow takes the visibility ViewUtils.getVisible gives for false and the button gets
        // icon_choose_no.
        imageUpIv.setVisibility(ViewUtils.getVisible(imageUpvisib));
        if (imageUpvisib) {
            successTv.setBackground(getResources().getDrawable(R.mipmap.icon_choose_yes));
        } else {
            successTv.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
        }
    }

    @Override
    public void setSelectTv(String s) {
        xuanTv.setText(s);
    }

    @Override
    public void setDetermineTv(String s) {
        successTv.setText(s);
    }


    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        return (List<LoginUserInfoBean>) getBundle().getSerializable(KEY);
    }


    @Override
    public String getType() {
        return getBundle().getString("type");
    }

    @Override
    public int getNUmber() {
        // Falls back to 0 when the bundle has no "number".
        return getBundle().getInt("number");
    }

    @Override
    public void finishResultActivity(List<LoginUserInfoBean> allUser, List<LoginUserInfoBean> original) {
        // The launch intent is reused, so its original extras go back to the caller together with
        // the two lists.
        Intent intent = getIntent();
        // Both lists are returned: KEY holds the full selection, KEY_ORIGINAL_LIST holds the original list.
        intent.putExtra(KEY, (Serializable) allUser);
        intent.putExtra(KEY_ORIGINAL_LIST, (Serializable) original);
        setResult(RESULT_OK, intent);
        //当前的Activity被干掉
        finish();
    }

    @Override
    public void finishActivity() {
        // Closes without calling setResult here, so unless a result was set earlier the caller
        // receives RESULT_CANCELED and ignores it.
        finish();
    }

    @Override
    public void onClick(View v) {
        // The done button asks the presenter to finish with a result; the selection text opens the
        // chosen list, the search entry opens search, and the header's group row opens the
        // organization picker.
        switch (v.getId()) {
            case R.id.bt_success:
                mPresenter.finishResultActivity();
                break;
            case R.id.tv_xuan:
                mPresenter.jumpChooseChosenActivity();
                break;
            case R.id.ll_search:
                mPresenter.jumpChooseSearchActivity();
                break;
            case R.id.tv_cancel:

                break;

            case R.id.ll_select_group:
                mPresenter.jumpOrganizationPeopleActivity();
                break;
            default:
                // Any other id is only logged.
                LogUtils.e("default impl");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored entirely and leave the list as it was; this
        // includes a child closed by the system back key without setResult.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1010:
                    LogUtils.e("----走了返回--1010-");
                    if (data != null) {
                        List<LoginUserInfoBean> allUser = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY);
                        List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY_ORIGINAL_LIST);
                        // getIntExtra falls back to 0 when the child sent no "typenum".
                        int typenum = data.getIntExtra(KEY_TYPE_NUM, 0);
                        // This log line dereferences allUser, so senders must always include
                        // "listbean" for this code.
                        LogUtils.e("----走了返回--1010-" + typenum + allUser.size());
                        // Example: ChooseSearchActivity's done button sends typenum 1, so both
                        // returned lists go to the presenter and this screen finishes in turn. Its
                        // back arrow or cancel sends 0, and only the list is refreshed with
                        // originallist.
                        if (typenum == 1) {
                            mPresenter.finishResultActivity(allUser, originallist);
                        } else {
                            if (mPresenter != null) {
                                mPresenter.setmAdapterData(originallist);
                            }
                        }
                    }
                    break;
                // Same handling as 1010; only the log line differs.
                case 2010:
                    LogUtils.e("----走了返回--2010-");
                    if (data != null) {
                        List<LoginUserInfoBean> allUser = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY);
                        List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY_ORIGINAL_LIST);
                        int typenum = data.getIntExtra(KEY_TYPE_NUM, 0);
                        LogUtils.e("----走了返回--2010-" + typenum);
                        if (typenum == 1) {
                            mPresenter.finishResultActivity(allUser, originallist);
                        } else {
                            if (mPresenter != null) {
                                mPresenter.setmAdapterData(originallist);
                            }
                        }
                    }
                    break;
                // Mirrors the two cases above apart from its log line.
                case 3010:
                    LogUtils.e("----走了返回--3010-");
                    if (data != null) {
                        List<LoginUserInfoBean> allUser = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY);
                        List<LoginUserInfoBean> originallist = (List<LoginUserInfoBean>) data.getSerializableExtra(KEY_ORIGINAL_LIST);
                        int typenum = data.getIntExtra(KEY_TYPE_NUM, 0);
                        LogUtils.e("----走了返回--3010-" + typenum + "---" + allUser.size() + "---" + originallist.size());
                        if (typenum == 1) {
                            mPresenter.finishResultActivity(allUser, originallist);
                        } else {
                            if (mPresenter != null) {
                                mPresenter.setmAdapterData(originallist);
                            }
                        }
                    }
                    break;
                default:
                    // Unknown request codes are only logged.
                    LogUtils.e("default2 impl");
                    break;
            }
        }
    }
}
