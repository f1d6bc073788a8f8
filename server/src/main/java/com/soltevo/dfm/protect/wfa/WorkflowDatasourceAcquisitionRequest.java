package com.soltevo.dfm.protect.wfa;

import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;

/**
 * Request for an acquisition of one of the server's data sources: a POST to the acquisition jobs
 * of the data source starts one, a GET with the job id as suffix reads its status.
 */
public class WorkflowDatasourceAcquisitionRequest extends AbstractWorkflowJobRequest {

    private String datasourceName;

    public WorkflowDatasourceAcquisitionRequest withDatasourceName(String datasourceName) {
        this.datasourceName = datasourceName;
        return this;
    }

    public String getDatasourceName() {
        return datasourceName;
    }

    /**
     * For example, data source "um1" and suffix "42" give "/data_sources/um1/acquisitions/jobs/42";
     * a null suffix gives the jobs URL itself.
     */
    @Override
    public String getUrl(String wfaUUID, String urlSuffix) {
        String url = String.format("/data_sources/%s/acquisitions/jobs", datasourceName);
        return urlSuffix == null ? url : url + "/" + urlSuffix;
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.WFA_DATASOURCE_ACQUISITION;
    }
}
