/*
 * Turns ONTAP alerts on bridge stack connections into bridge stack SAS link status events and into
 * refresh requests. Each alert carries the bridge WWN in its additional info, and that WWN is used
 * to look up the bridge and its stack connection through the MetroCluster entity manager.
 * getAlertProcessorInfo marks bridges for a full refresh when their stack connection is not stored
 * yet. onAlertCreate and onAlertDelete share processAlerts, which either builds event specs or
 * links an added alert to an existing port down event. Both entry points run in transactions.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccBridgeStackSasLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Handler for bridge stack link alerts.
 *
 */
@Named
@RequestScoped
public class BridgeStackLinkDownHandler {

    /**
     * This is the key under which the bridge WWN appears in an alert's additional info map.
     */
    private final static String BRIDGE_WWN = "Bridge WWN";

    /**
     * Logger
     */
    private static SystemLogger logger = SystemLogger.getLogger(BridgeStackLinkDownHandler.class);

    /**
     * MetroCluster entity manager
     */
    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private StorageShelfEntityManager storageShelfEntityManager;

    @Inject
    private MccBridgeStackSasLinkStatusEventTypeController mccBridgeStackSasLinkStatusEventTypeController;

    /**
     * ONTAP Alert Utilities
     */
    @Inject
    private OntapAlertUtils ontapAlertUtils;

    /**
     * OntapAlert Entity Manager
     */
    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    /**
     * EventAlertAssociationEntityManager
     */
    @Inject
    private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;

    /**
     * Gets the alerting resource type.
     * 
     * @return
     */
    public Set<ResourceType> getAlertingResourceTypes() {
        // Alerts handled here are raised on bridge stack connections, not on bridges.
        return Sets.immutableEnumSet(ResourceType.BRIDGE_STACK_CONNECTION);
    }

    /**
     * Process added alerts to create bridge stack SAS link status events.
     * 
     * @param alerts the added {@link OntapAlert}s
     * @return 
     * 
     */
    @Transactional
    public List<EventSpec> onAlertCreate(Set<OntapAlert> alerts) {
        return processAlerts(alerts, ChangeType.ADDED);

    }

    /**
     * Process deleted alerts to create bridge stack SAS link status events.
     * 
     * @param alerts the deleted {@link OntapAlert}s
     */
    @Transactional
    public List<EventSpec> onAlertDelete(Set<OntapAlert> alerts, MetroClusterRefreshInfo mccAlertProcessInfo) {
        // Deletion takes the same path as creation but with DELETED. As a result, an alert that
        // matches an existing association is not linked to any event.
        return processAlerts(alerts, ChangeType.DELETED);
    }

