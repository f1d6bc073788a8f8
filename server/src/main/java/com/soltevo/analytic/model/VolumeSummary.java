/*
 * Holds the minimum, maximum and average read, write, other and total operation counts and
 * latencies for one object over a time window, as whole numbers. The object id and window bounds
 * are kept by ResourceSummary. One constructor takes values already in that form. The other takes
 * raw long timestamps and float aggregates, turns the timestamps into strings and rounds every
 * float. Getters and setters then expose each of the twenty-four figures with no checking and no
 * rules between fields.
 */
package com.soltevo.analytic.model;

/**
 * Each metric is stored as a min/max/avg triple, but nothing enforces min <= avg <= max, so a
 * caller using the setters can leave a triple inconsistent.
 */
public class VolumeSummary  extends ResourceSummary{

	/**
	 * These are boxed Integer rather than int, so a field can be null when the Integer constructor
	 * or a setter is given null; the float constructor fills every field with a non-null value.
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
	 * Latency triples use the same layout as the operation triples above: read, write, other,
	 * total, each as min, max, avg.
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
	 * Stores each argument as given, with no rounding, conversion or null checks, and the start
	 * and end strings pass straight to ResourceSummary. Argument order is the four ops triples,
	 * then the four latency triples, so swapping two Integer arguments still compiles but silently
	 * files a figure under the wrong metric.
	 */
	public VolumeSummary(Long objid, String startTime, String endTime, Integer minReadOps, Integer maxReadOps,
			Integer avgReadOps, Integer minWriteOps, Integer maxWriteOps, Integer avgWriteOps, Integer minOtherOps,
			Integer maxOtherOps, Integer avgOtherOps, Integer minTotalOps, Integer maxTotalOps, Integer avgTotalOps,
			Integer minreadLatency, Integer maxreadLatency, Integer avgreadLatency, Integer minWriteLatency,
			Integer maxWriteLatency, Integer avgWriteLatency, Integer minOtherLatency, Integer maxOtherLatency,
			Integer avgOtherLatency, Integer minTotalLatency, Integer maxTotalLatency, Integer avgTotalLatency) {
		// Must be the first statement; the superclass keeps the id and window bounds, since this
		// class has no fields for them.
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
	 * Converts raw aggregates: timestamps arrive as Long and are stored as their decimal strings,
	 * and each float is rounded to the nearest int. Parameters follow the same order as the
	 * Integer constructor, so both can be fed from the same positional list.
	 */
	public VolumeSummary(Long objid, Long startTime, Long endTime, float minReadOps, float maxReadOps,
			float avgReadOps, float minWriteOps, float maxWriteOps, float avgWriteOps, float minOtherOps,
			float maxOtherOps, float avgOtherOps, float minTotalOps, float maxTotalOps, float avgTotalOps,
			float minReadLatency, float maxReadLatency, float avgReadLatency, float minWriteLatency,
			float maxWriteLatency, float avgWriteLatency, float minOtherLatency, float maxOtherLatency,
			float avgOtherLatency, float minTotalLatency, float maxTotalLatency, float avgTotalLatency) {
		// Both timestamps are turned into strings before anything else, so a null start or end
		// throws NullPointerException here; a start of 42 becomes the string "42".
		super(objid, startTime.toString(), endTime.toString());
		// Math.round(float) adds one half and floors, so 12.5f becomes 13, 12.49f becomes 12 and
		// -2.5f becomes -2. NaN becomes 0, and values beyond the int range clamp to
		// Integer.MIN_VALUE or Integer.MAX_VALUE before autoboxing.
		this.minReadOps = Math.round(minReadOps);
		this.maxReadOps = Math.round(maxReadOps);
		this.avgReadOps = Math.round(avgReadOps);
		this.minWriteOps = Math.round(minWriteOps); 
		this.maxWriteOps = Math.round(maxWriteOps);
		this.avgWriteOps = Math.round(avgWriteOps);
		// Total figures are assigned before other figures here, unlike the field order; each
		// assignment is independent, so the order has no effect.
		this.minTotalOps = Math.round(minTotalOps);
		this.maxTotalOps = Math.round(maxTotalOps);
		this.avgTotalOps =  Math.round(avgTotalOps);
		this.minOtherOps = Math.round(minOtherOps);
		this.maxOtherOps = Math.round(maxOtherOps);
		this.avgOtherOps = Math.round(avgOtherOps);
		this.minReadLatency = Math.round(minReadLatency);
		this.maxReadLatency = Math.round(maxReadLatency);
		this.avgReadLatency = Math.round(avgReadLatency);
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
	 * Plain accessors; a setter accepts null and replaces one figure without touching the rest of
	 * its triple.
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
