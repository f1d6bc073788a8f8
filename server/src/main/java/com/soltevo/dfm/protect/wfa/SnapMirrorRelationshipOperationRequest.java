/*
 * Describes the WFA request for SnapMirror relationship operations. Its input must be a
 * WfaSnapMirrorRelationshipOperationInput. Acquisition is checked by filtering relationships on
 * the destination volume, and credentials go to the destination cluster and, when known, the
 * source cluster. Jobs are typed PROTECTION_SNAPMIRROR_OPERATION and progress is polled every 15
 * seconds.
 */
package com.soltevo.dfm.protect.wfa;

import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterRelationshipByDestinationVolume;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipOperationInput;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.util.Set;

import org.springframework.util.Assert;

/**
 * Implementation of {@link AbstractWorkflowJobRequest}
 * Defines parameters for WFA workflow execution request
 * used to perform SnapMirror operations
 *
 */
public class SnapMirrorRelationshipOperationRequest extends AbstractWorkflowJobRequest {

    @Override
    public String getUrl(String wfaUUID, String urlSuffix) {
        Assert.isTrue(!StringUtils.isBlank(urlSuffix), "urlSuffix should be specified");
        // Has the same shape as the other workflow URLs but is built by concatenation: "abc" and
        // "jobs" give "/workflows/abc/jobs". A blank suffix fails the assertion first.
        return "/workflows/" + wfaUUID + "/" + urlSuffix;
    }

    @Override
    public WfaQueryMapperInput getQueryInputToCheckAcquisition(WfaWorkflowMapperInput input) {
        WfaSnapMirrorRelationshipOperationInput snapMirrorOperationInput = (WfaSnapMirrorRelationshipOperationInput) input;
        // The relationship is identified from its destination side only, using the cluster,
        // vserver and volume of the destination volume info.
        return new WfaFilterRelationshipByDestinationVolume(
                snapMirrorOperationInput.getRelationshipInput().getDestinationVolumeInfo().getCluster(),
                snapMirrorOperationInput.getRelationshipInput().getDestinationVolumeInfo().getVserver(),
                snapMirrorOperationInput.getRelationshipInput().getDestinationVolumeInfo().getVolume());
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW;
    }

    @Override
    public com.soltevo.dfm.entity.platform.job.JobType getJobType() {
        return JobType.PROTECTION_SNAPMIRROR_OPERATION;
    }

    @Override
    public String getJobName(WfaWorkflowMapperInput input) {
        return MsgKey.WFA_WORKFLOW_SNAPMIRROR_OPERATION_JOB_NAME.localize(getJobType().toZapiValue(),
                input.getWfaRequestInfo().getName(), input.getSourceObjectName());
    }

    @Override
    public Set<String> getClusterNamesForPushingCreds(WfaWorkflowMapperInput input) {
        Set<String> clusterNames = Sets.newHashSet();
        WfaSnapMirrorRelationshipOperationInput snapMirrorOperationInput = (WfaSnapMirrorRelationshipOperationInput) input;
        // The source cluster may be absent, so it is added only when non-null, while the
        // destination cluster is always added. Source "c1" with destination "c2" gives {c1, c2};
        // if both are "c1" the result is {c1}.
        if (snapMirrorOperationInput.getSourceCluster() != null) {
            clusterNames.add(snapMirrorOperationInput.getSourceCluster());
        }

        clusterNames.add(snapMirrorOperationInput.getDestinationCluster());

        return clusterNames;
    }

    @Override
    public long getWorkflowProgressTrackingInterval() {
        // 15,000 ms, half the base 30-second default.
        return 15 * 1000L;
    }
}
