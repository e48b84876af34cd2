/*
 * Lets the user choose a place on an AMap map and returns it to the caller as a chat
 * LocationMessage. A single location fix places a pin at the map centre; panning keeps the pin
 * centred, and when a pan ends the centre is reverse-geocoded to an address and the nearby POI
 * list is queried again. A place chosen on the search screen moves the map without
 * reverse-geocoding, so that place's own title is kept. The fields lp (POI search centre),
 * currentLp (point that is sent), title and city are shared by the location, camera, geocode and
 * search callbacks. Sending packs the point, its title and a static map image URL into the result
 * Intent and finishes.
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
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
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
import com.lenovo.smb.smartoffice.utils.JsonUtils;
import com.lenovo.smb.smartoffice.utils.JumpActivityUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.ILocationView;
import com.lenovo.smb.smartoffice.widget.TopBarView;
import com.yanzhenjie.loading.Utils;

import io.rong.message.LocationMessage;

/**
 * Implementing LocationSource lets the map start and stop location through activate and
 * deactivate; the AMap location, POI search and geocode callbacks all arrive on this instance.
 */
public class LocationActivity extends BaseFragmentActivity<ILocationView, LocationPresenter> implements ILocationView,
    LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener {

    /**
     * The accuracy circle gets a mostly opaque blue border (alpha 180) and a nearly transparent
     * fill (alpha 10).
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MapView mapView;
    private UiSettings mUiSettings;
    private String city;
    /**
     * isResetLocation makes the next fix recentre the map; skipCameraFinish suppresses exactly one
     * camera-finish callback.
     */
    private boolean isResetLocation = false;
    private boolean skipCameraFinish = false;
    private boolean mFirstFix = false;

    @Override
    protected LocationPresenter initPresenter() {
        return new LocationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        mapView = (MapView) findViewById(R.id.mapView);
        // The MapView needs the activity's lifecycle calls; onResume, onPause, onSaveInstanceState
        // and onDestroy below pass them on.
        mapView.onCreate(savedInstanceState);
        findViewById(R.id.iv_location_gps).setOnClickListener(this);
        TopBarView topBarView = (TopBarView) findViewById(R.id.topBar);
        topBarView.setRightItemClickListener(R.mipmap.icon_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the city from the latest fix, geocode or search result; it is null before
                // any of these arrive.
                JumpActivityUtils.getInstance(mContext).jumpSearchPoiActivity(city);
            }
        });

        topBarView.setOnClickRightTxtListener(R.string.txt_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getScreenShot();
                mPresenter.sendMessage();
            }
        });
        rl = findViewById(R.id.rl);

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // UI settings are applied before setUpMap enables the location layer, and the presenter
        // starts last.
        initMapData();
        setUpMap();
        mPresenter.init();

    }

    AMap aMap;

    /**
     * Starts an asynchronous reverse geocode of the point within 200 metres, using AMap
     * coordinates; the answer arrives in onRegeocodeSearched.
     */
    public void Geo(LatLng point) {

        //逆地址解析代码
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery query = new RegeocodeQuery(
            new LatLonPoint(point.latitude, point.longitude), 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);//异步获取地址
    }

    /**
     * 初始化地图界面设置
     */
    public void initMapData() {
        //获取地图界面设置
        mUiSettings = aMap.getUiSettings();
        //不显示缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
    }

    private void setUpMap() {
        // 设置定位监听
        aMap.setLocationSource(this);
        // The map labels follow the app language: English if Constants reports English, otherwise
        // Chinese.
        aMap.setMapLanguage(Constants.isEnglish(this) ? "en" : "zh_cn");

        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        // Enabling the location layer is what makes the map call activate() and so start the
        // location client.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        //设置缩放级别，就相当于摄像机拉近拉远的一个手段
        aMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL));
        aMap.setMyLocationStyle(getLocationStyle());

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the camera moves, the pin follows the camera target so it stays at the
                // screen centre; before the first fix there is no pin and nothing happens.
                if (locationMarker != null) {
                    LatLng target = cameraPosition.target;
                    locationMarker.setPosition(target);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A move caused by a search result sets this flag, so the finish callback for that
                // move alone is skipped and the search title is not replaced by a reverse-geocoded
                // address.
                if (skipCameraFinish) {
                    skipCameraFinish = false;
                    return;
                }
                if (locationMarker != null) {
                    LatLng target = cameraPosition.target;
                    // The new centre becomes both the POI search centre and the point to send; Geo
                    // then fills in its title, and the pin bounces to show it has settled.
                    lp = new LatLonPoint(target.latitude, target.longitude);
                    currentLp = lp;
                    Geo(target);
                    screenMarkerJump(aMap, locationMarker);
                }
            }
        });
    }

    private MyLocationStyle getLocationStyle() {
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(6);
        return myLocationStyle;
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
        mFirstFix = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created only while none exists, and once-location mode gives one fix per
        // startLocation; the GPS button asks for another fix by calling startLocation again.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //只定位一次
            mLocationOption.setOnceLocation(true);

            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 搜索
     */
    private LatLonPoint lp;

    private PoiSearch.Query query;
    private PoiSearch poiSearch;

    @Override
    public void doSearchQuery(int page) {
        // An empty keyword, type and city mean only the area bound below limits the results; pages
        // hold 20 items, and the page number comes from the presenter.
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(page);
        LogUtils.e("doSearchQuery====" + page);

        // Before any centre is known, no search is sent and onPoiSearched is never called.
        if (lp != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Searches within 3000 metres of lp.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 3000, true));//(经纬度,兴趣点是周边搜索的中心点  范围,是否按距离排序)
            poiSearch.searchPOIAsyn();//异步请求数据
        }
    }

    @Override
    public void setCurrentLat(LatLonPoint latLonPoint) {
        // Assumes locationMarker already exists, that is, this is called after the first
        // successful fix.
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        locationMarker.setPosition(latLng);
        //将地图移动至定位点
        LatLng latLng1 = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, ZOOM_LEVEL));
    }

    private PoiItem locationPoiItem;
    private String title;
    private LatLonPoint currentLp;

    @Override
    public void sendMessage(PoiItem poiItem) {
        LatLonPoint lonPoint;
        // With no POI, the map centre and its geocoded title are sent; if no centre is known yet,
        // this returns without finishing.
        if (poiItem == null) {
            lonPoint = currentLp;
        } else {
            lonPoint = poiItem.getLatLonPoint();
        }
        if (lonPoint == null) {
            return;
        }
        String url = getMapUrl(lonPoint);
        LocationMessage message = LocationMessage.obtain(lonPoint.getLatitude(),
            lonPoint.getLongitude(),
            poiItem == null ? title : poiItem.getTitle(),
            Uri.parse(url));
        Intent i = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", message);
        // The detail text is joined with no separator, city + district + snippet, and is added
        // only when district and snippet are both non-empty.
        if (poiItem != null && !TextUtils.isEmpty(poiItem.getAdName()) && !TextUtils.isEmpty(poiItem.getSnippet())) {
            bundle.putString("detail", poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        }
        // The result goes back on the launching Intent under "bundleParam", with the message under
        // "message".
        i.putExtra("bundleParam", bundle);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public PoiItem getLocationInfo() {
        return locationPoiItem;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The client is stopped, destroyed and cleared, so a later activate builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    Marker locationMarker;
    Projection projection;
    /**
     * Every recentre here uses zoom 17; the static map URL uses zoom 16.
     */
    private final int ZOOM_LEVEL = 17;

    /**
     * 监听定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.e("LocationA", "------------------------onLocationChanged: 重新定位");
        // Fixes that arrive after deactivate, when mListener is null, are ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //获取位置信息
                LatLng position = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                title = amapLocation.getAddress();
                city = amapLocation.getCity();
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                // Only the first successful fix creates the pin: it sets both points, builds the
                // item for the current spot from the address, resets paging and queries POIs. The
                // 0.5/1 anchor puts the bottom centre of the pin image on the point.
                if (locationMarker == null) {
                    currentLp = lp = new LatLonPoint(amapLocation.getLatitude(),
                        amapLocation.getLongitude());
                    locationPoiItem = new PoiItem("", currentLp, title, "");
                    mPresenter.clearPage();
                    mPresenter.doPoiQuery();
                    locationMarker = aMap.addMarker(new MarkerOptions()
                        .position(position)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_on_map))
                        .anchor(0.5f, 1f));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL));
                }
                // Later fixes, such as one from the GPS button, move the camera only when a reset
                // was asked for, and the flag is cleared so the next fix does not move it.
                if(isResetLocation) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL));
                    isResetLocation = false;
                }

            } else {
                // A failed fix is only logged; without a first success there is no pin and the
                // list stays empty.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only a null result is ignored; rCode is not read, so the POIs of any non-null result are
        // handed to the presenter.
        if (poiResult == null) {
            return;
        }
        LogUtils.e("location=====" + JsonUtils.toJson(poiResult).toJSONString());
        mPresenter.setData(poiResult.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    private RecyclerView rl;

    @Override
    public void setAdapter(PoiListAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        rl.setLayoutManager(layoutManager);
        rl.setAdapter(adapter);
    }

    /**
     * marker 跳动
     *
     * @param aMap
     */
    public void screenMarkerJump(AMap aMap, final Marker screenMarker) {
        if (screenMarker != null) {
            // The start point is the pin's screen position moved up 20dp (screen y grows downward)
            // and converted back to map coordinates.
            final LatLng markerLatlng = screenMarker.getPosition();
            Point markerPoint = aMap.getProjection().toScreenLocation(markerLatlng);
            markerPoint.y -= Utils.dip2px(mContext, 20);
            LatLng markerLatlngStart = aMap.getProjection()
                .fromScreenLocation(markerPoint);
            final TranslateAnimation translateAnimation = new TranslateAnimation(markerLatlngStart);
            Interpolator interpolator = new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve goes 0 → 0.5 → 0. At input 0.5 both branches give 0.5, at 0.75
                        // the second gives 0.5 − √(0.25·0.75) ≈ 0.067, and at 1 it gives 0. So the
                        // pin rises about half of the 20dp, then drops back to where it started.
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            };
            translateAnimation.setInterpolator(interpolator);
            // 整个移动所需要的时间
            translateAnimation.setDuration(600);

            screenMarker.setAnimation(translateAnimation);
            // 开始动画
            screenMarker.startAnimation();
        }

    }

    public void getScreenShot() {
    }

    public String getMapUrl(LatLonPoint lp) {
        // Builds the AMap static map URL, which lists longitude before latitude: a 408×240 image
        // at zoom 16 and scale 2, with a mid-size marker labelled A on the same point.
        String url = "http://restapi.amap.com/v3/staticmap?" +
            "location=" + lp.getLongitude() + "," + lp.getLatitude() +
            "&zoom=16" +
            "&scale=2" +
            "&size=408*240" +
            "&markers=mid,,A:" + lp.getLongitude() + "," + lp.getLatitude() +
            "&key=YOUR_AMAP_KEY";
        return url;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

        Log.e("LocationA", "------------------------onRegeocodeSearched: 逆编码");
        //逆编码更新
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                title = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                city = regeocodeResult.getRegeocodeAddress().getCity();
                regeocodeResult.getRegeocodeQuery().getPoint();
                locationPoiItem = new PoiItem("", currentLp, title, "");
                mPresenter.clearPage();
                mPresenter.doPoiQuery();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("LocationA", "------------------------onActivityResult:");
        // Request code 100 carries the chosen PoiItem inside the "bundleParam" bundle.
        if (requestCode == 100 && data != null) {
            Bundle bundle = data.getBundleExtra("bundleParam");
            PoiItem poiItem = bundle.getParcelable("poiItem");
            if (poiItem != null) {

                //地址搜索更新
                title = poiItem.getTitle();
                city = poiItem.getCityName();
                // The chosen POI becomes both the search centre and the point to send.
                lp = poiItem.getLatLonPoint();
                currentLp = lp;

                //更新地图中心，不用回调
                LatLng position = new LatLng(lp.getLatitude(), lp.getLongitude());
                if (locationMarker != null) {
                    locationMarker.setPosition(position);
                }
                // Because the pin is placed directly above, the one finish callback from this move
                // is suppressed so that reverse geocoding does not replace the POI's title.
                skipCameraFinish = true;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL));

                mPresenter.clearPage();
                mPresenter.doPoiQuery();

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location_gps:
                // Marks the next fix to recentre the map, then asks the one-shot client for a new
                // fix.
                isResetLocation = true;
                mlocationClient.startLocation();
                break;
        }
    }
}
