/*
 * Carries per-cluster event counts in new and obsolete pairs for five groups (latency, iops, mbps,
 * node utilization and disk utilization), plus the cluster id. The first three groups mirror the
 * aggregate, node and svm summaries, and the two utilization pairs are ones those classes lack.
 * Each setter stores its int as given and returns this, so a caller can chain them; fields never
 * set read 0.
 */
package com.soltevo.ipc.services.mbeandatamediator.data;

public class MockClusterEventSummary
{

	/**
	 * clusterId is a primitive long, so 0 is what an unset id reads, and this class alone cannot
	 * tell that apart from a real id of 0.
	 */
	private long clusterId;
	private int latencyNewEventCount;
	private int latencyObsoleteEventcount;
	private int iopsNewEventCount;
	private int iopsObsoleteEventcount;
	private int mbpsNewEventCount;
	private int mbpsObsoleteEventcount;
	
	private int nodeUtilizationNewEventCount;
	private int nodeUtilizationObsoleteEventcount;
	private int diskUtilizationNewEventCount;
	private int diskUtilizationObsoleteEventcount;
	public long getClusterId()
	{
		return clusterId;
	}
	public MockClusterEventSummary setClusterId(long clusterId)
	{
		this.clusterId = clusterId;
		return this;
	}
	
	public int getLatencyNewEventCount()
	{
		return latencyNewEventCount;
	}
	public MockClusterEventSummary setLatencyNewEventCount(int latencyNewEventCount)
	{
		this.latencyNewEventCount = latencyNewEventCount;
		return this;
	}
	public int getLatencyObsoleteEventcount()
	{
		return latencyObsoleteEventcount;
	}
	public MockClusterEventSummary setLatencyObsoleteEventcount(int latencyObsoleteEventcount)
	{
		this.latencyObsoleteEventcount = latencyObsoleteEventcount;
		return this;
	}
	public int getIopsNewEventCount()
	{
		return iopsNewEventCount;
	}
	public MockClusterEventSummary setIopsNewEventCount(int iopsNewEventCount)
	{
		this.iopsNewEventCount = iopsNewEventCount;
		return this;
	}
	public int getIopsObsoleteEventcount()
	{
		return iopsObsoleteEventcount;
	}
	public MockClusterEventSummary setIopsObsoleteEventcount(int iopsObsoleteEventcount)
	{
		this.iopsObsoleteEventcount = iopsObsoleteEventcount;
		return this;
	}
	public int getMbpsNewEventCount()
	{
		return mbpsNewEventCount;
	}
	public MockClusterEventSummary setMbpsNewEventCount(int mbpsNewEventCount)
	{
		this.mbpsNewEventCount = mbpsNewEventCount;
		return this;
	}
	public int getMbpsObsoleteEventcount()
	{
		return mbpsObsoleteEventcount;
	}
	public MockClusterEventSummary setMbpsObsoleteEventcount(int mbpsObsoleteEventcount)
	{
		this.mbpsObsoleteEventcount = mbpsObsoleteEventcount;
		return this;
	}
	
	
	public int getNodeUtilizationNewEventCount()
	{
		return nodeUtilizationNewEventCount;
	}
	/**
	 * The parameter name differs from the field it writes, but the value goes straight into
	 * nodeUtilizationNewEventCount with no conversion.
	 */
	public MockClusterEventSummary setNodeUtilizationNewEventCount(int nodecpuUtilizationNewEventCount)
	{
		this.nodeUtilizationNewEventCount = nodecpuUtilizationNewEventCount;
		return this;
	}
	public int getNodeUtilizationObsoleteEventcount()
	{
		return nodeUtilizationObsoleteEventcount;
	}
	/**
	 * Likewise stores its argument unchanged into nodeUtilizationObsoleteEventcount and returns
	 * this for chaining.
	 */
	public MockClusterEventSummary setNodeUtilizationObsoleteEventcount(int nodecpuUtilizationObsoleteEventcount)
	{
		this.nodeUtilizationObsoleteEventcount = nodecpuUtilizationObsoleteEventcount;
		return this;
	}
	
	public int getDiskUtilizationNewEventCount()
	{
		return diskUtilizationNewEventCount;
	}
	/**
	 * The disk pair is set independently of the node pair, and nothing here keeps a new count at
	 * or above an obsolete one.
	 */
	public MockClusterEventSummary setDiskUtilizationNewEventCount(int diskUtilizationNewEventCount)
	{
		this.diskUtilizationNewEventCount = diskUtilizationNewEventCount;
		return this;
	}
	public int getDiskUtilizationObsoleteEventcount()
	{
		return diskUtilizationObsoleteEventcount;
	}
	public MockClusterEventSummary setDiskUtilizationObsoleteEventcount(int diskUtilizationObsoleteEventcount)
	{
		this.diskUtilizationObsoleteEventcount = diskUtilizationObsoleteEventcount;
		return this;
	}

}
