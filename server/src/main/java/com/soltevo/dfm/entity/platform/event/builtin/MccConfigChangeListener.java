/*
 * Reacts to cluster inventory updates in which the MetroCluster configuration type changed,
 * tearing down MCC monitoring state for that cluster. Inserts are ignored. onUpdate hands the
 * updated clusters and the recorded attribute changes to handleConfigChanges, which compares the
 * old and new value of the mtConfigurationType attribute. When they differ, it first obsoletes MCC
 * events on non-MCC sources if the cluster is MCC over IP. It then calls MetroClusterDeleteUtils
 * to remove MCC events and objects, and finally marks MCC monitoring as FAILED.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Class responsible for making required change to cluster and event if it MCC configuration changes
 */
@Named
@RequestScoped
public class MccConfigChangeListener implements InventoryChangeListener<Cluster> {

    /**
     * Attribute key used to look up the configuration type change recorded for the cluster's
     * object id.
     */
    public final static String MCC_CONFIG_TYPE = "mtConfigurationType";

    private static final SystemLogger logger = SystemLogger.getLogger(MccConfigChangeListener.class);

    @Inject private MetroClusterDeleteUtils metroClusterDeleteUtils;

    @Inject private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    @Inject private EventEntityManager eventEntityManager;


    /**
     * onInsert receives no attribute change records, so there is no old configuration type to
     * compare; only updates are handled.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<Cluster> entities, boolean isInitialClusterDiscovery) {
        //Do nothing
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<Cluster> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        handleConfigChanges(entities, inventoryAttributeChanges);
    }

    /**
     * Obsolete MCC related events
     * @param clusters
     * @param inventoryAttributeChanges
     */
    private void handleConfigChanges(final Set<Cluster> clusters, final InventoryAttributeChanges inventoryAttributeChanges) {
        // Only the first cluster of the set is examined; the set must be non-empty, as next() on
        // an empty iterator throws NoSuchElementException.
        final Cluster cluster = clusters.iterator().next();
        // Clusters without the MetroCluster field set are skipped, and so is a cluster whose
        // configuration type was not part of this update.
        if(!cluster.isMetroclusterFieldSet()){
            return;
        }
        final AttributeChangeRecord configChangeRecord = inventoryAttributeChanges.getRecord(cluster.getObjectId(), MCC_CONFIG_TYPE);
        if (configChangeRecord == null) {
            return;
        }
        // Both raw values are converted to configuration types before comparing, so a change that
        // maps to the same type only logs and returns, leaving events and objects untouched.
        MetroClusterConfigurationType oldConfigurationType = MetroClusterConfigurationType.fromValue(configChangeRecord.getOldValue());
        MetroClusterConfigurationType newConfigurationType = MetroClusterConfigurationType.fromValue(configChangeRecord.getNewValue());

        // check to see if the mcc config type is changed or not
        if (oldConfigurationType.equals(newConfigurationType)) {
            logger.info("No change detected in the mcc configuration type for cluster (%s), configTyppe : %s", cluster.getFullName(), oldConfigurationType.getValue());
            return;
        }

        //If mcc ip is configured, clear MCC based events whose source are non-mcc objects
        if(cluster.getIsMccOverIP()) {
            // The obsoleting of events on non-MCC sources runs before the general MCC delete, and
            // only for clusters configured as MCC over IP.
            logger.info("Fabric-IP configuration detected for cluster %s. Clearing MCC based events whose source are non-mcc objects", cluster.getName());
            eventEntityManager.obsoleteMCCEventsWithSourceAsNonMCCObjects(cluster.getObjectId());
        }

        //call metrocluster-delete-utils to delete all MCC related events and objects
        metroClusterDeleteUtils.handleMccClusterDelete(cluster.getObjectId(), false);

        //Set MccMonitoringStatus to FAILED
        ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(), MetroClusterMonitorStatus.FAILED);
    }

}
