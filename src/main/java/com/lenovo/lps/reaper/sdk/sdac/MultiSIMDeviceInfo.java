package com.lenovo.lps.reaper.sdk.sdac;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.lenovo.lps.reaper.sdk.util.ReaperLog;

/**
 * The device ids (IMEI or MEID) of a phone with several SIM slots, by slot.
 */
public final class MultiSIMDeviceInfo {
	private static MultiSIMDeviceInfo instance = null;
	private final TelephonyManager telephonyManager;

	private MultiSIMDeviceInfo(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/** Only the first caller's context is used. */
	public static synchronized MultiSIMDeviceInfo getInstance(Context context) {
		if (instance == null) {
			instance = new MultiSIMDeviceInfo(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	/**
	 * The device id of SIM slot n, or null when the phone has none there or the app may not read
	 * it.
	 */
	public String getDeviceId(int n) {
		if (telephonyManager == null) {
			return null;
		}
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				String imei = telephonyManager.getImei(n);
				return imei != null ? imei : telephonyManager.getMeid(n);
			}
			return telephonyManager.getDeviceId(n);
		} catch (SecurityException e) {
			ReaperLog.error("MultiSIMDeviceInfo", e.getMessage());
			return null;
		}
	}
}
