package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Data to represent the details of disk failed resource impacted.
 */
public class ClusterDiskFailedResourceImpactedDto implements IsSerializable {

	private String aggregateState;
	/**
	 * Primitive long, so an unset count reads as 0; the state stays null until set.
	 */
	private long count;


	/**
	 * @param count the count to set
	 */
	public void setCount(long count) {
		this.count = count;
	}
	/**
	 * @return the count
	 */
	public long getCount() {
		return count;
	}
	/**
	 * @param aggregateState the aggregateState to set
	 */
	public void setAggregateState(String aggregateState) {
		this.aggregateState = aggregateState;
	}
	/**
	 * @return the aggregateState
	 */
	public String getAggregateState() {
		return aggregateState;
	}
}
