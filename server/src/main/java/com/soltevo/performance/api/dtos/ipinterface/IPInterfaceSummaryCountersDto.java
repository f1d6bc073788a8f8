package com.soltevo.performance.api.dtos.ipinterface;

import com.soltevo.performance.api.dtos.util.SummaryDto;

/**
 * Per-direction summaries for one IP interface metric; the keys follow the getter names, including
 * "recieved".
 */
public class IPInterfaceSummaryCountersDto {

	private SummaryDto recieved;
	private SummaryDto transmitted;
	private SummaryDto total;

	/**
	 * @return the recieved
	 */
	public SummaryDto getRecieved() {
		return recieved;
	}

	/**
	 * @param recieved the recieved to set
	 */
	public void setRecieved(SummaryDto recieved) {
		this.recieved = recieved;
	}

	/**
	 * @return the transmitted
	 */
	public SummaryDto getTransmitted() {
		return transmitted;
	}

	/**
	 * @param transmitted the transmitted to set
	 */
	public void setTransmitted(SummaryDto transmitted) {
		this.transmitted = transmitted;
	}

	/**
	 * @return the total
	 */
	public SummaryDto getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(SummaryDto total) {
		this.total = total;
	}

	/**
	 * Fluent setters return this so a summary can be assembled in one chained expression; each
	 * call overwrites the previous value.
	 */
	public IPInterfaceSummaryCountersDto buildRecieved(SummaryDto recieved) {
		this.setRecieved(recieved);
		return this;
	}

	public IPInterfaceSummaryCountersDto buildTransmitted(SummaryDto transmitted) {
		this.setTransmitted(transmitted);
		return this;
	}

	public IPInterfaceSummaryCountersDto buildTotal(SummaryDto total) {
		this.setTotal(total);
		return this;
	}

}
