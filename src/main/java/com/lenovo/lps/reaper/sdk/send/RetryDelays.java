package com.lenovo.lps.reaper.sdk.send;

public final class RetryDelays {
	/**
	 * Each call to advance moves to the next entry. Example: three advances from reset give 5; the
	 * seventh wraps back to 0.
	 */
	private static final int DELAYS[] = { 0, 0, 0, 5, 15, 30, 60 };

	private static RetryDelays instance = new RetryDelays();

	private int index = 0;

	private RetryDelays() {
	}

	public static RetryDelays getInstance() {
		return instance;
	}

	public void advance() {
		// The modulo wraps index 6 to 0, keeping the index inside the array.
		this.index = ++this.index % DELAYS.length;
	}

	public void reset() {
		this.index = 0;
	}

	public int currentDelay() {
		try {
			return DELAYS[this.index];
		} catch (Exception e) {
			this.index = 0;
		}
		return 0;
	}
}
