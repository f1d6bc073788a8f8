/*
 * Holds aggregate figures for one object over a time window: the minimum, maximum and average of
 * read, write, other and total operation counts and of the matching latencies, twenty-four
 * Integers in all. The first constructor stores boxed values and text start and end times
 * unchanged. The second takes floats and Long times, rounds each figure with Math.round and turns
 * both times into strings before ResourceSummary receives them. With no no-argument constructor,
 * every instance starts from one of these two, and setters can then replace any value.
 */
package com.soltevo.analytic.model;

public class NodeSummary extends ResourceSummary {
	
	/**
	 * Each metric is a min, max and avg triple of boxed Integers, so a null given to the first
	 * constructor or to a setter stays null.
	 */
	private Integer minReadOps;
	private Integer maxReadOps;
	private Integer avgReadOps;
	private Integer minWriteOps;
	private Integer maxWriteOps;
	private Integer avgWriteOps;
	
	private Integer minOtherOps;
	private Integer maxOtherOps;
	private Integer avgOtherOps;
	private Integer minTotalOps;
	private Integer maxTotalOps;
	private Integer avgTotalOps;
	
	/**
	 * Latency triples repeat the read, write, other, total layout of the operation triples.
	 */
	private Integer minReadLatency;
	private Integer maxReadLatency;
	private Integer avgReadLatency;
	private Integer minWriteLatency;
	private Integer maxWriteLatency;
	private Integer avgWriteLatency;
	
	private Integer minOtherLatency;
	private Integer maxOtherLatency;
	private Integer avgOtherLatency;
	private Integer minTotalLatency;
	private Integer maxTotalLatency;
	private Integer avgTotalLatency;

	
	/**
	 * Takes 27 arguments: the id, two times, then min, max and avg triples for read, write, other
	 * and total operations and again for latency. Swapping two Integer arguments still compiles
	 * but stores them in the wrong fields.
	 */
	public NodeSummary(Long objid, String startTime, String endTime, Integer minReadOps, Integer maxReadOps,
			Integer avgReadOps, Integer minWriteOps, Integer maxWriteOps, Integer avgWriteOps, Integer minOtherOps,
			Integer maxOtherOps, Integer avgOtherOps, Integer minTotalOps, Integer maxTotalOps, Integer avgTotalOps,
			Integer minreadLatency, Integer maxreadLatency, Integer avgreadLatency, 
			Integer minWriteLatency, Integer maxWriteLatency, Integer avgWriteLatency,
			Integer minOtherLatency, Integer maxOtherLatency, Integer avgOtherLatency,
			Integer minTotalLatency, Integer maxTotalLatency, Integer avgTotalLatency
			) {
		// Start and end are passed on as given, with no check that start precedes end.
		super(objid, startTime, endTime);
		this.minReadOps = minReadOps;
		this.maxReadOps = maxReadOps;
		this.avgReadOps = avgReadOps;
		this.minWriteOps = minWriteOps;
		this.maxWriteOps = maxWriteOps;
		this.avgWriteOps = avgWriteOps;
		this.minOtherOps = minOtherOps;
		this.maxOtherOps = maxOtherOps;
		this.avgOtherOps = avgOtherOps;
		this.minTotalOps = minTotalOps;
		this.maxTotalOps = maxTotalOps;
		this.avgTotalOps = avgTotalOps;
		this.minReadLatency = minreadLatency;
		this.maxReadLatency = maxreadLatency;
		this.avgReadLatency = avgreadLatency;
		this.minWriteLatency = minWriteLatency;
		this.maxWriteLatency = maxWriteLatency;
		this.avgWriteLatency = avgWriteLatency;
		this.minOtherLatency = minOtherLatency;
		this.maxOtherLatency = maxOtherLatency;
		this.avgOtherLatency = avgOtherLatency;
		this.minTotalLatency = minTotalLatency;
		this.maxTotalLatency = maxTotalLatency;
		this.avgTotalLatency = avgTotalLatency;
	}
	
