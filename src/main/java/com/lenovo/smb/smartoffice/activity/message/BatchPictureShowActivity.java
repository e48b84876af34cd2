/*
 * Pages through pictures and short videos one at a time and lets the user either select pictures
 * for a batch, or save the current one and open the grouped picture list. The launch bundle's
 * isStatus flag picks the mode: in selection mode only the select toggle is shown, otherwise the
 * save and list buttons are. The presenter owns the item list, the selection results and the video
 * player; this activity tracks the current page in mPosition, pauses the player when a video page
 * is left, on pause and on destroy, and on back hands the presenter's photo list and count to the
 * caller as its result.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.BatchPictureShowAdapter;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.BatchPhoto;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;
import com.lenovo.smb.smartoffice.presenter.BatchPictureShowPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.BatchPictureShowView;
import com.lenovo.smb.smartoffice.widget.NoPreloadViewPager;
import com.lenovo.smb.smartoffice.widget.player.EasyVideoPlayer;

import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.util.ArrayList;

public class BatchPictureShowActivity extends BaseActivity<BatchPictureShowView, BatchPictureShowPresenter> implements BatchPictureShowView, View.OnClickListener {
    /*----------------------------控件---------------------------*/
    private NoPreloadViewPager viewPager;
    private ImageView savePhotoImageView;
    private ImageView saveYuImageView;
    private ImageView saveImageView;
    /**
     * Kept from setAdapter so the page listener can read the adapter's current primary view.
     */
    private BatchPictureShowAdapter mAdapter;
    /*------------------------------变量---------------------------*/
    private int mPosition = 0;
    /**
     * The page view that was primary when scrolling began; used to find and pause a video player
     * once the page has changed.
     */
    private View primaryItem;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_batch_show;
    }


    @Override
    protected BatchPictureShowPresenter initPresenter() {
        return new BatchPictureShowPresenter(mContext);
    }

    @Override
    public void initData() {


    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity goes away and clears the presenter's reference
        // to it.
        if (mPresenter != null && mPresenter.getPlayer() != null) {
            mPresenter.getPlayer().release();
            mPresenter.reSetPlayer();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initSubViews() {
        viewPager = (NoPreloadViewPager) findViewById(R.id.pager);
        savePhotoImageView = (ImageView) findViewById(R.id.save_photo);
        saveYuImageView = (ImageView) findViewById(R.id.save_yu);
        saveImageView = (ImageView) findViewById(R.id.save_iv);
        mPresenter.init();
        // Applies the mode from the launch bundle once the presenter has been initialised.
        setBianVisib(getStatus());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing video when the screen leaves the foreground.
        if (mPresenter.getPlayer() != null) {
            mPresenter.getPlayer().pause();
        }
    }

    @Override
    public void initListeners() {
        saveYuImageView.setOnClickListener(this);
        savePhotoImageView.setOnClickListener(this);
        saveImageView.setOnClickListener(this);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.e("=============onPageScrolled");
                // Captures the primary view before the page switches and stops auto-play, then
                // shows the select icon for the item at the scrolled position.
                primaryItem = mAdapter.getPrimaryItem();
                mAdapter.setAutoPlay(false);
                if (mPresenter != null)
                    imageStatus(mPresenter.getmList().get(position).isStatus());
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("=============onPageSelected"+mPosition);
                // Each page change shows the save button again and reapplies the button set for
                // the current mode.
                imageVisibi(true);
                setBianVisib(getStatus());
                // checkNotNull reads mPosition before it is updated below, so it still refers to
                // the page being left; if that page held a video, its player is paused.
                if(checkNotNull(position)) {
                    final EasyVideoPlayer imageView = primaryItem.findViewById(R.id.playbackView);
                    if (imageView != null) {
                        imageView.pause();
                    }

                }
                mPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * True only when the page really changed, the page being left holds a SightMessage and a
     * primary view was captured; the list lookup uses the old index.
     */
    private boolean checkNotNull(int position) {
        return mPosition!=position&&mPresenter.getmList().get(mPosition).getMessage().getContent() instanceof SightMessage&&primaryItem != null;
    }


    @Override
    public ArrayList<BatchPhotoOne> getImgList() {
        return getBundle().getParcelableArrayList("messageList");
    }

    @Override
    public Message getCurrentImg() {
        return getBundle().getParcelable("message");
    }


    @Override
    public boolean getStatus() {
        return getBundle().getBoolean("isStatus");
    }

    @Override
    public int getPhotoNum() {
        return getBundle().getInt("num");
    }

    @Override
    public int getViewpagerPosition() {
        return mPosition;
    }

    @Override
    public void setAdapter(BatchPictureShowAdapter adapter) {
        this.mAdapter = adapter;
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }


    @Override
    public void setBianVisib(boolean isStatus) {
        // Selection mode shows only the select toggle; normal mode shows the save and list buttons
        // and hides the toggle.
        if (isStatus) {
            saveYuImageView.setVisibility(View.GONE);
            savePhotoImageView.setVisibility(View.GONE);
            saveImageView.setVisibility(View.VISIBLE);

        } else {
            saveImageView.setVisibility(View.GONE);
            saveYuImageView.setVisibility(View.VISIBLE);
            savePhotoImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void mResultActivity() {
        if (mPresenter != null) {
            LogUtils.e("--数量：" + mPresenter.getNum());
            ArrayList<BatchPhotoOne> mList = mPresenter.getPhotoList();
            // Reuses the launching intent and its extras, replacing messageList with the
            // presenter's photo list and num with its count; BatchPictureActivity reads these two
            // keys in its result handler.
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putParcelableArrayList("messageList", mList);
            bundle.putInt("num", mPresenter.getNum());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void imageVisibi(boolean visibi) {
        savePhotoImageView.setVisibility(ViewUtils.getVisible(visibi));
    }

    @Override
    public void imageStatus(boolean status) {
        // The icon shows whether the current item is selected.
        if (status) {
            saveImageView.setImageResource(R.mipmap.icon_image_active);
        } else {
            saveImageView.setImageResource(R.mipmap.icon_image_normal);
        }


    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public boolean isChat() {
        return getBundle().getBoolean("isChat");
    }

    @Override
    public boolean isSight() {
        return getBundle().getBoolean("isSight");
    }

    @Override
    public String getType() {
        return getBundle().getString("type");
    }


    @Override
    public String getRoomName() {
        return getBundle().getString("roomName");
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId");
    }

    @Override
    public void setPreView(BatchPictureShowAdapter adapter) {
        // Syncs mPosition with the pager, then pauses the video in the primary view when the
        // current index is above 1 and the item before it is a SightMessage.
        mPosition = viewPager.getCurrentItem();
        primaryItem = adapter.getPrimaryItem();
        if(checkPosAndNotNull()){
            final EasyVideoPlayer imageView = primaryItem.findViewById(R.id.playbackView);
            if (imageView != null) {
                imageView.pause();
            }
        }
    }

    private boolean checkPosAndNotNull() {
        return mPosition>1&&mPresenter.getmList().get(mPosition-1).getMessage().getContent() instanceof SightMessage&&primaryItem != null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_photo:
                if (mPresenter != null) {
                    mPresenter.getPhotoSave(mPosition);
                }
                break;
            case R.id.save_yu:
                // From a chat it pauses playback and opens the grouped list for the current
                // message with the presenter's photo list and that message's target id; otherwise
                // it ends with a result just as back does.
                if (isChat()) {
                    if (mPresenter != null && mPresenter.getPlayer() != null) {
                        mPresenter.getPlayer().pause();
                    }
                    JumpActivityUtils.getInstance(mContext).jumpBatchPictureActivity(mPresenter.getmList().get(mPosition).getMessage(), mPresenter.getPhotoList(), mPresenter.getmList().get(mPosition).getMessage().getTargetId(), "");
                } else {
                    mResultActivity();
                }
                break;
            case R.id.save_iv:
                // Toggles selection of the current item in the presenter.
                if (mPresenter != null)
                    mPresenter.setImageStatus(mPosition);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the default handler and always goes through mResultActivity, which finishes
        // only when a presenter exists.
        mResultActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the current page to the presenter after a configuration change such as rotation.
        mPresenter.changeScreen(mPosition);
    }
}
