package com.lenovo.lps.reaper.sdk.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.lenovo.lps.reaper.sdk.config.ReaperConfig;

/**
 * The kind of network the device is on, as the SDK records it with each send: NONE, WIFI, a slow
 * mobile network (2G, MOBILE_SLOW) or a fast one (3G and later, MOBILE_FAST). Other connections
 * (ethernet, ...) count as OTHER.
 */
public final class NetworkTypeUtil {
	public static final int NONE = 0;
	public static final int WIFI = 1;
	public static final int MOBILE_SLOW = 2;
	public static final int MOBILE_FAST = 3;
	public static final int OTHER = 4;

	private NetworkTypeUtil() {
	}

	/** The network type now, for the context the SDK was started with. */
	public static int getNetworkType() {
		NetworkInfo info = NetworkStateUtil.activeNetwork(ReaperConfig.getInstance().getContext());
		if (info == null) {
			return NONE;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return WIFI;
		}
		if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
			return OTHER;
		}
		switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return MOBILE_SLOW;
			default:
				return MOBILE_FAST;
		}
	}
}
