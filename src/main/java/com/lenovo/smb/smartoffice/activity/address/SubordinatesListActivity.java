/*
 * Screen listing the subordinates of one person, whose id arrives as "bossId" in the launch bundle
 * and is appended to the title after a dash. initSubViews initialises the presenter and then
 * requests the list for that id, and the list widget is filled through setAdapter. onResume asks
 * the presenter to refresh every time the screen is shown. The boss-related view callbacks and
 * onClick have empty bodies here.
 */
package com.lenovo.smb.smartoffice.activity.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.AddressListBean;
import com.lenovo.smb.smartoffice.presenter.SubordinatesListPresenter;
import com.lenovo.smb.smartoffice.view.ISubordinatesListView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

/**
 * 查看下级界面
 */

public class SubordinatesListActivity extends BaseActivity<ISubordinatesListView, SubordinatesListPresenter> implements ISubordinatesListView, View.OnClickListener {

    private RecyclerView recyclerView;
    private String bossId;

    @Override
    protected SubordinatesListPresenter initPresenter() {
        return new SubordinatesListPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activiity_chakanxiaji;
    }

    @Override
    public void initData() {
        // Read as-is, so a missing key leaves it null and Java string concatenation makes the
        // title end with "-null".
        bossId = getBundle().getString("bossId");
    }

    @Override
    public void initSubViews() {
        TopBarView topbar = (TopBarView) findViewById(R.id.topbar);
        topbar.setTitle(getResources().getString(R.string.txt_tissue_structure) + "-" + bossId);
        topbar.setCloseVisibility(false);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mPresenter.init();
        // init is called first so the presenter is set up before it is asked for the list.
        mPresenter.getSubList(bossId);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setBossData(AddressListBean addressListBean) {

    }

    @Override
    public void setSubShow(boolean subShow) {

    }

    @Override
    public void setBossIcon(String bossIcon) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so the presenter can refresh
        // whatever has changed while the screen was hidden.
        mPresenter.notifyData();
    }

    @Override
    public void onClick(View v) {

    }

}
