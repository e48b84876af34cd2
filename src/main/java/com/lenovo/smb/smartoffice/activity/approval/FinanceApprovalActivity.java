/*
 * Collects an expense request: a type chosen from a dialog, a typed reason, and detail, approver
 * and CC lists, each shown in its own RecyclerView. The presenter builds the three adapters, calls
 * back to install them, and switches the "view all" rows on or off. People screens return under
 * codes 1007–1010. 1007 and 1009 update approvers, with a flag saying whether the list came from
 * the picker, while 1008 and 1010 update CC.
 */
package com.lenovo.smb.smartoffice.activity.approval;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.FinanceApprovalPresenter;
import com.lenovo.smb.smartoffice.utils.DeviceUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.FinanceApprovalView;

import java.util.List;

/**
 * 费用申请  Activity
 */
public class FinanceApprovalActivity extends BaseFragmentActivity<FinanceApprovalView, FinanceApprovalPresenter> implements FinanceApprovalView, View.OnClickListener {


    private RecyclerView detailRecyclerView;
    private RecyclerView approvalRecyclerView;
    private RecyclerView ccRecyclerView;
    private TextView singleTextView;
    private EditText edittext;
    private TextView approvalTextView;
    private TextView allTextView;
    private ImageView approvalImageView;
    private ImageView ccImageView;
    private LinearLayout singleLinearLayout;


    /**
     * 初始化Presenter
     */
    @Override
    protected FinanceApprovalPresenter initPresenter() {
        return new FinanceApprovalPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_finance;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        singleLinearLayout = (LinearLayout) findViewById(R.id.single_view);
        LinearLayout multipleView = (LinearLayout) findViewById(R.id.multi_view);
        LinearLayout approvalView = (LinearLayout) findViewById(R.id.approval_view);
        LinearLayout ccView = (LinearLayout) findViewById(R.id.cc_view);
        // The single and multiple rows reuse the same child ids, so tv_content, tv_name and
        // et_content are looked up inside each container; an activity-wide findViewById would
        // return only the first match.
        singleTextView = (TextView) singleLinearLayout.findViewById(R.id.tv_content);
        edittext = (EditText) multipleView.findViewById(R.id.et_content);
        ((TextView) singleLinearLayout.findViewById(R.id.tv_name)).setText(R.string.label_expense_type);
        ((TextView) multipleView.findViewById(R.id.tv_name)).setText(R.string.label_expense_reason);
        detailRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_detall);
        approvalRecyclerView = (RecyclerView) approvalView.findViewById(R.id.recyclerView_approval);

        detailRecyclerView.setNestedScrollingEnabled(false);
        approvalTextView = (TextView) approvalView.findViewById(R.id.tv_approval_all);
        approvalImageView = (ImageView) approvalView.findViewById(R.id.iv_toNext);

        allTextView = (TextView) ccView.findViewById(R.id.tv_cc_all);
        ccImageView = (ImageView) ccView.findViewById(R.id.iv_toNext_cc);
        ccRecyclerView = (RecyclerView) ccView.findViewById(R.id.recyclerView_cc);
        // Every view above must be found before init(), since the presenter's callbacks write into
        // them.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // These fields are assigned in initSubViews, which has to run before this method or they
        // are null.
        singleLinearLayout.setOnClickListener(this);
        findViewById(R.id.ll_bottom).setOnClickListener(this);
        approvalTextView.setOnClickListener(this);
        allTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                mPresenter.postForm();
                break;
            case R.id.single_view:
                hideKeyboard();
                mPresenter.showSelectDialog();
                break;
            case R.id.tv_approval_all:
                mPresenter.jumpLookAllApproval();
                break;
            case R.id.tv_cc_all:
                mPresenter.jumpLookAllcc();
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }

    @Override
    public String getType() {
        // Returns whatever text the type row shows: the last value given to setType, or the
        // layout's initial text.
        return singleTextView.getText().toString();
    }

    @Override
    public String getReason() {
        return edittext.getText().toString();
    }

    @Override
    public void setDatellAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        detailRecyclerView.setLayoutManager(layoutManager);
        detailRecyclerView.setAdapter(quickAdapter);
    }

    @Override
    public void setApprovalAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        approvalRecyclerView.setLayoutManager(layoutManager);
        approvalRecyclerView.setAdapter(quickAdapter);
    }

    @Override
    public void setCCAdapter(BaseQuickAdapter quickAdapter, RecyclerView.LayoutManager layoutManager) {
        ccRecyclerView.setLayoutManager(layoutManager);
        ccRecyclerView.setAdapter(quickAdapter);
    }

    @Override
    public void setType(String content) {
        singleTextView.setText(content);
    }

    @Override
    public void jumpChoosePeopleActivity(List<LoginUserInfoBean> items, int type, int requestCode) {
        //选人
        JumpActivityUtils.getInstance(mContext).jumpChoosePeopleActivity(items, type == 1 ? "approval" : "approvalCC", type, requestCode);
    }

    @Override
    public void jumpLookAllPeopleActiviy(List<LoginUserInfoBean> items, int type) {
        if (type == 1) {
            JumpActivityUtils.getInstance(mContext).jumpApprovalMemberActivity(items, 1009);
        } else {
            JumpActivityUtils.getInstance(mContext).jumpCCMemberActivity(items, 1010);
        }
    }

    @Override
    public void setCCLookAllVisible(int count, boolean isIMageViewShow) {
        // One flag controls both the arrow and the label. The text is still set when hidden; for
        // example, a count of 5 gives "抄送5人，查看全部".
        ccImageView.setVisibility(isIMageViewShow ? View.VISIBLE : View.GONE);
        allTextView.setVisibility(isIMageViewShow ? View.VISIBLE : View.GONE);
        allTextView.setText("抄送" + count + "人，查看全部");
    }

    @Override
    public void setApprovalLookAllVisible(int count, boolean isIMageViewShow) {
        approvalImageView.setVisibility(isIMageViewShow ? View.VISIBLE : View.GONE);
        approvalTextView.setVisibility(isIMageViewShow ? View.VISIBLE : View.GONE);
        // For example, a count of 4 gives "4人依次审批，查看全部".
        approvalTextView.setText(count + "人依次审批，查看全部");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any returned intent with a "listbean" list is applied.
        switch (requestCode) {
            case 1007:
            case 1009:
                if (data != null) {
                    List<LoginUserInfoBean> items = (List<LoginUserInfoBean>) data.getSerializableExtra("listbean");
                    // The flag is true only for 1007 (the picker) and false for 1009 (the full
                    // approver list), so the presenter can tell the two sources apart.
                    mPresenter.notifyApprovaladper(items, requestCode == 1007);
                }
                break;

            case 1008:
            case 1010:
                if (data != null) {
                    List<LoginUserInfoBean> items = (List<LoginUserInfoBean>) data.getSerializableExtra("listbean");
                    // CC results from the picker (1008) and from the full list (1010) go through
                    // the same call, with no flag.
                    mPresenter.notifyCCadper(items);
                }
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }


    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when the soft input reports itself shown; this is called before
        // the type dialog opens.
        if (DeviceUtils.isSoftInputShow(this)) {
            DeviceUtils.hideKeyboard(this);
        }
    }

}
