/*
 * Manages the user's collected emoji list in a browse mode and a manage mode. The presenter fills
 * the list through setAdapter and the title through setTitle. The top bar's right text toggles
 * manage mode, which relabels the button, switches the adapter's edit state, and shows or hides a
 * bottom bar whose move-to-front and delete actions go to the presenter. The close button and the
 * back key both go to the presenter's finsh, and finshThis returns an "isChange" flag with
 * RESULT_OK. Sticky EventBus updates and results for request 2001 make the presenter reload its
 * data.
 */
package com.lenovo.smb.smartoffice.activity.message.face;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.CollectFaceAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.presenter.MyCollectFacePresenter;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IMyCollectFaceView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectFaceActivity extends BaseFragmentActivity<IMyCollectFaceView, MyCollectFacePresenter> implements IMyCollectFaceView, View.OnClickListener {
    private TopBarView topBarView;
    private RecyclerView recyclerView;
    private TextView tv_right, tv_front, tv_delete;
    private LinearLayout ll_bottom;

    @Override
    protected MyCollectFacePresenter initPresenter() {
        return new MyCollectFacePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mycollectface;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        // Registration happens here, so the check stops a second registration if initSubViews runs
        // again. Because the subscriber is sticky, a list posted before this point is delivered
        // right after register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topBarView = findViewById(R.id.top_bar);
        recyclerView = findViewById(R.id.recyclerView);
        topBarView.setBackVisibility(false);
        tv_right = topBarView.getTv_right();
        tv_right.setVisibility(View.VISIBLE);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_front = findViewById(R.id.tv_front);
        tv_delete = findViewById(R.id.tv_delete);

        // setMangeStatus calls into the presenter, so the presenter is initialised first.
        mPresenter.init();
        setMangeStatus(getMangeStatus());
    }

    /**
     * The starting mode comes from the launch bundle's "isMange" flag, and defaults to browse mode
     * when the flag is absent.
     */
    boolean getMangeStatus() {
        return getBundle().getBoolean("isMange", false);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        topBarView.setTvBackListener(R.string.close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.finsh();
            }
        });
        tv_right.setOnClickListener(this);
        tv_front.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }

    @Override
    public void setAdapter(CollectFaceAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTitle(String count) {
        // The count fills the placeholder in the txt_collect_face_title format string.
        topBarView.setTitle(String.format(getString(R.string.txt_collect_face_title), count));
    }

    /**
     * 设置底部布局是否可以点击
     *
     * @param isClick
     */
    @Override
    public void setBottomClickable(boolean isClick) {
        // The disabled state dims the bar to 60% opacity and turns off both the front and delete
        // actions, so neither can fire.
        ll_bottom.setAlpha(isClick ? 1f : 0.6f);
        tv_delete.setClickable(isClick);
        tv_delete.setEnabled(isClick);
        tv_front.setClickable(isClick);
        tv_front.setEnabled(isClick);
    }

    @Override
    public void finshThis(boolean isChange) {
        Intent intent = getIntent();
        intent.putExtra("isChange", isChange);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setMangeStatus(boolean isMange) {
        // In manage mode the right text shows the completion label, otherwise the arrange label;
        // onClick reads this text back to decide which way to toggle.
        tv_right.setText(getString(isMange ? R.string.ht_create_content_complete : R.string.txt_face_arrange));
        mPresenter.setAdapterEdit(isMange);
        ll_bottom.setVisibility(isMange ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                mPresenter.showDleteDialog();
                break;
            case R.id.tv_front:
                mPresenter.topRomoteList();
                break;
            case R.id.tv_right:
                // The current mode is taken from the button label: the arrange text means browse
                // mode, so a tap enters manage mode, and any other text leaves it.
                if (tv_right.getText().equals(getString(R.string.txt_face_arrange))) {
                    setMangeStatus(true);
                } else {
                    setMangeStatus(false);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to the presenter's finsh, like the close button, and returning true stops
        // the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.finsh();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 2001 that carries data triggers a reload, whatever the result
        // code.
        if (requestCode == 2001 && data != null) {
            mPresenter.getNewData(true);
        }
    }

    /**
     * EventBus方式接受收藏表情包
     *
     * @param list
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEmojiUpdate(List<CollectEmojiBean> list) {
        LogUtils.e("onEmojiUpdate======Collect");
        // Reloads with the flag set to the opposite of the presenter's manage state. It then
        // removes the sticky event so that the event is not delivered again on the next
        // registration.
        mPresenter.getNewData(!mPresenter.getManage());
        EventBus.getDefault().removeStickyEvent(list);
    }
}
