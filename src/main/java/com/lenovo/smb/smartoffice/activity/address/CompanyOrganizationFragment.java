/*
 * Drill-down view of a company's department tree that keeps a breadcrumb of departments. Each
 * level is a new instance of this fragment pushed onto the back stack with the department id
 * ("fid"), its name and the current breadcrumb list; on creation it trims or extends that
 * breadcrumb for its own level and hands it to the presenter. Tapping a breadcrumb pops back-stack
 * entries to reach that level, and each resume reloads the department's data and posts the
 * department name as a sticky EventBus event.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.AdressCompanyListBean;
import com.lenovo.smb.smartoffice.presenter.CompanyOrganizationPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ICompanyOrganizationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyOrganizationFragment extends BaseFragment<ICompanyOrganizationView, CompanyOrganizationPresenter> implements ICompanyOrganizationView, View.OnClickListener {
    private RecyclerView listRecyclerView;
    private RecyclerView partRecyclerView;
    private HorizontalScrollView scrollView;
    private TextView textview;
    private LinearLayout searchLinearLayout;
    private String groupId;
    private String groupName;

    /**
     * Only sets "position", so a fragment made here gets an empty groupId and a null groupName in
     * onActivityCreated.
     */
    public static CompanyOrganizationFragment instantiation(int position) {
        CompanyOrganizationFragment textFragment = new CompanyOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        textFragment.setArguments(bundle);//设置参数的方法
        return textFragment;
    }


    @Override
    protected CompanyOrganizationPresenter initPresenter() {
        return new CompanyOrganizationPresenter(mContext);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_company_organi;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        listRecyclerView = (RecyclerView) mView.findViewById(R.id.rv_list);
        partRecyclerView = (RecyclerView) mView.findViewById(R.id.rv_parts);
        scrollView = (HorizontalScrollView) mView.findViewById(R.id.hsv_scroolview);
        textview = (TextView) mView.findViewById(R.id.tv_user);
        searchLinearLayout = (LinearLayout) mView.findViewById(R.id.ll_search);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        textview.setOnClickListener(this);
        searchLinearLayout.setOnClickListener(this);
    }

    @Override
    public void setListAdapter(BaseQuickAdapter adapter) {
        // The adapter is set before the layout manager here, unlike setTopListAdapter; both are
        // set in the same call.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        listRecyclerView.setAdapter(adapter);
        listRecyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void setTopListAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        partRecyclerView.setLayoutManager(linearLayoutManager);
        partRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPartScrolllvie(int listSize) {
        // listSize is not used; after 100 ms the breadcrumb strip is scrolled fully right so its
        // newest entry is in view.
        scrollView.postDelayed(() -> scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT), 100);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_search) {
            JumpActivityUtils.getInstance(mContext).jumpSearchColleagueActivity(false);
        } else if (id == R.id.tv_user) {
            // The user label closes the whole host activity, not just this level.
            getActivity().finish();
        } else {
            LogUtils.e("default impl");

        }
    }


    @Override
    public void jumpItemchildL(String departid, String groupname) {
        // Replaces the rl_main container with a new level, tagged by group name and added to the
        // back stack so Back returns to this level; the current breadcrumb goes along as a
        // Parcelable list.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        CompanyOrganizationFragment demoFragment = new CompanyOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupName", groupname);
        bundle.putString("fid", departid);
        bundle.putParcelableArrayList("grouplist", (ArrayList<? extends Parcelable>) mPresenter.getTopList());
        demoFragment.setArguments(bundle);
        ft.replace(R.id.rl_main, demoFragment, groupname);
        ft.addToBackStack("company");
        ft.commit();
    }

    @Override
    public void jumpTopFragment(int id, String departName) {
        // Pops backStackCount - id entries, e.g. 3 entries and id 1 pop 2 to leave level 1; if id
        // is at least the count, nothing is popped.
        int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        int index = backStackCount - id;
        for (int i = 0; i < index; i++) {
            // 弹出所选层级之上的Fragment
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public String getDepartId() {
        return groupId;
    }

    @Override
    public String getDepartName() {
        return groupName;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments groupId and groupName stay null; with them a missing "fid" becomes
            // an empty string.
            groupId = getArguments().getString("fid", "");
            groupName = getArguments().getString("groupName");
            List<AdressCompanyListBean> dataList = getArguments().getParcelableArrayList("grouplist");
            int listSize = -1;
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            // Finds this department's name in the incoming breadcrumb and stops at the first
            // match.
            for (int i = 0; i < dataList.size(); i++) {
                if (groupName.equals((dataList.get(i)).getDepartName())) {
                    listSize = i;
                    break;
                }
            }
            if (listSize != -1) {
                // Found at index i, so the breadcrumb is cut to entries 0..i, e.g. [A,B,C] for B
                // becomes [A,B]; copied because subList is only a view of the original list.
                List<AdressCompanyListBean> datalist = new ArrayList<>(dataList.subList(0, listSize + 1));
                mPresenter.setGroupList(datalist);
            } else {
                // Not found, so this department is appended, e.g. [A,B] opening C gives [A,B,C].
                AdressCompanyListBean addressCompanyListBean = new AdressCompanyListBean();
                addressCompanyListBean.setId(groupId);
                addressCompanyListBean.setDepartName(groupName);
                dataList.add(addressCompanyListBean);
                mPresenter.setGroupList(dataList);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a level shown again after a pop reloads its data.
        mPresenter.getData(groupId);
        EventBus.getDefault().postSticky(groupName);
    }
}
