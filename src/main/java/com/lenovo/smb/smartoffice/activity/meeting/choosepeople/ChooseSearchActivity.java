/*
 * Lets the user search for people by typed text and pick from the matches. ChooseSearchPresenter
 * does the searching and selection: every text change is forwarded to it. It drives the list and
 * the bottom bar through setAdapter, setSelectTv, setDetermineTv and setImageUpvisib. Input comes
 * from the launch bundle ("listbean", "groupbean", "type", "number"). The screen closes through
 * finishResultActivity with both lists and a "typenum": the back arrow and cancel request 0 and
 * the done button requests 1. The callers shown treat 1 as "finish as well" and anything else as
 * "refresh the list".
 */
package com.lenovo.smb.smartoffice.activity.meeting.choosepeople;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.ChooseSearchPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IChooseSearchView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.List;

public class ChooseSearchActivity extends BaseActivity<IChooseSearchView, ChooseSearchPresenter> implements IChooseSearchView, View.OnClickListener {
    private TopBarView topBarView;
    private EditText edittext;
    private RecyclerView rc;
    private RelativeLayout deleteRl;
    private TextView selectTv;
    private TextView successTv;
    private ImageView imageUpIv;
    private TextView cancelTv;
    private long currentTime = 0L;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_search;
    }

    @Override
    protected ChooseSearchPresenter initPresenter() {
        return new ChooseSearchPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        edittext = (EditText) findViewById(R.id.et_user_search);
        rc = (RecyclerView) findViewById(R.id.rc);
        deleteRl = (RelativeLayout) findViewById(R.id.iv_delete);
        selectTv = (TextView) findViewById(R.id.tv_xuan);
        successTv = (TextView) findViewById(R.id.bt_success);
        imageUpIv = (ImageView) findViewById(R.id.iv_up);
        cancelTv = (TextView) findViewById(R.id.tv_cancel);
        mPresenter.init();
        // The keyboard opens on the search field as soon as the views are bound and the presenter
        // is set up.
        DeviceUtils.showKeyboard(edittext);
    }

    @Override
    public void initListeners() {
        // The no-result hint goes to the presenter before the text watcher is added, so setting it
        // up is not a text change.
        mPresenter.noSearchResult(getString(R.string.txt_search_none_notice_hint), "");
        cancelTv.setOnClickListener(this);
        selectTv.setOnClickListener(this);
        successTv.setOnClickListener(this);
        deleteRl.setOnClickListener(this);
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes through the presenter with type 0, so the caller only refreshes its
                // list.
                mPresenter.finishResultActivity(0);
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (currentTime == 0L) {
                    currentTime = System.currentTimeMillis();
                }
                // On every change removeTimer comes before sendMessage, so the presenter is told
                // to drop any pending timer before it receives the newest text.
                mPresenter.removeTimer();
                if (currentTime - System.currentTimeMillis() > 1000) {
                    currentTime = System.currentTimeMillis();
                }
                // s is the whole current text, not just the typed characters: typing "a" then "b"
                // sends "a" and then "ab".
                mPresenter.sendMessage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rc.setLayoutManager(layoutManager);
        rc.setAdapter(adapter);
    }

    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        return (List<LoginUserInfoBean>) getBundle().getSerializable("listbean");
    }

    @Override
    public List<LoginUserInfoBean> getgroupbean() {
        // Holds whatever the opener stored under "groupbean"; OrganizationPeopleActivity forwards
        // its own launch value here.
        return (List<LoginUserInfoBean>) getBundle().getSerializable("groupbean");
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
    public void setImageUpvisib(boolean imageUpvisib) {
        imageUpIv.setVisibility(ViewUtils.getVisible(imageUpvisib));
        if (imageUpvisib) {
            successTv.setBackground(getResources().getDrawable(R.mipmap.icon_choose_yes));
        } else {
            successTv.setBackground(getResources().getDrawable(R.mipmap.icon_choose_no));
        }
    }

    @Override
    public void setSelectTv(String s) {
        selectTv.setText(s);
    }

    @Override
    public void setDetermineTv(String s) {
        successTv.setText(s);
    }


    @Override
    public String getEtContent() {
        // Surrounding whitespace is dropped: " ann " gives "ann", and all-space input gives "".
        return edittext.getText().toString().trim();
    }

    @Override
    public void clearEtContent() {
        // setText("") fires the text watcher, so clearing the field also sends "" to the
        // presenter.
        edittext.setText("");
    }

    @Override
    public void finishResultActivity(List<LoginUserInfoBean> allUser, List<LoginUserInfoBean> original, int type) {
        LogUtils.e("---返回---finishResultActivity" + type + allUser.size() + original.size());
        // The launch intent is reused as the result, so its original extras travel back as well.
        Intent intent = getIntent();
        intent.putExtra("listbean", (Serializable) allUser);
        intent.putExtra("originallist", (Serializable) original);
        intent.putExtra("typenum", type);
        setResult(RESULT_OK, intent);
        //当前的Activity被干掉
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                clearEtContent();
                break;
            case R.id.tv_cancel:
                LogUtils.e("---返回---" + "cancelTv");
                // Cancel ends the screen the same way as the back arrow, with type 0.
                mPresenter.finishResultActivity(0);
                break;
            case R.id.tv_xuan:
                mPresenter.jumpChooseChosenActivity();
                break;
            case R.id.bt_success:
                LogUtils.e("---返回---" + "successTv");
                // Done reports type 1, so each caller in the shown chain also finishes instead of
                // just refreshing.
                mPresenter.finishResultActivity(1);
                break;
            default:
                LogUtils.e("default implement");
                break;
        }
    }
}
