package com.soltevo.dfm.protect.wfa;

import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;

/**
 * Request for running a filter's test endpoint; the URL is built from the UUID alone and the
 * filter's parameters go in the query string as for a finder.
 */
public class WorkflowFilterRequest extends WorkflowFinderRequest {

    @Override
    public String getUrl(final String wfaUUID, final String urlSuffix) {
        return String.format("/filters/%s/test", wfaUUID);
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.WFA_FILTER;
    }
}
