/*
 * Lists the user's computers in a pull-to-refresh list. It forwards refresh and load-more gestures
 * to the presenter with the current user id and two empty strings. It reloads from the first page
 * on every onResume, which also picks up a computer just added in AddComputerActivity. The
 * presenter provides the adapter through setAdapter and ends each gesture through refreshFinish or
 * loadFinish.
 */
package com.lenovo.smb.smartoffice.activity.devices;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.MyComputerPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.view.IMyComputerView;
import com.lenovo.smb.smartoffice.widget.loadrefresh.RefreshLayout;

public class MyComputerActivity extends BaseActivity<IMyComputerView,MyComputerPresenter> implements IMyComputerView {

    private final static String TAG1 = "MyComputerActivity";

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private EditText searchEt;
    private ImageView searchIv;
    private ImageView addIv;
    private TextView addTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_computer;
    }

    @Override
    protected MyComputerPresenter initPresenter() {
        return new MyComputerPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        searchIv = findViewById(R.id.activity_my_computer_sear_iv);
        searchEt = findViewById(R.id.activity_my_computer_et);
        addIv = findViewById(R.id.activity_my_computer_add_iv);
        addTv = findViewById(R.id.activity_my_computer_add_tv);
        refreshLayout = findViewById(R.id.activity_my_computer_rl);
        recyclerView = findViewById(R.id.recyclerView);
        // The presenter is initialised after the views are found, so a setAdapter call from init
        // finds recyclerView ready.
        mPresenter.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // With no key listener, the search box cannot be typed into.
        searchEt.setKeyListener(null);
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshed() {
                Log.e(TAG1, "onRefresh: -----------------------开始刷新");
                // Both gestures send the same arguments; the presenter's choice of method decides
                // whether the list restarts or extends.
                mPresenter.refreshData(getLenovoId(),"","");
            }
        });
        refreshLayout.setLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoaded() {
                Log.e(TAG1, "onRefresh: -----------------------开始加载");

                mPresenter.loadData(getLenovoId(),"","");
            }
        });
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.getInstance(MyComputerActivity.this).jumpActivity(AddComputerActivity.class);
            }
        });

        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.getInstance(MyComputerActivity.this).jumpActivity(AddComputerActivity.class);
            }
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter,RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the front, including the first show, so the
        // list reloads after returning from the add screen.
        mPresenter.refreshData(getLenovoId(),"","");
    }

    @Override
    public void loadFinish() {
        // Stops the load-more indicator; it stays spinning until this is called.
        refreshLayout.finishLoad();
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    private String getLenovoId(){
        // Both the stored user info and its inner object must be non-null. Otherwise "" is sent as
        // the id.
        if(Constants.getUserInfo(mContext) != null && Constants.getUserInfo(mContext).getUserInfo() != null){
            Log.e(TAG1, "getDynamicMsg: lenovoId="+Constants.getUserInfo(mContext).getUserInfo().getLenovoId());
            return Constants.getUserInfo(mContext).getUserInfo().getLenovoId();
        }
        return "";
    }
}
