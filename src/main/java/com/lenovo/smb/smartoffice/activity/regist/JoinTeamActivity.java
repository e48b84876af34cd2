/*
 * Entry screen for joining a team, with options to enter a team code, scan, search, create a team,
 * choose an existing enterprise or skip. The launching bundle drives it: "isskip" marks a path
 * where the skip button appears and where leaving by back or by the top-bar arrow opens the home
 * screen first. JoinTeanPresenter is started once the views are bound and reports the application
 * state through setCompanyVisible, which switches between pending, refused and default layouts.
 * Tapping the header folds the join options panel open or closed, and isVisible tracks its state.
 */
package com.lenovo.smb.smartoffice.activity.regist;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.EnterpriseBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.JoinTeanPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IJoinTeamView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class JoinTeamActivity extends BaseActivity<IJoinTeamView, JoinTeanPresenter> implements IJoinTeamView, View.OnClickListener {

    /**
     * Bound in initListeners rather than initSubViews, so it stays null until initListeners has
     * run.
     */
    private RelativeLayout mRlSelectTeam;
    private RelativeLayout joinRl;
    private LinearLayout   joinTeamLl;
    private LinearLayout   refusedTeamLl;
    private LinearLayout   joinTeamCodeLl;
    private LinearLayout   joinTeamSearchLl;
    private LinearLayout   joinTeamScannerLl;
    private LinearLayout   applyLl;
    private RelativeLayout createTeamRl;
    /**
     * Whether the join options panel is expanded. It starts collapsed, and the field changes only
     * when the header is tapped.
     */
    private boolean        isVisible   = false;
    private TextView       refuseReasonTv;
    private ImageView      imageview;
    private TextView skipTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_join_team;
    }

    @Override
    protected JoinTeanPresenter initPresenter() {
        return new JoinTeanPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        TopBarView topbar = findViewById(R.id.topbar);
        topbar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With isskip set, the home screen is opened before this screen finishes;
                // otherwise the screen only finishes.
                if(isSkip()){
                    JumpActivityUtils.getInstance(mContext).jumpHomeActivity();
                }

                finish();
            }
        });
        joinRl = ((RelativeLayout) findViewById(R.id.rl_join_team));
        joinTeamLl = ((LinearLayout) findViewById(R.id.ll_join_team));
        refusedTeamLl = ((LinearLayout) findViewById(R.id.ll_refused_team));
        joinTeamCodeLl = ((LinearLayout) findViewById(R.id.ll_join_team_code));
        joinTeamSearchLl = ((LinearLayout) findViewById(R.id.ll_join_team_search));
        joinTeamScannerLl = ((LinearLayout) findViewById(R.id.ll_join_team_scaner));
        applyLl = ((LinearLayout) findViewById(R.id.ll_applying));
        createTeamRl = ((RelativeLayout) findViewById(R.id.rl_create_team));
        refuseReasonTv = ((TextView) findViewById(R.id.tv_resufed_reason));
        imageview = ((ImageView) findViewById(R.id.iv_join_team));
        skipTv = ((TextView) findViewById(R.id.tv_skip));
        // The skip button is offered only when the bundle's isskip flag is true.
        if(!isSkip()){
            skipTv.setVisibility(View.GONE);
        }
        // Runs last so every view field is bound before the presenter starts.
        mPresenter.init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same exit logic as the top-bar arrow. The repeat check handles only the first
        // key-down.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){

            if(isSkip()){
                JumpActivityUtils.getInstance(mContext).jumpHomeActivity();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        joinTeamCodeLl.setOnClickListener(this);
        joinTeamScannerLl.setOnClickListener(this);
        createTeamRl.setOnClickListener(this);
        joinTeamSearchLl.setOnClickListener(this);
        joinRl.setOnClickListener(this);
        skipTv.setOnClickListener(this);
        mRlSelectTeam = findViewById(R.id.rl_select_team);
        mRlSelectTeam.setOnClickListener(this);
        // With no stored enterprise there is nothing to choose from, so the choose entry is
        // hidden.
        EnterpriseBean enterprise = Constants.getEnterprise(JoinTeamActivity.this);
        if(enterprise == null){
            mRlSelectTeam.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_join_team_code:
                // The isskip flag is forwarded so the code screen shows its own skip button in the
                // same case.
                JumpActivityUtils.getInstance(mContext).jumpJoinTeamCodeActivity(isSkip());
                break;
            case R.id.ll_join_team_scaner:
                JumpActivityUtils.getInstance(mContext).jumpTeamScanerActivity();
                break;
            case R.id.ll_join_team_search:
                JumpActivityUtils.getInstance(mContext).jumpSearchjoinTeamActivity();

                break;
            case R.id.rl_create_team:
                JumpActivityUtils.getInstance(mContext).jumpCreateTeamActivity();

                break;
            case R.id.rl_join_team:
                // Applies the opposite of the current state and then records it. For example, a
                // collapsed panel (false) is shown with the down arrow, and isVisible becomes
                // true.
                setLLJoinTeamState(!isVisible);
                isVisible = !isVisible;
                break;
                case R.id.rl_select_team:
                    JumpActivityUtils.getInstance(mContext).jumpChooseEnterActivity();
                break;
            case R.id.tv_skip:
                JumpActivityUtils.getInstance(mContext).jumpHomeActivity();
                finish();
                break;
        }
    }

    public String getResufedReason() {
        return getBundle().getString("reason");
    }

    @Override
    public boolean isSkip() {
        // Bundle.getBoolean returns false when "isskip" is absent, so the default path hides skip.
        return getBundle().getBoolean("isskip");
    }


    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setLLJoinTeamState(boolean isVisivity) {

        joinTeamLl.setVisibility(ViewUtils.getVisible(isVisivity));
        // The arrow image follows the panel: the down arrow when open, the right arrow when
        // closed.
        imageview.setImageResource(isVisivity ? R.mipmap.icon_right_jiantou_down : R.mipmap.icon_right_jiantou_black);
    }

    @Override
    public void setCompanyVisible(boolean isApply, boolean isRefused, String reason) {
        // There are three cases. Applying but not refused shows only the pending panel and hides
        // join and create. Refused but not applying shows the reason after the resource prefix,
        // together with both options. Neither flag shows both options. When both flags are true,
        // no view changes.
        if (isApply&&!isRefused) {
            applyLl.setVisibility(View.VISIBLE);
            joinRl.setVisibility(View.GONE);
            createTeamRl.setVisibility(View.GONE);
        } else if (isRefused && !isApply) {
            refusedTeamLl.setVisibility(View.VISIBLE);
            refuseReasonTv.setText(getString(R.string.txt_refused_reason) + reason);
            joinRl.setVisibility(View.VISIBLE);
            createTeamRl.setVisibility(View.VISIBLE);
        } else if(!isApply&&!isRefused){
            joinRl.setVisibility(View.VISIBLE);
            createTeamRl.setVisibility(View.VISIBLE);
        }

    }


}
