package com.lenovo.lps.reaper.sdk.util;

/**
 * The SDK's built-in event servers (where events are posted), used until the config server names
 * others.
 */
public final class ReaperServerList {
	public static final String[] SERVERS = { "http://one.example", "http://two.example" };

	private ReaperServerList() {
	}
}
