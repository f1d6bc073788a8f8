/*
 * Holds one aggregate record as a mutable bean of 55 instance fields, each written through an
 * annotated setter or a chainable with-method and read back through a plain getter. The
 * annotations on the class and on each setter pair a Java property with a hyphenated element name
 * and a declared type, and some add a numeric range or the Optional and Internable markers; the
 * setters store whatever they are given without checking those ranges. Nested records and the two
 * lists are held by reference, so the caller and this object share them. Equality and hashing both
 * walk every instance field in the same order, which keeps them consistent as long as no field
 * changes in between.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-info")
public class AggrInfo implements Serializable
{
	
	/**
	 * Nested record, held by reference; serialization of this object succeeds only if the
	 * referenced object is itself serializable, as Java requires for every non-transient field
	 * that is not null.
	 */
	private Aggr64bitUpgradeInfo aggr64bitUpgrade;
	
	private AggregateSpaceInfo aggregateSpaceDetails;
	
	/**
	 * Plain string with no enumeration behind it; any text, including null, is accepted and kept
	 * as given.
	 */
	private String blockType;
	
	/**
	 * Integer, not int, so that an absent value can stay null rather than defaulting to 0.
	 */
	private Integer cacheRaidGroupSize;
	
	private String checksumStatus;
	
	private String checksumStyle;
	
	private Integer diskCount;
	
	/**
	 * Long is needed because the declared range runs up to 2^32-1 = 4294967295, which is larger
	 * than Integer.MAX_VALUE = 2147483647; the same holds for fsid, homeId and ownerId.
	 */
	private Long drHomeId;
	
	private String drHomeName;
	
	/**
	 * BigInteger is needed because the declared range runs up to 2^64-1 = 18446744073709551615,
	 * which is larger than Long.MAX_VALUE = 9223372036854775807; the same holds for the other
	 * counters and sizes typed this way.
	 */
	private BigInteger filesPrivateUsed;
	
	private BigInteger filesTotal;
	
	private BigInteger filesUsed;
	
	private String freeSpaceRealloc;
	
	private Long fsid;
	
	private String haPolicy;
	
	/**
	 * Boolean wrappers give three states: true, false and null for a value that was never set.
	 */
	private Boolean hasLocalRoot;
	
	private Boolean hasPartnerRoot;
	
	private Long homeId;
	
	private String homeName;
	
	private BigInteger inodefilePrivateCapacity;
	
	private BigInteger inodefilePublicCapacity;
	
	private Boolean checksumEnabled;
	
	private Boolean hybrid;
	
	private Boolean hybridEnabled;
	
	private Boolean inconsistent;
	
	private Boolean mirrored;
	
	private Boolean snaplock;
	
	/**
	 * Long without a declared range, unlike the other Long fields, which all carry a 0 to 2^32-1
	 * range on their setters.
	 */
	private Long maxWriteAllocBlocks;
	
	private String mirrorStatus;
	
	private String mountState;
	
	private String name;
	
	private Long ownerId;
	
	private String ownerName;
	
	private Integer plexCount;
	
	/**
	 * Element list kept alongside plexCount; nothing in this class keeps the count equal to the
	 * list size, so each must be set on its own.
	 */
	private List<PlexInfo> plexes;
	
	private String raidLostWriteState;
	
	private Integer raidSize;
	
	private String raidStatus;
	
	private BigInteger sizeAvailable;
	
	/**
	 * Declared as a percentage from 0 to 100; it is stored as given and is not computed from
	 * sizeUsed and sizeTotal.
	 */
	private Integer sizePercentageUsed;
	
	private BigInteger sizeTotal;
	
	private BigInteger sizeUsed;
	
	private String snaplockType;
	
	private String state;
	
	private String striping;
	
	private String type;
	
	private String uuid;
	
	private Integer volumeCount;
	
	private Integer volumeCountCollective;
	
	/**
	 * Nested record for mirror counts, while the other volume counts are plain Integers.
	 */
	private MirrorCountInfo volumeCountMirrors;
	
	private Integer volumeCountNotOnline;
	
	private Integer volumeCountQuiesced;
	
	private Integer volumeCountStriped;
	
	/**
	 * Element list kept alongside volumeCount and its variants; as with plexes, the count and the
	 * list are independent fields.
	 */
	private List<ContainedVolumeInfo> volumes;
	
	private AggrWaflironInfo wafliron;
	
	/**
	 * Fixed at 1 so that serialized forms keep matching while this value is left unchanged; the
	 * fields must still line up for deserialization to restore them.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each property follows the same pattern: the annotated void setter carries the element
	 * metadata, the getter returns the stored value as is, and the with-method writes the same
	 * field and returns this for chaining.
	 */
	@Element("aggr-64bit-upgrade")
	@Type("aggr-64bit-upgrade-info")
	@Optional
	public void setAggr64bitUpgrade(Aggr64bitUpgradeInfo aggr64bitUpgrade)
	{
		this.aggr64bitUpgrade = aggr64bitUpgrade;
	}
	
	public Aggr64bitUpgradeInfo getAggr64bitUpgrade()
	{
		return aggr64bitUpgrade;
	}
	
	/**
	 * Returns this rather than a copy, so a chain such as new AggrInfo().withName(n).withUuid(u)
	 * builds up one object.
	 */
	public AggrInfo withAggr64bitUpgrade(Aggr64bitUpgradeInfo aggr64bitUpgrade)
	{
		this.aggr64bitUpgrade = aggr64bitUpgrade;
		return this;
	}
	
	@Element("aggregate-space-details")
	@Type("aggregate-space-info")
	@Optional
	public void setAggregateSpaceDetails(AggregateSpaceInfo aggregateSpaceDetails)
	{
		this.aggregateSpaceDetails = aggregateSpaceDetails;
	}
	
	public AggregateSpaceInfo getAggregateSpaceDetails()
	{
		return aggregateSpaceDetails;
	}
	
	public AggrInfo withAggregateSpaceDetails(AggregateSpaceInfo aggregateSpaceDetails)
	{
		this.aggregateSpaceDetails = aggregateSpaceDetails;
		return this;
	}
	
	/**
	 * Internable marks string properties whose values are flagged for interning by the annotation
	 * package; the setter itself stores the reference unchanged.
	 */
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
	
	public AggrInfo withBlockType(String blockType)
	{
		this.blockType = blockType;
		return this;
	}
	
	/**
	 * Only this property declares a lower bound of 1 (up to 28); the setter does not enforce it,
	 * so 0 or 29 is stored as given.
	 */
	@Element("cache-raid-group-size")
	@Type("integer")
	@Range(min = "1", max = "28")
	public void setCacheRaidGroupSize(Integer cacheRaidGroupSize)
	{
		this.cacheRaidGroupSize = cacheRaidGroupSize;
	}
	
	public Integer getCacheRaidGroupSize()
	{
		return cacheRaidGroupSize;
	}
	
	public AggrInfo withCacheRaidGroupSize(Integer cacheRaidGroupSize)
	{
		this.cacheRaidGroupSize = cacheRaidGroupSize;
		return this;
	}
	
	@Element("checksum-status")
	@Type("string")
	@Internable
	public void setChecksumStatus(String checksumStatus)
	{
		this.checksumStatus = checksumStatus;
	}
	
	public String getChecksumStatus()
	{
		return checksumStatus;
	}
	
	public AggrInfo withChecksumStatus(String checksumStatus)
	{
		this.checksumStatus = checksumStatus;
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
	
	public AggrInfo withChecksumStyle(String checksumStyle)
	{
		this.checksumStyle = checksumStyle;
		return this;
	}
	
	/**
	 * Range 0 to 2^31-1 is exactly the non-negative span of Integer, so any non-negative Integer
	 * fits; negative values are still stored.
	 */
	@Element("disk-count")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setDiskCount(Integer diskCount)
	{
		this.diskCount = diskCount;
	}
	
	public Integer getDiskCount()
	{
		return diskCount;
	}
	
	public AggrInfo withDiskCount(Integer diskCount)
	{
		this.diskCount = diskCount;
		return this;
	}
	
	/**
	 * Optional marks this element as one that may be absent, in which case the field keeps its
	 * initial null.
	 */
	@Element("dr-home-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDrHomeId(Long drHomeId)
	{
		this.drHomeId = drHomeId;
	}
	
	public Long getDrHomeId()
	{
		return drHomeId;
	}
	
	public AggrInfo withDrHomeId(Long drHomeId)
	{
		this.drHomeId = drHomeId;
		return this;
	}
	
	@Element("dr-home-name")
	@Type("string")
	@Optional
	public void setDrHomeName(String drHomeName)
	{
		this.drHomeName = drHomeName;
	}
	
	public String getDrHomeName()
	{
		return drHomeName;
	}
	
	public AggrInfo withDrHomeName(String drHomeName)
	{
		this.drHomeName = drHomeName;
		return this;
	}
	
	/**
	 * BigInteger is immutable, so sharing the reference passed in carries no risk of it changing
	 * later.
	 */
	@Element("files-private-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setFilesPrivateUsed(BigInteger filesPrivateUsed)
	{
		this.filesPrivateUsed = filesPrivateUsed;
	}
	
	public BigInteger getFilesPrivateUsed()
	{
		return filesPrivateUsed;
	}
	
	public AggrInfo withFilesPrivateUsed(BigInteger filesPrivateUsed)
	{
		this.filesPrivateUsed = filesPrivateUsed;
		return this;
	}
	
	@Element("files-total")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setFilesTotal(BigInteger filesTotal)
	{
		this.filesTotal = filesTotal;
	}
	
	public BigInteger getFilesTotal()
	{
		return filesTotal;
	}
	
	public AggrInfo withFilesTotal(BigInteger filesTotal)
	{
		this.filesTotal = filesTotal;
		return this;
	}
	
	@Element("files-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setFilesUsed(BigInteger filesUsed)
	{
		this.filesUsed = filesUsed;
	}
	
	public BigInteger getFilesUsed()
	{
		return filesUsed;
	}
	
	public AggrInfo withFilesUsed(BigInteger filesUsed)
	{
		this.filesUsed = filesUsed;
		return this;
	}
	
	@Element("free-space-realloc")
	@Type("string")
	@Optional
	@Internable
	public void setFreeSpaceRealloc(String freeSpaceRealloc)
	{
		this.freeSpaceRealloc = freeSpaceRealloc;
	}
	
	public String getFreeSpaceRealloc()
	{
		return freeSpaceRealloc;
	}
	
	public AggrInfo withFreeSpaceRealloc(String freeSpaceRealloc)
	{
		this.freeSpaceRealloc = freeSpaceRealloc;
		return this;
	}
	
	@Element("fsid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setFsid(Long fsid)
	{
		this.fsid = fsid;
	}
	
	public Long getFsid()
	{
		return fsid;
	}
	
	public AggrInfo withFsid(Long fsid)
	{
		this.fsid = fsid;
		return this;
	}
	
	/**
	 * The declared type is "ha-policy-type", but the Java field is a plain String and the setter
	 * applies no check on its text.
	 */
	@Element("ha-policy")
	@Type("ha-policy-type")
	@Optional
	public void setHaPolicy(String haPolicy)
	{
		this.haPolicy = haPolicy;
	}
	
	public String getHaPolicy()
	{
		return haPolicy;
	}
	
	public AggrInfo withHaPolicy(String haPolicy)
	{
		this.haPolicy = haPolicy;
		return this;
	}
	
	/**
	 * Not marked Optional, yet the field still starts as null until a value is set.
	 */
	@Element("has-local-root")
	@Type("boolean")
	public void setHasLocalRoot(Boolean hasLocalRoot)
	{
		this.hasLocalRoot = hasLocalRoot;
	}
	
	/**
	 * Returns the wrapper, so unboxing an unset value into a boolean throws NullPointerException;
	 * compare with Boolean.TRUE instead, for example Boolean.TRUE.equals(info.isHasLocalRoot()).
	 */
	public Boolean isHasLocalRoot()
	{
		return hasLocalRoot;
	}
	
	public AggrInfo withHasLocalRoot(Boolean hasLocalRoot)
	{
		this.hasLocalRoot = hasLocalRoot;
		return this;
	}
	
	@Element("has-partner-root")
	@Type("boolean")
	public void setHasPartnerRoot(Boolean hasPartnerRoot)
	{
		this.hasPartnerRoot = hasPartnerRoot;
	}
	
	public Boolean isHasPartnerRoot()
	{
		return hasPartnerRoot;
	}
	
	public AggrInfo withHasPartnerRoot(Boolean hasPartnerRoot)
	{
		this.hasPartnerRoot = hasPartnerRoot;
		return this;
	}
	
	@Element("home-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setHomeId(Long homeId)
	{
		this.homeId = homeId;
	}
	
	public Long getHomeId()
	{
		return homeId;
	}
	
	public AggrInfo withHomeId(Long homeId)
	{
		this.homeId = homeId;
		return this;
	}
	
	@Element("home-name")
	@Type("string")
	@Optional
	public void setHomeName(String homeName)
	{
		this.homeName = homeName;
	}
	
	public String getHomeName()
	{
		return homeName;
	}
	
	public AggrInfo withHomeName(String homeName)
	{
		this.homeName = homeName;
		return this;
	}
	
	@Element("inodefile-private-capacity")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity)
	{
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
	}
	
	public BigInteger getInodefilePrivateCapacity()
	{
		return inodefilePrivateCapacity;
	}
	
	public AggrInfo withInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity)
	{
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
		return this;
	}
	
	@Element("inodefile-public-capacity")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setInodefilePublicCapacity(BigInteger inodefilePublicCapacity)
	{
		this.inodefilePublicCapacity = inodefilePublicCapacity;
	}
	
	public BigInteger getInodefilePublicCapacity()
	{
		return inodefilePublicCapacity;
	}
	
	public AggrInfo withInodefilePublicCapacity(BigInteger inodefilePublicCapacity)
	{
		this.inodefilePublicCapacity = inodefilePublicCapacity;
		return this;
	}
	
	/**
	 * The element name is "is-checksum-enabled" while the Java property drops the prefix; the same
	 * mapping applies to hybrid, hybridEnabled, inconsistent, mirrored and snaplock.
	 */
	@Element("is-checksum-enabled")
	@Type("boolean")
	public void setChecksumEnabled(Boolean checksumEnabled)
	{
		this.checksumEnabled = checksumEnabled;
	}
	
	public Boolean isChecksumEnabled()
	{
		return checksumEnabled;
	}
	
	public AggrInfo withChecksumEnabled(Boolean checksumEnabled)
	{
		this.checksumEnabled = checksumEnabled;
		return this;
	}
	
	@Element("is-hybrid")
	@Type("boolean")
	@Optional
	public void setHybrid(Boolean hybrid)
	{
		this.hybrid = hybrid;
	}
	
	public Boolean isHybrid()
	{
		return hybrid;
	}
	
	public AggrInfo withHybrid(Boolean hybrid)
	{
		this.hybrid = hybrid;
		return this;
	}
	
	@Element("is-hybrid-enabled")
	@Type("boolean")
	@Optional
	public void setHybridEnabled(Boolean hybridEnabled)
	{
		this.hybridEnabled = hybridEnabled;
	}
	
	public Boolean isHybridEnabled()
	{
		return hybridEnabled;
	}
	
	public AggrInfo withHybridEnabled(Boolean hybridEnabled)
	{
		this.hybridEnabled = hybridEnabled;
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
	
	public AggrInfo withInconsistent(Boolean inconsistent)
	{
		this.inconsistent = inconsistent;
		return this;
	}
	
	@Element("is-mirrored")
	@Type("boolean")
	@Optional
	public void setMirrored(Boolean mirrored)
	{
		this.mirrored = mirrored;
	}
	
	public Boolean isMirrored()
	{
		return mirrored;
	}
	
	public AggrInfo withMirrored(Boolean mirrored)
	{
		this.mirrored = mirrored;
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
	
	public AggrInfo withSnaplock(Boolean snaplock)
	{
		this.snaplock = snaplock;
		return this;
	}
	
	/**
	 * Declared as an integer with no range, so a negative Long passes through untouched.
	 */
	@Element("max-write-alloc-blocks")
	@Type("integer")
	@Optional
	public void setMaxWriteAllocBlocks(Long maxWriteAllocBlocks)
	{
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
	}
	
	public Long getMaxWriteAllocBlocks()
	{
		return maxWriteAllocBlocks;
	}
	
	public AggrInfo withMaxWriteAllocBlocks(Long maxWriteAllocBlocks)
	{
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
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
	
	public AggrInfo withMirrorStatus(String mirrorStatus)
	{
		this.mirrorStatus = mirrorStatus;
		return this;
	}
	
	@Element("mount-state")
	@Type("string")
	@Optional
	@Internable
	public void setMountState(String mountState)
	{
		this.mountState = mountState;
	}
	
	public String getMountState()
	{
		return mountState;
	}
	
	public AggrInfo withMountState(String mountState)
	{
		this.mountState = mountState;
		return this;
	}
	
	/**
	 * Not marked Optional, and it is among the fields that equals and hashCode compare like any
	 * other; two records with the same name but one differing field are unequal.
	 */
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
	
	public AggrInfo withName(String name)
	{
		this.name = name;
		return this;
	}
	
	@Element("owner-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setOwnerId(Long ownerId)
	{
		this.ownerId = ownerId;
	}
	
	public Long getOwnerId()
	{
		return ownerId;
	}
	
	public AggrInfo withOwnerId(Long ownerId)
	{
		this.ownerId = ownerId;
		return this;
	}
	
	@Element("owner-name")
	@Type("string")
	@Optional
	public void setOwnerName(String ownerName)
	{
		this.ownerName = ownerName;
	}
	
	public String getOwnerName()
	{
		return ownerName;
	}
	
	public AggrInfo withOwnerName(String ownerName)
	{
		this.ownerName = ownerName;
		return this;
	}
	
	@Element("plex-count")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setPlexCount(Integer plexCount)
	{
		this.plexCount = plexCount;
	}
	
	public Integer getPlexCount()
	{
		return plexCount;
	}
	
	public AggrInfo withPlexCount(Integer plexCount)
	{
		this.plexCount = plexCount;
		return this;
	}
	
	/**
	 * The array type "plex-info[]" maps onto a java.util.List; the setter stores the caller's list
	 * without copying it.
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
	
	/**
	 * Keeps the caller's list instance, so later adds or removals by the caller show up here and
	 * change equals and hashCode results.
	 */
	public AggrInfo withPlexes(List<PlexInfo> plexes)
	{
		this.plexes = plexes;
		return this;
	}
	
	/**
	 * Varargs overload for building the list inline; calling it with no arguments yields an empty
	 * list, not null.
	 */
	public AggrInfo withPlexes(PlexInfo... plexes)
	{
		// Arrays.asList returns a fixed-size view backed by the array, so copying it into a new
		// ArrayList makes the stored list resizable and detached from the varargs array; a null
		// array passed explicitly makes Arrays.asList throw NullPointerException.
		this.plexes = new ArrayList<PlexInfo>(Arrays.asList(plexes));
		return this;
	}
	
	@Element("raid-lost-write-state")
	@Type("string")
	@Optional
	@Internable
	public void setRaidLostWriteState(String raidLostWriteState)
	{
		this.raidLostWriteState = raidLostWriteState;
	}
	
	public String getRaidLostWriteState()
	{
		return raidLostWriteState;
	}
	
	public AggrInfo withRaidLostWriteState(String raidLostWriteState)
	{
		this.raidLostWriteState = raidLostWriteState;
		return this;
	}
	
	@Element("raid-size")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setRaidSize(Integer raidSize)
	{
		this.raidSize = raidSize;
	}
	
	public Integer getRaidSize()
	{
		return raidSize;
	}
	
	public AggrInfo withRaidSize(Integer raidSize)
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
	
	public AggrInfo withRaidStatus(String raidStatus)
	{
		this.raidStatus = raidStatus;
		return this;
	}
	
	/**
	 * Stored as given; nothing here checks that sizeAvailable plus sizeUsed equals sizeTotal.
	 */
	@Element("size-available")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeAvailable(BigInteger sizeAvailable)
	{
		this.sizeAvailable = sizeAvailable;
	}
	
	public BigInteger getSizeAvailable()
	{
		return sizeAvailable;
	}
	
	public AggrInfo withSizeAvailable(BigInteger sizeAvailable)
	{
		this.sizeAvailable = sizeAvailable;
		return this;
	}
	
	/**
	 * With total 200 and used 50 a caller would pass 25, since the class derives nothing from the
	 * size fields.
	 */
	@Element("size-percentage-used")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setSizePercentageUsed(Integer sizePercentageUsed)
	{
		this.sizePercentageUsed = sizePercentageUsed;
	}
	
	public Integer getSizePercentageUsed()
	{
		return sizePercentageUsed;
	}
	
	public AggrInfo withSizePercentageUsed(Integer sizePercentageUsed)
	{
		this.sizePercentageUsed = sizePercentageUsed;
		return this;
	}
	
	@Element("size-total")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeTotal(BigInteger sizeTotal)
	{
		this.sizeTotal = sizeTotal;
	}
	
	public BigInteger getSizeTotal()
	{
		return sizeTotal;
	}
	
	public AggrInfo withSizeTotal(BigInteger sizeTotal)
	{
		this.sizeTotal = sizeTotal;
		return this;
	}
	
	@Element("size-used")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSizeUsed(BigInteger sizeUsed)
	{
		this.sizeUsed = sizeUsed;
	}
	
	public BigInteger getSizeUsed()
	{
		return sizeUsed;
	}
	
	public AggrInfo withSizeUsed(BigInteger sizeUsed)
	{
		this.sizeUsed = sizeUsed;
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
	
	public AggrInfo withSnaplockType(String snaplockType)
	{
		this.snaplockType = snaplockType;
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
	
	public AggrInfo withState(String state)
	{
		this.state = state;
		return this;
	}
	
	/**
	 * The declared type is "striping-type" but the value is a plain String, stored and compared as
	 * text.
	 */
	@Element("striping")
	@Type("striping-type")
	@Optional
	@Internable
	public void setStriping(String striping)
	{
		this.striping = striping;
	}
	
	public String getStriping()
	{
		return striping;
	}
	
	public AggrInfo withStriping(String striping)
	{
		this.striping = striping;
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
	
	public AggrInfo withType(String type)
	{
		this.type = type;
		return this;
	}
	
	/**
	 * Compared by exact string equality in equals, so the same identifier in different letter case
	 * makes two records unequal.
	 */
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
	
	public AggrInfo withUuid(String uuid)
	{
		this.uuid = uuid;
		return this;
	}
	
	/**
	 * volumeCount, volumeCountCollective, volumeCountNotOnline, volumeCountQuiesced and
	 * volumeCountStriped are independent fields; no sum or consistency rule links them.
	 */
	@Element("volume-count")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setVolumeCount(Integer volumeCount)
	{
		this.volumeCount = volumeCount;
	}
	
	public Integer getVolumeCount()
	{
		return volumeCount;
	}
	
	public AggrInfo withVolumeCount(Integer volumeCount)
	{
		this.volumeCount = volumeCount;
		return this;
	}
	
	@Element("volume-count-collective")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setVolumeCountCollective(Integer volumeCountCollective)
	{
		this.volumeCountCollective = volumeCountCollective;
	}
	
	public Integer getVolumeCountCollective()
	{
		return volumeCountCollective;
	}
	
	public AggrInfo withVolumeCountCollective(Integer volumeCountCollective)
	{
		this.volumeCountCollective = volumeCountCollective;
		return this;
	}
	
	@Element("volume-count-mirrors")
	@Type("mirror-count-info")
	@Optional
	public void setVolumeCountMirrors(MirrorCountInfo volumeCountMirrors)
	{
		this.volumeCountMirrors = volumeCountMirrors;
	}
	
	public MirrorCountInfo getVolumeCountMirrors()
	{
		return volumeCountMirrors;
	}
	
	public AggrInfo withVolumeCountMirrors(MirrorCountInfo volumeCountMirrors)
	{
		this.volumeCountMirrors = volumeCountMirrors;
		return this;
	}
	
	@Element("volume-count-not-online")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setVolumeCountNotOnline(Integer volumeCountNotOnline)
	{
		this.volumeCountNotOnline = volumeCountNotOnline;
	}
	
	public Integer getVolumeCountNotOnline()
	{
		return volumeCountNotOnline;
	}
	
	public AggrInfo withVolumeCountNotOnline(Integer volumeCountNotOnline)
	{
		this.volumeCountNotOnline = volumeCountNotOnline;
		return this;
	}
	
	@Element("volume-count-quiesced")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setVolumeCountQuiesced(Integer volumeCountQuiesced)
	{
		this.volumeCountQuiesced = volumeCountQuiesced;
	}
	
	public Integer getVolumeCountQuiesced()
	{
		return volumeCountQuiesced;
	}
	
	public AggrInfo withVolumeCountQuiesced(Integer volumeCountQuiesced)
	{
		this.volumeCountQuiesced = volumeCountQuiesced;
		return this;
	}
	
	@Element("volume-count-striped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setVolumeCountStriped(Integer volumeCountStriped)
	{
		this.volumeCountStriped = volumeCountStriped;
	}
	
	public Integer getVolumeCountStriped()
	{
		return volumeCountStriped;
	}
	
	public AggrInfo withVolumeCountStriped(Integer volumeCountStriped)
	{
		this.volumeCountStriped = volumeCountStriped;
		return this;
	}
	
	/**
	 * Same storage rule as plexes: the caller's list is kept by reference, not copied.
	 */
	@Element("volumes")
	@Type("contained-volume-info[]")
	public void setVolumes(List<ContainedVolumeInfo> volumes)
	{
		this.volumes = volumes;
	}
	
	public List<ContainedVolumeInfo> getVolumes()
	{
		return volumes;
	}
	
	public AggrInfo withVolumes(List<ContainedVolumeInfo> volumes)
	{
		this.volumes = volumes;
		return this;
	}
	
	/**
	 * Same copying as the plex overload: an empty call gives an empty ArrayList, and the stored
	 * list does not track later changes to the array.
	 */
	public AggrInfo withVolumes(ContainedVolumeInfo... volumes)
	{
		this.volumes = new ArrayList<ContainedVolumeInfo>(Arrays.asList(volumes));
		return this;
	}
	
	@Element("wafliron")
	@Type("aggr-wafliron-info")
	@Optional
	public void setWafliron(AggrWaflironInfo wafliron)
	{
		this.wafliron = wafliron;
	}
	
	public AggrWaflironInfo getWafliron()
	{
		return wafliron;
	}
	
	public AggrInfo withWafliron(AggrWaflironInfo wafliron)
	{
		this.wafliron = wafliron;
		return this;
	}
	
	/**
	 * Compares all 55 instance fields through EqualsBuilder; two fields that are both null count
	 * as equal, and a null on only one side makes the records unequal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Short cut for the same instance, which also avoids walking every field.
		if (obj == this) {
			return true;
		}
		// instanceof rejects null and foreign types in one step; a subclass instance passes this
		// check and is then compared on these fields only.
		if (!(obj instanceof AggrInfo)) {
			return false;
		}
		AggrInfo that = (AggrInfo) obj;
		// EqualsBuilder uses each value's own equals, so lists compare element by element in
		// order, BigIntegers by numeric value, and nested records by whatever equals they define.
		return new EqualsBuilder().
				append(this.aggr64bitUpgrade, that.aggr64bitUpgrade).
				append(this.aggregateSpaceDetails, that.aggregateSpaceDetails).
				append(this.blockType, that.blockType).
				append(this.cacheRaidGroupSize, that.cacheRaidGroupSize).
				append(this.checksumStatus, that.checksumStatus).
				append(this.checksumStyle, that.checksumStyle).
				append(this.diskCount, that.diskCount).
				append(this.drHomeId, that.drHomeId).
				append(this.drHomeName, that.drHomeName).
				append(this.filesPrivateUsed, that.filesPrivateUsed).
				append(this.filesTotal, that.filesTotal).
				append(this.filesUsed, that.filesUsed).
				append(this.freeSpaceRealloc, that.freeSpaceRealloc).
				append(this.fsid, that.fsid).
				append(this.haPolicy, that.haPolicy).
				append(this.hasLocalRoot, that.hasLocalRoot).
				append(this.hasPartnerRoot, that.hasPartnerRoot).
				append(this.homeId, that.homeId).
				append(this.homeName, that.homeName).
				append(this.inodefilePrivateCapacity, that.inodefilePrivateCapacity).
				append(this.inodefilePublicCapacity, that.inodefilePublicCapacity).
				append(this.checksumEnabled, that.checksumEnabled).
				append(this.hybrid, that.hybrid).
				append(this.hybridEnabled, that.hybridEnabled).
				append(this.inconsistent, that.inconsistent).
				append(this.mirrored, that.mirrored).
				append(this.snaplock, that.snaplock).
				append(this.maxWriteAllocBlocks, that.maxWriteAllocBlocks).
				append(this.mirrorStatus, that.mirrorStatus).
				append(this.mountState, that.mountState).
				append(this.name, that.name).
				append(this.ownerId, that.ownerId).
				append(this.ownerName, that.ownerName).
				append(this.plexCount, that.plexCount).
				append(this.plexes, that.plexes).
				append(this.raidLostWriteState, that.raidLostWriteState).
				append(this.raidSize, that.raidSize).
				append(this.raidStatus, that.raidStatus).
				append(this.sizeAvailable, that.sizeAvailable).
				append(this.sizePercentageUsed, that.sizePercentageUsed).
				append(this.sizeTotal, that.sizeTotal).
				append(this.sizeUsed, that.sizeUsed).
				append(this.snaplockType, that.snaplockType).
				append(this.state, that.state).
				append(this.striping, that.striping).
				append(this.type, that.type).
				append(this.uuid, that.uuid).
				append(this.volumeCount, that.volumeCount).
				append(this.volumeCountCollective, that.volumeCountCollective).
				append(this.volumeCountMirrors, that.volumeCountMirrors).
				append(this.volumeCountNotOnline, that.volumeCountNotOnline).
				append(this.volumeCountQuiesced, that.volumeCountQuiesced).
				append(this.volumeCountStriped, that.volumeCountStriped).
				append(this.volumes, that.volumes).
				append(this.wafliron, that.wafliron).
				isEquals();
	}
	
	/**
	 * Hashes the same fields that equals compares, so equal records always produce equal hash
	 * codes; changing any field after the object is placed in a hash-based collection leaves it
	 * stored under its old hash.
	 */
	@Override
	public int hashCode()
	{
		// HashCodeBuilder starts from 17 and, for each appended value, multiplies the running
		// total by 37 and adds that value's hash code, or 0 for null; the result therefore depends
		// on the order of fields, which matches the order used in equals.
		return new HashCodeBuilder().
				append(aggr64bitUpgrade).
				append(aggregateSpaceDetails).
				append(blockType).
				append(cacheRaidGroupSize).
				append(checksumStatus).
				append(checksumStyle).
				append(diskCount).
				append(drHomeId).
				append(drHomeName).
				append(filesPrivateUsed).
				append(filesTotal).
				append(filesUsed).
				append(freeSpaceRealloc).
				append(fsid).
				append(haPolicy).
				append(hasLocalRoot).
				append(hasPartnerRoot).
				append(homeId).
				append(homeName).
				append(inodefilePrivateCapacity).
				append(inodefilePublicCapacity).
				append(checksumEnabled).
				append(hybrid).
				append(hybridEnabled).
				append(inconsistent).
				append(mirrored).
				append(snaplock).
				append(maxWriteAllocBlocks).
				append(mirrorStatus).
				append(mountState).
				append(name).
				append(ownerId).
				append(ownerName).
				append(plexCount).
				append(plexes).
				append(raidLostWriteState).
				append(raidSize).
				append(raidStatus).
				append(sizeAvailable).
				append(sizePercentageUsed).
				append(sizeTotal).
				append(sizeUsed).
				append(snaplockType).
				append(state).
				append(striping).
				append(type).
				append(uuid).
				append(volumeCount).
				append(volumeCountCollective).
				append(volumeCountMirrors).
				append(volumeCountNotOnline).
				append(volumeCountQuiesced).
				append(volumeCountStriped).
				append(volumes).
				append(wafliron).
				toHashCode();
	}
	
}
