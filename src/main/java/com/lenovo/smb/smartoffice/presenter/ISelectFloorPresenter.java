/*
 * Lets the user pick one floor from a list the view supplies. init creates a FloorAdapter and
 * attaches it, then loads the view's list into it and highlights the stored position. A tap
 * highlights the tapped row and reports its index and text back to the view through setresult.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.adapter.FloorAdapter;
import com.lenovo.smb.smartoffice.bean.BudilingNameBean;
import com.lenovo.smb.smartoffice.model.MeetingModel;
import com.lenovo.smb.smartoffice.model.impl.RoomFinderModel;
import com.lenovo.smb.smartoffice.view.ISelectFloorView;

import java.util.ArrayList;
import java.util.List;

public class ISelectFloorPresenter extends BasePresenterImpl<ISelectFloorView> {
    private final MeetingModel meetingModel = new RoomFinderModel(getContext());
    private FloorAdapter adapter;

    public ISelectFloorPresenter(Context context) {
        super(context);
    }

    /**
     * setAdapter must run first, because getRoomBudiling writes into the adapter it creates.
     */
    public void init() {
        setAdapter();
        getRoomBudiling();
    }

    private void setAdapter() {
        adapter = new FloorAdapter();
        getView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's toString() is the text sent to the view; for the String items set by
                // getRoomBudiling, that is the floor text itself.
                setindex(position, adapter.getItem(position).toString());
            }
        });
    }

    /**
     * Reads the floor strings the view already holds; no request is made. A null or empty list
     * leaves the adapter without data. A floor position of -1 means nothing is preselected; any
     * other value, such as 2, highlights the third row.
     */
    private void getRoomBudiling() {
        List<String> list = getView().getBuildingName();
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
            if (getView().getFloorPosition() != -1) {
                adapter.setSelect_index(getView().getFloorPosition());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private List<String> matchData(List<BudilingNameBean> list) {
        List<String> layet = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BudilingNameBean budilingNameBean = list.get(i);
            if (budilingNameBean.getBuildingName().equals(getView().getBuildingName())) {
                layet = budilingNameBean.getLayer();
                break;
            }
        }
        return layet;
    }

    /**
     * Stores the selected index in the adapter and redraws the list before reporting the choice to
     * the view.
     */
    private void setindex(int position, String str) {
        adapter.setSelect_index(position);
        adapter.notifyDataSetChanged();
        getView().setresult(position, str);
    }


}
