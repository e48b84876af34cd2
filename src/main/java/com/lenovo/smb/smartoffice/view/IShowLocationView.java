/*
 * Declares a map screen that supplies a Rong Message and accepts an AMap LatLng marker, a title
 * and an address.
 */
package com.lenovo.smb.smartoffice.view;

import com.amap.api.maps.model.LatLng;

import io.rong.imlib.model.Message;

public interface IShowLocationView extends IBaseView {
    void addMaker(LatLng latLng);

    Message getMessage();

    void setTitle(String poiName);

    void setDetail(String address);
}
