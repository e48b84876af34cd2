/*
 * A real-time location sharing screen for a private or group conversation. The participant list
 * comes from RongIMClient and is shown as a horizontal row of avatars. Each participant is drawn
 * on the AMap map as a round avatar marker. This device's position comes from a continuous
 * AMapLocationClient started through the LocationSource callbacks, and each fix is pushed back to
 * RongIMClient. Other users' positions and join or quit events arrive through the
 * ILocationChangedListener registered with LocationManager. Marker state is split between
 * markerHashMap, which holds finished markers, and pendingMarkers, which holds avatar loads still
 * in flight, so a user never gets two markers.
 */
package com.lenovo.smb.smartoffice.activity.message.location;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lenovo.smb.smartoffice.R;
import com.lenovo.smb.smartoffice.adapter.LocationIconAdapter;
import com.lenovo.smb.smartoffice.application.MyApplication;
import com.lenovo.smb.smartoffice.constant.Constants;
import com.lenovo.smb.smartoffice.dbhelper.IconHelper;
import com.lenovo.smb.smartoffice.interfaces.ILocationChangedListener;
import com.lenovo.smb.smartoffice.tool.LoadImage;
import com.lenovo.smb.smartoffice.tool.LocationManager;
import com.lenovo.smb.smartoffice.utils.LayoutManagerUtils;
import com.lenovo.smb.smartoffice.utils.LogUtils;
import com.lenovo.smb.smartoffice.widget.ShowPromptDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.RealTimeLocationConstant;
import io.rong.imlib.location.RealTimeLocationType;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ShareLocationActivity extends AppCompatActivity implements LocationSource,
        AMapLocationListener, View.OnClickListener, ILocationChangedListener {
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private AMap aMap;
    private MapView mapView;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Maps a user id to its marker on the map. Entries are added only in the Glide callbacks of
     * addMarker and removed when that participant quits.
     */
    private HashMap<String, Marker> markerHashMap = new HashMap<>();
    /** User ids whose avatar marker request has started but not yet finished. */
    private HashSet<String> pendingMarkers = new HashSet<>();
    private RecyclerView recyclerView;
    private LocationIconAdapter mAdapter;
    private TextView textview;
    /**
     * Participant ids returned by RongIMClient; the same list is handed to the adapter, so a row
     * position indexes it directly. It can be null.
     */
    private List<String> shareUserList;
    /**
     * Starts true so the first fix centers the camera; the GPS button sets it again, and the next
     * fix clears it.
     */
    private boolean isResetLocation = true;
    private String targetId;
    private Conversation.ConversationType conversationType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_location);
        mapView = (MapView) findViewById(R.id.mapView);
        // The launching intent must carry this bundle with a chatType; "group" selects GROUP and
        // any other value selects PRIVATE.
        Bundle bundle = getIntent().getBundleExtra("bundleParam");
        targetId = bundle.getString("targetId");
        String t = bundle.getString("chatType");
        LogUtils.e("ShareLocationActivity====targetId===" + targetId +"========" + t);
        if(t.equals("group")){
            LogUtils.e("ShareLocationActivity====targetId===" + targetId +"========" + t);
            conversationType = Conversation.ConversationType.GROUP;

        }else {
            conversationType = Conversation.ConversationType.PRIVATE;
        }

        // Views and adapter must exist before initData fills them, and mapView.onCreate must run
        // before getMap.
        initView();

        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setUpMap();
        initData();
        // Registered last so remote location callbacks find the map, adapter and list already set
        // up.
        LocationManager.getInstance().setLocationChangedListener(this);
    }

    public void initView(){
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        textview =  (TextView) findViewById(R.id.tv_share_num);
        findViewById(R.id.iv_location_gps).setOnClickListener(this);
        // The adapter starts with no data; initData supplies the participant list.
        mAdapter = new LocationIconAdapter(R.layout.location_icon_item,null);
        recyclerView.setLayoutManager(LayoutManagerUtils.getLayoutHorizontal(this));
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.iv_quit).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The camera only moves if that user's marker is already finished; a user whose
                // avatar is still loading, or who has not reported a position, is ignored.
                if(markerHashMap != null && markerHashMap.containsKey(shareUserList.get(position))){
                    moveToMarker(markerHashMap.get(shareUserList.get(position)));
                }

            }
        });
    }

    public void moveToMarker(Marker marker){
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),15));
    }

    public void setShareNum(int n){
        // For example, 3 participants shows "3" followed by the localized suffix string.
        textview.setText(n+ getString(R.string.txt_location_mans));
    }

    public void initData(){
        // Re-read on every join or quit, replacing the adapter data. The count label only updates
        // for a non-null list, so a null result leaves the old count.
        shareUserList = RongIMClient.getInstance().getRealTimeLocationParticipants(conversationType, targetId);
        mAdapter.setNewData(shareUserList);
        if(shareUserList != null){
            setShareNum(shareUserList.size());
        }
    }


    private void setUpMap() {
        aMap.setLocationSource(this);
        aMap.setMapLanguage(Constants.isEnglish(this) ? "en" : "zh_cn");
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        // Turning on the location layer makes the map call activate, which creates and starts the
        // location client.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
    }

    public void addMarker(String userId, final LatLng latLng) {
        // pendingMarkers.add returns false when a load for this user is already running. A second
        // call during that time is dropped, and the marker appears at the first position passed.
        // Nothing is added once the activity is finishing.
        if(isFinishing() || !pendingMarkers.add(userId)){
            return;
        }
        // This view is rendered into the marker icon by BitmapDescriptorFactory.fromView at the
        // moment the callback runs, so the image must be set before that call.
        View view = LayoutInflater.from(this).inflate(R.layout.location_maker, null);
        ImageView locImageView = view.findViewById(R.id.iv_icon);
        LoadImage.displyCircle(MyApplication.getContext(),
                IconHelper.getInstance(this).getIconByUserId(
                        userId,false),
                R.mipmap.icon_user_cricle, locImageView);
        // Glide loads the same icon URL as a circle-cropped Bitmap. Its result, not the
        // displyCircle load, is what the marker snapshot shows.
        Glide.with(this)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(IconHelper.getInstance(this).getIconByUserId(
                        userId,false))
                .apply(new RequestOptions().placeholder(R.mipmap.icon_user_cricle)
                        .error(R.mipmap.icon_user_cricle)
                        .circleCrop()
                )
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Set the avatar first so the snapshot taken on the next line contains it;
                        // the anchor at 0.5,0.5 centers the icon on the position.
                        locImageView.setImageBitmap(resource);
                        MarkerOptions markerOptions = new MarkerOptions().
                                anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOptions.position(latLng));
                        // Moving the id from pending to the finished map means later updates move
                        // this marker instead of creating another.
                        markerHashMap.put(userId, marker);
                        pendingMarkers.remove(userId);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load still produces a marker with the default avatar and clears
                        // the pending entry, so the user is not left blocked.
                        locImageView.setImageResource(R.mipmap.icon_user_cricle);
                        MarkerOptions markerOptions = new MarkerOptions().
                                anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOptions.position(latLng));
                        markerHashMap.put(userId, marker);
                        pendingMarkers.remove(userId);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client may already be gone if deactivate ran first.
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
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by the map when the location layer is enabled. The client is built only once and
        // runs in continuous mode, since no once-only option is set, so fixes keep arriving until
        // deactivate.
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 开始连续定位
            mLocationClient.startLocation();

        }
    }

    @Override
    public void deactivate() {
        // Destroying the client and clearing the field lets a later activate build a fresh one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are handled only while the map has an active listener and the fix reports error
        // code 0.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                RealTimeLocationType type;
                // A coordinate type of "GCJ02" is sent as GCJ02; any other value is reported as
                // WGS84.
                if(amapLocation.getCoordType().equals("GCJ02")){
                     type = RealTimeLocationType.GCJ02;
                }else {
                     type= RealTimeLocationType.WGS84;
                }
                LogUtils.e("AMapLocation" + amapLocation.getLatitude() + "----" + amapLocation.getLongitude());
                // Shares this device's position with the other participants of the conversation.
                RongIMClient.getInstance().updateRealTimeLocationStatus(conversationType, targetId, amapLocation.getLatitude(), amapLocation.getLongitude() , type);
                // Our own marker is keyed by the logged-in user id. The first fix starts it and
                // centers the camera, later fixes move it, and fixes that arrive while it is
                // pending are sent but not drawn.
                if(markerHashMap.containsKey(Constants.getUserId(this))){
                    markerHashMap.get(Constants.getUserId(this)).setPosition(latLng);
                }else if(!pendingMarkers.contains(Constants.getUserId(this))){
                    addMarker(Constants.getUserId(this),latLng);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                }
                if (isResetLocation) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    isResetLocation = false;
                }
            }
        }
    }

    /**
     * For remote users: moves an existing marker, or starts one, subject to the pending check in
     * addMarker.
     */
    public void updateMarker(String userId,LatLng latLng){
        if(markerHashMap.containsKey(userId)){
            markerHashMap.get(userId).setPosition(latLng);
        }else {
            addMarker(userId,latLng);
        }
    }

    @Override
    public void onLocationChanged(double lat, double lng, String userId) {
        LogUtils.e("AMapLocation====" + userId + "====" + lat + "----" + lng);
        // A position of exactly 0,0 is treated as no position and ignored.
        if (lat == 0 && lng == 0) {
            return;
        }
        updateMarker(userId, new LatLng(lat, lng));

    }

    @Override
    public void onParticipantJoinSharing(String s) {
        // A new participant only gets a marker on their first location update; here only the list
        // and count are refreshed.
        initData();
    }

    @Override
    public void onParticipantQuitSharing(String quiter) {
        // The marker is taken off the map before its entry is dropped, so no orphan stays drawn.
        if(markerHashMap.containsKey(quiter)){
            markerHashMap.get(quiter).remove();
            markerHashMap.remove(quiter);
        }
        initData();
    }

    @Override
    public void onSharingTerminated() {

    }

    @Override
    public void onError(RealTimeLocationConstant.RealTimeLocationErrorCode realTimeLocationErrorCode) {

    }

    public void showQuitDialog() {
        new ShowPromptDialog(ShareLocationActivity.this, getString(R.string.txt_sure_quit_share_location), 3).setMenuListener(new ShowPromptDialog.IGroupDialogListener() {
            @Override
            public void sureDialog() {
                // Quitting leaves the sharing session through LocationManager before closing; the
                // close button below only finishes the screen and keeps sharing.
                LocationManager.getInstance().quitLocationSharing();
                finish();
            }

            @Override
            public void finishDialog() {

            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location_gps:
                // Setting the flag before requesting a fix makes the next fix recenter the camera
                // at zoom 15.
                isResetLocation = true;
                mLocationClient.startLocation();
                break;
            case R.id.iv_quit:
                showQuitDialog();
                break;
            case R.id.iv_close:
                finish();
                break;
            default:
                LogUtils.e("default impl");
                break;
        }
    }
}
