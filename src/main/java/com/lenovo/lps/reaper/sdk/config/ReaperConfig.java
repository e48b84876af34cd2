package com.lenovo.lps.reaper.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lenovo.lps.reaper.sdk.db.ReaperDaoSession;
import com.lenovo.lps.reaper.sdk.send.AnalysisManager;
import com.lenovo.lps.reaper.sdk.send.SingleSendProcessManager;
import com.lenovo.lps.reaper.sdk.settings.ServerSettings;
import com.lenovo.lps.reaper.sdk.util.ReaperLog;

import org.json.JSONObject;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The SDK's set-up for the host app, made by init: its app key, its context, the choices the
 * manifest makes (meta-data "lenovo:useAlternateHosts": the alternate built-in servers;
 * "lenovo:wifiOnly": send over Wi-Fi only; "lenovo:customReaperServer", read by ServerConfig), the
 * servers (ServerConfig), the SDK database, and when the last send was recorded for analysis.
 */
public final class ReaperConfig {
	private static final String TAG = "ReaperConfig";
	private static final String PREFS = "reaper_config";
	private static final String KEY_LAST_ANALYSIS = "last_analysis_time";

	private static final ReaperConfig instance = new ReaperConfig();

	private volatile Context context;
	private volatile String appKey;
	private volatile boolean alternateHosts;
	private volatile boolean wifiOnly;
	private volatile ServerConfig serverConfig = new ServerConfig();
	private volatile ReaperDaoSession daoSession;

	private ReaperConfig() {
	}

	public static ReaperConfig getInstance() {
		return instance;
	}

	/**
	 * Starts the SDK for the host app: reads the manifest's choices, resolves the servers, opens
	 * the database, then fetches the config server's settings and sends the events still stored.
	 */
	public void init(Context appContext, String key) {
		context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
		appKey = key;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			alternateHosts = metaData != null && metaData.getBoolean("lenovo:useAlternateHosts", false);
			wifiOnly = metaData != null && metaData.getBoolean("lenovo:wifiOnly", false);
		} catch (PackageManager.NameNotFoundException e) {
			ReaperLog.error(TAG, e.getMessage(), e);
		}
		ServerConfig servers = new ServerConfig();
		servers.init(context);
		serverConfig = servers;
		daoSession = ReaperDaoSession.open(context);
		AnalysisManager.getInstance().setAnalysisDao(daoSession.getAnalysisDao());
		SingleSendProcessManager.getInstance().start();
	}

	public Context getContext() {
		return context;
	}

	public String getAppKey() {
		return appKey;
	}

	public boolean useAlternateHosts() {
		return alternateHosts;
	}

	public boolean isWifiOnly() {
		return wifiOnly;
	}

	public ReaperDaoSession getDaoSession() {
		return daoSession;
	}

	/** Where events are posted. */
	public URI getPostUri() {
		return serverConfig.getPostUri();
	}

	/**
	 * Asks the config server for the SDK's settings and applies its answer to ServerSettings;
	 * false when it could not be reached or did not answer. Runs on the caller's thread.
	 */
	public boolean updateServerSettings(OkHttpClient client) {
		Request request = new Request.Builder()
				.url(serverConfig.getActiveConfigUrl() + "?appKey=" + android.net.Uri.encode(String.valueOf(appKey)))
				.build();
		try (Response response = client.newCall(request).execute()) {
			if (!response.isSuccessful() || response.body() == null) {
				return false;
			}
			ServerSettings.getInstance().apply(new JSONObject(response.body().string()));
			return true;
		} catch (Exception e) {
			ReaperLog.error(TAG, "config: " + e.getMessage());
			return false;
		}
	}

	/** When the last send was recorded for analysis (ms); 0 for never. */
	public long getLastAnalysisTime() {
		return context == null ? 0 : prefs().getLong(KEY_LAST_ANALYSIS, 0);
	}

	public void setLastAnalysisTime(long time) {
		prefs().edit().putLong(KEY_LAST_ANALYSIS, time).apply();
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