    /**
     * Get {@link OntapAlertProcessor.AlertProcessInfo} object with additional
     * related info fetched through the alerts.
     * 
     * @return
     */
    public OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> alerts) {
        Set<String> bridgeWwns = Sets.newHashSet();
        OntapAlertProcessor.AlertProcessInfo alertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();
        for (OntapAlert ontapAlert : alerts) {
            String bridgeWwn = ontapAlertUtils.getAdditionalInfo(ontapAlert).get(BRIDGE_WWN);
            // Find the fabric bridge that need to be refreshed.
            Bridge bridge = metroClusterEntityManager.findBridgeByWWN(bridgeWwn);
            // Both lookups use the same WWN; the stack connection result decides whether the WWN
            // is collected.
            BridgeStackConnection bridgeStackConnection = metroClusterEntityManager
                    .findBridgeStackConnectionByBridgeWwn(bridgeWwn);
            // A full refresh is needed when the stack connection is unknown and the bridge is missing or in the alert's cluster
            if (bridgeStackConnection == null
                    && (bridge == null || ontapAlert.getCluster().getObjectId().equals(bridge.getCluster().getObjectId()))) {
                // When the bridge is null, the cluster comparison is skipped by short-circuit
                // evaluation. Example: alert A with no stored connection and no stored bridge adds
                // its WWN and sets full refresh. Alert B, whose bridge is stored in another
                // cluster, adds nothing. One qualifying alert is enough to flag full refresh for
                // the whole set.
                bridgeWwns.add(bridgeWwn);
                alertProcessInfo.withFullRefreshNeededInfo(true);
            }

        }
        // Every input alert becomes a local object alert, whether or not it qualified above, and
        // the switch info is set to an empty set.
        return alertProcessInfo.withBridgeInfo(bridgeWwns).withSwitchInfo(Sets.newHashSet())
                .withLocalObjectAlerts(alerts);
    }
    
    /**
     * Get {@link OntapAlertProcessor.AlertProcessInfo} object with additional related info fetched through the alerts.
     * 
     * @param alerts
     * @return
     */
    public OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> alerts) {
        // Deletion applies exactly the same rules as creation.
        return this.getAlertProcessorInfo(alerts);
    }


    /**
     * Produces at most one event spec per alert, in the set's iteration order; alerts that are
     * skipped or linked add none.
     */
    private List<EventSpec> processAlerts(Set<OntapAlert> alerts, ChangeType changeType) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (OntapAlert ontapAlert : alerts) {
            String bridgeWwn = ontapAlertUtils.getAdditionalInfo(ontapAlert).get(BRIDGE_WWN);
            BridgeStackConnection bridgeStackConnection = metroClusterEntityManager
                    .findBridgeStackConnectionByBridgeWwn(bridgeWwn);

            // Without a stored stack connection there is no stack or cluster to attach an event
            // to, so the alert is logged and skipped.
            if (bridgeStackConnection == null) {
                logger.info("Ignoring ontap alert[%s:%s] as bridge stack connection is not found",
                        ontapAlert.getAlertIdRaw(), ontapAlert.getAlertingResource());
                continue;
            }

            // Check the bridge port down alert, if any active alerts go with port down
            Set<OntapAlert> bridgeUnreachableAlerts = ontapAlertEntityManager
                    .findAlertsByAlertingResourcesAndAlertId(OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT,
                            ImmutableSet.of(ontapAlert.getAlertingResource()));

            // The link status is DOWN as soon as one port down alert exists on the same alerting
            // resource, and UP otherwise.
            LinkStatus applicableLinkStatus = LinkStatus.UP;
            if (!bridgeUnreachableAlerts.isEmpty()) {
                applicableLinkStatus = LinkStatus.DOWN;
            }

            // These are the shelf IDs of the connection's stack within the connection's cluster,
            // and they are carried into the event spec.
            List<Long> affectedDiskShelvesIdList = storageShelfEntityManager
                    .findStorageShelfIdsByStackIdAndCluster(bridgeStackConnection.getCluster(), bridgeStackConnection.getStackId());

            // Looks for existing event associations of port down alerts on this alerting resource;
            // the current alert is also passed to the lookup.
            List<EventAlertAssociation> existingEventOntapAlertAssociation = eventAlertAssociationEntityManager
                    .findEventToAlertAssociationByAlertingResourcesAndAlertId(OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT,
                            Sets.newHashSet(ontapAlert.getAlertingResource()), Sets.newHashSet(ontapAlert));

            // Example: a port down alert exists and an association is found. On ADDED, this alert
            // is linked to the event of the first association and no spec is produced; on DELETED,
            // nothing happens. If either list is empty, a new spec is built with the status chosen
            // above.
            if (!bridgeUnreachableAlerts.isEmpty() && !existingEventOntapAlertAssociation.isEmpty()) {
                if (changeType == ChangeType.ADDED) {
                    // link the association to event
                    eventAlertAssociationEntityManager
                            .saveEventToAlertAssociations(
                                    ontapAlertUtils.createEventAlertAssociation(
                                            existingEventOntapAlertAssociation.get(0).getEvent(),
                                            Sets.newHashSet((ontapAlert)),
                                            bridgeStackConnection.getCluster()));
                }
            } else {
                // The spec carries only the current alert, the computed link status and the
                // affected shelf IDs.
                EventSpec eventSpec = mccBridgeStackSasLinkStatusEventTypeController.createEventSpec(bridgeStackConnection,
                        ImmutableList.of(ontapAlert), applicableLinkStatus, affectedDiskShelvesIdList);
                eventSpecs.add(eventSpec);
            }

        }

        return eventSpecs;
    }

}
