/*
 * Shows the meeting tab: an empty-state prompt to join an enterprise, or the meeting-room list.
 * The choice depends on whether Constants holds an enterprise number for this context. That check
 * runs on every onResume and again in getJudgingbusiness, which also asks the presenter to load
 * the rooms. The presenter is started in initSubViews and returns the list adapter through
 * setAdapter. The prompt's tap opens the join-team screen.
 */
package com.lenovo.smb.smartoffice.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.MeetingPresenter;
import com.lenovo.smb.smartoffice.utils.CardUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IMeetingView;

public class MeetingFragment extends BaseFragment<IMeetingView, MeetingPresenter> implements IMeetingView,View.OnClickListener {

    private RecyclerView rc;
    private View dataView;
    private LinearLayout linearlayout;
    private TextView textview;

    /**
     * Stores the tab position in the arguments; this class never reads it back.
     */
    public static MeetingFragment instantiation(int position) {
        MeetingFragment listview = new MeetingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        listview.setArguments(bundle);
        return listview;
    }
    @Override
    protected MeetingPresenter initPresenter() {
        return new MeetingPresenter(getContext());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_imeeting;
    }

    @Override
    public void initData() {

    }
    @Override
    public void initSubViews() {
        linearlayout= (LinearLayout) mView.findViewById(R.id.ll_meet);
        dataView = mView.findViewById(R.id.ll_no_data);
        rc= (RecyclerView) mView.findViewById(R.id.rc);
        textview= (TextView) mView.findViewById(R.id.tv_addenterprise);
        CardView cardview = (CardView) mView.findViewById(R.id.card_view);
        // Gives the card custom shadow colours taken from the two colour resources.
        CardUtils.setCardShadowColor(cardview, getResources().getColor(R.color.c_22000000), getResources().getColor(R.color.c_00000000));
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        textview.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The views exist only after initSubViews, so an earlier resume leaves visibility
        // unchanged.
        if (dataView != null && linearlayout != null) {
            // TextUtils.isEmpty is true for both null and a zero-length number, and either case
            // shows the prompt and hides the list.
            if (TextUtils.isEmpty(Constants.getEnterpriseNumber(mContext))) {
                dataView.setVisibility(View.VISIBLE);
                linearlayout.setVisibility(View.GONE);

            } else {
                dataView.setVisibility(View.GONE);
                linearlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Public so the host can re-run the check; unlike onResume it also loads the meeting rooms.
     */
    public void getJudgingbusiness() {
        if (dataView != null && linearlayout != null) {
            if (TextUtils.isEmpty(Constants.getEnterpriseNumber(mContext))) {   //当没有绑定企业号
                dataView.setVisibility(View.VISIBLE);
                linearlayout.setVisibility(View.GONE);

            } else {   //绑定企业号
                dataView.setVisibility(View.GONE);
                linearlayout.setVisibility(View.VISIBLE);
            }
        }

        // Skipped while the presenter has not been created yet.
        if (mPresenter != null)
            mPresenter.getMeetingRoom();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rc.setLayoutManager(layoutManager);
        rc.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_addenterprise){
            // Opens the same join-team screen as the create/join row on the contacts tab.
            JumpActivityUtils.getInstance(mContext).jumpJoinTeamActivity("",false);
        }

    }
}
