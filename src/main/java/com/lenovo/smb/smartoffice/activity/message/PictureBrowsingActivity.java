/*
 * Runs an image picker that shows one PictureListFragment inside a FrameLayout and returns the
 * chosen images to the activity that started it. The presenter owns the selection. The fragment
 * and the IResCallBack callbacks change it, and the activity shows it through the top-bar icon,
 * the send button and the checkbox label. Sending puts the selection into the result as JSON under
 * "imgs", with the checkbox state under "isFull". Back, from the key or the top bar, first closes
 * the fragment's detail pager if it is open, and only otherwise closes the activity.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.PictureDetailFragment;
import com.lenovo.smb.smartoffice.activity.message.fragment.PictureListFragment;
import com.lenovo.smb.smartoffice.adapter.FragmentAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.PictureBrowsingBean;
import com.lenovo.smb.smartoffice.interfaces.IResCallBack;
import com.lenovo.smb.smartoffice.presenter.PictureBrowsingPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IPictureBrowsingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

public class PictureBrowsingActivity extends BaseFragmentActivity<IPictureBrowsingView, PictureBrowsingPresenter> implements IPictureBrowsingView, View.OnClickListener,IResCallBack {

    private TopBarView topBarView;
    private TextView sizeTv;
    private FrameLayout frameLayout;
    /**
     * Holds only the PictureListFragment at index 0; every cast to PictureListFragment on
     * mFragments[0] below depends on that.
     */
    private Fragment[] mFragments;
    private FragmentAdapter mAdapter;
    private TextView sendTv;
    private CheckBox checkbox;

    @Override
    protected PictureBrowsingPresenter initPresenter() {
        return new PictureBrowsingPresenter(mContext);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_picture_browsing;
    }


    @Override
    public void initData() {
        mFragments = new Fragment[]{PictureListFragment.instantiation(0)};
        // setFragment uses this adapter, so it has to exist before initSubViews calls
        // setFragment(0).
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
    }

    @Override
    public void initSubViews() {
        topBarView = findViewById(R.id.topbar);
        sizeTv = findViewById(R.id.tv_file_size);
        frameLayout = findViewById(R.id.f_layout);
        sendTv = findViewById(R.id.tv_send);
        checkbox = findViewById(R.id.btn_imagetype);
        // setCompoundDrawables draws with the bounds as set, so the 50x50 pixel bounds below fix
        // the icon size; without them the drawable has empty bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_select);
        drawable.setBounds(0, 0, 50, 50);
        checkbox.setCompoundDrawables(drawable, null, null, null);
        mPresenter.init();
        // The send button starts disabled and dimmed until something enables it through
        // setBtnSendBg(true).
        setBtnSendBg(false);
        setFragment(0);

    }

    @Override
    public void initListeners() {
        sendTv.setOnClickListener(this);
        topBarView.setOnClickRightListener(R.mipmap.icon_image_normal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PictureListFragment) mFragments[0]).setSelectStatus();
            }
        });
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the back key in onKeyDown, this path does not call setOriginal(true), so
                // the checkbox visibility stays as the detail view left it.
                if (((PictureListFragment) mFragments[0]).isDetailVisible()) {
                    setTopBarRightVisible(false);
                    ((PictureListFragment) mFragments[0]).setViewpagerVisible(false);
                    topBarView.setRightImgVisible(false);
                } else
                    finish();
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When checked, the label shows the presenter's size in parentheses; when
                // unchecked, it goes back to the bare label.
                if (b) {
                    ((PictureListFragment) mFragments[0]).setSelectedStatus();
                    checkbox.setTextColor(getResources().getColor(R.color.c_242133));
                    setbtnImagetxt("原图(" + mPresenter.getSize() + ")");
                } else {
                    checkbox.setTextColor(getResources().getColor(R.color.c_A29FB3));
                    setbtnImagetxt("原图");
                }
            }
        });
        topBarView.setRightImgVisible(false);
    }

    public void setFragment(int index) {
        // Adds or attaches the fragment to the FrameLayout; finishUpdate then commits the
        // adapter's pending transaction so the fragment actually shows.
        Fragment fragment = (Fragment) mAdapter.instantiateItem(frameLayout, index);
        // Passes position 0 whatever the index; with the one-element array, index is 0 in any
        // case.
        mAdapter.setPrimaryItem(frameLayout, 0, fragment);
        mAdapter.finishUpdate(frameLayout);
        // mFragments only holds a PictureListFragment, so this takes the else branch and the right
        // icon is hidden.
        if (mFragments[index] instanceof PictureDetailFragment) {
            topBarView.setRightImgVisible(true);
        } else {
            topBarView.setRightImgVisible(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_send) {
            send();
        }
    }

    private void send() {
        // If nothing is selected, asks the list fragment to change its select state and checks the
        // selection again. finish() runs either way, so with nothing selected the activity closes
        // without setResult and the caller gets RESULT_CANCELED.
        if (mPresenter.getSelectImgs().size() > 0) {
            finishResultActivity();
        } else {
            ((PictureListFragment) mFragments[0]).setSelectStatus();
            if (mPresenter.getSelectImgs().size() > 0) {
                finishResultActivity();
            }
        }
        finish();
    }

    private void finishResultActivity() {
        // Reuses the intent that started the activity as the result data, so any extras it arrived
        // with are returned along with "imgs" and "isFull".
        Intent intent = getIntent();
        intent.putExtra("imgs", JsonUtils.toJsonArray(mPresenter.getSelectImgs()).toString());
        intent.putExtra("isFull", getSelectCkeck());
        setResult(RESULT_OK, intent);
    }


    @Override
    public void setTvFileSize(String str) {
        sizeTv.setText(str);
    }

    @Override
    public void setTopbarTitle(int id) {
        topBarView.setTitle(id);
    }

    @Override
    public boolean getbtnImagetype() {
        return checkbox.isChecked();
    }

    @Override
    public void setbtnImagetxt(String str) {
        checkbox.setText(str);
    }

    @Override
    public void setTopBarRightStatus(boolean isSelected) {
        topBarView.setRightImage(isSelected ? R.mipmap.icon_image_active : R.mipmap.icon_image_normal);
    }

    @Override
    public void setTopBarRightVisible(boolean isVisible) {
        topBarView.setRightImgVisible(isVisible);
    }

    @Override
    public void setFileSizeVisible(boolean isVisible) {
        checkbox.setVisibility(ViewUtils.getVisible(isVisible));
    }

    @Override
    public int getSelectResCount() {
        return mPresenter.getCount();
    }

    @Override
    public int getUnSelectedCount() {
        // A count of -1 means a limit of 9; any other value passes through, for example 3 gives 3.
        return getCount() == -1 ? 9 : getCount();
    }

    @Override
    public boolean getSelectCkeck() {
        return checkbox.isChecked();
    }

    @Override
    public int getCount() {
        return getBundle().getInt("count");
    }

    @Override
    public void setBtnTxt(int value) {
        sendTv.setText(value);
    }

    @Override
    public void setBtnSendBg(boolean isSendbg) {
        // Disabled state uses 0.6 alpha and enabled uses full opacity, so how it looks always
        // matches whether it can be clicked.
        sendTv.setAlpha(isSendbg ? 1f : 0.6f);
        sendTv.setEnabled(isSendbg);
    }

    @Override
    public void setOriginal(boolean isVisible) {
         checkbox.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCallBack(PictureBrowsingBean path) {
        // Both callbacks update the presenter's selection (addItem here, addItemed below) and then
        // set the top-bar icon to active or normal based on whether the item is now selected.
        mPresenter.addItem(path);
        setTopBarRightStatus(mPresenter.isSelect(path));
    }

    @Override
    public void onCallBacked(PictureBrowsingBean path) {
        mPresenter.addItemed(path);
        setTopBarRightStatus(mPresenter.isSelect(path));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always consumes the back key. An open detail pager is closed and the checkbox shown
        // again; otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (((PictureListFragment) mFragments[0]).isDetailVisible()) {
                setOriginal(true);
                setTopBarRightVisible(false);
                ((PictureListFragment) mFragments[0]).setViewpagerVisible(false);
                topBarView.setRightImgVisible(false);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
