/*
 * Holds the result of checking whether one workload fits on its placement: the workload key and
 * id, the SSL, aggregate and node ids, budgeted ops deltas, expected and maximum available ops,
 * and a reason when it cannot be provisioned. The interface's checkPlacementSupportsSsls returns a
 * list of these. Each setter returns the same instance, so a result is built by chaining calls
 * such as new WorkloadPlacementInfo().setWorkloadKey(k).setDoesFit(true).
 */
package com.soltevo.ipc.analyses.provision;

import com.soltevo.ipc.services.provision.exception.CannotProvisionException;

public class WorkloadPlacementInfo {

	private String workloadKey;
	/**
	 * Primitive ids default to 0 until a setter runs, so 0 cannot be told apart from an unset id.
	 */
	private long workloadId;
	/**
	 * False until setDoesFit(true) is called.
	 */
	private boolean doesFit;
	private long sslId;
	/**
	 * Boxed Float fields stay null until set, so callers reading them must handle null before
	 * unboxing.
	 */
	private Float expBudgetedOpsDelta;
	private Float maxBudgetedOpsDelta;
	private long aggrId;
	private Float aggrExpAvailOps;
	private Float aggrMaxAvailOps;
	private long nodeId;
	private Float nodeExpAvailOps;
	private Float nodeMaxAvailOps;
	/**
	 * Null unless a reason was recorded.
	 */
	private CannotProvisionException.CannotProvisionReason cannotProvisionReason;

	public String getWorkloadKey() {
		return workloadKey;
	}

	public WorkloadPlacementInfo setWorkloadKey(String workloadKey) {
		this.workloadKey = workloadKey;
		return this;
	}

	public long getWorkloadId() {
		return workloadId;
	}

	public WorkloadPlacementInfo setWorkloadId(long workloadId) {
		this.workloadId = workloadId;
		return this;
	}

	/**
	 * Named doesFit rather than getDoesFit or isDoesFit.
	 */
	public boolean doesFit() {
		return doesFit;
	}

	public WorkloadPlacementInfo setDoesFit(boolean doesFit) {
		this.doesFit = doesFit;
		return this;
	}

	public long getSslId() {
		return sslId;
	}

	public WorkloadPlacementInfo setSslId(long sslId) {
		this.sslId = sslId;
		return this;
	}

	public Float getExpBudgetedOpsDelta() {
		return expBudgetedOpsDelta;
	}

	public WorkloadPlacementInfo setExpBudgetedOpsDelta(Float expBudgetedOpsDelta) {
		this.expBudgetedOpsDelta = expBudgetedOpsDelta;
		return this;
	}

	public Float getMaxBudgetedOpsDelta() {
		return maxBudgetedOpsDelta;
	}

	public WorkloadPlacementInfo setMaxBudgetedOpsDelta(Float maxBudgetedOpsDelta) {
		this.maxBudgetedOpsDelta = maxBudgetedOpsDelta;
		return this;
	}

	public long getAggrId() {
		return aggrId;
	}

	public WorkloadPlacementInfo setAggrId(long aggrId) {
		this.aggrId = aggrId;
		return this;
	}

	public Float getAggrExpAvailOps() {
		return aggrExpAvailOps;
	}

	public WorkloadPlacementInfo setAggrExpAvailOps(Float aggrExpAvailOps) {
		this.aggrExpAvailOps = aggrExpAvailOps;
		return this;
	}

	public long getNodeId() {
		return nodeId;
	}

	public WorkloadPlacementInfo setNodeId(long nodeId) {
		this.nodeId = nodeId;
		return this;
	}

	public Float getNodeExpAvailOps() {
		return nodeExpAvailOps;
	}

	public WorkloadPlacementInfo setNodeExpAvailOps(Float nodeExpAvailOps) {
		this.nodeExpAvailOps = nodeExpAvailOps;
		return this;
	}

	public Float getAggrMaxAvailOps() {
		return aggrMaxAvailOps;
	}

	public WorkloadPlacementInfo setAggrMaxAvailOps(Float aggrMaxAvailOps) {
		this.aggrMaxAvailOps = aggrMaxAvailOps;
		return this;
	}

	public Float getNodeMaxAvailOps() {
		return nodeMaxAvailOps;
	}

	public WorkloadPlacementInfo setNodeMaxAvailOps(Float nodeMaxAvailOps) {
		this.nodeMaxAvailOps = nodeMaxAvailOps;
		return this;
	}

	public CannotProvisionException.CannotProvisionReason getCannotProvisionReason() {
		return cannotProvisionReason;
	}

	public WorkloadPlacementInfo setCannotProvisionReason(CannotProvisionException.CannotProvisionReason cannotProvisionReason) {
		this.cannotProvisionReason = cannotProvisionReason;
		return this;
	}

	@Override
	public String toString() {
		// The label aggrAvailOps prints aggrExpAvailOps and nodeAvailOps prints nodeExpAvailOps;
		// workloadId, aggrMaxAvailOps and nodeMaxAvailOps are not included in the text.
		return "WorkloadPlacementInfo [workloadKey=" + workloadKey + ", doesFit=" + doesFit + ", sslId=" + sslId +
				", expBudgetedOpsDelta=" + expBudgetedOpsDelta + ", maxBudgetedOpsDelta=" + maxBudgetedOpsDelta +
				", aggrId=" + aggrId + ", aggrAvailOps=" + aggrExpAvailOps + ", nodeId=" + nodeId +
				", nodeAvailOps=" + nodeExpAvailOps + ", cannotProvisionReason=" + cannotProvisionReason + "]";
	}
}
