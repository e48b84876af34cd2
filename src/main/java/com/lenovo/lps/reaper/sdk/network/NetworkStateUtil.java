package com.lenovo.lps.reaper.sdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the device's network connection.
 */
public final class NetworkStateUtil {

	private NetworkStateUtil() {
	}

	/** The connected network, or null when there is none (or no context yet). */
	static NetworkInfo activeNetwork(Context context) {
		if (context == null) {
			return null;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected() ? info : null;
	}

	public static boolean isConnected(Context context) {
		return activeNetwork(context) != null;
	}

	/** True while the device is connected through Wi-Fi. */
	public static boolean isWifi(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
