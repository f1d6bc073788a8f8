/*
 * Holds the inputs of the aggr-add call as a mutable bean typed to AggrAddResponse through
 * APIRequest, filled either by the annotated setters or by chainable with-methods that write the
 * same fields. Setters and with-methods can be mixed in any order, and the last write to a field
 * wins. Each setter's annotations give the wire name, the wire type and, where present,
 * optionality, bounds or a narrower family. The class annotations name the call, the families it
 * serves and the error codes it may report. equals and hashCode both read all twenty-four request
 * fields in the same order, so equal requests hash alike.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds capacity to an existing aggregate.
 */

@Api("aggr-add")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGR_64BIT_UPGRADE_ENOSPC", "EAGGR_64BIT_UPGRADE_RESTRICTED",
		"EAGGR_SIZE_LESS_THAN_16TB", "EAGGR_TOO_LARGE",
		"EAGGR_TOO_LARGE_SYSTEM_LIMIT", "EAGGR_WOULD_UPGRADE",
		"EAPIMISSINGARGUMENT", "EARRAYLUNUNSUPPORTED", "ECKSUMNOTKNOWN",
		"EDISKADD_RESTRICT_TO_RAIDTP",
		"EDISKTYPEWRONGFORSNAPLOCK",
		"EDISK_BAD_DISK_ID",
		"EDISK_COUNT_OP_NOT_SUPPORTED",
		"EDISK_DISK_ALREADY_IN_USE",
		"EDISK_DISK_DR_HOME_MISMATCH",
		"EDISK_DISK_IF_SPEED_MISMATCH",
		"EDISK_DISK_IS_OFFLINE",
		"EDISK_DISK_RPM_MISMATCH",
		"EDISK_NOT_A_BLOCK_DISK",
		"EDISK_NOT_A_ZONED_DISK",
		"EDISK_NOT_DISKS_SIZE",
		"EDISK_NOT_ENOUGH_DISKS",
		"EDISK_NOT_SAME_POOLS",
		"EDISK_NOT_SPARE_DISK",
		"EDISK_NO_BLOCK_DISKS",
		"EDISK_NO_DISKS_MATCHING_IF_SPEED",
		"EDISK_NO_DISKS_MATCHING_RPM",
		"EDISK_NO_DISKS_MATCHING_TYPE",
		"EDISK_NO_ZONED_DISKS",
		"EDISK_POOL_ISOLATION_VIOLATION",
		"EDISK_TYPE_MISMATCH",
		"EFAILED_DISK_IN_CARRIER",
		"EFAILED_TO_RETRIEVE_PARTNER_CACHE_CAPACITY",
		"EHYBRID_NOT_ALLOWED_ON_RESTRICTED_AGGR",
		"EHYBRID_SSD_NODE_LIMIT_EXCEEDED", "EINTERNALERROR",
		"EINVALIDINPUTERROR", "EMCS_NOT_ALLOWED_WITH_LUNS",
		"ENOTALLOWEDCACHERAIDSIZECHANGE", "ENOTDISKOWNER",
		"ENOTORIGDISKOWNER", "ENOT_A_AZCS_DISK", "ENOT_MIRROR_VOLUME",
		"ENOT_SUPPORTED_PARAM_SIZE",
		"ENO_AZCS_DISKS", 
		"EONTAPI_EINVAL",
		"EOP_DISALLOWED_ON_AGGR_WITH_SPARSE_VOL",
		"EOP_DISALLOWED_ON_STRIPED_AGGR",
		"EOP_FORCE_CACHE_SIZE_NOT_ALLOWED",
		"EOP_MIXED_RAID_TYPE_NOT_ALLOWED", "EPLEX_IN_BAD_STATE",
		"ERAIDGROUP_DONT_EXIST", "ERAIDGROUP_IS_FULL",
		"ESAME_DISK_CARRIER", "EVOLUMEDISKDUP", "EVOLUMEDISKSIZEINVALID",
		"EVOLUMEDOESNOTEXIST", "EVOLUMEGSMINVALID",
		"EVOLUME_64BIT_UPGRADE_DISALLOWED",
		"EVOLUME_64BIT_UPGRADE_ESTIMATE_IN_PROGRESS",
		"EVOLUME_64BIT_UPGRADE_KIREETI_NOT_AVAIL",
		"EVOLUME_64BIT_UPGRADE_MODE_INVALID",
		"EVOLUME_64BIT_UPGRADE_PREQUAL_NOT_AVAIL",
		"EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC",
		"EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC_OVERWRITE",
		"EVOLUME_ALREADY_64BIT", "EVOLUME_IRON_NON_LOCAL_STATUS",
                "EWRONG_POOL_MCC", "EWRONG_POOL_SO_AGGR", "E_CFT_PRECOMMIT_PHASE",
                "E_CFT_QUERY_FAIL" })
