/*
 * Location picker contract built on AMap search types. The view takes the current LatLonPoint and
 * a PoiListAdapter, runs a search for a given page number, reports a PoiItem through
 * getLocationInfo and sends a PoiItem as a message.
 */
package com.lenovo.smb.smartoffice.view;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lenovo.smb.smartoffice.adapter.PoiListAdapter;

public interface ILocationView extends IBaseView {
    void setCurrentLat(LatLonPoint currentPoint);
    void setAdapter(PoiListAdapter adapter, RecyclerView.LayoutManager layoutManager);
    PoiItem getLocationInfo();
    void doSearchQuery(int page);
    void sendMessage(PoiItem poiItem);
}
