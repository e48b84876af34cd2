/*
 * Keeps one process-wide bridge to a manager object that it obtains by reflection, through the
 * static getDefault(Context) of the named class, and forwards init and unInit to it by method
 * name. When the lookup gives null, both calls do nothing. Any exception thrown by a forwarded
 * call is swallowed, and the call returns null.
 */
package com.lenovo.lps.reaper.sdk.appinfo;

import android.content.Context;

import com.lenovo.lps.reaper.sdk.sdac.ReflectUtils;

public final class AppInfoBridge {
	private static final String APP_INFO_MANAGER_CLASS_NAME = "com.lenovo.reaper.AppInfoManager";
	private static final String STATIC_METHOD_GET_DEFAULT = "getDefault";
	private static AppInfoBridge instance = null;
	private Object appInfoManager;

	private AppInfoBridge(Context context) {
		this.appInfoManager = ReflectUtils.invokeStaticMethod(
				APP_INFO_MANAGER_CLASS_NAME, STATIC_METHOD_GET_DEFAULT,
				new Class[] { Context.class }, new Object[] { context });
	}

	private Object invoke(String methodName) {
		Object result = null;
		if (this.appInfoManager != null) {
			try {
				result = ReflectUtils.invokeMethod(
						this.appInfoManager, methodName);
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * Only the first call's context is used to build the bridge; later calls return that same
	 * instance and ignore their argument.
	 */
	public static synchronized AppInfoBridge getInstance(Context context) {
		if (instance == null) {
			instance = new AppInfoBridge(context);
		}
		return instance;
	}

	public void init() {
		if (this.appInfoManager != null) {
			invoke("init");
		}
	}

	public void unInit() {
		if (this.appInfoManager != null) {
			invoke("unInit");
		}
	}
}
