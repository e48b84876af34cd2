package com.lenovo.lps.reaper.sdk.send;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lenovo.lps.reaper.sdk.config.ReaperConfig;
import com.lenovo.lps.reaper.sdk.util.ReaperLog;
import com.lenovo.lps.remote.service.SendServiceStub;

/**
 * Service connection of {@link SingleSendProcessManager}; keeps the remote
 * send service interface while the service is bound.
 */
final class SingleSendConnection implements ServiceConnection {
	/**
	 * The connection writes remoteService into this manager on connect and disconnect.
	 */
	final SingleSendProcessManager owner;

	SingleSendConnection(SingleSendProcessManager manager) {
		this.owner = manager;
	}

	@Override // android.content.ServiceConnection
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// If asInterface returns null, remoteService is set to null and only the log line is
		// skipped.
		this.owner.remoteService = SendServiceStub.asInterface(binder);
		if (this.owner.remoteService != null) {
			ReaperLog.info("SingleSendProcessManager", "get binder success! "
					+ ReaperConfig.getInstance().getAppKey());
		}
	}

	@Override // android.content.ServiceConnection
	public void onServiceDisconnected(ComponentName name) {
		ReaperLog.info("SingleSendProcessManager", "onServiceDisconnected");
		// Setting the field to null lets the owner see that the remote service is no longer usable
		// until it reconnects.
		this.owner.remoteService = null;
	}
}
