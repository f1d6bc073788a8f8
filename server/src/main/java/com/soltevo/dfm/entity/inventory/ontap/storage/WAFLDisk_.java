/*
 * Gives the JPA static metamodel for the WAFLDisk entity, with typed handles for Criteria queries.
 * Each persistent attribute appears twice. A String constant holds its name, for APIs that take
 * attribute names. A static volatile field is assigned by the persistence provider when the
 * persistence unit starts, and is null before then. Attributes inherited from the event-source
 * base are reached through AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(WAFLDisk.class)
public abstract class WAFLDisk_ extends AbstractInventoryEventSource_
{
    /**
     * Each constant must equal the name of its matching field below, e.g. IS_RECONSTRUCTING and
     * isReconstructing. If one is renamed without the other, lookups by name stop matching.
     */
    public static final String IS_RECONSTRUCTING = "isReconstructing";
    public static final String RAID_STATE = "raidState";
    public static final String HOME_NODE = "homeNode";
    public static final String ROLE = "role";
    public static final String LAST_FAILED_TIME = "lastFailedTime";
    public static final String IS_PREFAILED = "isPrefailed";
    public static final String LAST_KNOWN_EFFECTIVE_TYPE = "lastKnownEffectiveType";
    public static final String TYPE = "type";
    public static final String IS_ZEROING = "isZeroing";
    public static final String IS_PERMANENTLY_FAILED = "isPermanentlyFailed";
    public static final String UID = "uid";
    public static final String EFFECTIVE_TYPE = "effectiveType";
    public static final String WEAR_LEVEL_PERCENT = "wearLevelPercent";
    public static final String BYTES_PER_SECTOR = "bytesPerSector";
    public static final String TOTAL_BYTES = "totalBytes";
    public static final String MODEL = "model";
    public static final String CAPACITY_SECTORS = "capacitySectors";
    public static final String STORAGE_POOL = "storagePool";
    public static final String TOTAL_BLOCKS = "totalBlocks";
    public static final String OWNER_NODE = "ownerNode";
    public static final String FIRMWARE_REVISION = "firmwareRevision";
    public static final String CHECKSUM_COMPATIBILITY = "checksumCompatibility";
    public static final String ZEROING_PERCENT = "zeroingPercent";
    public static final String IS_MEDIA_SCRUBBING = "isMediaScrubbing";
    public static final String USABLE_ROOT_SIZE = "usableRootSize";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String CONTAINER_TYPE = "containerType";
    public static final String POOL = "pool";
    public static final String RAID_GROUP = "raidGroup";
    public static final String USED_BYTES = "usedBytes";
    public static final String VENDOR_NAME = "vendorName";
    public static final String USABLE_DATA_SIZE = "usableDataSize";
    public static final String RPM = "rpm";
    public static final String IS_ZEROED = "isZeroed";
    public static final String IS_LOCAL_ATTACH = "isLocalAttach";
    public static final String USED_BLOCKS = "usedBlocks";
    public static final String WAFL_DISK_ID = "waflDiskId";
    public static final String AGGREGATES = "aggregates";
    public static final String IS_OFFLINE = "isOffline";
    public static final String RAID_TYPE = "raidType";
    public static final String LAST_KNOWN_RAID_GROUP = "lastKnownRaidGroup";
    public static final String DISK_PATHS = "diskPaths";
    public static final String IS_SHARED = "isShared";
    public static final String FAILED_REASON = "failedReason";
    public static final String IS_REPLACING = "isReplacing";
    /**
     * volatile makes the provider's startup assignment visible to threads that build queries
     * later. The second type argument is the attribute's Java type, here a boxed Boolean.
     */
    public static volatile SingularAttribute<WAFLDisk, Boolean> isReconstructing;
    /**
     * raidState, role, type, containerType, effectiveType and raidType are typed String, not as
     * the WAFLDisk enums, so Criteria predicates on them take plain strings.
     */
    public static volatile SingularAttribute<WAFLDisk, String> raidState;
    /**
     * homeNode and ownerNode are separate associations to ClusterNode, so a query joins on
     * whichever relation it means.
     */
    public static volatile SingularAttribute<WAFLDisk, ClusterNode> homeNode;
    public static volatile SingularAttribute<WAFLDisk, String> role;
    public static volatile SingularAttribute<WAFLDisk, Long> lastFailedTime;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isPrefailed;
    public static volatile SingularAttribute<WAFLDisk, String> lastKnownEffectiveType;
    public static volatile SingularAttribute<WAFLDisk, String> type;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isZeroing;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isPermanentlyFailed;
    public static volatile SingularAttribute<WAFLDisk, String> uid;
    public static volatile SingularAttribute<WAFLDisk, String> effectiveType;
    /**
     * Percentages such as wearLevelPercent are Integer, while sizes such as totalBytes are Long.
     * Literals in typed predicates must use the matching boxed type.
     */
    public static volatile SingularAttribute<WAFLDisk, Integer> wearLevelPercent;
    public static volatile SingularAttribute<WAFLDisk, Integer> bytesPerSector;
    public static volatile SingularAttribute<WAFLDisk, Long> totalBytes;
    public static volatile SingularAttribute<WAFLDisk, String> model;
    public static volatile SingularAttribute<WAFLDisk, Long> capacitySectors;
    /**
     * class_ is the EntityType of WAFLDisk itself, usable as the root type of a query.
     */
    public static volatile EntityType<WAFLDisk> class_;
    public static volatile SingularAttribute<WAFLDisk, StoragePool> storagePool;
    public static volatile SingularAttribute<WAFLDisk, Long> totalBlocks;
    public static volatile SingularAttribute<WAFLDisk, ClusterNode> ownerNode;
    public static volatile SingularAttribute<WAFLDisk, String> firmwareRevision;
    public static volatile SingularAttribute<WAFLDisk, String> checksumCompatibility;
    public static volatile SingularAttribute<WAFLDisk, Integer> zeroingPercent;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isMediaScrubbing;
    public static volatile SingularAttribute<WAFLDisk, Long> usableRootSize;
    public static volatile SingularAttribute<WAFLDisk, String> serialNumber;
    public static volatile SingularAttribute<WAFLDisk, String> containerType;
    public static volatile SingularAttribute<WAFLDisk, Integer> pool;
    /**
     * raidGroup and lastKnownRaidGroup both point at RAIDGroup but are distinct paths.
     */
    public static volatile SingularAttribute<WAFLDisk, RAIDGroup> raidGroup;
    public static volatile SingularAttribute<WAFLDisk, Long> usedBytes;
    public static volatile SingularAttribute<WAFLDisk, String> vendorName;
    public static volatile SingularAttribute<WAFLDisk, Long> usableDataSize;
    public static volatile SingularAttribute<WAFLDisk, Integer> rpm;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isZeroed;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isLocalAttach;
    public static volatile SingularAttribute<WAFLDisk, Long> usedBlocks;
    public static volatile SingularAttribute<WAFLDisk, Long> waflDiskId;
    /**
     * aggregates and diskPaths are SetAttribute, so Criteria code joins them to reach element
     * attributes. A disk matching several elements can appear once per match unless the query is
     * distinct.
     */
    public static volatile SetAttribute<WAFLDisk, Aggregate> aggregates;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isOffline;
    public static volatile SingularAttribute<WAFLDisk, String> raidType;
    public static volatile SingularAttribute<WAFLDisk, RAIDGroup> lastKnownRaidGroup;
    public static volatile SetAttribute<WAFLDisk, DiskPath> diskPaths;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isShared;
    public static volatile SingularAttribute<WAFLDisk, String> failedReason;
    public static volatile SingularAttribute<WAFLDisk, Boolean> isReplacing;
}
