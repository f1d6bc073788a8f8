/*
 * Maps an event's unique id to the presenter that shows that event's extra details. The id is
 * parsed into an EventTypeEnum, and a switch groups related types onto one presenter each: disk
 * failure, external capacity tier, aggregate degraded, three families of MetroCluster events,
 * aggregate mirror degraded and volume availability. The injector supplies the presenters, some
 * through fields and some through setters, and the factory holds one reference to each. Every call
 * for a given type therefore returns the same instance. Callers must handle a null result, which
 * stands for an unrecognised or unmapped event.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.AggregateDegradedRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.diskfailed.DiskFailedRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.externalcapacitytierunreachable.ExternalCapacityTierUnreachableEventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.mcc.MccAggregateMirrorDegradedEventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.mcc.MccEventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.mcc.MccEventRelatedDetailsWithPictorialPresenter;
import com.soltevo.dfm.webui.client.events.details.mcc.MetroClusterRelationshipRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.volumeoffline.VolumeOfflineEventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;

/**
 * One factory per injector, so its presenter fields are injected once and reused across every
 * lookup.
 */
@Singleton
public class EventRelatedDetailsPresenterFactory {

    /**
     * Field injection fills these after construction; until then they are null, and an instance
     * made with new would hand back null for every type.
     */
    @Inject private MccEventRelatedDetailsPresenter mccEventRelatedDetailsPresenter;
    @Inject private MccEventRelatedDetailsWithPictorialPresenter mccEventDetailsWithPictorialPresenter;
    @Inject private VolumeOfflineEventRelatedDetailsPresenter volumeOfflineEventRelatedDetailsPresenter;
    @Inject private MetroClusterRelationshipRelatedDetailsPresenter metroClusterRelationshipPresenter;
    private DiskFailedRelatedDetailsPresenter diskFailedRelatedDetailsPresenter;
    private ExternalCapacityTierUnreachableEventRelatedDetailsPresenter externalCapacityTierUnreachableEventRelatedDetailsPresenter;
    private AggregateDegradedRelatedDetailsPresenter aggregateDegradedExtraDetailPresenter;


    /**
     * Field-injected like the presenters above; serves only MCC_AGGREGATE_MIRROR_DEGRADED.
     */
    @Inject
    private MccAggregateMirrorDegradedEventRelatedDetailsPresenter aggrMirrorDegradedPresenter;

    /**
     * Does nothing itself: the injector sets every presenter field afterwards, through the
     * annotated fields or the setters.
     */
    public EventRelatedDetailsPresenterFactory() {};

