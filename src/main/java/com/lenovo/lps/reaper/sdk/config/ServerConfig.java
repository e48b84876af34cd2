/*
 * Builds the SDK's endpoint addresses. Post and report URIs use a reaper server chosen from
 * ServerSettings, the app's custom meta-data server and an explicit override. The config, didsync,
 * appparams and statis URLs use the config server, or a randomly picked SDK server when random
 * mode is on. Each getter caches its result and rebuilds it when the cached text no longer
 * contains the server just resolved, so server changes in ServerSettings take effect on the next
 * call. init should run first, because the message URLs and the default hosts depend on the
 * alternate-host flag and custom server it reads.
 */
package com.lenovo.lps.reaper.sdk.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lenovo.lps.reaper.sdk.settings.ServerSettings;
import com.lenovo.lps.reaper.sdk.util.DebugLog;
import com.lenovo.lps.reaper.sdk.util.ReaperLog;
import com.lenovo.lps.reaper.sdk.util.ReaperServerList;
import com.lenovo.lps.reaper.sdk.util.SdkServerList;

import java.net.URI;
import java.util.Random;

final class ServerConfig {
	private static final String FALLBACK_REAPER_SERVERS[] = ReaperServerList.SERVERS;
	private static final String DEFAULT_SDK_SERVERS[] = SdkServerList.SERVERS;
	/**
	 * Set from ReaperConfig in init; picks between the two built-in host sets for the default,
	 * config and message servers.
	 */
	private boolean useAlternateHosts = false;
	/**
	 * When true, every getActive* call picks a fresh random SDK server instead of the config
	 * server.
	 */
	private boolean useRandom = false;

	/**
	 * Once an override is set, the shown code never clears it, and it takes precedence over every
	 * other reaper server source.
	 */
	private boolean hasOverride = false;
	private String overrideServer = null;

	private String reaperServer;
	private URI postUri;
	private URI randomPostUri;
	private URI reportUri;
	private URI randomReportUri;

	private String configServer;
	private String configUrl;
	private String randomConfigUrl;
	private String randomSdkServer;

	private String didSyncUrl;
	private String randomDidSyncUrl;

	private String appParamsUrl;
	private String randomAppParamsUrl;

	private String statisUrl;
	private String randomStatisUrl;


	private String messageUrl;
	private String allMessageUrl;

	private String randomServer;

	private Context context;
	private String customServer;
	/**
	 * True only when init found a non-empty custom server in the meta-data; it makes the message
	 * URLs use reaperServer.
	 */
	private boolean customServerSet;

	private String getConfigUrl() {
		resolveConfigServer();
		// Example: with config server A the cached URL is A/reaper/server/config2; if settings
		// later return B, the text does not contain B, so the URL is rebuilt for B.
		if (this.configUrl == null || !this.configUrl.contains(this.configServer))
			this.configUrl = new StringBuilder(this.configServer).append("/reaper/server/config2").toString();

		return this.configUrl;
	}

	private String getRandomConfigUrl() {
		// A new random server is picked on every call, so the cached URL is rebuilt whenever the
		// new pick is not contained in the previous one.
		pickRandomSdkServer();
		if ((this.randomConfigUrl == null) || (!this.randomConfigUrl.contains(this.randomSdkServer))) {
			this.randomConfigUrl = new StringBuilder(this.randomSdkServer).append("/reaper/server/config2").toString();
		}
		return this.randomConfigUrl;
	}

	private String getDidSyncUrl() {
		resolveConfigServer();
		if (this.didSyncUrl == null || !this.didSyncUrl.contains(this.configServer))
			this.didSyncUrl = new StringBuilder(this.configServer).append("/reaper/server/didsync").toString();

		return this.didSyncUrl;
	}

	private String getRandomDidSyncUrl() {
		pickRandomSdkServer();
		if ((this.randomDidSyncUrl == null) || (!this.randomDidSyncUrl.contains(this.randomSdkServer))) {
			this.randomDidSyncUrl = new StringBuffer(this.randomSdkServer).append("/reaper/server/didsync").toString();
		}
		return this.randomDidSyncUrl;
	}

	private String getAppParamsUrl() {
		resolveConfigServer();
		if (this.appParamsUrl == null || !this.appParamsUrl.contains(this.configServer))
			this.appParamsUrl = new StringBuilder(this.configServer).append("/reaper/server/appparams").toString();

		return this.appParamsUrl;
	}

	private String getRandomAppParamsUrl() {
		pickRandomSdkServer();
		if ((this.randomAppParamsUrl == null) || (!this.randomAppParamsUrl.contains(this.randomSdkServer))) {
			this.randomAppParamsUrl = new StringBuffer(this.randomSdkServer).append("/reaper/server/appparams").toString();
		}
		return this.randomAppParamsUrl;
	}

	private String getStatisUrl() {
		resolveConfigServer();
		if (this.statisUrl == null || !this.statisUrl.contains(this.configServer))
			this.statisUrl = new StringBuilder(this.configServer).append("/reaper/server/statis").toString();

		return this.statisUrl;
	}

	private String getRandomStatisUrl() {
		pickRandomSdkServer();
		if ((this.randomStatisUrl == null) || (!this.randomStatisUrl.contains(this.randomSdkServer))) {
			this.randomStatisUrl = new StringBuffer(this.randomSdkServer).append("/reaper/server/statis").toString();
		}
		return this.randomStatisUrl;
	}

	private void pickRandomServer() {
		String[] urlArray = ServerSettings.getInstance().getReaperServers();
		try {
			// An empty array makes nextInt(0) throw, and a null array throws on length; either
			// case falls back to the built-in reaper list.
			this.randomServer = urlArray[new Random().nextInt(urlArray.length)];
		} catch (Exception e) {
			this.randomServer = FALLBACK_REAPER_SERVERS[new Random().nextInt(FALLBACK_REAPER_SERVERS.length)];
		}
	}

