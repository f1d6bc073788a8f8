/*
 * Wraps a CountersSummaryDto under iops, giving a single protocol's IOPS summary inside
 * SvmIopsSummaryDto.
 */
package com.soltevo.performance.api.dtos.svm;

import com.soltevo.performance.api.dtos.util.CountersSummaryDto;

public class SvmProtocolOpsSummaryDto {
	
	private CountersSummaryDto iops;

	public CountersSummaryDto getIops() {
		return iops;
	}

	public void setIops(CountersSummaryDto iops) {
		this.iops = iops;
	}
	
}
