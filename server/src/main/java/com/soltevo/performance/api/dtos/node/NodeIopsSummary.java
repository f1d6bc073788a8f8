/*
 * Groups the summary statistics for node IOPS: a CountersSummaryDto for local, and a SummaryDto
 * each for read, write, total and other. Besides the plain setters, each build method sets one
 * field and returns the same object. This lets a caller fill a summary in one chained expression,
 * such as new NodeIopsSummary().buildRead(r).buildTotal(t).
 */
package com.soltevo.performance.api.dtos.node;

import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;

public class NodeIopsSummary {
	
	private CountersSummaryDto local;
	
	private SummaryDto read;
	
	private SummaryDto write;
	
	private SummaryDto total;
	
	private SummaryDto other;

	public CountersSummaryDto getLocal() {
		return local;
	}

	public void setLocal(CountersSummaryDto local) {
		this.local = local;
	}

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
	 * Delegates to setRead and returns this rather than a copy, so every call in a chain changes
	 * the same instance. The other build methods below work the same way.
	 */
	public NodeIopsSummary buildRead(SummaryDto read) {
		setRead(read);
		return this;
	}
	
	public NodeIopsSummary buildWrite(SummaryDto write) {
		setWrite(write);
		return this;
	}
	
	public NodeIopsSummary buildTotal(SummaryDto total) {
		setTotal(total);
		return this;
	}

	public NodeIopsSummary buildOther(SummaryDto other) {
		setOther(other);
		return this;
	}
	
	public NodeIopsSummary buildLocal(CountersSummaryDto local) {
		setLocal(local);
		return this;
	}
}
