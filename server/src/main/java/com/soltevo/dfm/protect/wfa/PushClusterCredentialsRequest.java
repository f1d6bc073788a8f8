package com.soltevo.dfm.protect.wfa;

import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;

/**
 * Implementation of {@link AbstractWorkflowJobRequest}
 * Defines workflow request parameters to push
 * cluster credentials on WFA
 *
 */
public class PushClusterCredentialsRequest extends AbstractWorkflowJobRequest {

    @Override
    public String getUrl(String wfaUUID, String urlSuffix) {
        // String.format with no arguments just returns the literal.
        String url = String.format("/credentials");

        // A null suffix gives the base "/credentials"; an empty suffix yields "/credentials/".
        if (urlSuffix == null) {
            return url;
        }

        return url + "/" + urlSuffix;
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.WFA_PUSH_CREDENTIALS;
    }
}
