/*
 * Holds the inputs of one aggr-add call as a mutable bean whose setters carry annotations naming
 * each input, its wire type and whether it is optional. Each of the nineteen fields has an
 * annotated setter, a getter and a with-method that sets the same field and returns this. A caller
 * can therefore chain inputs, as in new AggrAddRequest().withAggregate(name).withDiskCount(4). The
 * two list fields also take varargs, which are copied into a fresh ArrayList. equals and hashCode
 * walk all nineteen fields in declaration order, so two requests built with the same inputs
 * compare and hash alike.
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
 * The class-level annotations tie the request to the aggr-add call, the three families it applies
 * to and the error codes it may report. AggrAddResponse repeats the identical set, so the two
 * lists stay in step only if both are edited.
 */
@Api("aggr-add")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGR_64BIT_UPGRADE_ENOSPC", "EAGGR_64BIT_UPGRADE_RESTRICTED", "EAGGR_SIZE_LESS_THAN_16TB", "EAGGR_TOO_LARGE", "EAGGR_TOO_LARGE_SYSTEM_LIMIT", "EAGGR_WOULD_UPGRADE", "EAPIMISSINGARGUMENT",
		"ECKSUMNOTKNOWN", "EDISK_TYPE_MISMATCH", "EFAILED_DISK_IN_CARRIER", "EFAILED_TO_RETRIEVE_PARTNER_CACHE_CAPACITY", "EHYBRID_NOT_ALLOWED_ON_RESTRICTED_AGGR",
		"EHYBRID_SSD_NODE_LIMIT_EXCEEDED", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMCS_NOT_ALLOWED_WITH_LUNS", "ENOTDISKOWNER", "ENOT_A_AZCS_DISK", "ENO_AZCS_DISKS", "EONTAPI_EINVAL",
		"EOP_DISALLOWED_ON_AGGR_WITH_SPARSE_VOL", "EOP_DISALLOWED_ON_STRIPED_AGGR", "EOP_FORCE_CACHE_SIZE_NOT_ALLOWED", "EOP_MIXED_RAID_TYPE_NOT_ALLOWED", "ESAME_DISK_CARRIER", "EVOLUMEDISKDUP",
		"EVOLUMEDISKSIZEINVALID", "EVOLUMEDOESNOTEXIST", "EVOLUMEGSMINVALID", "EVOLUME_64BIT_UPGRADE_DISALLOWED", "EVOLUME_64BIT_UPGRADE_ESTIMATE_IN_PROGRESS", "EVOLUME_64BIT_UPGRADE_KIREETI_NOT_AVAIL",
		"EVOLUME_64BIT_UPGRADE_MODE_INVALID", "EVOLUME_64BIT_UPGRADE_PREQUAL_NOT_AVAIL", "EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC", "EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC_OVERWRITE", "EVOLUME_ALREADY_64BIT",
		"EVOLUME_IRON_NON_LOCAL_STATUS" })
public class AggrAddRequest implements APIRequest<AggrAddResponse>, Serializable {

	// Kept at 1; Java serialization compares it when reading, so changing it makes previously
	// serialized requests fail to load.
	private static final long serialVersionUID = 1L;
	// 0
	private String aggregate; // required
	// 1
	private Boolean allowMixedRpm; // optional
	// 2
	private Boolean allowSameCarrier; // optional
	// 3
	private String cacheRaidType; // optional
	// 4
	private String checksumStyle; // optional
	// 5
	private Integer diskCount; // optional
	// 6
	private Integer diskSize; // optional
	// 7
	private String diskSizeWithUnit; // optional
	// 8
	private String diskType; // optional
	// 9
	private List<DiskInfo> disks; // optional
	// 10
	private Boolean forceCacheSize; // optional
	// 11
	private Boolean forceSparePool; // optional
	// 12
	private String groupSelectionMode; // optional
	// 13
	private Boolean ignorePoolChecks; // optional
	// 14
	private List<DiskInfo> mirrorDisks; // optional
	// 15
	private Boolean preCheck; // optional
	// 16
	private String raidGroup; // optional
	// 17
	private Boolean simulate; // optional
	// 18
	private String upgrade64bitMode; // optional

