/*
 * Holds one aggr-info record as a mutable bean whose fields all start null, because the class
 * declares no constructor and sets no defaults. Each property has a private field, an annotated
 * setter, a getter (is-prefixed for Boolean values), and a with-method that assigns the same field
 * and returns this so calls can be chained. The annotations on each setter record the element
 * name, the declared type and optional, range or internable markers, but nothing in this class
 * reads them or checks a value against them. equals and hashCode both go through every instance
 * field in the same order, so two records match only when all properties match.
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

/**
 * 
 * <b>aggr-info</b><br>
 * 
 */
@Typedef("aggr-info")
public class AggrInfo implements Serializable {

	/**
	 * Fixed at 1 so the serialized form stays readable while the field layout is unchanged.
	 * Serializing an instance also requires that every non-null nested object and list it holds is
	 * serializable, because Java writes the whole object graph.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Aggr 64bit Upgrade info 
	 */
	private Aggr64bitUpgradeInfo aggr64bitUpgrade;

	@Element("aggr-64bit-upgrade")
	@Type("aggr-64bit-upgrade-info")
	@Optional
	public void setAggr64bitUpgrade(Aggr64bitUpgradeInfo aggr64bitUpgrade) {
		this.aggr64bitUpgrade = aggr64bitUpgrade;
	}

	/**
	 * Returns the stored reference itself, or null when the property was never set.
	 */
	public Aggr64bitUpgradeInfo getAggr64bitUpgrade() {
		return this.aggr64bitUpgrade;
	}

	/**
	 * Every with-method in this class follows this pattern: it assigns the field exactly as the
	 * setter does and returns this, so a caller can write new AggrInfo().withName(n).withState(s).
	 * Because it mutates and returns the same instance, chaining on a shared object changes that
	 * object rather than a copy.
	 */
	public AggrInfo withAggr64bitUpgrade(Aggr64bitUpgradeInfo aggr64bitUpgrade) {
		this.aggr64bitUpgrade = aggr64bitUpgrade;
		return this;
	}


	/**
	 * Space availability details for the aggregate. 
	 */
	private AggregateSpaceInfo aggregateSpaceDetails;

	/**
	 * Holds the nested space record as given. This class does not check it against sizeTotal,
	 * sizeUsed or sizeAvailable, so the two views can disagree.
	 */
	@Element("aggregate-space-details")
	@Type("aggregate-space-info")
	@Optional
	public void setAggregateSpaceDetails(AggregateSpaceInfo aggregateSpaceDetails) {
		this.aggregateSpaceDetails = aggregateSpaceDetails;
	}

	public AggregateSpaceInfo getAggregateSpaceDetails() {
		return this.aggregateSpaceDetails;
	}

	public AggrInfo withAggregateSpaceDetails(AggregateSpaceInfo aggregateSpaceDetails) {
		this.aggregateSpaceDetails = aggregateSpaceDetails;
		return this;
	}


	/**
	 * Whether this aggregate has the Azure Cloud Storage read performance optimization enabled. 
	 */
	private Boolean azcsReadOptimizationEnabled;

	/**
	 * A Boolean rather than a boolean so the property has three states: true, false, or null when
	 * the element was absent.
	 */
	@Element("azcs-read-optimization-enabled")
	@Type("boolean")
	@Optional
	public void setAzcsReadOptimizationEnabled(Boolean azcsReadOptimizationEnabled) {
		this.azcsReadOptimizationEnabled = azcsReadOptimizationEnabled;
	}

	/**
	 * Returns the wrapper, so a bare if (info.isAzcsReadOptimizationEnabled()) throws
	 * NullPointerException when the value is null. Compare with Boolean.TRUE.equals(...) to treat
	 * null as false.
	 */
	public Boolean isAzcsReadOptimizationEnabled() {
		return this.azcsReadOptimizationEnabled;
	}

	public AggrInfo withAzcsReadOptimizationEnabled(Boolean azcsReadOptimizationEnabled) {
		this.azcsReadOptimizationEnabled = azcsReadOptimizationEnabled;
		return this;
	}


	/**
	 * Block type used for this aggregate. 
	 */
	private String blockType;

	/**
	 * Any string is accepted, including null and the empty string; the class keeps no list of
	 * permitted block types.
	 */
	@Element("block-type")
	@Type("string")
	@Internable
	public void setBlockType(String blockType) {
		this.blockType = blockType;
	}

	public String getBlockType() {
		return this.blockType;
	}

	public AggrInfo withBlockType(String blockType) {
		this.blockType = blockType;
		return this;
	}


	/**
	 * Maximum number of RAID components for the cache RAID group for this aggregate 
	 */
	private Integer cacheRaidGroupSize;

	/**
	 * The range 1 to 28 is only declared here. The setter stores whatever it is given, so 0, 29 or
	 * null are all kept. Code that depends on the bound must check it itself.
	 */
	@Element("cache-raid-group-size")
	@Type("integer")
	@Range(min="1",max="28")
	public void setCacheRaidGroupSize(Integer cacheRaidGroupSize) {
		this.cacheRaidGroupSize = cacheRaidGroupSize;
	}

	public Integer getCacheRaidGroupSize() {
		return this.cacheRaidGroupSize;
	}

	public AggrInfo withCacheRaidGroupSize(Integer cacheRaidGroupSize) {
		this.cacheRaidGroupSize = cacheRaidGroupSize;
		return this;
	}


	/**
	 * Status of block checksums verification of this aggregate: active: Block checksums verification is running stopped: Block checksums verification is stopped stopping: Block checksums verification is being stopped 
	 */
	private String checksumStatus;

	@Element("checksum-status")
	@Type("string")
	@Internable
	public void setChecksumStatus(String checksumStatus) {
		this.checksumStatus = checksumStatus;
	}

	public String getChecksumStatus() {
		return this.checksumStatus;
	}

	public AggrInfo withChecksumStatus(String checksumStatus) {
		this.checksumStatus = checksumStatus;
		return this;
	}


