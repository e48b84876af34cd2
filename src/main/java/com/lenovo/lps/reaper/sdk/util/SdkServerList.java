package com.lenovo.lps.reaper.sdk.util;

/**
 * The SDK's built-in config servers (settings, device id sync, app parameters), used until the
 * config server names others.
 */
public final class SdkServerList {
	public static final String[] SERVERS = { "http://config.one.example", "http://config.two.example" };

	private SdkServerList() {
	}
}
