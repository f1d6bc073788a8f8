/*
 * Carries per-svm event counts, new and obsolete for latency, iops and mbps, along with the svm
 * id. Its fields and setters match the node and aggregate summaries one for one, but it shares no
 * type with them, so code that handles all three must name each class. Every setter stores its int
 * as passed, negatives included, and returns this, which lets a caller write new
 * MockSvmEventSummary().setSvmId(9L).setMbpsNewEventCount(1) in one expression.
 */
package com.soltevo.ipc.services.mbeandatamediator.data;

public class MockSvmEventSummary
{
	/**
	 * svmId is a primitive long, so 0 is what an unset id reads.
	 */
	private long svmId;
	private int latencyNewEventCount;
	private int latencyObsoleteEventcount;
	private int iopsNewEventCount;
	private int iopsObsoleteEventcount;
	private int mbpsNewEventCount;
	private int mbpsObsoleteEventcount;

	public long getSvmId()
	{
		return svmId;
	}

	public MockSvmEventSummary setSvmId(long svmId)
	{
		this.svmId = svmId;
		return this;
	}

	public int getLatencyNewEventCount()
	{
		return latencyNewEventCount;
	}

	public MockSvmEventSummary setLatencyNewEventCount(int latencyNewEventCount)
	{
		this.latencyNewEventCount = latencyNewEventCount;
		return this;
	}

	public int getLatencyObsoleteEventcount()
	{
		return latencyObsoleteEventcount;
	}

	public MockSvmEventSummary setLatencyObsoleteEventcount(int latencyObsoleteEventcount)
	{
		this.latencyObsoleteEventcount = latencyObsoleteEventcount;
		return this;
	}

	public int getIopsNewEventCount()
	{
		return iopsNewEventCount;
	}

	public MockSvmEventSummary setIopsNewEventCount(int iopsNewEventCount)
	{
		this.iopsNewEventCount = iopsNewEventCount;
		return this;
	}

	public int getIopsObsoleteEventcount()
	{
		return iopsObsoleteEventcount;
	}

	public MockSvmEventSummary setIopsObsoleteEventcount(int iopsObsoleteEventcount)
	{
		this.iopsObsoleteEventcount = iopsObsoleteEventcount;
		return this;
	}

	public int getMbpsNewEventCount()
	{
		return mbpsNewEventCount;
	}

	public MockSvmEventSummary setMbpsNewEventCount(int mbpsNewEventCount)
	{
		this.mbpsNewEventCount = mbpsNewEventCount;
		return this;
	}

	public int getMbpsObsoleteEventcount()
	{
		return mbpsObsoleteEventcount;
	}

	public MockSvmEventSummary setMbpsObsoleteEventcount(int mbpsObsoleteEventcount)
	{
		this.mbpsObsoleteEventcount = mbpsObsoleteEventcount;
		return this;
	}

}
