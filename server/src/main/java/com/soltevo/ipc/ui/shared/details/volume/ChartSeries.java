/*
 * Holds one named chart series: a list of float values with an optional color string and a Boolean
 * flag, all replaceable through setters. The three constructors differ only in which of color and
 * flag the caller supplies; an omitted color becomes null and an omitted flag becomes false.
 */
package com.soltevo.ipc.ui.shared.details.volume;

import java.io.Serializable;
import java.util.List;

public class ChartSeries implements Serializable
{
	private String seriesName;
	private List<Float> seriesStats;
	private String color;
	private Boolean isNull;
	
	/**
	 * The flag is a boxed Boolean taken as passed, so it may be null, and unboxing the result of
	 * getIsNull() would then throw a NullPointerException.
	 */
	public ChartSeries(final String aSeriesName, final List<Float> aSeriesStats, final Boolean aIsNull)
	{		
		seriesName = aSeriesName;
		seriesStats = aSeriesStats;
		color = null;
		isNull = aIsNull;
	}
	
	public ChartSeries(final String aSeriesName, final List<Float> aSeriesStats, final String aSeriesColor)
	{
		seriesName = aSeriesName;
		seriesStats = aSeriesStats;
		color = aSeriesColor;
		isNull= false;
	}

	public ChartSeries(final String aSeriesName, final List<Float> aSeriesStats)
	{
		seriesName = aSeriesName;
		seriesStats = aSeriesStats;
		color = null;
		isNull= false;
	}

	public String getSeriesName()
	{
		return seriesName;
	}

	public void setSeriesName(final String aSeriesName)
	{
		seriesName = aSeriesName;
	}

	public List<Float> getSeriesStats()
	{
		return seriesStats;
	}

	public void setSeriesStats(final List<Float> aSeriesStats)
	{
		seriesStats = aSeriesStats;
	}

	public String getColor()
	{
		return color;
	}

	public void setColor(final String color)
	{
		this.color = color;
	}

	public Boolean getIsNull() {
		return isNull;
	}

	public void setIsNull(final Boolean isNull) {
		this.isNull = isNull;
	}
	
}
