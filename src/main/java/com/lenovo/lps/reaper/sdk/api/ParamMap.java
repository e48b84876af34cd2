package com.lenovo.lps.reaper.sdk.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The custom parameters of an event, by name, in the order they were put. Putting a name again
 * replaces its value.
 */
public class ParamMap {
	private final Map<String, String> extras = new LinkedHashMap<String, String>();

	public void putExtra(String name, String value) {
		extras.put(name, value);
	}

	/** The parameters, read-only. */
	public Map<String, String> getExtras() {
		return Collections.unmodifiableMap(extras);
	}
}
