/*
 * Reconciles the stored node-stack connections of a MetroCluster campus cluster with freshly
 * discovered data. refreshMccTopology wraps refreshNodeStackConnections in start and finish debug
 * logs. That method loads the connections stored for the cluster and, when one exists, for its DR
 * partner, and turns them into adapters. It hands the combined set and the refresh info to the
 * injected update handler, then flushes pending session changes before returning the handler's
 * result.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccTopologyRefreshResult;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeStackConnectionAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeStackConnectionUpdateHandler;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;

/*
 * This class handles the storage level refresh logics required for
 * MetroCluster campus deployment node-stack connections
 *
 */
@Named
@RequestScoped
public class MccCampusNodeStackDbRefreshHandler {
    private static final SystemLogger logger = SystemLogger.getLogger(MccCampusNodeStackDbRefreshHandler.class);

    @Inject
    private Session session;

    @Inject
    private NodeStackConnectionUpdateHandler nodeStackConnectionUpdateHandler;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * Entry point for MccCampusNodeStackDbRefreshHandler
     */
    public MccTopologyRefreshResult refreshMccTopology(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        logger.debug("MetroCluster : NodeStackConnection refresh started for %s", cluster.getName());
        // All the work is delegated, so the returned result is whatever the update handler reports
        // for the merged connection set.
        MccTopologyRefreshResult refreshResult = refreshNodeStackConnections(cluster, refreshInfo);
        logger.debug("MetroCluster : NodeStackConnection refresh finished for %s", cluster.getName());
        return refreshResult;
    }

    /*
     * Refreshes NodeStackConnection
     */
    private MccTopologyRefreshResult refreshNodeStackConnections(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        // Starts from this cluster's own stored connections; the partner's adapters are added to
        // this same set below, and duplicates collapse according to the adapter's equals and
        // hashCode.
        Set<NodeStackConnectionAdapter> nodeStackConnectionAdaptersDb =  MccRefreshUtils.convertNodeStackConnectionsToAdapters(
                Sets.newHashSet(clusterEntityManager.findAllObjectsByCluster(NodeStackConnection.class, cluster)));
        Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
        // A cluster without a DR partner compares only its local connections, so a standalone
        // cluster is still refreshed.
        if (partnerCluster != null){
            nodeStackConnectionAdaptersDb.addAll(
                    Sets.newHashSet(MccRefreshUtils.convertNodeStackConnectionsToAdapters(
                            Sets.newHashSet(clusterEntityManager.findAllObjectsByCluster(NodeStackConnection.class, partnerCluster)))));
        }
        // The stored adapters are compared against the discovered data carried in refreshInfo, and
        // the returned result describes what the handler changed.
        MccTopologyRefreshResult connectionsRefreshResult = nodeStackConnectionUpdateHandler.updateMccConnections(nodeStackConnectionAdaptersDb, refreshInfo, true);
        // The flush pushes the handler's pending inserts, updates and deletes to the database
        // within the current transaction, before the result goes back to the caller.
        session.flush();
        return connectionsRefreshResult;
    }
}
