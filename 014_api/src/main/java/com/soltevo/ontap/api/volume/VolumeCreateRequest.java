/*
 * Holds the input parameters of one volume-create API call as 42 mutable fields, all of reference
 * type, so each stays null until a caller sets it. Each field has a setter that carries the wire
 * name, wire type and family annotations, a getter, and a with-method that sets the same field and
 * returns this, so a request can be built in one chained expression. The class-level annotations
 * name the call, its families and the error codes tied to it, and the type parameter pairs the
 * request with VolumeCreateResponse. equals and hashCode both read all 42 fields in the same
 * order, so two requests are equal only when every parameter matches.
 */
package com.soltevo.ontap.api.volume;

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
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-create")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_EWORMNOCLOCK","ESERVICENOTLICENSED","EVOLALREADYMOUNTED","EVOLUMEDISKDUP","EVOLUMEDISKSIZEINVALID","EVOLUMELANGUAGEINVALID","EVOLUMENAMEINVALID","EVOLUMERGSIZEINVALID","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCreateRequest implements APIRequest<VolumeCreateResponse>,Serializable {

	// A fixed serial version keeps Java serialization from computing one from the class shape; a
	// field change that breaks old streams needs a new value here.
	private static final long serialVersionUID = 1L;

	// All fields use boxed or reference types, so an unset parameter reads as null and is never
	// mistaken for zero or false; the trailing #n number pairs each field with the setter
	// annotation marked with the same number.
	private String antivirusOnAccessPolicy; // #1

	private String constituentRole; // #2

	private String containingAggrName; // #3

	// diskCount, diskSize and diskSizeWithUnit are three separate fields; nothing in this class
	// checks them against each other or rejects setting more than one.
	private Long diskCount; // #4

	private Long diskSize; // #5

	private String diskSizeWithUnit; // #6

	// Holds whatever list the caller passes to setDisks or withDisks(List) by reference, so later
	// changes to that list show up in this request and in its equals and hashCode results.
	private List<DiskInfo> disks; // #7

	private String exportPolicy; // #8

	private String flexcacheCachePolicy; // #9

	private String flexcacheFillPolicy; // #10

	private String flexcacheOriginVolumeName; // #11

	// Read through isForce, which returns a Boolean; unboxing it in a condition such as if
	// (req.isForce()) throws NullPointerException while the field is still unset.
	private Boolean force; // #12

	private Long groupId; // #13

	private Boolean junctionActive; // #14

	private Boolean mirrored; // #15

	// Declared as a String, not a Boolean, in line with its @Type("string") annotation, even
	// though the wire name begins with is-.
	private String nvfailEnabled; // #16

	private Boolean snaplock; // #17

	private Boolean vserverRoot; // #18

	private String junctionPath; // #19

	private String languageCode; // #20

	private Long maxDirSize; // #21

	private Integer maxWriteAllocBlocks; // #22

	private List<DiskInfo> mirrorDisks; // #23

	private Integer percentageSnapshotReserve; // #24

	private String qosPolicyGroupName; // #25

	private Long raidSize; // #26

	private String remoteLocation; // #27

	// Kept as a String to match @Type("string"); this class does no parsing or unit conversion on
	// it.
	private String size; // #28

	private String snaplockType; // #29

	private String snapshotPolicy; // #30

	private String spaceReserve; // #31

	private String storageService; // #32

	private String unixPermissions; // #33

	private Long userId; // #34

	private Integer vmAlignSector; // #35

	private String vmAlignSuffix; // #36

	private String volume; // #37

	private String volumeComment; // #38

	private String volumeRaidType; // #39

	private String volumeSecurityStyle; // #40

	private String volumeState; // #41

	private String volumeType; // #42

	// Setter annotations give the wire name (@Input), the wire type (@Type), that the input may be
	// left out (@Optional) and the family it belongs to (@Family); the setter itself stores the
	// value as passed, null included, with no checks.
	@Input("antivirus-on-access-policy") @Type("string") @Optional @Family("ontap-vserver") //#1
	public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
	}

	// Returns null until one of the two writers for this field has run.
	public String getAntivirusOnAccessPolicy() {
		return this.antivirusOnAccessPolicy;
	}

	// Has the same effect as the setter but returns this, so calls chain, e.g. new
	// VolumeCreateRequest().withVolume("v1").withContainingAggrName("a1") sets two fields in one
	// expression.
	public VolumeCreateRequest withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
		return this;
	}

	// Has no @Family annotation, unlike most inputs here, and adds @Internable alongside the
	// string type.
	@Input("constituent-role") @Type("string") @Optional @Internable //#2
	public void setConstituentRole(String constituentRole) {
		this.constituentRole = constituentRole;
	}

	public String getConstituentRole() {
		return this.constituentRole;
	}

	public VolumeCreateRequest withConstituentRole(String constituentRole) {
		this.constituentRole = constituentRole;
		return this;
	}

	// Another input with no @Family annotation; this class does not check that the named aggregate
	// exists.
	@Input("containing-aggr-name") @Type("string") @Optional //#3
	public void setContainingAggrName(String containingAggrName) {
		this.containingAggrName = containingAggrName;
	}

	public String getContainingAggrName() {
		return this.containingAggrName;
	}

	public VolumeCreateRequest withContainingAggrName(String containingAggrName) {
		this.containingAggrName = containingAggrName;
		return this;
	}

	// Its @Family lists ontap-c and vfiler, while the class-level annotation lists ontap-c and
	// ontap-vserver; many of the disk and RAID inputs below repeat this same pair.
	@Input("disk-count") @Type("integer") @Optional @Family({"ontap-c","vfiler"}) //#4
	public void setDiskCount(Long diskCount) {
		this.diskCount = diskCount;
	}

	public Long getDiskCount() {
		return this.diskCount;
	}

	// Takes a Long, so the value can go past the int range without overflow, and null clears the
	// field.
	public VolumeCreateRequest withDiskCount(Long diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	@Input("disk-size") @Type("integer") @Optional @Family({"ontap-c","vfiler"}) //#5
	public void setDiskSize(Long diskSize) {
		this.diskSize = diskSize;
	}

	public Long getDiskSize() {
		return this.diskSize;
	}

	public VolumeCreateRequest withDiskSize(Long diskSize) {
		this.diskSize = diskSize;
		return this;
	}

	@Input("disk-size-with-unit") @Type("string") @Optional @Family({"ontap-c","vfiler"}) //#6
	public void setDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
	}

	public String getDiskSizeWithUnit() {
		return this.diskSizeWithUnit;
	}

	public VolumeCreateRequest withDiskSizeWithUnit(String diskSizeWithUnit) {
		this.diskSizeWithUnit = diskSizeWithUnit;
		return this;
	}

	// The declared type disk-info[] corresponds to a List of DiskInfo on the Java side; the list
	// is stored without copying.
	@Input("disks") @Type("disk-info[]") @Optional @Family({"ontap-c","vfiler"}) //#7
	public void setDisks(List<DiskInfo> disks) {
		this.disks = disks;
	}

	public List<DiskInfo> getDisks() {
		return this.disks;
	}

	// Shares the caller's list the same way setDisks does; pass a copy if the caller will keep
	// changing its list.
	public VolumeCreateRequest withDisks(List<DiskInfo> disks) {
		this.disks = disks;
		return this;
	}

	// Copies the varargs array into a new ArrayList, so later writes to the array do not reach
	// this request and the stored list can grow, unlike the fixed-size view Arrays.asList returns;
	// withDisks() with no arguments stores an empty list, and a null array throws
	// NullPointerException in Arrays.asList.
	public VolumeCreateRequest withDisks(DiskInfo... disks) {
		this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
		return this;
	}

	// Belongs to the ontap-vserver family only; like every string input here, the policy name is
	// stored as given.
	@Input("export-policy") @Type("string") @Optional @Family("ontap-vserver") //#8
	public void setExportPolicy(String exportPolicy) {
		this.exportPolicy = exportPolicy;
	}

	public String getExportPolicy() {
		return this.exportPolicy;
	}

	public VolumeCreateRequest withExportPolicy(String exportPolicy) {
		this.exportPolicy = exportPolicy;
		return this;
	}

	@Input("flexcache-cache-policy") @Type("string") @Optional @Family("ontap-vserver") //#9
	public void setFlexcacheCachePolicy(String flexcacheCachePolicy) {
		this.flexcacheCachePolicy = flexcacheCachePolicy;
	}

	public String getFlexcacheCachePolicy() {
		return this.flexcacheCachePolicy;
	}

	public VolumeCreateRequest withFlexcacheCachePolicy(String flexcacheCachePolicy) {
		this.flexcacheCachePolicy = flexcacheCachePolicy;
		return this;
	}

	@Input("flexcache-fill-policy") @Type("string") @Optional @Family("ontap-vserver") //#10
	public void setFlexcacheFillPolicy(String flexcacheFillPolicy) {
		this.flexcacheFillPolicy = flexcacheFillPolicy;
	}

	public String getFlexcacheFillPolicy() {
		return this.flexcacheFillPolicy;
	}

	public VolumeCreateRequest withFlexcacheFillPolicy(String flexcacheFillPolicy) {
		this.flexcacheFillPolicy = flexcacheFillPolicy;
		return this;
	}

	@Input("flexcache-origin-volume-name") @Type("string") @Optional @Family("ontap-vserver") //#11
	public void setFlexcacheOriginVolumeName(String flexcacheOriginVolumeName) {
		this.flexcacheOriginVolumeName = flexcacheOriginVolumeName;
	}

	public String getFlexcacheOriginVolumeName() {
		return this.flexcacheOriginVolumeName;
	}

	public VolumeCreateRequest withFlexcacheOriginVolumeName(String flexcacheOriginVolumeName) {
		this.flexcacheOriginVolumeName = flexcacheOriginVolumeName;
		return this;
	}

	// Marked boolean on the wire and stored as Boolean, so there are three states: true, false and
	// not sent.
	@Input("force") @Type("boolean") @Optional @Family({"ontap-c","vfiler"}) //#12
	public void setForce(Boolean force) {
		this.force = force;
	}

	// Named isForce rather than getForce, yet returns the boxed Boolean, which can be null.
	public Boolean isForce() {
		return this.force;
	}

	public VolumeCreateRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	// The declared range 0 to 2^32-1 tops out at 4294967295, above the int maximum 2147483647,
	// which is why the field is a Long; the setter does not enforce the range, so negatives are
	// stored as given.
	@Input("group-id") @Type("integer") @Optional @Family("ontap-vserver") @Range(min="0",max="2^32-1") //#13
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getGroupId() {
		return this.groupId;
	}

	public VolumeCreateRequest withGroupId(Long groupId) {
		this.groupId = groupId;
		return this;
	}

	@Input("is-junction-active") @Type("boolean") @Optional @Family("ontap-vserver") //#14
	public void setJunctionActive(Boolean junctionActive) {
		this.junctionActive = junctionActive;
	}

	// Returns null when the flag was never set; callers must handle that before unboxing.
	public Boolean isJunctionActive() {
		return this.junctionActive;
	}

	public VolumeCreateRequest withJunctionActive(Boolean junctionActive) {
		this.junctionActive = junctionActive;
		return this;
	}

	@Input("is-mirrored") @Type("boolean") @Optional @Family({"ontap-c","vfiler"}) //#15
	public void setMirrored(Boolean mirrored) {
		this.mirrored = mirrored;
	}

	public Boolean isMirrored() {
		return this.mirrored;
	}

	public VolumeCreateRequest withMirrored(Boolean mirrored) {
		this.mirrored = mirrored;
		return this;
	}

	// Typed string on the wire, so values pass through as text and are not converted to a boolean.
	@Input("is-nvfail-enabled") @Type("string") @Optional @Family("ontap-vserver") //#16
	public void setNvfailEnabled(String nvfailEnabled) {
		this.nvfailEnabled = nvfailEnabled;
	}

	public String getNvfailEnabled() {
		return this.nvfailEnabled;
	}

	public VolumeCreateRequest withNvfailEnabled(String nvfailEnabled) {
		this.nvfailEnabled = nvfailEnabled;
		return this;
	}

	@Input("is-snaplock") @Type("boolean") @Optional @Family({"ontap-c","vfiler"}) //#17
	public void setSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
	}

	public Boolean isSnaplock() {
		return this.snaplock;
	}

	public VolumeCreateRequest withSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
		return this;
	}

	@Input("is-vserver-root") @Type("boolean") @Optional @Family("ontap-vserver") //#18
	public void setVserverRoot(Boolean vserverRoot) {
		this.vserverRoot = vserverRoot;
	}

	public Boolean isVserverRoot() {
		return this.vserverRoot;
	}

	public VolumeCreateRequest withVserverRoot(Boolean vserverRoot) {
		this.vserverRoot = vserverRoot;
		return this;
	}

	@Input("junction-path") @Type("string") @Optional @Family("ontap-vserver") //#19
	public void setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
	}

	public String getJunctionPath() {
		return this.junctionPath;
	}

	public VolumeCreateRequest withJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}

	@Input("language-code") @Type("string") @Optional @Family({"ontap-c","vfiler"}) //#20
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public String getLanguageCode() {
		return this.languageCode;
	}

	public VolumeCreateRequest withLanguageCode(String languageCode) {
		this.languageCode = languageCode;
		return this;
	}

	// The upper bound 2^63-1 equals Long.MAX_VALUE, so any non-negative long falls within the
	// declared range.
	@Input("max-dir-size") @Type("integer") @Optional @Family("ontap-vserver") @Range(min="0",max="2^63-1") //#21
	public void setMaxDirSize(Long maxDirSize) {
		this.maxDirSize = maxDirSize;
	}

	public Long getMaxDirSize() {
		return this.maxDirSize;
	}

	public VolumeCreateRequest withMaxDirSize(Long maxDirSize) {
		this.maxDirSize = maxDirSize;
		return this;
	}

	// Declared range 0 to 2048 fits easily in an Integer; values outside it are still stored,
	// since the setter makes no check.
	@Input("max-write-alloc-blocks") @Type("integer") @Optional @Family("ontap-vserver") @Range(min="0",max="2048") //#22
	public void setMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
	}

	public Integer getMaxWriteAllocBlocks() {
		return this.maxWriteAllocBlocks;
	}

	public VolumeCreateRequest withMaxWriteAllocBlocks(Integer maxWriteAllocBlocks) {
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
		return this;
	}

	// Same list-by-reference rule as disks applies to mirrorDisks.
	@Input("mirror-disks") @Type("disk-info[]") @Optional @Family({"ontap-c","vfiler"}) //#23
	public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
	}

	public List<DiskInfo> getMirrorDisks() {
		return this.mirrorDisks;
	}

	public VolumeCreateRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
		this.mirrorDisks = mirrorDisks;
		return this;
	}

	// Same copy rule as withDisks(DiskInfo...): builds a fresh ArrayList from the array, and a
	// null array throws NullPointerException.
	public VolumeCreateRequest withMirrorDisks(DiskInfo... mirrorDisks) {
		this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
		return this;
	}

	// Declared as a percentage from 0 to 90 inclusive; for example 20 lies within range and 95
	// does not, but both are stored as given.
	@Input("percentage-snapshot-reserve") @Type("integer") @Optional @Family("ontap-vserver") @Range(min="0",max="90") //#24
	public void setPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
		this.percentageSnapshotReserve = percentageSnapshotReserve;
	}

	public Integer getPercentageSnapshotReserve() {
		return this.percentageSnapshotReserve;
	}

	public VolumeCreateRequest withPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
		this.percentageSnapshotReserve = percentageSnapshotReserve;
		return this;
	}

	// No @Family here either, so this input carries only its name, type and optional marker.
	@Input("qos-policy-group-name") @Type("string") @Optional //#25
	public void setQosPolicyGroupName(String qosPolicyGroupName) {
		this.qosPolicyGroupName = qosPolicyGroupName;
	}

	public String getQosPolicyGroupName() {
		return this.qosPolicyGroupName;
	}

	public VolumeCreateRequest withQosPolicyGroupName(String qosPolicyGroupName) {
		this.qosPolicyGroupName = qosPolicyGroupName;
		return this;
	}

	@Input("raid-size") @Type("integer") @Optional @Family({"ontap-c","vfiler"}) //#26
	public void setRaidSize(Long raidSize) {
		this.raidSize = raidSize;
	}

	public Long getRaidSize() {
		return this.raidSize;
	}

	public VolumeCreateRequest withRaidSize(Long raidSize) {
		this.raidSize = raidSize;
		return this;
	}

	@Input("remote-location") @Type("string") @Optional @Family({"ontap-c","vfiler"}) //#27
	public void setRemoteLocation(String remoteLocation) {
		this.remoteLocation = remoteLocation;
	}

	public String getRemoteLocation() {
		return this.remoteLocation;
	}

	public VolumeCreateRequest withRemoteLocation(String remoteLocation) {
		this.remoteLocation = remoteLocation;
		return this;
	}

	// Size arrives as a string; any meaning of its text is left to the receiving side, with none
	// applied here.
	@Input("size") @Type("string") @Optional //#28
	public void setSize(String size) {
		this.size = size;
	}

	public String getSize() {
		return this.size;
	}

	public VolumeCreateRequest withSize(String size) {
		this.size = size;
		return this;
	}

	// Combines the ontap-c and vfiler family pair with @Internable.
	@Input("snaplock-type") @Type("string") @Optional @Family({"ontap-c","vfiler"}) @Internable //#29
	public void setSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
	}

	public String getSnaplockType() {
		return this.snaplockType;
	}

	public VolumeCreateRequest withSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
		return this;
	}

	@Input("snapshot-policy") @Type("string") @Optional @Family("ontap-vserver") //#30
	public void setSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
	}

	public String getSnapshotPolicy() {
		return this.snapshotPolicy;
	}

	public VolumeCreateRequest withSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
		return this;
	}

	// No family annotation; marked @Internable like the other fixed-choice string inputs.
	@Input("space-reserve") @Type("string") @Optional @Internable //#31
	public void setSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
	}

	public String getSpaceReserve() {
		return this.spaceReserve;
	}

	public VolumeCreateRequest withSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
		return this;
	}

	@Input("storage-service") @Type("string") @Optional //#32
	public void setStorageService(String storageService) {
		this.storageService = storageService;
	}

	public String getStorageService() {
		return this.storageService;
	}

	public VolumeCreateRequest withStorageService(String storageService) {
		this.storageService = storageService;
		return this;
	}

	@Input("unix-permissions") @Type("string") @Optional @Family("ontap-vserver") //#33
	public void setUnixPermissions(String unixPermissions) {
		this.unixPermissions = unixPermissions;
	}

	public String getUnixPermissions() {
		return this.unixPermissions;
	}

	public VolumeCreateRequest withUnixPermissions(String unixPermissions) {
		this.unixPermissions = unixPermissions;
		return this;
	}

	// Same 0 to 2^32-1 range and Long storage as group-id, with no enforcement in the setter.
	@Input("user-id") @Type("integer") @Optional @Family("ontap-vserver") @Range(min="0",max="2^32-1") //#34
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public VolumeCreateRequest withUserId(Long userId) {
		this.userId = userId;
		return this;
	}

	// Declared range is 1 to 7, so 0 lies outside it even though the setter accepts it.
	@Input("vm-align-sector") @Type("integer") @Optional @Range(min="1",max="7") //#35
	public void setVmAlignSector(Integer vmAlignSector) {
		this.vmAlignSector = vmAlignSector;
	}

	public Integer getVmAlignSector() {
		return this.vmAlignSector;
	}

	public VolumeCreateRequest withVmAlignSector(Integer vmAlignSector) {
		this.vmAlignSector = vmAlignSector;
		return this;
	}

	@Input("vm-align-suffix") @Type("string") @Optional //#36
	public void setVmAlignSuffix(String vmAlignSuffix) {
		this.vmAlignSuffix = vmAlignSuffix;
	}

	public String getVmAlignSuffix() {
		return this.vmAlignSuffix;
	}

	public VolumeCreateRequest withVmAlignSuffix(String vmAlignSuffix) {
		this.vmAlignSuffix = vmAlignSuffix;
		return this;
	}

	// Every input in this class, including the volume name, is marked @Optional, so the class
	// itself requires no field before use.
	@Input("volume") @Type("string") @Optional //#37
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public VolumeCreateRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// The range annotation sits on a String-typed input here, unlike the integer ranges above; the
	// setter stores any string.
	@Input("volume-comment") @Type("string") @Optional @Family("ontap-vserver") @Range(min="0",max="1023") //#38
	public void setVolumeComment(String volumeComment) {
		this.volumeComment = volumeComment;
	}

	public String getVolumeComment() {
		return this.volumeComment;
	}

	public VolumeCreateRequest withVolumeComment(String volumeComment) {
		this.volumeComment = volumeComment;
		return this;
	}

	@Input("volume-raid-type") @Type("string") @Optional @Family({"ontap-c","vfiler"}) @Internable //#39
	public void setVolumeRaidType(String volumeRaidType) {
		this.volumeRaidType = volumeRaidType;
	}

	public String getVolumeRaidType() {
		return this.volumeRaidType;
	}

	public VolumeCreateRequest withVolumeRaidType(String volumeRaidType) {
		this.volumeRaidType = volumeRaidType;
		return this;
	}

	@Input("volume-security-style") @Type("string") @Optional @Family("ontap-vserver") @Internable //#40
	public void setVolumeSecurityStyle(String volumeSecurityStyle) {
		this.volumeSecurityStyle = volumeSecurityStyle;
	}

	public String getVolumeSecurityStyle() {
		return this.volumeSecurityStyle;
	}

	public VolumeCreateRequest withVolumeSecurityStyle(String volumeSecurityStyle) {
		this.volumeSecurityStyle = volumeSecurityStyle;
		return this;
	}

	@Input("volume-state") @Type("string") @Optional @Family("ontap-vserver") @Internable //#41
	public void setVolumeState(String volumeState) {
		this.volumeState = volumeState;
	}

	public String getVolumeState() {
		return this.volumeState;
	}

	public VolumeCreateRequest withVolumeState(String volumeState) {
		this.volumeState = volumeState;
		return this;
	}

	// The last of the 42 inputs; a new input needs a field, accessors, and an entry in both equals
	// and hashCode.
	@Input("volume-type") @Type("string") @Optional @Family("ontap-vserver") @Internable //#42
	public void setVolumeType(String volumeType) {
		this.volumeType = volumeType;
	}

	public String getVolumeType() {
		return this.volumeType;
	}

	public VolumeCreateRequest withVolumeType(String volumeType) {
		this.volumeType = volumeType;
		return this;
	}

	// Compares all 42 fields; keep its field list identical to hashCode's, or equal requests could
	// hash differently.
	@Override
	public boolean equals(Object obj) {
		// Identity shortcut: a request always equals itself without comparing fields.
		if (obj == this) return true;
		// instanceof rejects null and unrelated types in one test, and lets subclass instances
		// through to the field comparison.
		if (!(obj instanceof VolumeCreateRequest)) return false;
		VolumeCreateRequest that = (VolumeCreateRequest) obj;
		// EqualsBuilder compares each pair with equals, treating two nulls as equal; the two disk
		// lists are compared with List.equals, which means same size and pairwise-equal DiskInfo
		// elements in the same order.
		return new EqualsBuilder()
			.append(this.antivirusOnAccessPolicy, that.antivirusOnAccessPolicy)
			.append(this.constituentRole, that.constituentRole)
			.append(this.containingAggrName, that.containingAggrName)
			.append(this.diskCount, that.diskCount)
			.append(this.diskSize, that.diskSize)
			.append(this.diskSizeWithUnit, that.diskSizeWithUnit)
			.append(this.disks, that.disks)
			.append(this.exportPolicy, that.exportPolicy)
			.append(this.flexcacheCachePolicy, that.flexcacheCachePolicy)
			.append(this.flexcacheFillPolicy, that.flexcacheFillPolicy)
			.append(this.flexcacheOriginVolumeName, that.flexcacheOriginVolumeName)
			.append(this.force, that.force)
			.append(this.groupId, that.groupId)
			.append(this.junctionActive, that.junctionActive)
			.append(this.mirrored, that.mirrored)
			.append(this.nvfailEnabled, that.nvfailEnabled)
			.append(this.snaplock, that.snaplock)
			.append(this.vserverRoot, that.vserverRoot)
			.append(this.junctionPath, that.junctionPath)
			.append(this.languageCode, that.languageCode)
			.append(this.maxDirSize, that.maxDirSize)
			.append(this.maxWriteAllocBlocks, that.maxWriteAllocBlocks)
			.append(this.mirrorDisks, that.mirrorDisks)
			.append(this.percentageSnapshotReserve, that.percentageSnapshotReserve)
			.append(this.qosPolicyGroupName, that.qosPolicyGroupName)
			.append(this.raidSize, that.raidSize)
			.append(this.remoteLocation, that.remoteLocation)
			.append(this.size, that.size)
			.append(this.snaplockType, that.snaplockType)
			.append(this.snapshotPolicy, that.snapshotPolicy)
			.append(this.spaceReserve, that.spaceReserve)
			.append(this.storageService, that.storageService)
			.append(this.unixPermissions, that.unixPermissions)
			.append(this.userId, that.userId)
			.append(this.vmAlignSector, that.vmAlignSector)
			.append(this.vmAlignSuffix, that.vmAlignSuffix)
			.append(this.volume, that.volume)
			.append(this.volumeComment, that.volumeComment)
			.append(this.volumeRaidType, that.volumeRaidType)
			.append(this.volumeSecurityStyle, that.volumeSecurityStyle)
			.append(this.volumeState, that.volumeState)
			.append(this.volumeType, that.volumeType)
			.isEquals();
	}
	
	// Mixes every field in the same order as equals so equal requests produce equal hashes.
	@Override
	public int hashCode() {
		// Because all fields are mutable, changing any of them after a request has been put in a
		// HashSet or used as a HashMap key changes this hash and the entry can no longer be found.
		return new HashCodeBuilder()
			.append(this.antivirusOnAccessPolicy)
			.append(this.constituentRole)
			.append(this.containingAggrName)
			.append(this.diskCount)
			.append(this.diskSize)
			.append(this.diskSizeWithUnit)
			.append(this.disks)
			.append(this.exportPolicy)
			.append(this.flexcacheCachePolicy)
			.append(this.flexcacheFillPolicy)
			.append(this.flexcacheOriginVolumeName)
			.append(this.force)
			.append(this.groupId)
			.append(this.junctionActive)
			.append(this.mirrored)
			.append(this.nvfailEnabled)
			.append(this.snaplock)
			.append(this.vserverRoot)
			.append(this.junctionPath)
			.append(this.languageCode)
			.append(this.maxDirSize)
			.append(this.maxWriteAllocBlocks)
			.append(this.mirrorDisks)
			.append(this.percentageSnapshotReserve)
			.append(this.qosPolicyGroupName)
			.append(this.raidSize)
			.append(this.remoteLocation)
			.append(this.size)
			.append(this.snaplockType)
			.append(this.snapshotPolicy)
			.append(this.spaceReserve)
			.append(this.storageService)
			.append(this.unixPermissions)
			.append(this.userId)
			.append(this.vmAlignSector)
			.append(this.vmAlignSuffix)
			.append(this.volume)
			.append(this.volumeComment)
			.append(this.volumeRaidType)
			.append(this.volumeSecurityStyle)
			.append(this.volumeState)
			.append(this.volumeType)
			.toHashCode();
	}
}
