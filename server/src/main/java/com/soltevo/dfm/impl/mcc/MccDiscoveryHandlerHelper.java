/*
 * Refreshes the inter-node connections of a MetroCluster cluster. fetchInterNodeConnections
 * queries the interconnect adapters through the MetroCluster service and parses the reply into a
 * new refresh info. processInterNodeConnections runs that fetch and passes the parsed data to the
 * campus inter-node refresh handler. It then copies the inter-node connections into the caller's
 * refresh info.
 */
package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccTopologyRefreshResult;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapterGetIterResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class MccDiscoveryHandlerHelper {

    @Inject
    private MccInterConnectAdapterZapiParser mccInterConnectZapiParser;

    @Inject
    private MccCampusInterNodeRefreshHandler interNodeRefreshHandler;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private OntapMetroClusterService metroClusterService;

    private static final SystemLogger logger = SystemLogger.getLogger(MccDiscoveryHandlerHelper.class);

    /*
     * Performs INTER-NODE connections level refreshLogic
     */
    public MccTopologyRefreshResult processInterNodeConnections(Cluster cluster,
            MetroClusterRefreshInfo refreshInfo) {
        MetroClusterRefreshInfo interNodeRefreshInfo = fetchInterNodeConnections(cluster);
        MccTopologyRefreshResult refreshResult = interNodeRefreshHandler.refreshMccTopology(cluster, interNodeRefreshInfo);
        // This mutates the caller's refreshInfo so later steps see the same inter-node
        // connections; the refresh above has already run on the separately fetched info.
        refreshInfo.setInterNodeConnections(interNodeRefreshInfo.getInterNodeConnections());
        return refreshResult;
    }

    /*
     * Fetches the INTER-NODE connections
     */
    public MetroClusterRefreshInfo fetchInterNodeConnections(Cluster cluster) {
        // The empty info is the fallback for every early exit, so callers always get a non-null
        // object even when nothing was fetched.
        MetroClusterRefreshInfo refreshInfo = new MetroClusterRefreshInfo();

        //Gather attributes only if cluster exists in a bi-directional MCC configuration
        Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
        // A cluster without a DR partner skips the remote interconnect query entirely.
        if (partnerCluster == null) {
            return refreshInfo;
        }

        MetroclusterInterconnectAdapterGetIterResponse interConnectAdapterResponse =  metroClusterService.getMccInterconnectAdapterInfo(cluster);
        // Parsing runs only when both the response and its attribute list exist. Otherwise the
        // empty info is returned and only a debug line is written.
        if (interConnectAdapterResponse != null && interConnectAdapterResponse.getAttributesList() != null) {
            refreshInfo = mccInterConnectZapiParser.processZapiOutput(interConnectAdapterResponse, cluster);
        } else {
            logger.debug("No zapi response recieved for interconnect-adapter-get-iter for %s", cluster.getName());
        }

        return refreshInfo;
    }
}
