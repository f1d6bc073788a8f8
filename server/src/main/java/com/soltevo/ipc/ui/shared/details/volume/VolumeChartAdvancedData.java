/*
 * Describes one chart: a title, x-axis time points, a list of ChartSeries and a flag for whether
 * values are percentages. The series list and the flag can be replaced after construction; the
 * title and time points cannot.
 */
package com.soltevo.ipc.ui.shared.details.volume;

import java.io.Serializable;
import java.util.List;

public class VolumeChartAdvancedData implements Serializable {
	
	private String title;
	private List<Long> timePoints; //time array x-axis
	private List<ChartSeries> allSeries;
	private boolean percent;
	
	/**
	 * Callable only from inside the class or by reflection; it leaves the title and lists null and
	 * percent false.
	 */
	private VolumeChartAdvancedData()
	{
		
	}
	
	public VolumeChartAdvancedData(final String title, final List<Long> timePoints, final List<ChartSeries> aList)
	{
		this.title = title;
		this.timePoints = timePoints;
		this.allSeries = aList;
		this.percent = false;
	}
	
	public VolumeChartAdvancedData(final String title, final List<Long> timePoints, final List<ChartSeries> aList, boolean aPercent)
	{
		this.title = title;
		this.timePoints = timePoints;
		this.allSeries = aList;
		this.percent = aPercent;
	}
	
	public void setPercent(boolean percent) {
		this.percent = percent;
	}

	public String getTitle() {
		return title;
	}

	public List<Long> getTimePoints()
	{
		return timePoints;
	}

	public List<ChartSeries> getAllSeries()
	{
		return allSeries;
	}
	
	public boolean isPercent()
	{
		return this.percent;
	}
	
	public void setAllSeries(final List<ChartSeries> aList)
	{
		this.allSeries = aList;
	}

}
