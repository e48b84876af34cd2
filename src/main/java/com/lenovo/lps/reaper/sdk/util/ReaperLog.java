package com.lenovo.lps.reaper.sdk.util;

import android.util.Log;

/**
 * Log of the SDK: every line goes to the Android log, under "Reaper." and the caller's tag.
 */
public final class ReaperLog {
	private static final String PREFIX = "Reaper.";

	private ReaperLog() {
	}

	public static void debug(String tag, String msg) {
		Log.d(PREFIX + tag, String.valueOf(msg));
	}

	public static void info(String tag, String msg) {
		Log.i(PREFIX + tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg) {
		Log.e(PREFIX + tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg, Exception e) {
		Log.e(PREFIX + tag, String.valueOf(msg), e);
	}

	/** An exception that was caught and dealt with, logged with its stack trace. */
	public static void logException(String tag, String msg, Exception e) {
		Log.w(PREFIX + tag, String.valueOf(msg), e);
	}
}
