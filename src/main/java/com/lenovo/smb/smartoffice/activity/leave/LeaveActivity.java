/*
 * Hosts two fragments in the fl_leave container and switches between them with a radio group.
 * initSubViews builds both fragments, places the leave fragment as the default and checks the
 * first radio button. Later tab changes go through switchContent, which hides the fragment
 * recorded in mFragment and adds or shows the chosen one. mFragment must always name the fragment
 * that is visible, because switchContent decides what to hide from it.
 */
package com.lenovo.smb.smartoffice.activity.leave;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.leave.fragment.LeaveFragment;
import com.lenovo.smb.smartoffice.activity.leave.fragment.LeaveRecordFragment;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.ILeavePresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ILeaveView;

public class LeaveActivity extends BaseActivity<ILeaveView, ILeavePresenter> implements ILeaveView, RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    /**
     * Tracks the fragment currently shown in fl_leave. It is set first by setDefaultFragment, and
     * switchContent does nothing while it is null.
     */
    private Fragment mFragment;
    private Fragment leaveFragment;
    private LeaveRecordFragment recordFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_lave;
    }

    @Override
    protected ILeavePresenter initPresenter() {
        return new ILeavePresenter(LeaveActivity.this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        radioGroup = findViewById(R.id.leave_group);
        // Must run before setDefaultFragment, which would otherwise receive a null leaveFragment.
        initTabData();
        setDefaultFragment(leaveFragment);
        RadioButton leaveButton = (RadioButton) radioGroup.getChildAt(0);
        leaveButton.setChecked(true);

    }

    @Override
    public void initListeners() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 创建Fragment
     */
    private void initTabData() {
        leaveFragment = LeaveFragment.instantiation(0);
        recordFragment = LeaveRecordFragment.instantiation(1);
    }

    /**
     * 设置默认Fragment
     *
     * @param fragment Fragmrnt
     */
    public void setDefaultFragment(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Removes any fragments the FragmentManager already holds in fl_leave, such as ones
        // restored after the activity was recreated, so the new default does not stack on top of
        // them.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.fl_leave) {
                transaction.remove(restored);
            }
        }
        // commitAllowingStateLoss commits even after the activity state has been saved, at the
        // cost that this transaction can be lost if the state is later restored.
        transaction.add(R.id.fl_leave, fragment).commitAllowingStateLoss();
        mFragment = fragment;
    }

    /**
     * 添加显示隐藏Fragment
     *
     * @param to 要显示的Fragment
     */
    public void switchContent(Fragment to) {
        // Selecting the tab that is already showing is ignored, so the same fragment is never
        // hidden and then shown or added twice.
        if (mFragment != to) {
            if (mFragment != null) {
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // The first switch to a fragment adds it to fl_leave. Later switches only toggle
                // visibility, so each fragment keeps its views and state between tab changes.
                if (!to.isAdded()) {                       //没有被添加则添加
                    transaction.hide(mFragment).add(R.id.fl_leave, to).commitAllowingStateLoss();
                } else {
                    transaction.hide(mFragment).show(to).commitAllowingStateLoss();//否则显示
                }
                mFragment = to;
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two tab buttons are only logged and leave the displayed fragment
        // unchanged.
        switch (checkedId) {
            case R.id.bt_leave:
                LogUtils.e("---点击leaveFragment");
                switchContent(leaveFragment);
                break;
            case R.id.bt_leaverecord:
                LogUtils.e("---点击--recordFragment");
                switchContent(recordFragment);
                break;
            default:
                Log.e("default", "onClick: ");
                break;
        }
    }
}
