/*
 * Mutable record of one performance poll of a data source; PerformancePollMetricMonitor builds one
 * per message, stores it as the source's latest entry and, while it breaches the limit, appends it
 * to a breach list capped at five records.
 */
package com.soltevo.dfm.common.metrics.clusterdiscovery;

public class PerformanceClusterInfo {
	private String dataSourceName;
	private long dataSourceId;
	private long pollstartTime;
	private long updateTime;
	/**
	 * The whole poll duration for the monitor: timed as total-duration and checked against a
	 * 300000 ms limit, so 300000 passes and 300001 is a breach.
	 */
	private long megaDuration;
	/**
	 * The monitor sets this to the clock time at collection, not a value from the message; the
	 * latest-performance-poll-time gauge reports it.
	 */
	private long systemTime;
	/**
	 * Parsed from the message; 0 when missing or unparsable.
	 */
	private long sampleTime;
	/**
	 * Holds the messageType string given to the monitor, unchecked.
	 */
	private String pollType;
	
	public PerformanceClusterInfo(final String dataSourceName, final long dataSourceId, final long pollstartTime, final long updateTime, final long megaDuration,
			final long systemTime, final long sampleTime, final String pollType) {
		this.dataSourceName = dataSourceName;
		this.dataSourceId = dataSourceId;
		this.pollstartTime = pollstartTime;
		this.updateTime = updateTime;
		this.megaDuration = megaDuration;
		this.systemTime = systemTime;
		this.sampleTime = sampleTime;
		this.pollType = pollType;
	}
	
	public String getDataSourceName() {
		return dataSourceName;
	}
	public void setDataSourceName(String dataSource) {
		this.dataSourceName = dataSource;
	}
	public long getDataSourceId() {
		return dataSourceId;
	}
	public void setDataSourceId(long dataSourceId) {
		this.dataSourceId = dataSourceId;
	}
	public long getPollstartTime() {
		return pollstartTime;
	}
	public void setPollstartTime(long pollstartTime) {
		this.pollstartTime = pollstartTime;
	}
	public long getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public long getMegaDuration() {
		return megaDuration;
	}
	public void setMegaDuration(long megaDuration) {
		this.megaDuration = megaDuration;
	}
	public long getSystemTime() {
		return systemTime;
	}
	/**
	 * The monitor's maps hold these same objects, so calling this on the stored latest record
	 * changes what the gauge reports.
	 */
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}
	public long getSampleTime() {
		return sampleTime;
	}
	public void setSampleTime(long sampleTime) {
		this.sampleTime = sampleTime;
	}
	public String getPollType() {
		return pollType;
	}
	public void setPollType(String pollType) {
		this.pollType = pollType;
	}
}
