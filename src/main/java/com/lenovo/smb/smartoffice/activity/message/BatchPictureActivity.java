/*
 * Shows a chat's pictures as a grouped, scrollable list with a sticky group title, and lets the
 * user enter a selection mode to collect, delete or save several pictures at once. The presenter
 * hands its adapter back through setAdapter, reads its inputs (message lists, current message,
 * room and type) from the launch bundle through the getters, and follows selection through
 * mSetFirst and setinitStatus. The isFirst flag records whether selection mode is on: the top-bar
 * toggle, a refresh and the collect action all change it and keep the right-hand text, the bottom
 * action bar and the presenter in step.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.BatchPhotoOne;
import com.lenovo.smb.smartoffice.presenter.BatchPicturePresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.utils.RecycleUtils;
import com.lenovo.smb.smartoffice.utils.ToastUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.BatchPictureView;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.lenovo.smb.smartoffice.widget.refresh.QQRefreshHeader;
import com.lenovo.smb.smartoffice.widget.refresh.RefreshLayout;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

/**
 * 图片集折叠页面
 */

public class BatchPictureActivity extends BaseActivity<BatchPictureView, BatchPicturePresenter> implements BatchPictureView, View.OnClickListener {
    /**
     * -----------------------控件------------------------
     */
    private RecyclerView lv;
    private RefreshLayout refresh;

    private TopBarView topBarView;

    private ImageView deleteImageView;
    private ImageView collectImageView;
    private ImageView saveImageView;
    /**
     * Bottom action bar holding the collect, delete and save buttons; it is shown only while
     * selection mode is on.
     */
    private LinearLayout ll;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Floating group title drawn over the top of the list and moved by the scroll listener.
     */
    private TextView tvStickyHeaderView;


    /**
     * 动画移动
     */
    private boolean move = false;

