/*
 * Holds a snapshot of one cluster's figures: throughput and utilization numbers as boxed Floats, a
 * list of status messages, a latency event count, and nine severity strings split by kind of
 * object and metric. Setters return this for chaining and store values as given, so the list is
 * kept by reference and later changes to the caller's list show up here. toString prints every
 * field in declaration order, which makes it the one method that reads the whole object at once.
 */
package com.soltevo.ipc.services.mbeandatamediator.data;

import java.util.List;

public class MockClusterSummary
{
	private long clusterId;
	/**
	 * Every metric here is a boxed Float, so it stays null until set, unlike the primitive
	 * clusterId, which starts at 0. A caller that unboxes an unset value into a float gets a
	 * NullPointerException.
	 */
	private Float iops;
	private Float mbps;
	private Float diskUtilization;
	private Float cpuUtilization;
	/**
	 * The list is neither copied nor created here, so getClusterStatusMessages returns null until
	 * a list is set and afterwards hands back the same list the setter received.
	 */
	private List<String> clusterStatusMessages;
	/**
	 * This count is held as a Float rather than an integer type, so it may be null and can hold
	 * fractional values.
	 */
	private Float latencyEventsCount;
	/**
	 * The severity fields are free-form strings with no allowed set checked here; each setter
	 * accepts null or any text.
	 */
	private String svmLatencySeverityState;
	private String volumeLatencySeverityState;
	private String lunLatencySeverityState;
	private String nodeOpsSeverityState;
	private String svmOpsSeverityState;
	private String nodeMbpsSeverityState;
	private String svmMbpsSeverityState;
	private String aggregateUtilSeverityState;
	private String cpuUtilSeverityState;

	public long getClusterId()
	{
		return clusterId;
	}

	public MockClusterSummary setClusterId(long clusterId)
	{
		this.clusterId = clusterId;
		return this;
	}

	public Float getIops()
	{
		return iops;
	}

	public MockClusterSummary setIops(Float iops)
	{
		this.iops = iops;
		return this;
	}

	public Float getMbps()
	{
		return mbps;
	}

	public MockClusterSummary setMbps(Float mbps)
	{
		this.mbps = mbps;
		return this;
	}

	public Float getDiskUtilization()
	{
		return diskUtilization;
	}

	public MockClusterSummary setDiskUtilization(Float diskUtilization)
	{
		this.diskUtilization = diskUtilization;
		return this;
	}

	public Float getCpuUtilization()
	{
		return cpuUtilization;
	}

	public MockClusterSummary setCpuUtilization(Float cpuUtilization)
	{
		this.cpuUtilization = cpuUtilization;
		return this;
	}

	public List<String> getClusterStatusMessages()
	{
		return clusterStatusMessages;
	}

	public MockClusterSummary setClusterStatusMessages(List<String> clusterStatusMessages)
	{
		this.clusterStatusMessages = clusterStatusMessages;
		return this;
	}

	public Float getLatencyEventsCount()
	{
		return latencyEventsCount;
	}

	public String getSvmLatencySeverityState()
	{
		return svmLatencySeverityState;
	}

	public MockClusterSummary setSvmLatencySeverityState(String svmLatencySeverityState)
	{
		this.svmLatencySeverityState = svmLatencySeverityState;
		return this;
	}

	public String getVolumeLatencySeverityState()
	{
		return volumeLatencySeverityState;
	}

	public MockClusterSummary setVolumeLatencySeverityState(String volumeLatencySeverityState)
	{
		this.volumeLatencySeverityState = volumeLatencySeverityState;
		return this;
	}

	public String getLunLatencySeverityState()
	{
		return lunLatencySeverityState;
	}

	public MockClusterSummary setLunLatencySeverityState(String lunLatencySeverityState)
	{
		this.lunLatencySeverityState = lunLatencySeverityState;
		return this;
	}

	/**
	 * This setter sits apart from its getter but works like the others: it stores the value and
	 * returns this.
	 */
	public MockClusterSummary setLatencyEventsCount(Float latencyEventsCount)
	{
		this.latencyEventsCount = latencyEventsCount;
		return this;
	}

	public String getNodeOpsSeverityState()
	{
		return nodeOpsSeverityState;
	}

	public MockClusterSummary setNodeOpsSeverityState(String nodeOpsSeverityState)
	{
		this.nodeOpsSeverityState = nodeOpsSeverityState;
		return this;
	}

	public String getSvmOpsSeverityState()
	{
		return svmOpsSeverityState;
	}

	public MockClusterSummary setSvmOpsSeverityState(String svmOpsSeverityState)
	{
		this.svmOpsSeverityState = svmOpsSeverityState;
		return this;
	}

	public String getNodeMbpsSeverityState()
	{
		return nodeMbpsSeverityState;
	}

	public MockClusterSummary setNodeMbpsSeverityState(String nodeMbpsSeverityState)
	{
		this.nodeMbpsSeverityState = nodeMbpsSeverityState;
		return this;
	}

	public String getSvmMbpsSeverityState()
	{
		return svmMbpsSeverityState;
	}

	public MockClusterSummary setSvmMbpsSeverityState(String svmMbpsSeverityState)
	{
		this.svmMbpsSeverityState = svmMbpsSeverityState;
		return this;
	}

	public String getAggregateUtilSeverityState()
	{
		return aggregateUtilSeverityState;
	}

	public MockClusterSummary setAggregateUtilSeverityState(String aggregateUtilSeverityState)
	{
		this.aggregateUtilSeverityState = aggregateUtilSeverityState;
		return this;
	}

	public String getCpuUtilSeverityState()
	{
		return cpuUtilSeverityState;
	}

	public MockClusterSummary setCpuUtilSeverityState(String cpuUtilSeverityState)
	{
		this.cpuUtilSeverityState = cpuUtilSeverityState;
		return this;
	}

	@Override
	public String toString()
	{
		// Nulls print as the text null and the list prints through its own toString, so an unset
		// summary shows, for example, clusterId=0, iops=null.
		return "MockClusterSummary [clusterId=" + clusterId + ", iops=" + iops + ", mbps=" + mbps + ", diskUtilization="
				+ diskUtilization + ", cpuUtilization=" + cpuUtilization + ", clusterStatusMessages="
				+ clusterStatusMessages + ", latencyEventsCount=" + latencyEventsCount + ", svmLatencySeverityState="
				+ svmLatencySeverityState + ", volumeLatencySeverityState=" + volumeLatencySeverityState
				+ ", lunLatencySeverityState=" + lunLatencySeverityState + ", nodeOpsSeverityState="
				+ nodeOpsSeverityState + ", svmOpsSeverityState=" + svmOpsSeverityState + ", nodeMbpsSeverityState="
				+ nodeMbpsSeverityState + ", svmMbpsSeverityState=" + svmMbpsSeverityState
				+ ", aggregateUtilSeverityState=" + aggregateUtilSeverityState + ", cpuUtilSeverityState="
				+ cpuUtilSeverityState + "]";
	}

}
