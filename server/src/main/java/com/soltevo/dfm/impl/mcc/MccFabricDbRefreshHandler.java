/*
 * Reconciles a fabric MetroCluster's stored switches, bridges and their links with freshly parsed
 * refresh info. Component refresh handlers compare switches and bridges between the database and
 * the discovered sets. Only the components they report as modified then have their node-switch and
 * switch-bridge connections updated. Bridge stack links are processed last, and all results are
 * merged into one topology result. The Hibernate session is flushed after each step, so each later
 * step runs against the changes already written.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.BridgeAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.BridgeRefreshHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccComponentRefreshHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccTopologyRefreshResult;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.NodeSwitchConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.SwitchAdapter;
import com.soltevo.dfm.entity.platform.event.builtin.alert.SwitchBridgeConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.SwitchRefreshHandler;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public class MccFabricDbRefreshHandler implements MccDbRefreshHandler {
    private static final SystemLogger logger = SystemLogger.getLogger(MccFabricDbRefreshHandler.class);

    @Inject
    private SwitchRefreshHandler switchRefreshHandler;

    @Inject
    private BridgeRefreshHandler bridgeRefreshHandler;

    @Inject
    private BridgeStackLinkMonitor bridgeStackLinkMonitor;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private NodeSwitchConnectionUpdateHandler nodeSwitchConnectionUpdateHandler;

    @Inject
    private SwitchBridgeConnectionUpdateHandler switchBridgeConnectionUpdateHandler;

    @Inject
    private Session session;

    /*
     * Entry point for MccFabricDbRefreshHandler
     */
    public MccTopologyRefreshResult refreshMccTopology(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        logger.debug("MetroCluster : topology refresh started for %s", cluster.getName());

        // Accumulates one result across all steps, in the order they run below.
        MccTopologyRefreshResult componentRefreshResult = new MccTopologyRefreshResult();

        // Refresh all Switches
        MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<SwitchAdapter> refreshedSwitchesData =
                refreshSwitches(cluster, refreshInfo);

        // Refresh all Bridges
        MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<BridgeAdapter> refreshedBridgesData =
                refreshBridges(cluster, refreshInfo);

        // Component results are labelled by the entity's simple class name, so these two calls add
        // entries under Switch and Bridge.
        componentRefreshResult.updateTopologyRefreshResult(refreshedSwitchesData.toComponentRefreshResult(Switch.class.getSimpleName()));
        componentRefreshResult.updateTopologyRefreshResult(refreshedBridgesData.toComponentRefreshResult(Bridge.class.getSimpleName()));

        // Refresh all Switch's related connections (NodeSwitchLinks & SwitchBridgeLinks)
        MccTopologyRefreshResult switchConnectionsResult =  refreshAllSwitchRelatedConnections(
                refreshedSwitchesData.getModifiedComponents(), refreshInfo);

        // Switch-bridge connections are updated from the bridge side here as well, after the
        // switch-side pass, through the same update handler.
        MccTopologyRefreshResult bridgeConnectionsResult =  refreshAllBridgeRelatedConnections(
                refreshedBridgesData.getModifiedComponents(), refreshInfo);

        componentRefreshResult.updateTopologyRefreshResult(switchConnectionsResult);
        componentRefreshResult.updateTopologyRefreshResult(bridgeConnectionsResult);

        // Bridge stack links are processed for the whole cluster, not only for modified bridges,
        // after all switch and bridge changes are flushed.
        bridgeStackLinkMonitor.processBridgeStackConnectionForCluster(cluster);

        logger.debug("MetroCluster : topology refresh finished for %s", cluster.getName());

        return componentRefreshResult;
    }

    /*
     * Refreshes switches in MetroCluster
     */
    private MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<SwitchAdapter> refreshSwitches(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        // The switches stored for the cluster form one side and the discovered switches from
        // refreshInfo the other. updateComponents compares the two adapter sets and reports which
        // components it modified.
        Set<SwitchAdapter> switchAdaptersDb = Sets.newHashSet(MccRefreshUtils.convertSwitchesToAdapters(metroClusterEntityManager.findSwitchesByCluster(cluster)));

        Set<SwitchAdapter> switchAdaptersZapi = Sets.newHashSet(MccRefreshUtils.convertSwitchesToAdapters(
                refreshInfo.getSwitches()));

        MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<SwitchAdapter> switchRefreshedData = switchRefreshHandler.
                updateComponents(switchAdaptersDb, switchAdaptersZapi);

        // The flush writes switch changes before bridges are refreshed and before the connection
        // updates read them.
        session.flush();

        return switchRefreshedData;
    }

    /*
     * Refreshes switch related connections (NodeSwitchLinks & SwitchBridgeLinks)
     */
    private MccTopologyRefreshResult refreshAllSwitchRelatedConnections(Set<SwitchAdapter> switchAdapters, MetroClusterRefreshInfo refreshInfo) {
        MccTopologyRefreshResult connectionsRefreshResult = new MccTopologyRefreshResult();

        // For each modified switch, its node-switch links and then its switch-bridge links are
        // updated against refreshInfo. An empty set leaves the result empty, and the flush below
        // still runs.
        for (SwitchAdapter switchAdapter : switchAdapters) {
            MccTopologyRefreshResult switchConnectionRefreshResult = nodeSwitchConnectionUpdateHandler.
                    updateMccConnections(switchAdapter.getNodeSwitchConnectionAdapters(), refreshInfo, true);

            MccTopologyRefreshResult bridgeConnectionRefreshResult = switchBridgeConnectionUpdateHandler.
                    updateMccConnections(switchAdapter.getSwitchBridgeConnectionAdapters(), refreshInfo, true);

            connectionsRefreshResult.updateTopologyRefreshResult(switchConnectionRefreshResult);
            connectionsRefreshResult.updateTopologyRefreshResult(bridgeConnectionRefreshResult);
        }

        session.flush();

        return connectionsRefreshResult;
    }

    /*
     * Refreshes all bridge related connections
     */
    private MccTopologyRefreshResult refreshAllBridgeRelatedConnections(Set<BridgeAdapter> bridgeAdapters, MetroClusterRefreshInfo refreshInfo) {
        MccTopologyRefreshResult connectionsRefreshResult = new MccTopologyRefreshResult();

        // Only switch-bridge connections hang off bridges here; node connections are handled on
        // the switch side.
        for (BridgeAdapter bridgeAdapter : bridgeAdapters) {

            MccTopologyRefreshResult bridgeConnectionsRefreshResult = switchBridgeConnectionUpdateHandler
                    .updateMccConnections(bridgeAdapter.getSwitchBridgeConnectionAdapters(), refreshInfo, true);

            connectionsRefreshResult.updateTopologyRefreshResult(bridgeConnectionsRefreshResult);
        }

        session.flush();

        return connectionsRefreshResult;
    }

    /*
     * Refreshes bridges in MetroCluster
     */
    private MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<BridgeAdapter> refreshBridges(Cluster cluster, MetroClusterRefreshInfo refreshInfo) {
        // Follows the same pattern as refreshSwitches, using the bridges stored for the cluster
        // and those carried in refreshInfo.
        Set<BridgeAdapter> bridgeAdaptersDb =
                Sets.newHashSet(MccRefreshUtils.convertBridgesToAdapters(metroClusterEntityManager.findBridgesByCluster(cluster)));
        Set<BridgeAdapter> bridgeAdaptersZapi = Sets.newHashSet(MccRefreshUtils.convertBridgesToAdapters(
                refreshInfo.getBridges()));

        MccComponentRefreshHandler.MccComponentRefreshHandlerInfo<BridgeAdapter> refreshedBridgesData = bridgeRefreshHandler
                .updateComponents(bridgeAdaptersDb, bridgeAdaptersZapi);

        session.flush();

        return refreshedBridgesData;
    }
}
