/*
 * Carries per-node event counts, a new and an obsolete count for each of latency, iops and mbps,
 * beside the node id. It has the same fields and chained setters as the aggregate and svm
 * summaries, but a change to one of these layouts does not reach the others. Setters store ints
 * unchecked and return this, so for example setNodeId(4L).setLatencyNewEventCount(2) leaves every
 * other count at 0.
 */
package com.soltevo.ipc.services.mbeandatamediator.data;

public class MockNodeEventSummary
{
	/**
	 * nodeId is a primitive long, so an instance whose id was never set carries 0.
	 */
	private long nodeId;
	private int latencyNewEventCount;
	private int latencyObsoleteEventcount;
	private int iopsNewEventCount;
	private int iopsObsoleteEventcount;
	private int mbpsNewEventCount;
	private int mbpsObsoleteEventcount;

	public long getNodeId()
	{
		return nodeId;
	}

	public MockNodeEventSummary setNodeId(long nodeId)
	{
		this.nodeId = nodeId;
		return this;
	}

	public int getLatencyNewEventCount()
	{
		return latencyNewEventCount;
	}

	public MockNodeEventSummary setLatencyNewEventCount(int latencyNewEventCount)
	{
		this.latencyNewEventCount = latencyNewEventCount;
		return this;
	}

	public int getLatencyObsoleteEventcount()
	{
		return latencyObsoleteEventcount;
	}

	public MockNodeEventSummary setLatencyObsoleteEventcount(int latencyObsoleteEventcount)
	{
		this.latencyObsoleteEventcount = latencyObsoleteEventcount;
		return this;
	}

	public int getIopsNewEventCount()
	{
		return iopsNewEventCount;
	}

	public MockNodeEventSummary setIopsNewEventCount(int iopsNewEventCount)
	{
		this.iopsNewEventCount = iopsNewEventCount;
		return this;
	}

	public int getIopsObsoleteEventcount()
	{
		return iopsObsoleteEventcount;
	}

	public MockNodeEventSummary setIopsObsoleteEventcount(int iopsObsoleteEventcount)
	{
		this.iopsObsoleteEventcount = iopsObsoleteEventcount;
		return this;
	}

	public int getMbpsNewEventCount()
	{
		return mbpsNewEventCount;
	}

	public MockNodeEventSummary setMbpsNewEventCount(int mbpsNewEventCount)
	{
		this.mbpsNewEventCount = mbpsNewEventCount;
		return this;
	}

	public int getMbpsObsoleteEventcount()
	{
		return mbpsObsoleteEventcount;
	}

	public MockNodeEventSummary setMbpsObsoleteEventcount(int mbpsObsoleteEventcount)
	{
		this.mbpsObsoleteEventcount = mbpsObsoleteEventcount;
		return this;
	}

}