	/**
	 * Precedence, where the last match wins: the settings server, then the custom server if
	 * settings allow it and it is non-empty, then the override. This replaces whatever init stored
	 * in reaperServer.
	 */
	private void resolveBaseServer() {
		this.reaperServer = ServerSettings.getInstance().getReaperServer();
		if ((ServerSettings.getInstance().isCustomServerAllowed()) && (!TextUtils.isEmpty(this.customServer)))
			this.reaperServer = this.customServer;

		if ((this.hasOverride) && (!TextUtils.isEmpty(this.overrideServer)))
			this.reaperServer = this.overrideServer;
	}

	private void pickRandomSdkServer() {
		String[] urlArray = ServerSettings.getInstance().getSdkServers();
		try {
			this.randomSdkServer = urlArray[new Random().nextInt(urlArray.length)];
		} catch (Exception e) {
			// Same fallback as pickRandomServer, here to the built-in SDK server list.
			this.randomSdkServer = DEFAULT_SDK_SERVERS[new Random().nextInt(DEFAULT_SDK_SERVERS.length)];
		}
	}

	private void resolveConfigServer() {
		this.configServer = ServerSettings.getInstance().getConfigServer();
	}

	public URI getPostUri() {
		resolveBaseServer();
		if (this.postUri == null || !this.postUri.toString().contains(this.reaperServer))
			this.postUri = URI.create(new StringBuilder(this.reaperServer).append("/reaper/server/post3").toString());

		return this.postUri;
	}

	public void init(Context appContext) {
		try {
			this.context = appContext;
			// Any exception here, such as a missing package entry, is logged, and fields assigned
			// before it keep their new values.
			this.useAlternateHosts = ReaperConfig.getInstance().useAlternateHosts();

			PackageManager pm = appContext.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(
					appContext.getPackageName(), PackageManager.GET_META_DATA);
			if (ai.metaData != null) {
				// The custom server comes from the application's manifest meta-data, under the key
				// lenovo:customReaperServer.
				this.customServer = ai.metaData
						.getString("lenovo:customReaperServer");
			}
			if ((this.customServer != null) && (this.customServer.length() > 0)) {
				this.customServerSet = true;
				this.reaperServer = this.customServer;
				DebugLog.print("config: customReaperServer=" + this.reaperServer);
			} else {
				this.reaperServer = (this.useAlternateHosts ? "http://one.example" : "http://two.example");
			}

			this.configServer = (this.useAlternateHosts ? "http://config.one.example" : "http://config.two.example");
		} catch (Exception e) {
			ReaperLog.error("SDKConfig", e.getMessage(), e);
		}
	}

	public void setOverrideServer(String url) {
		// Null or empty input is ignored, so an existing override cannot be cleared through this
		// method.
		if (!TextUtils.isEmpty(url)) {
			this.hasOverride = true;
			this.overrideServer = url;
		}
	}

	public void setUseRandom(boolean value) {
		this.useRandom = value;
	}

	public URI getRandomPostUri() {
		pickRandomServer();
		if (this.randomPostUri == null || !this.randomPostUri.toString().contains(this.randomServer))
			this.randomPostUri = URI
					.create(new StringBuilder(this.randomServer).append(
							"/reaper/server/post3").toString());

		return this.randomPostUri;
	}

	public URI getReportUri() {
		resolveBaseServer();
		if (this.reportUri == null || !this.reportUri.toString().contains(this.reaperServer))
			this.reportUri = URI.create(new StringBuilder(this.reaperServer).append("/reaper/server/report3").toString());

		return this.reportUri;
	}

	public URI getRandomReportUri() {
		pickRandomServer();
		if (this.randomReportUri == null || !this.randomReportUri.toString().contains(this.randomServer))
			this.randomReportUri = URI
					.create(new StringBuilder(this.randomServer).append(
							"/reaper/server/report3").toString());

		return this.randomReportUri;
	}

	public String getActiveConfigUrl() {
		if (this.useRandom) {
			return getRandomConfigUrl();
		}
		return getConfigUrl();
	}

	public String getMessageUrl() {
		// Built once and then cached for good; later changes to reaperServer or to the
		// alternate-host flag no longer affect it.
		if (this.messageUrl != null) {
			return this.messageUrl;
		}
		// Uses the reaperServer value current at the first call, which resolveBaseServer may
		// already have replaced since init.
		StringBuilder urlBuilder = new StringBuilder(this.customServerSet ? this.reaperServer
						: this.useAlternateHosts ? "http://one.example"
								: "http://msg.two.example").append("/reaper/server/message2");

		this.messageUrl = urlBuilder.toString();
		return this.messageUrl;
	}

	public String getAllMessageUrl() {
		if (this.allMessageUrl != null) {
			return this.allMessageUrl;
		}
		// Follows the same host choice and one-time caching as getMessageUrl, with a different
		// path.
		StringBuilder urlBuilder = new StringBuilder(this.customServerSet ? this.reaperServer
						: this.useAlternateHosts ? "http://one.example"
								: "http://msg.two.example").append(
						"/reaper/server/allmessage");
		this.allMessageUrl = urlBuilder.toString();
		return this.allMessageUrl;
	}

	public String getActiveDidSyncUrl() {
		if (this.useRandom) {
			return getRandomDidSyncUrl();
		}
		return getDidSyncUrl();
	}

	public String getActiveAppParamsUrl() {
		if (this.useRandom) {
			return getRandomAppParamsUrl();
		}
		return getAppParamsUrl();
	}

	public String getActiveStatisUrl() {
		if (this.useRandom) {
			return getRandomStatisUrl();
		}
		return getStatisUrl();
	}
}
