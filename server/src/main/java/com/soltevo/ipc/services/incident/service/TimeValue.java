package com.soltevo.ipc.services.incident.service;

import java.util.Date;

/**
 * An incident time value that consists of a time (long) and a value (Float).
 */
public class TimeValue {
	
	private final long time;
	private final float value;
	
	public TimeValue(long time, Float value) {
		this.time = time;
		if (value == null) {
			// Negative infinity stands for a missing value, so a real negative-infinity reading
			// cannot be told apart from null.
			this.value = Float.NEGATIVE_INFINITY;
		} else {
			this.value = value.floatValue();
		}
	}

	/**
	 * @return the time
	 */
	public long getTime() {
		return time;
	}
	
	public Date getDate() {
		return new Date(time);
	}

	/**
	 * @return the value or null if no value was given
	 */
	public Float getValue() {
		if (value == Float.NEGATIVE_INFINITY) {
			return null;
		}
		return value;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("time: ").append(getDate())
		  .append(", value: ").append(getValue());
		return sb.toString();
	}

}
