/*
 * Drives a paged, single-select list of nearby POIs for choosing a location to send. init wires up
 * the adapter: load-more advances currentPage and asks the view to search that page, and a tap
 * marks one row as selected, remembers its PoiItem and passes its point to the view. The view runs
 * the search and hands the results back through setData, which replaces the list for page 1 and
 * appends for later pages. clearPage must be called before a fresh search so its results count as
 * page 1. sendMessage passes the remembered item, which stays null until a row is tapped.
 */
package com.lenovo.smb.smartoffice.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PoiListAdapter;
import com.lenovo.smb.smartoffice.bean.PoiItemBean;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.view.ILocationView;

import java.util.ArrayList;
import java.util.List;

public class LocationPresenter extends BasePresenterImpl<ILocationView> {
    /**
     * A 1-based page number shared by load-more, setData and transformList; page 1 decides whether
     * results replace the list or extend it.
     */
    private int currentPage = 1;
    private PoiListAdapter poiListAdapter;
    private PoiItem poiItem;


    public LocationPresenter(Context context) {
        super(context);
    }

    /**
     * 页面初始化
     */
    public void init() {
        // The list starts with no data, and rows arrive through setData.
        poiListAdapter = new PoiListAdapter(R.layout.item_poi_location, null);
        getView().setAdapter(poiListAdapter, LayoutManagerUtils.getLayoutVertical(getContext()));
        poiListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the query, so the view is asked for the next page, for
                // example 1 then 2.
                currentPage++;
                doPoiQuery();
            }
        });
        poiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelect(position);

                // 获取目标位置的定位信息并更新回传信息
                poiItem = poiListAdapter.getItem(position).getPoiItem();
                Log.e("LocationP", String.format("pos=%d,cityName=%s,title=%s,lat=%f,lon=%f",
                        position,
                        poiItem.getCityName(),
                        poiItem.getTitle(),
                        poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude()));

                // The tapped row's PoiItem is kept in poiItem for sendMessage, and its point is
                // passed to the view.
                getView().setCurrentLat(poiItem.getLatLonPoint());
            }
        });
    }

    /**
     * 发送位置信息
     */
    public void sendMessage() {
        getView().sendMessage(poiItem);
    }

    /**
     * 设置位置列表中某一项被选择
     * @param position 列表索引
     */
    public void setSelect(int position) {
        // Every other row's flag is cleared, so at most one row is selected, and then the whole
        // list is redrawn; a position outside the list leaves no row selected.
        for (int i = 0; i < poiListAdapter.getData().size(); i++) {
            if (i == position) {
                poiListAdapter.getData().get(i).setSelect(true);
            } else {
                poiListAdapter.getData().get(i).setSelect(false);
            }
        }
        poiListAdapter.notifyDataSetChanged();
    }

    /**
     * 重置页码
     */
    public void clearPage() {
        currentPage = 1;
    }

    /**
     * 定位信息数据转换
     * @param poiItems 异步获取到的位置信息
     */
    public void setData(ArrayList<PoiItem> poiItems) {
        // Page 1 replaces the list, passing null when nothing came back, and later pages append
        // only when there are results. loadMoreComplete runs in both cases so the load-more footer
        // is released.
        if (currentPage == 1) {
            poiListAdapter.setNewData(transformList(poiItems));
        } else {
            List<PoiItemBean> moreItems = transformList(poiItems);
            if (moreItems != null) {
                poiListAdapter.addData(moreItems);
            }
        }
        poiListAdapter.loadMoreComplete();
    }

    /**
     * 数据转换
     * @param poiItems 原始poiItem的List数据类型
     * @return 转换后的列表
     */
    private List<PoiItemBean> transformList(ArrayList<PoiItem> poiItems) {
        // Returns null, not an empty list, when there are no results.
        if (poiItems == null || poiItems.isEmpty()) {
            return null;
        }
        List<PoiItemBean> poiItemBeans = new ArrayList<>();
        for (int i = 0; i < poiItems.size(); i++) {
            // Only the first item of page 1 starts selected, so page 1 gives true,false,false and
            // page 2 gives all false; this pre-selection does not set poiItem, only a tap does.
            poiItemBeans.add(new PoiItemBean((currentPage == 1) && (i == 0),poiItems.get(i)));
        }
        return poiItemBeans;
    }

    /**
     * 触发Poi位置信息异步搜索
     */
    public void doPoiQuery() {
        Log.e("LocationP", "--------------------doPoiQuery：重新搜索位置列表");
        // The view runs the search for the current page and reports back through setData.
        getView().doSearchQuery(currentPage);
    }
}
