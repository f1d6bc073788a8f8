package com.soltevo.dfm.collector;

import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;

/**
 * Receives the outcome of MetroCluster monitoring for each data source.
 */
public interface OcumMonitoringStatusListener {

    /**
     * Called when MetroCluster monitoring of the datasource succeeds.
     * @param dsId - id of the datasource
     */
    void onMetroClusterMonitoringSuccess(long dsId);

    /**
     * Called when MetroCluster monitoring of the datasource fails.
     * @param dsId - id of the datasource
     * @param errorCode - reason of the failure
     */
    void onMetroClusterMonitoringFailure(long dsId, OcumMonitoringFailedException.ErrorCode errorCode);
}
