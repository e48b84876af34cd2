package com.lenovo.smb.smartoffice.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.home.AddressListFragment;
import com.lenovo.smb.smartoffice.activity.home.MeetingFragment;
import com.lenovo.smb.smartoffice.activity.home.MessageFragment;
import com.lenovo.smb.smartoffice.activity.home.MyFragment;
import com.lenovo.smb.smartoffice.activity.home.ServiceFragment;
import com.lenovo.smb.smartoffice.activity.home.WorkFragment1;
import com.lenovo.smb.smartoffice.adapter.FragmentAdapter;
import com.lenovo.smb.smartoffice.adapter.HomeIconAdapter;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.base.SuperActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.cache.EnterpriseCache;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.IPermissionListener;
import com.lenovo.smb.smartoffice.model.impl.ILogModelImpl;
import com.lenovo.smb.smartoffice.presenter.HomePresenter;
import com.lenovo.smb.smartoffice.utils.AnimUtils;
import com.lenovo.smb.smartoffice.utils.CalendarReminderUtils;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.NumberUtils;
import com.lenovo.smb.smartoffice.utils.SharedPreferencesUtils;
import com.lenovo.smb.smartoffice.utils.StringUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IHomeView;
import com.lenovo.smb.smartoffice.widget.CustomMenuPopup;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.litepal.LitePalDB;

public class HomeActivity extends BaseFragmentActivity<IHomeView, HomePresenter> implements IHomeView, View.OnClickListener {

    private View bgView;
    private FrameLayout frameLayout;
    private RecyclerView recyclerView;
    private FrameLayout rightFrameLayout;
    private ImageView rightImageView;
    private RelativeLayout rlRight;
    private TextView tvRight;
    private ImageView ivRightItem;
    private ImageView ivRight;
    /**
     * TopBar 标题栏
     */
    private RelativeLayout rlHomeTopBar;
    private TextView centerTitleTextView;
    private TextView titleTextView;
    /**
     * FrameLayout标签
     */
    private FrameLayout[] mTab;
    /**
     * 获取最新显示页面
     */
    private String getFragment = "";

    /**
     * ImageView标签
     */
    private ImageView[] mIv;
    /**
     * TextView标签
     */
    private TextView[] mTv;
    /**
     * Fragment标签
     */
    private Fragment[] mFragments;
    /**
     * Fragment适配器
     */
    private FragmentAdapter mAdapter;
    boolean haveEnterprise;
    private int currentPosition = 0;
    private int tagCount = 7;
    private HomeIconAdapter iconAdapter;
    private int[] titleIds = {
            R.string.txt_message,
            R.string.txt_newmeeting,
            R.string.txt_work,
            R.string.addressBook,
            R.string.txt_my,
            R.string.txt_device_service
    };

