package com.soltevo.narwhal.workload;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Default Statistics Split Strategy
 * Performs splitting of statistic values from parent node to children nodes.
 * It also merges the source node statistics with the computed split statistics for children nodes.
 * 
 */
public class DefaultStatisticsSplitStrategy<E extends Enum<E>, T extends Enum<T>> implements StatisticsSplitStrategy<E, T> {

	/**
	 * Splits the parent push up statistics among the child nodes based on the ratio of 
	 * node statistics loads to the total loads.  Also merges the child node statistics
	 * into the split statistics.
	 * 
	 * @param enumClass
	 *            The class of the enum modelling the statistics
	 * @param statsByNodes
	 *            A map of child nodes to statistic lists
	 * @param pushUpStats
	 *            The push up statistics from the source node
	 * @return A map of child nodes to split statistic lists.
	 */
	@Override
	public Map<ITopologyNode<T>, List<Sample<E>>> splitStatistics(
			Class<E> enumClass,
			final Map<ITopologyNode<T>, List<Sample<E>>> statsByNodes,
			final List<Sample<E>> pushUpStats) 
	{
		Map<ITopologyNode<T>, List<Sample<E>>> workloadStatMap = Maps.newHashMapWithExpectedSize(statsByNodes.size());
		List<Map<E, Float>> totalStatList = Lists.newArrayList();
		
		// Takes its length from an arbitrary first list, so statsByNodes must be non-empty and
		// every list must be at least this long; otherwise next() or get(i) throws.
		int listSize = statsByNodes.values().iterator().next().size(); // gets the size of 
																	   // all stat lists to be of length 'listSize'
		
		//Accumulate totals for each statistic type
		for (int i = 0; i < listSize; i++) {
			List<Map<E, Float>> currentStats = Lists.newArrayListWithCapacity(statsByNodes.size());
			for (List<Sample<E>> nodeSamples : statsByNodes.values()) {
				Sample<E> sample = nodeSamples.get(i);
				// A null sample adds an empty map, which empties the key intersection, so the
				// total for that index holds no statistics.
				currentStats.add(sample == null ? Collections.<E, Float>emptyMap() : sample.getStatistics());
			}
			Map<E, Float> sum = StatisticUtils.sum(currentStats);
			totalStatList.add(sum);
		}
		
		int pushupStatCount = pushUpStats.size();
		
		//Calculate the percentage of child stats and apportion parent
		for (Map.Entry<ITopologyNode<T>, List<Sample<E>>> nodeInfo : statsByNodes.entrySet()) {
			List<Sample<E>> nodeSampleList = nodeInfo.getValue();
			List<Sample<E>> workloadStatList = Lists.newArrayListWithCapacity(nodeSampleList.size());
			for (int statIndex = 0; statIndex < nodeSampleList.size(); statIndex++) {
			    Sample<E> nodeSample = nodeSampleList.get(statIndex);
			    if (nodeSample == null) {
			        workloadStatList.add(null);
			        continue;
			    }
                // getStatistics() lists every enum constant, with null for unset ones, so divide
                // and multiply return null for any statistic missing on either side.
                Map<E, Float> nodeStat = nodeSample.getStatistics();
				Map<E, Float> totalStat = totalStatList.get(statIndex);
				// Push-up lists shorter than the node lists, and null push-up samples (a null node
				// sample of the level above is passed on as null), get an empty map here. The multiply
				// then yields no keys, and the merged sample carries only the node's own
				// statistics.
				Map<E, Float> pushupStat = pushupStatCount > statIndex && pushUpStats.get(statIndex) != null ? pushUpStats.get(statIndex).getStatistics() : Collections.<E, Float>emptyMap();
				
				//split parent node among children nodes based on this child's portion of the parent load
				Map<E, Float> workloadStatistic = StatisticUtils.multiply(
				        StatisticUtils.divide(nodeStat, totalStat), pushupStat);
				
				//append the child's statistics to this workload
				Map<E, Float> mergedWorkloadStat = StatisticUtils.append(workloadStatistic, nodeStat);
				
				// construct new statistic object to hold appended values
				// using the ID from the original node
				Sample<E> mergedSample = new Sample<E>(enumClass, nodeSample.getId(), nodeSample.getTime(), 
				                                       mergedWorkloadStat);
				// Worked example: node value 30, level total 120, push-up 40 gives 30/120 * 40 =
				// 10. Split values win over the node's own values for the same key.
				workloadStatList.add(mergedSample);
			}
			// Each node's list has the same length and order as its input list, and keeps the
			// node's id and time.
			workloadStatMap.put(nodeInfo.getKey(), workloadStatList);
		}
		return workloadStatMap;
	}
	
}
