/*
 * Updates an existing data source's connection settings while keeping its current mutual TLS
 * status, then submits a job that pushes the cluster credentials. If the submission fails, the
 * update made just before is not undone here. Instead the caller gets a
 * ProtectionWorkflowExecutionException whose localized message says the edit succeeded with an
 * internal error.
 */
package com.soltevo.dfm.apihandler.datasource;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.datasource.DatasourceModifyRequest;
import com.soltevo.dfm.api.datasource.DatasourceModifyResponse;
import com.soltevo.dfm.collector.AcquisitionDatasourceManager;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.protect.wfa.WfaConfigurationJobBuilder;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;

import jakarta.inject.Inject;

class DatasourceModifyHandler implements APIHandler<DatasourceModifyRequest,DatasourceModifyResponse> {
    @Inject
    private DataSourceManager dataSourceManager;
    @Inject
    private WfaConfigurationJobBuilder wfaConfigurator;
    @Inject
    private AcquisitionDatasourceManager acquisitionDatasourceManager;

    @Override
    public DatasourceModifyResponse handleRequest(DatasourceModifyRequest request) {
        // The mTLS status is read before the update and passed back into it, so the update keeps
        // the value the source already had.
        final String mtlsStatus = acquisitionDatasourceManager.getMutualTLSStatus(request.getDatasourceId());
        dataSourceManager.updateDataSource(request.getDatasourceId(),request.getHostnameOrIp(), request.getUsername(), request.getPassword(), request.getPort(), request.getProtocol(), mtlsStatus);
        // Submit a job to push creds to WFA after the dataSource is updated 
        try {
            wfaConfigurator.submitPushClusterCredsJob(request.getDatasourceId());
        } catch (Exception e) {
            // Any exception from the submission, checked or unchecked, is wrapped with the
            // original as its cause.
            throw new ProtectionWorkflowExecutionException(MsgKey.CLUSTER_EDIT_SUCCEEDED_WITH_INTERNAL_ERROR.localize(), e);
        }

        return new DatasourceModifyResponse();
    }
}
