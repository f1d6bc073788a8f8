/*
 * Holds one event's sparkline for the GWT client: time points with integer values, plus an
 * optional marker point. Integer.MIN_VALUE marks a missing value.
 */
package com.soltevo.ipc.ui.shared.event;

import com.google.common.collect.ImmutableList;
import com.google.gwt.user.client.rpc.IsSerializable;

public class EventSparklineChartData implements IsSerializable {

	/**
	 * Integer.MIN_VALUE signals a missing sample; isNull also accepts null.
	 */
	public static final Integer NULL_VALUE = Integer.MIN_VALUE;
	
	private long eventId;
	private ImmutableList<Long> timePoints;
	private ImmutableList<Integer> values;
	/**
	 * The marker coordinates are boxed, so either may be null when there is no marker.
	 */
	private Long markerX;
	private Integer markerY;
	
	private EventSparklineChartData()
	{
		// For Deserialization
	}
	
	public EventSparklineChartData(final long eventId, final ImmutableList<Long> timePoints, final ImmutableList<Integer> values,
			final Long markerX, final Integer markerY)
	{
		this.eventId = eventId;
		this.timePoints = timePoints;
		this.values = values;
		this.markerX = markerX;
		this.markerY = markerY;
	}
	
	public long getEventId()
	{
	  return this.eventId;
	}
	
	public ImmutableList<Long> getTimePoints()
	{
		return this.timePoints;
	}

	public ImmutableList<Integer> getValues()
	{
		return this.values;
	}
	
	public Long getMarkerX()
	{
		return this.markerX;
	}
	
	public Integer getMarkerY()
	{
		return this.markerY;
	}
	
	/**
	 * This uses equals because the values are boxed. Two separate Integer.MIN_VALUE boxes may
	 * differ under ==, since == compares references outside the small cached range.
	 */
	public static boolean isNull(final Integer value)
	{
		return value == null || NULL_VALUE.equals(value);
	}

}
