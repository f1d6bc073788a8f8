/*
 * Holds one volume record as a mutable bean whose properties all start out null. Each property has
 * a setter carrying element-name, wire-type and marker annotations, a plain getter, and a
 * with-method that assigns the same field and returns this so calls can be chained. Setters,
 * getters and with-methods only store or return the reference they are given; they never validate,
 * convert or derive one value from another. The list properties also have varargs with-methods
 * that copy the arguments into a new list. equals and hashCode walk the same field list in the
 * same order, so two instances are equal exactly when every field is equal or both are null.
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

/**
 * The type-level tag names the record as a whole, while each property's element name sits on its
 * setter. No constructor is declared, so the implicit no-arg constructor leaves every field null
 * until a setter or with-method runs.
 */
@Typedef("volume-info")
public class VolumeInfo implements Serializable
{
	/**
	 * The UID is fixed at 1, so serialized instances stay readable after fields are added or
	 * removed, and fields missing from the stream come back null. Serialization succeeds only if
	 * every non-null field value is itself Serializable, including the nested info objects and the
	 * elements of each list.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field uses a reference type, including Integer, Boolean and BigInteger, so null can
	 * stand for a value that was never set; a primitive would turn that into 0 or false.
	 */
	private AutosizeInfo autosize;
	private String blockType;
	private String checksumStyle;
	/**
	 * The clone lists and the plex list hold whatever list was last assigned; with the List
	 * overloads that is the caller's own object, so later changes the caller makes to that list
	 * show up here and in equals and hashCode.
	 */
	private List<CloneChildInfo> cloneChildren;
	private List<CloneParentInfo> cloneParent;
	private CompressionInfo compression;
	private String containingAggregate;
	/**
	 * The count-like Integer fields are declared with an upper bound of 2^31-1, which is exactly
	 * Integer.MAX_VALUE, so every value in range fits in a Java int.
	 */
	private Integer diskCount;
	/**
	 * BigInteger is used because the declared range 0..2^64-1 does not fit a signed long: 2^64-1
	 * is 18446744073709551615, while Long.MAX_VALUE is 9223372036854775807, about half of that.
	 */
	private BigInteger expiryDate;
	private BigInteger filesPrivateUsed;
	private BigInteger filesTotal;
	private BigInteger filesUsed;
	private BigInteger filesystemSize;
	/**
	 * The formatted fields are stored separately from their numeric counterparts; setting
	 * expiryDate does not update formattedExpiryDate, and the reverse is also true, so the two can
	 * disagree if only one is set.
	 */
	private String formattedExpiryDate;
	private String formattedSnaplockVolumeComplianceClock;
	private String hybridCacheEligibility;
	private String hybridCacheWriteCachingIneligibilityReason;
	private BigInteger inodefilePrivateCapacity;
	private BigInteger inodefilePublicCapacity;
	/**
	 * Boolean fields have three states: TRUE, FALSE and null. The three are distinct in equals, so
	 * an unset flag does not match an explicit false.
	 */
	private Boolean checksumEnabled;
	private Boolean inSnapmirrorJumpahead;
	private Boolean inconsistent;
	private Boolean invalid;
	private Boolean snaplock;
	private Boolean unrecoverable;
	private Boolean wraparound;
	private String mirrorStatus;
	private String name;
	private String owningVfiler;
	/**
	 * Declared elsewhere with a 0..100 range; it is not computed from sizeUsed and sizeTotal, so
	 * the three values are only as consistent as whoever sets them.
	 */
	private Integer percentageUsed;
	/**
	 * plexCount and plexes are independent fields. Assigning a list of two plexes leaves plexCount
	 * at whatever it held before, null on a fresh instance.
	 */
	private Integer plexCount;
	private List<PlexInfo> plexes;
	private Integer quotaInit;
	private Integer raidSize;
	private String raidStatus;
	private String remoteLocation;
	/**
	 * The reserve and size fields are plain stored numbers; nothing here sums or compares them, so
	 * a caller that needs sizeUsed + sizeAvailable to equal sizeTotal must check it itself.
	 */
	private BigInteger reserve;
	private BigInteger reserveRequired;
	private BigInteger reserveUsed;
	private BigInteger reserveUsedActual;
	private SisInfo sis;
	private BigInteger sizeAvailable;
	private BigInteger sizeTotal;
	private BigInteger sizeUsed;
	private SnapAutodeleteInfo snapAutodelete;
	private String snaplockType;
	private BigInteger snaplockVolumeComplianceClock;
	private BigInteger snapshotBlocksReserved;
	private Integer snapshotPercentReserved;
	private String spaceReserve;
	private Boolean spaceReserveEnabled;
	private String state;
	private TransitionInfo transition;
	private String type;
	private String uuid;
	private VmAlignInfo vmAlign;
	private Volume64bitUpgradeInfo volume64bitUpgrade;

