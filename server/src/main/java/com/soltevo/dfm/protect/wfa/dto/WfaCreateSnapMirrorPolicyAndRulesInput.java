/*
 * Input for the workflow that creates a SnapMirror policy and its rules. It holds the policy's
 * cluster, vserver, name and relationship type, plus optional comments, transfer priority, restart
 * mode, ignore-atime flag and rule list. The constructor sets the identifying fields. The optional
 * attributes come later through setters or chainable with* methods. For the WfaWorkflowMapperInput
 * methods, the vserver stands in as the source: its name and id are returned with resource type
 * VSERVER. The request info is fixed, and no cluster refresh is requested.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;

import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaCreateSnapMirrorPolicyAndRulesInput implements WfaWorkflowMapperInput {

    private String clusterName;
    private String vserverName;
    private String policyName;
    private SnapMirrorRelationshipType relationshipType;
    private String policyComments;
    private SnapMirrorTransferPriority transferPriority;
    private String infoMessage;
    private SnapMirrorTransferRestartEnum restart;
    /**
     * Boxed, so null means not set. isIgnoreATime returns this Boolean directly, and a caller that
     * unboxes a null gets a NullPointerException.
     */
    private Boolean ignoreATime;
    /**
     * setRuleInfos and withRuleInfos store the caller's list reference, so later changes to that
     * list show through here. The field is null until one of them is called.
     */
    private List<WfaSnapMirrorPolicyRuleInfo> ruleInfos;
    /**
     * Set by the constructor or setVserverId, and returned by getSourceObjectId.
     */
    private Long vserverId;

    WfaCreateSnapMirrorPolicyAndRulesInput() {
    }

    /**
     * Comments, transfer priority, restart, ignoreATime, ruleInfos and infoMessage all stay null
     * until set separately.
     */
    public WfaCreateSnapMirrorPolicyAndRulesInput(String clusterName, String vserverName,
            Long vserverId, String policyName, SnapMirrorRelationshipType relationshipType) {
        this.clusterName = clusterName;
        this.vserverName = vserverName;
        this.vserverId = vserverId;
        this.policyName = policyName;
        this.relationshipType = relationshipType;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public Long getVserverId() {
        return this.vserverId;
    }

    public void setVserverId(Long vserverId) {
        this.vserverId = vserverId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public SnapMirrorRelationshipType getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(SnapMirrorRelationshipType relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getPolicyComments() {
        return policyComments;
    }

    public void setPolicyComments(String policyComments) {
        this.policyComments = policyComments;
    }

    public WfaCreateSnapMirrorPolicyAndRulesInput withPolicyComments(String policyComments) {
        this.policyComments = policyComments;
        return this;
    }

    public SnapMirrorTransferPriority getTransferPriority() {
        return transferPriority;
    }

    public void setTransferPriority(SnapMirrorTransferPriority transferPriority) {
        this.transferPriority = transferPriority;
    }

    /**
     * The with* methods return this, so optional fields can be chained. For example,
     * withTransferPriority(p).withRestart(SnapMirrorTransferRestartEnum.ALWAYS).withIgnoreATime(true)
     * sets three fields in one expression.
     */
    public WfaCreateSnapMirrorPolicyAndRulesInput withTransferPriority(
            SnapMirrorTransferPriority transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    public SnapMirrorTransferRestartEnum getRestart() {
        return restart;
    }

    public void setRestart(SnapMirrorTransferRestartEnum restart) {
        this.restart = restart;
    }

    public WfaCreateSnapMirrorPolicyAndRulesInput withRestart(SnapMirrorTransferRestartEnum restart) {
        this.restart = restart;
        return this;
    }

    public Boolean isIgnoreATime() {
        return ignoreATime;
    }

    public void setIgnoreATime(Boolean ignoreATime) {
        this.ignoreATime = ignoreATime;
    }

    public WfaCreateSnapMirrorPolicyAndRulesInput withIgnoreATime(Boolean ignoreATime) {
        this.ignoreATime = ignoreATime;
        return this;
    }

    public List<WfaSnapMirrorPolicyRuleInfo> getRuleInfos() {
        return this.ruleInfos;
    }

    public void setRuleInfos(List<WfaSnapMirrorPolicyRuleInfo> ruleInfos) {
        this.ruleInfos = ruleInfos;
    }

    public WfaCreateSnapMirrorPolicyAndRulesInput withRuleInfos(
            List<WfaSnapMirrorPolicyRuleInfo> ruleInfos) {
        this.ruleInfos = ruleInfos;
        return this;
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        return WfaRequestInfo.CREATE_SNAPMIRROR_POLICY_AND_RULES;
    }

    /**
     * The source is the vserver, so this name, vserverId as the id and the VSERVER type all refer
     * to the same object.
     */
    @Override
    public String getSourceObjectName() {
        return getVserverName();
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(final String infoMessage) {
        this.infoMessage = infoMessage;
    }

    /**
     * Returns a new empty list on each call, which agrees with isClusterRefreshRequired returning
     * false.
     */
    @Override
    public List<String> getRefreshClusterList() {
        return Lists.<String>newArrayList();
    }

    @Override
    public boolean isClusterRefreshRequired() {
        return false;
    }

    @Override
    public Long getSourceObjectId() {
        return getVserverId();
    }

    @Override
    public ResourceType getSourceResourceType() {
        return ResourceType.VSERVER;
    }
}
