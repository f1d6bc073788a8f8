/*
 * Mutable holder of four long values: a start and end time, a count and a maximum. The no-argument
 * constructor leaves all four at zero, and the four-argument constructor sets them in that order.
 * Nothing checks that the end comes after the start or that the count is positive.
 */
package com.soltevo.ipc.services.samples.bean;

public class CounterDetail {
	long startTime;
	long endTime;
	long statsCount;
	long max;
	
	
	public CounterDetail() {
		super();
	}
	public CounterDetail(long startTime, long endTime, long statsCount, long max) {
		super();
		this.startTime = startTime;
		this.endTime = endTime;
		this.statsCount = statsCount;
		this.max = max;
	}
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public long getEndTime() {
		return endTime;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public long getStatsCount() {
		return statsCount;
	}
	public void setStatsCount(long statsCount) {
		this.statsCount = statsCount;
	}
	public long getMax() {
		return max;
	}
	public void setMax(long max) {
		this.max = max;
	}
	
	

}
