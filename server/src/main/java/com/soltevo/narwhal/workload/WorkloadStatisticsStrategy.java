package com.soltevo.narwhal.workload;

import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A strategy interface to be implemented by consumers of WorkloadStatisticService<br/>
 * NOTE: The returned statistic samples of each method must follow the model tree stat
 * definition of the model tree provided to the implementation of this strategy.
 * @param <E> the statistic type.
 * @param <T> the model topology type.
 */
public interface WorkloadStatisticsStrategy<E extends Enum<E>, T extends Enum<T>> {
	
	
	/**
	 * Gets the values that are to be pushed up and split using the inner
	 * inner model topology tree structure. 
	 * @param rootNode the root topology node to retrieve statistic samples from
	 * @param startTime the start time to retrieve statistic samples from
	 * @param endTime the end time to retrieve statistics samples from
	 * @return the list of samples retrieved for this particular topology node
	 * and time range.
	 */
	List<Sample<E>> getSourcePushupStatistics(
	    ITopologyNode<T> rootNode, Date startTime, Date endTime);
	
	/**
	 * The statistics transformed will be computed as an equally distributed set or 
	 * provided by this set of statistics. For example.<br/>
	 * Transforming values from a vDisk to a LUN, might simply be data that
	 * is taken over by the vDisk or specified in the LUN directly. There
	 * should be no transformation required. By contrast, providing data
	 * for LUN tree would transform values from a vDisk to values in the LUN
	 * tree. There is no correspondence that would lead to data being currently collected
	 * about LUN Tree (the collection of LUNs). Such data about a set of LUNs would
	 * have to be computed during the splitting of the statistics from the LUN to the 
	 * volume and from the volume to the logical container.
	 * @param rootNode
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	Map<ITopologyNode<T>, List<Sample<E>>> getAdditionalWorkloadStatistics(
	    ITopologyNode<T> rootNode,
				Date startTime, 
				Date endTime);
	
	/**
	 * Gets the stats for a set of particular node definitions & time range
	 * @param nodes the nodes for which to extract statistic samples
	 * @param startTime the start time from which samples are extracted
	 * @param endTime the end time from which samples are extracted
	 * @return the map of node samples. An empty list of samples is accepted.
	 */
	Map<ITopologyNode<T>, List<Sample<E>>> getStatsByNodes(
		Set<ITopologyNode<T>> nodes, 
		Date startTime, 
		Date endTime);
}
