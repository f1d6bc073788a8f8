/*
 * Holds a fixed start and end time in epoch milliseconds. It orders periods by start, then by end,
 * and bases equality and hashing on both values, so lists of periods can be sorted and compared.
 */
package com.soltevo.ipc.services.incident.service;

import java.util.Date;

/**
 *  An utility class that represents a period of time.
 */
public class TimePeriod implements Comparable<TimePeriod> {
	
	/** Start time. */
	private final long startTime;
	
	/** End time. */
	private final long endTime;
	
	public TimePeriod(long startTime, long endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * @return the startTime
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * @return the endTime
	 */
	public long getEndTime() {
		return endTime;
	}
	
	@Override
	public String toString() {
		return "start: " + new Date(startTime) + ", end: " + new Date(endTime);
	}

	@Override
	public int compareTo(TimePeriod o) {
		// Periods with the same start are ordered by end, so [5, 10] sorts before [5, 20].
		if (startTime == o.startTime) {
			return Long.compare(endTime, o.endTime);
		}
		return Long.compare(startTime, o.startTime);
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof TimePeriod == false)  {
			return false;
		}
		TimePeriod timePeriod = (TimePeriod) other;
		return startTime == timePeriod.startTime && endTime == timePeriod.endTime;
	}

	@Override
	public int hashCode() {
		int hashCode = 17;
		hashCode = 31 * hashCode + Long.valueOf(startTime).hashCode();
		// Equal periods get equal hashes, which keeps this consistent with equals.
		return hashCode + Long.valueOf(endTime).hashCode();
	}
}