	//
	// Methods
	//

	// 0
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate) {
		// Aggregate is the one input without @Optional. The setter itself checks nothing, so a
		// null or empty name is stored as given and nothing in this class rejects it.
		this.aggregate = aggregate;
	}

	public String getAggregate() {
		return aggregate;
	}

	public AggrAddRequest withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}

	// 1
	@Input("allow-mixed-rpm")
	@Type("boolean")
	@Optional
	public void setAllowMixedRpm(Boolean allowMixedRpm) {
		// Every flag uses the Boolean wrapper so that null, meaning never set, stays distinct from
		// an explicit false. A caller that unboxes isAllowMixedRpm() into a boolean gets a
		// NullPointerException while it is unset.
		this.allowMixedRpm = allowMixedRpm;
	}

	public Boolean isAllowMixedRpm() {
		return allowMixedRpm;
	}

	public AggrAddRequest withAllowMixedRpm(Boolean allowMixedRpm) {
		this.allowMixedRpm = allowMixedRpm;
		return this;
	}

	// 2
	@Input("allow-same-carrier")
	@Type("boolean")
	@Optional
	public void setAllowSameCarrier(Boolean allowSameCarrier) {
		this.allowSameCarrier = allowSameCarrier;
	}

	public Boolean isAllowSameCarrier() {
		return allowSameCarrier;
	}

	public AggrAddRequest withAllowSameCarrier(Boolean allowSameCarrier) {
		this.allowSameCarrier = allowSameCarrier;
		return this;
	}

	// 3
	@Input("cache-raid-type")
	@Type("string")
	@Internable
	@Optional
	public void setCacheRaidType(String cacheRaidType) {
		// Only this string and checksumStyle are marked @Internable; the setter still stores the
		// value unchanged.
		this.cacheRaidType = cacheRaidType;
	}

	public String getCacheRaidType() {
		return cacheRaidType;
	}

	public AggrAddRequest withCacheRaidType(String cacheRaidType) {
		this.cacheRaidType = cacheRaidType;
		return this;
	}

	// 4
	@Input("checksum-style")
	@Type("string")
	@Internable
	@Optional
	public void setChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
	}

	public String getChecksumStyle() {
		return checksumStyle;
	}

	public AggrAddRequest withChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
		return this;
	}

	// 5
	@Input("disk-count")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	@Optional
	public void setDiskCount(Integer diskCount) {
		// The declared range 0 to 2^31-1 is exactly the non-negative span of Integer, but the
		// setter does not enforce it: withDiskCount(-1) stores -1, and null stays null.
		this.diskCount = diskCount;
	}

	public Integer getDiskCount() {
		return diskCount;
	}

	public AggrAddRequest withDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	// 6
	@Input("disk-size")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	@Optional
	public void setDiskSize(Integer diskSize) {
		this.diskSize = diskSize;
	}

	public Integer getDiskSize() {
		return diskSize;
	}

	public AggrAddRequest withDiskSize(Integer diskSize) {
		this.diskSize = diskSize;
		return this;
	}

	// 7
	@Input("disk-size-with-unit")
	@Type("string")
	@Optional
	public void setDiskSizeWithUnit(String diskSizeWithUnit) {
		// Disk size can be given as the integer diskSize or as this string. The class keeps both
		// independently and does not check that only one is set.
		this.diskSizeWithUnit = diskSizeWithUnit;
	}

	public String getDiskSizeWithUnit() {
		return diskSizeWithUnit;
	}

	public AggrAddRequest withDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
		return this;
	}

	// 8
	@Input("disk-type")
	@Type("string")
	@Optional
	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}

	public String getDiskType() {
		return diskType;
	}

	public AggrAddRequest withDiskType(String diskType) {
		this.diskType = diskType;
		return this;
	}

	// 9
	@Input("disks")
	@Type("disk-info[]")
	@Optional
	public void setDisks(List<DiskInfo> disks) {
		// Stores the caller's list by reference, so later changes to that list show through
		// getDisks(), equals and hashCode.
		this.disks = disks;
	}

	public List<DiskInfo> getDisks() {
		return disks;
	}

	public AggrAddRequest withDisks(List<DiskInfo> disks) {
		this.disks = disks;
		return this;
	}

	public AggrAddRequest withDisks(DiskInfo... disks) {
		// The varargs form copies into a new ArrayList, so the stored list is modifiable and
		// detached from the array. withDisks() with no arguments gives an empty list rather than
		// null, while a null array throws NullPointerException in Arrays.asList.
		this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
		return this;
	}

	// 10
	@Input("force-cache-size")
	@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
	@Type("boolean")
	@Optional
	public void setForceCacheSize(Boolean forceCacheSize) {
		this.forceCacheSize = forceCacheSize;
	}

	public Boolean isForceCacheSize() {
		return forceCacheSize;
	}

	public AggrAddRequest withForceCacheSize(Boolean forceCacheSize) {
		this.forceCacheSize = forceCacheSize;
		return this;
	}

	// 11
	@Input("force-spare-pool")
	@Type("boolean")
	@Optional
	public void setForceSparePool(Boolean forceSparePool) {
		this.forceSparePool = forceSparePool;
	}

	public Boolean isForceSparePool() {
		return forceSparePool;
	}

	public AggrAddRequest withForceSparePool(Boolean forceSparePool) {
		this.forceSparePool = forceSparePool;
		return this;
	}

	// 12
	@Input("group-selection-mode")
	@Type("string")
	@Optional
	public void setGroupSelectionMode(String groupSelectionMode) {
		this.groupSelectionMode = groupSelectionMode;
	}

	public String getGroupSelectionMode() {
		return groupSelectionMode;
	}

	public AggrAddRequest withGroupSelectionMode(String groupSelectionMode) {
		this.groupSelectionMode = groupSelectionMode;
		return this;
	}

	// 13
	@Input("ignore-pool-checks")
	@Type("boolean")
	@Optional
	public void setIgnorePoolChecks(Boolean ignorePoolChecks) {
		this.ignorePoolChecks = ignorePoolChecks;
	}

	public Boolean isIgnorePoolChecks() {
		return ignorePoolChecks;
	}

	public AggrAddRequest withIgnorePoolChecks(Boolean ignorePoolChecks) {
		this.ignorePoolChecks = ignorePoolChecks;
		return this;
	}

	// 14
	@Input("mirror-disks")
	@Type("disk-info[]")
	@Optional
	public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
	}

	public List<DiskInfo> getMirrorDisks() {
		return mirrorDisks;
	}

	public AggrAddRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
		return this;
	}

	public AggrAddRequest withMirrorDisks(DiskInfo... mirrorDisks) {
		// Copies the same way as withDisks(DiskInfo...), so mirrorDisks and disks share an
		// instance only if a caller passes one List to both list overloads.
		this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
		return this;
	}

	// 15
	@Input("pre-check")
	@Type("boolean")
	@Optional
	public void setPreCheck(Boolean preCheck) {
		this.preCheck = preCheck;
	}

	public Boolean isPreCheck() {
		return preCheck;
	}

	public AggrAddRequest withPreCheck(Boolean preCheck) {
		this.preCheck = preCheck;
		return this;
	}

	// 16
	@Input("raid-group")
	@Type("string")
	@Optional
	public void setRaidGroup(String raidGroup) {
		this.raidGroup = raidGroup;
	}

	public String getRaidGroup() {
		return raidGroup;
	}

	public AggrAddRequest withRaidGroup(String raidGroup) {
		this.raidGroup = raidGroup;
		return this;
	}

	// 17
	@Input("simulate")
	@Family({ "ontap-c", "ontap-d" })
	@Type("boolean")
	@Optional
	public void setSimulate(Boolean simulate) {
		// Unlike the class and force-cache-size, this input lists only ontap-c and ontap-d,
		// leaving out ontap-cluster.
		this.simulate = simulate;
	}

	public Boolean isSimulate() {
		return simulate;
	}

	public AggrAddRequest withSimulate(Boolean simulate) {
		this.simulate = simulate;
		return this;
	}

	// 18
	@Input("upgrade-64bit-mode")
	@Type("string")
	@Optional
	public void setUpgrade64bitMode(String upgrade64bitMode) {
		// The mode string is stored as given; nothing here checks it against a set of allowed
		// modes.
		this.upgrade64bitMode = upgrade64bitMode;
	}

	public String getUpgrade64bitMode() {
		return upgrade64bitMode;
	}

	public AggrAddRequest withUpgrade64bitMode(String upgrade64bitMode) {
		this.upgrade64bitMode = upgrade64bitMode;
		return this;
	}

	//
	// Infra Methods
	//

	@Override
	public boolean equals(Object obj) {
		// Identity short-cut: x.equals(x) returns true without walking the fields.
		if (obj == this) {
			return true;
		}
		// instanceof rejects null and unrelated types; a subclass instance can still pass and is
		// compared on these fields alone.
		if (!(obj instanceof AggrAddRequest)) {
			return false;
		}
		// EqualsBuilder compares each pair null-safely. Lists use List.equals, so the same disks
		// in a different order make two requests unequal.
		AggrAddRequest that = (AggrAddRequest) obj;
		// @formatter:off
		return new EqualsBuilder()
			.append(this.aggregate, that.aggregate)
			.append(this.allowMixedRpm, that.allowMixedRpm)
			.append(this.allowSameCarrier, that.allowSameCarrier)
			.append(this.cacheRaidType, that.cacheRaidType)
			.append(this.checksumStyle, that.checksumStyle)
			.append(this.diskCount, that.diskCount)
			.append(this.diskSize, that.diskSize)
			.append(this.diskSizeWithUnit, that.diskSizeWithUnit)
			.append(this.diskType, that.diskType)
			.append(this.disks, that.disks)
			.append(this.forceCacheSize, that.forceCacheSize)
			.append(this.forceSparePool, that.forceSparePool)
			.append(this.groupSelectionMode, that.groupSelectionMode)
			.append(this.ignorePoolChecks, that.ignorePoolChecks)
			.append(this.mirrorDisks, that.mirrorDisks)
			.append(this.preCheck, that.preCheck)
			.append(this.raidGroup, that.raidGroup)
			.append(this.simulate, that.simulate)
			.append(this.upgrade64bitMode, that.upgrade64bitMode)
			.isEquals();
		// @formatter:on
	}

	// Appends the same nineteen fields as equals, so equal requests hash alike. Because every
	// field is mutable, a request changed after being put in a HashSet, or used as a HashMap key,
	// can no longer be found there.
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
			.append(this.aggregate)
			.append(this.allowMixedRpm)
			.append(this.allowSameCarrier)
			.append(this.cacheRaidType)
			.append(this.checksumStyle)
			.append(this.diskCount)
			.append(this.diskSize)
			.append(this.diskSizeWithUnit)
			.append(this.diskType)
			.append(this.disks)
			.append(this.forceCacheSize)
			.append(this.forceSparePool)
			.append(this.groupSelectionMode)
			.append(this.ignorePoolChecks)
			.append(this.mirrorDisks)
			.append(this.preCheck)
			.append(this.raidGroup)
			.append(this.simulate)
			.append(this.upgrade64bitMode)
			.toHashCode();
		// @formatter:on
	}

}
