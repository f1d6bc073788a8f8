/*
 * Holds one cluster's summary metrics, severity levels and status counters as a plain mutable
 * value object. The cluster id is fixed by the constructor. Every other field starts unset and is
 * filled through setters that return the same instance, so a summary can be built in one chained
 * expression such as new ClusterSummary(7).setIops(120f).setMbps(3.5f). Metric and severity fields
 * are object types and stay null until set, while the three counters are primitives that default
 * to zero. No method validates or derives a value; each getter returns what was last stored.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.soltevo.ocf.rest.common.templates.TextTemplate;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import java.util.List;

/**
 * Defines no equals or hashCode, so two summaries holding identical values compare equal only when
 * they are the same instance.
 */
public class ClusterSummary {

	/**
	 * Set only in the constructor and has no setter, so a summary cannot be moved to another
	 * cluster after it is created.
	 */
	private long clusterId;
	/**
	 * The metrics are boxed Float values so that null can mean the value was never supplied;
	 * toString prints such a field as the text null.
	 */
	private Float iops;
	private Float mbps;
	private Float diskUtilization;
	private Float cpuUtilization;
	private Float nodeUsedHeadroom;
	private Float aggregateUsedHeadroom;

	/**
	 * The setter stores the reference it receives, so later changes to that list show through this
	 * getter.
	 */
	private List<TextTemplate> clusterStatusMessages;

	/**
	 * Kept as a Float even though it holds a count, so callers that unbox it must handle null
	 * before it has been set.
	 */
	private Float latencyEventsCount;
	/**
	 * Overall cluster severity, stored independently of the per-resource severity fields below;
	 * nothing in this class combines them.
	 */
	private ResourceSeverityState clusterSeverityState;

	/**
	 * Severity level of the latency event for SVM, volume, and LUN respectively
	 */
	private ResourceSeverityState svmLatencySeverityState, volumeLatencySeverityState, lunLatencySeverityState;

	/**
	 * Severity levels for Node, SVM Ops, Mbps, aggregate utilization, CPU
	 * utilization and used headroom respectively
	 */
	private ResourceSeverityState nodeOpsSeverityState, svmOpsSeverityState, nodeMbpsSeverityState,
			svmMbpsSeverityState, aggregateUtilSeverityState, cpuUtilSeverityState, nodeUsedHeadroomSeverityState,
			aggregateUsedHeadroomSeverityState;

	/**
	 * Primitive counters default to 0, so a summary whose counter setters never ran reports zero
	 * statuses rather than an unknown value.
	 */
	private int numOfBannerStatus;
	private int numOfCriticalStatus;
	private int numOfWarningStatus;

	/**
	 * Only the id is required; all other fields keep null or zero until their setters run.
	 */
	public ClusterSummary(long clusterId) {
		this.clusterId = clusterId;
	}

	public long getClusterId() {
		return clusterId;
	}

	public Float getIops() {
		return iops;
	}

	/**
	 * Returns this so calls can be chained, and every other setter in the class follows the same
	 * pattern.
	 */
	public ClusterSummary setIops(Float iops) {
		this.iops = iops;
		return this;
	}

	public Float getMbps() {
		return mbps;
	}

	public ClusterSummary setMbps(Float mbps) {
		this.mbps = mbps;
		return this;
	}

	public Float getDiskUtilization() {
		return diskUtilization;
	}

	public ClusterSummary setDiskUtilization(Float diskUtilization) {
		this.diskUtilization = diskUtilization;
		return this;
	}

	public Float getCpuUtilization() {
		return cpuUtilization;
	}

	public ClusterSummary setCpuUtilization(Float cpuUtilization) {
		this.cpuUtilization = cpuUtilization;
		return this;
	}

	public Float getNodeUsedHeadroom() {
		return nodeUsedHeadroom;
	}

	public ClusterSummary setNodeUsedHeadroom(Float nodeUsedHeadroom) {
		this.nodeUsedHeadroom = nodeUsedHeadroom;
		return this;
	}

	public Float getAggregateUsedHeadroom() {
		return aggregateUsedHeadroom;
	}

	public ClusterSummary setAggregateUsedHeadroom(Float aggregateUsedHeadroom) {
		this.aggregateUsedHeadroom = aggregateUsedHeadroom;
		return this;
	}

	public ResourceSeverityState getClusterSeverityState() {
		return clusterSeverityState;
	}

	public ClusterSummary setClusterSeverityState(ResourceSeverityState clusterSeverityState) {
		this.clusterSeverityState = clusterSeverityState;
		return this;
	}

	public List<TextTemplate> getClusterStatusMessages() {
		return clusterStatusMessages;
	}

	public ClusterSummary setClusterStatusMessages(List<TextTemplate> clusterStatusMessages) {
		this.clusterStatusMessages = clusterStatusMessages;
		return this;
	}

	public Float getLatencyEventsCount() {
		return latencyEventsCount;
	}

	public ClusterSummary setLatencyEventsCount(Float latencyEventsCount) {
		this.latencyEventsCount = latencyEventsCount;
		return this;
	}

	public ResourceSeverityState getSvmLatencySeverityState() {
		return svmLatencySeverityState;
	}

	public ClusterSummary setSvmLatencySeverityState(ResourceSeverityState svmLatencySeverityState) {
		this.svmLatencySeverityState = svmLatencySeverityState;
		return this;
	}

	public ResourceSeverityState getVolumeLatencySeverityState() {
		return volumeLatencySeverityState;
	}

	public ClusterSummary setVolumeLatencySeverityState(ResourceSeverityState volumeLatencySeverityState) {
		this.volumeLatencySeverityState = volumeLatencySeverityState;
		return this;
	}

