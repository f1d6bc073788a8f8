package com.soltevo.ipc.analyses.provision;

import java.util.Objects;

/**
 * The resources chosen to place a workload on: the cluster, the node and the aggregate (null where the choice stops at
 * the node). Two selections of the same resources are equal, so a selection can key the scores of a resource.
 */
public class SelectedResources {

	private final long clusterId;
	private final long nodeId;
	private final Long aggregateId;

	public SelectedResources(long clusterId, long nodeId, Long aggregateId) {
		this.clusterId = clusterId;
		this.nodeId = nodeId;
		this.aggregateId = aggregateId;
	}

	public long getClusterId() {
		return clusterId;
	}

	public long getNodeId() {
		return nodeId;
	}

	public Long getAggregateId() {
		return aggregateId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SelectedResources)) {
			return false;
		}
		SelectedResources that = (SelectedResources) other;
		return clusterId == that.clusterId && nodeId == that.nodeId && Objects.equals(aggregateId, that.aggregateId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(clusterId, nodeId, aggregateId);
	}

	@Override
	public String toString() {
		return "SelectedResources [clusterId=" + clusterId + ", nodeId=" + nodeId + ", aggregateId=" + aggregateId + "]";
	}
}
