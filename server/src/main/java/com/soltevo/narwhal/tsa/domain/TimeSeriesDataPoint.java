package com.soltevo.narwhal.tsa.domain;

import com.soltevo.narwhal.util.Utils;

import java.util.Date;

/**
 * This class represents a (time -> data) pair for use in time series data.
 * This class does not support setters, and changes made to times are not passed onto this class's fields.
 *
 */
public class TimeSeriesDataPoint
{
	/**
	 * Time is copied on the way in and out, so callers cannot mutate the stored Date.
	 */
	private Date time;
	private float value;
	
	public TimeSeriesDataPoint()
	{ }
	
	public TimeSeriesDataPoint(Date time, Float value)
	{
		// A null Float is stored as Float.NEGATIVE_INFINITY, and toString prints that sentinel
		// back as "null".
		this(time, value == null ? Float.NEGATIVE_INFINITY : value.floatValue());
	}
	
	public TimeSeriesDataPoint(Date time, float value)
	{
		this.time = Utils.getCopyof(time);
		this.value = value;
	}
	
	/**
	 * Makes a copy of the time item and returns it.
	 *
	 * @return a copy of the time item
	 */
	public Date getTime() {
        return Utils.getCopyof(time);
    }

	/**
	 * Returns the value of the data point as a float.
	 *
	 * @return a data point as a float
	 */
	public float getValue() {
        return value;
    }

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(").append(this.getTime());
		// A real value of negative infinity is indistinguishable from a missing one and also
		// prints as "null".
		sb.append(", ").append((this.getValue() == Float.NEGATIVE_INFINITY) ? "null" : this.getValue()).append(")");
		return sb.toString();
	}
	
}
