package com.soltevo.ipc.domain.headroom;

import java.util.Map;

/**
 * Headroom Historical sample.
 */
public class HeadroomHistoricalSample {
	
	/**
	 * Each stat name maps to an array of floats rather than to one value, unlike HeadroomSample.
	 */
	private long time;
	private Map<String, float[]> statMap;
	private int numOfObservations;
	
	/**
	 * Constructor.
	 * 
	 * @param time the sample collection time.
	 * @param statMap the headroom statistics.
	 * @param numOfObservations the number of observations.
	 */
	public HeadroomHistoricalSample(long time, Map<String, float[]> statMap, int numOfObservations) {
		// The map is stored as given. Later changes the caller makes to the map or its arrays show
		// up here too.
		this.time = time;
		this.statMap = statMap;
		this.numOfObservations = numOfObservations;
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
	 * @param time the new time to set.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Getter for the statistics map.
	 * 
	 * @return the statistics map.
	 */
	public Map<String, float[]> getStatMap() {
		// Returns the stored map itself, so changes made by a caller affect this sample.
		return statMap;
	}

	/**
	 * Setter for the statistics map.
	 * 
	 * @param statMap the new map to set.
	 */
	public void setStatMap(Map<String, float[]> statMap) {
		this.statMap = statMap;
	}
	
	/**
	 * Getter for number of observations.
	 * 
	 * @return the number of observations in the samples
	 */
	public int getNumOfObservations() {
		return numOfObservations;
	}
	
	/**
	 * Setter for number of observations.
	 * 
	 * @param numOfObservations the number of observations
	 */
	public void setNumOfObservations(int numOfObservations) {
		this.numOfObservations = numOfObservations;
	}
}
