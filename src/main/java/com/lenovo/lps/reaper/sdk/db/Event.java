package com.lenovo.lps.reaper.sdk.db;

import com.lenovo.lps.reaper.sdk.api.ParamMap;

/**
 * One thing the host app reports: what happened (category, action, label), a number that goes
 * with it (value), when (time, ms), and custom parameters. It waits in the SDK database (the Event
 * table, keyed by id) until the event server has taken it.
 */
public class Event {
	private Long id;
	private String category;
	private String action;
	private String label;
	private long value;
	private long time;
	private ParamMap paramMap;

	public Event() {
	}

	/** An event that happens now. */
	public Event(String category, String action, String label, long value) {
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
		this.time = System.currentTimeMillis();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/** The custom parameters, or null when the event has none. */
	public ParamMap getParamMap() {
		return paramMap;
	}

	public void setParamMap(ParamMap paramMap) {
		this.paramMap = paramMap;
	}
}