	/**
	 * The mapping to the element name lives only in these setter annotations. The getters carry
	 * none, so renaming a Java property needs no annotation change, but changing the element
	 * string changes which element the setter is tagged for.
	 */
	@Element("autosize")
	@Type("autosize-info")
	@Optional
	public void setAutosize(AutosizeInfo autosize)
	{
		this.autosize = autosize;
	}

	public AutosizeInfo getAutosize()
	{
		return autosize;
	}

	/**
	 * Performs the same assignment as the setter but returns this, so construction can be chained,
	 * for example new VolumeInfo().withName(n).withState(s), and each step sees the fields set by
	 * the steps before it.
	 */
	public VolumeInfo withAutosize(AutosizeInfo autosize)
	{
		this.autosize = autosize;
		return this;
	}

	@Element("block-type")
	@Type("string")
	@Internable
	public void setBlockType(String blockType)
	{
		this.blockType = blockType;
	}

	public String getBlockType()
	{
		return blockType;
	}

	public VolumeInfo withBlockType(String blockType)
	{
		this.blockType = blockType;
		return this;
	}

	@Element("checksum-style")
	@Type("string")
	@Internable
	public void setChecksumStyle(String checksumStyle)
	{
		this.checksumStyle = checksumStyle;
	}

	public String getChecksumStyle()
	{
		return checksumStyle;
	}

	public VolumeInfo withChecksumStyle(String checksumStyle)
	{
		this.checksumStyle = checksumStyle;
		return this;
	}

	/**
	 * Stores the given list reference without copying, so null, an empty list and a populated list
	 * are all kept exactly as passed, and an unmodifiable list stays unmodifiable.
	 */
	@Element("clone-children")
	@Type("clone-child-info[]")
	@Optional
	public void setCloneChildren(List<CloneChildInfo> cloneChildren)
	{
		this.cloneChildren = cloneChildren;
	}

	public List<CloneChildInfo> getCloneChildren()
	{
		return cloneChildren;
	}

	/**
	 * Unlike the varargs overload below, this keeps the caller's list object itself rather than a
	 * copy.
	 */
	public VolumeInfo withCloneChildren(List<CloneChildInfo> cloneChildren)
	{
		this.cloneChildren = cloneChildren;
		return this;
	}

	/**
	 * Copies the arguments into a fresh ArrayList, so the stored list can grow and no longer
	 * shares storage with the argument array. Calling it with no arguments stores an empty list,
	 * not null, and an empty list is not equal to null in equals. Passing two children stores a
	 * list of size two in argument order.
	 */
	public VolumeInfo withCloneChildren(CloneChildInfo... cloneChildren)
	{
		this.cloneChildren = new ArrayList<CloneChildInfo>(Arrays.asList(cloneChildren));
		return this;
	}

	@Element("clone-parent")
	@Type("clone-parent-info[]")
	@Optional
	public void setCloneParent(List<CloneParentInfo> cloneParent)
	{
		this.cloneParent = cloneParent;
	}

	public List<CloneParentInfo> getCloneParent()
	{
		return cloneParent;
	}

	public VolumeInfo withCloneParent(List<CloneParentInfo> cloneParent)
	{
		this.cloneParent = cloneParent;
		return this;
	}

	/**
	 * Same copying rule as the clone-children varargs overload: a new ArrayList built from the
	 * arguments, in the order they were passed.
	 */
	public VolumeInfo withCloneParent(CloneParentInfo... cloneParent)
	{
		this.cloneParent = new ArrayList<CloneParentInfo>(Arrays.asList(cloneParent));
		return this;
	}

	@Element("compression")
	@Type("compression-info")
	public void setCompression(CompressionInfo compression)
	{
		this.compression = compression;
	}

	public CompressionInfo getCompression()
	{
		return compression;
	}

	public VolumeInfo withCompression(CompressionInfo compression)
	{
		this.compression = compression;
		return this;
	}

	@Element("containing-aggregate")
	@Type("string")
	@Optional
	public void setContainingAggregate(String containingAggregate)
	{
		this.containingAggregate = containingAggregate;
	}

	public String getContainingAggregate()
	{
		return containingAggregate;
	}

	public VolumeInfo withContainingAggregate(String containingAggregate)
	{
		this.containingAggregate = containingAggregate;
		return this;
	}

	@Element("disk-count")
	@Type("integer")
	@Range(min= "0" , max="2^31-1")    
	public void setDiskCount(Integer diskCount)
	{
		this.diskCount = diskCount;
	}

	public Integer getDiskCount()
	{
		return diskCount;
	}

	public VolumeInfo withDiskCount(Integer diskCount)
	{
		this.diskCount = diskCount;
		return this;
	}

	@Element("expiry-date")
	@Type("integer")
	@Optional
	@Range(min= "0" , max="2^64-1")    
	public void setExpiryDate(BigInteger expiryDate)
	{
		this.expiryDate = expiryDate;
	}

