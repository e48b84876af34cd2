/*
 * Lists floors from the launch bundle and returns the selected floor's position and name to the
 * caller. The presenter's init reads the list and the current position through the getters, then
 * installs its adapter via setAdapter. On a pick it calls setresult, which finishes the screen.
 */
package com.lenovo.smb.smartoffice.activity.meeting;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.ISelectFloorPresenter;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ISelectFloorView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import java.util.List;

public class SelectFloorActivity extends BaseActivity<ISelectFloorView, ISelectFloorPresenter> implements ISelectFloorView {
    private TopBarView tbView;
    private RecyclerView rv;

    @Override
    protected ISelectFloorPresenter initPresenter() {
        return new ISelectFloorPresenter(this);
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

        tbView.setTitle(R.string.text_floor);

        mPresenter.init();
    }

    @Override
    public void setresult(int position, String name) {
        // Echoes the launching Intent back, so the incoming "position" extra is replaced by the
        // selected index while other extras pass through.
        Intent intent = getIntent();//创建意图对象
        intent.putExtra("position", position);
        intent.putExtra("resultame", name); //把返回数据存入Intent
        setResult(RESULT_OK, intent);//设置返回数据
        finish();//关闭Activity
    }

    //获取参数
    @Override
    public List<String> getBuildingName() {
        // Despite the method name, this reads the "floorList" extra, which is null if it is
        // absent.
        return (List<String>) getBundle().getStringArrayList("floorList");
    }
    //获取参数
    @Override
    public int getFloorPosition() {
        // Returns 0 when no "position" was passed, which is the same as selecting the first floor.
        return getBundle().getInt("position");
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = LayoutManagerUtils.getLayoutVertical(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }
}
