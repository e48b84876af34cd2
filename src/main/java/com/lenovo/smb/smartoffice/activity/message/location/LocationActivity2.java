/*
 * Lets the user pick a place on a map and return it as a chat location message. A one-shot
 * location fix from the AMap location client places a centre marker and starts a nearby POI list
 * through the presenter. After that, each camera move keeps the marker at the map centre. When a
 * move ends, the centre is reverse-geocoded into title, city and locationPoiItem, and the list is
 * reloaded. Picks from the list or from the search screen move the camera with isClick set, so
 * that move does not geocode over the chosen place. Sending goes through the presenter, which
 * calls back sendMessage to set the activity result and finish.
 */
package com.lenovo.smb.smartoffice.activity.message.location;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.PoiListAdapter;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.LocationPresenter;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ILocationView;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.yanzhenjie.loading.Utils;

import io.rong.message.LocationMessage;

public class LocationActivity2 extends BaseFragmentActivity<ILocationView, LocationPresenter> implements ILocationView, LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener {

    /**
     * City of the current place; it is passed to the search screen so keyword searches stay in
     * that city.
     */
    private String city;//城市
    /**
     * Text sent as the message title when no list item is chosen; set by a location fix, by
     * reverse geocoding or by a search pick.
     */
    private String title;//位置描述
    /**
     * Set by the GPS button so the next fix recentres the camera; cleared once it has done so.
     */
    private boolean isResetLocation = false;

    private UiSettings mUiSettings;

    /**
     * Current map centre; it is the centre of the POI search and the point sent when no item is
     * chosen.
     */
    private LatLonPoint currentLp;//当前的经纬度
    /**
     * Item for the current centre, returned by getLocationInfo, so the presenter can offer it
     * beside the nearby POIs.
     */
    private PoiItem locationPoiItem;//当前地址项目


    @Override
    protected LocationPresenter initPresenter() {
        return new LocationPresenter(this);
    }


    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        mapView = findViewById(R.id.mapView);
        // The MapView must get each lifecycle call; onResume, onPause, onDestroy and
        // onSaveInstanceState below forward theirs.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        findViewById(R.id.iv_location_gps).setOnClickListener(this);

