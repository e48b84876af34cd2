package com.lenovo.smb.smartoffice.activity.message;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.LoginUserInfoBean;
import com.lenovo.smb.smartoffice.presenter.MentionedPresenter;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.view.IMentionedView;
import com.lenovo.smb.smartoffice.widget.refresh.QQRefreshHeader;
import com.lenovo.smb.smartoffice.widget.refresh.RefreshLayout;

/**
 * Mention picker. It returns either "all", from the header row, or one member as JSON through the
 * result intent.
 */
public class MentionedActivity extends BaseActivity<IMentionedView,MentionedPresenter> implements IMentionedView, View.OnClickListener {

    private EditText edittext;
    private LinearLayout linearlayout;
    private RecyclerView rv;
    private RefreshLayout refreshLayout;
    private Long currentTime =0L;

    @Override
    protected MentionedPresenter initPresenter() {
        return new MentionedPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mentioned;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSubViews() {
        rv= (RecyclerView) findViewById(R.id.rv);
        edittext= (EditText) findViewById(R.id.et_user_search);
        refreshLayout = (RefreshLayout) findViewById(R.id.srl_refresh);
        QQRefreshHeader header = new QQRefreshHeader(mContext);
        refreshLayout.setRefreshHeader(header);
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        // linearlayout is only assigned in findHeadView, so the header must exist before listeners
        // are attached.
        linearlayout.setOnClickListener(this);
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the box also fires onTextChanged, which sends a search for "".
                edittext.setText("");
                setRefreshing(true);
                mPresenter.onRefresh();
            }
        });
        //搜索框
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 0 means no keystroke has been recorded yet.
                if(currentTime ==0){
                    currentTime=System.currentTimeMillis();
                }
                mPresenter.removeTimer();
                if(currentTime-System.currentTimeMillis() > 1000){
                    currentTime = System.currentTimeMillis();
                }
                // Every change removes the presenter's timer, then sends the full current text.
                mPresenter.sendMessage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter , RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public void findHeadView(View headView ) {

        linearlayout = (LinearLayout) headView.findViewById(R.id.tv_all_ll);
        ImageView ivHead = (ImageView) headView.findViewById(R.id.iv_head);
        LoadImage.displyCircle(mContext, R.mipmap.icon_mentioned_all, ivHead);

    }

    @Override
    public String getRoomId() {
        return this.getBundle().getString("roomId", "");
    }

    @Override
    public String getSearchContent() {
        return edittext.getText().toString();
    }

    @Override
    public void finishResultActivity(boolean isAll, LoginUserInfoBean bean) {
        // The launching intent is reused as the result, so its original extras travel back as
        // well.
        Intent i = getIntent();
        i.putExtra("isAll", isAll);
        // Only a single-member pick carries "member". With isAll, bean may be null and is not
        // read.
        if(!isAll){
            i.putExtra("member", JsonUtils.toJson(bean).toString());
        }
        setResult(RESULT_OK, i);

        finishActivity();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setRefreshing(boolean b) {
        // Only false has an effect: it ends the refresh animation.
        if(!b){
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_all_ll:
                finishResultActivity(true,null);
                break;
        }

    }
}
