/*
 * Handles the two bridge temperature alerts, above critical and below critical, that are raised
 * against bridge resources. It plugs bridge-specific lookups into the shared MetroCluster
 * component alert flow of its superclass, which calls back into this class for each step. Those
 * callbacks find the bridge an alert names, gather the alerts related to that bridge, and record
 * bridge WWNs on the process info. Bridges are found by WWN alone through the injected
 * MetroCluster entity manager. Related alerts come from a criteria query run on the inherited
 * session.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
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
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Set;

/**
 *
 * Alert processor for bridge environment status alerts.
 * <ul>
 * <li>{@code STORAGE_BRIDGE_TEMP_ABOVE_CRITICAL_ALERT}{@link OntapAlertId#STORAGE_BRIDGE_TEMP_ABOVE_CRITICAL_ALERT}
 * <li>{@code STORAGE_BRIDGE_TEMP_BELOW_CRITICAL_ALERT}{@link OntapAlertId#STORAGE_BRIDGE_TEMP_BELOW_CRITICAL_ALERT}
 * </ul>
 *
 */
@Named
@RequestScoped
public class BridgeEnvironmentStatusAlertProcessor extends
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
        // Only bridge resources are claimed, and the enum set is immutable, so callers cannot
        // widen it.
        return Sets.immutableEnumSet(ResourceType.BRIDGE);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractOntapAlertProcessor#getAlertIds()
     */
    @Override
    public Set<OntapAlertId> getAlertIds() {
        // These two IDs are the same pair that getRelatedAlerts filters on, so the two lists must
        // change together.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_TEMP_ABOVE_CRITICAL_ALERT,
                OntapAlertId.STORAGE_BRIDGE_TEMP_BELOW_CRITICAL_ALERT);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractOntapAlertProcessor#getRelatedAlerts(com.soltevo.dfm.entity.inventory.ontap.fas.Bridge, com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId)
     */
    @Override
    @VisibleForTesting
    protected Set<OntapAlert> getRelatedAlerts(Bridge bridge, OntapAlertId alertId) {

        // find all active temperature alerts whose alerting resource contains the bridge WWN
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<OntapAlert> cq = cb.createQuery(OntapAlert.class);
        Root<OntapAlert> root = cq.from(OntapAlert.class);
        // This is a substring match: a WWN of ABC becomes the pattern %ABC%. Any alerting resource
        // text that contains the WWN qualifies, not only one equal to it.
        Predicate haAlertPredicate = cb.like(root.get("alertingResource"), "%" + bridge.getWwn() + "%");
        Predicate activeAlertPredicate = cb.equal(root.get("isActiveAlert"), Boolean.TRUE);
        // The IDs are compared in their toOntapValue form. Both temperature IDs are included
        // whatever alertId the caller passed in.
        Predicate alertPredicate = root.get("alertId").in(
                Lists.newArrayList(OntapAlertId.STORAGE_BRIDGE_TEMP_ABOVE_CRITICAL_ALERT.toOntapValue(),
                        OntapAlertId.STORAGE_BRIDGE_TEMP_BELOW_CRITICAL_ALERT.toOntapValue()));
        cq.where(cb.and(haAlertPredicate, activeAlertPredicate, alertPredicate));
        // Results are copied into a new mutable HashSet, so equal OntapAlert rows collapse into
        // one entry and callers may change the set.
        return Sets.newHashSet(session.createQuery(cq).getResultList());
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractMetroClusterComponentAlertProcessor#setMissingComponent(com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor.AlertProcessInfo, java.util.Set)
     */
    @Override
    protected void setMissingComponent(OntapAlertProcessor.AlertProcessInfo alertProcessInfo, Set<String> wwns) {
        // The given WWNs are recorded as bridge WWNs on the process info; this is the
        // bridge-specific form of the missing-component callback.
        alertProcessInfo.withBridgeInfo(wwns);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.AbstractMetroClusterComponentAlertProcessor#findComponentByWwnAndCluster(java.lang.String, com.soltevo.dfm.entity.inventory.ontap.fas.Cluster)
     */
    @Override
    protected Bridge findComponentByWwnAndCluster(String wwn, Cluster cluster) {
        // The cluster argument plays no part here: the bridge is found by WWN alone, so the same
        // bridge comes back whichever cluster is passed.
        return mccEntityManager.findBridgeByWWN(wwn);
    }
}
