/*
 * Holds the result of an aggregate-create call as six optional, nullable fields: a capacity in
 * bytes, the disks reported as bad, pre-check warnings, the disks picked for the aggregate and for
 * its mirror, and a simulated layout. Each field has an annotated setter, a getter, and a
 * with-method that does the same assignment but returns this, so calls can be chained. Each list
 * field also has a varargs with-method that builds a new list. equals and hashCode walk the same
 * six fields in the same order, which keeps them consistent for use in sets and maps.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the aggr-create API.
 *
 * @see AggrCreateRequest
 */
@Api("aggr-create")
@Family(value = {"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EAGGR_TOO_LARGE", "EAGGR_TOO_LARGE_SYSTEM_LIMIT", "EAPIMISSINGARGUMENT", "EARRAYLUNUNSUPPORTED",
	"ECANT_USE_ALL_DISKS", "EDISKTOOSMALL", "EDISKTYPEWRONGFORSNAPLOCK", "EDISKTYPEWRONGFORVOL", "EDISK_BAD_DISK_ID",
	"EDISK_DISK_ALREADY_IN_USE", "EDISK_DISK_DR_HOME_MISMATCH", "EDISK_DISK_IF_SPEED_MISMATCH", "EDISK_DISK_IS_OFFLINE",
	"EDISK_DISK_RPM_MISMATCH", "EDISK_INCORRECT_DISKCOUNT", "EDISK_NOT_A_BLOCK_DISK", "EDISK_NOT_A_ZONED_DISK",
	"EDISK_NOT_DISKS_SIZE", "EDISK_NOT_ENOUGH_DISKS", "EDISK_NOT_SAME_POOLS", "EDISK_NOT_SPARE_DISK",
	"EDISK_NO_DISKS_MATCHING_IF_SPEED", "EDISK_NO_DISKS_MATCHING_RPM", "EDISK_NO_DISKS_MATCHING_TYPE",
	"EDISK_POOL_ISOLATION_VIOLATION", "EFAILED_DISK_IN_CARRIER", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENOTDISKOWNER",
	"ENOTORIGDISKOWNER", "ENOT_ALLOWED_WITH_SPARES_LOW_OPTION", "ENOT_A_AZCS_DISK", "ENOT_POOL0_DISKS", "ENOT_SUPPORTED_PARAM_SIZE",
	"ENO_AZCS_DISKS", "ENO_POOL_EXISTS", "EONTAPI_EWORMNOCLOCK", "EOP_CLUSTER_ATTR_DISALLOWED", "EOP_DISALLOWED_ON_CFO_AGGR",
	"ESAME_DISK_CARRIER", "ESERVICENOTLICENSED", "ESYNCMIRROR_BAD_CONFIG", "ESYNCMIRROR_NO_PLATFORM", "EWRONG_POOL_SO_AGGR",
	"E_CFT_PRECOMMIT_PHASE", "E_CFT_QUERY_FAIL"})
public class AggrCreateResponse implements APIResponse<AggrCreateRequest>, Serializable {
	// Changing this value makes instances serialized under the old value fail to deserialize with
	// an InvalidClassException.
	private static final long serialVersionUID = 1L;
	
	// BigInteger rather than Long because the declared range reaches 2^64-1, about 1.8e19, which
	// is above Long.MAX_VALUE of 2^63-1.
	private BigInteger aggregateCapacity;
	// The list fields stay null until set; null and an empty list are different states here, and
	// equals treats a null list and an empty list as unequal.
	private List<DiskInfo> badDisks;
	private List<WarningCode> preCheckResults;
	private List<AggrSimulateDiskInfo> selectedDisks;
	private List<AggrSimulateDiskInfo> selectedMirrorDisks;
	private AggregateSimulateLayoutInfo simulationResult;

	/**
	 * <p>setter: Estimated total size (in bytes) of the aggregate available to the user after account for aggregate
	 * overhead.</p>
	 * <br/>
	 */
	@Output("aggregate-capacity")
	@Type("integer")
	@Optional
	@Family(value = {"ontap-cluster", "ontap-d"})
	@Range(min = "0", max = "2^64-1")
	public void setAggregateCapacity(BigInteger aggregateCapacity) {
		// Stored as passed, with no check against the declared range; null leaves the capacity
		// unset.
		this.aggregateCapacity = aggregateCapacity;
	}

	public BigInteger getAggregateCapacity() {
		return this.aggregateCapacity;
	}

	// For example, new AggrCreateResponse().withAggregateCapacity(size).withBadDisks(disk) sets
	// two fields in one expression, because each with-method returns the same instance.
	public AggrCreateResponse withAggregateCapacity(BigInteger aggregateCapacity) {
		this.aggregateCapacity = aggregateCapacity;
		return this;
	}

	/**
	 * <p>setter: Specifies the list of bad disks in the command.</p>
	 * <br/>
	 */
	@Output("bad-disks")
	@Type("disk-info[]")
	@Optional
	public void setBadDisks(List<DiskInfo> badDisks) {
		// Keeps the caller's list object itself, so later changes to that list show through
		// getBadDisks and change what equals and hashCode see.
		this.badDisks = badDisks;
	}

	public List<DiskInfo> getBadDisks() {
		return this.badDisks;
	}

