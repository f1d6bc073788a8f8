package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;

/*
 * This interface abstracts out the methods for ZAPI fetch and processing
 * of ZAPI output.
 */
public interface MccDiscoveryHandler {
    /*
     * Initiates the topology refresh for the cluster of the given data source
     */
    public MetroClusterRefreshInfo discoverTopology(long datasourceId);

    /*
     * Issues the ZAPIs to fetch the MetroCluster configuration data.
     */
    public MetroClusterRefreshInfo fetchMccData(Cluster cluster, OntapMetroClusterService.MetroClusterDiscoveryRequest discoveryRequest);
}
