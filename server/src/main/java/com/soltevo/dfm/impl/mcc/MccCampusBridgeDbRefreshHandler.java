/*
 * Refreshes the stored bridge topology of a MetroCluster cluster from freshly parsed discovery
 * data in three ordered passes: first the bridges, then the node-bridge connections of the bridges
 * that changed, then the bridge stack links of the whole cluster. Stored bridge rows of the
 * cluster, and of its DR partner cluster when one is found, are compared with the discovered
 * bridges by the generic bridge refresh handler. The adapters that handler reports as modified
 * drive the connection pass. The injected Hibernate session is flushed after each of the first two
 * passes, and their results are folded into one MccTopologyRefreshResult for the caller.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.BridgeAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.BridgeRefreshHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccComponentRefreshHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccTopologyRefreshResult;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeBridgeConnectionUpdateHandler;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public class MccCampusBridgeDbRefreshHandler implements MccDbRefreshHandler
{
    private final static SystemLogger logger = SystemLogger.getLogger(MccCampusBridgeDbRefreshHandler.class);

    @Inject
    private Session session;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private BridgeRefreshHandler bridgeRefreshHandler;

    @Inject
    private NodeBridgeConnectionUpdateHandler nodeBridgeConnectionUpdateHandler;
    
    @Inject
    private BridgeStackLinkMonitor bridgeStackLinkMonitor;

    /**
     * The order is fixed because connections are refreshed only for bridges that the first pass
     * returns as modified. Stack links are processed for the whole cluster, whatever the first two
     * passes found.
     */
    public MccTopologyRefreshResult refreshMccTopology(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        logger.debug("MetroCluster : topology refresh started for %s", cluster.getName());
        MccTopologyRefreshResult componentRefreshResult = new MccTopologyRefreshResult();

        // Step1 : update the Bridges status in the db
        MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<BridgeAdapter> refreshedBridgesData
            = refreshBridges(cluster, refreshInfo);
        // The bridge pass result is recorded under the simple class name of Bridge, that is the
        // label "Bridge".
        componentRefreshResult.updateTopologyRefreshResult(
            refreshedBridgesData.toComponentRefreshResult(Bridge.class.getSimpleName()));

        // Step2 : update all connections to/from the modified bridges
        MccTopologyRefreshResult bridgeConnectionsResult =
            refreshAllBridgeRelatedConnections(refreshedBridgesData.getModifiedComponents(), refreshInfo);
        // Connection results are merged into the same result object, so the caller sees bridge and
        // connection changes together.
        componentRefreshResult.updateTopologyRefreshResult(bridgeConnectionsResult);
        
        //Step3 : update the bridge stack links
        bridgeStackLinkMonitor.processBridgeStackConnectionForCluster(cluster);

        logger.debug("MetroCluster : topology refresh finished for %s", cluster.getName());
        return componentRefreshResult;
    }

    // Fetch the Bridge DB entries from both clusters in the DR pair (if a partner exists),
    // convert the bridges to adapters and pass them to the
    // generic bridge refresh handler for the remaining processing
    private MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<BridgeAdapter>
    refreshBridges(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        Set<BridgeAdapter> bridgeAdaptersDb =
            Sets.newHashSet(MccRefreshUtils.convertBridgesToAdapters(
                metroClusterEntityManager.findBridgesByCluster(cluster)));

        // The discovered bridges form the second argument of updateComponents, against which the
        // stored set is compared.
        Set<BridgeAdapter> bridgeAdaptersZapi =
            Sets.newHashSet(MccRefreshUtils.convertBridgesToAdapters(
                refreshInfo.getBridges()));

        Cluster partnerCluster =
            metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
        // With no DR partner found, only this cluster's stored bridges are compared. With one, the
        // partner's rows are added to the same set, so the comparison covers bridges stored under
        // either cluster.
        if(partnerCluster != null){
            bridgeAdaptersDb.addAll(
                Sets.newHashSet(MccRefreshUtils.convertBridgesToAdapters(
                    metroClusterEntityManager.findBridgesByCluster(partnerCluster))));
        }

        MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<BridgeAdapter> refreshedBridgesData
            = bridgeRefreshHandler.updateComponents(bridgeAdaptersDb, bridgeAdaptersZapi);
        // Flushing writes the pending bridge changes to the database before the connection and
        // stack link passes run their own updates in the same session.
        session.flush();
        return refreshedBridgesData;
    }

    private MccTopologyRefreshResult refreshAllBridgeRelatedConnections(Set<BridgeAdapter> bridgeAdapters,
        MetroClusterRefreshInfo refreshInfo) {
        MccTopologyRefreshResult connectionsRefreshResult = new MccTopologyRefreshResult();
        // An empty modified set yields an empty result, but the session is still flushed.
        for(BridgeAdapter bridgeAdapter : bridgeAdapters){
            MccTopologyRefreshResult bridgeConnectionsRefreshResult =
                nodeBridgeConnectionUpdateHandler.updateMccConnections(
                    bridgeAdapter.getNodeBridgeConnectionAdapters(), refreshInfo, true);
            connectionsRefreshResult.updateTopologyRefreshResult(
                bridgeConnectionsRefreshResult);
        }
        session.flush();
        return connectionsRefreshResult;
    }
}