	/**
	 * Same argument order as the Integer constructor, but every figure is a float rounded to a
	 * whole number. startTime and endTime must be non-null because toString is called on both.
	 */
	public NodeSummary(Long objid, Long startTime,Long endTime,  float minReadOps, float maxReadOps,
			float avgReadOps, float minWriteOps, float maxWriteOps, float avgWriteOps, float minOtherOps,
			float maxOtherOps, float avgOtherOps, float minTotalOps, float maxTotalOps, float avgTotalOps,
			float minreadLatency, float maxreadLatency, float avgreadLatency, 
			float minWriteLatency, float maxWriteLatency, float avgWriteLatency,
			float minOtherLatency, float maxOtherLatency, float avgOtherLatency,
			float minTotalLatency, float maxTotalLatency, float avgTotalLatency
			) {
		// A startTime of 1000 and an endTime of 2000 reach ResourceSummary as "1000" and "2000".
		super(objid, startTime.toString(), endTime.toString());
		// Math.round on a float rounds half up, so 7.5f gives 8 and 7.49f gives 7. NaN gives 0,
		// and values beyond the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
		this.minReadOps = Math.round(minReadOps);
		this.maxReadOps = Math.round(maxReadOps);
		this.avgReadOps = Math.round(avgReadOps);
		this.minWriteOps = Math.round(minWriteOps);
		this.maxWriteOps = Math.round(maxWriteOps);
		this.avgWriteOps = Math.round(avgWriteOps);
		// The total triple is assigned before the other triple, unlike the parameter order; each
		// line names its own field, so the order has no effect.
		this.minTotalOps = Math.round(minTotalOps);
		this.maxTotalOps = Math.round(maxTotalOps);
		this.avgTotalOps = Math.round(avgTotalOps);
		this.minOtherOps = Math.round(minOtherOps);
		this.maxOtherOps = Math.round(maxOtherOps);
		this.avgOtherOps = Math.round(avgOtherOps);
		// Each figure is rounded on its own. Because Math.round never decreases as its input
		// grows, floats given with min ≤ avg ≤ max keep that order after rounding.
		this.minReadLatency = Math.round(minreadLatency);
		this.maxReadLatency = Math.round(maxreadLatency);
		this.avgReadLatency = Math.round(avgreadLatency);
		this.minWriteLatency = Math.round(minWriteLatency);
		this.maxWriteLatency = Math.round(maxWriteLatency);
		this.avgWriteLatency = Math.round(avgWriteLatency);
		this.minTotalLatency = Math.round(minTotalLatency);
		this.maxTotalLatency = Math.round(maxTotalLatency);
		this.avgTotalLatency = Math.round(avgTotalLatency);
		this.minOtherLatency = Math.round(minOtherLatency);
		this.maxOtherLatency = Math.round(maxOtherLatency);
		this.avgOtherLatency = Math.round(avgOtherLatency);	
	}

	/**
	 * Getters hand back the stored boxed value, which can be null only through the Integer
	 * constructor or a setter.
	 */
	public Integer getMinReadOps() {
		return minReadOps;
	}

	public void setMinReadOps(Integer minReadOps) {
		this.minReadOps = minReadOps;
	}

	public Integer getMaxReadOps() {
		return maxReadOps;
	}

	public void setMaxReadOps(Integer maxReadOps) {
		this.maxReadOps = maxReadOps;
	}

	public Integer getAvgReadOps() {
		return avgReadOps;
	}

	public void setAvgReadOps(Integer avgReadOps) {
		this.avgReadOps = avgReadOps;
	}

	public Integer getMinWriteOps() {
		return minWriteOps;
	}

	public void setMinWriteOps(Integer minWriteOps) {
		this.minWriteOps = minWriteOps;
	}

	public Integer getMaxWriteOps() {
		return maxWriteOps;
	}

	public void setMaxWriteOps(Integer maxWriteOps) {
		this.maxWriteOps = maxWriteOps;
	}

