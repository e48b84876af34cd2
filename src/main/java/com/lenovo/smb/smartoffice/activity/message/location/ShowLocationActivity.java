/*
 * Shows a location carried in a chat message on an AMap map, next to this device's own position.
 * It implements IShowLocationView for a ShowLocationPresenter built with this activity, which
 * reads the message through getMessage; setTitle, setDetail and addMaker write into the text views
 * and the map. This device's position comes from a one-shot AMapLocationClient started when the
 * map activates the location layer. The GPS button requests another fix and frames both points on
 * the map.
 */
package com.lenovo.smb.smartoffice.activity.message.location;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.base.BaseFragmentActivity;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.presenter.ShowLocationPresenter;
import com.lenovo.smb.smartoffice.utils.GPSUtil;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.view.IShowLocationView;
import com.lenovo.smb.smartoffice.widget.TopBarView;

import io.rong.imlib.model.Message;

public class ShowLocationActivity extends BaseFragmentActivity<IShowLocationView, ShowLocationPresenter> implements IShowLocationView,
        LocationSource, AMapLocationListener, View.OnClickListener {
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private AMap aMap;
    private MapView mapView;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private TextView titleTv;
    private TextView detailTv;
    /**
     * Starts false so the first fix leaves the camera alone; only the GPS button sets it.
     */
    private boolean isResetLocation = false;


    @Override
    protected ShowLocationPresenter initPresenter() {
        return new ShowLocationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_location);
        mapView = (MapView) findViewById(R.id.mapView);
        // The MapView must get onCreate before getMap and the setup that follows.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setUpMap();
        TopBarView topBarView = findViewById(R.id.topBar);
        topBarView.setTitle(R.string.txt_location);
        titleTv = findViewById(R.id.tv_location);
        detailTv = findViewById(R.id.tv_location_detail);
        findViewById(R.id.iv_location_gps).setOnClickListener(this);
        findViewById(R.id.iv_open_other).setOnClickListener(this);
        topBarView.setOnClickRightListener(R.mipmap.ic_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.sehowShareDialog();
            }
        });
        // Init runs last so the text views and map that the view methods write into already exist.
        mPresenter.init();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_show_location;
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    private void setUpMap() {

        aMap.setLocationSource(this);
        aMap.setMapLanguage(Constants.isEnglish(this) ? "en" : "zh_cn");
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        setupLocationStyle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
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
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public Message getMessage() {
        // The message arrives as a Parcelable under the key "message" in the activity bundle.
        return getBundle().getParcelable("message");
    }

    @Override
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void setDetail(String detail) {
        detailTv.setText(detail);
    }

    @Override
    public void addMaker(LatLng latLng) {
        // An anchor of 0.5,1 puts the bottom center of the pin icon on the point; the camera then
        // pans there without changing zoom.
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.location_on_map))
                .anchor(0.5f, 1));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        // The stroke and fill colors style the accuracy circle drawn around the blue dot.
        myLocationStyle.strokeColor(STROKE_COLOR);// 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeWidth(5.0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(6));
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // One-shot mode means each startLocation call yields a single fix; the GPS button calls it
        // again to get a new one.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为一次性定位
            mLocationOption.setOnceLocation(true);

            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 开始定位
            mLocationClient.startLocation();

        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // Forwarding the fix to the map's listener is what draws the location dot.
                mListener.onLocationChanged(amapLocation);
                // After the GPS button, the camera first snaps to this device at zoom 15. It then
                // animates over 1000 ms to bounds built from this position and the message's
                // latitude and longitude, with 10 px padding.
                if (isResetLocation) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    isResetLocation = false;
                    aMap.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(GPSUtil.createBounds(amapLocation.getLatitude(),
                                    amapLocation.getLongitude(), mPresenter.getMessage().getLat(), mPresenter.getMessage().getLng()),
                                    10), 1000, null);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location_gps:
                isResetLocation = true;
                // Setting the flag before the new request makes the resulting fix reframe the
                // camera.
                mLocationClient.startLocation();
                break;
            case R.id.iv_open_other:
                mPresenter.sehowOpenByOtherAPPDialog();
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }
}
