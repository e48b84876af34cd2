package com.lenovo.lps.reaper.sdk.db;

/**
 * One send recorded by AnalysisManager. Fields are boxed so that NULL columns read back as null. A
 * new instance has 0 for every value except networkType and rssi.
 */
public class Analysis {

	/**
	 * Primary key in AnalysisDao.
	 */
	private String Id;

	/**
	 * Start time of the send.
	 */
	private Long startTime = 0L;

	/**
	 * End time of the send.
	 */
	private Long endTime = 0L;

	/**
	 * Number of events sent.
	 */
	private Integer count = 0;

	/**
	 * Result status of the send.
	 */
	private Integer status = 0;

	/**
	 * Traffic used by the app during the send.
	 */
	private Long bytes = 0L;

	/**
	 * Network type at the time of the send.
	 */
	private Integer networkType;

	/**
	 * Signal strength, may be null.
	 */
	private String rssi;

	public Analysis() {
	}

	public Analysis(String id) {
		this.Id = id;
	}

	public Analysis(String id, Long startTime, Long endTime,
			Integer count, Integer status, Integer networkType,
			Long bytes, String rssi) {
		Id = id;
		this.startTime = startTime;
		this.endTime = endTime;
		this.count = count;
		this.status = status;
		this.networkType = networkType;
		this.bytes = bytes;
		this.rssi = rssi;
	}

	/**
	 * Resets every field except networkType, which keeps its value.
	 */
	public void clear() {
		this.Id = null;
		this.startTime = 0L;
		this.endTime = 0L;
		this.count = 0;
		this.status = 0;
		this.bytes = 0L;
		this.rssi = null;
	}

	public Long getBytes() {
		return this.bytes;
	}

	public Integer getCount() {
		return this.count;
	}

	public Long getEndTime() {
		return this.endTime;
	}

	public String getId() {
		return this.Id;
	}

	public Integer getNetworkType() {
		return this.networkType;
	}

	public String getRssi() {
		return this.rssi;
	}

	public Long getStartTime() {
		return this.startTime;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setBytes(Long bytes) {
		this.bytes = bytes;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setNetworkType(Integer networkType) {
		this.networkType = networkType;
	}

	public void setRssi(String rssi) {
		this.rssi = rssi;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
