package com.soltevo.scalemonitor;

import java.util.List;

/**
 * Utility class containing common functions used by ScaleMonitor services
 */
public class ScaleMonitorUtils {

	private ScaleMonitorUtils() {}
	
	/**
	 * Gather the average hourly disk usage rate for a
	 * resource, based on the
	 * input rawData, which contains a list of values representing
	 * that resources disk usage (relative to the total disk capacity of this resource).
	 * 
	 * For example, a resource with capacity of 100 GiB may have the following usage data:
	 * 	rawData = [0, 10, 33, 78]
	 * Calculation of the rate is then:
	 * 	the sum of [10-0, 33-10, 78-33] / 3
	 * Only positive differences between consecutive values are averaged; pairs
	 * containing a {@code null} value are skipped.
	 * 
	 * Cases:
	 * 	rawData = NULL or LENGTH(rawData) = 0: This is interpreted to mean we have no
	 * 		known disk usage rate (yet). This means we will assume a
	 * 		0% growth rate for this resource until such time historical data is
	 * 		gathered.
	 * 	
	 * @param rawData - list of values representing a resources hourly disk usage rate, relative to the total
	 * 	capacity of this resource (e.g. 75% for a resource with 8 GiB disk capacity and using 6 GiB of that)
	 * 	If the rawData list is NULL or empty, this function will return a 0.0f so as to assume no disk usage
	 * 	(and effectively no disk usage rate).
	 * @return float - a singular hourly growth rate, in percentage. i.e. if we are using 75%
	 * 	of our resource and our growth rate is 5% per hour, then we would say we will hit our capacity in approximately
	 * 	5 hours.
	 */
	public static float getAvgDiskHourlyUsageRate(List<Float> rawData) {
		float returnVal = 0.0f;
		float sumOfHourlyGrowth = 0.0f;
		int diffLen = 0;
		
		if(rawData == null || rawData.isEmpty())
			return returnVal;
		
		// Walks each adjacent pair (j, j+1); a single value yields no pairs and a result of 0.
		for(int i, j = 0; j < rawData.size() - 1; j++) {
			i = j+1;
			Float usedSpace1 = rawData.get(j);
			Float usedSpace2 = rawData.get(i);

			// Skip pairs with a missing value
			if(usedSpace1 == null || usedSpace2 == null)
				continue;
			
			float diff = usedSpace2 - usedSpace1;
			// Falling or flat usage is neither added nor counted. Example: [0, 10, 5, 20] averages
			// only 10 and 15, giving 12.5, not 20/3.
			if(diff > 0) {
				sumOfHourlyGrowth += (usedSpace2 - usedSpace1);
				diffLen++;
			}
		}

		// When no pair grows, the result stays 0 rather than dividing by zero.
		if(diffLen != 0)
			returnVal = sumOfHourlyGrowth / diffLen;
		
		return returnVal;
	}
	
}
