/*
 * Screen that shows a presenter-supplied list for one group. The presenter is created with the
 * context and started once the list view is bound. It then installs its own adapter and layout
 * manager through setAdapter, and reads the group's room id through getRoomId, which is empty when
 * the bundle lacks it.
 */
package com.lenovo.smb.smartoffice.activity.message.group;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseActivity;
import com.lenovo.smb.smartoffice.presenter.GroupCollectPresenter;
import com.lenovo.smb.smartoffice.view.IGroupCollectView;

public class GroupCollectActivity extends BaseActivity<IGroupCollectView, GroupCollectPresenter> implements IGroupCollectView {

    private RecyclerView lv;

    @Override
    protected GroupCollectPresenter initPresenter() {
        return new GroupCollectPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_collect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        lv = (RecyclerView) findViewById(R.id.lv);
        // Init must follow the findViewById above, because the presenter's setAdapter call writes
        // to lv.
        mPresenter.init();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        lv.setLayoutManager(layoutManager);
        lv.setAdapter(adapter);
    }

    @Override
    public String getRoomId() {
        return getBundle().getString("roomId", "");
    }
}
