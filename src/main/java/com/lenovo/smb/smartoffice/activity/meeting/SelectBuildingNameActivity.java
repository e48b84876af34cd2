/*
 * Shows a list of building names and returns the one the user picks to the screen that opened it.
 * The presenter reads the incoming list through getBudingList, builds the adapter and passes it to
 * setAdapter. When a choice is made it calls setresult, which returns the name and the list, then
 * finishes.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.presenter.SelectBuildingNamePresenter;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ISelectBuildingNameView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

public class SelectBuildingNameActivity extends BaseActivity<ISelectBuildingNameView, SelectBuildingNamePresenter> implements ISelectBuildingNameView {
    private TopBarView tbView;
    private RecyclerView rv;

    @Override
    protected SelectBuildingNamePresenter initPresenter() {
        return new SelectBuildingNamePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_building_name_or_floor;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        tbView = (TopBarView) findViewById(R.id.topbar);
        rv = (RecyclerView) findViewById(R.id.lv);

        // The layout is shared with SelectFloorActivity, so the title alone tells the two screens
        // apart.
        tbView.setTitle(R.string.text_building_name);

        mPresenter.init();
    }

    @Override
    public void setresult(String name, List<BudilingNameBean> list) {
        LogUtils.e("---" + name + GsonUtil.toJson(list));
        // Reuses the launching Intent rather than a new one, so every extra the caller sent comes
        // back along with the result.
        Intent intent = getIntent();//创建意图对象
        intent.putExtra("resultame", name); //把返回数据存入Intent
        // Overwrites the incoming Serializable "BuildinList" with a JSON String under the same
        // key, so the caller must read it back as a string.
        intent.putExtra("BuildinList", GsonUtil.toJson(list)); //把返回数据存入Intent
        setResult(RESULT_OK, intent);//设置返回数据
        finish();//关闭Activity
    }
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = LayoutManagerUtils.getLayoutVertical(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }
    @Override
    public List<BudilingNameBean> getBudingList() {
        // Unchecked cast of the Serializable extra, which is null when the caller omitted it.
        return (List<BudilingNameBean>) getBundle().getSerializable("BuildinList");
    }
}
