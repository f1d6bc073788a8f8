/*
 * Runs full and partial MetroCluster discovery for a cluster from storage shelf path info, which
 * yields node-to-stack connections, and from inter-node connection data. A full run builds one
 * MetroClusterRefreshInfo and fills in its node-stack connections through
 * processNodeStackConnections. That method fetches shelf info for the cluster and its DR partner,
 * parses it and refreshes the database. The same info object is then handed to the inter-node
 * helper, the merged result is logged, the monitor status is set to SUCCEEDED, and the shared info
 * is returned. A partial run, fetchMccData, fetches and parses only what the discovery request
 * asks for, using this cluster's shelf info alone.
 */
package com.soltevo.dfm.impl.mcc;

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
import com.soltevo.ontap.api.storageshelf.StorageShelfInfoGetIterResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class MccCampusConfigGlowwormDiscoveryHandler implements MccDiscoveryHandler
{
    @Inject
    private OntapMetroClusterService metroClusterService;

    @Inject
    private StorageShelfPathZapiParser shelfPathZapiParser;

    @Inject
    private MccCampusNodeStackDbRefreshHandler nodeStackRefreshHandler;
    
    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private MccDiscoveryHandlerHelper discoveryHandlerHelper;

    private static final SystemLogger logger = SystemLogger.getLogger(MccCampusConfigGlowwormDiscoveryHandler.class);

    @Override
    @Transactional
    public MetroClusterRefreshInfo discoverTopology(long datasourceId) {
        // An unknown data source id ends the run with an exception carrying the localized
        // cluster-not-found message, before any fetch.
        Cluster cluster = clusterEntityManager.findByDataSourceId(datasourceId);
        if (cluster == null) {
            throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.INTERNAL_ERROR,
                MsgKey.MCC_MONITOR_CLUSTER_NOT_FOUND.localize(datasourceId), null, null);
        }

        logger.info("MetroCluster discovery started for %s", cluster.getName());
        MccTopologyRefreshResult refreshResult = new MccTopologyRefreshResult();

        // This object is filled by step 1, then passed to step 2 and returned, so step 1 must run
        // first for the returned info to carry node-stack connections.
        MetroClusterRefreshInfo metroClusterRefreshInfo = new MetroClusterRefreshInfo();
        // Step1 : Node to stack connection discovery
        refreshResult.updateTopologyRefreshResult(
            processNodeStackConnections(cluster, metroClusterRefreshInfo));

        // Step2 : Store all inter-node connections info in the db
        MccTopologyRefreshResult interNodeRefreshResult = discoveryHandlerHelper.processInterNodeConnections(cluster, metroClusterRefreshInfo);
        refreshResult.updateTopologyRefreshResult(interNodeRefreshResult);

        refreshResult.logObjects(cluster);
        logger.info("MetroCluster discovery completed for %s", cluster.getName());
        ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(),
            MetroClusterMonitorStatus.SUCCEEDED);
        return metroClusterRefreshInfo;
    }
    
    /**
     * Returns the node-stack refresh result and, only on success, copies the parsed node-stack
     * connections into the caller's refreshInfo.
     */
    private MccTopologyRefreshResult processNodeStackConnections(Cluster cluster, 
        MetroClusterRefreshInfo refreshInfo) {
        // Local and partner shelf lists are collected in one response object so the parser sees
        // both clusters at once.
        MccZapiResponse mccZapiResponse = new MccZapiResponse();
        StorageShelfInfoGetIterResponse shelfInfoIterResponse =
            metroClusterService.getStorageShelfPathInfo(cluster);
        // A missing response or attribute list returns null without touching refreshInfo or the
        // database.
        if(shelfInfoIterResponse == null || shelfInfoIterResponse.getAttributesList() == null) {
            logger.info("MetroCluster discovery completed for %s, no zapi response recieved",
                cluster.getName());
            return null;
        }
        mccZapiResponse.setStorageShelfInfo(shelfInfoIterResponse.getAttributesList());

        // skip the storage shelf discovery if there is a network connectivity issue
        // to the partner cluster. check the shelf-info on both clusters
        try {
            Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
            if (partnerCluster != null) {
                StorageShelfInfoGetIterResponse partnerShelfInfoResponse =
                    metroClusterService.getStorageShelfPathInfo(partnerCluster);
                // A partner that is found but answers with no shelf list is treated the same as a
                // partner error.
                if(partnerShelfInfoResponse == null || partnerShelfInfoResponse.getAttributesList() == null) {
                    logger.error("Fetching metrocluster info failed for the partner cluster (%s), no zapi response recieved",
                        cluster.getMccDrPartnerCluster());
                    handlePartnerClusterDiscoveryFailure(cluster);
                    // An empty result is returned before the parser and the node-stack refresh
                    // handler are called, so nothing is written for this pass.
                    return new MccTopologyRefreshResult();
                }
                mccZapiResponse.setPartnerStorageShelfInfo(partnerShelfInfoResponse.getAttributesList());
            }
        } catch(Exception exception) {
            logger.error("Fetching metrocluster info failed for the partner cluster (%s) : %s",
                new Object[]{ cluster.getMccDrPartnerCluster(), exception.getMessage() });
            handlePartnerClusterDiscoveryFailure(cluster);
            return new MccTopologyRefreshResult();
        }
        MetroClusterRefreshInfo nodeStackRefreshInfo =
            shelfPathZapiParser.processZapiOutput(cluster, mccZapiResponse);
        MccTopologyRefreshResult refreshResult =
            nodeStackRefreshHandler.refreshMccTopology(cluster, nodeStackRefreshInfo);
        // This is set only after the database refresh call has returned, so the caller's info
        // matches what was passed to the refresh.
        refreshInfo.setNodeStackConnections(nodeStackRefreshInfo.getNodeStackConnections());
        return refreshResult;
    }

    @Override
    public MetroClusterRefreshInfo fetchMccData(Cluster cluster, OntapMetroClusterService.MetroClusterDiscoveryRequest discoveryRequest) {
        logger.info("MetroCluster Partial discovery started for %s", cluster.getName());
        MetroClusterRefreshInfo nodeStackRefreshInfo = null;
        // Shelf info is fetched only when the request asks for a node-stack refresh.
        if(discoveryRequest.isNodeStackRefreshNeeded()) {
            StorageShelfInfoGetIterResponse shelfInfoIterResponse =
                metroClusterService.getStorageShelfPathInfo(cluster);
            // A missing shelf response ends the partial run with null straight away, before any
            // inter-node fetch, even if an inter-node refresh was requested.
            if(shelfInfoIterResponse == null || shelfInfoIterResponse.getAttributesList() == null) {
                logger.info("MetroCluster discovery completed for %s, no zapi response recieved",
                    cluster.getName());
                return null;
            }
            // Only this cluster's shelf info is parsed here. No partner data is fetched in a
            // partial run.
            nodeStackRefreshInfo = shelfPathZapiParser.processZapiOutput(cluster,
                (new MccZapiResponse()).withStorageShelfInfo(shelfInfoIterResponse.getAttributesList()));
        }

        MetroClusterRefreshInfo interNodeInfo = null;
        if(discoveryRequest.isInterNodeRefreshNeeded()) {
            interNodeInfo = discoveryHandlerHelper
                .fetchInterNodeConnections(cluster);
        }

        // Null is returned only when neither part produced data, for example when neither refresh
        // was requested.
        if(nodeStackRefreshInfo == null && interNodeInfo == null) {
            logger.info("MetroCluster discovery completed for %s, no zapi response recieved for storage-shelf-info and interconnection-adatper-info",
                cluster.getName());
            return null;
        }
        // The part that was not fetched is filled with an empty set, so the result always carries
        // both collections.
        return (new MetroClusterRefreshInfo())
            .withNodeStackConnections(nodeStackRefreshInfo != null ? nodeStackRefreshInfo.getNodeStackConnections() : Sets.newHashSet())
            .withInterNodeConnections(interNodeInfo != null ? interNodeInfo.getInterNodeConnections() : Sets.newHashSet());
    }

    /**
     * A partner failure still records SUCCEEDED as the monitor status of this cluster.
     */
    private void handlePartnerClusterDiscoveryFailure(Cluster cluster) {
        ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(),
            MetroClusterMonitorStatus.SUCCEEDED);
    }
}
