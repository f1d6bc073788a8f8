/*
 * Ranks node-aggregate pairs by the sum of each free headroom raised to p, returning pair indexes
 * in the reverse of ArrayIndexComparator's order over those sums; with p 0.5, headrooms 4 and 9
 * score 2 + 3 = 5.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResourceSorter {
	
	private ResourceSorter() {}
	
	public static Integer[] sortResourcePairs(List<Double> listOfNodeFreeHeadroom, List<Double> listOfAggregateFreeHeadroom, double p) {
		Double[] metric = new Double[listOfNodeFreeHeadroom.size()];
		
		for (int i = 0; i < metric.length; ++i) {
			metric[i] = Math.pow(listOfNodeFreeHeadroom.get(i).doubleValue(), p) + 
					    Math.pow(listOfAggregateFreeHeadroom.get(i).doubleValue(), p);			 
		}
		
		ArrayIndexComparator comparator = new ArrayIndexComparator(metric);
		Integer[] indexes = comparator.createIndexArray();
		Arrays.sort(indexes, Collections.reverseOrder(comparator));
		return indexes;
	}
	
}
