/*
 * Records statistics for one send. startAnalysis creates an Analysis keyed by the current
 * millisecond, takes a snapshot of this app's traffic counters and stores the record. endAnalysis
 * adds the end time, status, traffic delta and tagged rssi, then stores the record again under the
 * same Id, replacing the row. setAnalysisDao has to run before either of these, and endAnalysis
 * relies on a prior startAnalysis. Most public methods do nothing when analysis is disabled in
 * ServerSettings.
 */
package com.lenovo.lps.reaper.sdk.send;

import android.net.TrafficStats;
import android.os.Process;

import com.lenovo.lps.reaper.sdk.api.ParamMap;
import com.lenovo.lps.reaper.sdk.config.ReaperConfig;
import com.lenovo.lps.reaper.sdk.db.Analysis;
import com.lenovo.lps.reaper.sdk.db.AnalysisDao;
import com.lenovo.lps.reaper.sdk.db.Event;
import com.lenovo.lps.reaper.sdk.network.NetworkStateUtil;
import com.lenovo.lps.reaper.sdk.network.NetworkTypeUtil;
import com.lenovo.lps.reaper.sdk.settings.ServerSettings;

public final class AnalysisManager {

	private static AnalysisManager instance = new AnalysisManager();
	private Analysis currentAnalysis = null;
	private AnalysisDao analysisDao = null;
	private long baseTrafficBytes = 0L;
	private String extraTag = null;

	private String appendExtra(String value) {
		return value + "|" + this.extraTag;
	}

	public static AnalysisManager getInstance() {
		return instance;
	}

	private boolean isIntervalElapsed() {
		boolean elapsed = false;
		long now = System.currentTimeMillis();
		long lastTime = ReaperConfig.getInstance().getLastAnalysisTime();
		// at least four hours since the last analysis
		if (now - lastTime >= 14400000L) {
			elapsed = true;
		}
		return elapsed;
	}

	private boolean isMobileNetwork() {
		boolean mobile = true;
		// Only the two mobile types count; Wi-Fi or any other value gives false.
		if ((NetworkTypeUtil.getNetworkType() != NetworkTypeUtil.MOBILE_SLOW) && (NetworkTypeUtil.getNetworkType() != NetworkTypeUtil.MOBILE_FAST)) {
			mobile = false;
		}
		return mobile;
	}

	/**
	 * Wi-Fi is always allowed; on any other network, analysis is allowed only when the wifi-only
	 * setting is off.
	 */
	private boolean isNetworkAllowed() {
		boolean allowed = true;
		if (NetworkStateUtil.isWifi(ReaperConfig.getInstance().getContext())) {
			allowed = true;
		} else {
			allowed = false;
			if (!NetworkStateUtil.isWifi(ReaperConfig.getInstance().getContext())) {
				allowed = ReaperConfig.getInstance().isWifiOnly() == false;
			}
		}
		return allowed;
	}

	public void endAnalysis(int completeType) {
		if (!ServerSettings.getInstance().isAnalysisEnabled()) {
			return;
		}
		// A zero base means no snapshot exists, so this call takes one and leaves bytes unchanged.
		// Otherwise bytes is the difference: with a base of 1000 and a current total of 1500, it
		// records 500.
		if (this.baseTrafficBytes == 0L) {
			this.baseTrafficBytes = (TrafficStats.getUidRxBytes(Process.myUid()) + TrafficStats
					.getUidTxBytes(Process.myUid()));
		} else {
			currentAnalysis.setBytes(TrafficStats
					.getUidRxBytes(Process.myUid())
					+ TrafficStats.getUidTxBytes(Process.myUid())
					- this.baseTrafficBytes);
		}
		this.currentAnalysis.setEndTime(System.currentTimeMillis());
		this.currentAnalysis.setStatus(completeType);

		String rssi = currentAnalysis.getRssi();
		// Stores the signal text as rssi|tag; for example, -70 with tag x becomes -70|x, and with
		// no tag it becomes -70|null.
		rssi = appendExtra(rssi);
		currentAnalysis.setRssi(rssi);

		this.analysisDao.insertOrReplace(this.currentAnalysis);
	}

	public void startAnalysis(int eventCount, int networkType, String rssi) {
		if (!ServerSettings.getInstance().isAnalysisEnabled()) {
			return;
		}
		// The Id is the start time in milliseconds, so two starts within the same millisecond
		// share a key and the second replaces the first.
		currentAnalysis = new Analysis(String.valueOf(System.currentTimeMillis()));
		baseTrafficBytes = (TrafficStats.getUidRxBytes(Process.myUid()) + TrafficStats
				.getUidTxBytes(Process.myUid()));
		currentAnalysis.setStartTime(System.currentTimeMillis());
		currentAnalysis.setCount(eventCount);
		currentAnalysis.setNetworkType(networkType);
		currentAnalysis.setRssi(rssi);
		analysisDao.insertOrReplace(currentAnalysis);
	}

	public void setAnalysisDao(AnalysisDao dao) {
		this.analysisDao = dao;
	}

	public void addSpecialFlag(Event event, String flag) {
		if (!ServerSettings.getInstance().isAnalysisEnabled()) {
			return;
		}
		ParamMap paramMap = event.getParamMap();
		// An event without parameters gets a new map, so the flag is never lost.
		if (paramMap == null) {
			paramMap = new ParamMap();
			event.setParamMap(paramMap);
		}
		paramMap.putExtra("Specal_+_Flag", flag);
	}

	public void setExtraTag(String tag) {
		if (!ServerSettings.getInstance().isAnalysisEnabled()) {
			return;
		}
		this.extraTag = tag;
	}

	public void clearExtraTag() {
		this.extraTag = null;
	}

	/**
	 * True only when analysis is enabled, at least the interval has passed since the last recorded
	 * analysis time, the network rule allows it and the current type is mobile.
	 */
	public synchronized boolean canAnalyze() {
		boolean result = false;
		if (ServerSettings.getInstance().isAnalysisEnabled()) {
			result = (isIntervalElapsed()) && (isNetworkAllowed())
					&& (isMobileNetwork());
		}
		return result;
	}
}
