/*
 * Holds one volume-info record as a mutable bean. Each property field starts as null and can be
 * written two ways: through its annotated setter, or through a matching with-method that assigns
 * the same field and returns this for chaining. It is read back through a getter, is-prefixed for
 * the Boolean fields. Each property's element name, wire type and any numeric range are declared
 * on its setter alone; getters and with-methods carry no annotations. No method depends on another
 * being called first. equals and hashCode walk every property field in declaration order through
 * the commons-lang builders, so records built from the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.aggr.PlexInfo;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-info")
public class VolumeInfo implements Serializable {

	/**
	 * Fixed version id for Java serialization. Changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException. Serializing a record also needs
	 * the nested info objects, and whatever List implementations were stored, to be Serializable
	 * themselves.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every property is a reference type, so null is the value of anything never assigned and also
	 * what a setter stores when handed null. A primitive field would make an unset value
	 * indistinguishable from 0 or false.
	 */
	private AutosizeInfo autosize;
	private String blockType;
	private String checksumStyle;
	/**
	 * Stored by reference from setCloneChildren and from the List overload of withCloneChildren.
	 * Later changes to the caller's list therefore show through here and in equals and hashCode.
	 * Only the varargs overload builds a fresh ArrayList.
	 */
	private List<CloneChildInfo> cloneChildren;
	private List<CloneParentInfo> cloneParent;
	private CompressionInfo compression;
	private String containingAggregate;
	private Integer diskCount;
	private Boolean encrypt;
	/**
	 * BigInteger rather than Long because the declared range reaches 2^64-1 =
	 * 18446744073709551615, above Long.MAX_VALUE of 9223372036854775807. Every other property
	 * whose range ends at 2^64-1 is typed BigInteger for the same reason.
	 */
	private BigInteger expiryDate;
	private BigInteger filesPrivateUsed;
	private BigInteger filesTotal;
	private BigInteger filesUsed;
	private BigInteger filesystemSize;
	private String formattedExpiryDate;
	private String formattedSnaplockVolumeComplianceClock;
	private String hybridCacheEligibility;
	private String hybridCacheWriteCachingIneligibilityReason;
	private BigInteger inodefilePrivateCapacity;
	private BigInteger inodefilePublicCapacity;
	/**
	 * Long rather than Integer because the upper bound 2^32-1 = 4294967295 exceeds
	 * Integer.MAX_VALUE of 2147483647. logicalUsedPercent declares the same range and is typed
	 * Long the same way.
	 */
	private Long inofileVersion;
	/**
	 * The wire element is "is-checksum-enabled". The Java name drops the is- prefix, and the
	 * getter adds it back as isChecksumEnabled. Every is-* element below maps the same way, so
	 * searching for the element name does not find the field.
	 */
	private Boolean checksumEnabled;
	private Boolean inSnapmirrorJumpahead;
	private Boolean inconsistent;
	private Boolean invalid;
	private Boolean snaplock;
	private Boolean spaceEnforcementLogical;
	private Boolean spaceReportingLogical;
	private Boolean spaceSloEnabled;
	private Boolean unrecoverable;
	private Boolean wraparound;
	private String keyId;
	private Long logicalUsedPercent;
	private String mirrorStatus;
	private String name;
	private String owningVfiler;
	/**
	 * Integer comfortably covers the declared 0 to 100 range, which quotaInit and
	 * snapshotPercentReserved share. diskCount, plexCount and raidSize declare 0 to 2^31-1, which
	 * is exactly Integer.MAX_VALUE, so Integer fits them too.
	 */
	private Integer percentageUsed;
	private Integer plexCount;
	/**
	 * PlexInfo is imported from the aggr package rather than defined here. plexCount is a separate
	 * field, and nothing in this class keeps it equal to plexes.size().
	 */
	private List<PlexInfo> plexes;
	private Integer quotaInit;
	private Integer raidSize;
	private String raidStatus;
	private String remoteLocation;
	private BigInteger reserve;
	private BigInteger reserveRequired;
	private BigInteger reserveUsed;
	private BigInteger reserveUsedActual;
	private SisInfo sis;
	private BigInteger sizeAvailable;
	private BigInteger sizeExpectedAvailable;
	private BigInteger sizeLogicalAvailable;
	private BigInteger sizeLogicalUsed;
	private BigInteger sizeLogicalUsedByAfs;
	private BigInteger sizeLogicalUsedBySnapshots;
	private BigInteger sizeOverProvisioned;
	private BigInteger sizePhysicalUsed;
	private BigInteger sizeSnapshotReserveAvailable;
	private BigInteger sizeTotal;
	private BigInteger sizeUsed;
	private SnapAutodeleteInfo snapAutodelete;
	private String snaplockType;
	private BigInteger snaplockVolumeComplianceClock;
	private BigInteger snapshotBlocksReserved;
	private Integer snapshotPercentReserved;
	private String spaceReserve;
	private Boolean spaceReserveEnabled;
	private String spaceSlo;
	private String state;
	private TransitionInfo transition;
	private String type;
	private String uuid;
	private VmAlignInfo vmAlign;
	private Volume64bitUpgradeInfo volume64bitUpgrade;

	/**
	 * Like every setter here, this one only assigns. It neither copies nor validates, and passing
	 * null clears the property.
	 */
	@Element("autosize")
	@Type("autosize-info")
	@Optional
	public void setAutosize(AutosizeInfo autosize) {
		this.autosize = autosize;
	}

	/**
	 * Returns the stored reference, not a copy; null until a value has been set.
	 */
	public AutosizeInfo getAutosize() {
		return this.autosize;
	}

	/**
	 * Performs the same assignment as setAutosize but returns this, so calls chain, e.g. new
	 * VolumeInfo().withName(n).withUuid(u). It changes this instance in place rather than
	 * producing a new record.
	 */
	public VolumeInfo withAutosize(AutosizeInfo autosize) {
		this.autosize = autosize;
		return this;
	}

	@Element("block-type")
	@Type("string")
	@Internable
	public void setBlockType(String blockType) {
		this.blockType = blockType;
	}

	public String getBlockType() {
		return this.blockType;
	}

	public VolumeInfo withBlockType(String blockType) {
		this.blockType = blockType;
		return this;
	}

	@Element("checksum-style")
	@Type("string")
	@Internable
	public void setChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
	}

	public String getChecksumStyle() {
		return this.checksumStyle;
	}

	public VolumeInfo withChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
		return this;
	}

	/**
	 * The setter keeps the given List itself. null and an empty list therefore stay distinct, and
	 * EqualsBuilder treats them as unequal.
	 */
	@Element("clone-children")
	@Type("clone-child-info[]")
	@Optional
	public void setCloneChildren(List<CloneChildInfo> cloneChildren) {
		this.cloneChildren = cloneChildren;
	}

	/**
	 * Returns the stored list itself, so a caller adding to it changes this record's state and
	 * hash. When the list came from the varargs overload it is an ArrayList and accepts such
	 * additions.
	 */
	public List<CloneChildInfo> getCloneChildren() {
		return this.cloneChildren;
	}

	public VolumeInfo withCloneChildren(List<CloneChildInfo> cloneChildren) {
		this.cloneChildren = cloneChildren;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the stored list is resizable and unaffected by
	 * later writes to the array; Arrays.asList alone would be fixed-size and write-through. With
	 * no arguments it stores an empty list. An explicit null array makes Arrays.asList throw
	 * NullPointerException.
	 */
	public VolumeInfo withCloneChildren(CloneChildInfo... cloneChildren) {
		this.cloneChildren = new ArrayList<>(Arrays.asList(cloneChildren));
		return this;
	}

	@Element("clone-parent")
	@Type("clone-parent-info[]")
	@Optional
	public void setCloneParent(List<CloneParentInfo> cloneParent) {
		this.cloneParent = cloneParent;
	}

	public List<CloneParentInfo> getCloneParent() {
		return this.cloneParent;
	}

	public VolumeInfo withCloneParent(List<CloneParentInfo> cloneParent) {
		this.cloneParent = cloneParent;
		return this;
	}

	/**
	 * Same copy-into-ArrayList behaviour as the varargs withCloneChildren, including the empty
	 * list for no arguments.
	 */
	public VolumeInfo withCloneParent(CloneParentInfo... cloneParent) {
		this.cloneParent = new ArrayList<>(Arrays.asList(cloneParent));
		return this;
	}

	@Element("compression")
	@Type("compression-info")
	public void setCompression(CompressionInfo compression) {
		this.compression = compression;
	}

	public CompressionInfo getCompression() {
		return this.compression;
	}

	public VolumeInfo withCompression(CompressionInfo compression) {
		this.compression = compression;
		return this;
	}

	@Element("containing-aggregate")
	@Type("string")
	@Optional
	public void setContainingAggregate(String containingAggregate) {
		this.containingAggregate = containingAggregate;
	}

	public String getContainingAggregate() {
		return this.containingAggregate;
	}

	public VolumeInfo withContainingAggregate(String containingAggregate) {
		this.containingAggregate = containingAggregate;
		return this;
	}

	@Element("disk-count")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
	}

	public Integer getDiskCount() {
		return this.diskCount;
	}

	public VolumeInfo withDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
		return this;
	}

	@Element("encrypt")
	@Type("boolean")
	@Optional
	public void setEncrypt(Boolean encrypt) {
		this.encrypt = encrypt;
	}

	/**
	 * Returns the boxed Boolean, which is null until set. Unboxing it, e.g. if (v.isEncrypt()),
	 * throws NullPointerException in that case; Boolean.TRUE.equals(v.isEncrypt()) tests it
	 * without that risk.
	 */
	public Boolean isEncrypt() {
		return this.encrypt;
	}

	public VolumeInfo withEncrypt(Boolean encrypt) {
		this.encrypt = encrypt;
		return this;
	}

	/**
	 * expiryDate and formattedExpiryDate are independent fields. Setting one never updates the
	 * other, and equals compares both, so two records with the same numeric date but different
	 * formatted text are unequal.
	 */
	@Element("expiry-date")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setExpiryDate(BigInteger expiryDate) {
		this.expiryDate = expiryDate;
	}

	public BigInteger getExpiryDate() {
		return this.expiryDate;
	}

	public VolumeInfo withExpiryDate(BigInteger expiryDate) {
		this.expiryDate = expiryDate;
		return this;
	}

	@Element("files-private-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setFilesPrivateUsed(BigInteger filesPrivateUsed) {
		this.filesPrivateUsed = filesPrivateUsed;
	}

	public BigInteger getFilesPrivateUsed() {
		return this.filesPrivateUsed;
	}

	public VolumeInfo withFilesPrivateUsed(BigInteger filesPrivateUsed) {
		this.filesPrivateUsed = filesPrivateUsed;
		return this;
	}

	@Element("files-total")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setFilesTotal(BigInteger filesTotal) {
		this.filesTotal = filesTotal;
	}

	public BigInteger getFilesTotal() {
		return this.filesTotal;
	}

	public VolumeInfo withFilesTotal(BigInteger filesTotal) {
		this.filesTotal = filesTotal;
		return this;
	}

	/**
	 * As with the other counters, nothing keeps filesUsed at or below filesTotal or
	 * filesPrivateUsed below filesUsed. Each value is stored exactly as given.
	 */
	@Element("files-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setFilesUsed(BigInteger filesUsed) {
		this.filesUsed = filesUsed;
	}

	public BigInteger getFilesUsed() {
		return this.filesUsed;
	}

	public VolumeInfo withFilesUsed(BigInteger filesUsed) {
		this.filesUsed = filesUsed;
		return this;
	}

	@Element("filesystem-size")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setFilesystemSize(BigInteger filesystemSize) {
		this.filesystemSize = filesystemSize;
	}

	public BigInteger getFilesystemSize() {
		return this.filesystemSize;
	}

	public VolumeInfo withFilesystemSize(BigInteger filesystemSize) {
		this.filesystemSize = filesystemSize;
		return this;
	}

	@Element("formatted-expiry-date")
	@Type("string")
	@Optional
	public void setFormattedExpiryDate(String formattedExpiryDate) {
		this.formattedExpiryDate = formattedExpiryDate;
	}

	public String getFormattedExpiryDate() {
		return this.formattedExpiryDate;
	}

	public VolumeInfo withFormattedExpiryDate(String formattedExpiryDate) {
		this.formattedExpiryDate = formattedExpiryDate;
		return this;
	}

	/**
	 * Like the two expiry-date fields, the formatted and numeric compliance clocks are set
	 * separately, and this class derives neither from the other.
	 */
	@Element("formatted-snaplock-volume-compliance-clock")
	@Type("string")
	@Optional
	public void setFormattedSnaplockVolumeComplianceClock(String formattedSnaplockVolumeComplianceClock) {
		this.formattedSnaplockVolumeComplianceClock = formattedSnaplockVolumeComplianceClock;
	}

	public String getFormattedSnaplockVolumeComplianceClock() {
		return this.formattedSnaplockVolumeComplianceClock;
	}

	public VolumeInfo withFormattedSnaplockVolumeComplianceClock(String formattedSnaplockVolumeComplianceClock) {
		this.formattedSnaplockVolumeComplianceClock = formattedSnaplockVolumeComplianceClock;
		return this;
	}

	@Element("hybrid-cache-eligibility")
	@Type("string")
	public void setHybridCacheEligibility(String hybridCacheEligibility) {
		this.hybridCacheEligibility = hybridCacheEligibility;
	}

	public String getHybridCacheEligibility() {
		return this.hybridCacheEligibility;
	}

	public VolumeInfo withHybridCacheEligibility(String hybridCacheEligibility) {
		this.hybridCacheEligibility = hybridCacheEligibility;
		return this;
	}

	@Element("hybrid-cache-write-caching-ineligibility-reason")
	@Type("string")
	@Optional
	public void setHybridCacheWriteCachingIneligibilityReason(String hybridCacheWriteCachingIneligibilityReason) {
		this.hybridCacheWriteCachingIneligibilityReason = hybridCacheWriteCachingIneligibilityReason;
	}

	public String getHybridCacheWriteCachingIneligibilityReason() {
		return this.hybridCacheWriteCachingIneligibilityReason;
	}

	public VolumeInfo withHybridCacheWriteCachingIneligibilityReason(
			String hybridCacheWriteCachingIneligibilityReason) {
		this.hybridCacheWriteCachingIneligibilityReason = hybridCacheWriteCachingIneligibilityReason;
		return this;
	}

	@Element("inodefile-private-capacity")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
	}

	public BigInteger getInodefilePrivateCapacity() {
		return this.inodefilePrivateCapacity;
	}

	public VolumeInfo withInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
		return this;
	}

	@Element("inodefile-public-capacity")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
		this.inodefilePublicCapacity = inodefilePublicCapacity;
	}

	public BigInteger getInodefilePublicCapacity() {
		return this.inodefilePublicCapacity;
	}

	public VolumeInfo withInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
		this.inodefilePublicCapacity = inodefilePublicCapacity;
		return this;
	}

	/**
	 * A Long of 2^32-1 = 4294967295 fits, but the setter would equally store 4294967296 or -1,
	 * since the range is not enforced here.
	 */
	@Element("inofile-version")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setInofileVersion(Long inofileVersion) {
		this.inofileVersion = inofileVersion;
	}

	public Long getInofileVersion() {
		return this.inofileVersion;
	}

	public VolumeInfo withInofileVersion(Long inofileVersion) {
		this.inofileVersion = inofileVersion;
		return this;
	}

	@Element("is-checksum-enabled")
	@Type("boolean")
	public void setChecksumEnabled(Boolean checksumEnabled) {
		this.checksumEnabled = checksumEnabled;
	}

	/**
	 * Because the return type is Boolean rather than boolean, java.beans.Introspector does not
	 * treat an is-prefixed method like this as a property read method. Bean tools relying on it
	 * see no getter for these Boolean fields.
	 */
	public Boolean isChecksumEnabled() {
		return this.checksumEnabled;
	}

	public VolumeInfo withChecksumEnabled(Boolean checksumEnabled) {
		this.checksumEnabled = checksumEnabled;
		return this;
	}

	@Element("is-in-snapmirror-jumpahead")
	@Type("boolean")
	@Optional
	public void setInSnapmirrorJumpahead(Boolean inSnapmirrorJumpahead) {
		this.inSnapmirrorJumpahead = inSnapmirrorJumpahead;
	}

	public Boolean isInSnapmirrorJumpahead() {
		return this.inSnapmirrorJumpahead;
	}

	public VolumeInfo withInSnapmirrorJumpahead(Boolean inSnapmirrorJumpahead) {
		this.inSnapmirrorJumpahead = inSnapmirrorJumpahead;
		return this;
	}

	@Element("is-inconsistent")
	@Type("boolean")
	public void setInconsistent(Boolean inconsistent) {
		this.inconsistent = inconsistent;
	}

	public Boolean isInconsistent() {
		return this.inconsistent;
	}

	public VolumeInfo withInconsistent(Boolean inconsistent) {
		this.inconsistent = inconsistent;
		return this;
	}

	@Element("is-invalid")
	@Type("boolean")
	@Optional
	public void setInvalid(Boolean invalid) {
		this.invalid = invalid;
	}

	public Boolean isInvalid() {
		return this.invalid;
	}

	public VolumeInfo withInvalid(Boolean invalid) {
		this.invalid = invalid;
		return this;
	}

	@Element("is-snaplock")
	@Type("boolean")
	public void setSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
	}

	public Boolean isSnaplock() {
		return this.snaplock;
	}

	public VolumeInfo withSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
		return this;
	}

	@Element("is-space-enforcement-logical")
	@Type("boolean")
	@Optional
	public void setSpaceEnforcementLogical(Boolean spaceEnforcementLogical) {
		this.spaceEnforcementLogical = spaceEnforcementLogical;
	}

	public Boolean isSpaceEnforcementLogical() {
		return this.spaceEnforcementLogical;
	}

	public VolumeInfo withSpaceEnforcementLogical(Boolean spaceEnforcementLogical) {
		this.spaceEnforcementLogical = spaceEnforcementLogical;
		return this;
	}

	@Element("is-space-reporting-logical")
	@Type("boolean")
	@Optional
	public void setSpaceReportingLogical(Boolean spaceReportingLogical) {
		this.spaceReportingLogical = spaceReportingLogical;
	}

	public Boolean isSpaceReportingLogical() {
		return this.spaceReportingLogical;
	}

	public VolumeInfo withSpaceReportingLogical(Boolean spaceReportingLogical) {
		this.spaceReportingLogical = spaceReportingLogical;
		return this;
	}

	@Element("is-space-slo-enabled")
	@Type("boolean")
	@Optional
	public void setSpaceSloEnabled(Boolean spaceSloEnabled) {
		this.spaceSloEnabled = spaceSloEnabled;
	}

	public Boolean isSpaceSloEnabled() {
		return this.spaceSloEnabled;
	}

	public VolumeInfo withSpaceSloEnabled(Boolean spaceSloEnabled) {
		this.spaceSloEnabled = spaceSloEnabled;
		return this;
	}

	@Element("is-unrecoverable")
	@Type("boolean")
	@Optional
	public void setUnrecoverable(Boolean unrecoverable) {
		this.unrecoverable = unrecoverable;
	}

	public Boolean isUnrecoverable() {
		return this.unrecoverable;
	}

	public VolumeInfo withUnrecoverable(Boolean unrecoverable) {
		this.unrecoverable = unrecoverable;
		return this;
	}

	@Element("is-wraparound")
	@Type("boolean")
	@Optional
	public void setWraparound(Boolean wraparound) {
		this.wraparound = wraparound;
	}

	public Boolean isWraparound() {
		return this.wraparound;
	}

	public VolumeInfo withWraparound(Boolean wraparound) {
		this.wraparound = wraparound;
		return this;
	}

	@Element("key-id")
	@Type("string")
	@Optional
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public String getKeyId() {
		return this.keyId;
	}

	public VolumeInfo withKeyId(String keyId) {
		this.keyId = keyId;
		return this;
	}

	/**
	 * Although named a percentage, its declared range is 0 to 2^32-1 rather than the 0 to 100 on
	 * percentageUsed, which is why the field is a Long.
	 */
	@Element("logical-used-percent")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setLogicalUsedPercent(Long logicalUsedPercent) {
		this.logicalUsedPercent = logicalUsedPercent;
	}

	public Long getLogicalUsedPercent() {
		return this.logicalUsedPercent;
	}

	public VolumeInfo withLogicalUsedPercent(Long logicalUsedPercent) {
		this.logicalUsedPercent = logicalUsedPercent;
		return this;
	}

	@Element("mirror-status")
	@Type("string")
	@Internable
	public void setMirrorStatus(String mirrorStatus) {
		this.mirrorStatus = mirrorStatus;
	}

	public String getMirrorStatus() {
		return this.mirrorStatus;
	}

	public VolumeInfo withMirrorStatus(String mirrorStatus) {
		this.mirrorStatus = mirrorStatus;
		return this;
	}

	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public VolumeInfo withName(String name) {
		this.name = name;
		return this;
	}

	@Element("owning-vfiler")
	@Type("string")
	@Optional
	public void setOwningVfiler(String owningVfiler) {
		this.owningVfiler = owningVfiler;
	}

	public String getOwningVfiler() {
		return this.owningVfiler;
	}

	public VolumeInfo withOwningVfiler(String owningVfiler) {
		this.owningVfiler = owningVfiler;
		return this;
	}

	@Element("percentage-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setPercentageUsed(Integer percentageUsed) {
		this.percentageUsed = percentageUsed;
	}

	public Integer getPercentageUsed() {
		return this.percentageUsed;
	}

	public VolumeInfo withPercentageUsed(Integer percentageUsed) {
		this.percentageUsed = percentageUsed;
		return this;
	}

	/**
	 * Independent of the plexes list. Setting plexes through either overload leaves this count
	 * untouched, and equals compares both.
	 */
	@Element("plex-count")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setPlexCount(Integer plexCount) {
		this.plexCount = plexCount;
	}

	public Integer getPlexCount() {
		return this.plexCount;
	}

	public VolumeInfo withPlexCount(Integer plexCount) {
		this.plexCount = plexCount;
		return this;
	}

	@Element("plexes")
	@Type("plex-info[]")
	public void setPlexes(List<PlexInfo> plexes) {
		this.plexes = plexes;
	}

	/**
	 * Returns the stored list itself; callers modifying it modify this record.
	 */
	public List<PlexInfo> getPlexes() {
		return this.plexes;
	}

	public VolumeInfo withPlexes(List<PlexInfo> plexes) {
		this.plexes = plexes;
		return this;
	}

	/**
	 * Builds a fresh ArrayList from the arguments, as the other varargs with-methods do.
	 * withPlexes(p1, p2) stores a two-element list detached from the argument array.
	 */
	public VolumeInfo withPlexes(PlexInfo... plexes) {
		this.plexes = new ArrayList<>(Arrays.asList(plexes));
		return this;
	}

	@Element("quota-init")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setQuotaInit(Integer quotaInit) {
		this.quotaInit = quotaInit;
	}

	public Integer getQuotaInit() {
		return this.quotaInit;
	}

	public VolumeInfo withQuotaInit(Integer quotaInit) {
		this.quotaInit = quotaInit;
		return this;
	}

	@Element("raid-size")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setRaidSize(Integer raidSize) {
		this.raidSize = raidSize;
	}

	public Integer getRaidSize() {
		return this.raidSize;
	}

	public VolumeInfo withRaidSize(Integer raidSize) {
		this.raidSize = raidSize;
		return this;
	}

	@Element("raid-status")
	@Type("string")
	@Internable
	public void setRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
	}

	public String getRaidStatus() {
		return this.raidStatus;
	}

	public VolumeInfo withRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
		return this;
	}

	@Element("remote-location")
	@Type("string")
	@Optional
	public void setRemoteLocation(String remoteLocation) {
		this.remoteLocation = remoteLocation;
	}

	public String getRemoteLocation() {
		return this.remoteLocation;
	}

	public VolumeInfo withRemoteLocation(String remoteLocation) {
		this.remoteLocation = remoteLocation;
		return this;
	}

	/**
	 * The four reserve fields are stored independently; none is computed from another.
	 * reserveUsed, for instance, is never checked against reserve.
	 */
	@Element("reserve")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setReserve(BigInteger reserve) {
		this.reserve = reserve;
	}

	public BigInteger getReserve() {
		return this.reserve;
	}

	public VolumeInfo withReserve(BigInteger reserve) {
		this.reserve = reserve;
		return this;
	}

	@Element("reserve-required")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setReserveRequired(BigInteger reserveRequired) {
		this.reserveRequired = reserveRequired;
	}

	public BigInteger getReserveRequired() {
		return this.reserveRequired;
	}

	public VolumeInfo withReserveRequired(BigInteger reserveRequired) {
		this.reserveRequired = reserveRequired;
		return this;
	}

	@Element("reserve-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setReserveUsed(BigInteger reserveUsed) {
		this.reserveUsed = reserveUsed;
	}

	public BigInteger getReserveUsed() {
		return this.reserveUsed;
	}

	public VolumeInfo withReserveUsed(BigInteger reserveUsed) {
		this.reserveUsed = reserveUsed;
		return this;
	}

	@Element("reserve-used-actual")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setReserveUsedActual(BigInteger reserveUsedActual) {
		this.reserveUsedActual = reserveUsedActual;
	}

	public BigInteger getReserveUsedActual() {
		return this.reserveUsedActual;
	}

	public VolumeInfo withReserveUsedActual(BigInteger reserveUsedActual) {
		this.reserveUsedActual = reserveUsedActual;
		return this;
	}

	@Element("sis")
	@Type("sis-info")
	@Optional
	public void setSis(SisInfo sis) {
		this.sis = sis;
	}

	public SisInfo getSis() {
		return this.sis;
	}

	public VolumeInfo withSis(SisInfo sis) {
		this.sis = sis;
		return this;
	}

	/**
	 * No size field is derived. sizeTotal, sizeUsed and sizeAvailable are each stored as given, so
	 * with sizeTotal 100, sizeUsed 70 and sizeAvailable 50, the sum of 120 passes through
	 * unchanged.
	 */
	@Element("size-available")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeAvailable(BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
	}

	public BigInteger getSizeAvailable() {
		return this.sizeAvailable;
	}

	public VolumeInfo withSizeAvailable(BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
		return this;
	}

	@Element("size-expected-available")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeExpectedAvailable(BigInteger sizeExpectedAvailable) {
		this.sizeExpectedAvailable = sizeExpectedAvailable;
	}

	public BigInteger getSizeExpectedAvailable() {
		return this.sizeExpectedAvailable;
	}

	public VolumeInfo withSizeExpectedAvailable(BigInteger sizeExpectedAvailable) {
		this.sizeExpectedAvailable = sizeExpectedAvailable;
		return this;
	}

	@Element("size-logical-available")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeLogicalAvailable(BigInteger sizeLogicalAvailable) {
		this.sizeLogicalAvailable = sizeLogicalAvailable;
	}

	public BigInteger getSizeLogicalAvailable() {
		return this.sizeLogicalAvailable;
	}

	public VolumeInfo withSizeLogicalAvailable(BigInteger sizeLogicalAvailable) {
		this.sizeLogicalAvailable = sizeLogicalAvailable;
		return this;
	}

	@Element("size-logical-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeLogicalUsed(BigInteger sizeLogicalUsed) {
		this.sizeLogicalUsed = sizeLogicalUsed;
	}

	public BigInteger getSizeLogicalUsed() {
		return this.sizeLogicalUsed;
	}

	public VolumeInfo withSizeLogicalUsed(BigInteger sizeLogicalUsed) {
		this.sizeLogicalUsed = sizeLogicalUsed;
		return this;
	}

	@Element("size-logical-used-by-afs")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeLogicalUsedByAfs(BigInteger sizeLogicalUsedByAfs) {
		this.sizeLogicalUsedByAfs = sizeLogicalUsedByAfs;
	}

	public BigInteger getSizeLogicalUsedByAfs() {
		return this.sizeLogicalUsedByAfs;
	}

	public VolumeInfo withSizeLogicalUsedByAfs(BigInteger sizeLogicalUsedByAfs) {
		this.sizeLogicalUsedByAfs = sizeLogicalUsedByAfs;
		return this;
	}

	@Element("size-logical-used-by-snapshots")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeLogicalUsedBySnapshots(BigInteger sizeLogicalUsedBySnapshots) {
		this.sizeLogicalUsedBySnapshots = sizeLogicalUsedBySnapshots;
	}

	public BigInteger getSizeLogicalUsedBySnapshots() {
		return this.sizeLogicalUsedBySnapshots;
	}

	public VolumeInfo withSizeLogicalUsedBySnapshots(BigInteger sizeLogicalUsedBySnapshots) {
		this.sizeLogicalUsedBySnapshots = sizeLogicalUsedBySnapshots;
		return this;
	}

	@Element("size-over-provisioned")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeOverProvisioned(BigInteger sizeOverProvisioned) {
		this.sizeOverProvisioned = sizeOverProvisioned;
	}

	public BigInteger getSizeOverProvisioned() {
		return this.sizeOverProvisioned;
	}

	public VolumeInfo withSizeOverProvisioned(BigInteger sizeOverProvisioned) {
		this.sizeOverProvisioned = sizeOverProvisioned;
		return this;
	}

	@Element("size-physical-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizePhysicalUsed(BigInteger sizePhysicalUsed) {
		this.sizePhysicalUsed = sizePhysicalUsed;
	}

	public BigInteger getSizePhysicalUsed() {
		return this.sizePhysicalUsed;
	}

	public VolumeInfo withSizePhysicalUsed(BigInteger sizePhysicalUsed) {
		this.sizePhysicalUsed = sizePhysicalUsed;
		return this;
	}

	@Element("size-snapshot-reserve-available")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeSnapshotReserveAvailable(BigInteger sizeSnapshotReserveAvailable) {
		this.sizeSnapshotReserveAvailable = sizeSnapshotReserveAvailable;
	}

	public BigInteger getSizeSnapshotReserveAvailable() {
		return this.sizeSnapshotReserveAvailable;
	}

	public VolumeInfo withSizeSnapshotReserveAvailable(BigInteger sizeSnapshotReserveAvailable) {
		this.sizeSnapshotReserveAvailable = sizeSnapshotReserveAvailable;
		return this;
	}

	@Element("size-total")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeTotal(BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
	}

	public BigInteger getSizeTotal() {
		return this.sizeTotal;
	}

	public VolumeInfo withSizeTotal(BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
		return this;
	}

	@Element("size-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeUsed(BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
	}

	public BigInteger getSizeUsed() {
		return this.sizeUsed;
	}

	public VolumeInfo withSizeUsed(BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
		return this;
	}

	/**
	 * Nested record, optional like autosize. Its own equals decides whether two VolumeInfo
	 * instances match on this property.
	 */
	@Element("snap-autodelete")
	@Type("snap-autodelete-info")
	@Optional
	public void setSnapAutodelete(SnapAutodeleteInfo snapAutodelete) {
		this.snapAutodelete = snapAutodelete;
	}

	public SnapAutodeleteInfo getSnapAutodelete() {
		return this.snapAutodelete;
	}

	public VolumeInfo withSnapAutodelete(SnapAutodeleteInfo snapAutodelete) {
		this.snapAutodelete = snapAutodelete;
		return this;
	}

	@Element("snaplock-type")
	@Type("string")
	@Optional
	@Internable
	public void setSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
	}

	public String getSnaplockType() {
		return this.snaplockType;
	}

	public VolumeInfo withSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
		return this;
	}

	/**
	 * BigInteger for the 2^64-1 bound, kept separate from formattedSnaplockVolumeComplianceClock.
	 */
	@Element("snaplock-volume-compliance-clock")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSnaplockVolumeComplianceClock(BigInteger snaplockVolumeComplianceClock) {
		this.snaplockVolumeComplianceClock = snaplockVolumeComplianceClock;
	}

	public BigInteger getSnaplockVolumeComplianceClock() {
		return this.snaplockVolumeComplianceClock;
	}

	public VolumeInfo withSnaplockVolumeComplianceClock(BigInteger snaplockVolumeComplianceClock) {
		this.snaplockVolumeComplianceClock = snaplockVolumeComplianceClock;
		return this;
	}

	@Element("snapshot-blocks-reserved")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSnapshotBlocksReserved(BigInteger snapshotBlocksReserved) {
		this.snapshotBlocksReserved = snapshotBlocksReserved;
	}

	public BigInteger getSnapshotBlocksReserved() {
		return this.snapshotBlocksReserved;
	}

	public VolumeInfo withSnapshotBlocksReserved(BigInteger snapshotBlocksReserved) {
		this.snapshotBlocksReserved = snapshotBlocksReserved;
		return this;
	}

	/**
	 * A percentage bounded 0 to 100, independent of snapshotBlocksReserved. Neither is recomputed
	 * when the other is set.
	 */
	@Element("snapshot-percent-reserved")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setSnapshotPercentReserved(Integer snapshotPercentReserved) {
		this.snapshotPercentReserved = snapshotPercentReserved;
	}

	public Integer getSnapshotPercentReserved() {
		return this.snapshotPercentReserved;
	}

	public VolumeInfo withSnapshotPercentReserved(Integer snapshotPercentReserved) {
		this.snapshotPercentReserved = snapshotPercentReserved;
		return this;
	}

	@Element("space-reserve")
	@Type("string")
	@Optional
	@Internable
	public void setSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
	}

	public String getSpaceReserve() {
		return this.spaceReserve;
	}

	public VolumeInfo withSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
		return this;
	}

	/**
	 * The string spaceReserve and this Boolean are independent. Setting one does not update the
	 * other, and both take part in equals.
	 */
	@Element("space-reserve-enabled")
	@Type("boolean")
	@Optional
	public void setSpaceReserveEnabled(Boolean spaceReserveEnabled) {
		this.spaceReserveEnabled = spaceReserveEnabled;
	}

	public Boolean isSpaceReserveEnabled() {
		return this.spaceReserveEnabled;
	}

	public VolumeInfo withSpaceReserveEnabled(Boolean spaceReserveEnabled) {
		this.spaceReserveEnabled = spaceReserveEnabled;
		return this;
	}

	@Element("space-slo")
	@Type("string")
	@Optional
	@Internable
	public void setSpaceSlo(String spaceSlo) {
		this.spaceSlo = spaceSlo;
	}

	public String getSpaceSlo() {
		return this.spaceSlo;
	}

	public VolumeInfo withSpaceSlo(String spaceSlo) {
		this.spaceSlo = spaceSlo;
		return this;
	}

	@Element("state")
	@Type("string")
	@Internable
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public VolumeInfo withState(String state) {
		this.state = state;
		return this;
	}

	@Element("transition")
	@Type("transition-info")
	@Optional
	public void setTransition(TransitionInfo transition) {
		this.transition = transition;
	}

	public TransitionInfo getTransition() {
		return this.transition;
	}

	public VolumeInfo withTransition(TransitionInfo transition) {
		this.transition = transition;
		return this;
	}

	@Element("type")
	@Type("string")
	@Internable
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public VolumeInfo withType(String type) {
		this.type = type;
		return this;
	}

	@Element("uuid")
	@Type("string")
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return this.uuid;
	}

	public VolumeInfo withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	@Element("vm-align")
	@Type("vm-align-info")
	@Optional
	public void setVmAlign(VmAlignInfo vmAlign) {
		this.vmAlign = vmAlign;
	}

	public VmAlignInfo getVmAlign() {
		return this.vmAlign;
	}

	public VolumeInfo withVmAlign(VmAlignInfo vmAlign) {
		this.vmAlign = vmAlign;
		return this;
	}

	/**
	 * Last property in declaration order, and also the last one appended in equals and hashCode. A
	 * new field added here needs a matching append in both methods.
	 */
	@Element("volume-64bit-upgrade")
	@Type("volume-64bit-upgrade-info")
	@Optional
	public void setVolume64bitUpgrade(Volume64bitUpgradeInfo volume64bitUpgrade) {
		this.volume64bitUpgrade = volume64bitUpgrade;
	}

	public Volume64bitUpgradeInfo getVolume64bitUpgrade() {
		return this.volume64bitUpgrade;
	}

	public VolumeInfo withVolume64bitUpgrade(Volume64bitUpgradeInfo volume64bitUpgrade) {
		this.volume64bitUpgrade = volume64bitUpgrade;
		return this;
	}

	/**
	 * The identity check returns true at once. instanceof then rejects null and unrelated classes
	 * but accepts subclasses, comparing only the fields declared in this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeInfo)) {
			return false;
		}
		final VolumeInfo that = (VolumeInfo) obj;
		// EqualsBuilder compares each pair with equals: two nulls count as equal and null against
		// a value as unequal. Lists use List.equals, so order matters: plexes [a, b] differs from
		// [b, a]. BigInteger compares by value, so BigInteger.valueOf(5) equals new
		// BigInteger("5").
		final EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.autosize, that.autosize).append(this.blockType, that.blockType)
				.append(this.checksumStyle, that.checksumStyle).append(this.cloneChildren, that.cloneChildren)
				.append(this.cloneParent, that.cloneParent).append(this.compression, that.compression)
				.append(this.containingAggregate, that.containingAggregate).append(this.diskCount, that.diskCount)
				.append(this.encrypt, that.encrypt).append(this.expiryDate, that.expiryDate)
				.append(this.filesPrivateUsed, that.filesPrivateUsed).append(this.filesTotal, that.filesTotal)
				.append(this.filesUsed, that.filesUsed).append(this.filesystemSize, that.filesystemSize)
				.append(this.formattedExpiryDate, that.formattedExpiryDate)
				.append(this.formattedSnaplockVolumeComplianceClock, that.formattedSnaplockVolumeComplianceClock)
				.append(this.hybridCacheEligibility, that.hybridCacheEligibility)
				.append(this.hybridCacheWriteCachingIneligibilityReason,
						that.hybridCacheWriteCachingIneligibilityReason)
				.append(this.inodefilePrivateCapacity, that.inodefilePrivateCapacity)
				.append(this.inodefilePublicCapacity, that.inodefilePublicCapacity)
				.append(this.inofileVersion, that.inofileVersion)
				.append(this.checksumEnabled, that.checksumEnabled)
				.append(this.inSnapmirrorJumpahead, that.inSnapmirrorJumpahead)
				.append(this.inconsistent, that.inconsistent).append(this.invalid, that.invalid)
				.append(this.snaplock, that.snaplock).append(this.spaceEnforcementLogical, that.spaceEnforcementLogical)
				.append(this.spaceReportingLogical, that.spaceReportingLogical)
				.append(this.spaceSloEnabled, that.spaceSloEnabled)
				.append(this.unrecoverable, that.unrecoverable)
				.append(this.wraparound, that.wraparound)
				.append(this.keyId, that.keyId)
				.append(this.logicalUsedPercent, that.logicalUsedPercent)
				.append(this.mirrorStatus, that.mirrorStatus).append(this.name, that.name)
				.append(this.owningVfiler, that.owningVfiler).append(this.percentageUsed, that.percentageUsed)
				.append(this.plexCount, that.plexCount).append(this.plexes, that.plexes)
				.append(this.quotaInit, that.quotaInit).append(this.raidSize, that.raidSize)
				.append(this.raidStatus, that.raidStatus).append(this.remoteLocation, that.remoteLocation)
				.append(this.reserve, that.reserve).append(this.reserveRequired, that.reserveRequired)
				.append(this.reserveUsed, that.reserveUsed).append(this.reserveUsedActual, that.reserveUsedActual)
				.append(this.sis, that.sis).append(this.sizeAvailable, that.sizeAvailable)
				.append(this.sizeExpectedAvailable, that.sizeExpectedAvailable)
				.append(this.sizeLogicalAvailable, that.sizeLogicalAvailable)
				.append(this.sizeLogicalUsed, that.sizeLogicalUsed)
				.append(this.sizeLogicalUsedByAfs, that.sizeLogicalUsedByAfs)
				.append(this.sizeLogicalUsedBySnapshots, that.sizeLogicalUsedBySnapshots)
				.append(this.sizeOverProvisioned, that.sizeOverProvisioned)
				.append(this.sizePhysicalUsed, that.sizePhysicalUsed)
				.append(this.sizeSnapshotReserveAvailable, that.sizeSnapshotReserveAvailable)
				.append(this.sizeTotal, that.sizeTotal).append(this.sizeUsed, that.sizeUsed)
				.append(this.snapAutodelete, that.snapAutodelete).append(this.snaplockType, that.snaplockType)
				.append(this.snaplockVolumeComplianceClock, that.snaplockVolumeComplianceClock)
				.append(this.snapshotBlocksReserved, that.snapshotBlocksReserved)
				.append(this.snapshotPercentReserved, that.snapshotPercentReserved)
				.append(this.spaceReserve, that.spaceReserve)
				.append(this.spaceReserveEnabled, that.spaceReserveEnabled).append(this.spaceSlo, that.spaceSlo)
				.append(this.state, that.state).append(this.transition, that.transition)
				.append(this.type, that.type).append(this.uuid, that.uuid).append(this.vmAlign, that.vmAlign)
				.append(this.volume64bitUpgrade, that.volume64bitUpgrade);
		// isEquals is false once any appended pair differed. Each append after the first mismatch
		// returns immediately without comparing.
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// The no-argument builder starts from 17 and, for each field, multiplies by 37 and adds
		// that field's hashCode, or 0 for null. For two fields a then b the result is (17 * 37 +
		// a.hashCode()) * 37 + b.hashCode(), so the append order shapes the value. The field set
		// must stay the same as in equals, or equal records could hash differently.
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.autosize).append(this.blockType).append(this.checksumStyle).append(this.cloneChildren)
				.append(this.cloneParent).append(this.compression).append(this.containingAggregate)
				.append(this.diskCount).append(this.encrypt).append(this.expiryDate).append(this.filesPrivateUsed)
				.append(this.filesTotal).append(this.filesUsed).append(this.filesystemSize)
				.append(this.formattedExpiryDate).append(this.formattedSnaplockVolumeComplianceClock)
				.append(this.hybridCacheEligibility).append(this.hybridCacheWriteCachingIneligibilityReason)
				.append(this.inodefilePrivateCapacity).append(this.inodefilePublicCapacity).append(this.inofileVersion)
				.append(this.checksumEnabled).append(this.inSnapmirrorJumpahead).append(this.inconsistent)
				.append(this.invalid).append(this.snaplock).append(this.spaceEnforcementLogical)
				.append(this.spaceReportingLogical).append(this.spaceSloEnabled).append(this.unrecoverable)
				.append(this.wraparound)
				.append(this.keyId)
				.append(this.logicalUsedPercent)
				.append(this.mirrorStatus).append(this.name).append(this.owningVfiler).append(this.percentageUsed)
				.append(this.plexCount).append(this.plexes).append(this.quotaInit).append(this.raidSize)
				.append(this.raidStatus).append(this.remoteLocation).append(this.reserve).append(this.reserveRequired)
				.append(this.reserveUsed).append(this.reserveUsedActual).append(this.sis).append(this.sizeAvailable)
				.append(this.sizeExpectedAvailable).append(this.sizeLogicalAvailable).append(this.sizeLogicalUsed)
				.append(this.sizeLogicalUsedByAfs).append(this.sizeLogicalUsedBySnapshots)
				.append(this.sizeOverProvisioned).append(this.sizePhysicalUsed)
				.append(this.sizeSnapshotReserveAvailable).append(this.sizeTotal).append(this.sizeUsed)
				.append(this.snapAutodelete).append(this.snaplockType).append(this.snaplockVolumeComplianceClock)
				.append(this.snapshotBlocksReserved).append(this.snapshotPercentReserved).append(this.spaceReserve)
				.append(this.spaceReserveEnabled).append(this.spaceSlo).append(this.state).append(this.transition)
				.append(this.type).append(this.uuid).append(this.vmAlign).append(this.volume64bitUpgrade);
		// The hash comes from mutable fields. A record placed in a HashSet or used as a HashMap
		// key, then changed through any setter or with-method, is no longer found under its new
		// hash.
		return builder.toHashCode();
	}
}
