/*
 * Shows a group's collect list. init creates an empty adapter, attaches it to the view with a
 * vertical layout, and then asks the model for the list. A successful reply replaces the adapter's
 * data. The request always carries the creation time captured when the presenter was built.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;

import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.GroupCollectAdapter;
import com.lenovo.smb.smartoffice.bean.GroupCollectBean;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.IGroupCollectModel;
import com.lenovo.smb.smartoffice.model.impl.GroupCollectModelImpl;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.IGroupCollectView;

import java.util.List;

public class GroupCollectPresenter extends BasePresenterImpl<IGroupCollectView> {
    /**
     * Fixed when the presenter is created, so every refresh queries with the same timestamp, not
     * the current time.
     */
    private long createOn = System.currentTimeMillis();
    private IGroupCollectModel collectModel = new GroupCollectModelImpl(getContext());
    private GroupCollectAdapter mAdapter;

    public GroupCollectPresenter(Context context) {
        super(context);
    }

    public void init() {
        // Starts with null data; the list stays empty until the first successful reply.
        mAdapter = new GroupCollectAdapter(R.layout.item_group_collect, null);
        getView().setAdapter(mAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        getGroupCollectList();
    }

    public void getGroupCollectList() {
        // Needs init to have run first, since the success callback writes to mAdapter. A failure
        // leaves the current list unchanged.
        collectModel.getCollectList(Constants.getUserId(getContext()), getView().getRoomId(), createOn, new OnResponseListener<List<GroupCollectBean>>() {
            @Override
            public void onSuccess(List<GroupCollectBean> bean) {
                mAdapter.setNewData(bean);
            }

            @Override
            public void onFailed(String msg, String tag) {

            }
        });
    }
}
