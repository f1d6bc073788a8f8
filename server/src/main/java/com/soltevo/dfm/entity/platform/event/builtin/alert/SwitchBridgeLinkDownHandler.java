/*
 * Turns ONTAP alerts on bridge ports into link-status updates and events for switch-bridge
 * connections. Each alert's alerting resource is treated as a bridge port WWPN and resolved to
 * links; alerts with no link are skipped. On create, processAlerts sets each link's status from
 * the stored bridge-port-down alerts and builds one event spec per affected connection. On delete,
 * recheckLinks first refreshes those connections through the connection update handler and flushes
 * the session, then processAlerts runs with the refreshed connections added. The
 * getAlertProcessorInfo variants only collect switch and bridge WWNs, or flag a full refresh, for
 * the caller.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccSwitchBridgeFcLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles ontap alerts that indicate an issue between ports on a switch/bridge.
 */
@Named
@RequestScoped
public class SwitchBridgeLinkDownHandler {

    private static SystemLogger logger = SystemLogger.getLogger(SwitchBridgeLinkDownHandler.class);

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private MccSwitchBridgeFcLinkStatusEventTypeController mccSwitchBridgeFcLinkStatusEventTypeController;

    @Inject
    private SwitchBridgeConnectionUpdateHandler switchBridgeConnectionUpdateHandler;

    @Inject
    private Session session;

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private OntapAlertUtils ontapAlertUtils;

    @Inject
    private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;

    public Set<ResourceType> getAlertingResourceTypes() {
        return Sets.immutableEnumSet(ResourceType.SWITCH_BRIDGE_CONNECTION);
    }

