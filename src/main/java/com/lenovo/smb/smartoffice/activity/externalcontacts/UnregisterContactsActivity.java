/*
 * Hosts a four-tab pager whose pages share a batch-invite selection mode, coordinated only through
 * EventBus. The top bar's right text toggles selection mode: it posts ChoiceUpdateMessage and
 * shows or hides a bottom bar that holds a select-all checkbox and a batch-invite button. The
 * checkbox posts ChoiceAllMessage, and the button posts BatchInviteMessage after a confirmation
 * dialog. On the main thread, the activity reacts to SelectAllMessage, BatchInviteEnableMessage,
 * BatchInviteStartMessage and BatchInviteFinishMessage to keep the checkbox, the button and a
 * loading dialog in step. It registers with the bus in initData, unregisters in onDestroy, and
 * offers a date filter that posts a sticky ScreenDateMessage.
 */
package com.lenovo.smb.smartoffice.activity.externalcontacts;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.unregistercontacts.NotInviteFragment;
import com.lenovo.smb.smartoffice.activity.unregistercontacts.TotalInviteFragment;
import com.lenovo.smb.smartoffice.adapter.UnregisterContactsPagerAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.ApplicationsBean;
import com.lenovo.smb.smartoffice.bean.ExternalContactsBean;
import com.lenovo.smb.smartoffice.dialog.DeleteAppDialog;
import com.lenovo.smb.smartoffice.presenter.BasePresenterImpl;
import com.lenovo.smb.smartoffice.utils.ClickUtil;
import com.lenovo.smb.smartoffice.widget.BatchInviteEnableMessage;
import com.lenovo.smb.smartoffice.widget.BatchInviteFinishMessage;
import com.lenovo.smb.smartoffice.widget.BatchInviteMessage;
import com.lenovo.smb.smartoffice.widget.BatchInviteStartMessage;
import com.lenovo.smb.smartoffice.widget.ChoiceAllMessage;
import com.lenovo.smb.smartoffice.widget.ChoiceUpdateMessage;
import com.lenovo.smb.smartoffice.widget.ScreenDateMessage;
import com.lenovo.smb.smartoffice.widget.SelectAllMessage;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.GetTimeListener;
import com.lenovo.smb.smartoffice.widget.dialog.timepicker.schedule.ScheduleTimePickerDialog;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe：未注册外部联系人activity
 */
