/*
 * Turns inter-switch-links-broken alerts, whose alerting resource is a switch WWN, into link
 * status updates and events. Each alert is resolved to the inter-switch connections of that switch
 * in the alert's cluster. Every link of a connection is set DOWN when a broken-links alert exists
 * on either end switch and UP otherwise; then an event spec is produced or the alert is attached
 * to an existing event. Alerts whose switch has no connection are deferred to the next poll. On
 * delete, the affected connections are first re-run through InterSwitchConnectionUpdateHandler and
 * the session is flushed, so the status pass sees refreshed links.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EventAlertAssociation;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.InterSwitchLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles Inter-Switch-Links broken alert scans and generates {@link EventSpec}s based on the alerts and their
 * corresponding inter-switch-links.
 */
@Named
@RequestScoped
public class InterSwitchLinksBrokenAlertProcessor extends OntapAlertProcessor {
    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;
    @Inject
    private InterSwitchLinkStatusEventTypeController islStatusEventTypeController;
    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;
    @Inject
    private OntapAlertEventUtils ontapAlertEventUtils;
    @Inject
    private OntapAlertUtils ontapAlertUtils;
    @Inject
    private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;
    @Inject
    private InterSwitchConnectionUpdateHandler interSwitchConnectionUpdateHandler;
    @Inject
    private Session session;

