/*
 * Records a timestamped statistic value for a workload, with an option to sort.
 */
package com.soltevo.narwhal.contention.domain;

import java.util.Date;

public interface IContentionGroup<C extends Comparable<C>> {

	void addStat(Long workLoadId, C statistic, Date timestamp, Float value,
			boolean sort);
	
}
