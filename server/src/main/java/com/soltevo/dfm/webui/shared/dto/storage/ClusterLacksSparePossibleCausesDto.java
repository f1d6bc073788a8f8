package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;

/**
 * Data to represent the details of <code>ClusterLacksSparePossibleCausesDto</code>.
 */

@Dto
public class ClusterLacksSparePossibleCausesDto implements IsSerializable {

	/**
	 * Both lists are stored and returned as given, with no copy, so changes through either side
	 * show in both; either may be null if never set.
	 */
	private List<DiskSummaryDto> diskSummaryDtos;
	private List<AggregateSummaryDto> aggregateSummaryDtos;

	/**
	 * @return the diskSummaryDtos
	 */
	public List<DiskSummaryDto> getDiskSummaryDtos() {
		return diskSummaryDtos;
	}

	/**
	 * @param diskSummaryDtos
	 *            the diskSummaryDtos to set
	 */
	public void setDiskSummaryDtos(List<DiskSummaryDto> diskSummaryDtos) {
		this.diskSummaryDtos = diskSummaryDtos;
	}

	/**
	 * @return the aggregateSummaryDtos
	 */
	public List<AggregateSummaryDto> getAggregateSummaryDtos() {
		return aggregateSummaryDtos;
	}

	/**
	 * @param aggregateSummaryDtos
	 *            the aggregateSummaryDtos to set
	 */
	public void setAggregateSummaryDtos(
			List<AggregateSummaryDto> aggregateSummaryDtos) {
		this.aggregateSummaryDtos = aggregateSummaryDtos;
	}

}