public class UnregisterContactsActivity extends BaseActivity
        implements DeleteAppDialog.DeleteDialogListener, GetTimeListener {
    private static final String TAG1 = "UnregisterCa";

    private TopBarView topBarView;
    //分页视图
    private ViewPager viewPager;
    //底部全选view
    private ConstraintLayout constraintLayout;
    //底部全选checkbox
    private CheckBox checkBox;
    //底部批量邀请textView
    private TextView batchInviteTv;
    /**
     * Replaced with a new dialog on each BatchInviteStartMessage and dismissed on
     * BatchInviteFinishMessage.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the state the next toggle applies: true means the next tap enters selection mode.
     * Trace: starting at true, a tap posts ChoiceUpdateMessage(true), shows cancel and the bottom
     * bar, and flips to false; the next tap posts false, hides the bar, clears the checkbox and
     * flips back to true.
     */
    private boolean isChoiceState = true;
    /**
     * Tab labels by position. checkFragmentsItemSelected relies on this order: it returns false
     * for positions 1 and 3 and asks the page fragment only at 0 and 2.
     */
    private final int[] titles = new int[]{R.string.all_invite, R.string.invited, R.string.not_invite, R.string.unable_invite};
    private ImageView screenIv;
    private String startTime;
    private String endTime;

    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_unregister_contacts;
    }

    @Override
    public void initData() {
        Log.e(TAG1, "-----------------------------initData: 注册EventBus");
        // Registration must come before any message the subscriber methods below should receive;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initSubViews() {
        topBarView = findViewById(R.id.activity_unregister_contacts_tb);

        viewPager = findViewById(R.id.activity_unregister_contacts_vp);
        viewPager.setAdapter(new UnregisterContactsPagerAdapter(getSupportFragmentManager()));

        constraintLayout = findViewById(R.id.activity_unregister_contacts_bottom_cl);
        checkBox = findViewById(R.id.activity_unregister_contacts_cb);
        batchInviteTv = findViewById(R.id.activity_unregister_contacts_tv2);
        TabLayout tabLayout = findViewById(R.id.activity_unregister_contacts_tl);
        screenIv = findViewById(R.id.activity_unregister_contacts_screen_iv);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // setupWithViewPager rebuilds the tab list from the adapter, so the labels are set
        // afterwards; getTabAt(i) needs at least four pages from the adapter.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Fragments get the message before the local views change. The flag is passed as it stands
        // and flipped only at the end, so both the message and the helpers see the value from
        // before the toggle.
        topBarView.setOnClickRightTxtListener(R.string.txt_xuanze, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新子fragment布局
                EventBus.getDefault().post(new ChoiceUpdateMessage(isChoiceState));
                //更新本页的相关布局
                updateTopBarViewRightText(isChoiceState);
                updateBottomChoiceViewVisible(isChoiceState);
                // Whichever way the toggle goes, the invite button stays disabled until a later
                // BatchInviteEnableMessage or checkbox tap enables it.
                updateBottomBatchInviteEnable(false);
                isChoiceState = !isChoiceState;
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Log.e(TAG1, "onCheckedChanged: 全选状态：" + isChecked);
                //判断是手动点击，系统更新
                if (!buttonView.isPressed()) {
                    // Programmatic setChecked calls from updateBottomCheckBoxSelected and
                    // updateBottomChoiceViewVisible arrive here unpressed and stop, so a
                    // SelectAllMessage doesn't echo back as a ChoiceAllMessage.
                    return;
                }
                EventBus.getDefault().post(new ChoiceAllMessage(isChecked));
                // After the broadcast, the button is enabled only if the visible page reports a
                // selected item; unchecking always disables it.
                updateBottomBatchInviteEnable(checkFragmentsItemSelected(isChecked));
            }
        });

        batchInviteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG1, "onCheckedChanged: 批量邀请：");
                // Built fresh on each tap; its confirm button calls back into onConfirm through
                // the listener set below.
                DeleteAppDialog deleteAppDialog = new DeleteAppDialog(UnregisterContactsActivity.this,
                        0,
                        null,
                        getString(R.string.invite_batch_external_contacts_confirm_msg),
                        getString(R.string.txt_cancel),
                        getString(R.string.txt_sure),
                        R.color.c_FFA29FB3,
                        R.color.c_FF4D7CFE,
                        -1, -1, -1);
                deleteAppDialog.setDeleteDialogListener(UnregisterContactsActivity.this);
                deleteAppDialog.show();
            }
        });

        screenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreenDialog(getSupportFragmentManager(), 0, true);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages while in selection mode (flag false) runs the same exit steps as
                // tapping cancel, which ends selection mode for the pages; outside selection mode
                // nothing happens.
                if (!isChoiceState) {
                    EventBus.getDefault().post(new ChoiceUpdateMessage(isChoiceState));
                    updateTopBarViewRightText(isChoiceState);
                    updateBottomChoiceViewVisible(isChoiceState);
                    updateBottomBatchInviteEnable(false);
                    isChoiceState = !isChoiceState;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onConfirm(View view, int type, ApplicationsBean.PersonalModel oaModel, ExternalContactsBean oaApiBean) {
        // The arguments are ignored; confirming only broadcasts the request.
        EventBus.getDefault().post(new BatchInviteMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(SelectAllMessage selectAllMessage) {
        Log.e(TAG1, "-----------------------------: 收到一条选择更新消息 SelectAllMessage：" + selectAllMessage.isSelectAll());
        // The resulting setChecked is not a press, so the checkbox listener returns without
        // posting again.
        updateBottomCheckBoxSelected(selectAllMessage.isSelectAll());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(BatchInviteEnableMessage batchInviteEnableMessage) {
        Log.e(TAG1, "-----------------------------: 收到一条选择更新消息 BatchUsableMessage：" + batchInviteEnableMessage.isBatchInviteEnable());
        updateBottomBatchInviteEnable(batchInviteEnableMessage.isBatchInviteEnable());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(BatchInviteStartMessage batchInviteStartMessage) {
        Log.e(TAG1, "-----------------------------: 收到一条选择更新消息 BatchInviteStartMessage：");
        // Leaves selection mode in every case and sets the flag to true directly instead of
        // flipping it, so the next tap enters selection mode whatever the state was before.
        EventBus.getDefault().post(new ChoiceUpdateMessage(false));
        updateTopBarViewRightText(false);
        updateBottomChoiceViewVisible(false);
        updateBottomBatchInviteEnable(false);
        isChoiceState = true;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(BatchInviteFinishMessage batchInviteFinishMessage) {
        // Requires a prior BatchInviteStartMessage, since loadingDialog is assigned only there.
        loadingDialog.dismiss();
    }

    private void updateTopBarViewRightText(boolean isChoiceState) {
        // true means selection mode is being entered, so the right text offers cancel; false
        // restores the select label.
        if (isChoiceState) {
            topBarView.setOnRightText(R.string.txt_cancel);
        } else {
            topBarView.setOnRightText(R.string.txt_xuanze);
        }
    }

    private void updateBottomChoiceViewVisible(boolean isChoiceState) {
        //去掉选择状态
        Log.e(TAG1, "---------------------------updateBottomChoiceViewVisible: " + isChoiceState);
        if (isChoiceState) {
            constraintLayout.setVisibility(View.VISIBLE);
        } else {
            constraintLayout.setVisibility(View.GONE);
            // Clearing the checkbox here is not a press, so no ChoiceAllMessage goes out.
            checkBox.setChecked(false);
        }
    }

    private void updateBottomCheckBoxSelected(boolean selected) {
        checkBox.setChecked(selected);
    }

    private void updateBottomBatchInviteEnable(boolean isEnable) {
        batchInviteTv.setEnabled(isEnable);
    }

    /**
     * Returns whether the batch-invite button should be enabled after a select-all tap. It returns
     * false on pages 1 and 3 or when unchecking; otherwise it finds the page fragment by the tag
     * android:switcher:<pager id>:<position> and asks it. Example: on page 2 with the box checked,
     * it finds a NotInviteFragment and returns that fragment's answer; if no fragment is found, or
     * one of another class, it returns false.
     */
    private boolean checkFragmentsItemSelected(boolean isChecked) {
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == 1 || currentItem == 3) {
            return false;
        }
        if (!isChecked) return false;
        if (currentItem == 0) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + currentItem);
            if (fragment instanceof TotalInviteFragment) {
                return ((TotalInviteFragment) fragment).checkFragmentsItemSelected();
            } else {
                return false;
            }
        } else if (currentItem == 2) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + currentItem);
            if (fragment instanceof NotInviteFragment) {
                return ((NotInviteFragment) fragment).checkFragmentsItemSelected();
            } else {
                return false;
            }
        }
        return false;
    }

    private void showScreenDialog(FragmentManager fragmentManager, int currentType, boolean isChecked) {
        // The dialog opens only when isFastDoubleClick(500) returns true.
        if (ClickUtil.isFastDoubleClick(500)) {
            long currentTimeMillis = System.currentTimeMillis();
            long defaultStartDate = getDefaultStartDate(currentTimeMillis);
            try {
                // parseLong throws on null or non-numeric text, as before any range was chosen,
                // which leaves the defaults; a failure on endTime keeps the parsed start with now
                // as the end.
                defaultStartDate = Long.parseLong(startTime);
                currentTimeMillis = Long.parseLong(endTime);
            } catch (Exception e) {
                Log.e(TAG1, "showScreenDialog: 转换时间异常：" + e.getMessage());
            }
            ScheduleTimePickerDialog timePickerDialog = ScheduleTimePickerDialog.newInstance();
            timePickerDialog.currentType(currentType);
            timePickerDialog.setIfAllMeeting(isChecked);
            timePickerDialog.setDate(String.valueOf(defaultStartDate), String.valueOf(currentTimeMillis));
            timePickerDialog.selectTimeToListen(this);
            timePickerDialog
                    .setAnimStyle(0)
                    .setOutCancel(true)
                    .setMargin(40)
                    .setSize(0, 360)
                    .show(fragmentManager);
        }
    }

    private long getDefaultStartDate(long currentTimeMillis) {
        //默认开始时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Example: 14:30 on the 17th becomes 00:00:00.000 on the 1st of the same month, in the
        // default time zone.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long defaultStartDate = calendar.getTimeInMillis();
        Log.e(TAG1, "getDefaultStartDate: 默认开始时间=" + defaultStartDate);
        return defaultStartDate;
    }

    @Override
    public void getStarTime(String starTime) {
        Log.e(TAG1, "getStarTime: " + starTime);
        // Only stored here; getEndTime does the posting, so this call must arrive first for the
        // message to carry the new start.
        startTime = starTime;
    }

    @Override
    public void getEndTime(String endTime) {
        // Posts sticky, so subscribers that register after this call still get the latest range.
        Log.e(TAG1, "getEndTime: " + endTime);
        this.endTime = endTime;
        //发送筛选器日期消息
        EventBus.getDefault().postSticky(new ScreenDateMessage(startTime, endTime));
    }

    @Override
    protected void onDestroy() {
        //移除发送筛选器日期消息
        ScreenDateMessage stickyEvent = EventBus.getDefault().getStickyEvent(ScreenDateMessage.class);
        // Removed so the range doesn't reach subscribers after this screen closes; unregistering
        // afterwards stops the subscriber methods above from receiving messages.
        if (stickyEvent != null) {
            Log.e(TAG1, "-----------------------------onDestroy: 移除粘性事件 ScreenDateMessage");
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        Log.e(TAG1, "-----------------------------onDestroy: 注销EventBus");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
