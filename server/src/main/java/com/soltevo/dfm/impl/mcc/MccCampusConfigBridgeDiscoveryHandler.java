/*
 * Runs full and partial bridge-based MetroCluster discovery for a cluster. A full run,
 * discoverTopology, fetches bridge info for the cluster and, when a DR partner is found, for the
 * partner as well. It parses the combined response into a MetroClusterRefreshInfo, passes that to
 * the bridge DB refresh handler and then to the inter-node helper, logs the merged result and
 * marks the monitor status SUCCEEDED. A partial run, fetchMccData, only fetches and parses the
 * data that a discovery request names, and does not pass it to the refresh handlers.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccTopologyRefreshResult;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.service.MccZapiResponse;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class MccCampusConfigBridgeDiscoveryHandler implements MccDiscoveryHandler
{
    @Inject
    private OntapMetroClusterService metroClusterService;

    @Inject
    private BridgeZapiParser bridgeZapiParser;

    @Inject
    private MccCampusBridgeDbRefreshHandler mccBridgeRefreshHandler;
    
    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private MccDiscoveryHandlerHelper discoveryHandlerHelper;

    private static final SystemLogger logger = SystemLogger.getLogger(MccCampusConfigBridgeDiscoveryHandler.class);

    @Override
    @Transactional
    public MetroClusterRefreshInfo discoverTopology(long datasourceId)
    {
        // An unknown data source id ends the run with an exception carrying the localized
        // cluster-not-found message, before any fetch or refresh.
        Cluster cluster = clusterEntityManager.findByDataSourceId(datasourceId);
        if (cluster == null) {
            throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.INTERNAL_ERROR,
                MsgKey.MCC_MONITOR_CLUSTER_NOT_FOUND.localize(datasourceId), null, null);
        }

        logger.info("MetroCluster discovery started for %s", cluster.getName());
        MetroClusterRefreshInfo metroClusterRefreshInfo = null;
        MccZapiResponse discoveryResponse = metroClusterService.fetchBridgeInfo(cluster);
        // With no bridge response, null is returned and the monitor status is left as it was.
        // Every other normal exit sets it to SUCCEEDED.
        if(discoveryResponse == null){
            logger.info("MetroCluster discovery completed for %s, no zapi response recieved", cluster.getName());
            return metroClusterRefreshInfo;
        }

        // Any exception while finding the partner or fetching its bridge info abandons the whole
        // run. That includes a null partner response, whose bridge list is then read. The status
        // is still set to SUCCEEDED and an empty MetroClusterRefreshInfo is returned, so no parse
        // or database refresh happens.
        try {
            // skip the bridge discovery if there is a network connectivity issue to partner cluster.
            // check the bridge info on both clusters.
            Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
            if (partnerCluster != null) {
                MccZapiResponse partnerDiscoveryResponse
                    = metroClusterService.fetchBridgeInfo(partnerCluster);
                // Partner bridges travel inside the local response, so the single parse below sees
                // both clusters.
                discoveryResponse.setPartnerBridgeInfoList(partnerDiscoveryResponse.getBridgeInfoList());
            }
        } catch(Exception exception) {
            logger.error("Fetching metrocluster info failed for the partner cluster (%s) : %s",
                new Object[]{ cluster.getMccDrPartnerCluster(), exception.getMessage() });
            ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(),
                MetroClusterMonitorStatus.SUCCEEDED);
            return new MetroClusterRefreshInfo();
        }
        // Step1 : parse the zapi response
        metroClusterRefreshInfo = bridgeZapiParser.processZapiOutput(discoveryResponse, cluster);

        // Step2 : process each connection in the map and refresh the db (as applicable)
        MccTopologyRefreshResult refreshResult = mccBridgeRefreshHandler.refreshMccTopology(cluster,
            metroClusterRefreshInfo);

        // Step3 : Store all inter-node connections info in the db
        MccTopologyRefreshResult interNodeRefreshResult = discoveryHandlerHelper.processInterNodeConnections(cluster, metroClusterRefreshInfo);
        // The inter-node result is folded into the bridge result so one logObjects call covers
        // both.
        refreshResult.updateTopologyRefreshResult(interNodeRefreshResult);

        refreshResult.logObjects(cluster);
        logger.info("MetroCluster discovery completed for %s", cluster.getName());
        // SUCCEEDED is recorded here only after both refresh steps have returned.
        ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(),
            MetroClusterMonitorStatus.SUCCEEDED);
        return metroClusterRefreshInfo;
    }

    @Override
    public MetroClusterRefreshInfo fetchMccData(Cluster cluster,
        OntapMetroClusterService.MetroClusterDiscoveryRequest discoveryRequest) {

        logger.info("MetroCluster Partial discovery started for %s", cluster.getName());
        MetroClusterRefreshInfo bridgeRefreshInfo = null;
        // Bridge data is fetched only when the request names bridge WWNs. An empty WWN list skips
        // the call entirely, and a null response leaves bridgeRefreshInfo null.
        if (!discoveryRequest.getBridgeWWNs().isEmpty()) {
            MccZapiResponse discoveryResponse = metroClusterService.fetchSwitchBridgeInfo(discoveryRequest, cluster);
            if (discoveryResponse != null) {
                bridgeRefreshInfo = bridgeZapiParser.processZapiOutput(discoveryResponse, cluster);
            }
        }

        MetroClusterRefreshInfo interNodeInfo = null;
        // Inter-node data is fetched independently of the bridge part, so a request may ask for
        // either, both or neither.
        if(discoveryRequest.isInterNodeRefreshNeeded()) {
            interNodeInfo = discoveryHandlerHelper
                .fetchInterNodeConnections(cluster);
        }

        // Null is returned only when neither part produced data. For example, WWNs given but a
        // null response, with no inter-node refresh requested, gives null.
        if(bridgeRefreshInfo == null && interNodeInfo == null){
            return null;
        }
        // The part that was not fetched is filled with an empty map or set, so the result always
        // carries both collections.
        MetroClusterRefreshInfo metroClusterRefreshInfo = (new MetroClusterRefreshInfo())
            .withWwnToBridgeMap(bridgeRefreshInfo != null ? bridgeRefreshInfo.getWwnToBridgeMap() : Maps.newHashMap())
            .withInterNodeConnections(interNodeInfo != null ? interNodeInfo.getInterNodeConnections() : Sets.newHashSet());
        logger.info("MetroCluster Partial discovery completed for %s", cluster.getName());
        return metroClusterRefreshInfo;
    }
}
