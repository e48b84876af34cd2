/*
 * A screen for picking files to send: tab labels with underlines along the top, one OtherFragment
 * in a frame below, a size label and a send button. Tapping a tab moves the highlight and
 * redisplays the fragment through a manually driven FragmentAdapter. Paths chosen in the fragment
 * come back through onCallBack into FileBrowsingPresenter, which holds the selection. Send returns
 * that selection as a JSON array and closes the screen. oldPosition is shared by setStatus and
 * onClick to track which tab is lit, and back presses are offered to the fragment first.
 */
package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.activity.message.fragment.OtherFragment;
import com.lenovo.smb.smartoffice.adapter.FragmentAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.interfaces.IResPathCallBack;
import com.lenovo.smb.smartoffice.presenter.FileBrowsingPresenter;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.IFileBrowsingView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

public class FileBrowsingActivity extends BaseFragmentActivity<IFileBrowsingView, FileBrowsingPresenter> implements IFileBrowsingView, View.OnClickListener, IResPathCallBack {
    private FrameLayout frameLayout;
    private TextView[] mTv;
    private View[] mLine;
    private FragmentAdapter mAdapter;
    private Fragment[] mFragments;
    private TopBarView topBarView;
    private TextView fileSizeTv;
    private Button sendButton;
    /**
     * oldPosition stays -1 until the first tab is highlighted, which tells setStatus there is no
     * previous tab to clear; currentPosition holds the last tapped tab.
     */
    private int oldPosition = -1, currentPosition = 0;

    @Override
    protected FileBrowsingPresenter initPresenter() {
        return new FileBrowsingPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_file_browsing;
    }

    @Override
    public void initData() {
        // There are three tab labels and underlines but only one fragment, and setFragment maps
        // every tab to that fragment. These arrays must exist before initSubViews fills them.
        mTv = new TextView[3];
        mLine = new View[3];
        mFragments = new Fragment[1];
        mFragments[0] = OtherFragment.instantiation(0);
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
    }

    @Override
    public void initSubViews() {
        topBarView = (TopBarView) findViewById(R.id.topbar);
        mTv[0] = (TextView) findViewById(R.id.tv_album);
        mTv[1] = (TextView) findViewById(R.id.tv_file);
        mTv[2] = (TextView) findViewById(R.id.tv_other);
        mLine[0] = findViewById(R.id.line_album);
        mLine[1] = findViewById(R.id.line_file);
        mLine[2] = findViewById(R.id.line_other);
        fileSizeTv = (TextView) findViewById(R.id.tv_file_size);
        frameLayout = (FrameLayout) findViewById(R.id.f_layout);
        sendButton = (Button) findViewById(R.id.btn_send);
        mPresenter.init();
        // Highlights tab 0 and shows the fragment once the views and the presenter are ready.
        setFragment(0);
    }

    @Override
    public void initListeners() {
        mTv[0].setOnClickListener(this);
        mTv[1].setOnClickListener(this);
        mTv[2].setOnClickListener(this);
        sendButton.setOnClickListener(this);
        topBarView.setOnClickRightListener(R.mipmap.icon_image_normal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        topBarView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right image starts hidden; setTopBarRightVisible and setTopBarRightStatus change it
        // later.
        topBarView.setRightImgVisible(false);
    }

    public void setFragment(int state) {
        // Math.min clamps the tab index to the fragment count. With one fragment, state 2 gives
        // min(2, 0) = 0, so every tab shows the same OtherFragment and only the highlight moves.
        // The pager adapter is driven by hand: instantiateItem adds or reuses the fragment,
        // setPrimaryItem marks it current, and finishUpdate commits the pending fragment
        // transaction.
        Fragment f = (Fragment) mAdapter.instantiateItem(frameLayout, Math.min(state, mFragments.length - 1));
        mAdapter.setPrimaryItem(frameLayout, 0, f);
        mAdapter.finishUpdate(frameLayout);
        setStatus(state);
    }

    /**
     * The unclamped state indexes the three-element arrays, so it must be 0 to 2. The new tab is
     * lit before the old one is cleared, so if old and new were equal the tab would end up
     * cleared; onClick prevents that by returning early when they match.
     */
    private void setStatus(int state) {
        mLine[state].setVisibility(ViewUtils.getVisible(true));
        mTv[state].setSelected(true);
        if (oldPosition != -1) {
            mLine[oldPosition].setVisibility(ViewUtils.getVisible(false));
            mTv[oldPosition].setSelected(false);
        }
        oldPosition = state;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_album:
                currentPosition = 0;
                break;
            case R.id.tv_file:
                currentPosition = 1;
                break;
            case R.id.tv_other:
                currentPosition = 2;
                break;
            case R.id.btn_send:
                send();
                // Sending returns here so the tab-switching code below does not run.
                return;
        }
        // Tapping the tab that is already shown does nothing.
        if (oldPosition == currentPosition) {
            return;
        }
        setFragment(currentPosition);
    }

    private void send() {
        // A result is set only when at least one path is selected. With none, the screen still
        // closes, and the caller receives the activity's default canceled result.
        if (mPresenter.getSelectItems().size() > 0) {
            Intent data = getIntent();
            // The selected paths go back as a single JSON array string under "files", added to the
            // launching intent itself.
            data.putExtra("files", JsonUtils.toJsonArray(mPresenter.getSelectItems()).toString());
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void setTvFileSize(String text) {
        fileSizeTv.setText(text);
    }

    @Override
    public void setTopBarRightStatus(boolean state) {
        topBarView.setRightImage(state ? R.mipmap.icon_image_active : R.mipmap.icon_image_normal);
    }

    @Override
    public void setTopBarRightVisible(boolean visible) {
        topBarView.setRightImgVisible(visible);
    }

    @Override
    public int getSelectResCount() {
        return mPresenter.getSelectResCount();
    }

    @Override
    public List<String> getSelectPaths() {
        return mPresenter.getSelectItems();
    }

    @Override
    public void onCallBack(String path) {
        // Paths picked in OtherFragment arrive here and are added to the presenter's selection.
        mPresenter.addItem(path);
    }

    @Override
    public void onBackPressed() {
        // The fragment sees the back press first, and only when it returns true does the activity
        // handle it normally and close. The cast holds because initData always puts an
        // OtherFragment in mFragments[0].
        if (((OtherFragment) mFragments[0]).onFragmentBackPressed()) {
            super.onBackPressed();
        }
    }
}
