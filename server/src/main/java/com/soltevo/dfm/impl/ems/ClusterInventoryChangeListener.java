/*
 * Keeps each cluster's EMS configuration status in step with its inventory. An initial discovery,
 * or a change to any of the cluster's version generation, major or minor attributes, marks the
 * status as not configured through the monitoring status entity manager. At startup,
 * checkEMSConfigForClusters hands every known cluster to EMSConfigureUtil on a dedicated executor.
 * The nested configuration class defines that executor as the named bean injected here.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.annotation.Transactional;

/**
 * Listener to check if cluster EMS configure is required based on inserts and updates to cluster table in DDMM.
 *
 */
@Named
@RequestScoped
public class ClusterInventoryChangeListener implements InventoryChangeListener<Cluster> {

    // Cluster.versionGeneration
    private static final String CLUSTER_VERSION_GENERATION = "versionGeneration";

    // Cluster.versionMajor
    private static final String CLUSTER_VERSION_MAJOR = "versionMajor";

    // Cluster.versionMinor
    private static final String CLUSTER_VERSION_MINOR = "versionMinor";

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private EMSConfigureUtil emsConfigureUtil;

    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    @Inject
    @Named("clusterEmsConfigureExecutor")
    private Executor clusterEmsConfigureExecutor;

    /**
     * To configure ems on our clusters on system startup.
     */
    @OnStartup
    public void checkEMSConfigForClusters() {
        // Each cluster is submitted as its own task, so the loop returns without waiting for
        // configuration to finish; the executor behind it is sized at three threads.
        List<Cluster> clusters = clusterEntityManager.getClusterList();
        for (final Cluster cluster : clusters) {
            clusterEmsConfigureExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    emsConfigureUtil.configureEMSForCluster(cluster);
                }
            });
        }
    }

    @Override
    @Transactional
    public void onInsert(ClusterPayload clusterPayload, Set<Cluster> clusters, boolean isInitialClusterDiscovery) {
        // Only the first cluster of the set is used, so the set must hold at least one entry.
        Cluster cluster = clusters.iterator().next();

        // Only for initial cluster discovery, mark the cluster's EMS configuration as not configured.
        if (!isInitialClusterDiscovery) {
            return;
        }
        ocumMonitoringStatusEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
    }

    @Override
    @Transactional
    public void onUpdate(ClusterPayload clusterPayload, Set<Cluster> clusters,
            InventoryAttributeChanges inventoryAttributeChanges) {
        Cluster cluster = clusters.iterator().next();

        // A null record means that attribute did not change for this cluster's object id. A change
        // to any one of the three, such as the minor version going from 8 to 9, is enough to reset
        // the status.
        AttributeChangeRecord versionGenerationRecord = inventoryAttributeChanges.getRecord(cluster.getObjectId(),
                CLUSTER_VERSION_GENERATION);

        AttributeChangeRecord versionMajorRecord = inventoryAttributeChanges.getRecord(cluster.getObjectId(),
                CLUSTER_VERSION_MAJOR);

        AttributeChangeRecord versionMinorRecord = inventoryAttributeChanges.getRecord(cluster.getObjectId(),
                CLUSTER_VERSION_MINOR);

        // When the cluster version changed, mark the cluster's EMS configuration as not configured.
        if (versionGenerationRecord != null || versionMajorRecord != null || versionMinorRecord != null) {
            ocumMonitoringStatusEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
        }
    }

    @Configuration
    static class ExecutorConfiguration {

        /**
         * Core and maximum sizes are equal, which gives a fixed pool of three threads for EMS
         * configuration.
         */
        private static final int EMS_CONFIGURE_MAX_POOL_SIZE = 3;

        private static final int EMS_CONFIGURE_CORE_POOL_SIZE = 3;

        @Bean
        Executor clusterEmsConfigureExecutor() {
            // The pool's name describes its purpose, and the pool is registered in global scope
            // with the thread pool monitor. The bean method name matches the @Named qualifier used
            // for injection above.
            return ThreadPoolMonitorExecutor.newSpringFixedThreadPool(EMS_CONFIGURE_CORE_POOL_SIZE,
                    EMS_CONFIGURE_MAX_POOL_SIZE, "cluster-ems-configure-pool", ThreadPoolScope.GLOBAL);
        }
    }
}