	public AggrCreateResponse withBadDisks(List<DiskInfo> badDisks) {
		this.badDisks = badDisks;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, so the stored list can grow and is detached
	// from the varargs array; withBadDisks() with no arguments stores an empty list, not null.
	public AggrCreateResponse withBadDisks(DiskInfo... badDisks) {
		this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
		return this;
	}

	/**
	 * <p>setter: Specifies information about results of precheck in the command.</p>
	 * <br/>
	 */
	@Output("pre-check-results")
	@Type("warning-code[]")
	@Optional
	public void setPreCheckResults(List<WarningCode> preCheckResults) {
		this.preCheckResults = preCheckResults;
	}

	public List<WarningCode> getPreCheckResults() {
		return this.preCheckResults;
	}

	public AggrCreateResponse withPreCheckResults(List<WarningCode> preCheckResults) {
		this.preCheckResults = preCheckResults;
		return this;
	}

	public AggrCreateResponse withPreCheckResults(WarningCode... preCheckResults) {
		// Same copy as the varargs withBadDisks: a new resizable list, and an empty one when no
		// warnings are passed.
		this.preCheckResults = new ArrayList<WarningCode>(Arrays.asList(preCheckResults));
		return this;
	}

	/**
	 * <p>setter: Specifies the list of disks and/or disk extents that will be used when creating the aggregate.</p>
	 * <br/>
	 */
	@Output("selected-disks")
	@Type("aggr-simulate-disk-info[]")
	@Optional
	@Family(value = {"ontap-c", "ontap-d"})
	public void setSelectedDisks(List<AggrSimulateDiskInfo> selectedDisks) {
		this.selectedDisks = selectedDisks;
	}

	public List<AggrSimulateDiskInfo> getSelectedDisks() {
		return this.selectedDisks;
	}

	public AggrCreateResponse withSelectedDisks(List<AggrSimulateDiskInfo> selectedDisks) {
		this.selectedDisks = selectedDisks;
		return this;
	}

	public AggrCreateResponse withSelectedDisks(AggrSimulateDiskInfo... selectedDisks) {
		// The selected-disk lists keep the argument order; because list equality is
		// order-sensitive, the same disks in another order make two responses unequal.
		this.selectedDisks = new ArrayList<AggrSimulateDiskInfo>(Arrays.asList(selectedDisks));
		return this;
	}

	/**
	 * <p>setter: Specifies the list of disks and/or disk extents that will be used when creating the mirrored aggregate.</p>
	 * <br/>
	 */
	@Output("selected-mirror-disks")
	@Type("aggr-simulate-disk-info[]")
	@Optional
	@Family(value = {"ontap-c", "ontap-d"})
	public void setSelectedMirrorDisks(List<AggrSimulateDiskInfo> selectedMirrorDisks) {
		this.selectedMirrorDisks = selectedMirrorDisks;
	}

	public List<AggrSimulateDiskInfo> getSelectedMirrorDisks() {
		return this.selectedMirrorDisks;
	}

	public AggrCreateResponse withSelectedMirrorDisks(List<AggrSimulateDiskInfo> selectedMirrorDisks) {
		this.selectedMirrorDisks = selectedMirrorDisks;
		return this;
	}

	public AggrCreateResponse withSelectedMirrorDisks(AggrSimulateDiskInfo... selectedMirrorDisks) {
		this.selectedMirrorDisks = new ArrayList<AggrSimulateDiskInfo>(Arrays.asList(selectedMirrorDisks));
		return this;
	}

	/**
	 * <p>setter: Result of the simulated aggregate layout.</p>
	 * <br/>
	 */
	@Output("simulation-result")
	@Type("aggregate-simulate-layout-info")
	@Optional
	@Family(value = {"ontap-cluster"})
	public void setSimulationResult(AggregateSimulateLayoutInfo simulationResult) {
		// The family annotation here lists only ontap-cluster, while the two selected-disk setters
		// list ontap-c and ontap-d.
		this.simulationResult = simulationResult;
	}

	public AggregateSimulateLayoutInfo getSimulationResult() {
		return this.simulationResult;
	}

	public AggrCreateResponse withSimulationResult(AggregateSimulateLayoutInfo simulationResult) {
		this.simulationResult = simulationResult;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check returns early, and the instanceof test rejects null and other types;
		// an instance of a subclass still passes it.
		if (obj == this) return true;
		if (! (obj instanceof AggrCreateResponse)) return false;
		AggrCreateResponse that = (AggrCreateResponse)obj;
		// EqualsBuilder skips the remaining comparisons after the first mismatch; two null fields
		// count as equal, and lists are compared element by element in order.
		return new EqualsBuilder()
			.append(this.aggregateCapacity, that.aggregateCapacity)
			.append(this.badDisks, that.badDisks)
			.append(this.preCheckResults, that.preCheckResults)
			.append(this.selectedDisks, that.selectedDisks)
			.append(this.selectedMirrorDisks, that.selectedMirrorDisks)
			.append(this.simulationResult, that.simulationResult)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Any field appended here must also be compared in equals, or two equal responses could
		// get different hash codes.
		return new HashCodeBuilder()
			.append(this.aggregateCapacity)
			.append(this.badDisks)
			.append(this.preCheckResults)
			.append(this.selectedDisks)
			.append(this.selectedMirrorDisks)
			.append(this.simulationResult)
			.toHashCode();
	}
}
