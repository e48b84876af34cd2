/*
 * Searches for teams to join. Text typed in the field is sent to SearchJoinTeamPresenter, which
 * can install the result list through setmAdapter and read the trimmed query through getEtContent.
 * setTvSearchInfoVisity swaps between an info message and the list, and blank input shows the join
 * prompt. The status bar is transparent with content drawn under it, and an "enterpriseNumber"
 * bundle value prefills the search.
 */
package com.lenovo.smb.smartoffice.activity.my;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.SearchJoinTeamPresenter;
import com.lenovo.smb.smartoffice.utils.ViewUtils;
import com.lenovo.smb.smartoffice.view.ISearchJoinTeamView;

//搜索加入团队的页面
public class SearchJoinTeamActivity extends BaseActivity<ISearchJoinTeamView, SearchJoinTeamPresenter>
        implements ISearchJoinTeamView,View.OnClickListener{
private RecyclerView rv;
    private TextView infoTv;
    private TextView cancelTv;
    private EditText edittext;
    /**
     * Zero until the first non-blank edit, then holds a System.currentTimeMillis() value.
     */
    private long currentTime=0;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_join_team;
    }

    @Override
    protected SearchJoinTeamPresenter initPresenter() {
        return new SearchJoinTeamPresenter(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The light-status-bar flag asks for dark status icons; layout-fullscreen lets the layout
        // extend under the bar.
        decorView.setSystemUiVisibility(option);
        //设置状态栏颜色为透明，并使内容显示在状态栏之下
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        rv= (RecyclerView) findViewById(R.id.rv);
        infoTv= (TextView) findViewById(R.id.tv_search_info);
        cancelTv= (TextView) findViewById(R.id.tv_cancel);
        edittext= (EditText) findViewById(R.id.et_content);
        // Runs after the views are looked up, so any call the presenter makes back to setmAdapter
        // or setTvSearchInfoVisity finds rv and infoTv set.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        cancelTv.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty and brings back the join prompt instead of
                // searching.
                if(TextUtils.isEmpty(s.toString().trim())){
                    setTvSearchInfoVisity(true,getResources().getString(R.string.txt_search_team_join));
                }else{
                    if(currentTime==0){
                        currentTime=System.currentTimeMillis();
                    }
                    // Clears the presenter's timer before the new text is passed on.
                    mPresenter.removeTimer();
                    if((currentTime-System.currentTimeMillis())>1000){
                        currentTime=System.currentTimeMillis();
                    }

                    // Sends the untrimmed text, while getEtContent returns it trimmed.
                    mPresenter.sendMessage(s.toString());
                    setTvSearchInfoVisity(false,"");

                }

            }
        });
        // A scanned company code arrives as the search text.
        if (getBundle() != null) {
            // The TextWatcher is registered above, so this setText fires afterTextChanged and
            // starts the search at once.
            edittext.setText(getBundle().getString("enterpriseNumber"));
        }
    }

    @Override
    public void setmAdapter(BaseQuickAdapter mQuickAdapter, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mQuickAdapter);

    }

    @Override
    public void setTvSearchInfoVisity(boolean isVisable, String txtInfo) {
        // The info text and the result list are never visible together.
        infoTv.setText(txtInfo);
        infoTv.setVisibility(ViewUtils.getVisible(isVisable));
        rv.setVisibility(ViewUtils.getVisible(!isVisable));

    }

    @Override
    public String getEtContent() {
        return edittext.getText().toString().trim();
    }



    /**
     * Only the cancel text is handled; it closes the page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

}
