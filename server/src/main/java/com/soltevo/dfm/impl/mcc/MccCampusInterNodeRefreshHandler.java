/*
 * Refreshes the stored inter-node connections of one cluster from discovered MetroCluster data.
 * The cluster's stored connections are converted to adapters and handed, with the refresh info, to
 * the shared InterNodeConnectionUpdateHandler. Its result is returned after the Hibernate session
 * is flushed.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.InterNodeConnectionAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.InterNodeConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccTopologyRefreshResult;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public class MccCampusInterNodeRefreshHandler
{
    private static final SystemLogger logger = SystemLogger.getLogger(MccCampusInterNodeRefreshHandler.class);

    @Inject
    private Session session;

    @Inject
    private InterNodeConnectionUpdateHandler interNodeConnectionUpdateHandler;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    /**
     * Only logging wraps the refresh; the update handler's result is returned unchanged.
     */
    public MccTopologyRefreshResult refreshMccTopology(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        logger.debug("MetroCluster : InterNodeConnection refresh started for %s", cluster.getName());
        MccTopologyRefreshResult componentRefreshResult = refreshInterNodeConnections(cluster, refreshInfo);
        logger.debug("MetroCluster : InterNodeConnection refresh finished for %s", cluster.getName());
        return componentRefreshResult;
    }

    private MccTopologyRefreshResult refreshInterNodeConnections(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        // Step 1. fetch all inter-node connections of the cluster from db and convert them to adapters
        Set<InterNodeConnectionAdapter> interNodeConnectionAdaptersDb =
            MccRefreshUtils.convertInterNodeConnectionsToAdapters(Sets.newHashSet(
                metroClusterEntityManager.findInterNodeConnectionsByCluster(cluster)));

        // The update handler receives the stored adapters and the whole refresh info, so the
        // discovered connections are taken from refreshInfo there.
        MccTopologyRefreshResult connectionsRefreshResult = interNodeConnectionUpdateHandler.updateMccConnections(
            interNodeConnectionAdaptersDb, refreshInfo, true);
        // Flushing writes the pending inter-node changes to the database before control returns,
        // so later work in the same session sees them.
        session.flush();
        return connectionsRefreshResult;
    }
}
