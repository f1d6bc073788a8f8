package com.soltevo.narwhal.contention.workloadresource;

import com.google.common.collect.Lists;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.workload.Sample;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * RankingAnalysis contains utility functions that rank objects in different ways.
 */
public class ResourceRankingAnalysis {
	
	private ResourceRankingAnalysis() {
		//all functions are static
	}
	
	/**
	 * Rank the resources based on their statistic values
	 * @param resourceStats Map of resources to samples containing statType data
	 * @param statType The statistic type
	 * @return List of resources ranked based on statType.
	 */
	public static <E extends Enum<E>, T extends Enum<T>> List<ITopologyNode<T>> rankResourcesByStatType(Map<ITopologyNode<T>, Sample<E>> resourceStats, E statType) {
		List<ITopologyNode<T>> resources = Lists.newArrayList(resourceStats.keySet());
		// The comparator orders ascending with nulls first. Reversing it puts the highest
		// statistic first and the resources with no sample or value last.
		Collections.sort(resources, Collections.reverseOrder(new ResourceStatComparator<E, T>(resourceStats, statType)));
		return resources;
	}

	/**
	 * Rank the list of ResourceDetails based on the product of their deviation and current value
	 * @param analyzedResources The resource details to sort in place
	 * @return The sorted list
	 */
	public static <E extends Enum<E>, T extends Enum<T>> List<ResourceDetails<E, T>> rankAnalyzedResourcesByContribution(List<ResourceDetails<E, T>> analyzedResources) {
		// Sorts the caller's list in place and returns the same list, not a copy.
		Collections.sort(analyzedResources, 
				new Comparator<ResourceDetails<E, T>>() {
					@Override
					public int compare(ResourceDetails<E, T> o1, ResourceDetails<E, T> o2) {
						// Null entries, and entries lacking a deviation or current value, sort
						// after scored ones. When both are unscored, o1 wins the check and 1 is
						// returned either way, so their relative order is not consistent.
						if( o1 == null) return 1;
						if( o2 == null) return -1;
						if( o1.getDeviation() == null || o1.getCurrentValue() == null) return 1;
						// The contribution is deviation times current value. For example, a
						// deviation of 2.0 and a value of 10.0 give 20.0, which ranks ahead of 0.5
						// times 30.0, which gives 15.0.
						Float o1dev = o1.getDeviation() * o1.getCurrentValue();
						if( o2.getDeviation() == null || o2.getCurrentValue() == null) return -1;
						Float o2dev= o2.getDeviation() * o2.getCurrentValue();
				
						// Reversed because largest contributors should come first
						return o2dev.compareTo(o1dev);
					}
				});		
		return analyzedResources;
	}
	
	private static class ResourceStatComparator<E extends Enum<E>, T extends Enum<T>> implements Comparator<ITopologyNode<T>>, Serializable {
		private final Map<ITopologyNode<T>, Sample<E>> elementStatsMap;
		private final E statType;
		
		ResourceStatComparator(Map<ITopologyNode<T>, Sample<E>> elementStatsMap, E statType) {
			this.elementStatsMap = elementStatsMap;
			this.statType = statType;
		}
		
		@Override
		public int compare(ITopologyNode<T> o1, ITopologyNode<T> o2) {
			// Nulls compare as smallest, and the caller reverses this order, so they end up last.
			if(o1 == null)
				return -1;
			if(o2 == null)
				return 1;
			Sample<E> stat1 = elementStatsMap.get(o1);
			Sample<E> stat2 = elementStatsMap.get(o2);
			if (stat1 == null)
				return -1;
			if (stat2 == null)
				return 1;
			Float latency1 = stat1.getStatistic(statType);
			Float latency2 = stat2.getStatistic(statType);
			if(latency1 == null)
				return -1;
			if(latency2 == null)
				return 1;
			return latency1.compareTo(latency2);
		}
	}
}
