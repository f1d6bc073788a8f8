package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for builtin-event-messages.properties.
 */
@Bundle("com/soltevo/dfm/entity/platform/event/builtin/builtin-event-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/entity/platform/event/builtin/builtin-event-messages.properties */
{
    AGGREGATE_RAID_STATE_DEGRADED_PRETTY("aggregate.raidStateDegradedPretty"),
    AGGREGATE_SNAPSHOT_DETAILS("aggregate.snapshotDetails"),
    AGGREGATE_SPACE_DETAIL_MESSAGE("aggregate.spaceDetailMessage"),
    CLOUD_TIER_AVAILABILITY_AVAILABLE_PRETTY("cloud.tierAvailabilityAvailablePretty"),
    CLOUD_TIER_AVAILABILITY_PARTIALLY_AVAILABLE_PRETTY("cloud.tierAvailabilityPartiallyAvailablePretty"),
    CLOUD_TIER_AVAILABILITY_UNAVAILABLE_PRETTY("cloud.tierAvailabilityUnavailablePretty"),
    CLUSTER_SPARES_LOW_PRETTY("cluster.sparesLowPretty"),
    DF_INODES_EMAIL_FRAGMENT("df.inodesEmailFragment"),
    FLASH_DISK_FEWER_SPARE_BLOCK_ERROR_PRETTY("flash.diskFewerSpareBlockErrorPretty"),
    FLASH_DISK_NO_SPARE_BLOCK_CRITICAL_PRETTY("flash.diskNoSpareBlockCriticalPretty"),
    IGROUP_SUPPORTED_OS_TYPE_STATUS_IGROUP_SUPPORTED_OS_TYPE_ALL_OK_CONDITION("igroup.supportedOsTypeStatusIgroupSupportedOsTypeAllOkCondition"),
    IGROUP_SUPPORTED_OS_TYPE_STATUS_IGROUP_UNSUPPORTED_OS_TYPE_CONDITION("igroup.supportedOsTypeStatusIgroupUnsupportedOsTypeCondition"),
    IGROUP_SUPPORTED_OS_TYPE_STATUS_IGROUP_UNSUPPORTED_OS_TYPE_CONDITION_REASON_EMPTY("igroup.supportedOsTypeStatusIgroupUnsupportedOsTypeConditionReasonEmpty"),
    PROTECTION_JOB_ABORTED_JOB_ABORTED_CONDITION("protection.jobAbortedJobAbortedCondition"),
    PROTECTION_JOB_FAILED_JOB_FAILED_CONDITION("protection.jobFailedJobFailedCondition"),
    SNAPMIRROR_RELATIONSHIP_HEALTH_BAD_CONDITION("snapmirror.relationshipHealthBadCondition"),
    SNAPMIRROR_RELATIONSHIP_HEALTH_BAD_CONDITION_REASON_EMPTY("snapmirror.relationshipHealthBadConditionReasonEmpty"),
    SYNC_SNAPMIRROR_RELATIONSHIP_STATUS_SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC_CONDITION("sync.snapmirrorRelationshipStatusSyncSnapmirrorRelationshipInSyncCondition"),
    SYNC_SNAPMIRROR_RELATIONSHIP_STATUS_SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC_REASON("sync.snapmirrorRelationshipStatusSyncSnapmirrorRelationshipInSyncReason"),
    SYNC_SNAPMIRROR_RELATIONSHIP_STATUS_SYNC_SNAPMIRROR_RELATIONSHIP_OUTOFSYNC_CONDITION("sync.snapmirrorRelationshipStatusSyncSnapmirrorRelationshipOutofsyncCondition"),
    VOLUME_SNAPSHOT_RESERVE_SPACE_DEPLETED_DETAILS("volume.snapshotReserveSpaceDepletedDetails"),
    VOLUME_SPACE_EMAIL_FRAGMENT("volume.spaceEmailFragment"),
    VOLUME_STORAGE_TIER_MISMATCH_DETECTED_CLEARED_CONDITION("volume.storageTierMismatchDetectedClearedCondition"),
    VOLUME_STORAGE_TIER_MISMATCH_DETECTED_COLDATA_WARNING_CONDITION("volume.storageTierMismatchDetectedColdataWarningCondition"),
    VOLUME_STORAGE_TIER_MISMATCH_DETECTED_WARNING_CONDITION("volume.storageTierMismatchDetectedWarningCondition"),
    VSERVER_NAMESPACE_SPACE_EMAIL_FRAGMENT("vserver.namespaceSpaceEmailFragment"),
    VSERVER_SNAPSHOT_USAGE_EMAIL_FRAGMENT("vserver.snapshotUsageEmailFragment"),
    VSERVER_SPACE_EMAIL_FRAGMENT("vserver.spaceEmailFragment"),
    VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE_EMAIL_FRAGMENT("vserver.storageClassSnapshotUsageEmailFragment"),
    VSERVER_STORAGE_CLASS_SPACE_EMAIL_FRAGMENT("vserver.storageClassSpaceEmailFragment");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Looks up the constant whose property name equals the given string; an unknown name ends in
     * IllegalArgumentException.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