    @Override
    public Set<ResourceType> getAlertingResourceTypes() {
        return Sets.immutableEnumSet(ResourceType.INTER_SWITCH_CONNECTION);
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.INTER_SWITCH_LINKS_BROKEN_ALERT);
    }

    @Override
    public AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts) {
        // Creation and deletion share one helper and differ only in which switches are put up for
        // refresh.
        return getAlertProcessorInfo(ontapAlerts, ChangeType.ADDED);
    }

    @Override
    public AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> ontapAlerts) {
        return getAlertProcessorInfo(ontapAlerts, ChangeType.DELETED);
    }

    @Override
    @Transactional
    public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
        // Unlike deletion, creation runs no link recheck first.
        return processAlerts(ontapAlerts, ChangeType.ADDED);
    }

    /**
     * Both steps run in one transaction; recheckLinks ends with a flush, so the queries issued by
     * processAlerts see the connections it rewrote.
     */
    @Override
    @Transactional
    public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
        // before handling the alerts, re-check links to ensure links bound by other alerts aren't marked incorrectly
        recheckLinks(ontapAlerts, refreshInfo);
        return processAlerts(ontapAlerts, ChangeType.DELETED);
    }

    /**
     * Example: alerts on known switch A and unknown switch B give {B} with full refresh for ADDED,
     * and {A, B} with full refresh for DELETED. With only A, ADDED yields an empty set and the
     * full refresh flag is not set here.
     */
    private AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts, ChangeType changeType) {
        AlertProcessInfo alertProcessInfo = new AlertProcessInfo();
        Set<String> switchWWNSForRefresh = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
            String switchWwn = ontapAlert.getAlertingResource();
            Switch fcSwitch = metroClusterEntityManager.findSwitchByWWNAndCluster(switchWwn, ontapAlert.getCluster());
            if (fcSwitch == null) {
                // Alert couldn't be identified with a switch - refresh needed
                switchWWNSForRefresh.add(switchWwn);
                // Since this switch refresh is not work tracked we need full refresh here.
                alertProcessInfo.withFullRefreshNeededInfo(true);
                // Skips the DELETED branch, since the WWN is already in the set.
                continue;
            }
            if (changeType == ChangeType.DELETED) {
                // Only add existing switches that need a link update when alerts are deleted
                switchWWNSForRefresh.add(switchWwn);
            }
        }
        alertProcessInfo.withSwitchInfo(switchWWNSForRefresh);
        return alertProcessInfo;
    }

    private List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, ChangeType changeType) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        Set<OntapAlert> deferredOntapAlerts = Sets.newHashSet();
        // Each alert is handled on its own, so a connection reached from several alerts is
        // re-evaluated once per alert.
        for (OntapAlert ontapAlert : ontapAlerts) {
            List<InterSwitchConnection> interSwitchConnections = metroClusterEntityManager
                .findInterSwitchConnectionsBySwitchWWNAndCluster(ontapAlert.getAlertingResource(), ontapAlert.getCluster());
            if (interSwitchConnections.isEmpty()) { // Database is not consistent with alert - defer alert and wait for refresh
                deferredOntapAlerts.add(ontapAlert);
                continue;
            }

            for (InterSwitchConnection interSwitchConnection : interSwitchConnections) {
                // With no broken-links alert found on either end switch, the links go back UP. A
                // single alert on either end, for example on B for connection A to B, makes them
                // all DOWN.
                LinkStatus applicableLinkStatus = LinkStatus.UP;
                Set<OntapAlert> relatedAlerts = ontapAlertEntityManager.findAlertsByAlertingResourcesAndAlertId(
                    OntapAlertId.INTER_SWITCH_LINKS_BROKEN_ALERT,
                    ImmutableSet.of(interSwitchConnection.getFirstSwitch().getWwn(), interSwitchConnection.getSecondSwitch().getWwn()));
                if (!relatedAlerts.isEmpty()) {
                    applicableLinkStatus = LinkStatus.DOWN;
                }
                // Update links
                for (InterSwitchLink interSwitchLink : interSwitchConnection.getInterSwitchLinks()) {
                    interSwitchLink.setLinkStatus(applicableLinkStatus);
                }
                // check if update is required
                List<EventAlertAssociation> alertAssociation =
                    eventAlertAssociationEntityManager.findEventToAlertAssociationByAlertingResourcesAndAlertId(
                        OntapAlertId.INTER_SWITCH_LINKS_BROKEN_ALERT, Sets.newHashSet(interSwitchConnection.getFirstSwitch().getWwn(),
                            interSwitchConnection.getSecondSwitch().getWwn()), Sets.newHashSet(ontapAlert));
                // generate event or do nothing if needed
                if (relatedAlerts.isEmpty() || alertAssociation.isEmpty()) { // there are no existing alerts or associations
                    eventSpecs.add(islStatusEventTypeController.createEventSpec(interSwitchConnection, relatedAlerts));
                } else if (changeType == ChangeType.ADDED) {
                    // alert is added and an event already exists - associate the alert with that event
                    eventAlertAssociationEntityManager.saveEventToAlertAssociations(ontapAlertUtils.createEventAlertAssociation(
                        alertAssociation.get(0).getEvent(), Sets.newHashSet(ontapAlert), interSwitchConnection.getCluster()));
                }
            }
        }

        if (!deferredOntapAlerts.isEmpty()) {
            // All deferred alerts are filed under the cluster of whichever alert the input set
            // yields first; the set is non-empty here because every deferred alert came from it.
            Cluster cluster = ontapAlerts.iterator().next().getCluster();
            ontapAlertEventUtils.deferAlertsNextPoll(cluster, deferredOntapAlerts, changeType);
        }
        return eventSpecs;
    }

    /**
     * Collects the distinct connections touching every alerted switch, turns them into adapters
     * and re-runs them through the connection update handler with the refresh info. The result is
     * logged when one is returned.
     */
    private Set<InterSwitchConnection> recheckLinks(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
        Set<InterSwitchConnection> interSwitchConnectionsForRechecking = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
            List<InterSwitchConnection> interSwitchConnections = metroClusterEntityManager
                .findInterSwitchConnectionsBySwitchWWNAndCluster(ontapAlert.getAlertingResource(), ontapAlert.getCluster());
            interSwitchConnectionsForRechecking.addAll(interSwitchConnections);
        }
        Set<InterSwitchConnectionAdapter> connectionAdapters = MccRefreshUtils.convertInterSwitchConnectionsToAdapters(
            interSwitchConnectionsForRechecking);
        MccTopologyRefreshResult connectionsRefreshResult = interSwitchConnectionUpdateHandler.updateMccConnections(
            connectionAdapters, refreshInfo, false);
        if (connectionsRefreshResult != null) {
            connectionsRefreshResult.logObjects(InterSwitchConnection.class.getSimpleName());
        }
        // Pushes the rewritten connections and links to the database inside the open transaction,
        // so processAlerts, run next, queries the updated rows.
        session.flush(); // Flush without commit
        return interSwitchConnectionsForRechecking;
    }
}
