package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.lenovo.smb.smartoffice.adapter.PoiSearchAdapter;

public interface IsearchPoiView extends IBaseView {
    String getEtcontent();

    void setAdapter(PoiSearchAdapter mAdapter, RecyclerView.LayoutManager linearLayoutManager);

    String getCity();

    /**
     * The page number is passed in, so the caller tracks paging across searches.
     */
    void doSearchQuery(String keyWord, int mCurrentPage);

    void resultActivity(PoiItem mPoiItem);
}
