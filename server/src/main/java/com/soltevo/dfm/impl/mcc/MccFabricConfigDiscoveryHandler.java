/*
 * Discovers and refreshes the switches, bridges and inter-switch links of a fabric MetroCluster.
 * discoverTopology finds the cluster for a data source and fetches switch and bridge data through
 * the MetroCluster service. It parses that data and has the fabric DB refresh handler reconcile
 * the stored components. For clusters with a DR partner it also reconciles inter-switch
 * connections, and it records the outcome as the cluster's MetroCluster monitor status.
 * fetchMccData only fetches and parses data for a given discovery request, leaving stored
 * components untouched.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.InterSwitchConnectionUpdateHandler;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccRefreshUtils;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccTopologyRefreshResult;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.service.MccZapiResponse;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * This is the sub class of MetroCluster refresh which handles all the tasks required
 * for DISCOVERY & REFRESH. REFRESH task is very similar to DISCOVERY, but
 * instead of creating and assigning a new object, R object are selected from DB and
 * attributes are updated.
 */
@Named
@RequestScoped
public class MccFabricConfigDiscoveryHandler implements MccDiscoveryHandler{

    @Inject
    private MccFabricDbRefreshHandler mccRefreshHandler;

    @Inject
    private OntapMetroClusterService metroClusterService;

    @Inject
    private MccFabricZapiParser mccFabricZapiParser;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private InterSwitchConnectionUpdateHandler interSwitchConnectionUpdateHandler;

    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    private static final SystemLogger logger = SystemLogger.getLogger(MccFabricConfigDiscoveryHandler.class);

    /**
     * Formats only the time of day, for the start, completion and failure log lines.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Runs in one transaction. An unknown data source throws before any status is written. A
     * failure inside the try sets the status to FAILED and rethrows as
     * OcumMonitoringFailedException, so the SUCCEEDED write below is reached only after a
     * completed refresh or a null service response. In the null case the method returns null.
     */
    @Override
    @Transactional
    public MetroClusterRefreshInfo discoverTopology(long datasourceId) {
        Cluster cluster = clusterEntityManager.findByDataSourceId(datasourceId);

        if (cluster == null) {
            throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode.INTERNAL_ERROR,
                    MsgKey.MCC_MONITOR_CLUSTER_NOT_FOUND.localize(datasourceId), null, null);
        }

        logger.info("MetroCluster discovery started for %s at %s.",
                cluster.getName(), dateFormat.format(new Date(System.currentTimeMillis())));

        // Stays null when the service returns no response, and is returned as such.
        MetroClusterRefreshInfo metroClusterRefreshInfo = null;

