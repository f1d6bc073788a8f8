/*
 * Describes the WFA request that creates a protection relationship. It casts its input to
 * WfaCreateRelationshipWorkflowInput for two things: building a source-volume filter that checks
 * acquisition, and collecting the source cluster plus every destination cluster as credential
 * targets. The job is named from the request name and source object. Progress uses the base
 * 30-second polling interval.
 */
package com.soltevo.dfm.protect.wfa;

import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateRelationshipWorkflowInput;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterVolumesByKeyInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorDestinationInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.util.Set;

import org.springframework.util.Assert;

/**
 * Implementation of {@link AbstractWorkflowJobRequest}
 * Defines parameters for WFA workflow execution request
 * used to create protect relationship
 *
 */
public class ProtectRelationshipWorkflowRequest extends AbstractWorkflowJobRequest {

    @Override
    public String getUrl(String wfaUUID, String urlSuffix) {
        Assert.isTrue(!StringUtils.isBlank(urlSuffix), "urlSuffix should be specified");
        return String.format("/workflows/%s/%s", wfaUUID, urlSuffix);
    }

    @Override
    public WfaQueryMapperInput getQueryInputToCheckAcquisition(WfaWorkflowMapperInput input) {
        // The acquisition check looks up the source volume by cluster, vserver and volume name. An
        // input of another type fails here with ClassCastException.
        WfaCreateRelationshipWorkflowInput createRelationshipInput = (WfaCreateRelationshipWorkflowInput) input;
        return new WfaFilterVolumesByKeyInput(createRelationshipInput.getSourceCluster(),
                createRelationshipInput.getSourceVserver(), createRelationshipInput.getSourceVolume());
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.PROTECTION_RELATIONSHIP_WORKFLOW;
    }

    @Override
    public JobType getJobType() {
        return JobType.PROTECTION_CONFIGURATION;
    }

    @Override
    public String getJobName(WfaWorkflowMapperInput input) {
        // getJobType() is overridden here to PROTECTION_CONFIGURATION, so it is non-null when its
        // ZAPI value is taken for the name.
        return MsgKey.WFA_WORKFLOW_CREATE_RELATIONSHIP_JOB_NAME.localize(getJobType().toZapiValue(),
                input.getWfaRequestInfo().getName(), input.getSourceObjectName());
    }

    @Override
    public Set<String> getClusterNamesForPushingCreds(WfaWorkflowMapperInput input) {
        // A hash set collapses repeats. Source "c1" with destinations "c2" and "c1" yields just
        // {c1, c2}, so credentials are pushed once per cluster.
        Set<String> clusterNames = Sets.newHashSet();
        WfaCreateRelationshipWorkflowInput createRelationshipInput = (WfaCreateRelationshipWorkflowInput) input;
        clusterNames.add(createRelationshipInput.getSourceCluster());
        for (WfaSnapMirrorDestinationInfo destination : createRelationshipInput.getDestinations()) {
            clusterNames.add(destination.getDestinationCluster());
        }
        return clusterNames;
    }

}