    @Transactional
    public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
        // Empty refreshed set: on create, only connections reached from the alerts get event
        // specs.
        return processAlerts(ontapAlerts, ChangeType.ADDED, new HashSet<SwitchBridgeConnection>());
    }

    @Transactional
    public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
        // Runs before processAlerts so the connection refresh is flushed before link statuses are
        // recomputed and specs are built.
        Set<SwitchBridgeConnection> switchBridgeConnections = recheckLinks(ontapAlerts, refreshInfo);
        return processAlerts(ontapAlerts, ChangeType.DELETED, switchBridgeConnections);
    }

    public OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts){
        return getAlertProcessorInfo(ontapAlerts, ChangeType.ADDED);
    }

    public OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> ontapAlerts){
        return getAlertProcessorInfo(ontapAlerts, ChangeType.DELETED);
    }

    /**
     * For DELETED, an alert whose WWPN matches no link sets fullRefreshNeeded, since there is no
     * connection to scope a refresh to. For ADDED the loop sets nothing, so the info comes back as
     * newly constructed.
     */
    private OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts, ChangeType changeType) {
        OntapAlertProcessor.AlertProcessInfo alertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();

        for (OntapAlert ontapAlert : ontapAlerts) {
            Set<SwitchBridgeLink> switchBridgeLinks = metroClusterEntityManager.findSwitchBridgeLinksByBridgePortWWPN(ontapAlert.getAlertingResource());
            if (switchBridgeLinks.isEmpty()) {
                if (changeType == ChangeType.DELETED) {
                    alertProcessInfo.setFullRefreshNeeded(true);
                }
                continue;
            }

            if (changeType == ChangeType.DELETED) {
                for(SwitchBridgeLink switchBridgeLink : switchBridgeLinks){
                    SwitchBridgeConnection switchBridgeConnection = switchBridgeLink.getSwitchBridgeConnection();
                    // Clusters are compared by object id, so a link with the same WWPN in a
                    // different cluster adds no WWNs. For example, an alert from cluster 7
                    // matching links in clusters 7 and 9 collects only the cluster-7 switch and
                    // bridge.
                    if(switchBridgeConnection.getCluster().getObjectId().equals(ontapAlert.getCluster().getObjectId())) {
                        alertProcessInfo.getSwitchWwns().add(switchBridgeConnection.getFcSwitch().getWwn());
                        alertProcessInfo.getBridgeWwns().add(switchBridgeConnection.getBridge().getWwn());
                    }
                }
            }
        }
        return alertProcessInfo;
    }

    /**
     *
     * @param ontapAlerts Ontap alerts for switch-bridge link issues
     * @param changeType type of alerts
     * @param refreshedConnections refreshed switch-bridge connections
     *
     * @return an event spec for every switch-bridge connection that has a corresponding link that appears in one of the ontap alerts.
     */
    private List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, ChangeType changeType, Set<SwitchBridgeConnection> refreshedConnections) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        // A set, so several alerts or links on one connection still yield a single event spec.
        Set<SwitchBridgeConnection> switchBridgeConnections = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
            Set<SwitchBridgeLink> switchBridgeLinks = metroClusterEntityManager.findSwitchBridgeLinksByBridgePortWWPN(ontapAlert.getAlertingResource());
            if (switchBridgeLinks.isEmpty()) {
                // The alert is only logged; no status changes and no association is saved for it.
                logger.info("Ignoring ontap alert[%s:%s] as corresponding switch-bridge link is not found", ontapAlert.getAlertIdRaw(), ontapAlert.getAlertingResource());
                continue;
            }

            // Status is derived from the stored alerts, not from changeType: any
            // STORAGE_BRIDGE_PORT_DOWN_ALERT still recorded for this WWPN means DOWN, and none
            // means UP. The same logic therefore serves both create and delete.
            Set<OntapAlert> relatedAlerts = ontapAlertEntityManager.findAlertsByAlertingResourcesAndAlertId(
                    OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT, ImmutableSet.of(ontapAlert.getAlertingResource()));
            LinkStatus linkStatus = LinkStatus.UP;
            if (!relatedAlerts.isEmpty()) {
                linkStatus = LinkStatus.DOWN;
            }

            for (SwitchBridgeLink switchBridgeLink : switchBridgeLinks) {
                switchBridgeConnections.add(switchBridgeLink.getSwitchBridgeConnection());
                // Every link found for the WWPN receives the status; this loop applies no cluster
                // filter.
                switchBridgeLink.setLinkStatus(linkStatus);
            }

            List<EventAlertAssociation> existingEventOntapAlertAssociation = eventAlertAssociationEntityManager.findEventToAlertAssociationByAlertingResourcesAndAlertId(
                    OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT,
                    Sets.newHashSet(ontapAlert.getAlertingResource()),
                    Sets.newHashSet(ontapAlert));

            // Only on ADDED is the alert attached to the event of the first existing association,
            // using the cluster of the first link's connection; on DELETED nothing is saved. When
            // there are several links or associations, iteration order decides which one is used.
            if (!existingEventOntapAlertAssociation.isEmpty()) {
                if (changeType == ChangeType.ADDED) {
                    eventAlertAssociationEntityManager.saveEventToAlertAssociations(ontapAlertUtils.createEventAlertAssociation(
                            existingEventOntapAlertAssociation.get(0).getEvent(),
                            Sets.newHashSet(ontapAlert),
                            switchBridgeLinks.iterator().next().getSwitchBridgeConnection().getCluster()));
                }
            }
        }

        // Adds connections from recheckLinks even if no link was found for them again in the loop;
        // the set drops duplicates.
        switchBridgeConnections.addAll(refreshedConnections);
        for (SwitchBridgeConnection switchBridgeConnection : switchBridgeConnections) {
            eventSpecs.add(mccSwitchBridgeFcLinkStatusEventTypeController.createEventSpec(switchBridgeConnection));
        }

        return eventSpecs;
    }

    private Set<SwitchBridgeConnection> recheckLinks(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
        // Collects the connection of every link that matches any alert's WWPN, with no cluster
        // filter.
        Set<SwitchBridgeConnection> switchBridgeConnections = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
            Set<SwitchBridgeLink> switchBridgeLinks = metroClusterEntityManager.findSwitchBridgeLinksByBridgePortWWPN(ontapAlert.getAlertingResource());
            if (switchBridgeLinks.isEmpty()) {
                continue;
            }

            for (SwitchBridgeLink switchBridgeLink : switchBridgeLinks) {
                switchBridgeConnections.add(switchBridgeLink.getSwitchBridgeConnection());
            }
        }

        Set<SwitchBridgeConnectionAdapter> connectionAdapters = MccRefreshUtils.convertSwitchBridgeConnectionsToAdapters(switchBridgeConnections);
        MccTopologyRefreshResult connectionsRefreshResult = switchBridgeConnectionUpdateHandler.updateMccConnections(connectionAdapters, refreshInfo,
                false);

        // The refresh result may be null, and it is logged only when present.
        if (connectionsRefreshResult != null) {
            connectionsRefreshResult.logObjects(SwitchBridgeConnection.class.getSimpleName());
        }
        // Writes the refresh to the database before processAlerts queries links and alerts, so
        // those queries see the updated rows.
        session.flush();
        // Returns the connections gathered before the refresh, not the refresh result.
        return switchBridgeConnections;
    }
}