	public ResourceSeverityState getLunLatencySeverityState() {
		return lunLatencySeverityState;
	}

	public ClusterSummary setLunLatencySeverityState(ResourceSeverityState lunLatencySeverityState) {
		this.lunLatencySeverityState = lunLatencySeverityState;
		return this;
	}

	public ResourceSeverityState getNodeOpsSeverityState() {
		return nodeOpsSeverityState;
	}

	public ClusterSummary setNodeOpsSeverityState(ResourceSeverityState nodeOpsSeverityState) {
		this.nodeOpsSeverityState = nodeOpsSeverityState;
		return this;
	}

	public ResourceSeverityState getSvmOpsSeverityState() {
		return svmOpsSeverityState;
	}

	public ClusterSummary setSvmOpsSeverityState(ResourceSeverityState svmOpsSeverityState) {
		this.svmOpsSeverityState = svmOpsSeverityState;
		return this;
	}

	public ResourceSeverityState getNodeMbpsSeverityState() {
		return nodeMbpsSeverityState;
	}

	public ClusterSummary setNodeMbpsSeverityState(ResourceSeverityState nodeMbpsSeverityState) {
		this.nodeMbpsSeverityState = nodeMbpsSeverityState;
		return this;
	}

	public ResourceSeverityState getSvmMbpsSeverityState() {
		return svmMbpsSeverityState;
	}

	public ClusterSummary setSvmMbpsSeverityState(ResourceSeverityState svmMbpsSeverityState) {
		this.svmMbpsSeverityState = svmMbpsSeverityState;
		return this;
	}

	public ResourceSeverityState getAggregateUtilSeverityState() {
		return aggregateUtilSeverityState;
	}

	public ClusterSummary setAggregateUtilSeverityState(ResourceSeverityState aggregateUtilSeverityState) {
		this.aggregateUtilSeverityState = aggregateUtilSeverityState;
		return this;
	}

	public ResourceSeverityState getCpuUtilSeverityState() {
		return cpuUtilSeverityState;
	}

	public ClusterSummary setCpuUtilSeverityState(ResourceSeverityState cpuUtilSeverityState) {
		this.cpuUtilSeverityState = cpuUtilSeverityState;
		return this;
	}

	public ResourceSeverityState getNodeUsedHeadroomSeverityState() {
		return nodeUsedHeadroomSeverityState;
	}

	public ClusterSummary setNodeUsedHeadroomSeverityState(ResourceSeverityState nodeUsedHeadroomSeverityState) {
		this.nodeUsedHeadroomSeverityState = nodeUsedHeadroomSeverityState;
		return this;
	}

	public ResourceSeverityState getAggregateUsedHeadroomSeverityState() {
		return aggregateUsedHeadroomSeverityState;
	}

	public ClusterSummary setAggregateUsedHeadroomSeverityState(
			ResourceSeverityState aggregateUsedHeadroomSeverityState) {
		this.aggregateUsedHeadroomSeverityState = aggregateUsedHeadroomSeverityState;
		return this;
	}

	public int getNumOfBannerStatus() {
		return numOfBannerStatus;
	}

	/**
	 * No range check is done, so a negative count is stored as given, and the same holds for the
	 * other two counter setters.
	 */
	public ClusterSummary setNumOfBannerStatus(int numOfBannerStatus) {
		this.numOfBannerStatus = numOfBannerStatus;
		return this;
	}

	public int getNumOfCriticalStatus() {
		return numOfCriticalStatus;
	}

	public ClusterSummary setNumOfCriticalStatus(int numOfCriticalStatus) {
		this.numOfCriticalStatus = numOfCriticalStatus;
		return this;
	}

	public int getNumOfWarningStatus() {
		return numOfWarningStatus;
	}

	public ClusterSummary setNumOfWarningStatus(int numOfWarningStatus) {
		this.numOfWarningStatus = numOfWarningStatus;
		return this;
	}

	/**
	 * Includes the id, metrics, messages and every latency and resource severity field. It leaves
	 * out clusterSeverityState and the three status counters, so none of those appear in the
	 * returned text.
	 */
	@Override
	public String toString() {
		return "ClusterSummary [clusterId=" + clusterId + ", iops=" + iops + ", mbps=" + mbps + ", diskUtilization="
				+ diskUtilization + ", cpuUtilization=" + cpuUtilization + ", nodeUsedHeadroom=" + nodeUsedHeadroom
				+ ", aggregateUsedHeadroom=" + aggregateUsedHeadroom + ", clusterStatusMessages="
				+ clusterStatusMessages + ", latencyEventsCount=" + latencyEventsCount + ", svmLatencySeverityState="
				+ svmLatencySeverityState + ", volumeLatencySeverityState=" + volumeLatencySeverityState
				+ ", lunLatencySeverityState=" + lunLatencySeverityState + ", nodeOpsSeverityState="
				+ nodeOpsSeverityState + ", svmOpsSeverityState=" + svmOpsSeverityState + ", nodeMbpsSeverityState="
				+ nodeMbpsSeverityState + ", svmMbpsSeverityState=" + svmMbpsSeverityState
				+ ", aggregateUtilSeverityState=" + aggregateUtilSeverityState + ", cpuUtilSeverityState="
				+ cpuUtilSeverityState + ", nodeUsedHeadroomSeverityState=" + nodeUsedHeadroomSeverityState
				+ ", aggregateUsedHeadroomSeverityState=" + aggregateUsedHeadroomSeverityState + "]";
	}

}
