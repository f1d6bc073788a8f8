/*
 * Carries per-aggregate event counts as new and obsolete pairs for the latency, iops and mbps
 * groups, next to the aggregate id. Every setter returns this, so the values can be filled in one
 * chained expression such as new
 * MockAggregateEventSummary().setAggregateId(7L).setIopsNewEventCount(3). Counts are plain ints
 * with no range check, so a negative or zero value is stored as given, and unset counts read 0.
 */
package com.soltevo.ipc.services.mbeandatamediator.data;

public class MockAggregateEventSummary
{
	/**
	 * The id is a primitive long, so an instance whose id was never set reports 0.
	 */
	private long aggregateId;
	private int latencyNewEventCount;
	private int latencyObsoleteEventcount;
	private int iopsNewEventCount;
	private int iopsObsoleteEventcount;
	private int mbpsNewEventCount;
	private int mbpsObsoleteEventcount;

	public long getAggregateId()
	{
		return aggregateId;
	}

	/**
	 * Returning this instead of void departs from the standard JavaBeans setter signature, which
	 * matters to any tool that looks only for void setters.
	 */
	public MockAggregateEventSummary setAggregateId(long aggregateId)
	{
		this.aggregateId = aggregateId;
		return this;
	}

	public int getLatencyNewEventCount()
	{
		return latencyNewEventCount;
	}

	public MockAggregateEventSummary setLatencyNewEventCount(int latencyNewEventCount)
	{
		this.latencyNewEventCount = latencyNewEventCount;
		return this;
	}

	public int getLatencyObsoleteEventcount()
	{
		return latencyObsoleteEventcount;
	}

	public MockAggregateEventSummary setLatencyObsoleteEventcount(int latencyObsoleteEventcount)
	{
		this.latencyObsoleteEventcount = latencyObsoleteEventcount;
		return this;
	}

	public int getIopsNewEventCount()
	{
		return iopsNewEventCount;
	}

	public MockAggregateEventSummary setIopsNewEventCount(int iopsNewEventCount)
	{
		this.iopsNewEventCount = iopsNewEventCount;
		return this;
	}

	public int getIopsObsoleteEventcount()
	{
		return iopsObsoleteEventcount;
	}

	public MockAggregateEventSummary setIopsObsoleteEventcount(int iopsObsoleteEventcount)
	{
		this.iopsObsoleteEventcount = iopsObsoleteEventcount;
		return this;
	}

	public int getMbpsNewEventCount()
	{
		return mbpsNewEventCount;
	}

	public MockAggregateEventSummary setMbpsNewEventCount(int mbpsNewEventCount)
	{
		this.mbpsNewEventCount = mbpsNewEventCount;
		return this;
	}

	public int getMbpsObsoleteEventcount()
	{
		return mbpsObsoleteEventcount;
	}

	public MockAggregateEventSummary setMbpsObsoleteEventcount(int mbpsObsoleteEventcount)
	{
		this.mbpsObsoleteEventcount = mbpsObsoleteEventcount;
		return this;
	}

}
