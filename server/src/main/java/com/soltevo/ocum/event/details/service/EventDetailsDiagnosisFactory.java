/*
 * Maps an event's unique name to the producer bean that supplies extra diagnosis details for it.
 * getProducer turns the name into an EventTypeEnum and switches on it, returning one of the
 * injected producers; several event types share one producer. Callers call load on the returned
 * producer and then its getters. A null result means the event has no extra details.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

/**
 * OCUM
 * <p>
 * This is factory class for Eventdetails producer. It maps the type of
 * event to the producer classes which provide additional details to an event
 * diagnosis at run time.
 *
 */
@Service("eventDetailsDiagnosisFactory")
public class EventDetailsDiagnosisFactory {

    /**
     * Each field is a container-injected producer; getProducer hands out these same instances
     * rather than new ones, so every event of a mapped type goes through one producer object.
     */
    @Inject
    private AggregateDegradedRelatedDetailsProducer aggregateDegradedExtraDetailProducer;

    @Inject
    private MccEventRelatedDetailsProducer mccEventRelatedDetailsProducer;

    @Inject
    private MccIpEventRelatedDetailsProducer mccIpEventRelatedDetailsProducer;

    /**
     * Subclass of MccEventRelatedDetailsProducer that adds a connection-specific impact hierarchy
     * on top of the inherited causes, effects and actions.
     */
    @Inject
    private MccEventDetailsWithPictorialProducer mccEventDetailsWithPictorialProducer;

    @Inject
    private VolumeOfflineEventRelatedDetailsProducer volumeOfflineEventRelatedDetailsProducer;

    @Inject
    private MccRelationshipRelatedDetailsProducer mccRelationshipProducer;

    @Inject
    private DiskFailedRelatedDetailsProducer diskFailedRelatedDetailsProducer;

    /**
     * Also a subclass of MccEventRelatedDetailsProducer; it adds the aggregate mirror hierarchy
     * after the inherited load.
     */
    @Inject
    private MccAggregateMirrorDegradedEventRelatedDetailsProducer aggrMirrorDegradedProducer;

    @Inject
    private ExternalCapacityTierUnreachableEventImpactedObjectProducer externalCapacityTierUnreachableEventImpactedObjectProducer;

    @Inject
    private VolumeThinProvisioningEventDetailsProducer volumeThinProvisioningEventDetailsProducer;

    @Inject
    private ClusterLacksSpareDisksDetailsProducer clusterLacksSpareDisksDetailsProducer;

    @Inject
    private ClusterCapacityTierPlanningDetailsProducer clusterCapacityTierPlannningProducer;

    @Inject
    private VolumeStorageTierMismatchProducer volumeStorageTierMismatchProducer;

    @Inject
    private SnapshotCountDiagnosisProducer snapshotCountDiagnosisProducer;

