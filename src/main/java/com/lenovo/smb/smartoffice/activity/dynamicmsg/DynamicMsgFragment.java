/*
 * Displays one page of dynamic messages in a RecyclerView. The presenter is built from the
 * inherited context and initialized with the "status" argument, which selects the message set.
 * setAdapter installs the list's adapter and layout manager. updateDynamicMsg later pushes new
 * data into that adapter.
 */
package com.lenovo.smb.smartoffice.activity.dynamicmsg;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.DynamicMsgAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragment;
import com.lenovo.smb.smartoffice.bean.DynamicMsgBean;
import com.lenovo.smb.smartoffice.presenter.DynamicMsgListPresenter;
import com.lenovo.smb.smartoffice.view.IDynamicMsgListView;

import java.util.List;

public class DynamicMsgFragment extends BaseFragment<IDynamicMsgListView, DynamicMsgListPresenter> implements IDynamicMsgListView {

    private RecyclerView recyclerView;

    @Override
    protected DynamicMsgListPresenter initPresenter() {
        return new DynamicMsgListPresenter(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dynamic_msg_list_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        recyclerView = mView.findViewById(R.id.fragment_dynamic_msg_list_layout_rv);
        Bundle bundle = getArguments();
        // Without arguments the presenter is never initialized, so this page stays empty. A bundle
        // lacking "status" gives 0 from getInt.
        if (bundle != null) {
            int status = bundle.getInt("status");
            mPresenter.init(status);
        }
    }

    @Override
    public void setAdapter(DynamicMsgAdapter adapter, RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateDynamicMsg(List<DynamicMsgBean> list) {
        // The list is forwarded only when the installed adapter is a DynamicMsgAdapter. If
        // setAdapter has not run yet, the update is dropped.
        if (recyclerView.getAdapter() instanceof DynamicMsgAdapter) {
            ((DynamicMsgAdapter) recyclerView.getAdapter()).update(list);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Ignores the requested value and always reports the menu as visible to the base Fragment.
        super.setMenuVisibility(true);
    }

}
