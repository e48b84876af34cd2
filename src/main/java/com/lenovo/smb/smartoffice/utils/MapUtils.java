/*
 * Checks whether each map app is installed by asking the package manager for its package, and
 * sends a route request to one of them as a view intent tied to that package. The three open
 * methods share one pattern: an origin is added only when slat is nonzero (so 0 means start from
 * the phone's position), the destination is always added, and place names pass through text for
 * encoding. gaoDeToBaidu converts coordinates for openBaiDuNavi, which uses its arguments as
 * given, so they must already be in that system.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lenovo.smb.smartoffice.application.MyApplication;

/**
 * Handing a shared location on to a map app (Amap, Baidu, Tencent) for navigation.
 */
public class MapUtils {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    private static boolean isInstalled(String packageName) {
        Context context = MyApplication.getContext();
        // Without an application context, every app counts as not installed.
        if (context == null) return false;
        try {
            // Flags 0 is enough because only existence matters; an absent package throws
            // NameNotFoundException, caught below.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Amap (GCJ-02) coordinates to Baidu (BD-09): [longitude, latitude].
     */
    public static double[] gaoDeToBaidu(double lng, double lat) {
        // Worked example: gaoDeToBaidu(0, 0) gives z = 0 and theta = 0.000003, so the result is
        // [0.0065, 0.006].
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        // The array is longitude first, then latitude, the reverse of the lat-then-lon order the
        // open methods take.
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /**
     * Amap route from the start (or the phone's position when slat is 0) to the destination.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        // Only an exact 0.0 latitude drops the origin; slon is not checked.
        if (slat != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(text(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(text(dname))
                .append("&dev=0&t=0");
        open(context, PN_GAODE_MAP, uri.toString());
    }

    /**
     * Baidu route (BD-09 coordinates) from the start, or the phone's position, to the destination.
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving");
        if (slat != 0) {
            // The origin is written as latlng:lat,lon|name:...; only the name is encoded, and the
            // separators are added raw.
            uri.append("&origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(text(sname));
        }
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(text(dname));
        open(context, PN_BAIDU_MAP, uri.toString());
    }

    /**
     * Tencent route from the start, or the phone's position, to the destination.
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0) {
            // This app's link puts the place name before its coordinates, the reverse of the other
            // two links.
            uri.append("&from=").append(text(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        }
        uri.append("&to=").append(text(dname)).append("&tocoord=").append(dlat).append(",").append(dlon);
        open(context, PN_TENCENT_MAP, uri.toString());
    }

    /**
     * Uri.encode escapes characters such as &, | and spaces, so a name cannot break the parameter
     * list; a null name becomes an empty value.
     */
    private static String text(String s) {
        return s == null ? "" : Uri.encode(s);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setPackage limits the intent to that one app, so if it is missing startActivity throws
        // ActivityNotFoundException, which is not caught here; check the matching is...Installed
        // first. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
        context.startActivity(intent);
    }
}