    /**
     * @param eventUniqueId
     * @return IEventDetailsDiagnosisProducer
     */
    public IEventDetailsDiagnosisProducer getProducer(String eventUniqueId) {

        // The unique name is looked up as an enum; a null result skips the switch and reaches the
        // null return.
        final EventTypeEnum eventType = EventTypeEnum.fromString(eventUniqueId);
        if (eventType != null) {
            switch (eventType) {
            case AGGREGATE_DEGRADED:
                return aggregateDegradedExtraDetailProducer;

            // These MCC hardware and switchover events get the causes, effects and suggested
            // actions that the MCC producer loads from the remediation lookup.
            case MCC_SWITCH_TEMPERATURE_ABNORMAL:
            case MCC_BRIDGE_PING_STATUS_VALUE_UNREACHABLE:
            case MCC_BRIDGE_TEMPERATURE_STATUS_VALUE_ABNORMAL:
            case MCC_STORAGE_SWITCH_PING_STATUS_VALUE_UNREACHABLE:
            case MCC_STORAGE_SWITCH_FAN_STATUS_VALUE_FAILED:
            case MCC_STORAGE_SWITCH_POWERSUPPLY_STATUS_VALUE_FAILED:
            case MCC_STORAGE_SWITCH_TEMPERATURE_SENSOR_STATUS_VALUE_FAILED:
            case MCC_AUTOMATIC_SWITCHOVER_DISABLED:
                return mccEventRelatedDetailsProducer;

            // These link, port and left-behind events go to the pictorial subclass, which picks
            // its hierarchy lookup with its own switch. The FCVI and node-switch FC link types
            // have no case there and take its default node-switch lookup. A type added here
            // without a case there gets that default too.
            case MCC_FCVI_ALL_LINKS_DOWN:
            case MCC_FCVI_ONE_OR_MORE_LINKS_DOWN:
            case MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_DOWN:
            case MCC_NODE_SWITCH_FC_LINK_AVAILABILITY_STATUS_ONE_OR_MORE_LINKS_DOWN:
            case MCC_INTERSWITCH_ALL_LINKS_STATUS_DOWN:
            case MCC_SWITCH_BRIDGE_FC_LINK_DOWN:
            case MCC_AGGREGATE_LEFT_BEHIND:
            case MCC_SPARE_DISK_LEFT_BEHIND:
            case MCC_SAS_PORT_DOWN:
            case MCC_INTER_NODE_ALL_LINKS_DOWN:
            case MCC_INTER_NODE_ONE_OR_MORE_LINKS_DOWN:
            case MCC_NODE_BRIDGE_LINK_DOWN:
            case MCC_NODE_STACK_ALL_LINKS_DOWN:
            case MCC_NODE_STACK_ONE_OR_MORE_LINKS_DOWN:

                return mccEventDetailsWithPictorialProducer;
            case MCC_AGGREGATE_MIRROR_DEGRADED:

                return aggrMirrorDegradedProducer;
            // DR status and intercluster link events share the relationship producer.
            case MCC_DR_STATUS_IMPACTED:
            case MCC_DR_STATUS_PARTIALLY_IMPACTED:
            case MCC_INTERCLUSTER_ALL_LINKS_STATUS_DOWN:
            case MCC_INTERCLUSTER_IPLINK_STATUS_DOWN:
            case MCC_DR_STATUS_SWITCHED_OVER:
                return mccRelationshipProducer;
            // Disk-failed events get the aggregate-state messages built in
            // DiskFailedRelatedDetailsProducer.
            case DISK_FAILED_TYPE:
                return diskFailedRelatedDetailsProducer;
            // Restricted, partially available and offline volume events share one producer.
            case DF_AVAIL_VALUE_RESTRICTED:
            case VOLUME_PARTIALLY_AVAILABLE:
            case VOLUME_OFFLINE:
                return volumeOfflineEventRelatedDetailsProducer;
            // Both external capacity tier events resolve the aggregates attached to the object
            // store.
            case EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE:
            case EXTERNAL_CAPACITY_TIER_UNAVAILABLE:
                return externalCapacityTierUnreachableEventImpactedObjectProducer;
            case THIN_PROVISIONED_VOLUME_SPACE_AT_RISK:
                return volumeThinProvisioningEventDetailsProducer;
            case CLUSTER_SPARES_TYPE:
                return clusterLacksSpareDisksDetailsProducer;
            case CLUSTER_CAPACITY_TIER_PLANNING:
                return clusterCapacityTierPlannningProducer;
            case VOLUME_STORAGE_TIER_MISMATCH_DETECTED:
                return volumeStorageTierMismatchProducer;

            case SNAPSHOT_COUNT_BREACH_DETECTED:
                return snapshotCountDiagnosisProducer;
            case MCC_IP_PORT_STATUS_OFFLINE:
                return mccIpEventRelatedDetailsProducer;
            // Any known type not listed above also ends with the null return.
            default:
                break;
            }
        }

        // This is not necessarily an error case, since not all of the Events
        // need extra info to translate into impacted objects or
        // possible causes.
        return null;
    }
}
