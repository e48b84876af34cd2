/*
 * Lists colleagues for picking, with a letter side bar for jumping through the list and a search
 * header that opens a separate search screen. A colleague picked there comes back as JSON.
 * Depending on the bundle's type flag, it is either returned to the caller as a one-element JSON
 * array under users or used as the target of a forward dialog for the message contents held by
 * IntentUtils. Finishing also closes any open TranspondActivity.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.presenter.ChooseColleaguePresenter;
import com.lenovo.smb.smartoffice.tool.IntentUtils;
import com.lenovo.smb.smartoffice.utils.ActivityUtils;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IChooseColleagueView;
import com.lenovo.smb.smartoffice.widget.RecycleViewDivider;
import com.lenovo.smb.smartoffice.widget.SideBar;
import com.lenovo.smb.smartoffice.widget.TranspondDialog;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择同事页面
 */

public class ChooseColleagueActivity extends BaseFragmentActivity<IChooseColleagueView, ChooseColleaguePresenter> implements IChooseColleagueView, View.OnClickListener {

    /*----------------------------控件---------------------------*/
    private RecyclerView lv;
    /**
     * Set only by findHeadView from the list's header view; initListeners dereferences it, so
     * findHeadView must have run first.
     */
    private LinearLayout linearlayout;
    private SideBar sidebar;
    @Override
    protected ChooseColleaguePresenter initPresenter() {
        return new ChooseColleaguePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_colleague;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) findViewById(R.id.lv);
        TextView dialog = (TextView) findViewById(R.id.tv_dialog);
        sidebar = (SideBar) findViewById(R.id.sidebar);
        sidebar.setTextView(dialog);
        sidebar.setnormalLetter();
        mPresenter.init();
    }
    @Override
    public void initListeners() {
        linearlayout.setOnClickListener(this);
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Each letter touched on the side bar is passed on to the presenter.
                mPresenter.onTouchChange(s);
            }
        });
    }

    @Override
    public List<MessageContent> getMessageData() {
        // The message contents to forward come from a static holder in IntentUtils rather than the
        // bundle, so the unchecked cast depends on what was stored there.
        return (List<MessageContent>) IntentUtils.getObj();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        // Adds another divider decoration on each call.
        lv.addItemDecoration(new RecycleViewDivider(mContext, 1, 1, mContext.getResources().getColor(R.color.c_e0e1e1)));
        lv.setAdapter(adapter);
    }


    @Override
    public void findHeadView(View view) {
        linearlayout = (LinearLayout) view.findViewById(R.id.ll_search);
    }


    @Override
    public boolean isSingle() {
        // Defaults to true when the bundle has no isSingle entry.
        return getBundle().getBoolean("isSingle", true);
    }

    @Override
    public void finishActivity() {
        // Closes the forwarding screen as well as this one, so a finished pick or forward returns
        // past both.
        ActivityUtils.finishSingleActivityByClass(TranspondActivity.class);
        finish();
    }

    @Override
    public String getAction() {
        return getBundle().getString("action", "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_search) {
            // Opens the search screen with request code 1000, which onActivityResult handles.
            JumpActivityUtils.getInstance(mContext).jumpSearchColleagueActivity(true, 1000, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && requestCode == 1000) {
            AddressListBean bean = JsonUtils.getBaseBean(data.getStringExtra("member"), AddressListBean.class);
            // With the type flag set, the pick goes back to the caller as a one-element JSON
            // array; otherwise a forward dialog sends the held messages to the colleague in a
            // private conversation, and closing the dialog finishes both screens.
            if (getBundle().getBoolean("type", false)) {
                List<AddressListBean> arrayList=new ArrayList<>();
                arrayList.add(bean);
                finishResultActivity(JsonUtils.toJsonArray(arrayList).toString());
            } else {
                new TranspondDialog(mContext, (List<MessageContent>) IntentUtils.getObj(), bean.getUserId(), bean.getUserNameEn(), Conversation.ConversationType.PRIVATE, isSingle(),isfromSyseam()).setMenuListener(new TranspondDialog.IDialogListener() {
                    @Override
                    public void finishDialog() {
                        finishActivity();
                    }
                }).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finishResultActivity(String json) {
        // The JSON goes back under users on the launching intent.
        Intent intent = getIntent();
        intent.putExtra("users", json);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public String getApiType() {
        // Maps a missing or empty api_type to an empty string.
        return TextUtils.isEmpty(getBundle().getString("api_type"))? "":getBundle().getString("api_type");
    }

    @Override
    public boolean isfromSyseam() {
        return getBundle().getBoolean("isfromSyseam",false);
    }
}
