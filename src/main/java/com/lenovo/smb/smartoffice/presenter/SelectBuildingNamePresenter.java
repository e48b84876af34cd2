/*
 * Fills a single-choice building list and reports the tapped building back to the view. init
 * creates the adapter first, then loads data, because getRoomBudiling writes into that adapter.
 * The data comes either from a list the view already holds or from a request to the meeting model.
 * Selection is kept as a select flag on each bean, and setindex leaves exactly one flag set before
 * handing the name and the whole list back to the view.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.BuildingNameAdapter;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.utils.GsonUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ISelectBuildingNameView;
import com.lenovo.smb.smartoffice.widget.ViewEmpty;

import java.util.List;

public class SelectBuildingNamePresenter extends BasePresenterImpl<ISelectBuildingNameView> {

    private final MeetingModel meetingModel;
    private BuildingNameAdapter adapter;

    public SelectBuildingNamePresenter(Context context) {
        super(context);
        meetingModel = new RoomFinderModel(getContext());
    }

    public void init() {
        setAdapter();
        getRoomBudiling();
    }

    private void setAdapter() {
        adapter = new BuildingNameAdapter();
        getView().setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the listener's parameter, not the field, and its data is indexed
                // by the tapped position.
                List<BudilingNameBean> dataList = adapter.getData();
                BudilingNameBean budilingNameBean = dataList.get(position);
                setindex(position, budilingNameBean.getBuildingName());
            }
        });
    }

    private void getRoomBudiling() {
        // A non-empty list from the view is shown as it is, with no request and with whatever
        // select flags those beans already carry.
        if (getView().getBudingList() != null && !getView().getBudingList().isEmpty()) {
            List<BudilingNameBean> budilingNameBeans = getView().getBudingList();
            LogUtils.e("----00000" + GsonUtil.toJson(budilingNameBeans));
            adapter.setNewData(budilingNameBeans);
        } else {
            getView().showLoading();
            meetingModel.getRoomBudiling(new OnResponseListener<List<BudilingNameBean>>() {
                @Override
                public void onSuccess(List<BudilingNameBean> buildings) {
                    getView().hideLoading();
                    // Only an empty list shows the no-data placeholder; a null list falls to the
                    // else branch and is passed to setNewData.
                    if (buildings != null && buildings.isEmpty()) {
                        adapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
                    } else {
                        adapter.setNewData(buildings);
                    }

                }

                @Override
                public void onFailed(String msg, String tag) {
                    // On failure the placeholder is set, the message is shown and the loading
                    // indicator is hidden.
                    adapter.setEmptyView(ViewEmpty.getEmpty(getContext(), R.mipmap.icon_nodatameet_img, R.string.text_no_datameeting));
                    getView().showFailing(msg);
                    getView().hideLoading();
                }
            });
        }

    }

    /**
     * For example, with three buildings and a tap at position 1, the flags become false, true,
     * false; the list is redrawn and the view receives the name together with the flagged list.
     */
    private void setindex(int position, String name) {
        List<BudilingNameBean> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (position == i) {
                dataList.get(i).setSelect(true);
            } else {
                dataList.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        getView().setresult(name, dataList);
    }
}
