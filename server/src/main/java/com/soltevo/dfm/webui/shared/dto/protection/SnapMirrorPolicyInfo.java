/*
 * Describes a relationship's policy for display: the derived relationship type, transfer priority,
 * comments, whether access time is ignored, the restart and tries settings, the rules, and a count
 * of snapshots outside any rule. Only isSyncSnapmirrorRelationship computes anything, by asking
 * the derived type whether it is synchronous; every other member stores or returns its value
 * unchanged.
 */
package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.webui.shared.dto.fas.SnapMirrorPolicyRuleInfo;
import java.util.List;

/**
 * The policy of a relationship, with its rules and the number of snapshots no rule keeps (Integer.MIN_VALUE when not counted).
 */
public class SnapMirrorPolicyInfo implements IsSerializable {
    private DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType;
    private String snapMirrorPolicyTransferPriority;
    private String snapMirrorPolicyComments;
    /**
     * Boxed: isAccessTimeIgnored returns it as is, so a caller that unboxes it in a condition
     * throws NullPointerException when it was never set.
     */
    private Boolean accessTimeIgnored;
    /**
     * Kept as text, as are the priority and tries settings; nothing here parses them into numbers
     * or flags.
     */
    private String restartFailedTransfer;
    private String policyTries;
    /**
     * Primitive int, so it reads 0, not Integer.MIN_VALUE, until a setter stores the not-counted
     * marker; an unset field and a real count of 0 look alike.
     */
    private int noRetentionSettingSnapshotCount;
    private List<SnapMirrorPolicyRuleInfo> snapMirrorPolicyRules;

    public DerivedSnapMirrorRelationshipType getDerivedSnapMirrorRelationshipType() {
        return derivedSnapMirrorRelationshipType;
    }

    public void setDerivedSnapMirrorRelationshipType(DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType) {
        this.derivedSnapMirrorRelationshipType = derivedSnapMirrorRelationshipType;
    }

    public String getSnapMirrorPolicyTransferPriority() {
        return snapMirrorPolicyTransferPriority;
    }

    public void setSnapMirrorPolicyTransferPriority(String snapMirrorPolicyTransferPriority) {
        this.snapMirrorPolicyTransferPriority = snapMirrorPolicyTransferPriority;
    }

    public String getSnapMirrorPolicyComments() {
        return snapMirrorPolicyComments;
    }

    public void setSnapMirrorPolicyComments(String snapMirrorPolicyComments) {
        this.snapMirrorPolicyComments = snapMirrorPolicyComments;
    }

    public Boolean isAccessTimeIgnored() {
        return accessTimeIgnored;
    }

    public void setAccessTimeIgnored(Boolean accessTimeIgnored) {
        this.accessTimeIgnored = accessTimeIgnored;
    }

    public String getRestartFailedTransfer() {
        return restartFailedTransfer;
    }

    public void setRestartFailedTransfer(String restartFailedTransfer) {
        this.restartFailedTransfer = restartFailedTransfer;
    }

    public String getPolicyTries() {
        return policyTries;
    }

    public void setPolicyTries(String policyTries) {
        this.policyTries = policyTries;
    }

    public int getNoRetentionSettingSnapshotCount() {
        return noRetentionSettingSnapshotCount;
    }

    public void setNoRetentionSettingSnapshotCount(int noRetentionSettingSnapshotCount) {
        this.noRetentionSettingSnapshotCount = noRetentionSettingSnapshotCount;
    }

    public List<SnapMirrorPolicyRuleInfo> getSnapMirrorPolicyRules() {
        return snapMirrorPolicyRules;
    }

    /**
     * Stores the caller's list, not a copy.
     */
    public void setSnapMirrorPolicyRules(List<SnapMirrorPolicyRuleInfo> snapMirrorPolicyRules) {
        this.snapMirrorPolicyRules = snapMirrorPolicyRules;
    }

    /**
     * Whether the relationship is a synchronous mirror (strict or not).
     */
    public boolean isSyncSnapmirrorRelationship() {
        // The null check runs first, so an unset type gives false instead of throwing; otherwise
        // the answer comes from the type's own isSyncSnapMirrorRelationshipType.
        return derivedSnapMirrorRelationshipType != null
                && derivedSnapMirrorRelationshipType.isSyncSnapMirrorRelationshipType();
    }
}
