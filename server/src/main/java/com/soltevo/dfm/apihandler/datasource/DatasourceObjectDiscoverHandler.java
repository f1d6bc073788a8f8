/*
 * Starts an on-demand acquisition for the requested data source inside a transaction, and returns
 * the raw id of the job that refresh produces so the caller can track it.
 */
package com.soltevo.dfm.apihandler.datasource;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.datasource.DatasourceObjectDiscoverRequest;
import com.soltevo.dfm.api.datasource.DatasourceObjectDiscoverResponse;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.job.Job;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class DatasourceObjectDiscoverHandler implements APIHandler<DatasourceObjectDiscoverRequest, DatasourceObjectDiscoverResponse> {
    @Inject
    private ForceAcquisitionService forceAcquisitionService;

    @Override
    @Transactional
    public DatasourceObjectDiscoverResponse handleRequest(DatasourceObjectDiscoverRequest request) {
        // This is the same refresh call the object refresh handler makes, without first changing
        // any MetroCluster monitor status.
        Job job = this.forceAcquisitionService.refresh(request.getDatasourceId());
        return new DatasourceObjectDiscoverResponse().withJobId(job.getID().getRawID());
    }
}
