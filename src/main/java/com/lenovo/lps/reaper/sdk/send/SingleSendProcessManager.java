package com.lenovo.lps.reaper.sdk.send;

import android.content.Context;

import com.lenovo.lps.reaper.sdk.api.ParamMap;
import com.lenovo.lps.reaper.sdk.config.ReaperConfig;
import com.lenovo.lps.reaper.sdk.db.Event;
import com.lenovo.lps.reaper.sdk.db.ReaperDaoSession;
import com.lenovo.lps.reaper.sdk.network.NetworkStateUtil;
import com.lenovo.lps.reaper.sdk.network.NetworkTypeUtil;
import com.lenovo.lps.reaper.sdk.sdac.DeviceIdProvider;
import com.lenovo.lps.reaper.sdk.util.ReaperLog;
import com.lenovo.lps.remote.service.SendServiceStub;
import com.lenovo.smb.smartoffice.okhttp.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the host app's events from this process. An event is first stored in the SDK database,
 * then the stored ones go to the event server (ReaperConfig.getPostUri) in batches, in the order
 * they were stored, with the device id and the network type. A batch the server takes is deleted;
 * when a send fails the events stay stored and the send is tried again after the next of
 * RetryDelays' delays (seconds). Without a network (or without Wi-Fi when the app asked for Wi-Fi
 * only) nothing is sent until the next event or start. Each send is recorded for analysis
 * (AnalysisManager) when the analysis rules allow it. Requests go through the app's HTTP client,
 * so the setting that points the app at a local server applies to them as well.
 */
public final class SingleSendProcessManager {
	private static final String TAG = "SingleSendProcessManager";
	private static final int BATCH_SIZE = 50;
	/** Analysis status of a send the server took. */
	public static final int STATUS_SENT = 1;
	/** Analysis status of a send that failed. */
	public static final int STATUS_FAILED = 2;
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	private static final SingleSendProcessManager instance = new SingleSendProcessManager();

	/**
	 * The device's shared send service while one is bound (see SingleSendConnection); null while
	 * the events are sent from this process.
	 */
	SendServiceStub remoteService;

	/** One background thread does all the SDK's database and network work, in order. */
	private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "reaper-send");
			thread.setDaemon(true);
			return thread;
		}
	});
	private OkHttpClient client;
	private boolean retryPending;

	private SingleSendProcessManager() {
	}

	public static SingleSendProcessManager getInstance() {
		return instance;
	}

	/** Called by ReaperConfig.init: fetches the server settings, then sends what is stored. */
	public void start() {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				ReaperConfig.getInstance().updateServerSettings(client());
				sendStored();
			}
		});
	}

	/** Stores event and sends it with the others stored. */
	public void track(final Event event) {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				ReaperDaoSession session = ReaperConfig.getInstance().getDaoSession();
				if (session == null) {
					ReaperLog.error(TAG, "event dropped: the SDK is not started");
					return;
				}
				session.getEventDao().insert(event);
				sendStored();
			}
		});
	}

	private OkHttpClient client() {
		if (client == null) {
			client = HttpClient.getOkHttpClient();
		}
		return client;
	}

	/** Sends the stored events batch by batch until none is left or a send fails. */
	private void sendStored() {
		ReaperConfig config = ReaperConfig.getInstance();
		Context context = config.getContext();
		ReaperDaoSession session = config.getDaoSession();
		if (session == null || retryPending || !NetworkStateUtil.isConnected(context)
				|| (config.isWifiOnly() && !NetworkStateUtil.isWifi(context))) {
			return;
		}
		while (true) {
			List<Event> batch = session.getEventDao().queryBuilder()
					.orderAsc(ReaperDaoSession.EventDao.Properties.Id).limit(BATCH_SIZE).list();
			if (batch.isEmpty()) {
				return;
			}
			boolean analyze = AnalysisManager.getInstance().canAnalyze();
			if (analyze) {
				AnalysisManager.getInstance().startAnalysis(batch.size(), NetworkTypeUtil.getNetworkType(), null);
			}
			boolean sent = post(context, batch);
			if (analyze) {
				AnalysisManager.getInstance().endAnalysis(sent ? STATUS_SENT : STATUS_FAILED);
				config.setLastAnalysisTime(System.currentTimeMillis());
			}
			if (!sent) {
				scheduleRetry();
				return;
			}
			session.getEventDao().deleteInTx(batch);
			RetryDelays.getInstance().reset();
		}
	}

	private void scheduleRetry() {
		int delay = RetryDelays.getInstance().currentDelay();
		RetryDelays.getInstance().advance();
		retryPending = true;
		worker.schedule(new Runnable() {
			@Override
			public void run() {
				retryPending = false;
				sendStored();
			}
		}, delay, TimeUnit.SECONDS);
	}

	/** Posts batch; true when the server answered that it took all of it. */
	private boolean post(Context context, List<Event> batch) {
		try {
			JSONArray events = new JSONArray();
			for (Event event : batch) {
				JSONObject item = new JSONObject();
				item.put("category", event.getCategory());
				item.put("action", event.getAction());
				item.put("label", event.getLabel());
				item.put("value", event.getValue());
				item.put("time", event.getTime());
				ParamMap params = event.getParamMap();
				if (params != null) {
					JSONObject extras = new JSONObject();
					for (Map.Entry<String, String> entry : params.getExtras().entrySet()) {
						extras.put(entry.getKey(), entry.getValue());
					}
					item.put("params", extras);
				}
				events.put(item);
			}
			JSONObject body = new JSONObject();
			body.put("appKey", ReaperConfig.getInstance().getAppKey());
			body.putOpt("deviceId", new DeviceIdProvider().getDeviceId2(context, 0));
			body.put("networkType", NetworkTypeUtil.getNetworkType());
			body.put("events", events);
			Request request = new Request.Builder()
					.url(ReaperConfig.getInstance().getPostUri().toString())
					.post(RequestBody.create(JSON, body.toString()))
					.build();
			try (Response response = client().newCall(request).execute()) {
				if (!response.isSuccessful() || response.body() == null) {
					ReaperLog.info(TAG, "send refused: HTTP " + response.code());
					return false;
				}
				JSONObject answer = new JSONObject(response.body().string());
				return answer.optInt("code", -1) == 0 && answer.optInt("received", -1) == batch.size();
			}
		} catch (Exception e) {
			ReaperLog.info(TAG, "send failed: " + e.getMessage());
			return false;
		}
	}
}
