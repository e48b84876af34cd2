/*
 * Shows a swipeable full-screen viewer for chat image messages. It reads the list, the current
 * message, room data, position and type from the launch bundle, and leaves paging, saving and back
 * handling to the presenter. The presenter gives the adapter back through setViewPager and moves
 * the pager with setCurrentItem. Each page change updates the presenter's current message and
 * starts recognition. Leaving can return the current message to the caller, or open a batch
 * picture screen for the same room.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PictureShowAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.PictureShowPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IpictureShowView;
import com.lenovo.smb.smartoffice.widget.NoPreloadViewPager;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

public class PictureShowActivity extends BaseActivity<IpictureShowView, PictureShowPresenter> implements IpictureShowView, View.OnClickListener {
    private NoPreloadViewPager mViewPager;
    private Button photoButton;
    private LinearLayout llProgress;
    private LinearLayout errorLl;
    private Button saveButton;
    private LinearLayout saveLl;
    /**
     * Held as the string "true" or "false" rather than a boolean; onResume and onStop flip it, and
     * isResume hands it to the presenter.
     */
    private String isStart = "false";

    @Override
    protected PictureShowPresenter initPresenter() {
        return new PictureShowPresenter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_picture_show;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        photoButton = findViewById(R.id.save_photo);
        mViewPager = findViewById(R.id.viewer);
        llProgress = findViewById(R.id.ll_pb);
        errorLl = findViewById(R.id.ll_error);
        saveButton = findViewById(R.id.save_yu);
        saveLl = findViewById(R.id.ll_save_yu);
        // Asks the custom pager to load no neighbouring pages, so only the current image is
        // loaded.
        mViewPager.setOffscreenPageLimit(0);
        // Runs after every view above is found, since the presenter calls back into these views,
        // for example setViewPager and getLlProgress.
        mPresenter.init();
    }

    @Override
    public void setCurrentItem(int currentItem) {
        mViewPager.setCurrentItem(currentItem);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        photoButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The status message has to be updated before recognition runs, so recognition
                // works on the newly selected page.
                mPresenter.setStatusMessage(position);
                mPresenter.recognition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStart = "true";
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStart = "false";
    }

    @Override
    public ArrayList<Message> getImgList() {
        return getBundle().getParcelableArrayList("messageList");
    }

    @Override
    public Message getCurrentImg() {
        return getBundle().getParcelable("message");
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomid");
    }

    @Override
    public String getRoomName() {
        return getBundle().getString("roomName");
    }


    @Override
    public LinearLayout getLlProgress() {
        return llProgress;
    }

    @Override
    public void setViewPager(PictureShowAdapter pictureShowAdapter) {
        mViewPager.setAdapter(pictureShowAdapter);
    }

    @Override
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }


    @Override
    public String getPossion() {
        // The position comes in as a String; onBack returns it only when it is non-empty.
        return getBundle().getString("position");
    }

    @Override
    public String isResume() {
        return isStart;
    }

    @Override
    public void onBack(Message message) {
        if (message != null){
            // A result with "message" and "position" inside a "bundleParam" bundle is set only
            // when both a message and a non-empty position exist; the activity finishes in every
            // case.
            if (!TextUtils.isEmpty(getPossion())) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("message", message);
                bundle.putString("position", getPossion());
                intent.putExtra("bundleParam", bundle);
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }

    @Override
    public void ImageErrorVisib(boolean isVisib) {
        // The error layout and the save button are mutually exclusive: showing one hides the
        // other.
        errorLl.setVisibility(isVisib ? View.VISIBLE : View.GONE);
        photoButton.setVisibility(isVisib ? View.GONE : View.VISIBLE);
    }

    @Override
    public void imageVisibi(boolean isVisibi) {
        photoButton.setVisibility(ViewUtils.getVisible(isVisibi));
    }

    @Override
    public void saveyuVisib(boolean visibi) {
        saveLl.setVisibility(ViewUtils.getVisible(visibi));
    }

    @Override
    public String getType() {
        return getBundle().getString("type");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here and handed to the presenter, which decides what to
            // return and when to close.
            mPresenter.onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_photo) {
            mPresenter.saveImg();
        } else if (v.getId() == R.id.save_yu) {
            // Jumps only if the list, the presenter and its current message are all non-null;
            // otherwise the click does nothing and the viewer stays open.
            if (checkNotNull()){
                JumpActivityUtils.getInstance(mContext).jumpBatchPictureActivity(getImgList(), mPresenter.getStatusMessage(), getRoomId(), getRoomName());
                finish();
            }

        }
    }

    private boolean checkNotNull() {
        return getImgList() != null && mPresenter != null && mPresenter.getStatusMessage() != null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
