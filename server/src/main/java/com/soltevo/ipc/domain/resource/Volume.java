package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Optional;

import org.apache.log4j.Logger;

/**
 * Domain record for one volume, built either through the constructors or through the chained
 * setters, most of which return this so calls can be strung together.
 */
public class Volume extends QosWorkloadHolder {

	private static final Logger logger = Logger.getLogger(Volume.class);

	public static final String VOLUME_STATUS_DEAD = "Deleted";

	/**
	 * volume name prefix that denotes volumes used for Ontap cluster internal system purpose
	 */
	public static final String SYS_VOL_NAME_PREFIX = "MDV_aud_";

	/**
	 * volume name prefix that denotes volumes used for storing previous and latest MetroCluster configuration information
	 */
	public static final String MCC_META_VOL_NAME_PREFIX = "MDV_CRS_";



	/**
	 * volume-0
	 */
	public static final String VOL_0 = "vol0";


	private Date ontapCreationTime;
	private long vserverId;
	private long nodeId;
	private long aggregateId;
	private String nodeName;
    private String aggregateName;
    private Long exportPolicyId;
    // id of flexgroup that this volume belongs to
    private long flexGroupId;

    /**
     * Internal physical space of volume. Calculated from inode main pack and compression group
     */
	private long size;

	/**
	 * Internal used physical space: sum of main pack, compression group, PV space, SIS and storage level shadow copy
	 */
    private long sizeUsed;
    private Optional<Long> sizeUsedPercent;

    /**
     * Internal size total.
     */
    private long sizeTotal;

    /**
     * sum of main pack (user visible), compression group (user visible)
     * and aggregate-level performance volume metadata left in the volume
     */
    private long sizeAvail;
    private long logicalSpaceUsed;
    private long snapShotTotalBytes;
    private Optional<Long> snapshotReservePercent;
    private Optional<Long> snapshotReserveUsedPercent;
    private long snapShotUsedBytes;
    private VolumeState volumeState;
    private AntiRansomwareState antiRansomwareState;

    public static enum VolumeState {
		NOT_MAPPED(1),
	    ONLINE(2),
	    RESTRICTED(3),
	    OFFLINE(4),
	    MIXED(5),
	    ERROR(6);

		private final int value;

