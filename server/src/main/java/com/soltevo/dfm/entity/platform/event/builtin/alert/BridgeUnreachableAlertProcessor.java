/*
 * Handles the bridge unreachable alert on bridge resources by supplying bridge-specific callbacks
 * to the shared MetroCluster component alert flow of its superclass. Bridges are found by WWN
 * alone through the injected MetroCluster entity manager. Related alerts come from the inherited
 * alert entity manager, keyed by alert ID and the bridge WWN.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Alert processor for Unreachable alerts.
 * <ul>
 * <li>{@code STORAGE_BRIDGE_UNREACHABLE_ALERT}{@link OntapAlertId#STORAGE_BRIDGE_UNREACHABLE_ALERT}
 * </ul>
 *
 */
@Named
@RequestScoped
public class BridgeUnreachableAlertProcessor extends
        AbstractMetroClusterComponentAlertProcessor<BridgeOntapAlertEventController, Bridge> {

    /**
     * MetroCluster entity manager
     */
    @Inject
    private MetroClusterEntityManager mccEntityManager;

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor#getAlertingResourceTypes()
     */
    @Override
    public Set<ResourceType> getAlertingResourceTypes() {
        // Only bridge resources are claimed, the same as in the temperature processor.
        return Sets.immutableEnumSet(ResourceType.BRIDGE);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractOntapAlertProcessor#getAlertIds()
     */
    @Override
    public Set<OntapAlertId> getAlertIds() {
        // This is a single alert ID. getRelatedAlerts uses whichever ID the caller passes rather
        // than this fixed value.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_UNREACHABLE_ALERT);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractOntapAlertProcessor#getRelatedAlerts(com.soltevo.dfm.entity.inventory.ontap.fas.Bridge, com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId)
     */
    @Override
    @VisibleForTesting
    protected Set<OntapAlert> getRelatedAlerts(Bridge bridge, OntapAlertId alertId) {
        // Unlike the temperature processor's substring query, the bridge WWN itself is passed as
        // the alerting resource, together with the given alert ID.
        return ontapAlertEntityManager.findAlertsByAlertingResourceAndAlertId(alertId, bridge.getWwn());
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractMetroClusterComponentAlertProcessor#setMissingComponent(com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor.AlertProcessInfo, java.util.Set)
     */
    @Override
    protected void setMissingComponent(OntapAlertProcessor.AlertProcessInfo alertProcessInfo, Set<String> wwns) {
        // The given WWNs are recorded as bridge WWNs on the process info.
        alertProcessInfo.withBridgeInfo(wwns);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractMetroClusterComponentAlertProcessor#findComponentByWwnAndCluster(java.lang.String, com.soltevo.dfm.entity.inventory.ontap.fas.Cluster)
     */
    @Override
    protected Bridge findComponentByWwnAndCluster(String wwn, Cluster cluster) {
        // The lookup is by WWN alone; the cluster argument does not narrow the search.
        return mccEntityManager.findBridgeByWWN(wwn);
    }
}
