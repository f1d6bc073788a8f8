/*
 * Holds min, max and average read, write, other and total operation counts and latencies for one
 * object over a start–end window, as Integer values. The Integer constructor keeps the string
 * times and the values exactly as passed, nulls included. The float constructor converts the Long
 * times to decimal strings and rounds every float to the nearest int. After that, single values
 * are read or replaced through getters and setters, and nothing enforces that min, avg and max
 * agree.
 */
package com.soltevo.analytic.model;

public class LunSummary extends ResourceSummary {

	/**
	 * Each field is a boxed Integer and can be null when the Integer constructor or a setter is
	 * given null. The float constructor always stores a non-null value, because Math.round returns
	 * a primitive int.
	 */
	private Integer minReadOps ;
	private Integer maxReadOps ;
	private Integer avgReadOps ;
	private Integer minWriteOps ;
	private Integer maxWriteOps ;
	private Integer avgWriteOps ;  
	private Integer minOtherOps;
	private Integer maxOtherOps;
	private Integer avgOtherOps ; 
	private Integer minTotalOps ;
	private Integer maxTotalOps ;
	private Integer avgTotalOps;
	/**
	 * The latency fields repeat the ops layout: read, write, other and total, each as a min, max
	 * and avg triple. Values are stored in whatever unit the caller passes.
	 */
	private Integer minReadLatency ;
	private Integer maxReadLatency ;
	private Integer avgReadLatency ;
	private Integer minWriteLatency ;
	private Integer maxWriteLatency ;
	private Integer avgWriteLatency ;  
	private Integer minOtherLatency;
	private Integer maxOtherLatency;
	private Integer avgOtherLatency ; 
	private Integer minTotalLatency ;
	private Integer maxTotalLatency ;
	private Integer avgTotalLatency;
	
	/**
	 * Copies each argument straight into its field, with no rounding, range check or null check.
	 * The positional order is ops then latency, each read, write, other, total in min, max, avg
	 * triples. All Integer arguments share one type, so a misplaced argument is not caught by the
	 * compiler.
	 */
	public LunSummary(Long objid, String startTime, String endTime,
			Integer minReadOps, Integer maxReadOps, Integer avgReadOps,
			Integer minWriteOps, Integer maxWriteOps, Integer avgWriteOps,
			Integer minOtherOps, Integer maxOtherOps, Integer avgOtherOps,
			Integer minTotalOps, Integer maxTotalOps, Integer avgTotalOps,
			Integer minreadLatency, Integer maxreadLatency, Integer avgreadLatency,
			Integer minWriteLatency, Integer maxWriteLatency, Integer avgWriteLatency,
			Integer minOtherLatency, Integer maxOtherLatency, Integer avgOtherLatency,
			Integer minTotalLatency, Integer maxTotalLatency, Integer avgTotalLatency) {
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
		// The read-latency parameters are spelled with a lowercase r (minreadLatency and so on)
		// and feed the ReadLatency fields.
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
	 * Takes float statistics and Long times in the same order as the Integer constructor. The
	 * overload is chosen by these parameter types.
	 */
	public LunSummary(Long objid, Long startTime, Long endTime
					, float minReadOps
					, float maxReadOps
					, float avgReadOps
					, float minWriteOps
					, float maxWriteOps
					, float avgWriteOps
					, float minOtherOps
					, float maxOtherOps
					, float avgOtherOps
					, float minTotalOps
					, float maxTotalOps
					, float avgTotalOps
					, float minReadLatency
					, float maxReadLatency
					, float avgReadLatency
					, float minWriteLatency
					, float maxWriteLatency
					, float avgWriteLatency
					, float minOtherLatency
					, float maxOtherLatency
					, float avgOtherLatency
					, float minTotalLatency
					, float maxTotalLatency
					, float avgTotalLatency
				) {
		// Both times are converted with toString, so a null Long throws NullPointerException
		// before any metric is stored. For example, 2000L becomes "2000".
		super(objid, startTime.toString(),endTime.toString());
		// Math.round(float) gives the nearest int with halves rounded up: 7.5f gives 8, 7.49f
		// gives 7 and -7.5f gives -7. NaN gives 0, and out-of-range values clamp to
		// Integer.MIN_VALUE or Integer.MAX_VALUE.
		this.minReadOps=Math.round(minReadOps);
		this.maxReadOps=Math.round(maxReadOps);
		this.avgReadOps=Math.round(avgReadOps);
		this.minWriteOps=Math.round(minWriteOps);
		this.maxWriteOps=Math.round(maxWriteOps);
		this.avgWriteOps=Math.round(avgWriteOps);
		// Total is assigned ahead of other, unlike in the parameter list. Each assignment uses
		// only its own parameter, so the order has no effect.
		this.minTotalOps=Math.round(minTotalOps);
		this.maxTotalOps=Math.round(maxTotalOps);
		this.avgTotalOps=Math.round(avgTotalOps);
		this.minOtherOps=Math.round(minOtherOps);
		this.maxOtherOps=Math.round(maxOtherOps);
		this.avgOtherOps=Math.round(avgOtherOps);
		// Rounding drops fractional latencies: 0.3f becomes 0 and 1.5f becomes 2.
		this.minReadLatency=Math.round(minReadLatency);
		this.maxReadLatency=Math.round(maxReadLatency);
		this.avgReadLatency=Math.round(avgReadLatency);
		this.minWriteLatency=Math.round(minWriteLatency);
		this.maxWriteLatency=Math.round(maxWriteLatency);
		this.avgWriteLatency=Math.round(avgWriteLatency);
		this.minTotalLatency=Math.round(minTotalLatency);
		this.maxTotalLatency=Math.round(maxTotalLatency);
		this.avgTotalLatency=Math.round(avgTotalLatency);
		this.minOtherLatency=Math.round(minOtherLatency);
		this.maxOtherLatency=Math.round(maxOtherLatency);
		this.avgOtherLatency=Math.round(avgOtherLatency);
	}

	/**
	 * May return null for instances built by the Integer constructor or updated through a setter.
	 * Callers that unbox must check for null first.
	 */
	public Integer getMinReadOps() {
		return minReadOps;
	}

	/**
	 * Overwrites only this one value, with no check against the matching max or avg. A null
	 * argument is stored as null.
	 */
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

	/**
	 * The total-ops figures are not computed from read, write and other here. They are stored and
	 * returned exactly as supplied.
	 */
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
	 * Writes minReadLatency from a parameter spelled minreadLatency, matching the constructor.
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

	/**
	 * Total latency is independent of the other three latency trios. Changing it does not touch or
	 * check them.
	 */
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

	/**
	 * Overwrites only avgTotalLatency. minTotalLatency and maxTotalLatency keep their earlier
	 * values, even if the new average falls outside them.
	 */
	public void setAvgTotalLatency(Integer avgTotalLatency) {
		this.avgTotalLatency = avgTotalLatency;
	}

	

}