	/**
	 * Checksum type used with this aggregate; may be: block: use standard block checksums advanced_zoned: use advanced-zoned checksums 
	 */
	private String checksumStyle;

	@Element("checksum-style")
	@Type("string")
	@Internable
	public void setChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
	}

	public String getChecksumStyle() {
		return this.checksumStyle;
	}

	public AggrInfo withChecksumStyle(String checksumStyle) {
		this.checksumStyle = checksumStyle;
		return this;
	}


	/**
	 * Number of disks currently contained within the aggregate. 
	 */
	private Integer diskCount;

	/**
	 * An Integer suffices because the declared maximum 2^31-1 equals Integer.MAX_VALUE,
	 * 2147483647. Negative values are outside the declared range but are still stored.
	 */
	@Element("disk-count")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
	}

	public Integer getDiskCount() {
		return this.diskCount;
	}

	public AggrInfo withDiskCount(Integer diskCount) {
		this.diskCount = diskCount;
		return this;
	}


	/**
	 * The DR home ID. 
	 */
	private Long drHomeId;

	/**
	 * A Long is used because the declared maximum 2^32-1 is 4294967295, more than the 2147483647
	 * an Integer can hold. For example, an ID of 3000000000 fits here but would overflow an int.
	 */
	@Element("dr-home-id")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setDrHomeId(Long drHomeId) {
		this.drHomeId = drHomeId;
	}

	public Long getDrHomeId() {
		return this.drHomeId;
	}

	public AggrInfo withDrHomeId(Long drHomeId) {
		this.drHomeId = drHomeId;
		return this;
	}


	/**
	 * The DR home name. 
	 */
	private String drHomeName;

	/**
	 * Kept independently of drHomeId; setting one does not update or clear the other, so callers
	 * must keep the pair consistent themselves.
	 */
	@Element("dr-home-name")
	@Type("string")
	@Optional
	public void setDrHomeName(String drHomeName) {
		this.drHomeName = drHomeName;
	}

	public String getDrHomeName() {
		return this.drHomeName;
	}

	public AggrInfo withDrHomeName(String drHomeName) {
		this.drHomeName = drHomeName;
		return this;
	}


	/**
	 * Unique key id for this aggregate. 
	 */
	private String encryptionKeyId;

	/**
	 * Stored as an opaque string; the class does not parse it or relate it to the encrypted flag.
	 */
	@Element("encryption-key-id")
	@Type("string")
	@Optional
	public void setEncryptionKeyId(String encryptionKeyId) {
		this.encryptionKeyId = encryptionKeyId;
	}

	public String getEncryptionKeyId() {
		return this.encryptionKeyId;
	}

	public AggrInfo withEncryptionKeyId(String encryptionKeyId) {
		this.encryptionKeyId = encryptionKeyId;
		return this;
	}


	/**
	 * Number of private system files currently used by this aggregate. 
	 */
	private BigInteger filesPrivateUsed;

	/**
	 * A BigInteger is needed because the declared maximum 2^64-1, 18446744073709551615, exceeds
	 * Long.MAX_VALUE, 9223372036854775807. Equality for these values uses BigInteger.equals, which
	 * compares numeric value.
	 */
	@Element("files-private-used")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setFilesPrivateUsed(BigInteger filesPrivateUsed) {
		this.filesPrivateUsed = filesPrivateUsed;
	}

	public BigInteger getFilesPrivateUsed() {
		return this.filesPrivateUsed;
	}

	public AggrInfo withFilesPrivateUsed(BigInteger filesPrivateUsed) {
		this.filesPrivateUsed = filesPrivateUsed;
		return this;
	}


	/**
	 * Maximum number of files this aggregate may hold. 
	 */
	private BigInteger filesTotal;

	/**
	 * Nothing here ties this total to filesUsed or filesPrivateUsed. A record with filesUsed
	 * greater than filesTotal is stored without complaint.
	 */
	@Element("files-total")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setFilesTotal(BigInteger filesTotal) {
		this.filesTotal = filesTotal;
	}

	public BigInteger getFilesTotal() {
		return this.filesTotal;
	}

	public AggrInfo withFilesTotal(BigInteger filesTotal) {
		this.filesTotal = filesTotal;
		return this;
	}


	/**
	 * Number of public files currently used by this aggregate. 
	 */
	private BigInteger filesUsed;

	/**
	 * Counts public files only. The private count lives in filesPrivateUsed, and neither is summed
	 * anywhere in this class.
	 */
	@Element("files-used")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setFilesUsed(BigInteger filesUsed) {
		this.filesUsed = filesUsed;
	}

	public BigInteger getFilesUsed() {
		return this.filesUsed;
	}

	public AggrInfo withFilesUsed(BigInteger filesUsed) {
		this.filesUsed = filesUsed;
		return this;
	}


	/**
	 * Space Reallocation scanner running state. 
	 */
	private String freeSpaceRealloc;

	/**
	 * Marked both optional and internable, so the value may be absent (null) and, when present, is
	 * a plain string with no enumeration enforced here.
	 */
	@Element("free-space-realloc")
	@Type("string")
	@Optional
	@Internable
	public void setFreeSpaceRealloc(String freeSpaceRealloc) {
		this.freeSpaceRealloc = freeSpaceRealloc;
	}

	public String getFreeSpaceRealloc() {
		return this.freeSpaceRealloc;
	}

	public AggrInfo withFreeSpaceRealloc(String freeSpaceRealloc) {
		this.freeSpaceRealloc = freeSpaceRealloc;
		return this;
	}


	/**
	 * The aggregate's file system ID. 
	 */
	private Long fsid;

	/**
	 * A Long for the same reason as drHomeId: the declared upper bound 2^32-1 does not fit in an
	 * int.
	 */
	@Element("fsid")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setFsid(Long fsid) {
		this.fsid = fsid;
	}

	public Long getFsid() {
		return this.fsid;
	}

	public AggrInfo withFsid(Long fsid) {
		this.fsid = fsid;
		return this;
	}


	/**
	 * HA policy of this aggregate; may be one of the following: "cfo"  for CFO aggregates "sfo"  for SFO aggregates 
	 */
	private String haPolicy;

	/**
	 * The declared type is ha-policy-type, but the Java field is a plain String. Any text is
	 * accepted, not only the two values named in the field comment.
	 */
	@Element("ha-policy")
	@Type("ha-policy-type")
	@Optional
	public void setHaPolicy(String haPolicy) {
		this.haPolicy = haPolicy;
	}

	public String getHaPolicy() {
		return this.haPolicy;
	}

	public AggrInfo withHaPolicy(String haPolicy) {
		this.haPolicy = haPolicy;
		return this;
	}


	/**
	 * Whether the aggregate holds a local root. 
	 */
	private Boolean hasLocalRoot;

	@Element("has-local-root")
	@Type("boolean")
	public void setHasLocalRoot(Boolean hasLocalRoot) {
		this.hasLocalRoot = hasLocalRoot;
	}

	/**
	 * Returns null when unset; unboxing it directly throws NullPointerException.
	 */
	public Boolean isHasLocalRoot() {
		return this.hasLocalRoot;
	}

	public AggrInfo withHasLocalRoot(Boolean hasLocalRoot) {
		this.hasLocalRoot = hasLocalRoot;
		return this;
	}


	/**
	 * Whether the aggregate holds a partner root. 
	 */
	private Boolean hasPartnerRoot;

	/**
	 * Independent of hasLocalRoot; both, either or neither may be true, and no combination is
	 * rejected.
	 */
	@Element("has-partner-root")
	@Type("boolean")
	public void setHasPartnerRoot(Boolean hasPartnerRoot) {
		this.hasPartnerRoot = hasPartnerRoot;
	}

	public Boolean isHasPartnerRoot() {
		return this.hasPartnerRoot;
	}

	public AggrInfo withHasPartnerRoot(Boolean hasPartnerRoot) {
		this.hasPartnerRoot = hasPartnerRoot;
		return this;
	}


	/**
	 * The numeric ID of the aggregate's "home" node. 
	 */
	private Long homeId;

	/**
	 * The home node and the current owner node are stored in separate fields; this class never
	 * compares homeId with ownerId.
	 */
	@Element("home-id")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setHomeId(Long homeId) {
		this.homeId = homeId;
	}

	public Long getHomeId() {
		return this.homeId;
	}

	public AggrInfo withHomeId(Long homeId) {
		this.homeId = homeId;
		return this;
	}


	/**
	 * The human readable name of the aggregate's "home" node. 
	 */
	private String homeName;

	/**
	 * Paired with homeId by meaning only; nothing in this class keeps them in step.
	 */
	@Element("home-name")
	@Type("string")
	@Optional
	public void setHomeName(String homeName) {
		this.homeName = homeName;
	}

	public String getHomeName() {
		return this.homeName;
	}

	public AggrInfo withHomeName(String homeName) {
		this.homeName = homeName;
		return this;
	}


	/**
	 * Inodefile private capacity measured in number of files this aggregate can hold. 
	 */
	private BigInteger inodefilePrivateCapacity;

	/**
	 * A BigInteger because the declared range reaches 2^64-1; kept separate from the public
	 * capacity and never added to it here.
	 */
	@Element("inodefile-private-capacity")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
	}

	public BigInteger getInodefilePrivateCapacity() {
		return this.inodefilePrivateCapacity;
	}

	public AggrInfo withInodefilePrivateCapacity(BigInteger inodefilePrivateCapacity) {
		this.inodefilePrivateCapacity = inodefilePrivateCapacity;
		return this;
	}


	/**
	 * Inodefile public capacity measured in number of files this aggregate can hold. 
	 */
	private BigInteger inodefilePublicCapacity;

	/**
	 * Same width and range as the private capacity. The two are compared field by field in equals,
	 * not as a sum.
	 */
	@Element("inodefile-public-capacity")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
		this.inodefilePublicCapacity = inodefilePublicCapacity;
	}

	public BigInteger getInodefilePublicCapacity() {
		return this.inodefilePublicCapacity;
	}

	public AggrInfo withInodefilePublicCapacity(BigInteger inodefilePublicCapacity) {
		this.inodefilePublicCapacity = inodefilePublicCapacity;
		return this;
	}


	/**
	 * Inofile version of this aggregate. 
	 */
	private Long inofileVersion;

	/**
	 * A Long because the declared bound 2^32-1 is larger than Integer.MAX_VALUE.
	 */
	@Element("inofile-version")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setInofileVersion(Long inofileVersion) {
		this.inofileVersion = inofileVersion;
	}

	public Long getInofileVersion() {
		return this.inofileVersion;
	}

	public AggrInfo withInofileVersion(Long inofileVersion) {
		this.inofileVersion = inofileVersion;
		return this;
	}


	/**
	 * If true, then block checksums are enabled for this aggregate. 
	 */
	private Boolean checksumEnabled;

	/**
	 * The element name carries an is- prefix that the Java field drops: is-checksum-enabled maps
	 * to checksumEnabled, with the getter isChecksumEnabled. The other is- elements below follow
	 * the same mapping.
	 */
	@Element("is-checksum-enabled")
	@Type("boolean")
	public void setChecksumEnabled(Boolean checksumEnabled) {
		this.checksumEnabled = checksumEnabled;
	}

	public Boolean isChecksumEnabled() {
		return this.checksumEnabled;
	}

	public AggrInfo withChecksumEnabled(Boolean checksumEnabled) {
		this.checksumEnabled = checksumEnabled;
		return this;
	}


	/**
	 * True if the aggregate is a composite aggregate. 
	 */
	private Boolean composite;

	/**
	 * Optional in the record, so null means the element was absent rather than false.
	 */
	@Element("is-composite")
	@Type("boolean")
	@Optional
	public void setComposite(Boolean composite) {
		this.composite = composite;
	}

	public Boolean isComposite() {
		return this.composite;
	}

	public AggrInfo withComposite(Boolean composite) {
		this.composite = composite;
		return this;
	}


	/**
	 * True if this aggregate is encrypted. 
	 */
	private Boolean encrypted;

	/**
	 * Stored independently of encryptionKeyId; a record may set one without the other.
	 */
	@Element("is-encrypted")
	@Type("boolean")
	@Optional
	public void setEncrypted(Boolean encrypted) {
		this.encrypted = encrypted;
	}

	public Boolean isEncrypted() {
		return this.encrypted;
	}

	public AggrInfo withEncrypted(Boolean encrypted) {
		this.encrypted = encrypted;
		return this;
	}


	/**
	 * True if this aggregate contains different storage tiers. 
	 */
	private Boolean hybrid;

	/**
	 * Separate from hybridEnabled: this flag is the current state, the next is eligibility, and no
	 * rule here links them.
	 */
	@Element("is-hybrid")
	@Type("boolean")
	@Optional
	public void setHybrid(Boolean hybrid) {
		this.hybrid = hybrid;
	}

	public Boolean isHybrid() {
		return this.hybrid;
	}

	public AggrInfo withHybrid(Boolean hybrid) {
		this.hybrid = hybrid;
		return this;
	}


	/**
	 * True if this aggregate is enabled to become hybrid. 
	 */
	private Boolean hybridEnabled;

	@Element("is-hybrid-enabled")
	@Type("boolean")
	@Optional
	public void setHybridEnabled(Boolean hybridEnabled) {
		this.hybridEnabled = hybridEnabled;
	}

	public Boolean isHybridEnabled() {
		return this.hybridEnabled;
	}

	public AggrInfo withHybridEnabled(Boolean hybridEnabled) {
		this.hybridEnabled = hybridEnabled;
		return this;
	}


	/**
	 * Set if the aggregate is in an inconsistent state. 
	 */
	private Boolean inconsistent;

	@Element("is-inconsistent")
	@Type("boolean")
	public void setInconsistent(Boolean inconsistent) {
		this.inconsistent = inconsistent;
	}

	public Boolean isInconsistent() {
		return this.inconsistent;
	}

	public AggrInfo withInconsistent(Boolean inconsistent) {
		this.inconsistent = inconsistent;
		return this;
	}


	/**
	 * Set if the aggregate is a mirrored aggregate. 
	 */
	private Boolean mirrored;

	/**
	 * Not derived from plexCount or the plexes list; a record can say mirrored while listing a
	 * single plex.
	 */
	@Element("is-mirrored")
	@Type("boolean")
	@Optional
	public void setMirrored(Boolean mirrored) {
		this.mirrored = mirrored;
	}

	public Boolean isMirrored() {
		return this.mirrored;
	}

	public AggrInfo withMirrored(Boolean mirrored) {
		this.mirrored = mirrored;
		return this;
	}


	/**
	 * Set if the aggregate is a root aggregate. 
	 */
	private Boolean rootAggregate;

	@Element("is-root-aggregate")
	@Type("boolean")
	public void setRootAggregate(Boolean rootAggregate) {
		this.rootAggregate = rootAggregate;
	}

	public Boolean isRootAggregate() {
		return this.rootAggregate;
	}

	public AggrInfo withRootAggregate(Boolean rootAggregate) {
		this.rootAggregate = rootAggregate;
		return this;
	}


	/**
	 * Set if the aggregate is SnapLock aggregate. 
	 */
	private Boolean snaplock;

	/**
	 * Independent of snaplockType; this class does not require a type to be present when the flag
	 * is true.
	 */
	@Element("is-snaplock")
	@Type("boolean")
	public void setSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
	}

	public Boolean isSnaplock() {
		return this.snaplock;
	}

	public AggrInfo withSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
		return this;
	}


	/**
	 * If true, indicates that there is not enough capacity in the aggregate for the transition. 
	 */
	private Boolean transitionOutOfSpace;

	/**
	 * Stored as reported; this class performs no capacity calculation to set it.
	 */
	@Element("is-transition-out-of-space")
	@Type("boolean")
	public void setTransitionOutOfSpace(Boolean transitionOutOfSpace) {
		this.transitionOutOfSpace = transitionOutOfSpace;
	}

	public Boolean isTransitionOutOfSpace() {
		return this.transitionOutOfSpace;
	}

	public AggrInfo withTransitionOutOfSpace(Boolean transitionOutOfSpace) {
		this.transitionOutOfSpace = transitionOutOfSpace;
		return this;
	}


	/**
	 * True if the aggregate has been transitioned. 
	 */
	private Boolean transitionedAggregate;

	@Element("is-transitioned-aggregate")
	@Type("boolean")
	public void setTransitionedAggregate(Boolean transitionedAggregate) {
		this.transitionedAggregate = transitionedAggregate;
	}

	public Boolean isTransitionedAggregate() {
		return this.transitionedAggregate;
	}

	public AggrInfo withTransitionedAggregate(Boolean transitionedAggregate) {
		this.transitionedAggregate = transitionedAggregate;
		return this;
	}


	/**
	 * Size of aggregate plexes covered by a capacity license, in bytes. 
	 */
	private BigInteger licensedPlexCapacity;

	/**
	 * Optional and 64-bit unsigned in range, hence a BigInteger that may be null.
	 */
	@Element("licensed-plex-capacity")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^64-1")
	public void setLicensedPlexCapacity(BigInteger licensedPlexCapacity) {
		this.licensedPlexCapacity = licensedPlexCapacity;
	}

	public BigInteger getLicensedPlexCapacity() {
		return this.licensedPlexCapacity;
	}

	public AggrInfo withLicensedPlexCapacity(BigInteger licensedPlexCapacity) {
		this.licensedPlexCapacity = licensedPlexCapacity;
		return this;
	}


	/**
	 * Maximum number of blocks used for write allocation. 
	 */
	private Long maxWriteAllocBlocks;

	@Element("max-write-alloc-blocks")
	@Type("integer")
	@Optional
	public void setMaxWriteAllocBlocks(Long maxWriteAllocBlocks) {
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
	}

	public Long getMaxWriteAllocBlocks() {
		return this.maxWriteAllocBlocks;
	}

	public AggrInfo withMaxWriteAllocBlocks(Long maxWriteAllocBlocks) {
		this.maxWriteAllocBlocks = maxWriteAllocBlocks;
		return this;
	}


	/**
	 * Status of the mirror relationship of this aggregate. 
	 */
	private String mirrorStatus;

	/**
	 * A free-form internable string; no set of valid statuses is enforced.
	 */
	@Element("mirror-status")
	@Type("string")
	@Internable
	public void setMirrorStatus(String mirrorStatus) {
		this.mirrorStatus = mirrorStatus;
	}

	public String getMirrorStatus() {
		return this.mirrorStatus;
	}

	public AggrInfo withMirrorStatus(String mirrorStatus) {
		this.mirrorStatus = mirrorStatus;
		return this;
	}


	/**
	 * Mount state of the aggregate. 
	 */
	private String mountState;

	@Element("mount-state")
	@Type("string")
	@Optional
	@Internable
	public void setMountState(String mountState) {
		this.mountState = mountState;
	}

	public String getMountState() {
		return this.mountState;
	}

	public AggrInfo withMountState(String mountState) {
		this.mountState = mountState;
		return this;
	}


	/**
	 * Name of the aggregate. 
	 */
	private String name;

	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public AggrInfo withName(String name) {
		this.name = name;
		return this;
	}


	/**
	 * The numeric ID of the aggregate's current owner node. 
	 */
	private Long ownerId;

	/**
	 * A Long because its declared range reaches 2^32-1, which does not fit in an int.
	 */
	@Element("owner-id")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public AggrInfo withOwnerId(Long ownerId) {
		this.ownerId = ownerId;
		return this;
	}


	/**
	 * The name of the aggregate's current owner node. 
	 */
	private String ownerName;

	@Element("owner-name")
	@Type("string")
	@Optional
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return this.ownerName;
	}

	public AggrInfo withOwnerName(String ownerName) {
		this.ownerName = ownerName;
		return this;
	}


	/**
	 * Number of plexes in the aggregate 
	 */
	private Integer plexCount;

	/**
	 * A separate count that is never recomputed from the plexes list. For example, plexCount 2
	 * with a one-element list is stored as is.
	 */
	@Element("plex-count")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setPlexCount(Integer plexCount) {
		this.plexCount = plexCount;
	}

	public Integer getPlexCount() {
		return this.plexCount;
	}

	public AggrInfo withPlexCount(Integer plexCount) {
		this.plexCount = plexCount;
		return this;
	}


	/**
	 * List of plexes 
	 */
	private List<PlexInfo> plexes;

	/**
	 * Keeps the caller's list object, not a copy, so adding to or removing from that list
	 * afterwards changes this record and its hash code.
	 */
	@Element("plexes")
	@Type("plex-info[]")
	public void setPlexes(List<PlexInfo> plexes) {
		this.plexes = plexes;
	}

	/**
	 * Returns the internal list directly; changes made through it alter this record.
	 */
	public List<PlexInfo> getPlexes() {
		return this.plexes;
	}

	public AggrInfo withPlexes(List<PlexInfo> plexes) {
		this.plexes = plexes;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the result can grow or shrink and is
	 * independent of the array. Calling withPlexes() with no arguments yields an empty list rather
	 * than null, while passing a null array makes Arrays.asList throw NullPointerException.
	 */
	public AggrInfo withPlexes(PlexInfo... plexes) {
		this.plexes = new ArrayList<PlexInfo>(Arrays.asList(plexes));
		return this;
	}

	/**
	 * Indicates the state of the Lost Write protection feature for the aggregate. 
	 */
	private String raidLostWriteState;

	/**
	 * Optional and internable; any string is accepted as the state.
	 */
	@Element("raid-lost-write-state")
	@Type("string")
	@Optional
	@Internable
	public void setRaidLostWriteState(String raidLostWriteState) {
		this.raidLostWriteState = raidLostWriteState;
	}

	public String getRaidLostWriteState() {
		return this.raidLostWriteState;
	}

	public AggrInfo withRaidLostWriteState(String raidLostWriteState) {
		this.raidLostWriteState = raidLostWriteState;
		return this;
	}


	/**
	 * RAID group size for this aggregate. 
	 */
	private Integer raidSize;

	/**
	 * Declared range starts at 0, unlike cacheRaidGroupSize which starts at 1, and neither bound
	 * is checked by the setter.
	 */
	@Element("raid-size")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setRaidSize(Integer raidSize) {
		this.raidSize = raidSize;
	}

	public Integer getRaidSize() {
		return this.raidSize;
	}

	public AggrInfo withRaidSize(Integer raidSize) {
		this.raidSize = raidSize;
		return this;
	}


	/**
	 * The RAID status of this aggregate. 
	 */
	private String raidStatus;

	@Element("raid-status")
	@Type("string")
	@Internable
	public void setRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
	}

	public String getRaidStatus() {
		return this.raidStatus;
	}

	public AggrInfo withRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
		return this;
	}


	/**
	 * Size available in the aggregate, in bytes. 
	 */
	private BigInteger sizeAvailable;

	/**
	 * A BigInteger for the 2^64-1 range. It is not checked against sizeTotal minus sizeUsed.
	 */
	@Element("size-available")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setSizeAvailable(BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
	}

	public BigInteger getSizeAvailable() {
		return this.sizeAvailable;
	}

	public AggrInfo withSizeAvailable(BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
		return this;
	}


	/**
	 * The space used in aggregate, in percent. 
	 */
	private Integer sizePercentageUsed;

	/**
	 * Stored as given, never derived. For example, sizeUsed 30 and sizeTotal 120 would imply 25,
	 * but this class keeps whatever value is set, and 150 is stored despite the declared 0 to 100
	 * range.
	 */
	@Element("size-percentage-used")
	@Type("integer")
	@Optional
	@Range(min="0",max="100")
	public void setSizePercentageUsed(Integer sizePercentageUsed) {
		this.sizePercentageUsed = sizePercentageUsed;
	}

	public Integer getSizePercentageUsed() {
		return this.sizePercentageUsed;
	}

	public AggrInfo withSizePercentageUsed(Integer sizePercentageUsed) {
		this.sizePercentageUsed = sizePercentageUsed;
		return this;
	}


	/**
	 * Total size of aggregate, in bytes. 
	 */
	private BigInteger sizeTotal;

	/**
	 * Total bytes as a BigInteger; no relation to sizeUsed or sizeAvailable is enforced.
	 */
	@Element("size-total")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setSizeTotal(BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
	}

	public BigInteger getSizeTotal() {
		return this.sizeTotal;
	}

	public AggrInfo withSizeTotal(BigInteger sizeTotal) {
		this.sizeTotal = sizeTotal;
		return this;
	}


	/**
	 * Total size in use in aggregate, in bytes. 
	 */
	private BigInteger sizeUsed;

	/**
	 * Used bytes as a BigInteger; it may exceed sizeTotal without any check here.
	 */
	@Element("size-used")
	@Type("integer")
	@Range(min="0",max="2^64-1")
	public void setSizeUsed(BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
	}

	public BigInteger getSizeUsed() {
		return this.sizeUsed;
	}

	public AggrInfo withSizeUsed(BigInteger sizeUsed) {
		this.sizeUsed = sizeUsed;
		return this;
	}


	/**
	 * The SnapLock type of the aggregate. 
	 */
	private String snaplockType;

	/**
	 * Optional and independent of the snaplock flag.
	 */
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

	public AggrInfo withSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
		return this;
	}


	/**
	 * State of the aggregate. 
	 */
	private String state;

	/**
	 * Any string is accepted; no state transitions are tracked or validated.
	 */
	@Element("state")
	@Type("string")
	@Internable
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public AggrInfo withState(String state) {
		this.state = state;
		return this;
	}


	/**
	 * striping of aggregate; may be either "striped" or "not_striped" 
	 */
	private String striping;

	/**
	 * The declared type is striping-type, but the field is a String, so values other than the two
	 * in the field comment are stored unchanged.
	 */
	@Element("striping")
	@Type("striping-type")
	@Optional
	@Internable
	public void setStriping(String striping) {
		this.striping = striping;
	}

	public String getStriping() {
		return this.striping;
	}

	public AggrInfo withStriping(String striping) {
		this.striping = striping;
		return this;
	}


	/**
	 * Type of the aggregate. 
	 */
	private String type;

	/**
	 * The field name shadows nothing in this class; it is a plain string property like the others.
	 */
	@Element("type")
	@Type("string")
	@Internable
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public AggrInfo withType(String type) {
		this.type = type;
		return this;
	}


	/**
	 * True if the aggregate uses data partitions. 
	 */
	private Boolean usesDataPartitions;

	@Element("uses-data-partitions")
	@Type("boolean")
	@Optional
	public void setUsesDataPartitions(Boolean usesDataPartitions) {
		this.usesDataPartitions = usesDataPartitions;
	}

	public Boolean isUsesDataPartitions() {
		return this.usesDataPartitions;
	}

	public AggrInfo withUsesDataPartitions(Boolean usesDataPartitions) {
		this.usesDataPartitions = usesDataPartitions;
		return this;
	}


	/**
	 * True if the aggregate uses root partitions. 
	 */
	private Boolean usesRootPartitions;

	@Element("uses-root-partitions")
	@Type("boolean")
	@Optional
	public void setUsesRootPartitions(Boolean usesRootPartitions) {
		this.usesRootPartitions = usesRootPartitions;
	}

	public Boolean isUsesRootPartitions() {
		return this.usesRootPartitions;
	}

	public AggrInfo withUsesRootPartitions(Boolean usesRootPartitions) {
		this.usesRootPartitions = usesRootPartitions;
		return this;
	}


	/**
	 * True if this aggregate uses shared disks. 
	 */
	private Boolean usesSharedDisks;

	@Element("uses-shared-disks")
	@Type("boolean")
	@Optional
	public void setUsesSharedDisks(Boolean usesSharedDisks) {
		this.usesSharedDisks = usesSharedDisks;
	}

	public Boolean isUsesSharedDisks() {
		return this.usesSharedDisks;
	}

	public AggrInfo withUsesSharedDisks(Boolean usesSharedDisks) {
		this.usesSharedDisks = usesSharedDisks;
		return this;
	}


	/**
	 * The UUID of the aggregate. 
	 */
	private String uuid;

	/**
	 * Not required to be unique or well formed by this class, and equals does not treat it as an
	 * identity key: two records with the same uuid but any other differing field are unequal.
	 */
	@Element("uuid")
	@Type("string")
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return this.uuid;
	}

	public AggrInfo withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}


	/**
	 * Number of volumes in the aggregate 
	 */
	private Integer volumeCount;

	/**
	 * Not recomputed from the volumes list, so the count and the list length can differ.
	 */
	@Element("volume-count")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setVolumeCount(Integer volumeCount) {
		this.volumeCount = volumeCount;
	}

	public Integer getVolumeCount() {
		return this.volumeCount;
	}

	public AggrInfo withVolumeCount(Integer volumeCount) {
		this.volumeCount = volumeCount;
		return this;
	}


	/**
	 * Collective volume count of the aggregate 
	 */
	private Integer volumeCountCollective;

	@Element("volume-count-collective")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^31-1")
	public void setVolumeCountCollective(Integer volumeCountCollective) {
		this.volumeCountCollective = volumeCountCollective;
	}

	public Integer getVolumeCountCollective() {
		return this.volumeCountCollective;
	}

	public AggrInfo withVolumeCountCollective(Integer volumeCountCollective) {
		this.volumeCountCollective = volumeCountCollective;
		return this;
	}


	/**
	 * Volume count statistics over mirrors of the aggregate. 
	 */
	private MirrorCountInfo volumeCountMirrors;

	/**
	 * Holds the nested mirror count record by reference; it is compared with that type's own
	 * equals.
	 */
	@Element("volume-count-mirrors")
	@Type("mirror-count-info")
	@Optional
	public void setVolumeCountMirrors(MirrorCountInfo volumeCountMirrors) {
		this.volumeCountMirrors = volumeCountMirrors;
	}

	public MirrorCountInfo getVolumeCountMirrors() {
		return this.volumeCountMirrors;
	}

	public AggrInfo withVolumeCountMirrors(MirrorCountInfo volumeCountMirrors) {
		this.volumeCountMirrors = volumeCountMirrors;
		return this;
	}


	/**
	 * Number of volumes in the aggregate that are not online 
	 */
	private Integer volumeCountNotOnline;

	/**
	 * Not checked against volumeCount; a value larger than the total is stored as is.
	 */
	@Element("volume-count-not-online")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^31-1")
	public void setVolumeCountNotOnline(Integer volumeCountNotOnline) {
		this.volumeCountNotOnline = volumeCountNotOnline;
	}

	public Integer getVolumeCountNotOnline() {
		return this.volumeCountNotOnline;
	}

	public AggrInfo withVolumeCountNotOnline(Integer volumeCountNotOnline) {
		this.volumeCountNotOnline = volumeCountNotOnline;
		return this;
	}


	/**
	 * Number of volumes in the aggregate that are quiesced 
	 */
	private Integer volumeCountQuiesced;

	@Element("volume-count-quiesced")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^31-1")
	public void setVolumeCountQuiesced(Integer volumeCountQuiesced) {
		this.volumeCountQuiesced = volumeCountQuiesced;
	}

	public Integer getVolumeCountQuiesced() {
		return this.volumeCountQuiesced;
	}

	public AggrInfo withVolumeCountQuiesced(Integer volumeCountQuiesced) {
		this.volumeCountQuiesced = volumeCountQuiesced;
		return this;
	}


	/**
	 * Number of striped volumes in the aggregate 
	 */
	private Integer volumeCountStriped;

	@Element("volume-count-striped")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^31-1")
	public void setVolumeCountStriped(Integer volumeCountStriped) {
		this.volumeCountStriped = volumeCountStriped;
	}

	public Integer getVolumeCountStriped() {
		return this.volumeCountStriped;
	}

	public AggrInfo withVolumeCountStriped(Integer volumeCountStriped) {
		this.volumeCountStriped = volumeCountStriped;
		return this;
	}


	/**
	 * List of volumes in the aggregate 
	 */
	private List<ContainedVolumeInfo> volumes;

	/**
	 * Like setPlexes, it keeps the caller's list object, so later changes to that list are visible
	 * here.
	 */
	@Element("volumes")
	@Type("contained-volume-info[]")
	public void setVolumes(List<ContainedVolumeInfo> volumes) {
		this.volumes = volumes;
	}

	public List<ContainedVolumeInfo> getVolumes() {
		return this.volumes;
	}

	public AggrInfo withVolumes(List<ContainedVolumeInfo> volumes) {
		this.volumes = volumes;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList. An empty call produces an empty list, and a null
	 * array throws NullPointerException from Arrays.asList.
	 */
	public AggrInfo withVolumes(ContainedVolumeInfo... volumes) {
		this.volumes = new ArrayList<ContainedVolumeInfo>(Arrays.asList(volumes));
		return this;
	}


	/**
	 * Aggregate Wafliron info 
	 */
	private AggrWaflironInfo wafliron;

	/**
	 * Optional nested record stored by reference; null when the element was absent.
	 */
	@Element("wafliron")
	@Type("aggr-wafliron-info")
	@Optional
	public void setWafliron(AggrWaflironInfo wafliron) {
		this.wafliron = wafliron;
	}

	public AggrWaflironInfo getWafliron() {
		return this.wafliron;
	}

	public AggrInfo withWafliron(AggrWaflironInfo wafliron) {
		this.wafliron = wafliron;
		return this;
	}

	/**
	 * Value equality over every instance field, which suits comparing two fetched records or
	 * deduplicating them.
	 */
	@Override
	public boolean equals(Object obj) {
		// Short-circuits the common self-comparison without walking all fields.
		if (obj == this)
			return true;

		// Rejects null and non-AggrInfo objects, since instanceof is false for null. A subclass
		// instance can still pass this check and compare equal.
		if (!(obj instanceof AggrInfo))
			return false;

		AggrInfo that = (AggrInfo) obj;

		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
		// field matches only another unset field. Lists compare element by element in order:
		// plexes [a, b] do not equal [b, a]. Boolean fields distinguish null from false.
		return new EqualsBuilder()
				.append(this.aggr64bitUpgrade, that.aggr64bitUpgrade)
				.append(this.aggregateSpaceDetails, that.aggregateSpaceDetails)
				.append(this.azcsReadOptimizationEnabled, that.azcsReadOptimizationEnabled)
				.append(this.blockType, that.blockType)
				.append(this.cacheRaidGroupSize, that.cacheRaidGroupSize)
				.append(this.checksumStatus, that.checksumStatus)
				.append(this.checksumStyle, that.checksumStyle)
				.append(this.diskCount, that.diskCount)
				.append(this.drHomeId, that.drHomeId)
				.append(this.drHomeName, that.drHomeName)
				.append(this.encryptionKeyId, that.encryptionKeyId)
				.append(this.filesPrivateUsed, that.filesPrivateUsed)
				.append(this.filesTotal, that.filesTotal)
				.append(this.filesUsed, that.filesUsed)
				.append(this.freeSpaceRealloc, that.freeSpaceRealloc)
				.append(this.fsid, that.fsid)
				.append(this.haPolicy, that.haPolicy)
				.append(this.hasLocalRoot, that.hasLocalRoot)
				.append(this.hasPartnerRoot, that.hasPartnerRoot)
				.append(this.homeId, that.homeId)
				.append(this.homeName, that.homeName)
				.append(this.inodefilePrivateCapacity, that.inodefilePrivateCapacity)
				.append(this.inodefilePublicCapacity, that.inodefilePublicCapacity)
				.append(this.inofileVersion, that.inofileVersion)
				.append(this.checksumEnabled, that.checksumEnabled)
				.append(this.composite, that.composite)
				.append(this.encrypted, that.encrypted)
				.append(this.hybrid, that.hybrid)
				.append(this.hybridEnabled, that.hybridEnabled)
				.append(this.inconsistent, that.inconsistent)
				.append(this.mirrored, that.mirrored)
				.append(this.rootAggregate, that.rootAggregate)
				.append(this.snaplock, that.snaplock)
				.append(this.transitionOutOfSpace, that.transitionOutOfSpace)
				.append(this.transitionedAggregate, that.transitionedAggregate)
				.append(this.licensedPlexCapacity, that.licensedPlexCapacity)
				.append(this.maxWriteAllocBlocks, that.maxWriteAllocBlocks)
				.append(this.mirrorStatus, that.mirrorStatus)
				.append(this.mountState, that.mountState)
				.append(this.name, that.name)
				.append(this.ownerId, that.ownerId)
				.append(this.ownerName, that.ownerName)
				.append(this.plexCount, that.plexCount)
				.append(this.plexes, that.plexes)
				.append(this.raidLostWriteState, that.raidLostWriteState)
				.append(this.raidSize, that.raidSize)
				.append(this.raidStatus, that.raidStatus)
				.append(this.sizeAvailable, that.sizeAvailable)
				.append(this.sizePercentageUsed, that.sizePercentageUsed)
				.append(this.sizeTotal, that.sizeTotal)
				.append(this.sizeUsed, that.sizeUsed)
				.append(this.snaplockType, that.snaplockType)
				.append(this.state, that.state)
				.append(this.striping, that.striping)
				.append(this.type, that.type)
				.append(this.usesDataPartitions, that.usesDataPartitions)
				.append(this.usesRootPartitions, that.usesRootPartitions)
				.append(this.usesSharedDisks, that.usesSharedDisks)
				.append(this.uuid, that.uuid)
				.append(this.volumeCount, that.volumeCount)
				.append(this.volumeCountCollective, that.volumeCountCollective)
				.append(this.volumeCountMirrors, that.volumeCountMirrors)
				.append(this.volumeCountNotOnline, that.volumeCountNotOnline)
				.append(this.volumeCountQuiesced, that.volumeCountQuiesced)
				.append(this.volumeCountStriped, that.volumeCountStriped)
				.append(this.volumes, that.volumes)
				.append(this.wafliron, that.wafliron)
				.isEquals();

	}

	/**
	 * Uses the same fields in the same order as equals, so equal records always produce equal hash
	 * codes.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder folds each field's hashCode into a running total, and null fields
		// contribute a fixed value. Because every setter mutates a hashed field, changing a record
		// after adding it to a HashSet or using it as a HashMap key leaves it in the wrong bucket,
		// so it can no longer be found.
		return new HashCodeBuilder()
				.append(this.aggr64bitUpgrade)
				.append(this.aggregateSpaceDetails)
				.append(this.azcsReadOptimizationEnabled)
				.append(this.blockType)
				.append(this.cacheRaidGroupSize)
				.append(this.checksumStatus)
				.append(this.checksumStyle)
				.append(this.diskCount)
				.append(this.drHomeId)
				.append(this.drHomeName)
				.append(this.encryptionKeyId)
				.append(this.filesPrivateUsed)
				.append(this.filesTotal)
				.append(this.filesUsed)
				.append(this.freeSpaceRealloc)
				.append(this.fsid)
				.append(this.haPolicy)
				.append(this.hasLocalRoot)
				.append(this.hasPartnerRoot)
				.append(this.homeId)
				.append(this.homeName)
				.append(this.inodefilePrivateCapacity)
				.append(this.inodefilePublicCapacity)
				.append(this.inofileVersion)
				.append(this.checksumEnabled)
				.append(this.composite)
				.append(this.encrypted)
				.append(this.hybrid)
				.append(this.hybridEnabled)
				.append(this.inconsistent)
				.append(this.mirrored)
				.append(this.rootAggregate)
				.append(this.snaplock)
				.append(this.transitionOutOfSpace)
				.append(this.transitionedAggregate)
				.append(this.licensedPlexCapacity)
				.append(this.maxWriteAllocBlocks)
				.append(this.mirrorStatus)
				.append(this.mountState)
				.append(this.name)
				.append(this.ownerId)
				.append(this.ownerName)
				.append(this.plexCount)
				.append(this.plexes)
				.append(this.raidLostWriteState)
				.append(this.raidSize)
				.append(this.raidStatus)
				.append(this.sizeAvailable)
				.append(this.sizePercentageUsed)
				.append(this.sizeTotal)
				.append(this.sizeUsed)
				.append(this.snaplockType)
				.append(this.state)
				.append(this.striping)
				.append(this.type)
				.append(this.usesDataPartitions)
				.append(this.usesRootPartitions)
				.append(this.usesSharedDisks)
				.append(this.uuid)
				.append(this.volumeCount)
				.append(this.volumeCountCollective)
				.append(this.volumeCountMirrors)
				.append(this.volumeCountNotOnline)
				.append(this.volumeCountQuiesced)
				.append(this.volumeCountStriped)
				.append(this.volumes)
				.append(this.wafliron)
				.toHashCode();
	}

}