    /***
     * Get the respective presenter which shall display event specific details
     * @param eventUniqueId unique Id of event for identifying the type of event
     * @return Presenter
     */
    public EventRelatedDetailsPresenter getPresenter(String eventUniqueId){
        // Stays null when no case matches, so null is also the not-found result.
        EventRelatedDetailsPresenter eventRelatedDetailsPresenter = null;
        // For example, an id that parses to VOLUME_OFFLINE ends at the volume offline presenter
        // below.
        EventTypeEnum eventType = EventTypeEnum.fromString(eventUniqueId);


        // A switch on a null enum throws NullPointerException, so this guard is what turns an
        // unparsed id into a null result.
        if(eventType != null)
        {
            // Several labels fall through to one assignment, so adding a type to an existing group
            // only needs a new case label above that group's assignment.
            switch(eventType)
            {
            case DISK_FAILED_TYPE:
                eventRelatedDetailsPresenter = this.diskFailedRelatedDetailsPresenter;
                break;
            // Partially available and unavailable tier events share one presenter.
            case EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE:
            case EXTERNAL_CAPACITY_TIER_UNAVAILABLE:
                eventRelatedDetailsPresenter = this.externalCapacityTierUnreachableEventRelatedDetailsPresenter;
                break;
            case AGGREGATE_DEGRADED:
                eventRelatedDetailsPresenter = this.aggregateDegradedExtraDetailPresenter;
                break;
            // These fourteen MetroCluster link, port and left-behind events go to the presenter
            // with the pictorial view.
            case MCC_FCVI_ALL_LINKS_DOWN :
            case MCC_FCVI_ONE_OR_MORE_LINKS_DOWN :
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
                eventRelatedDetailsPresenter = this.mccEventDetailsWithPictorialPresenter;
                break;
            // MetroCluster hardware status and switchover-disabled events use the plain
            // MetroCluster presenter, without the pictorial view.
            case MCC_SWITCH_TEMPERATURE_ABNORMAL:
            case MCC_BRIDGE_PING_STATUS_VALUE_UNREACHABLE :
            case MCC_BRIDGE_TEMPERATURE_STATUS_VALUE_ABNORMAL:
            case MCC_STORAGE_SWITCH_PING_STATUS_VALUE_UNREACHABLE:
            case MCC_STORAGE_SWITCH_FAN_STATUS_VALUE_FAILED:
            case MCC_STORAGE_SWITCH_POWERSUPPLY_STATUS_VALUE_FAILED:
            case MCC_STORAGE_SWITCH_TEMPERATURE_SENSOR_STATUS_VALUE_FAILED:
            case MCC_AUTOMATIC_SWITCHOVER_DISABLED:
                eventRelatedDetailsPresenter = this.mccEventRelatedDetailsPresenter;
                break;
            // Disaster-recovery status and intercluster link events use the relationship
            // presenter.
            case MCC_DR_STATUS_IMPACTED :
            case MCC_DR_STATUS_PARTIALLY_IMPACTED :
            case MCC_INTERCLUSTER_ALL_LINKS_STATUS_DOWN :
            case MCC_INTERCLUSTER_IPLINK_STATUS_DOWN:
            case MCC_DR_STATUS_SWITCHED_OVER:
                eventRelatedDetailsPresenter = metroClusterRelationshipPresenter;
                break;
            case MCC_AGGREGATE_MIRROR_DEGRADED :
                eventRelatedDetailsPresenter = aggrMirrorDegradedPresenter;
                break;
            // Restricted availability and partial or full volume offline share the volume offline
            // presenter.
            case DF_AVAIL_VALUE_RESTRICTED :
            case VOLUME_PARTIALLY_AVAILABLE :
            case VOLUME_OFFLINE :
                eventRelatedDetailsPresenter = this.volumeOfflineEventRelatedDetailsPresenter;
                break;
            // Any constant not listed above yields null, so an event type shows no extra details
            // until a case is added for it.
            default :
                eventRelatedDetailsPresenter = null;
                break;
            }

        }
        // Returns the held instance itself, so state one caller sets on it is seen by the next
        // caller for the same type.
        return eventRelatedDetailsPresenter;
    }

    /**
     * Setter injection; the injector calls this after construction, feeding the AGGREGATE_DEGRADED
     * case.
     */
    @Inject
    public void setAggregateDegradedExtraDetailPresenter(AggregateDegradedRelatedDetailsPresenter aggregateDegradedExtraDetailPresenter) {
        this.aggregateDegradedExtraDetailPresenter = aggregateDegradedExtraDetailPresenter;
    }
    /**
     * Feeds the DISK_FAILED_TYPE case.
     */
    @Inject
    public void setDiskFailedRelatedDetailsPresenter(
            DiskFailedRelatedDetailsPresenter diskFailedRelatedDetailsPresenter) {
        this.diskFailedRelatedDetailsPresenter = diskFailedRelatedDetailsPresenter;
    }
    /**
     * Feeds both external capacity tier cases.
     */
    @Inject
    public void setExternalCapacityTierUnreachableEventRelatedDetailsPresenter(
            ExternalCapacityTierUnreachableEventRelatedDetailsPresenter externalCapacityTierUnreachableEventRelatedDetailsPresenter) {
        this.externalCapacityTierUnreachableEventRelatedDetailsPresenter = externalCapacityTierUnreachableEventRelatedDetailsPresenter;
    }
}
