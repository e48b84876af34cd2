package com.lenovo.smb.smartoffice.activity.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.AlreadyFragment;
import com.lenovo.smb.smartoffice.activity.message.fragment.UnReadFragment;
import com.lenovo.smb.smartoffice.adapter.FragmentAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.MsgReceivePersonPresenter;
import com.lenovo.smb.smartoffice.view.IMsgReceivePersonView;

import java.util.List;

/**
 * 消息详情的已读和未读
 */
public class MsgReceivePersonActivity extends BaseFragmentActivity<IMsgReceivePersonView, MsgReceivePersonPresenter> implements IMsgReceivePersonView, View.OnClickListener {
    private FrameLayout frameLayout;
    private TextView[] mTv;
    private FragmentAdapter mAdapter;
    private Fragment[] mFragments;
    /**
     * -1 means no tab has been selected yet, so setStatus skips deselecting a previous tab.
     */
    private int oldPosition = -1;
    private int currentPosition = 0;


    @Override
    protected MsgReceivePersonPresenter initPresenter() {
        return new MsgReceivePersonPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_msg_receivce_person;
    }

    @Override
    public void initData() {
        mTv = new TextView[2];
        // Index 0 is unread and index 1 is read. This matches the mTv order and the positions set
        // in onClick.
        mFragments = new Fragment[]{UnReadFragment.instantiation(0),AlreadyFragment.instantiation(1)};
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
    }

    @Override
    public void initSubViews() {
        frameLayout = (FrameLayout) findViewById(R.id.fl_layout);
        mTv[0] = (TextView) findViewById(R.id.tv_unread);
        mTv[1] = (TextView) findViewById(R.id.tv_already);
        setFragment(0);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        mTv[0].setOnClickListener(this);
        mTv[1].setOnClickListener(this);
    }

    public void setFragment(int position) {
        // The fragments are placed straight into the FrameLayout through the adapter, without a
        // ViewPager. finishUpdate commits the change.
        Fragment fragment = (Fragment) mAdapter.instantiateItem(frameLayout, position);
        mAdapter.setPrimaryItem(frameLayout, 0, fragment);
        mAdapter.finishUpdate(frameLayout);
        setStatus(position);
    }

    private void setStatus(int position) {
        mTv[position].setSelected(true);
        mTv[position].setTextColor(mContext.getResources().getColor(R.color.white));
        if (oldPosition != -1) {
            mTv[oldPosition].setSelected(false);
            mTv[oldPosition].setTextColor(mContext.getResources().getColor(R.color.c_4d7cfe));
        }
        oldPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_unread) {
            currentPosition = 0;
        } else if (v.getId() == R.id.tv_already) {
            currentPosition = 1;
        }
        // Tapping the tab that is already selected does nothing.
        if (oldPosition == currentPosition) {
            return;
        }
        setFragment(currentPosition);
    }

    @Override
    public String getIntentMsg() {
        // Unlike roomId, a missing "msg" yields null.
        return this.getBundle().getString("msg");
    }

    @Override
    public String getRoomId() {
        return this.getBundle().getString("roomId","");
    }

    @Override
    public void setUnreadList(List<LoginUserInfoBean> items) {
        // The label shows the count, e.g. 3 unread gives "label(3)". items must be non-null.
        mTv[0].setText(getResources().getString(R.string.txt_unread) + "(" + items.size() + ")");
        ((UnReadFragment) mFragments[0]).setDataList(items);
    }

    @Override
    public void setAlreadyList(List<LoginUserInfoBean> items) {
        mTv[1].setText(getResources().getString(R.string.txt_read) + "(" + items.size() + ")");
        ((AlreadyFragment) mFragments[1]).setDataList(items);
    }

    @Override
    public int getMsgId() {
        // Defaults to 0 when the extra is absent.
        return this.getBundle().getInt("msgId", 0);
    }


}
