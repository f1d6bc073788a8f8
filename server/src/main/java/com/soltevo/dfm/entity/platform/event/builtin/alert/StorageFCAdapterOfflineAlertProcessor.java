/*
 * Routes storage FC adapter offline alerts to one of two link handlers based on the MetroCluster
 * configuration type of the cluster. Stretch configurations go to the node-bridge handler and all
 * others go to the node-switch handler. Creation marks the affected links DOWN and deletion marks
 * them UP, while the two info methods pass ChangeType.ADDED or ChangeType.DELETED to the same
 * handler method. Every method reads the configuration from only the first alert in the set and
 * sends the whole set to the handler chosen from it. An empty set makes iterator().next() throw
 * NoSuchElementException.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageFCAdapterOfflineAlertProcessor extends OntapAlertProcessor {

    /**
     * Handler for non-stretch configurations; unlike the bridge handler it takes a set of
     * connections in processAlerts and offers recheckLinks.
     */
    @Inject
    private FCLinkAlertHandler nodeSwitchLinkAlertHandler;

    @Inject
    private NodeBridgeLinkAlertHandler nodeBridgeLinkAlertHandler;

    @Override
    public Set<ResourceType> getAlertingResourceTypes() {
        // Both connection types are reported whichever handler ends up processing a given alert
        // set.
        return Sets.immutableEnumSet(ResourceType.NODE_SWITCH_CONNECTION, ResourceType.NODE_BRIDGE_CONNECTION);
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_FC_ADAPTER_OFFLINE_ALERT);
    }

    @Override
    @Transactional
    public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
        // Only this one alert decides the route for the whole set.
        OntapAlert sampleAlert = ontapAlerts.iterator().next();

        if (sampleAlert.getCluster().getMccConfigurationTypeEnum().equals(MetroClusterConfigurationType.STRETCH)) {
            return nodeBridgeLinkAlertHandler.processAlerts(ontapAlerts, LinkStatus.DOWN);
        }
        else {
            // No links are rechecked on creation, so an empty connection set is passed; on
            // deletion the set comes from recheckLinks.
            return nodeSwitchLinkAlertHandler.processAlerts(ontapAlerts, LinkStatus.DOWN, new HashSet<NodeSwitchConnection>());
        }
    }

    @Override
    @Transactional
    public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
        OntapAlert sampleAlert = ontapAlerts.iterator().next();
        Set<NodeSwitchConnection> nodeSwitchConnections;
        if (sampleAlert.getCluster().getMccConfigurationTypeEnum().equals(MetroClusterConfigurationType.STRETCH)) {
            return nodeBridgeLinkAlertHandler.processAlerts(ontapAlerts, LinkStatus.UP);
        }
        else {
            // recheckLinks must run first because its result is the connection set handed to
            // processAlerts on the next line.
            nodeSwitchConnections = nodeSwitchLinkAlertHandler.recheckLinks(ontapAlerts, refreshInfo);
            return nodeSwitchLinkAlertHandler.processAlerts(ontapAlerts, LinkStatus.UP, nodeSwitchConnections);
        }

    }

    @Override
    public AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts) {
        OntapAlert sampleAlert = ontapAlerts.iterator().next();

        if (sampleAlert.getCluster().getMccConfigurationTypeEnum().equals(MetroClusterConfigurationType.STRETCH)) {
            return nodeBridgeLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.ADDED);
        }
        else {
            return nodeSwitchLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.ADDED);
        }
    }

    @Override
    public AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> ontapAlerts) {
        OntapAlert sampleAlert = ontapAlerts.iterator().next();

        // The delete variant reuses the same handler method as getAlertProcessorInfo and differs
        // only by passing ChangeType.DELETED.
        if (sampleAlert.getCluster().getMccConfigurationTypeEnum().equals(MetroClusterConfigurationType.STRETCH)) {
            return nodeBridgeLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.DELETED);
        }
        else {
            return nodeSwitchLinkAlertHandler.getAlertProcessorInfo(ontapAlerts, ChangeType.DELETED);
        }
    }
}
