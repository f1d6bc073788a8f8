package com.soltevo.ipc.domain.headroom;

import java.util.Map;

/**
 * Headroom sample.
 */
public class HeadroomSample {
	
	/** Sample collection time. */
	private long time;
	/** Headroom statistics. */
	private Map<String, Float> statMap;
	
	/**
	 * Constructor.
	 * 
	 * @param time the sample collection time.
	 * @param statMap the headroom statistics.
	 */
	public HeadroomSample(long time, Map<String, Float> statMap) {
		// The map is stored by reference, without a copy.
		this.time = time;
		this.statMap = statMap;
	}

	/**
	 * Getter for sample time.
	 * 
	 * @return sample time.
	 */
	public long getTime() {
		return time;
	}

	/**
	 * Setter for sample time.
	 * 
	 * @param time the sample time to set.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Getter for the statistics map.
	 * 
	 * @return the statistics map.
	 */
	public Map<String, Float> getStatMap() {
		// Returns the live map, not a copy.
		return statMap;
	}

	/**
	 * Setter for the statistics map.
	 * 
	 * @param statMap the new map to set.
	 */
	public void setStatMap(Map<String, Float> statMap) {
		this.statMap = statMap;
	}
}