public class AggrAddRequest implements APIRequest<AggrAddResponse>,
		Serializable {
	// Fixed at 1 so serialized forms stay readable across builds; changing it makes previously
	// serialized requests fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Every field is a boxed type or a reference and starts as null, which is how an input that
	// was never set is told apart from an explicit false or zero.
	private String actualDiskType;

	// The only input whose setter lacks @Optional; no other field is marked as required.
	private String aggregate;

	// A Long even though its wire type is declared as integer, so values beyond the int range fit.
	private Long allocationUnits;

	private Boolean allowMixedRpm;

	private Boolean allowSameCarrier;

	private Integer cacheRaidGroupSize;

	private String cacheRaidType;

	private String checksumStyle;

	private String diskClass;

	// An Integer bounded by its @Range to 0 through 2^31-1, which is exactly the non-negative int
	// range.
	private Integer diskCount;

	// A Long bounded by its @Range to 0 through 2^63-1, the full non-negative long range.
	private Long diskSize;

	// Kept beside diskSize as a free-form string; nothing in this class checks the two against
	// each other, so both may be set at once.
	private String diskSizeWithUnit;

	private String diskType;

	// Either list may hold a caller's own list object or a fresh copy, depending on which
	// with-method filled it.
	private List<DiskInfo> disks;

	private Boolean forceCacheSize;

	private Boolean forceSparePool;

	private String groupSelectionMode;

	private Boolean ignorePoolChecks;

	private List<DiskInfo> mirrorDisks;

	private Boolean preCheck;

	private String raidGroup;

	private Boolean simulate;

	private String storagePool;

	private String upgrade64bitMode;

	
	// Like every setter here, it stores the value as given, including null; the annotations only
	// describe the wire input and this method enforces none of them.
	@Input("actual-disk-type")
	@Type("string")
	@Optional
	public void setActualDiskType(String actualDiskType) {
		this.actualDiskType = actualDiskType;
	}

	
	public String getActualDiskType() {
		return this.actualDiskType;
	}

	// Returns this so calls can be chained, e.g. new
	// AggrAddRequest().withAggregate(name).withDiskCount(4) leaves aggregate and diskCount set and
	// every other field null.
	public AggrAddRequest withActualDiskType(String actualDiskType) {
		this.actualDiskType = actualDiskType;
		return this;
	}

	// Being the one input without @Optional, this is the field a request should always set.
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}

	
	public String getAggregate() {
		return this.aggregate;
	}

	public AggrAddRequest withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}

	// Its own @Family names only ontap-cluster, narrower than the three families on the class;
	// storagePool below carries the same restriction.
	@Input("allocation-units")
	@Type("integer")
	@Optional
	@Family("ontap-cluster")
	public void setAllocationUnits(Long allocationUnits) {
		this.allocationUnits = allocationUnits;
	}

	
	public Long getAllocationUnits() {
		return this.allocationUnits;
	}

	public AggrAddRequest withAllocationUnits(Long allocationUnits) {
		this.allocationUnits = allocationUnits;
		return this;
	}

	@Input("allow-mixed-rpm")
	@Type("boolean")
	@Optional
	public void setAllowMixedRpm(Boolean allowMixedRpm) {
		this.allowMixedRpm = allowMixedRpm;
	}

	
	// Boolean getters are named isX but return the boxed Boolean, so they yield null when unset
	// and unboxing that result into a boolean throws NullPointerException.
	public Boolean isAllowMixedRpm() {
		return this.allowMixedRpm;
	}

	public AggrAddRequest withAllowMixedRpm(Boolean allowMixedRpm) {
		this.allowMixedRpm = allowMixedRpm;
		return this;
	}

	@Input("allow-same-carrier")
	@Type("boolean")
	@Optional
	public void setAllowSameCarrier(Boolean allowSameCarrier) {
		this.allowSameCarrier = allowSameCarrier;
	}

	
	public Boolean isAllowSameCarrier() {
		return this.allowSameCarrier;
	}

	public AggrAddRequest withAllowSameCarrier(Boolean allowSameCarrier) {
		this.allowSameCarrier = allowSameCarrier;
		return this;
	}

	// The @Range here declares 2 through 28; a value such as 30 is still stored, since the setter
	// does no checking.
	@Input("cache-raid-group-size")
	@Type("integer")
	@Optional
	@Range(min = "2", max = "28")
	public void setCacheRaidGroupSize(Integer cacheRaidGroupSize) {
		this.cacheRaidGroupSize = cacheRaidGroupSize;
	}

	
	public Integer getCacheRaidGroupSize() {
		return this.cacheRaidGroupSize;
	}

	public AggrAddRequest withCacheRaidGroupSize(Integer cacheRaidGroupSize) {
		this.cacheRaidGroupSize = cacheRaidGroupSize;
		return this;
	}

	// Marked @Internable, as are checksumStyle and diskClass.
	@Input("cache-raid-type")
	@Type("string")
	@Optional
	@Internable
	public void setCacheRaidType(String cacheRaidType) {
		this.cacheRaidType = cacheRaidType;
	}

	
	public String getCacheRaidType() {
		return this.cacheRaidType;
	}

	public AggrAddRequest withCacheRaidType(String cacheRaidType) {
		this.cacheRaidType = cacheRaidType;
		return this;
	}

	@Input("checksum-style")
	@Type("string")
	@Optional
	@Internable
	public void setChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
	}

	
	public String getChecksumStyle() {
		return this.checksumStyle;
	}

	public AggrAddRequest withChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
		return this;
	}

	@Input("disk-class")
	@Type("string")
	@Optional
	@Internable
	public void setDiskClass(String diskClass) {
		this.diskClass = diskClass;
	}

	
	public String getDiskClass() {
		return this.diskClass;
	}

	public AggrAddRequest withDiskClass(String diskClass) {
		this.diskClass = diskClass;
		return this;
	}

	// Declared bounds 0 through 2^31-1, so a negative count falls outside the declared range even
	// though Integer can hold it.
	@Input("disk-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
	}

	
	public Integer getDiskCount() {
		return this.diskCount;
	}

	public AggrAddRequest withDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	// Declared bounds cover every non-negative long; negative sizes are outside them.
	@Input("disk-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setDiskSize(Long diskSize) {
		this.diskSize = diskSize;
	}

	
	public Long getDiskSize() {
		return this.diskSize;
	}

	public AggrAddRequest withDiskSize(Long diskSize) {
		this.diskSize = diskSize;
		return this;
	}

	@Input("disk-size-with-unit")
	@Type("string")
	@Optional
	public void setDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
	}

	
	public String getDiskSizeWithUnit() {
		return this.diskSizeWithUnit;
	}

	public AggrAddRequest withDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
		return this;
	}

	@Input("disk-type")
	@Type("string")
	@Optional
	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}

	
	public String getDiskType() {
		return this.diskType;
	}

	public AggrAddRequest withDiskType(String diskType) {
		this.diskType = diskType;
		return this;
	}

	// The wire type disk-info[] maps to a List of DiskInfo.
	@Input("disks")
	@Type("disk-info[]")
	@Optional
	public void setDisks(List<DiskInfo> disks) {
		this.disks = disks;
	}

	
	public List<DiskInfo> getDisks() {
		return this.disks;
	}

	// Stores the caller's list by reference, so later changes the caller makes to that list show
	// in this request and in its equals and hashCode.
	public AggrAddRequest withDisks(List<DiskInfo> disks) {
		this.disks = disks;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the stored list is growable and detached from
	// the array; with no arguments it stores an empty list rather than null, and an explicitly
	// null array makes Arrays.asList throw NullPointerException.
	public AggrAddRequest withDisks(DiskInfo... disks) {
		this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
		return this;
	}

	// Its @Family repeats the same three families as the class, so it narrows nothing; simulate
	// does the same.
	@Input("force-cache-size")
	@Type("boolean")
	@Optional
	@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
	public void setForceCacheSize(Boolean forceCacheSize) {
		this.forceCacheSize = forceCacheSize;
	}

	
	public Boolean isForceCacheSize() {
		return this.forceCacheSize;
	}

	public AggrAddRequest withForceCacheSize(Boolean forceCacheSize) {
		this.forceCacheSize = forceCacheSize;
		return this;
	}

	@Input("force-spare-pool")
	@Type("boolean")
	@Optional
	public void setForceSparePool(Boolean forceSparePool) {
		this.forceSparePool = forceSparePool;
	}

	
	public Boolean isForceSparePool() {
		return this.forceSparePool;
	}

	public AggrAddRequest withForceSparePool(Boolean forceSparePool) {
		this.forceSparePool = forceSparePool;
		return this;
	}

	@Input("group-selection-mode")
	@Type("string")
	@Optional
	public void setGroupSelectionMode(String groupSelectionMode) {
		this.groupSelectionMode = groupSelectionMode;
	}

	
	public String getGroupSelectionMode() {
		return this.groupSelectionMode;
	}

	public AggrAddRequest withGroupSelectionMode(String groupSelectionMode) {
		this.groupSelectionMode = groupSelectionMode;
		return this;
	}

	@Input("ignore-pool-checks")
	@Type("boolean")
	@Optional
	public void setIgnorePoolChecks(Boolean ignorePoolChecks) {
		this.ignorePoolChecks = ignorePoolChecks;
	}

	
	public Boolean isIgnorePoolChecks() {
		return this.ignorePoolChecks;
	}

	public AggrAddRequest withIgnorePoolChecks(Boolean ignorePoolChecks) {
		this.ignorePoolChecks = ignorePoolChecks;
		return this;
	}

	// Same wire type as disks and filled the same way, but held apart so the two disk sets never
	// mix.
	@Input("mirror-disks")
	@Type("disk-info[]")
	@Optional
	public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
	}

	
	public List<DiskInfo> getMirrorDisks() {
		return this.mirrorDisks;
	}

	public AggrAddRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
		return this;
	}

	// Behaves like the varargs withDisks: a fresh growable copy, an empty list when called with no
	// arguments.
	public AggrAddRequest withMirrorDisks(DiskInfo... mirrorDisks) {
		this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
		return this;
	}

	@Input("pre-check")
	@Type("boolean")
	@Optional
	public void setPreCheck(Boolean preCheck) {
		this.preCheck = preCheck;
	}

	
	public Boolean isPreCheck() {
		return this.preCheck;
	}

	public AggrAddRequest withPreCheck(Boolean preCheck) {
		this.preCheck = preCheck;
		return this;
	}

	@Input("raid-group")
	@Type("string")
	@Optional
	public void setRaidGroup(String raidGroup) {
		this.raidGroup = raidGroup;
	}

	
	public String getRaidGroup() {
		return this.raidGroup;
	}

	public AggrAddRequest withRaidGroup(String raidGroup) {
		this.raidGroup = raidGroup;
		return this;
	}

	@Input("simulate")
	@Type("boolean")
	@Optional
	@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
	public void setSimulate(Boolean simulate) {
		this.simulate = simulate;
	}

	
	public Boolean isSimulate() {
		return this.simulate;
	}

	public AggrAddRequest withSimulate(Boolean simulate) {
		this.simulate = simulate;
		return this;
	}

	// Like allocationUnits, restricted by @Family to ontap-cluster.
	@Input("storage-pool")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setStoragePool(String storagePool) {
		this.storagePool = storagePool;
	}

	
	public String getStoragePool() {
		return this.storagePool;
	}

	public AggrAddRequest withStoragePool(String storagePool) {
		this.storagePool = storagePool;
		return this;
	}

	@Input("upgrade-64bit-mode")
	@Type("string")
	@Optional
	public void setUpgrade64bitMode(String upgrade64bitMode) {
		this.upgrade64bitMode = upgrade64bitMode;
	}

	
	public String getUpgrade64bitMode() {
		return this.upgrade64bitMode;
	}

	public AggrAddRequest withUpgrade64bitMode(String upgrade64bitMode) {
		this.upgrade64bitMode = upgrade64bitMode;
		return this;
	}

	// Value equality over every request field, built with commons-lang EqualsBuilder, which treats
	// two nulls as equal and otherwise calls equals on the field.
	@Override
	public boolean equals(final Object obj) {
		// Short-cuts the identical-reference case before the field-by-field compare.
		if (obj == this)
			return true;
		// Uses instanceof rather than a class check, so a subclass instance with the same field
		// values also compares equal; this rejects null as well.
		if (!(obj instanceof AggrAddRequest))
			return false;
		AggrAddRequest that = (AggrAddRequest) obj;
		// Lists compare with List.equals, so element order matters: disks holding [a, b] differ
		// from [b, a], and an empty list differs from null.
		return new EqualsBuilder().append(this.actualDiskType, that.actualDiskType).append(this.aggregate, that.aggregate)
				.append(this.allocationUnits, that.allocationUnits).append(this.allowMixedRpm, that.allowMixedRpm)
				.append(this.allowSameCarrier, that.allowSameCarrier)
				.append(this.cacheRaidGroupSize, that.cacheRaidGroupSize)
				.append(this.cacheRaidType, that.cacheRaidType).append(this.checksumStyle, that.checksumStyle)
				.append(this.diskClass, that.diskClass).append(this.diskCount, that.diskCount)
				.append(this.diskSize, that.diskSize).append(this.diskSizeWithUnit, that.diskSizeWithUnit)
				.append(this.diskType, that.diskType).append(this.disks, that.disks)
				.append(this.forceCacheSize, that.forceCacheSize).append(this.forceSparePool, that.forceSparePool)
				.append(this.groupSelectionMode, that.groupSelectionMode)
				.append(this.ignorePoolChecks, that.ignorePoolChecks).append(this.mirrorDisks, that.mirrorDisks)
				.append(this.preCheck, that.preCheck).append(this.raidGroup, that.raidGroup)
				.append(this.simulate, that.simulate).append(this.storagePool, that.storagePool)
				.append(this.upgrade64bitMode, that.upgrade64bitMode).isEquals();
	}

	// Mixes the same fields as equals through HashCodeBuilder, keeping the contract that equal
	// requests give equal hash codes.
	@Override
	public int hashCode() {
		// The hash depends on mutable fields, so changing any field, or a list the caller still
		// holds, after the request is placed in a hash-based collection leaves it filed under the
		// old hash where lookups no longer find it.
		return new HashCodeBuilder().append(this.actualDiskType).append(this.aggregate).append(this.allocationUnits)
				.append(this.allowMixedRpm).append(this.allowSameCarrier).append(this.cacheRaidGroupSize)
				.append(this.cacheRaidType).append(this.checksumStyle).append(this.diskClass).append(this.diskCount)
				.append(this.diskSize).append(this.diskSizeWithUnit).append(this.diskType).append(this.disks)
				.append(this.forceCacheSize).append(this.forceSparePool).append(this.groupSelectionMode)
				.append(this.ignorePoolChecks).append(this.mirrorDisks).append(this.preCheck).append(this.raidGroup)
				.append(this.simulate).append(this.storagePool).append(this.upgrade64bitMode).toHashCode();
	}
}