	public BigInteger getExpiryDate()
	{
		return expiryDate;
	}

	public VolumeInfo withExpiryDate(BigInteger expiryDate)
	{
		this.expiryDate = expiryDate;
		return this;
	}

	@Element("files-private-used")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setFilesPrivateUsed(BigInteger filesPrivateUsed)
	{
		this.filesPrivateUsed = filesPrivateUsed;
	}

	public BigInteger getFilesPrivateUsed()
	{
		return filesPrivateUsed;
	}

	public VolumeInfo withFilesPrivateUsed(BigInteger filesPrivateUsed)
	{
		this.filesPrivateUsed = filesPrivateUsed;
		return this;
	}

	@Element("files-total")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setFilesTotal(BigInteger filesTotal)
	{
		this.filesTotal = filesTotal;
	}

	public BigInteger getFilesTotal()
	{
		return filesTotal;
	}

	public VolumeInfo withFilesTotal(BigInteger filesTotal)
	{
		this.filesTotal = filesTotal;
		return this;
	}

	@Element("files-used")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setFilesUsed(BigInteger filesUsed)
	{
		this.filesUsed = filesUsed;
	}

	public BigInteger getFilesUsed()
	{
		return filesUsed;
	}

	public VolumeInfo withFilesUsed(BigInteger filesUsed)
	{
		this.filesUsed = filesUsed;
		return this;
	}

	@Element("filesystem-size")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setFilesystemSize(BigInteger filesystemSize)
	{
		this.filesystemSize = filesystemSize;
	}

	public BigInteger getFilesystemSize()
	{
		return filesystemSize;
	}

	public VolumeInfo withFilesystemSize(BigInteger filesystemSize)
	{
		this.filesystemSize = filesystemSize;
		return this;
	}

	/**
	 * Holds the display form independently of expiryDate; nothing ties the two together.
	 */
	@Element("formatted-expiry-date")
	@Type("string")
	@Optional
	public void setFormattedExpiryDate(String formattedExpiryDate)
	{
		this.formattedExpiryDate = formattedExpiryDate;
	}

	public String getFormattedExpiryDate()
	{
		return formattedExpiryDate;
	}

	public VolumeInfo withFormattedExpiryDate(String formattedExpiryDate)
	{
		this.formattedExpiryDate = formattedExpiryDate;
		return this;
	}

	@Element("formatted-snaplock-volume-compliance-clock")
	@Type("string")
	@Optional
	public void setFormattedSnaplockVolumeComplianceClock(String formattedSnaplockVolumeComplianceClock)
	{
		this.formattedSnaplockVolumeComplianceClock = formattedSnaplockVolumeComplianceClock;
	}

	public String getFormattedSnaplockVolumeComplianceClock()
	{
		return formattedSnaplockVolumeComplianceClock;
	}

	public VolumeInfo withFormattedSnaplockVolumeComplianceClock(String formattedSnaplockVolumeComplianceClock)
	{
		this.formattedSnaplockVolumeComplianceClock = formattedSnaplockVolumeComplianceClock;
		return this;
	}

	@Element("hybrid-cache-eligibility")
	@Type("string")
	public void setHybridCacheEligibility(String hybridCacheEligibility)
	{
		this.hybridCacheEligibility = hybridCacheEligibility;
	}

	public String getHybridCacheEligibility()
	{
		return hybridCacheEligibility;
	}

	public VolumeInfo withHybridCacheEligibility(String hybridCacheEligibility)
	{
		this.hybridCacheEligibility = hybridCacheEligibility;
		return this;
	}

	@Element("hybrid-cache-write-caching-ineligibility-reason")
	@Type("string")
	@Optional
	public void setHybridCacheWriteCachingIneligibilityReason(String hybridCacheWriteCachingIneligibilityReason)
	{
		this.hybridCacheWriteCachingIneligibilityReason = hybridCacheWriteCachingIneligibilityReason;
	}

	public String getHybridCacheWriteCachingIneligibilityReason()
	{
		return hybridCacheWriteCachingIneligibilityReason;
	}

	public VolumeInfo withHybridCacheWriteCachingIneligibilityReason(String hybridCacheWriteCachingIneligibilityReason)
	{
		this.hybridCacheWriteCachingIneligibilityReason = hybridCacheWriteCachingIneligibilityReason;
		return this;
	}