    private List<String> mTabList = new ArrayList<>();
    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData() {
        SharedPreferencesUtils.getInstance(mContext).put("ishome", true);
        LitePalDB litePalDB = LitePalDB.fromDefault(Constants.getUserId(mContext));
        LitePal.use(litePalDB);
        Constants.isEnglish(mContext);
        mFragments = new Fragment[]{
                MessageFragment.instantiation(0),
                MeetingFragment.instantiation(1),
                WorkFragment1.instantiation(2),
                AddressListFragment.instantiation(3),
                MyFragment.instantiation(4),
                ServiceFragment.instantiation(5)
        };
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mTab = new FrameLayout[tagCount];
        mIv = new ImageView[tagCount];
        mTv = new TextView[tagCount];
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void XXX(String msg) {
        if (msg.equals("show")) {
            recyclerView.setVisibility(View.GONE);
        } else if (msg.equals("hide")) {
            recyclerView.setVisibility(View.VISIBLE);
        } else if (msg.equals("hideEnterprise")) {
            ivRight.setVisibility(View.GONE);
        } else if (msg.equals("showEnterprise")) {
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initSubViews() {
        titleTextView = (TextView) findViewById(R.id.tv_title);

        centerTitleTextView = (TextView) findViewById(R.id.tv_center_title);

        rlRight = (RelativeLayout) findViewById(R.id.rl_right);
        ivRightItem = (ImageView) findViewById(R.id.iv_right_item);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tvRight = (TextView) findViewById(R.id.tv_right);
        rightFrameLayout = (FrameLayout) findViewById(R.id.fl_right);
        rightImageView = (ImageView) findViewById(R.id.iv_right_dian);
        rlHomeTopBar = (RelativeLayout) findViewById(R.id.topbar);
        if (SuperActivity.isPunching)
            rlHomeTopBar.setPadding(0,SuperActivity.bottomPosition,0,0);
        bgView = findViewById(R.id.view_bg);
        frameLayout = (FrameLayout) findViewById(R.id.f_layout);
        recyclerView = (RecyclerView) findViewById(R.id.ll_rv);
        mTab[0] = (FrameLayout) findViewById(R.id.fl_message);
        mTab[1] = (FrameLayout) findViewById(R.id.fl_work);
        mTab[2] = (FrameLayout) findViewById(R.id.fl_address_list);
        mTab[3] = (FrameLayout) findViewById(R.id.fl_my);

        mIv[0] = (ImageView) findViewById(R.id.iv_message);
        mIv[1] = (ImageView) findViewById(R.id.iv_work);
        mIv[2] = (ImageView) findViewById(R.id.iv_address_list);
        mIv[3] = (ImageView) findViewById(R.id.iv_my);

        mTv[0] = (TextView) findViewById(R.id.tv_message);
        mTv[1] = (TextView) findViewById(R.id.tv_work);
        mTv[2] = (TextView) findViewById(R.id.tv_address_list);
        mTv[3] = (TextView) findViewById(R.id.tv_my);
        getHomeIcon();
        mPresenter.init();
    }

    @Override
    public void getHomeIcon() {
        mTabList = new ArrayList<>();
        String muneStr = "1,6,4,5";
        if (!TextUtils.isEmpty(muneStr)) {
            List<String> stringList = StringUtils.stringToList(muneStr);
            mTabList.addAll(stringList);
            recyclerView.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(this, mTabList.size()));
            iconAdapter = new HomeIconAdapter(R.layout.item_homeicon, null);
            recyclerView.setAdapter(iconAdapter);
            iconAdapter.setNewData(mTabList);
            iconAdapter.notifyDataSetChanged();
            currentPosition = Integer.parseInt(mTabList.get(0)) - 1;
            iconAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.item_dialog_ff) {
                    ImageView iv = view.findViewById(R.id.item_dialog_iv);
                    AnimUtils.getHomeAnim(iv);
                    iconAdapter.setButtonYes(position);
                    iconAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(mTabList.get(position))) {
                        currentPosition = Integer.parseInt(mTabList.get(position)) - 1;
                        LogUtils.e("daiban------" + currentPosition);
                        setFragment(Integer.parseInt(mTabList.get(position)) - 1, haveEnterprise);
                        if (currentPosition == 0 && !ClickUtil.isFastDoubleClick(500)) {
                            EventBus.getDefault().post("message_double_click");
                        }
                    }
                }
            });
            if (!TextUtils.isEmpty(mTabList.get(0))) {
                setFragment(Integer.parseInt(mTabList.get(0)) - 1, haveEnterprise);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferencesUtils.getInstance(mContext).put("ishome", true);
        mPresenter.settingServserNotice(false);
        CalendarReminderUtils.getInstance(this).getRemindData();
        new EnterpriseCache(this)
                .getEnterpriseInfo(b -> haveEnterprise = b);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferencesUtils.getInstance(mContext).put("ishome", false);
    }

    /**
     * 获取当前页面
     */
    @Override
    protected String getWeizhi() {
        return getFragment;
    }


