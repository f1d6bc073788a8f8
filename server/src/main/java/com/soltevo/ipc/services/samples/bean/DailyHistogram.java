/*
 * Holds the same four long fields as CounterDetail plus an HdrHistogram Histogram of recorded
 * values. It is the element type of the bounded queues in SampleHistogram. The class only stores
 * what it is given: the constructor and setter keep the Histogram reference, so later changes made
 * through that reference show up here.
 */
package com.soltevo.ipc.services.samples.bean;

import org.HdrHistogram.Histogram;

public class DailyHistogram {
	long startTime;
	long endTime;
	long statsCount;
	long max;
	Histogram histogram;
	
	
	public DailyHistogram() {
		super();
	}
	public DailyHistogram(long startTime, long endTime, long statsCount, long max, Histogram histogram) {
		super();
		this.startTime = startTime;
		this.endTime = endTime;
		this.statsCount = statsCount;
		this.max = max;
		this.histogram = histogram;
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
	public Histogram getHistogram() {
		return histogram;
	}
	public void setHistogram(Histogram histogram) {
		this.histogram = histogram;
	}
	
	
	

}
