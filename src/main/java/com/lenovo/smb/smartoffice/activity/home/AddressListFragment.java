/*
 * Shows the contacts tab: a list with a header of entry rows, an alphabet side bar, and a badge of
 * pending requests. AddressListPresenter is started in initSubViews and drives the screen. It
 * hands back the adapter and header view through setAdapter and findHeadView, and reports data
 * through the other IAddressListView setters. A full reload runs whenever setUserVisibleHint(true)
 * is called, including when the ADD_OR_DELETE_USER string arrives on EventBus. The bus
 * registration lasts from initSubViews to onDestroy. Each badge update also pushes the summed
 * count to HomeActivity so both badges agree.
 */
package com.lenovo.smb.smartoffice.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.HomeActivity;
import com.lenovo.smb.smartoffice.activity.externalcontacts.ExternalContactsActivity;
import com.lenovo.smb.smartoffice.activity.externalcontacts.RegisterContactsActivity;
import com.lenovo.smb.smartoffice.activity.externalcontacts.UnregisterContactsActivity;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.model.impl.ILogModelImpl;
import com.lenovo.smb.smartoffice.presenter.AddressListPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IAddressListView;
import com.lenovo.smb.smartoffice.widget.NoteNameUpdateMessage;
import com.lenovo.smb.smartoffice.widget.SideBar;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the one click listener for every header row, with onClick
 * dispatching on the view id.
 */
public class AddressListFragment extends BaseFragment<IAddressListView, AddressListPresenter> implements IAddressListView, View.OnClickListener {


    /**
     * Main contact list; the scroll listener shows the side bar only once its first position has
     * scrolled out of view.
     */
    private RecyclerView lv;
    /**
     * Pending friend and enterprise request counts. The badge here and Home's contacts badge show
     * their sum, and both values are passed to the new-apply screen when it is opened.
     */
    private int thfriendApplyCount, thenterpriseApplyCount;
    private LinearLayout groupLinearLayout, companyLinearLayout, searchLinearLayout;
    private RelativeLayout joinRelativeLayout, applyRelativeLayout;
    private TextView countTextView;
    private ImageView createJoinImageView;
    private SideBar sidebar;

    private LinearLayout linearlayout;
    private ImageView searchImageView;
    //external contacts
    private static final String KEY = "contact";
    private static final String TAG1 = "AddressListF";
    private ConstraintLayout externalContactsLayout;
    private ImageView externalContactsArrowIv;
    private LinearLayout externalContactsContainer;