	@Element("inodefile-private-capacity")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity)
	{
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
	}

	public BigInteger getInodefilePrivateCapacity()
	{
		return inodefilePrivateCapacity;
	}

	public VolumeInfo withInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity)
	{
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
		return this;
	}

	@Element("inodefile-public-capacity")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setInodefilePublicCapacity(BigInteger inodefilePublicCapacity)
	{
		this.inodefilePublicCapacity = inodefilePublicCapacity;
	}

	public BigInteger getInodefilePublicCapacity()
	{
		return inodefilePublicCapacity;
	}

	public VolumeInfo withInodefilePublicCapacity(BigInteger inodefilePublicCapacity)
	{
		this.inodefilePublicCapacity = inodefilePublicCapacity;
		return this;
	}

	/**
	 * The element name carries an "is-" prefix that the Java property name drops, so the setter
	 * name and the element string do not line up word for word; keep the string as it is when
	 * renaming the method.
	 */
	@Element("is-checksum-enabled")
	@Type("boolean")
	public void setChecksumEnabled(Boolean checksumEnabled)
	{
		this.checksumEnabled = checksumEnabled;
	}

	/**
	 * Returns the Boolean wrapper, not a primitive: code such as if (info.isChecksumEnabled())
	 * throws NullPointerException on unboxing when the field was never set, so callers should test
	 * against Boolean.TRUE instead.
	 */
	public Boolean isChecksumEnabled()
	{
		return checksumEnabled;
	}

	public VolumeInfo withChecksumEnabled(Boolean checksumEnabled)
	{
		this.checksumEnabled = checksumEnabled;
		return this;
	}

	@Element("is-in-snapmirror-jumpahead")
	@Type("boolean")
	@Optional
	public void setInSnapmirrorJumpahead(Boolean inSnapmirrorJumpahead)
	{
		this.inSnapmirrorJumpahead = inSnapmirrorJumpahead;
	}

	/**
	 * Same wrapper rule as the other is-getters: null means the flag was never assigned.
	 */
	public Boolean isInSnapmirrorJumpahead()
	{
		return inSnapmirrorJumpahead;
	}

	public VolumeInfo withInSnapmirrorJumpahead(Boolean inSnapmirrorJumpahead)
	{
		this.inSnapmirrorJumpahead = inSnapmirrorJumpahead;
		return this;
	}

	@Element("is-inconsistent")
	@Type("boolean")
	public void setInconsistent(Boolean inconsistent)
	{
		this.inconsistent = inconsistent;
	}

	public Boolean isInconsistent()
	{
		return inconsistent;
	}

	public VolumeInfo withInconsistent(Boolean inconsistent)
	{
		this.inconsistent = inconsistent;
		return this;
	}

	@Element("is-invalid")
	@Type("boolean")
	@Optional
	public void setInvalid(Boolean invalid)
	{
		this.invalid = invalid;
	}

	public Boolean isInvalid()
	{
		return invalid;
	}

	public VolumeInfo withInvalid(Boolean invalid)
	{
		this.invalid = invalid;
		return this;
	}

	@Element("is-snaplock")
	@Type("boolean")
	public void setSnaplock(Boolean snaplock)
	{
		this.snaplock = snaplock;
	}

	public Boolean isSnaplock()
	{
		return snaplock;
	}

	public VolumeInfo withSnaplock(Boolean snaplock)
	{
		this.snaplock = snaplock;
		return this;
	}

	@Element("is-unrecoverable")
	@Type("boolean")
	@Optional
	public void setUnrecoverable(Boolean unrecoverable)
	{
		this.unrecoverable = unrecoverable;
	}

	public Boolean isUnrecoverable()
	{
		return unrecoverable;
	}

	public VolumeInfo withUnrecoverable(Boolean unrecoverable)
	{
		this.unrecoverable = unrecoverable;
		return this;
	}

	@Element("is-wraparound")
	@Type("boolean")
	@Optional
	public void setWraparound(Boolean wraparound)
	{
		this.wraparound = wraparound;
	}

	public Boolean isWraparound()
	{
		return wraparound;
	}

	public VolumeInfo withWraparound(Boolean wraparound)
	{
		this.wraparound = wraparound;
		return this;
	}

	@Element("mirror-status")
	@Type("string")
	@Internable
	public void setMirrorStatus(String mirrorStatus)
	{
		this.mirrorStatus = mirrorStatus;
	}

	public String getMirrorStatus()
	{
		return mirrorStatus;
	}

	public VolumeInfo withMirrorStatus(String mirrorStatus)
	{
		this.mirrorStatus = mirrorStatus;
		return this;
	}

	@Element("name")
	@Type("string")
	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public VolumeInfo withName(String name)
	{
		this.name = name;
		return this;
	}

	@Element("owning-vfiler")
	@Type("string")
	@Optional
	public void setOwningVfiler(String owningVfiler)
	{
		this.owningVfiler = owningVfiler;
	}

	public String getOwningVfiler()
	{
		return owningVfiler;
	}

	public VolumeInfo withOwningVfiler(String owningVfiler)
	{
		this.owningVfiler = owningVfiler;
		return this;
	}

	/**
	 * Declared range 0..100; because it is stored as given, a value such as 150 is kept unchanged
	 * if set directly.
	 */
	@Element("percentage-used")
	@Type("integer")
	@Optional
	@Range(min= "0" , max="100")    
	public void setPercentageUsed(Integer percentageUsed)
	{
		this.percentageUsed = percentageUsed;
	}

	public Integer getPercentageUsed()
	{
		return percentageUsed;
	}

	public VolumeInfo withPercentageUsed(Integer percentageUsed)
	{
		this.percentageUsed = percentageUsed;
		return this;
	}

	@Element("plex-count")
	@Type("integer")
	@Range(min= "0" , max="2^31-1")    
	public void setPlexCount(Integer plexCount)
	{
		this.plexCount = plexCount;
	}

	public Integer getPlexCount()
	{
		return plexCount;
	}

	public VolumeInfo withPlexCount(Integer plexCount)
	{
		this.plexCount = plexCount;
		return this;
	}

	/**
	 * As with the clone lists, the list itself is stored, so the stored list and the caller's list
	 * are the same object.
	 */
	@Element("plexes")
	@Type("plex-info[]")
	public void setPlexes(List<PlexInfo> plexes)
	{
		this.plexes = plexes;
	}

	public List<PlexInfo> getPlexes()
	{
		return plexes;
	}

	public VolumeInfo withPlexes(List<PlexInfo> plexes)
	{
		this.plexes = plexes;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList; calling withPlexes(a, b) stores [a, b], while
	 * withPlexes() stores an empty list. plexCount is left untouched either way.
	 */
	public VolumeInfo withPlexes(PlexInfo... plexes)
	{
		this.plexes = new ArrayList<PlexInfo>(Arrays.asList(plexes));
		return this;
	}

	/**
	 * Declared range 0..100, like percentageUsed and snapshotPercentReserved, and likewise only
	 * declared, not checked.
	 */
	@Element("quota-init")
	@Type("integer")
	@Range(min= "0" , max="100")    
	public void setQuotaInit(Integer quotaInit)
	{
		this.quotaInit = quotaInit;
	}

	public Integer getQuotaInit()
	{
		return quotaInit;
	}

	public VolumeInfo withQuotaInit(Integer quotaInit)
	{
		this.quotaInit = quotaInit;
		return this;
	}

	@Element("raid-size")
	@Type("integer")
	@Range(min= "0" , max="2^31-1")    
	public void setRaidSize(Integer raidSize)
	{
		this.raidSize = raidSize;
	}

	public Integer getRaidSize()
	{
		return raidSize;
	}

	public VolumeInfo withRaidSize(Integer raidSize)
	{
		this.raidSize = raidSize;
		return this;
	}

	@Element("raid-status")
	@Type("string")
	@Internable
	public void setRaidStatus(String raidStatus)
	{
		this.raidStatus = raidStatus;
	}

	public String getRaidStatus()
	{
		return raidStatus;
	}

	public VolumeInfo withRaidStatus(String raidStatus)
	{
		this.raidStatus = raidStatus;
		return this;
	}

	@Element("remote-location")
	@Type("string")
	@Optional
	public void setRemoteLocation(String remoteLocation)
	{
		this.remoteLocation = remoteLocation;
	}

	public String getRemoteLocation()
	{
		return remoteLocation;
	}

	public VolumeInfo withRemoteLocation(String remoteLocation)
	{
		this.remoteLocation = remoteLocation;
		return this;
	}

	/**
	 * One of four reserve counters, each kept separately with the 0..2^64-1 range and BigInteger
	 * storage.
	 */
	@Element("reserve")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setReserve(BigInteger reserve)
	{
		this.reserve = reserve;
	}

	public BigInteger getReserve()
	{
		return reserve;
	}

	public VolumeInfo withReserve(BigInteger reserve)
	{
		this.reserve = reserve;
		return this;
	}

	@Element("reserve-required")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setReserveRequired(BigInteger reserveRequired)
	{
		this.reserveRequired = reserveRequired;
	}

	public BigInteger getReserveRequired()
	{
		return reserveRequired;
	}

	public VolumeInfo withReserveRequired(BigInteger reserveRequired)
	{
		this.reserveRequired = reserveRequired;
		return this;
	}

	@Element("reserve-used")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setReserveUsed(BigInteger reserveUsed)
	{
		this.reserveUsed = reserveUsed;
	}

	public BigInteger getReserveUsed()
	{
		return reserveUsed;
	}

	public VolumeInfo withReserveUsed(BigInteger reserveUsed)
	{
		this.reserveUsed = reserveUsed;
		return this;
	}

	@Element("reserve-used-actual")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setReserveUsedActual(BigInteger reserveUsedActual)
	{
		this.reserveUsedActual = reserveUsedActual;
	}

	public BigInteger getReserveUsedActual()
	{
		return reserveUsedActual;
	}

	public VolumeInfo withReserveUsedActual(BigInteger reserveUsedActual)
	{
		this.reserveUsedActual = reserveUsedActual;
		return this;
	}

	@Element("sis")
	@Type("sis-info")
	@Optional
	public void setSis(SisInfo sis)
	{
		this.sis = sis;
	}

	public SisInfo getSis()
	{
		return sis;
	}

	public VolumeInfo withSis(SisInfo sis)
	{
		this.sis = sis;
		return this;
	}

	/**
	 * Stored as given; it is not recomputed from sizeTotal and sizeUsed.
	 */
	@Element("size-available")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setSizeAvailable(BigInteger sizeAvailable)
	{
		this.sizeAvailable = sizeAvailable;
	}

	public BigInteger getSizeAvailable()
	{
		return sizeAvailable;
	}

	public VolumeInfo withSizeAvailable(BigInteger sizeAvailable)
	{
		this.sizeAvailable = sizeAvailable;
		return this;
	}

	@Element("size-total")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setSizeTotal(BigInteger sizeTotal)
	{
		this.sizeTotal = sizeTotal;
	}

	public BigInteger getSizeTotal()
	{
		return sizeTotal;
	}

	public VolumeInfo withSizeTotal(BigInteger sizeTotal)
	{
		this.sizeTotal = sizeTotal;
		return this;
	}

	@Element("size-used")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setSizeUsed(BigInteger sizeUsed)
	{
		this.sizeUsed = sizeUsed;
	}

	public BigInteger getSizeUsed()
	{
		return sizeUsed;
	}

	public VolumeInfo withSizeUsed(BigInteger sizeUsed)
	{
		this.sizeUsed = sizeUsed;
		return this;
	}

	@Element("snap-autodelete")
	@Type("snap-autodelete-info")
	@Optional
	public void setSnapAutodelete(SnapAutodeleteInfo snapAutodelete)
	{
		this.snapAutodelete = snapAutodelete;
	}

	public SnapAutodeleteInfo getSnapAutodelete()
	{
		return snapAutodelete;
	}

	public VolumeInfo withSnapAutodelete(SnapAutodeleteInfo snapAutodelete)
	{
		this.snapAutodelete = snapAutodelete;
		return this;
	}

	@Element("snaplock-type")
	@Type("string")
	@Optional
	@Internable
	public void setSnaplockType(String snaplockType)
	{
		this.snaplockType = snaplockType;
	}

	public String getSnaplockType()
	{
		return snaplockType;
	}

	public VolumeInfo withSnaplockType(String snaplockType)
	{
		this.snaplockType = snaplockType;
		return this;
	}

	/**
	 * The numeric form of the compliance clock; formattedSnaplockVolumeComplianceClock is set
	 * independently.
	 */
	@Element("snaplock-volume-compliance-clock")
	@Type("integer")
	@Optional
	@Range(min= "0" , max="2^64-1")    
	public void setSnaplockVolumeComplianceClock(BigInteger snaplockVolumeComplianceClock)
	{
		this.snaplockVolumeComplianceClock = snaplockVolumeComplianceClock;
	}

	public BigInteger getSnaplockVolumeComplianceClock()
	{
		return snaplockVolumeComplianceClock;
	}

	public VolumeInfo withSnaplockVolumeComplianceClock(BigInteger snaplockVolumeComplianceClock)
	{
		this.snaplockVolumeComplianceClock = snaplockVolumeComplianceClock;
		return this;
	}

	@Element("snapshot-blocks-reserved")
	@Type("integer")
	@Range(min= "0" , max="2^64-1")    
	public void setSnapshotBlocksReserved(BigInteger snapshotBlocksReserved)
	{
		this.snapshotBlocksReserved = snapshotBlocksReserved;
	}

	public BigInteger getSnapshotBlocksReserved()
	{
		return snapshotBlocksReserved;
	}

	public VolumeInfo withSnapshotBlocksReserved(BigInteger snapshotBlocksReserved)
	{
		this.snapshotBlocksReserved = snapshotBlocksReserved;
		return this;
	}

	/**
	 * An Integer percentage, while snapshotBlocksReserved just above is a separate BigInteger
	 * count; the two are not derived from each other.
	 */
	@Element("snapshot-percent-reserved")
	@Type("integer")
	@Range(min= "0" , max="100")    
	public void setSnapshotPercentReserved(Integer snapshotPercentReserved)
	{
		this.snapshotPercentReserved = snapshotPercentReserved;
	}

	public Integer getSnapshotPercentReserved()
	{
		return snapshotPercentReserved;
	}

	public VolumeInfo withSnapshotPercentReserved(Integer snapshotPercentReserved)
	{
		this.snapshotPercentReserved = snapshotPercentReserved;
		return this;
	}

	@Element("space-reserve")
	@Type("string")
	@Optional
	@Internable
	public void setSpaceReserve(String spaceReserve)
	{
		this.spaceReserve = spaceReserve;
	}

	public String getSpaceReserve()
	{
		return spaceReserve;
	}

	public VolumeInfo withSpaceReserve(String spaceReserve)
	{
		this.spaceReserve = spaceReserve;
		return this;
	}

	@Element("space-reserve-enabled")
	@Type("boolean")
	@Optional
	public void setSpaceReserveEnabled(Boolean spaceReserveEnabled)
	{
		this.spaceReserveEnabled = spaceReserveEnabled;
	}

	/**
	 * Returns the wrapper, which may be null, so unboxing it directly can throw
	 * NullPointerException.
	 */
	public Boolean isSpaceReserveEnabled()
	{
		return spaceReserveEnabled;
	}

	public VolumeInfo withSpaceReserveEnabled(Boolean spaceReserveEnabled)
	{
		this.spaceReserveEnabled = spaceReserveEnabled;
		return this;
	}

	@Element("state")
	@Type("string")
	@Internable
	public void setState(String state)
	{
		this.state = state;
	}

	public String getState()
	{
		return state;
	}

	public VolumeInfo withState(String state)
	{
		this.state = state;
		return this;
	}

	@Element("transition")
	@Type("transition-info")
	@Optional
	public void setTransition(TransitionInfo transition)
	{
		this.transition = transition;
	}

	public TransitionInfo getTransition()
	{
		return transition;
	}

	public VolumeInfo withTransition(TransitionInfo transition)
	{
		this.transition = transition;
		return this;
	}

	@Element("type")
	@Type("string")
	@Internable
	public void setType(String type)
	{
		this.type = type;
	}

	public String getType()
	{
		return type;
	}

	public VolumeInfo withType(String type)
	{
		this.type = type;
		return this;
	}

	@Element("uuid")
	@Type("string")
	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getUuid()
	{
		return uuid;
	}

	public VolumeInfo withUuid(String uuid)
	{
		this.uuid = uuid;
		return this;
	}

	@Element("vm-align")
	@Type("vm-align-info")
	@Optional
	public void setVmAlign(VmAlignInfo vmAlign)
	{
		this.vmAlign = vmAlign;
	}

	public VmAlignInfo getVmAlign()
	{
		return vmAlign;
	}

	public VolumeInfo withVmAlign(VmAlignInfo vmAlign)
	{
		this.vmAlign = vmAlign;
		return this;
	}

	/**
	 * The nested upgrade-info object is stored by reference like the other nested properties, so
	 * changes made to it after assignment are visible through this instance.
	 */
	@Element("volume-64bit-upgrade")
	@Type("volume-64bit-upgrade-info")
	@Optional
	public void setVolume64bitUpgrade(Volume64bitUpgradeInfo volume64bitUpgrade)
	{
		this.volume64bitUpgrade = volume64bitUpgrade;
	}

	public Volume64bitUpgradeInfo getVolume64bitUpgrade()
	{
		return volume64bitUpgrade;
	}

	public VolumeInfo withVolume64bitUpgrade(Volume64bitUpgradeInfo volume64bitUpgrade)
	{
		this.volume64bitUpgrade = volume64bitUpgrade;
		return this;
	}

	/**
	 * Compares every field of both objects, so two separately built records are equal only if all
	 * fields match; adding a field to the class means adding it here and in hashCode.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut: an object always equals itself, and the field walk is skipped.
		if (obj == this)
			return true;

		// The instanceof test returns false for null, and it also accepts subclasses of
		// VolumeInfo, so a subclass instance whose inherited fields all match compares equal here.
		if (!(obj instanceof VolumeInfo))
		{
			return false;
		}

		// The cast cannot fail because the instanceof check above has already ruled out every
		// non-VolumeInfo argument.
		VolumeInfo that = (VolumeInfo) obj;
		// EqualsBuilder compares each pair with equals after its null check: two nulls match, but
		// null against a value does not. Lists are compared element by element in order, so [a, b]
		// and [b, a] differ, and nested info objects use their own equals.
		return new EqualsBuilder()
			.append(this.autosize, that.autosize)
			.append(this.blockType, that.blockType)
			.append(this.checksumStyle, that.checksumStyle)
			.append(this.cloneChildren, that.cloneChildren)
			.append(this.cloneParent, that.cloneParent)
			.append(this.compression, that.compression)
			.append(this.containingAggregate, that.containingAggregate)
			.append(this.diskCount, that.diskCount)
			.append(this.expiryDate, that.expiryDate)
			.append(this.filesPrivateUsed, that.filesPrivateUsed)
			.append(this.filesTotal, that.filesTotal)
			.append(this.filesUsed, that.filesUsed)
			.append(this.filesystemSize, that.filesystemSize)
			.append(this.formattedExpiryDate, that.formattedExpiryDate)
			.append(this.formattedSnaplockVolumeComplianceClock, that.formattedSnaplockVolumeComplianceClock)
			.append(this.hybridCacheEligibility, that.hybridCacheEligibility)
			.append(this.hybridCacheWriteCachingIneligibilityReason, that.hybridCacheWriteCachingIneligibilityReason)
			.append(this.inodefilePrivateCapacity, that.inodefilePrivateCapacity)
			.append(this.inodefilePublicCapacity, that.inodefilePublicCapacity)
			.append(this.checksumEnabled, that.checksumEnabled)
			.append(this.inSnapmirrorJumpahead, that.inSnapmirrorJumpahead)
			.append(this.inconsistent, that.inconsistent)
			.append(this.invalid, that.invalid)
			.append(this.snaplock, that.snaplock)
			.append(this.unrecoverable, that.unrecoverable)
			.append(this.wraparound, that.wraparound)
			.append(this.mirrorStatus, that.mirrorStatus)
			.append(this.name, that.name)
			.append(this.owningVfiler, that.owningVfiler)
			.append(this.percentageUsed, that.percentageUsed)
			.append(this.plexCount, that.plexCount)
			.append(this.plexes, that.plexes)
			.append(this.quotaInit, that.quotaInit)
			.append(this.raidSize, that.raidSize)
			.append(this.raidStatus, that.raidStatus)
			.append(this.remoteLocation, that.remoteLocation)
			.append(this.reserve, that.reserve)
			.append(this.reserveRequired, that.reserveRequired)
			.append(this.reserveUsed, that.reserveUsed)
			.append(this.reserveUsedActual, that.reserveUsedActual)
			.append(this.sis, that.sis)
			.append(this.sizeAvailable, that.sizeAvailable)
			.append(this.sizeTotal, that.sizeTotal)
			.append(this.sizeUsed, that.sizeUsed)
			.append(this.snapAutodelete, that.snapAutodelete)
			.append(this.snaplockType, that.snaplockType)
			.append(this.snaplockVolumeComplianceClock, that.snaplockVolumeComplianceClock)
			.append(this.snapshotBlocksReserved, that.snapshotBlocksReserved)
			.append(this.snapshotPercentReserved, that.snapshotPercentReserved)
			.append(this.spaceReserve, that.spaceReserve)
			.append(this.spaceReserveEnabled, that.spaceReserveEnabled)
			.append(this.state, that.state)
			.append(this.transition, that.transition)
			.append(this.type, that.type)
			.append(this.uuid, that.uuid)
			.append(this.vmAlign, that.vmAlign)
			.append(this.volume64bitUpgrade, that.volume64bitUpgrade)
			.isEquals();
	}

	/**
	 * Appends exactly the fields that equals compares, in the same order, so equal instances
	 * always produce the same hash; a field compared in one method and missing from the other
	 * would break hashed collections.
	 */
	@Override
	public int hashCode()
	{
		// Each field's own hashCode is folded into a running total, and null fields still add a
		// fixed step. Because the lists and nested objects are held by reference, changing one
		// after storing this instance in a HashSet changes its hash, and the set can no longer
		// find it.
		return new HashCodeBuilder()
			.append(autosize)
			.append(blockType)
			.append(checksumStyle)
			.append(cloneChildren)
			.append(cloneParent)
			.append(compression)
			.append(containingAggregate)
			.append(diskCount)
			.append(expiryDate)
			.append(filesPrivateUsed)
			.append(filesTotal)
			.append(filesUsed)
			.append(filesystemSize)
			.append(formattedExpiryDate)
			.append(formattedSnaplockVolumeComplianceClock)
			.append(hybridCacheEligibility)
			.append(hybridCacheWriteCachingIneligibilityReason)
			.append(inodefilePrivateCapacity)
			.append(inodefilePublicCapacity)
			.append(checksumEnabled)
			.append(inSnapmirrorJumpahead)
			.append(inconsistent)
			.append(invalid)
			.append(snaplock)
			.append(unrecoverable)
			.append(wraparound)
			.append(mirrorStatus)
			.append(name)
			.append(owningVfiler)
			.append(percentageUsed)
			.append(plexCount)
			.append(plexes)
			.append(quotaInit)
			.append(raidSize)
			.append(raidStatus)
			.append(remoteLocation)
			.append(reserve)
			.append(reserveRequired)
			.append(reserveUsed)
			.append(reserveUsedActual)
			.append(sis)
			.append(sizeAvailable)
			.append(sizeTotal)
			.append(sizeUsed)
			.append(snapAutodelete)
			.append(snaplockType)
			.append(snaplockVolumeComplianceClock)
			.append(snapshotBlocksReserved)
			.append(snapshotPercentReserved)
			.append(spaceReserve)
			.append(spaceReserveEnabled)
			.append(state)
			.append(transition)
			.append(type)
			.append(uuid)
			.append(vmAlign)
			.append(volume64bitUpgrade)
			.toHashCode();
	}
}