    /**
     * 状态
     */
    private boolean isFirst = false;
    private int mIndex;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_batch_picture;
    }

    @Override
    protected BatchPicturePresenter initPresenter() {
        return new BatchPicturePresenter(mContext);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        lv = (RecyclerView) findViewById(R.id.lv);
        ll = (LinearLayout) findViewById(R.id.ll);
        collectImageView = (ImageView) findViewById(R.id.iv_fa);
        deleteImageView = (ImageView) findViewById(R.id.iv_delete);
        saveImageView = (ImageView) findViewById(R.id.iv_xia);
        refresh = (RefreshLayout) findViewById(R.id.srl_refresh);
        tvStickyHeaderView = (TextView) findViewById(R.id.tv_sticky_header_view);
        // Starts outside selection mode, so the bottom action bar stays hidden until the toggle is
        // pressed.
        setLlVisib(false);
        /**
         * 刷新初始化
         */
        QQRefreshHeader header = new QQRefreshHeader(mContext);
        refresh.setRefreshHeader(header);
        topBarView.setOnClickRightTxtListener(R.string.txt_xuanze, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips selection mode: the right text reads cancel while selecting and select
                // otherwise, and the presenter and bottom bar follow the same flag.
                if (isFirst) {
                    isFirst = false;
                    topBarView.setRightTxt(getResources().getString(R.string.txt_xuanze));
                } else {
                    isFirst = true;
                    topBarView.setRightTxt(getResources().getString(R.string.txt_cancel));
                }
                if (mPresenter != null) {
                    mPresenter.mSetFirst(isFirst);
                    setLlVisib(isFirst);
                }
            }
        });
        mPresenter.init();
        refresh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh first leaves selection mode, then asks the presenter for the
                // pulled data; the sticky title is hidden because the list's own top is showing.
                setmStatus();
                //请求上拉的数据
                mPresenter.startUpFetch();
                tvStickyHeaderView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initListeners() {
        saveImageView.setOnClickListener(this);
        collectImageView.setOnClickListener(this);
        deleteImageView.setOnClickListener(this);
        lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the sticky title on any scroll; onScrollStateChanged hides it again once
                // the list is back at its top.
                tvStickyHeaderView.setVisibility(View.VISIBLE);
                //获取可见列表中的第一个列表项
                View stickview = recyclerView.findChildViewUnder(0, 0);
                if (stickview != null && stickview.getContentDescription() != null
                        && !TextUtils.equals(tvStickyHeaderView.getText(), stickview.getContentDescription())) {
                    tvStickyHeaderView.setText(stickview.getContentDescription());
                }
                // The row just below the sticky title decides how far the title is shifted: its
                // tag is 2 when the row starts a new group and 3 when it does not.
                View transInfoView = recyclerView.findChildViewUnder(0, tvStickyHeaderView.getHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (int) transInfoView.getTag();
                    int top = transInfoView.getTop();
                    // 2: 该项带有分组头部, 3: 该项没有分组头部
                    if (transViewStatus == 2) {
                        // While the next group's header is still below the top, the title moves up
                        // by the overlap, e.g. a 40 px title over a row whose top is 25 gives a
                        // shift of -15, so the new header pushes the old one out; once the row
                        // passes the top the shift is 0.
                        if (top > 0) {
                            int dealtY = top - tvStickyHeaderView.getMeasuredHeight();
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == 3) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only when nothing is left above, i.e. the list
                // is at its top, where the list's own group header is visible.
                boolean b = recyclerView.canScrollVertically(-1);
//判断是否滑动到顶部了
                if (!b) {
                    tvStickyHeaderView.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public ArrayList<Message> getImgList() {
        // The chat messages passed under messageList in the launch bundle.
        return getBundle().getParcelableArrayList("messageList");
    }

    @Override
    public Message getCurrentImg() {
        LogUtils.e("---message数据：" + getBundle().getParcelable("message"));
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
    public void setRefreshing(boolean isRefreshing) {
        // Only the end of a refresh is handled; a true value leaves the refresh header as it is.
        if (!isRefreshing) {
            refresh.refreshComplete();
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, LinearLayoutManager layoutManager) {
        // Keeps the presenter's layout manager before attaching it together with the adapter.
        linearLayoutManager = layoutManager;
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public void setLlVisib(boolean Visib) {
        ll.setVisibility(ViewUtils.getVisible(Visib));
    }


    /**
     * Reports the selection-mode flag, not the measured visibility of the bar.
     */
    @Override
    public boolean getLlVisib() {
        return isFirst;
    }

    @Override
    public void setPostionMoveT(int pos) {
        // Scrolls the list smoothly to the given adapter position.
        RecycleUtils.smoothMoveToPosition(lv, pos);
    }


    @Override
    public void onClick(View v) {
        // All three bottom-bar actions need at least one selected picture in the presenter's list
        // and show a toast otherwise; only collecting also leaves selection mode afterwards.
        switch (v.getId()) {
            case R.id.iv_fa:
                if (mPresenter != null) {

                    if (mPresenter.getList().size() <= 0) {
                        ToastUtils.showText(BatchPictureActivity.this, R.string.please_select_item);
                    } else {
                        mPresenter.mCollectData();
                        setmStatus();
                    }
                }
                break;
            case R.id.iv_delete:
                if (mPresenter != null) {
                    if (mPresenter.getList().size() <= 0) {
                        ToastUtils.showText(BatchPictureActivity.this, R.string.please_select_item);
                    } else {
                        mPresenter.multipleDelete();
                    }
                }

                break;
            case R.id.iv_xia:
                if (mPresenter != null) {
                    if (mPresenter.getList().size() <= 0) {
                        ToastUtils.showText(BatchPictureActivity.this, R.string.please_select_item);
                    } else {
                        mPresenter.mPreservation();
                    }
                }
                break;
        }
    }


    @Override
    public void setmStatus() {
        // Turns selection mode off, restoring the select label, hiding the bottom bar and telling
        // the presenter, then lets the presenter reset its own selection state.
        isFirst = false;
        topBarView.setRightTxt(getResources().getString(R.string.txt_xuanze));
        if (mPresenter != null) {
            mPresenter.mSetFirst(isFirst);
            setLlVisib(isFirst);
        }
        mPresenter.setinitStatus();
    }

    @Override
    public String getType() {
        return getBundle().getString("type");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3000 carries the same messageList and num extras that
        // BatchPictureShowActivity.mResultActivity puts, and the presenter applies the updated
        // photo list and count.
        if (resultCode == RESULT_OK && requestCode == 3000) {
            Bundle bundle = data.getExtras();
            ArrayList<BatchPhotoOne> mList = bundle.getParcelableArrayList("messageList");
            int num = bundle.getInt("num");//数量
            LogUtils.e("--数量：" + num);
            if (mPresenter != null && mList != null) {
                mPresenter.getNotify(mList, num);

            }
        }


    }

    @Override
    public ArrayList<BatchPhotoOne> getBatchPhotoOneImgList() {
        // BatchPhotoOne items passed under batchMessageList, a separate key from the chat messages
        // read by getImgList.
        return getBundle().getParcelableArrayList("batchMessageList");
    }


}
