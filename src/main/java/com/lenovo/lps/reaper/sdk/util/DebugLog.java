package com.lenovo.lps.reaper.sdk.util;

import android.util.Log;

/**
 * Debug lines about the SDK's configuration (which servers it chose).
 */
public final class DebugLog {
	private static final String TAG = "Reaper.Debug";

	private DebugLog() {
	}

	public static void print(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