    /**
     * Stores the tab position in the arguments under "position"; this class never reads it back.
     */
    public static AddressListFragment instantiation(int position) {
        AddressListFragment listview = new AddressListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        listview.setArguments(bundle);
        return listview;
    }
    @Override
    protected AddressListPresenter initPresenter() {
        return new AddressListPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv=  mView.findViewById(R.id.lv);
        TextView dialog = mView.findViewById(R.id.tv_dialog);
        sidebar = mView.findViewById(R.id.sidebar);
        linearlayout= (LinearLayout) mView.findViewById(R.id.ll_nonetract);
        searchImageView=(ImageView) mView.findViewById(R.id.iv_search_icon);
        sidebar.setTextView(dialog);
        // Registered here and unregistered in onDestroy, so the two String handlers and
        // onReceiveMessage only receive events between those points.
        EventBus.getDefault().register(this);
        // lv, sidebar and linearlayout are assigned above first, because presenter callbacks such
        // as setAdapter, setLetterList and setSideSeachShow write to them.
        mPresenter.init();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {

        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void findHeadView(View headView) {
         // Every header field used by initListeners, the badge setters and the external-contacts
         // methods is assigned only here, so this must run before any of them.
         searchLinearLayout= (LinearLayout) headView.findViewById(R.id.ll_search);
         joinRelativeLayout=(RelativeLayout) headView.findViewById(R.id.rl_create_join);
         applyRelativeLayout=(RelativeLayout) headView.findViewById(R.id.ll_new_apply);
         groupLinearLayout=(LinearLayout) headView.findViewById(R.id.ll_my_groups);
         companyLinearLayout=(LinearLayout) headView.findViewById(R.id.ll_company_ori);
          countTextView=(TextView) headView.findViewById(R.id.tv_newapply_count);
         createJoinImageView=(ImageView) headView.findViewById(R.id.iv_create_or_join_red);
         externalContactsLayout = headView.findViewById(R.id.external_contacts_layout);
         externalContactsArrowIv = headView.findViewById(R.id.external_contacts_arrow_iv);
         externalContactsContainer = headView.findViewById(R.id.external_contacts_container);

    }

    @Override
    public void setNewApplyEntiCount(int count) {
        thenterpriseApplyCount=count;
        if (thfriendApplyCount+thenterpriseApplyCount != 0){
           countTextView.setVisibility(View.VISIBLE);
           countTextView.setText(thenterpriseApplyCount+thfriendApplyCount+"");
        }else {
            countTextView.setVisibility(View.GONE);
        }
        ((HomeActivity) requireActivity()).setApplyCount(thenterpriseApplyCount + thfriendApplyCount);
    }

    @Override
    public void setNewApplyCount(int count) {
        thfriendApplyCount=count;
        if (thenterpriseApplyCount+ thfriendApplyCount!= 0){
            countTextView.setVisibility(View.VISIBLE);
            countTextView.setText(thenterpriseApplyCount+thfriendApplyCount+"");
        }else {
            countTextView.setVisibility(View.GONE);
        }
        ((HomeActivity) requireActivity()).setApplyCount(thenterpriseApplyCount + thfriendApplyCount);
    }

    @Override
    public void setCompanyVisible(boolean orinazionShow, boolean redShow, boolean isAgreed) {
        //设置申请加入公司入口
        if (!orinazionShow) {
            createJoinImageView.setVisibility(ViewUtils.getVisible(redShow));

        }
    }

    @Override
    public void setLetterList(List<String> letterlist) {
        sidebar.setLetterArray(letterlist);
    }

    @Override
    public void setSideSeachShow(boolean b) {
        Log.e("AddressListF", "setSideSeachShow: " + b);
        linearlayout.setVisibility(View.GONE);

    }

    @Override
    public void initListeners() {
        // Needs the header fields that findHeadView assigns.
        searchLinearLayout.setOnClickListener(this);
        joinRelativeLayout.setOnClickListener(this);
        applyRelativeLayout.setOnClickListener(this);
        companyLinearLayout.setOnClickListener(this);
        groupLinearLayout.setOnClickListener(this);
        //设置外部联系人入口
        externalContactsLayout.setOnClickListener(this);
        externalContactsArrowIv.setOnClickListener(this);

        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The presenter turns the touched letter into a list position.
                mPresenter.onTouchChange(s);
            }
        });
        lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
               RecyclerView.LayoutManager layoutManager= recyclerView.getLayoutManager();
                if( layoutManager  instanceof LinearLayoutManager){
                    LinearLayoutManager linearLayoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Returns -1 when nothing is visible; that matches neither branch below, so
                    // visibility stays as it was.
                    int position=linearLayoutManager.findFirstVisibleItemPosition();
                    Log.e("AddressListF", "onScrolled: position="+ position);

                    // Back at the top: the side bar goes away and the search icon becomes
                    // INVISIBLE, which keeps its space so the layout does not shift.
                    if (position == 0) {

                        // Checking the current visibility first makes each change happen once per
                        // crossing rather than on every scroll event.
                        if (sidebar.getVisibility()==View.VISIBLE) {
                            sidebar.setVisibility(View.GONE);
                            searchImageView.setVisibility(View.INVISIBLE);
                        }

                    } else if (position >= 1) {

                        // Past the first position both are shown again.
                        if (sidebar.getVisibility()==View.GONE){
                            sidebar.setVisibility(View.VISIBLE);
                            searchImageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                JumpActivityUtils.getInstance(mContext).jumpSearchColleagueActivity(false,-1,false);
                break;
            case R.id.rl_create_join:
                JumpActivityUtils.getInstance(mContext).jumpJoinTeamActivity("",false);
                break;
            case R.id.ll_new_apply:
                // Usage is recorded for new requests, organization and groups before navigating;
                // search, create/join and external contacts are not recorded.
                ILogModelImpl.getInstance(mContext).saveFunction("contact", "apply", "contact");
                // Passes the last stored friend and enterprise counts to the requests screen; the
                // third argument is always 0.
                JumpActivityUtils.getInstance(mContext).jumpNewApplyActivity(thfriendApplyCount,thenterpriseApplyCount,0);
                break;
            case R.id.ll_company_ori:
                ILogModelImpl.getInstance(mContext).saveFunction("contact", "organizational", "contact");
                JumpActivityUtils.getInstance(mContext).jumpCompanyOrganizationActivity();
                break;
            case R.id.ll_my_groups:
                ILogModelImpl.getInstance(mContext).saveFunction("contact", "group", "contact");
                JumpActivityUtils.getInstance(mContext).jumpMyGroupActivity();
                break;
            case R.id.external_contacts_layout:
                Log.e("AddressListF", "-----------------onClick: 打开非客服页面");
                JumpActivityUtils.getInstance(getContext()).jumpActivity(ExternalContactsActivity.class);
                break;
            case R.id.external_contacts_arrow_iv:
                // The tag is the expanded flag written by addMoreExternalContacts,
                // expandExternalContacts and foldExternalContacts; one of them must have set it
                // before this tap, or the cast cannot unbox it.
                boolean isExpand =(boolean) externalContactsArrowIv.getTag();
                if (isExpand){
                    foldExternalContacts();
                }else{
                    expandExternalContacts();
                }
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The guard keeps unregister from running for a subscriber that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Every String posted on the bus reaches both String subscribers in this class. Each one acts
     * only on its own value. The host must be a HomeActivity and still attached, or the cast or
     * requireNonNull throws. The counts returned here are the previous responses'; the fresh ones
     * set Home's badge again through setNewApplyCount and setNewApplyEntiCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFriendApply(String str) {
        if (str.equals("AddressNewApplyCount")) {
            int friendApplyCount = mPresenter.getNewApplyCount();
            int friendApplyEntiCount = mPresenter.getNewApplyEntiCount();
            ((HomeActivity) Objects.requireNonNull(getActivity())).setApplyCount(friendApplyCount + friendApplyEntiCount);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOrDeleteUser(String str) {
        // Adding or deleting a user triggers the same full reload as the tab becoming visible.
        if (str.equals(Constants.ADD_OR_DELETE_USER)) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // mPresenter can still be null when the hint arrives, and then nothing loads. The values
        // returned by the two count getters are dropped here; the fresh counts arrive later
        // through setNewApplyCount and setNewApplyEntiCount.
        if (isVisibleToUser && mPresenter != null) {
            Log.e("AddressListF", "------------------------------------------setUserVisibleHint: 页面可见");
            mPresenter.getNewApplyCount();
            mPresenter.getNewApplyEntiCount();
            mPresenter.getAddressList();
            mPresenter.getcompanyInfo();
            mPresenter.getCurrentUserIdentity();
            mPresenter.getLenovoService();
        }
    }

    @Override
    public void addMoreExternalContacts(boolean show) {
        // Resets to the folded state and empties the sublist each time the presenter reports,
        // whatever the arrow showed before.
        externalContactsArrowIv.setTag(false);
        externalContactsArrowIv.setImageResource(R.mipmap.org_down_arrow_icon);
        externalContactsContainer.removeAllViews();
        // With show true the arrow is the only way into the sublist; with false the arrow is
        // hidden and the enabled row opens ExternalContactsActivity.
        if (show){
           //显示非客服和注册联系人
            externalContactsLayout.setEnabled(false);//禁止切换到非客服联系人界面
            externalContactsArrowIv.setVisibility(View.VISIBLE);
        }else{
            //没有非客服和注册联系人
            externalContactsLayout.setEnabled(true);
            externalContactsArrowIv.setVisibility(View.GONE);
        }
    }

    private void expandExternalContacts() {
        // Flagged as expanded first, so the next arrow tap folds.
        externalContactsArrowIv.setTag(true);
        externalContactsArrowIv.setImageResource(R.mipmap.org_up_arrow_icon);
        externalContactsContainer.setVisibility(View.VISIBLE);
        // Cleared before adding, so expanding again never duplicates the two rows.
        externalContactsContainer.removeAllViews();
       // 非注册用户
        View child= LayoutInflater.from(getContext()).inflate(R.layout.fold_subitem_layout, null);
        TextView textView=child.findViewById(R.id.fold_subitem_layout_tv);
        textView.setText(getString(R.string.unregister_user));
        child.setTag(getString(R.string.unregister_user));
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("AddressListF", "-----------------onClick: 打开非注册页面");
                JumpActivityUtils.getInstance(getContext()).jumpActivity(UnregisterContactsActivity.class);
            }
        });
        //注册用户
        View childRegister=LayoutInflater.from(getContext()).inflate(R.layout.fold_subitem_layout, null);
        TextView textView1=childRegister.findViewById(R.id.fold_subitem_layout_tv);
        textView1.setText(getString(R.string.register_user));
        childRegister.setTag(getString(R.string.register_user));
        childRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("AddressListF", "-----------------onClick: 打开注册页面");
                JumpActivityUtils.getInstance(getContext()).jumpActivity(RegisterContactsActivity.class);
            }
        });
        // The register row is added first, so it sits above the unregister row even though it is
        // built second.
        externalContactsContainer.addView(childRegister,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        externalContactsContainer.addView(child,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void foldExternalContacts() {
        // Undoes expandExternalContacts: the flag goes back to false, the arrow points down and
        // the rows are removed.
        externalContactsArrowIv.setTag(false);
        externalContactsArrowIv.setImageResource(R.mipmap.org_down_arrow_icon);
        externalContactsContainer.removeAllViews();
        externalContactsContainer.setVisibility(View.GONE);

    }
    //接收更新备注名消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(NoteNameUpdateMessage noteNameUpdateMessage) {
        Log.e(TAG1,"onReceiveMessage: 收到更新好友备注名消息 lenovoId=" +noteNameUpdateMessage .getLenovoId()+" noteName="+noteNameUpdateMessage.getNoteName());
        // The presenter updates the displayed note name of the contact with this id.
        mPresenter.updateNoteName(noteNameUpdateMessage.getLenovoId(),noteNameUpdateMessage.getNoteName());

    }

}