        try {
            MccZapiResponse discoveryResponse = metroClusterService.fetchSwitchBridgeInfo(cluster);

            if(discoveryResponse != null) {
                /*
                 * Parse Zapi Outputs
                 */
                metroClusterRefreshInfo = mccFabricZapiParser.processZapiOutput(discoveryResponse, cluster);

                /*
                 * Scan Switches & Bridges
                 */
                MccTopologyRefreshResult refreshResult = mccRefreshHandler.refreshMccTopology(cluster, metroClusterRefreshInfo);

                // ISL processing needs a DR partner; without one the ISL switch map on the refresh
                // info is left unset.
                Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);

                if(partnerCluster != null) {
                    Map<String, Switch> islSwitchMap = processInterSwitchConnection(cluster, discoveryResponse, refreshResult);

                    metroClusterRefreshInfo.setWwnToSwitchMapForISL(islSwitchMap);
                }

                // Objects are logged after the ISL connection results have been merged into
                // refreshResult, so the log includes them.
                refreshResult.logObjects(cluster);
            }
        } catch (OcumMonitoringFailedException ocumMonitoringFailedException) {
            doOcumMonitoringFailureSteps(cluster, ocumMonitoringFailedException);
        } catch (Exception exception) {
            // Any other exception is wrapped with error code OTHER and the cluster, so callers see
            // a single exception type. An exception rethrown from the previous catch is not caught
            // again here.
            doOcumMonitoringFailureSteps(cluster, new OcumMonitoringFailedException(
                    OcumMonitoringFailedException.ErrorCode.OTHER, exception.getLocalizedMessage(), exception, cluster));
        } finally {
            // Runs on both paths, so the completion line is logged even while a failure exception
            // propagates.
            logger.info("MetroCluster discovery completed for %s at %s.",
                    cluster.getName(), dateFormat.format(new Date(System.currentTimeMillis())));
        }

        ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(), MetroClusterMonitorStatus.SUCCEEDED);

        return metroClusterRefreshInfo;
    }

    /**
     * Marks the monitor status FAILED and logs the time, then rethrows the given exception; it
     * never returns normally.
     */
    private void doOcumMonitoringFailureSteps(Cluster cluster, OcumMonitoringFailedException ocumMonitoringFailedException) {
        ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(), MetroClusterMonitorStatus.FAILED);
        logger.error("MetroCluster monitoring failed for %s at %s.",
                cluster.getName(), dateFormat.format(new Date(System.currentTimeMillis())));
        throw ocumMonitoringFailedException;
    }

    /**
     * Rebuilds the WWN-to-switch map for existing switches from the switch info list. It then
     * compares the cluster's stored inter-switch connections with a fresh refresh info that
     * carries only that map. The connection changes are merged into refreshResult when it is
     * non-null, and the map is returned either way.
     */
    private Map<String, Switch> processInterSwitchConnection(Cluster cluster, MccZapiResponse discoveryResponse, MccTopologyRefreshResult refreshResult) {
        Map<String, Switch> islSwitchMap = Maps.newHashMap();

        /*
         *  Collect Switch & Inter-Switch zapi outputs for ISL and do ISL processing
         */
        islSwitchMap = mccFabricZapiParser.processInterSwitchConnectionsForExistingSwitches(discoveryResponse.getSwitchInfoList(), cluster);

        if (refreshResult != null) {
            MccTopologyRefreshResult connectionsRefreshResult = interSwitchConnectionUpdateHandler.updateMccConnections(
                    MccRefreshUtils.convertInterSwitchConnectionsToAdapters(Sets.newHashSet(metroClusterEntityManager.findInterSwitchConnectionsByCluster(cluster))),
                    new MetroClusterRefreshInfo().withWwnToSwitchMapForISL(islSwitchMap), true);
            refreshResult.updateTopologyRefreshResult(connectionsRefreshResult);
        }

        return islSwitchMap;
    }

    /**
     * Returns null when the request names neither switch nor bridge WWNs, when the service returns
     * nothing, or when parsing yields null. Otherwise the parsed info also carries the ISL switch
     * map. Unlike discoverTopology, it does not check for a DR partner and writes no monitor
     * status.
     */
    @Override
    public MetroClusterRefreshInfo fetchMccData(Cluster cluster, OntapMetroClusterService.MetroClusterDiscoveryRequest discoveryRequest) {
        MetroClusterRefreshInfo metroClusterRefreshInfo = null;

        if (!discoveryRequest.getSwitchWWNs().isEmpty() || !discoveryRequest.getBridgeWWNs().isEmpty()) {

            MccZapiResponse mccZapiResponse = metroClusterService.fetchSwitchBridgeInfo(discoveryRequest, cluster);

            if(mccZapiResponse == null){
                return metroClusterRefreshInfo;
            }

            metroClusterRefreshInfo = mccFabricZapiParser.processZapiOutput(mccZapiResponse, cluster);

            // Process Inter Switch Connection for existing switches
            if (metroClusterRefreshInfo != null) {
                Map<String, Switch> islSwitchMap = mccFabricZapiParser.processInterSwitchConnectionsForExistingSwitches(mccZapiResponse.getSwitchInfoList(), cluster);
                metroClusterRefreshInfo.setWwnToSwitchMapForISL(islSwitchMap);
            }
        }

        return metroClusterRefreshInfo;
    }
}
