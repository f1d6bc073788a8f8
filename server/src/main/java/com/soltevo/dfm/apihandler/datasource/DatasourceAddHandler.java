/*
 * Registers a new data source from the request's address, credentials, port and protocol, then
 * gets a job from the acquisition service for that source, and answers with both the new data
 * source id and the job's raw id.
 */
package com.soltevo.dfm.apihandler.datasource;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.datasource.DatasourceAddRequest;
import com.soltevo.dfm.api.datasource.DatasourceAddResponse;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.job.Job;

import jakarta.inject.Inject;

import org.joda.time.DateTime;

class DatasourceAddHandler implements APIHandler<DatasourceAddRequest,DatasourceAddResponse> {
    @Inject
    private DataSourceManager dataSourceManager;
    @Inject
    private ForceAcquisitionService forceAcquisitionService;

    @Override
    public DatasourceAddResponse handleRequest(DatasourceAddRequest request) {
        // The time is taken before the source is added, so the time passed to waitForUpdate is
        // never later than the moment the source came into being.
        DateTime dataSourceCreationTime = new DateTime();
        long dataSourceId = this.dataSourceManager.addDataSource(request.getHostnameOrIp(), request.getUsername(), request.getPassword(), request.getPort(), request.getProtocol()).getDataSourceId();

        Job job = this.forceAcquisitionService.waitForUpdate(dataSourceId, dataSourceCreationTime);

        return new DatasourceAddResponse().withDatasourceId(dataSourceId).withJobId(job.getID().getRawID());
    }
}