        TopBarView topBarView = (TopBarView) findViewById(R.id.topBar);
        topBarView.setRightItemClickListener(R.mipmap.icon_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.getInstance(mContext).jumpSearchPoiActivity(city);
            }
        });
        topBarView.setOnClickRightTxtListener(R.string.txt_send, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getScreenShot();
                // The presenter chooses the item and calls sendMessage on this activity, which
                // finishes it.
                mPresenter.sendMessage();
            }
        });
        rl = findViewById(R.id.rl);
        // aMap must be set before initMapData, which reads it at once.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        initMapData();
        mPresenter.init();
    }

    /**
     * 设置高德地图
     */
    public void initMapData() {
        //初始化地图控制器对象
        mUiSettings = aMap.getUiSettings();
        //设置缩放按钮是否显示
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);

        // 设置定位监听
        aMap.setLocationSource(this);
        // Map labels follow the app language: English when Constants.isEnglish is true, Chinese
        // otherwise.
        aMap.setMapLanguage(Constants.isEnglish(this) ? "en" : "zh_cn");
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Enabling my-location makes the map call activate on this LocationSource, which starts
        // the one-shot fix.
        aMap.setMyLocationEnabled(true);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL));
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationStyle(getLocationStyle());


        // The marker is moved during the drag and not only at the end, so it stays pinned to the
        // centre while the map pans.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (locationMarker != null) {
                    LatLng target = cameraPosition.target;
                    locationMarker.setPosition(target);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.e("LocationA", "onCameraChangeFinish: ");
                // Both branches wait for the first fix, which creates locationMarker; camera moves
                // before that are ignored.
                if (locationMarker != null) {
                    currentLp = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    // 由列表点击引起的移动不再做逆地理编码
                    if (isClick) {
                        isClick = false;
                    } else {
                        myGeo(cameraPosition.target);
                    }
                    screenMarkerJump(aMap, locationMarker);
                }

            }
        });
    }

    public void myGeo(LatLng latlng) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Reverse geocodes the centre within a 200 m range; the result arrives in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latlng.latitude, latlng.longitude), 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        Log.e("LocationA", "------------------------onRegeocodeSearched: 逆编码");
        // Only the success code is used. Any other code leaves title, city and the list as they
        // were.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult != null
                    && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                title = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                city = regeocodeResult.getRegeocodeAddress().getCity();
                // Takes the point from the query rather than from currentLp, so the item matches
                // the coordinates that were geocoded.
                LatLonPoint latLonPoint = regeocodeResult.getRegeocodeQuery().getPoint();
                locationPoiItem = new PoiItem("", latLonPoint, title, "");
                // Resets paging before the new query so the list is rebuilt for the new centre
                // instead of appended to.
                mPresenter.clearPage();
                mPresenter.doPoiQuery();
            }
        }
    }

    /**
     * 设置自定义定位蓝点
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * The blue dot uses a custom icon, a 5 px outline and an almost clear fill for the accuracy
     * circle.
     */
    private MyLocationStyle getLocationStyle() {
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.gps_point));
        locationStyle.strokeColor(STROKE_COLOR);
        locationStyle.strokeWidth(5);
        locationStyle.radiusFillColor(FILL_COLOR);
        locationStyle.myLocationType(6);
        return locationStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_location;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {

    }

    /**
     * 生命周期方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 为防止在后台时是否内存，在此方法中保存状态
        mapView.onSaveInstanceState(outState);
    }


    private AMap aMap;

    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private final int ZOOM_LEVEL = 17;//缩放比例

    /**
     * 启动定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The client is built and started only once; later calls only swap the listener until
        // deactivate drops the client.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocation(true);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Dropping the client means the next activate builds and starts a fresh one.
        mlocationClient = null;
    }

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.e("LocationA", "------------------------onLocationChanged: 重新定位");
        // Fixes that arrive after deactivate (mListener null) are ignored.
        if (mListener != null && amapLocation != null) {
            // An error code of 0 means success; any other code is only logged.
            if (amapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                title = amapLocation.getAddress();
                city = amapLocation.getCity();
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                // Only the first good fix seeds the centre, the current item, the POI list and the
                // marker; later fixes only update title, city and the blue dot.
                if (locationMarker == null) {
                    currentLp = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    locationPoiItem = new PoiItem("", currentLp, title, "");
                    mPresenter.clearPage();
                    mPresenter.doPoiQuery();
                    // Anchor (0.5, 1) puts the bottom tip of the pin on the point, not the icon's
                    // middle.
                    locationMarker = aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.location_on_map)).anchor(0.5f, 1f));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
                }
                // A fix that creates the marker and also has this flag set moves the camera twice
                // to the same place.
                if (isResetLocation) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
                    isResetLocation = false;
                }

            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    private RecyclerView rl;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Results with any other status code or a null result are dropped and the list is left
        // unchanged.
        if (i != 1000 || poiResult == null) {
            return;
        }
        // Logs -1 when the result has no POI list, so this case can be told apart from an empty
        // list.
        Log.e("LocationA", String.format("onPoiSearched: 搜索结果%d条", poiResult.getPois() != null ? poiResult.getPois().size() : -1));
        mPresenter.setData(poiResult.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void doSearchQuery(int page) {
        // Empty keyword, type and city make the query depend only on the bound below: 20 items per
        // page, within 3000 m of currentLp.
        query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(page);// 设置查询页码
        LogUtils.e("doSearchQuery====" + page);
        // Before the first fix or geocode sets currentLp, no search is issued and the list stays
        // empty.
        if (currentLp != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(currentLp, 3000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    @Override
    public void setAdapter(PoiListAdapter poiListAdapter, RecyclerView.LayoutManager layoutManager) {
        rl.setLayoutManager(layoutManager);
        rl.setAdapter(poiListAdapter);

    }

    private Marker locationMarker;
    private volatile boolean isClick = false;

    @Override
    public void setCurrentLat(LatLonPoint item) {
        // Makes the camera-finish callback skip geocoding, so the title and list are not replaced
        // by the clicked item's address. locationMarker must already exist, because the first fix
        // creates it.
        isClick = true;
        LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
        locationMarker.setPosition(latLng);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
    }

    @Override
    public void sendMessage(PoiItem poiItem) {
        // A null item means "send the map centre", with title as its name; otherwise the item's
        // own point and title are used.
        LatLonPoint lp = poiItem == null ? currentLp : poiItem.getLatLonPoint();
        if (lp == null) {
            return;
        }

        String urllocal = getMapUrl(lp);
        // The preview image URI comes from getMapUrl for the same point.
        LocationMessage mMessage = LocationMessage.obtain(lp.getLatitude(), lp.getLongitude(), poiItem == null ? title : poiItem.getTitle(), Uri.parse(urllocal));
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", mMessage);

        if (poiItem != null) {
            // A detail line is added only when both the district name and the snippet are
            // non-empty. It is city + district + snippet joined with no separator.
            if (!TextUtils.isEmpty(poiItem.getAdName()) && !TextUtils.isEmpty(poiItem.getSnippet())) {
                bundle.putString("detail", poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            }
        }

        // The caller reads the message under "message" and the optional "detail" from the
        // "bundleParam" extra.
        intent.putExtra("bundleParam", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public PoiItem getLocationInfo() {
        return locationPoiItem;
    }


    /**
     * Makes the marker hop: it rises 20 dp on screen and falls back over 600 ms. The screen offset
     * is turned back into a map point because TranslateAnimation takes a LatLng target.
     */
    public void screenMarkerJump(AMap aMap1, final Marker marker) {
        if (marker == null) {
            return;
        }
        final LatLng markerLatlng = marker.getPosition();
        Point markerScreenPoint = aMap1.getProjection().toScreenLocation(markerLatlng);
        markerScreenPoint.y -= Utils.dip2px(mContext, 20);
        LatLng target = aMap1.getProjection()
                .fromScreenLocation(markerScreenPoint);
        //使用TranslateAnimation,填写一个需要移动的终点
        Animation animation = new TranslateAnimation(target);
        animation.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    // The curve goes from 0 up to 1/2 and back: input 0 gives 0, input 0.25 gives
                    // 0.375 and input 0.5 gives 0.5. It slows near the top like a thrown object.
                    return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    // Second half falls back: input 0.75 gives 0.5 - sqrt(0.25 × 0.75) ≈ 0.067 and
                    // input 1 gives 0.5 - sqrt(0.25) = 0, so the marker ends where it began.
                    return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            }
        });
        //整个移动所需要的时间
        animation.setDuration(600);
        //设置动画
        marker.setAnimation(animation);
        //开始动画
        marker.startAnimation();
    }

    public void getScreenShot() {
    }

    public String getMapUrl(LatLonPoint lp) {
        // The static map API takes longitude before latitude: for lat 39.9 and lon 116.4 it gives
        // location=116.4,39.9 at zoom 16, size 408*240 and scale 2, with marker label A on the
        // same point.
        return "http://restapi.amap.com/v3/staticmap?location=" + lp.getLongitude() + "," + lp.getLatitude() + "&zoom=16&scale=2&size=408*240&markers=mid,,A:" + lp.getLongitude() + "," + lp.getLatitude() + "&key=" + "YOUR_AMAP_KEY";
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("LocationA", "------------------------onActivityResult:");
        if (requestCode == 100 && data != null) {
            Bundle bundleParam = data.getBundleExtra("bundleParam");
            // bundleParam is dereferenced without a null check, so a result with request code 100
            // must carry the "bundleParam" extra.
            PoiItem poiItem = bundleParam.getParcelable("poiItem");
            if (poiItem != null) {
                // The camera move below must not geocode the centre over the picked place.
                isClick = locationMarker != null;
                title = poiItem.getTitle();
                city = poiItem.getCityName();
                currentLp = poiItem.getLatLonPoint();
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                if (locationMarker != null) {
                    locationMarker.setPosition(latLng);
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
                // The list is reloaded here directly, because the camera move does not geocode and
                // so would not reload it.
                mPresenter.clearPage();
                mPresenter.doPoiQuery();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location_gps:
                // The flag makes the new fix recentre the camera, which the one-shot client does
                // not do after the first fix.
                isResetLocation = true;
                mlocationClient.startLocation();
                break;
        }

    }
}
