/*
 * Holds the inputs of one "aggr-create" call as a mutable bean typed to AggrCreateResponse. Each
 * input sits in its own nullable field, which can be filled by an annotated setter or by a
 * with-method that sets the same field and returns this instance for chaining. The annotations on
 * the class and on each setter record the call name, families, status, error codes, input names,
 * wire types, optionality and ranges. The setters never validate or default anything. equals and
 * hashCode cover all 33 fields, so two requests match only when every input matches.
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

@Api("aggr-create")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGR_TOO_LARGE", "EAGGR_TOO_LARGE_SYSTEM_LIMIT", "EAPIMISSINGARGUMENT",
		"EARRAYLUNUNSUPPORTED", "ECANT_USE_ALL_DISKS", "EDISKTOOSMALL",
		"EDISKTYPEWRONGFORSNAPLOCK", "EDISKTYPEWRONGFORVOL", "EDISK_BAD_DISK_ID",
		"EDISK_DISK_ALREADY_IN_USE", "EDISK_DISK_DR_HOME_MISMATCH",
		"EDISK_DISK_IF_SPEED_MISMATCH", "EDISK_DISK_IS_OFFLINE", "EDISK_DISK_RPM_MISMATCH",
		"EDISK_INCORRECT_DISKCOUNT", "EDISK_NOT_A_BLOCK_DISK", "EDISK_NOT_A_ZONED_DISK",
		"EDISK_NOT_DISKS_SIZE", "EDISK_NOT_ENOUGH_DISKS", "EDISK_NOT_SAME_POOLS",
		"EDISK_NOT_SPARE_DISK", "EDISK_NO_DISKS_MATCHING_IF_SPEED",
		"EDISK_NO_DISKS_MATCHING_RPM", "EDISK_NO_DISKS_MATCHING_TYPE",
		"EDISK_POOL_ISOLATION_VIOLATION", "EFAILED_DISK_IN_CARRIER", "EINTERNALERROR",
		"EINVALIDINPUTERROR", "ENOTDISKOWNER", "ENOTORIGDISKOWNER",
		"ENOT_ALLOWED_WITH_SPARES_LOW_OPTION", "ENOT_A_AZCS_DISK", "ENOT_POOL0_DISKS",
		"ENOT_SUPPORTED_PARAM_SIZE", "ENO_AZCS_DISKS", "ENO_POOL_EXISTS",
		"EONTAPI_EWORMNOCLOCK", "EOP_CLUSTER_ATTR_DISALLOWED",
		"EOP_DISALLOWED_ON_CFO_AGGR", "ESAME_DISK_CARRIER", "ESERVICENOTLICENSED",
		"ESYNCMIRROR_BAD_CONFIG", "ESYNCMIRROR_NO_PLATFORM", "EWRONG_POOL_SO_AGGR",
		"E_CFT_PRECOMMIT_PHASE", "E_CFT_QUERY_FAIL"})
public class AggrCreateRequest implements APIRequest<AggrCreateResponse>, Serializable {

	// Fixed at 1L. Java serialization matches fields by name, so adding or removing fields here
	// does not make older streams fail the version check.
	private static final long serialVersionUID = 1L;

	// Every field uses a wrapper type or a collection, so null means the input was not given.
	// Nothing in this class puts a default in its place.
	private String actualDiskType;
	private String aggregate;
	private Boolean allowMixedRpm;
	private Boolean allowSameCarrier;
	private String autobalanceState;
	private String blockType;
	private String checksumStyle;
	private String diskClass;
	private Long diskCount;
	private Long diskSize;
	private String diskSizeWithUnit;
	private String diskType;
	private List<DiskInfo> disks;
	private Boolean encrypt;
	private Boolean forceSmallAggregate;
	private Boolean forceSparePool;
	private String haPolicy;
	private Boolean ignorePoolChecks;
	private Boolean autobalanceEligible;
	private Boolean mirrored;
	private Boolean snaplock;
	private String languageCode;
	private List<DiskInfo> mirrorDisks;
	private List<String> nodes;
	private Boolean preCheck;
	private Long raidSize;
	private String raidType;
	private Long rpm;
	private Boolean simulate;
	private String snaplockType;
	private String sparePool;
	private String striping;
	private String type;

	// Setters and with-methods assign the same field, so the last call of either kind wins.
	// Reading a field never changes it.
	@Input("actual-disk-type")
	@Type("string")
	@Optional
	public void setActualDiskType(String actualDiskType) {
		this.actualDiskType = actualDiskType;
	}

	public String getActualDiskType() {
		return this.actualDiskType;
	}

	public AggrCreateRequest withActualDiskType(String actualDiskType) {
		this.actualDiskType = actualDiskType;
		return this;
	}

	// This is the only setter without @Optional, so the aggregate name is the one input marked as
	// required. The setter still accepts null without complaint.
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}

	public String getAggregate() {
		return this.aggregate;
	}

	public AggrCreateRequest withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}

	@Input("allow-mixed-rpm")
	@Type("boolean")
	@Optional
	public void setAllowMixedRpm(Boolean allowMixedRpm) {
		this.allowMixedRpm = allowMixedRpm;
	}

	// Boolean getters return the wrapper and can return null. Using the result directly in an if
	// or with ! unboxes it and throws NullPointerException when the input was never set.
	public Boolean isAllowMixedRpm() {
		return this.allowMixedRpm;
	}

	public AggrCreateRequest withAllowMixedRpm(Boolean allowMixedRpm) {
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

	public AggrCreateRequest withAllowSameCarrier(Boolean allowSameCarrier) {
		this.allowSameCarrier = allowSameCarrier;
		return this;
	}

	// Unlike most inputs, the wire type here is a named type rather than plain string. The Java
	// side stays a String, so any allowed values are not checked in this class.
	@Input("autobalance-state")
	@Type("autobalance-aggregate-state")
	@Optional
	@Internable
	public void setAutobalanceState(String autobalanceState) {
		this.autobalanceState = autobalanceState;
	}

	public String getAutobalanceState() {
		return this.autobalanceState;
	}

	public AggrCreateRequest withAutobalanceState(String autobalanceState) {
		this.autobalanceState = autobalanceState;
		return this;
	}

	// @Internable appears only on some string inputs, such as this one, checksum-style,
	// disk-class, raid-type, snaplock-type, spare-pool and type, and never on the boolean, integer
	// or list inputs.
	@Input("block-type")
	@Type("string")
	@Optional
	@Internable
	public void setBlockType(String blockType) {
		this.blockType = blockType;
	}

	public String getBlockType() {
		return this.blockType;
	}

	public AggrCreateRequest withBlockType(String blockType) {
		this.blockType = blockType;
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

	public AggrCreateRequest withChecksumStyle(String checksumStyle) {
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

	public AggrCreateRequest withDiskClass(String diskClass) {
		this.diskClass = diskClass;
		return this;
	}

	// Declared as integer like disk-size, but with no @Range. Any Long, including zero or a
	// negative number, is stored as given.
	@Input("disk-count")
	@Type("integer")
	@Optional
	public void setDiskCount(Long diskCount) {
		this.diskCount = diskCount;
	}

	public Long getDiskCount() {
		return this.diskCount;
	}

	public AggrCreateRequest withDiskCount(Long diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	// The range 0 to 2^63-1 ends at Long.MAX_VALUE, so it admits every non-negative long. A
	// negative value is still stored, because the setter does not check the annotation.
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

	public AggrCreateRequest withDiskSize(Long diskSize) {
		this.diskSize = diskSize;
		return this;
	}

	// Kept separately from diskSize. Setting one does not clear or convert the other, so both can
	// be present on one request.
	@Input("disk-size-with-unit")
	@Type("string")
	@Optional
	public void setDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
	}

	public String getDiskSizeWithUnit() {
		return this.diskSizeWithUnit;
	}

	public AggrCreateRequest withDiskSizeWithUnit(String diskSizeWithUnit) {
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

	public AggrCreateRequest withDiskType(String diskType) {
		this.diskType = diskType;
		return this;
	}

	// The setter keeps the caller's list itself, not a copy. Adding to that list later changes
	// this request, and also changes its equals and hashCode results.
	@Input("disks")
	@Type("disk-info[]")
	@Optional
	public void setDisks(List<DiskInfo> disks) {
		this.disks = disks;
	}

	public List<DiskInfo> getDisks() {
		return this.disks;
	}

	// Like setDisks, this stores the given list reference unchanged, and null clears the input.
	public AggrCreateRequest withDisks(List<DiskInfo> disks) {
		this.disks = disks;
		return this;
	}

	// The varargs overload copies the arguments into a new ArrayList. The result can grow and does
	// not track later writes to the array. Calling it with no arguments stores an empty list
	// rather than null, and equals treats those two as different. An explicit null array makes
	// Arrays.asList throw NullPointerException.
	public AggrCreateRequest withDisks(DiskInfo... disks) {
		this.disks = new ArrayList<>(Arrays.asList(disks));
		return this;
	}

	@Input("encrypt")
	@Type("boolean")
	@Optional
	public void setEncrypt(Boolean encrypt) {
		this.encrypt = encrypt;
	}

	public Boolean isEncrypt() {
		return this.encrypt;
	}

	public AggrCreateRequest withEncrypt(Boolean encrypt) {
		this.encrypt = encrypt;
		return this;
	}

	// This @Family narrows the input to two of the class's three families and leaves out ontap-c.
	// The Java setter itself accepts the value whatever the target.
	@Input("force-small-aggregate")
	@Type("boolean")
	@Optional
	@Family({"ontap-cluster", "ontap-d"})
	public void setForceSmallAggregate(Boolean forceSmallAggregate) {
		this.forceSmallAggregate = forceSmallAggregate;
	}

	public Boolean isForceSmallAggregate() {
		return this.forceSmallAggregate;
	}

	public AggrCreateRequest withForceSmallAggregate(Boolean forceSmallAggregate) {
		this.forceSmallAggregate = forceSmallAggregate;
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

	public AggrCreateRequest withForceSparePool(Boolean forceSparePool) {
		this.forceSparePool = forceSparePool;
		return this;
	}

	// Limited to ontap-c and ontap-d. Its wire type names a custom type while the field stays a
	// String.
	@Input("ha-policy")
	@Type("ha-policy-type")
	@Optional
	@Family({"ontap-c", "ontap-d"})
	public void setHaPolicy(String haPolicy) {
		this.haPolicy = haPolicy;
	}

	public String getHaPolicy() {
		return this.haPolicy;
	}

	public AggrCreateRequest withHaPolicy(String haPolicy) {
		this.haPolicy = haPolicy;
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

	public AggrCreateRequest withIgnorePoolChecks(Boolean ignorePoolChecks) {
		this.ignorePoolChecks = ignorePoolChecks;
		return this;
	}

	// The input name carries an "is-" prefix that the Java property drops. Any mapping by name
	// must use the @Input value, not the method name.
	@Input("is-autobalance-eligible")
	@Type("boolean")
	@Optional
	public void setAutobalanceEligible(Boolean autobalanceEligible) {
		this.autobalanceEligible = autobalanceEligible;
	}

	public Boolean isAutobalanceEligible() {
		return this.autobalanceEligible;
	}

	public AggrCreateRequest withAutobalanceEligible(Boolean autobalanceEligible) {
		this.autobalanceEligible = autobalanceEligible;
		return this;
	}

	@Input("is-mirrored")
	@Type("boolean")
	@Optional
	public void setMirrored(Boolean mirrored) {
		this.mirrored = mirrored;
	}

	public Boolean isMirrored() {
		return this.mirrored;
	}

	public AggrCreateRequest withMirrored(Boolean mirrored) {
		this.mirrored = mirrored;
		return this;
	}

	// The field is named snaplock while the input is is-snaplock. It sits alongside snaplockType
	// with no link between them in this class.
	@Input("is-snaplock")
	@Type("boolean")
	@Optional
	@Family({"ontap-c", "ontap-d"})
	public void setSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
	}

	public Boolean isSnaplock() {
		return this.snaplock;
	}

	public AggrCreateRequest withSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
		return this;
	}

	@Input("language-code")
	@Type("string")
	@Optional
	@Family({"ontap-c", "ontap-d"})
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public String getLanguageCode() {
		return this.languageCode;
	}

	public AggrCreateRequest withLanguageCode(String languageCode) {
		this.languageCode = languageCode;
		return this;
	}

	// This has the same reference-storing behaviour as setDisks. mirror-disks is a separate list
	// from disks, and nothing here checks that the two agree in length or content.
	@Input("mirror-disks")
	@Type("disk-info[]")
	@Optional
	public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
	}

	public List<DiskInfo> getMirrorDisks() {
		return this.mirrorDisks;
	}

	public AggrCreateRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
		return this;
	}

	// Copies into a new ArrayList, just as withDisks(DiskInfo...) does, so the stored list is
	// independent of the array.
	public AggrCreateRequest withMirrorDisks(DiskInfo... mirrorDisks) {
		this.mirrorDisks = new ArrayList<>(Arrays.asList(mirrorDisks));
		return this;
	}

	// This is the only input restricted to the ontap-cluster family. Its wire type is a list of
	// node-name values held as plain Strings.
	@Input("nodes")
	@Type("node-name[]")
	@Optional
	@Family("ontap-cluster")
	public void setNodes(List<String> nodes) {
		this.nodes = nodes;
	}

	public List<String> getNodes() {
		return this.nodes;
	}

	public AggrCreateRequest withNodes(List<String> nodes) {
		this.nodes = nodes;
		return this;
	}

	// Copies the names into a fresh ArrayList. Calling it with no arguments leaves an empty list,
	// not null.
	public AggrCreateRequest withNodes(String... nodes) {
		this.nodes = new ArrayList<>(Arrays.asList(nodes));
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

	public AggrCreateRequest withPreCheck(Boolean preCheck) {
		this.preCheck = preCheck;
		return this;
	}

	// Declared as integer with no @Range, so zero or negative sizes pass through unchanged.
	@Input("raid-size")
	@Type("integer")
	@Optional
	public void setRaidSize(Long raidSize) {
		this.raidSize = raidSize;
	}

	public Long getRaidSize() {
		return this.raidSize;
	}

	public AggrCreateRequest withRaidSize(Long raidSize) {
		this.raidSize = raidSize;
		return this;
	}

	@Input("raid-type")
	@Type("string")
	@Optional
	@Internable
	public void setRaidType(String raidType) {
		this.raidType = raidType;
	}

	public String getRaidType() {
		return this.raidType;
	}

	public AggrCreateRequest withRaidType(String raidType) {
		this.raidType = raidType;
		return this;
	}

	@Input("rpm")
	@Type("integer")
	@Optional
	public void setRpm(Long rpm) {
		this.rpm = rpm;
	}

	public Long getRpm() {
		return this.rpm;
	}

	public AggrCreateRequest withRpm(Long rpm) {
		this.rpm = rpm;
		return this;
	}

	// The @Family here repeats all three families from the class, so it adds no restriction over
	// the class-level list.
	@Input("simulate")
	@Type("boolean")
	@Optional
	@Family({"ontap-c", "ontap-cluster", "ontap-d"})
	public void setSimulate(Boolean simulate) {
		this.simulate = simulate;
	}

	public Boolean isSimulate() {
		return this.simulate;
	}

	public AggrCreateRequest withSimulate(Boolean simulate) {
		this.simulate = simulate;
		return this;
	}

	@Input("snaplock-type")
	@Type("string")
	@Optional
	@Internable
	public void setSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
	}

	public String getSnaplockType() {
		return this.snaplockType;
	}

	public AggrCreateRequest withSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
		return this;
	}

	@Input("spare-pool")
	@Type("string")
	@Optional
	@Internable
	public void setSparePool(String sparePool) {
		this.sparePool = sparePool;
	}

	public String getSparePool() {
		return this.sparePool;
	}

	public AggrCreateRequest withSparePool(String sparePool) {
		this.sparePool = sparePool;
		return this;
	}

	@Input("striping")
	@Type("striping-type")
	@Optional
	public void setStriping(String striping) {
		this.striping = striping;
	}

	public String getStriping() {
		return this.striping;
	}

	public AggrCreateRequest withStriping(String striping) {
		this.striping = striping;
		return this;
	}

	// The Java property name is the generic word type. This input is limited to ontap-c and
	// ontap-d and is marked @Internable.
	@Input("type")
	@Type("string")
	@Optional
	@Family({"ontap-c", "ontap-d"})
	@Internable
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public AggrCreateRequest withType(String type) {
		this.type = type;
		return this;
	}

	// Uses instanceof, so a subclass instance can equal this one, and a null argument returns
	// false. Each field pair is compared null-safely: both null counts as equal, and one null does
	// not. The list fields are compared with List.equals, element by element in order.
	@Override
	public boolean equals(Object obj) {
		// This identity check returns early and skips the 33 field comparisons.
		if (obj == this)
			return true;
		if (!(obj instanceof AggrCreateRequest))
			return false;

		AggrCreateRequest that = (AggrCreateRequest) obj;
		// The fields are appended in the same order as in hashCode. Any new field must be added
		// both here and there, or equal requests could hash differently.
		return new EqualsBuilder()
				.append(this.actualDiskType, that.actualDiskType)
				.append(this.aggregate, that.aggregate)
				.append(this.allowMixedRpm, that.allowMixedRpm)
				.append(this.allowSameCarrier, that.allowSameCarrier)
				.append(this.autobalanceState, that.autobalanceState)
				.append(this.blockType, that.blockType)
				.append(this.checksumStyle, that.checksumStyle)
				.append(this.diskClass, that.diskClass)
				.append(this.diskCount, that.diskCount)
				.append(this.diskSize, that.diskSize)
				.append(this.diskSizeWithUnit, that.diskSizeWithUnit)
				.append(this.diskType, that.diskType)
				.append(this.disks, that.disks)
				.append(this.encrypt, that.encrypt)
				.append(this.forceSmallAggregate, that.forceSmallAggregate)
				.append(this.forceSparePool, that.forceSparePool)
				.append(this.haPolicy, that.haPolicy)
				.append(this.ignorePoolChecks, that.ignorePoolChecks)
				.append(this.autobalanceEligible, that.autobalanceEligible)
				.append(this.mirrored, that.mirrored)
				.append(this.snaplock, that.snaplock)
				.append(this.languageCode, that.languageCode)
				.append(this.mirrorDisks, that.mirrorDisks)
				.append(this.nodes, that.nodes)
				.append(this.preCheck, that.preCheck)
				.append(this.raidSize, that.raidSize)
				.append(this.raidType, that.raidType)
				.append(this.rpm, that.rpm)
				.append(this.simulate, that.simulate)
				.append(this.snaplockType, that.snaplockType)
				.append(this.sparePool, that.sparePool)
				.append(this.striping, that.striping)
				.append(this.type, that.type)
				.isEquals();
	}

	// Uses the same 33 fields as equals, so equal requests give equal hashes. Because the lists
	// are hashed by content, changing a stored list after the request is placed in a HashSet or
	// used as a HashMap key leaves it under a stale hash.
	@Override
	public int hashCode() {
		// The no-argument HashCodeBuilder starts from fixed seed constants, so the hash depends
		// only on field values and their order. It is the same for equal requests in any run.
		return new HashCodeBuilder()
				.append(this.actualDiskType)
				.append(this.aggregate)
				.append(this.allowMixedRpm)
				.append(this.allowSameCarrier)
				.append(this.autobalanceState)
				.append(this.blockType)
				.append(this.checksumStyle)
				.append(this.diskClass)
				.append(this.diskCount)
				.append(this.diskSize)
				.append(this.diskSizeWithUnit)
				.append(this.diskType)
				.append(this.disks)
				.append(this.encrypt)
				.append(this.forceSmallAggregate)
				.append(this.forceSparePool)
				.append(this.haPolicy)
				.append(this.ignorePoolChecks)
				.append(this.autobalanceEligible)
				.append(this.mirrored)
				.append(this.snaplock)
				.append(this.languageCode)
				.append(this.mirrorDisks)
				.append(this.nodes)
				.append(this.preCheck)
				.append(this.raidSize)
				.append(this.raidType)
				.append(this.rpm)
				.append(this.simulate)
				.append(this.snaplockType)
				.append(this.sparePool)
				.append(this.striping)
				.append(this.type)
				.toHashCode();
	}
}