	public Integer getAvgWriteOps() {
		return avgWriteOps;
	}

	public void setAvgWriteOps(Integer avgWriteOps) {
		this.avgWriteOps = avgWriteOps;
	}

	public Integer getMinOtherOps() {
		return minOtherOps;
	}

	public void setMinOtherOps(Integer minOtherOps) {
		this.minOtherOps = minOtherOps;
	}

	public Integer getMaxOtherOps() {
		return maxOtherOps;
	}

	public void setMaxOtherOps(Integer maxOtherOps) {
		this.maxOtherOps = maxOtherOps;
	}

	public Integer getAvgOtherOps() {
		return avgOtherOps;
	}

	public void setAvgOtherOps(Integer avgOtherOps) {
		this.avgOtherOps = avgOtherOps;
	}

	public Integer getMinTotalOps() {
		return minTotalOps;
	}

	public void setMinTotalOps(Integer minTotalOps) {
		this.minTotalOps = minTotalOps;
	}

	public Integer getMaxTotalOps() {
		return maxTotalOps;
	}

	public void setMaxTotalOps(Integer maxTotalOps) {
		this.maxTotalOps = maxTotalOps;
	}

	public Integer getAvgTotalOps() {
		return avgTotalOps;
	}

	public void setAvgTotalOps(Integer avgTotalOps) {
		this.avgTotalOps = avgTotalOps;
	}

	public Integer getMinReadLatency() {
		return minReadLatency;
	}

	/**
	 * Setters change one value without checking it against its min, max or avg partners, so a
	 * triple can end up out of order.
	 */
	public void setMinReadLatency(Integer minreadLatency) {
		this.minReadLatency = minreadLatency;
	}

	public Integer getMaxReadLatency() {
		return maxReadLatency;
	}

	public void setMaxReadLatency(Integer maxreadLatency) {
		this.maxReadLatency = maxreadLatency;
	}

	public Integer getAvgReadLatency() {
		return avgReadLatency;
	}

	public void setAvgReadLatency(Integer avgreadLatency) {
		this.avgReadLatency = avgreadLatency;
	}

	public Integer getMinWriteLatency() {
		return minWriteLatency;
	}

	public void setMinWriteLatency(Integer minWriteLatency) {
		this.minWriteLatency = minWriteLatency;
	}

	public Integer getMaxWriteLatency() {
		return maxWriteLatency;
	}

	public void setMaxWriteLatency(Integer maxWriteLatency) {
		this.maxWriteLatency = maxWriteLatency;
	}

	public Integer getAvgWriteLatency() {
		return avgWriteLatency;
	}

	public void setAvgWriteLatency(Integer avgWriteLatency) {
		this.avgWriteLatency = avgWriteLatency;
	}

	public Integer getMinOtherLatency() {
		return minOtherLatency;
	}

	public void setMinOtherLatency(Integer minOtherLatency) {
		this.minOtherLatency = minOtherLatency;
	}

	public Integer getMaxOtherLatency() {
		return maxOtherLatency;
	}

	public void setMaxOtherLatency(Integer maxOtherLatency) {
		this.maxOtherLatency = maxOtherLatency;
	}

	public Integer getAvgOtherLatency() {
		return avgOtherLatency;
	}

	public void setAvgOtherLatency(Integer avgOtherLatency) {
		this.avgOtherLatency = avgOtherLatency;
	}

	public Integer getMinTotalLatency() {
		return minTotalLatency;
	}

	public void setMinTotalLatency(Integer minTotalLatency) {
		this.minTotalLatency = minTotalLatency;
	}

	public Integer getMaxTotalLatency() {
		return maxTotalLatency;
	}

	public void setMaxTotalLatency(Integer maxTotalLatency) {
		this.maxTotalLatency = maxTotalLatency;
	}

	public Integer getAvgTotalLatency() {
		return avgTotalLatency;
	}

	public void setAvgTotalLatency(Integer avgTotalLatency) {
		this.avgTotalLatency = avgTotalLatency;
	}

}