		VolumeState(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * An unknown name is logged and mapped to NOT_MAPPED instead of throwing. A null name also
		 * ends up here, because valueOf throws on null.
		 */
		public static VolumeState getByName(String name) {
			try {
				return VolumeState.valueOf(name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find VolumeState with name: {0}", name));
				return NOT_MAPPED;
			}
		}
	}

    public static enum DerivedVolumeStyle {
    	NOT_MAPPED(1),
    	FLEXVOL(2),
    	INFINIVOL(3),
	    STRIPED(4),
    	CONSTITUENT(5),
	    FLEXGROUP(6),
		UNKNOWN(7);

		private static final Logger logger = Logger.getLogger(DerivedVolumeStyle.class);
		private static final String COMMON_BUNDLE = "i18n/common/common";
		private static final String VOLUME_STYLE_PREFIX = "VOL_STYLE_";
		private final int value;

		DerivedVolumeStyle(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * The bundle key is VOL_STYLE_ followed by the constant name, for example
		 * VOL_STYLE_FLEXVOL, so renaming a constant means renaming its bundle key too.
		 */
		public String getDisplayString() {
			return LoadBundle.getBundleValue(COMMON_BUNDLE, VOLUME_STYLE_PREFIX + this.toString());
		}

		/**
		 * An unknown or null name is logged and mapped to NOT_MAPPED.
		 */
		public static DerivedVolumeStyle getByName(String name) {
			try {
				return DerivedVolumeStyle.valueOf(name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find DerivedVolumeStyle with name: {0}", name));
				return NOT_MAPPED;
			}
		}
	}

	public static enum TieringPolicy {
		// non-existant is for OFFLINE volumes that have no tiering policy value until it goes back ONLINE (or to some other non-OFFLINE state)
		NONEXISTANT(0),
		NONE(1),
	    AUTO(2),
	    SNAPSHOT_ONLY(3),
	    BACKUP(4),
	    ALL(5);

		private static final String TIERING_POLICY_PREFIX = "TIERING_POLICY_";
		private static final String COMMON_BUNDLE = "i18n/common/common";
		private final int value;

		TieringPolicy(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * The bundle key is TIERING_POLICY_ followed by the constant name, so a renamed constant
		 * needs a matching key.
		 */
		public String getDisplayString() {
			return LoadBundle.getBundleValue(COMMON_BUNDLE, TIERING_POLICY_PREFIX + this.toString());
		}

		/**
		 * Both null and unknown names silently become NONE, never NONEXISTANT, and nothing is
		 * logged.
		 */
		public static TieringPolicy getByName(String name) {
			if(name == null) {
				return NONE;
			}
			try {
				return TieringPolicy.valueOf(name);
			} catch (Exception e) {
				return NONE;
			}
		}
	}

	public static enum VolumeAutoSizeMode {
		NOT_MAPPED(1),
		OFF(2),
		GROW(3),
		GROW_SHRINK(4);

		private final int value;

		VolumeAutoSizeMode(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * An unknown or null name silently becomes OFF, not NOT_MAPPED.
		 */
		public static VolumeAutoSizeMode getByName(String name) {
			try {
				return VolumeAutoSizeMode.valueOf(name);
			} catch (Exception e) {
				return OFF;
			}
		}
	}

	public static enum QuotaStatus {
		NOT_MAPPED(1),
	    CORRUPT(2),
	    INITIALIZING(3),
	    OFF(4),
	    ON(5),
	    RESIZING(6),
	    REVERTING(7),
	    UPGRADING(8);

		private final int value;

		/**
		 * Getter method that returns RPC value
		 * @return the RPC value
		 */
		public int getValue() {
			return value;
		}

		/**
		 * Constructor
		 * @param rpcValue the RPC value
		 */
		QuotaStatus(int rpcValue) {
			this.value = rpcValue;
		}

		/**
		 * An unknown or null name silently becomes OFF, not NOT_MAPPED.
		 */
		public static QuotaStatus getByName(String name) {
			try {
				return QuotaStatus.valueOf(name);
			} catch (Exception e) {
				return OFF;
			}
		}
	}

	public static enum VolumeType {
		NOT_MAPPED(1),
		RW(2),
		LS(3),
		DP(4),
		DC(5),
		TMP(6);

		private final int value;
		private static final Logger logger = Logger.getLogger(VolumeState.class);

		VolumeType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * An unknown or null name is logged and mapped to NOT_MAPPED.
		 */
		public static VolumeType getByName(String name) {
			try {
				return VolumeType.valueOf(name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find VolumeType with name: {0}", name));
				return NOT_MAPPED;
			}
		}
	}

	public static enum SpaceGuarantee {
		FILE, VOLUME, NONE, NOT_MAPPED;

		/**
		 * A null name skips the lookup and returns NOT_MAPPED without logging. Only a non-null
		 * name that does not match is logged.
		 */
		public static SpaceGuarantee getByName(String name) {
			try {
				if(name != null) {
					return SpaceGuarantee.valueOf(name);
				}
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find SpaceGuarantee with name: {0}", name));
			}
			return NOT_MAPPED;
		}
	}
	
	public static enum AntiRansomwareState {
		NOT_MAPPED(1),
		DISABLED(2),
	    DISABLE_IN_PROGRESS(3),
	    DRY_RUN(4),
	    ENABLED(5),
	    PAUSED(6),
	    ENABLE_PAUSED(7),
	    DRY_RUN_PAUSED(8);

		private final int value;

		AntiRansomwareState(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * A null name returns NOT_MAPPED without logging; an unrecognised non-null name is logged
		 * before NOT_MAPPED is returned.
		 */
		public static AntiRansomwareState getByName(String name) {
			try {
				if(name != null) {
					return AntiRansomwareState.valueOf(name);
				}
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find AntiRansomwareState with name: {0}", name));
			}
			return NOT_MAPPED;
		}
	}

	/**
	 * New volumes start with the NONE tiering policy and 31 cooling days until a setter overrides
	 * them.
	 */
	private TieringPolicy tieringPolicy = TieringPolicy.NONE;

	private Long tieringMinimumCoolingDays = 31L;

	private Long performanceTierInactiveData;

	private Long performanceTierInactiveDataPercent;

	private Long performanceTierCapacity;

	private Long cloudTierCapacity;

	private boolean isVserverRoot;

	private DerivedVolumeStyle volumeStyle;

	private VolumeType volumeType;

	private VolumeAutoSizeMode autoSizeMode;

	private boolean isSnapShotAutoDelete;

	 /**
     * Deduplication Space Savings
     * amount of space not consumed by deduplication, essentially the amount of physical capacity we would need to add to the volume without deduplication.
     */
	private Long deduplicationSpaceSaved;

	 /**
     * Deduplication Space Shared
     * amount of physical capacity reserved to deduplication.
     * total physical capacity used can be calculated by subtracting this value from capacity used
     */
	private Long deduplicationSpaceShared;

	/**
	 * Compression space saved
	 */
	private Long compressionSpaceSaved;

	/**
	 * Quota Status
	 * when off the outputs of any quota reporting operations for the vserver are inconsistent
	 */
	private QuotaStatus quotaStatus;

    /**
     *the policyGroup Id on which snapshot policy on a volume is applied
     */
    private Long snapshotPolicyId;

    /**
     * true if thin provisioning is enabled, otherwise false
     */
	private boolean isThinProvisioningEnabled;

	/**
	 * The junction-path is an optionally absolute path to users of the LIF
	 */
	private String junctionPath;

	/**
	 * SnapLockType - compliance, enterprise, non-snaplock
	 * Volumes with a snaplock type of compliance or enterprise are of type SnapLock aggregates
	 */
	private String snapLockType;


	/*
	* Flash Cache Volume Caching Policy - best-effort, none, auto-populate, manual-populate
	*
	*/
    private String cachingPolicy;

	/*
	* Flash Cache Volume Cache Retention Priority - low, default, high
	*
	*/
    private String cacheRetentionPriority;

	/**
	 * SpaceGuarantee <space-guarantee>
	 */
	private SpaceGuarantee spaceGuarantee;
	
	/**
	 * count of snapshots on the volume
	 */
	private int snapshotCount;
	
	/**
	 * time when anti-ransomware dry run mode starts
	 */
	private Optional<LocalDateTime> antiRansomwareDryRunStartTime;

	protected Volume(){
		super(ElementType.VOLUME);
	}

	public Volume(long objId, String name, String resourceKey, long clusterId,
			ObjState volumeObjState, long createtime) {
		super(ElementType.VOLUME, objId, name, resourceKey, createtime, clusterId, volumeObjState);
	}

	public Volume(long objId, String name, String resourceKey, long clusterId,
		long vserverId, long nodeId, long aggregateId, long size,
		long sizeUsed, VolumeState volumeState, Long qosPolicyGroupId,
		boolean isVserverRoot, DerivedVolumeStyle volStyle,
		VolumeType volumeType, ObjState volumeObjState, long createtime,
		VolumeAutoSizeMode autoSizeMode,
		boolean isSnapShotAutoDelete, Long deduplicationSpaceSaved,
		Long deduplicationSpaceShared,
		Long compressionSpaceSaved,
		QuotaStatus quotaStatus, Long snapshotPolicyId) {
			super(ElementType.VOLUME, objId, name, resourceKey, createtime, clusterId, volumeObjState);

			this.vserverId = vserverId;
			this.nodeId = nodeId;
			this.aggregateId = aggregateId;
			this.size = size;
			this.sizeUsed = sizeUsed;
			this.volumeState = volumeState;
			// The QoS policy group id is set through the inherited setter instead of a field here,
			// because that state belongs to QosWorkloadHolder.
			setQosPolicyGroupId(qosPolicyGroupId);
			this.isVserverRoot = isVserverRoot;
			this.volumeStyle = volStyle;
			this.volumeType = volumeType;
			this.autoSizeMode = autoSizeMode;
			this.isSnapShotAutoDelete = isSnapShotAutoDelete;
			this.deduplicationSpaceSaved = deduplicationSpaceSaved;
			this.deduplicationSpaceShared = deduplicationSpaceShared;
			this.compressionSpaceSaved = compressionSpaceSaved;
			this.quotaStatus = quotaStatus;
			this.snapshotPolicyId = snapshotPolicyId;

		}

	/**
	 * Get volume status string, object state has the highest precedence
	 * @return the volume status
	 */
	public String getVolumeStatus() {
		// This dereferences volumeState and the object state with no null check, so calling it on
		// a volume whose state was never set throws a NullPointerException.
		String status   = getVolumeState().toString().toLowerCase();
		String objstatus = getObjState().toString().toLowerCase();

		// A dead object state overrides whatever the volume state says, so a deleted volume
		// reports "Deleted" even if its last known state was online. Any other state is returned
		// in lower case, for example ONLINE becomes "online".
		if (objstatus.equalsIgnoreCase(ObjState.DEAD.toString())){
			return VOLUME_STATUS_DEAD;
		}

		return status;
	}

	public boolean isThinProvisioningEnabled() {
		return isThinProvisioningEnabled;
	}
	public Volume setIsThinProvisioningEnabled(boolean isThinProvisioningEnabled) {
		this.isThinProvisioningEnabled = isThinProvisioningEnabled;
		return this;
	}
	public long getVserverId() {
		return vserverId;
	}

	public Volume setVserverId(long vserverId) {
		this.vserverId = vserverId;
		return this;
	}

	public long getNodeId() {
		return nodeId;
	}

	public Volume setNodeId(long nodeId) {
		this.nodeId = nodeId;
		return this;
	}

	public long getAggregateId() {
		return aggregateId;
	}

	public Volume setAggregateId(long aggregateId) {
		this.aggregateId = aggregateId;
		return this;
	}

	public String getNodeName() {
		return nodeName;
	}

	public Volume setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	public String getAggregateName() {
		return aggregateName;
	}

	public Volume setAggregateName(String aggregateName) {
		this.aggregateName = aggregateName;
		return this;
	}

	public long getSize() {
		return size;
	}

	public Volume setSize(long size) {
		this.size = size;
		return this;
	}

	public long getSizeUsed() {
		return sizeUsed;
	}

	public Volume setSizeUsed(long sizeUsed) {
		this.sizeUsed = sizeUsed;
		return this;
	}

	public Optional<Long> getSizeUsedPercent() {
		return sizeUsedPercent;
	}

	public Volume setSizeUsedPercent(Optional<Long> sizeUsedPercent) {
		this.sizeUsedPercent = sizeUsedPercent;
		return this;
	}

	public VolumeState getVolumeState() {
		return volumeState;
	}

	public Volume setVolumeState(VolumeState volumeState) {
		this.volumeState = volumeState;
		return this;
	}
	
	public AntiRansomwareState getAntiRansomwareState() {
		return antiRansomwareState;
	}
	
	public Volume setAntiRansomwareState(AntiRansomwareState antiRansomwareState) {
		this.antiRansomwareState = antiRansomwareState;
		return this;
	}

	public boolean isVserverRoot() {
		return isVserverRoot;
	}

	public Volume setIsVserverRoot(boolean isVserverRoot) {
		this.isVserverRoot = isVserverRoot;
		return this;
	}

	public DerivedVolumeStyle getVolumeStyle() {
		return volumeStyle;
	}

	public Volume setVolumeStyle(DerivedVolumeStyle volumeStyle) {
		this.volumeStyle = volumeStyle;
		return this;
	}

	public VolumeType getVolumeType() {
		return volumeType;
	}

	public Volume setVolumeType(VolumeType volumeType) {
		this.volumeType = volumeType;
		return this;
	}

	public VolumeAutoSizeMode getAutoSizeMode() {
		return autoSizeMode;
	}

	public Volume setAutoSizeMode(VolumeAutoSizeMode autoSizeMode) {
		this.autoSizeMode = autoSizeMode;
		return this;
	}

	public boolean isSnapShotAutoDelete() {
		return isSnapShotAutoDelete;
	}

	public Volume setIsSnapShotAutoDelete(boolean isSnapShotAutoDelete) {
		this.isSnapShotAutoDelete = isSnapShotAutoDelete;
		return this;
	}

	public Long getDeduplicationSpaceSaved() {
		return deduplicationSpaceSaved;
	}

	public Volume setDeduplicationSpaceSaved(Long deduplicationSpaceSaved) {
		this.deduplicationSpaceSaved = deduplicationSpaceSaved;
		return this;
	}

	public Long getDeduplicationSpaceShared() {
		return deduplicationSpaceShared;
	}

	public Volume setDeduplicationSpaceShared(Long deduplicationSpaceShared) {
		this.deduplicationSpaceShared = deduplicationSpaceShared;
		return this;
	}

	public Long getCompressionSpaceSaved() {
		return compressionSpaceSaved;
	}

	public Volume setCompressionSpaceSaved(Long compressionSpaceSaved) {
		this.compressionSpaceSaved = compressionSpaceSaved;
		return this;
	}

	public QuotaStatus getQuotaStatus() {
		return this.quotaStatus;
	}

	public Volume setQuotaStatus(QuotaStatus quotaStatus) {
		this.quotaStatus = quotaStatus;
		return this;
	}

	public Long getSnapShotPolicyId() {
		return this.snapshotPolicyId;
	}

	public Volume setSnapShotPolicyId(Long snapshotPolicyId) {
		this.snapshotPolicyId = snapshotPolicyId;
		return this;
	}

	public long getFlexGroupId() {
		return flexGroupId;
	}

	public Volume setFlexGroupId(long flexGroupId) {
		this.flexGroupId = flexGroupId;
		return this;
	}

	public long getSizeTotal() {
		return sizeTotal;
	}

	public Volume setSizeTotal(long sizeTotal) {
		this.sizeTotal = sizeTotal;
		return this;
	}

	public long getSizeAvail() {
		return sizeAvail;
	}

	public Volume setSizeAvail(long sizeAvail) {
		this.sizeAvail = sizeAvail;
		return this;
	}

	public TieringPolicy getTieringPolicy() {
		return tieringPolicy;
	}

	public Volume setTieringPolicy(TieringPolicy tieringPolicy) {
		this.tieringPolicy = tieringPolicy;
		return this;
	}

	@Override
	public Long getLogicalSpaceUsedInBytes() {
		// Logical usage is the physical used size plus the compression savings plus the dedup
		// space saved, with each null treated as zero. For example, 100 bytes used, 30 saved by
		// compression and 20 saved by dedup gives 150. The sum is not checked for overflow.
		long capacityUsedBytes = this.getSizeUsed();
		Long compSpaceSavedBytes = this.getCompressionSpaceSaved();
		Long dedupSpaceSavedBytes = this.getDeduplicationSpaceSaved();
		long logicalSpaceBytes = capacityUsedBytes;

		if (compSpaceSavedBytes != null) {
			logicalSpaceBytes += compSpaceSavedBytes.longValue();

		}

		if(dedupSpaceSavedBytes != null) {
			logicalSpaceBytes += dedupSpaceSavedBytes.longValue();
		}

		return logicalSpaceBytes;
	}

	@Override
	public Long getAllocatedSizeInBytes() {
		// The allocated size is the internal physical size field, not sizeTotal.
		return this.getSize();
	}

	/**
	 * @return volume creation time on ontap
	 */
	public Date getOntapCreationTime() {
		if (this.ontapCreationTime != null) {
			// A copy is returned because Date is mutable, so callers cannot change the stored
			// creation time through the returned object.
			return (Date) this.ontapCreationTime.clone();
		}

		return null;
	}

	/**
	 *
	 * @param ontapCreationTime volume creation time on ontap
	 * @return this volume
	 */
	public Volume setOntapCreationTime(Date ontapCreationTime) {

		// A null argument leaves the current value in place; it does not clear it. Once a creation
		// time has been set, this setter cannot reset it to null.
		if (ontapCreationTime != null) {
			// The argument is stored as a copy so that later changes to the caller's Date have no
			// effect here.
			this.ontapCreationTime = (Date) ontapCreationTime.clone();
		}

		return this;
    }

	/**
	 * Returns tiering minimum cooling days for volume
	 * @return the tiering minimum cooling days
	 */
	public Long getTieringMinimumCoolingDays() {
		return tieringMinimumCoolingDays;
	}

	/**
	 * Set tiering minimum cooling days for volume
	 * @param tieringMinimumCoolingDays the tiering minimum cooling days
	 * @return this volume
	 */
	public Volume setTieringMinimumCoolingDays(Long tieringMinimumCoolingDays) {
		this.tieringMinimumCoolingDays = tieringMinimumCoolingDays;
		return this;
	}

	public Long getPerformanceTierInactiveData() {
		return performanceTierInactiveData;
	}

	public Volume setPerformanceTierInactiveData(Long performanceTierInactiveData) {
		this.performanceTierInactiveData = performanceTierInactiveData;
		return this;
	}

	public Long getPerformanceTierInactiveDataPercent() {
		return performanceTierInactiveDataPercent;
	}

	public Volume setPerformanceTierInactiveDataPercent(Long performanceTierInactiveDataPercent) {
		this.performanceTierInactiveDataPercent = performanceTierInactiveDataPercent;
		return this;
	}

	public Long getExportPolicyId() {
		return exportPolicyId;
	}

	public Volume setExportPolicyId(Long exportPolicyId) {
		this.exportPolicyId = exportPolicyId;
		return this;
	}

	/**
	 * Gets the controller's calculation of performance tier (aggregate) capacity. The value
	 * is the physical used size of the aggregate container for the volume including snapshot, performance
	 * tier metadata and user data, in bytes.
	 *
	 * @return The capacity size in bytes in performance tier.
	 */
	public Long getPerformanceTierCapacity() {
		return performanceTierCapacity;
	}

	public Volume setPerformanceTierCapacity(Long performanceTierCapacity) {
		this.performanceTierCapacity = performanceTierCapacity;
		return this;
	}

	/**
	 * Gets the controller's calculation of cloud tier (aggregate) capacity. The value is the cumulative
	 * physical used size of the aggregate containers for all tiered volume snapshot and user data,
	 * in bytes.
	 *
	 * @return The capacity size in bytes in cloud tier.
	 */
	public Long getCloudTierCapacity() {
		return cloudTierCapacity;
	}

	public Volume setCloudTierCapacity(Long cloudTierCapacity) {
		this.cloudTierCapacity = cloudTierCapacity;
		return this;
	}

	/**
	 * @return the junctionPath
	 */
	public String getJunctionPath() {
		return this.junctionPath;
	}

	/**
	 * @param junctionPath the junctionPath to set
	 */
	public Volume setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}

	/**
	 * Returns the snaplock-type value.
	 * values can be compliance, enterprise, non-snaplock
	 */
	public String getSnapLockType() {
		return snapLockType;
	}

	/**
	 * Sets the snaplock-type attribute. This is the raw
	 * string returned by ONTAP.
	 * values can be compliance, enterprise, non-snaplock
	 */
	public Volume setSnapLockType(String snapLockType) {
		this.snapLockType = snapLockType;
		return this;
	}

	/**
	 * Gets the caching policy attribute of the flash cache volume
	 * values can be best-effort, none, auto-populate, manual-populate
	 */
	public String getCachingPolicy()
	{
		return cachingPolicy;
	}

	/**
	 * Sets the caching policy attribute of the flash cache volume
	 * values can be best-effort, none, auto-populate, manual-populate
	 */
	public Volume setCachingPolicy(String cachingPolicy)
	{
		this.cachingPolicy = cachingPolicy;
		return this;
	}

	public String getCacheRetentionPriority() {
		return cacheRetentionPriority;
	}

	public Volume setCacheRetentionPriority(String cacheRetentionPriority) {
		this.cacheRetentionPriority = cacheRetentionPriority;
		return this;
	}

	public long getSnapShotTotalBytes() {
		return snapShotTotalBytes;
	}

	public Volume setSnapShotTotalBytes(long snapShotTotalBytes) {
		this.snapShotTotalBytes = snapShotTotalBytes;
		return this;
	}

	public Optional<Long> getSnapshotReservePercent() {
		return snapshotReservePercent;
	}

	public Volume setSnapshotReservePercent(Optional<Long> snapshotReservePercent) {
		this.snapshotReservePercent = snapshotReservePercent;
		return this;
	}

	public Optional<Long> getSnapshotReserveUsedPercent() {
		return snapshotReserveUsedPercent;
	}

	public Volume setSnapshotReserveUsedPercent(Optional<Long> snapshotReserveUsedPercent) {
		this.snapshotReserveUsedPercent = snapshotReserveUsedPercent;
		return this;
	}
	public long getSnapShotUsedBytes() {
		return snapShotUsedBytes;
	}

	public Volume setSnapShotUsedBytes(long snapShotUsedBytes) {
		this.snapShotUsedBytes = snapShotUsedBytes;
		return this;
	}
	public long getLogicalSpaceUsed() {
		return logicalSpaceUsed;
	}

	public Volume setLogicalSpaceUsed(long logicalSpaceUsed) {
		this.logicalSpaceUsed = logicalSpaceUsed;
		return this;
	}

	/**
	 * Gets the space guarantee attribute of the volume.
	 * @return the space guarantee.
	 */
	public SpaceGuarantee getSpaceGuarantee() {
		return spaceGuarantee;
	}

	/**
	 * Sets the space guarantee attribute of the volume.
	 * @param spaceGuarantee The space guarantee to set.
	 */
	public void setSpaceGuarantee(SpaceGuarantee spaceGuarantee) {
		this.spaceGuarantee = spaceGuarantee;
	}

	/**
	 * Returns the same volume object with updated spaceGuarantee.
	 * @param spaceGuarantee the space guarantee to set
	 * @return updated volume object
	 */
	public Volume withSpaceGuarantee(SpaceGuarantee spaceGuarantee) {
		setSpaceGuarantee(spaceGuarantee);
		return this;
	}

	/**
	 * Gets the snapshot count attribute of the volume.
	 * @return the snapshotCount
	 */
	public int getSnapshotCount() {
		return snapshotCount;
	}

	/**
	 * Sets the snapshot count attribute of the volume.
	 * @param snapshotCount the snapshotCount to set
	 */
	public Volume setSnapshotCount(int snapshotCount) {
		this.snapshotCount = snapshotCount;
		return this;
	}

	/**
	 * Time when anti-ransomware dry run started 
	 * @return the antiRansomwareDryRunStartTime
	 */
	public Optional<LocalDateTime> getAntiRansomwareDryRunStartTime() {
		return antiRansomwareDryRunStartTime;
	}

	/**
	 * Time when anti-ransomware dry run started 
	 * @param antiRansomwareDryRunStartTime the antiRansomwareDryRunStartTime to set
	 */
	public Volume setAntiRansomwareDryRunStartTime(Optional<LocalDateTime> antiRansomwareDryRunStartTime) {
		this.antiRansomwareDryRunStartTime = antiRansomwareDryRunStartTime;
		return this;
	}

	/**
	 * Checks if volume was created before specified number of days.
	 * @param numOfDays to check
	 * @return true if the Volume creation date is before number of days
	 */
	public boolean isCreatedBeforeDays(int numOfDays) {
		Date volumeCreationTime = getOntapCreationTime();
		if (volumeCreationTime == null) {
			// When ONTAP gave no creation time, the record's own create time in epoch millis is
			// used instead, so this method never fails for lack of a date.
			volumeCreationTime = new Date(getCreatetime());// If creation time is not available from ONTAP, fall back to the record's create time
		}
		// The comparison is done on calendar dates in the JVM's default zone, so the time of day
		// is ignored. With numOfDays 7 and today the 10th, a volume created on the 2nd gives true,
		// while one created on the 3rd gives false because the comparison is strict.
		LocalDate creationDate = LocalDate.ofInstant(volumeCreationTime.toInstant(), ZoneId.systemDefault());
		return creationDate.isBefore(LocalDate.now().minusDays(numOfDays));
	}
	
}
