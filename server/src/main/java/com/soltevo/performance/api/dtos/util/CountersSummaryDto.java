/*
 * Groups one SummaryDto for each of read, write, total and other operations, making it the summary
 * counterpart of CountersDto. VolumeSummaryDto uses it for iops, latency and throughput.
 */
package com.soltevo.performance.api.dtos.util;

public class CountersSummaryDto {

	private SummaryDto read;
	private SummaryDto write;
	private SummaryDto total;
	private SummaryDto other;

	public SummaryDto getRead() {
		return read;
	}

	public void setRead(SummaryDto read) {
		this.read = read;
	}

	public SummaryDto getWrite() {
		return write;
	}

	public void setWrite(SummaryDto write) {
		this.write = write;
	}

	public SummaryDto getTotal() {
		return total;
	}

	public void setTotal(SummaryDto total) {
		this.total = total;
	}

	public SummaryDto getOther() {
		return other;
	}

	public void setOther(SummaryDto other) {
		this.other = other;
	}
	
	/**
	 * Each build method calls the matching setter and returns this same instance, so calls chain
	 * as in new CountersSummaryDto().buildRead(r).buildWrite(w). Fields that are never built or
	 * set stay null.
	 */
	public CountersSummaryDto buildRead(SummaryDto read) {
		setRead(read);
		return this;
	}

	public CountersSummaryDto buildWrite(SummaryDto write) {
		setWrite(write);
		return this;
	}

	public CountersSummaryDto buildTotal(SummaryDto total) {
		setTotal(total);
		return this;
	}

	public CountersSummaryDto buildOther(SummaryDto other) {
		setOther(other);
		return this;
	}
}
