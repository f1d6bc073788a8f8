/*
 * Describes the WFA request that creates a SnapMirror policy with its rules. Job naming and
 * credential targets both cast the input to WfaCreateSnapMirrorPolicyAndRulesInput, so callers
 * must pass that type. The job name differs for data-protection and other relationship types, and
 * credentials go only to the named cluster. Progress is polled every 3 seconds.
 */
package com.soltevo.dfm.protect.wfa;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateSnapMirrorPolicyAndRulesInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.util.Set;

import org.springframework.util.Assert;

public class CreateSnapMirrorPolicyAndRuleRequest extends AbstractWorkflowJobRequest {

    @Override
    public String getUrl(String wfaUUID, String urlSuffix) {
        Assert.isTrue(!StringUtils.isBlank(urlSuffix), "urlSuffix should be specified");
        return String.format("/workflows/%s/%s", wfaUUID, urlSuffix);
    }

    @Override
    public WfaRequestType getRequestType() {
        return WfaRequestType.CREATE_SNAPMIRROR_POLICY;
    }

    @Override
    public JobType getJobType() {
        return JobType.PROTECTION_CONFIGURATION;
    }

    @Override
    public String getJobName(WfaWorkflowMapperInput input) {
        WfaCreateSnapMirrorPolicyAndRulesInput snapMirrorPolicyInput = (WfaCreateSnapMirrorPolicyAndRulesInput) input;
        // Only DATA_PROTECTION relationships get the SnapMirror policy job name; every other
        // relationship type falls through to the SnapVault name. Both names give the target as
        // "cluster:vserver", for example "c1:vs1".
        if (snapMirrorPolicyInput.getRelationshipType() == SnapMirrorRelationshipType.DATA_PROTECTION) {
            return MsgKey.WFA_WORKFLOW_CREATE_SNAPMIRROR_POLICY_JOB_NAME.localize(getJobType().toZapiValue(),
                    snapMirrorPolicyInput.getPolicyName(),
                    snapMirrorPolicyInput.getClusterName() + ":" + snapMirrorPolicyInput.getVserverName());
        }

        return MsgKey.WFA_WORKFLOW_CREATE_SNAPVAULT_POLICY_JOB_NAME.localize(getJobType().toZapiValue(),
                snapMirrorPolicyInput.getPolicyName(),
                snapMirrorPolicyInput.getClusterName() + ":" + snapMirrorPolicyInput.getVserverName());

    }

    @Override
    public Set<String> getClusterNamesForPushingCreds(WfaWorkflowMapperInput input) {
        WfaCreateSnapMirrorPolicyAndRulesInput createPolicyInput = (WfaCreateSnapMirrorPolicyAndRulesInput) input;
        // Returns a single-element immutable set, and ImmutableSet.of would reject a null cluster
        // name.
        return ImmutableSet.of(createPolicyInput.getClusterName());
    }

    @Override
    public long getWorkflowProgressTrackingInterval() {
        // 3000 ms, one tenth of the base 30-second interval.
        return 3000;
    }
}
