/*
 * Shows the users already picked and hands a list back to the screen that opened it.
 * ChooseChosenPresenter drives the screen only through the view methods. It sets the list with
 * setAdapter and the title with setTooberTv, reads its input with getChosenUsers and getUserNum,
 * and ends the screen with finishResultActivity. The top-bar back arrow is routed to the presenter
 * instead of closing the screen itself.
 */
package com.lenovo.smb.smartoffice.activity.meeting.choosepeople;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.ChooseChosenPresenter;
import com.lenovo.smb.smartoffice.view.IChooseChosenView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.io.Serializable;
import java.util.List;

public class ChooseChosenActivity extends BaseActivity<IChooseChosenView, ChooseChosenPresenter> implements IChooseChosenView {
    private TopBarView topbar;
    private TextView textview;
    private RecyclerView rc;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_chosen;
    }

    @Override
    protected ChooseChosenPresenter initPresenter() {
        return new ChooseChosenPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        topbar = (TopBarView)findViewById(R.id.topbar);
        // The title view is looked up inside the top bar's own views rather than the whole layout.
        textview = (TextView)topbar.findViewById(R.id.tv_title);
        rc = (RecyclerView)findViewById(R.id.rc);
        topbar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.finishResultActivity();
            }
        });
        // init runs after all three view fields are bound, so any view method the presenter calls
        // from it finds them set.
        mPresenter.init();
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rc.setLayoutManager(layoutManager);
        rc.setAdapter(adapter);
    }

    @Override
    public List<LoginUserInfoBean> getChosenUsers() {
        // Returns null when the launch bundle has no "listbean" entry.
        return (List<LoginUserInfoBean>) getBundle().getSerializable("listbean");
    }

    @Override
    public int getUserNum() {
        // Bundle.getInt yields 0 when "uesrnum" is absent.
        return getBundle().getInt("uesrnum");
    }

    @Override
    public void finishResultActivity(List<LoginUserInfoBean> json) {
        // The launch intent is reused as the result, so its original extras travel back to the
        // caller along with the new list.
        Intent intent = getIntent();
        // The list goes back under "originallist", the key the picker screens read as KEY_ORIGINAL_LIST. No
        // "typenum" is set, so a reader that defaults it to 0 takes its refresh path, not its
        // finish path.
        intent.putExtra("originallist", (Serializable) json);
        setResult(RESULT_OK, intent);
        //当前的Activity被干掉
        finish();
    }


    @Override
    public void setTooberTv(String tooberTv) {
        textview.setText(tooberTv);
    }
}
