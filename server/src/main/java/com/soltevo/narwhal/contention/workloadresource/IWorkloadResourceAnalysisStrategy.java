package com.soltevo.narwhal.contention.workloadresource;

import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Strategy that defines methods to perform resource analysis. 
 * @param <E> The type of statistic (e.g., Latency)
 * @param <T> The type of resource that the workload executes (e.g., Node for Server, PortGroup for Switch, VolumeGroup for Storage)
 */
public interface IWorkloadResourceAnalysisStrategy<E extends Enum<E>, T extends Enum<T>> {
	
	/**
	 * Get the time period between two statistics.
	 * @return Time period.
	 */
	public long getStatTimePeriod();
	
	/**
	 * Get the minimum number of days needed to perform threshold analysis.
	 * @return Minimum number of days.
	 */
	public int getTsaMinNumberOfDays();
	
	/**
	 * Get the time span between the latest and earliest point for which threshold analysis is performed.
	 * @return Time period.
	 */
	public int getLPPeriod();
	
	/**
	 * Get the desired number of points for threshold analysis.
	 * @return Desired number of points.
	 */
	public int getDesiredNumberOfPoints();
	
	/**
	 * Get the maximum range change allowed in data.
	 * @return Percent value by which data has to be changed.
	 */
	public float getMaxRangeChange();
	
	/**
	 * Get resources of the given workload.
	 * @param workloadId ID of the workload of which resources should be found.
	 * @param time The time the statistics want to be collected.
	 * @return A map of resource ID to resource.
	 */
	public Map<Long, ITopologyNode<T>> getResourcesByWorkload(long workloadId, Date time);
	
	/**
	 * Get statistics for the given workload:resources combinations over the given time interval.
	 * @param workloadId ID of the workload of which statistics should be found.
	 * @param resources Resources of which statistics are to be retrieved.
	 * @param startTime The start time.
	 * @param endTime The end time.
	 * @return A map of resource to a list of workload statistics.
	 */
	public Map<ITopologyNode<T>, List<Sample<E>>> getWorkloadResourceStats(long workloadId, Set<ITopologyNode<T>> resources, Date startTime, Date endTime);
	
	/**
	 * Convert a list of samples in to a list of time series data.
	 * @param samples The list of samples.
	 * @param statType The statistic type.
	 * @return The converted time series data points.
	 */
	public List<TimeSeriesDataPoint> samplesToDataPoint(List<Sample<E>> samples, E statType);
}
