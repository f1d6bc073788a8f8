/*
 * Describes the WFA request that resumes a failed protection job. Job type, job name and
 * credential targets all cast the input to WfaJobResumeInput, so callers must pass that type. The
 * job type is taken from the failed job rather than fixed.
 */
package com.soltevo.dfm.protect.wfa;

import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.WfaJobResumeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.util.Set;

import org.springframework.util.Assert;

/**
 * Implementation of {@link AbstractWorkflowJobRequest}
 * Defines parameters for WFA workflow execution request
 * used to resume a failed protection job
 *
 */
public class ProtectionResumeWorkflowRequest extends AbstractWorkflowJobRequest {

    @Override
    public String getUrl(String wfaUUID, String urlSuffix) {
        Assert.isTrue(!StringUtils.isBlank(urlSuffix), "urlSuffix should be specified");
        return String.format("/workflows/%s/%s", wfaUUID, urlSuffix);
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.RESUME_PROTECTION_RELATIONSHIP_WORKFLOW;
    }

    @Override
    public JobType getJobType(WfaWorkflowMapperInput workflowMapperInput) {
        // Only this overload is overridden. The no-argument getJobType still returns the base
        // null, so callers must use this one.
        return ((WfaJobResumeInput) workflowMapperInput).getFailedJobType();

    }

    @Override
    public String getJobName(WfaWorkflowMapperInput input) {
        WfaJobResumeInput jobResumeInput = (WfaJobResumeInput) input;
        // Uses the input-taking overload, because getJobType() would give null here and fail on
        // toZapiValue.
        return MsgKey.WFA_WORKFLOW_RESUME_JOB_NAME.localize(getJobType(input).toZapiValue(),
                jobResumeInput.getResumeWorkflowName(), input.getSourceObjectName());
    }

    @Override
    public Set<String> getClusterNamesForPushingCreds(WfaWorkflowMapperInput input) {
        Set<String> clusterNames = Sets.newHashSet();
        WfaJobResumeInput resumeInput = (WfaJobResumeInput) input;
        // Refresh clusters come first. The primary cluster is added only when present, and if it
        // duplicates a refresh cluster the set absorbs it.
        clusterNames.addAll(resumeInput.getRefreshClusterList());

        if (resumeInput.getPrimaryClusterName() != null) {
            clusterNames.add(resumeInput.getPrimaryClusterName());
        }

        return clusterNames;
    }
}
