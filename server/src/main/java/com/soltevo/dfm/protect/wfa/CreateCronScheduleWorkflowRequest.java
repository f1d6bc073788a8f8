/*
 * Describes the WFA request that creates a cron schedule. It builds the workflow endpoint, types
 * the job as protection configuration, names it from the request and source object, and pushes
 * credentials only to the source object's cluster. Progress is polled every 3 seconds.
 */
package com.soltevo.dfm.protect.wfa;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.util.Set;

import org.springframework.util.Assert;

/**
 * Implementation of {@link AbstractWorkflowJobRequest}
 * Defines parameters for WFA workflow execution request
 * used to create cron schedule
 *
 */
public class CreateCronScheduleWorkflowRequest extends AbstractWorkflowJobRequest {

    @Override
    public String getUrl(String wfaUUID, String urlSuffix) {
        // A blank suffix fails the Spring assertion with IllegalArgumentException before any URL
        // is built; wfaUUID "abc" with suffix "jobs" gives "/workflows/abc/jobs".
        Assert.isTrue(!StringUtils.isBlank(urlSuffix), "urlSuffix should be specified");
        return String.format("/workflows/%s/%s", wfaUUID, urlSuffix);
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.CREATE_CRON_SCHEDULE_WORKFLOW;
    }

    @Override
    public JobType getJobType() {
        return JobType.PROTECTION_CONFIGURATION;
    }

    @Override
    public String getJobName(WfaWorkflowMapperInput input) {
        return MsgKey.WFA_WORKFLOW_CREATE_CRON_SCHEDULE_JOB_NAME.localize(getJobType().toZapiValue(),
                input.getWfaRequestInfo().getName(), input.getSourceObjectName());
    }

    @Override
    public Set<String> getClusterNamesForPushingCreds(WfaWorkflowMapperInput input) {
        // ImmutableSet.of rejects null, so the source object name must be set.
        return ImmutableSet.of(input.getSourceObjectName());
    }

    @Override
    public long getWorkflowProgressTrackingInterval() {
        return 3000;
    }
}