    @Override
    public void initListeners() {
        ivRightItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragments[currentPosition] instanceof MessageFragment) {
                } else {
                }
            }
        });

        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragments[currentPosition] instanceof AddressListFragment) {
                    JumpActivityUtils.getInstance(mContext).jumpAddAddressActivity(false);
                } else {
                    showPopWindow(v);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragments[currentPosition] instanceof MeetingFragment) {
                    JumpActivityUtils.getInstance(HomeActivity.this).jumpMyBookingActivity();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 动态设置Fragment
     *
     * @param position
     * @param haveEnterprise
     */
    public void setFragment(int position, boolean haveEnterprise) {
        titleTextView.setText(getResources().getText(titleIds[position]));
        centerTitleTextView.setVisibility(ViewUtils.getVisible(false));
        Fragment fragment = (Fragment) mAdapter.instantiateItem(frameLayout, position);
        mAdapter.setPrimaryItem(frameLayout, 0, fragment);
        mAdapter.finishUpdate(frameLayout);
        if (mFragments[position] instanceof MessageFragment) {
            getFragment = "MessageFragment";

            ivRight.setImageResource(R.mipmap.icon_add);
            rlHomeTopBar.setVisibility(View.VISIBLE);
            rlRight.setVisibility(ViewUtils.getVisible(true));
            ivRight.setVisibility(View.VISIBLE);
            ivRightItem.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            rightFrameLayout.setVisibility(View.GONE);
            rightImageView.setVisibility(View.GONE);
        } else if (mFragments[position] instanceof MyFragment) {
            ILogModelImpl.getInstance(mContext).saveFunction("myInformation", "myInformation", "");
            getFragment = "MyFragment";
            rlHomeTopBar.setVisibility(View.GONE);
        } else if (mFragments[position] instanceof MeetingFragment) {
            getFragment = "RoomFinderFragment";
            rlHomeTopBar.setVisibility(View.VISIBLE);
            rightFrameLayout.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            MeetingFragment mRoomFinderFragments = (MeetingFragment) mFragments[position];
            mRoomFinderFragments.getJudgingbusiness();
        } else if (mFragments[position] instanceof AddressListFragment) {
            getFragment = "AddressListFragment";
            ivRight.setImageResource(R.mipmap.icon_address_add);
            rlHomeTopBar.setVisibility(View.VISIBLE);
            rlRight.setVisibility(ViewUtils.getVisible(true));
            if (haveEnterprise) {
                ivRight.setVisibility(View.VISIBLE);
            } else {
                ivRight.setVisibility(View.GONE);
            }
            ivRightItem.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            rightFrameLayout.setVisibility(View.GONE);
            rightImageView.setVisibility(View.GONE);
        } else if (mFragments[position] instanceof ServiceFragment) {
            getFragment = "ServiceFragment";
            rlHomeTopBar.setVisibility(View.VISIBLE);
            rightFrameLayout.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);

        } else {
            ivRight.setImageResource(R.mipmap.icon_add);
            rlHomeTopBar.setVisibility(View.VISIBLE);
            rlRight.setVisibility(ViewUtils.getVisible(true));
            ivRight.setVisibility(View.VISIBLE);
            ivRightItem.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            rightFrameLayout.setVisibility(View.GONE);
            rightImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPopWindow(View view) {
        new CustomMenuPopup(bgView, this, -26, new CustomMenuPopup.OnMenuItemListener() {
            @Override
            public void onMenuClick(int position, int titleId) {
                if (titleId == R.string.txt_sart_group_chat) {
                    List<LoginUserInfoBean> userInfoBeanList = new ArrayList<>();
                    LoginUserInfoBean userIn = new LoginUserInfoBean();
                    userIn.setLenovoId(Constants.getLenovoId(mContext));
                    userIn.setName(Constants.getUsername(mContext));
                    userInfoBeanList.add(userIn);
                    JumpActivityUtils.getInstance(mContext).jumpChoosePeopleActivity(userInfoBeanList, "creatgroup", 1000, 0);
                } else if (titleId == R.string.txt_menu_add_friend) {
                    JumpActivityUtils.getInstance(mContext).jumpAddAddressActivity(true);
                } else if (titleId == R.string.txt_menu_scan) {
                    requestPermisssion(new IPermissionListener() {
                        @Override
                        public void onGranted() {
                            JumpActivityUtils.getInstance(mContext).jumpScanActivity();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {

                        }
                    }, Manifest.permission.CAMERA);

                }
            }

            @Override
            public void onDismiss() {

            }
        }, mPresenter.getMenuList(currentPosition)).show(view);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        jump(intent);
    }

    private void jump(Intent intent) {
        if (intent != null) {
            int type = intent.getIntExtra("type", 0);
            if (type != 0 && StringUtils.listToString(mTabList).contains(String.valueOf(type))) {
                setFragment(type - 1, haveEnterprise);
                LogUtils.e("type---a" + (type - 1));
                for (int i = 0; i < mTabList.size(); i++) {
                    LogUtils.e("type---b" + mTabList.get(i));
                    if (TextUtils.equals(mTabList.get(i), type + "")) {
                        iconAdapter.setButtonYes(i);
                        iconAdapter.notifyDataSetChanged();
                    }
                }
            }
            getTotalUnreadCount();
        }
    }

    public void setTotalCount(int count) {
        if (iconAdapter != null) {
            if (count > 99) {
                iconAdapter.setMessageNum("99+");
            } else {
                iconAdapter.setMessageNum(count + "");
            }
            iconAdapter.notifyDataSetChanged();
        }

    }

    public void getTotalUnreadCount() {
        if(!MyApplication.loadHistory){
            RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    if (iconAdapter != null) {
                        if (integer > 99) {
                            iconAdapter.setMessageNum("99+");
                        } else {
                            iconAdapter.setMessageNum(integer + "");
                        }
                        iconAdapter.notifyDataSetChanged();
                    }
                    NumberUtils.SetBadge(HomeActivity.this, integer);
                    NumberUtils.setZUI(HomeActivity.this, integer);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }
    public void setApplyCount(int count) {
        iconAdapter.setApplyNum(count);
        iconAdapter.notifyDataSetChanged();
    }


    /**
     * 距进入时间超过2小时则重置进入时间并按默认方式处理按键，否则返回键将应用退到后台
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.e("-------调用了基底层返回----");

        String times = (String) SharedPreferencesUtils.getInstance(mContext).get("ENTER_TIME", "0");
        Long time = Long.parseLong(times);

        if( System.currentTimeMillis()-time>2*60*60*1000){// 超过了2个小时
            SharedPreferencesUtils.getInstance(mContext).put("ENTER_TIME",  System.currentTimeMillis() + "");
            return super.onKeyDown(keyCode, event);
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                moveTaskToBack(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
