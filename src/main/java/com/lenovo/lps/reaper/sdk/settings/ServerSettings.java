package com.lenovo.lps.reaper.sdk.settings;

import android.text.TextUtils;

import com.lenovo.lps.reaper.sdk.config.ReaperConfig;
import com.lenovo.lps.reaper.sdk.util.ReaperServerList;
import com.lenovo.lps.reaper.sdk.util.SdkServerList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The settings the SDK's config server gives: which event server and config server to use, the
 * other servers to pick from at random, whether the manifest's custom server may replace them, and
 * whether each send is recorded for analysis. Until the config server has answered (or for what
 * its answer leaves out) the built-in servers apply: the alternate ones when ReaperConfig asks for
 * them, the others otherwise.
 */
public final class ServerSettings {
	private static final ServerSettings instance = new ServerSettings();

	private String reaperServer;
	private String configServer;
	private String[] reaperServers;
	private String[] sdkServers;
	private boolean customServerAllowed = true;
	private boolean analysisEnabled = true;

	private ServerSettings() {
	}

	public static ServerSettings getInstance() {
		return instance;
	}

	/**
	 * Takes the config server's answer: "reaperServer", "configServer", "reaperServers",
	 * "sdkServers", "customServerAllowed" and "analysis"; missing keys keep the current values.
	 */
	public synchronized void apply(JSONObject config) {
		reaperServer = config.optString("reaperServer", reaperServer);
		configServer = config.optString("configServer", configServer);
		reaperServers = toArray(config.optJSONArray("reaperServers"), reaperServers);
		sdkServers = toArray(config.optJSONArray("sdkServers"), sdkServers);
		customServerAllowed = config.optBoolean("customServerAllowed", customServerAllowed);
		analysisEnabled = config.optBoolean("analysis", analysisEnabled);
	}

	private static String[] toArray(JSONArray array, String[] current) {
		if (array == null) {
			return current;
		}
		String[] servers = new String[array.length()];
		for (int i = 0; i < servers.length; i++) {
			servers[i] = array.optString(i);
		}
		return servers;
	}

	private static int builtInIndex() {
		return ReaperConfig.getInstance().useAlternateHosts() ? 0 : 1;
	}

	/** The server events are posted to. */
	public synchronized String getReaperServer() {
		return TextUtils.isEmpty(reaperServer) ? ReaperServerList.SERVERS[builtInIndex()] : reaperServer;
	}

	/** The server settings are fetched from. */
	public synchronized String getConfigServer() {
		return TextUtils.isEmpty(configServer) ? SdkServerList.SERVERS[builtInIndex()] : configServer;
	}

	/** Event servers to pick one from at random. */
	public synchronized String[] getReaperServers() {
		return reaperServers != null ? reaperServers : ReaperServerList.SERVERS;
	}

	/** Config servers to pick one from at random. */
	public synchronized String[] getSdkServers() {
		return sdkServers != null ? sdkServers : SdkServerList.SERVERS;
	}

	/** Whether the manifest's custom server may replace the event server. */
	public synchronized boolean isCustomServerAllowed() {
		return customServerAllowed;
	}

	/** Whether each send is recorded in the Analysis table. */
	public synchronized boolean isAnalysisEnabled() {
		return analysisEnabled;
	}
}
