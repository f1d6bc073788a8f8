package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.nwf.shared.item.HasUniqueId;

import java.io.Serializable;

/**
 * Basic Information about Snapshot Rule configured in a snapmirror policy on a resource.
 */

public class SnapMirrorPolicyRuleInfo implements Serializable, HasUniqueId {

    // id of this rule
    private Long objId;
    // retention information of the rule
    private String snapshotRetentionInfo;
    // whether preserved or not
    private Boolean snapshotCopyPreserveEnabled;
    // corresponding snapshot label
    private String snapshotCopyLabel;
    // warning threshold
    private Long warningThreshold;
    // total snapshot in group preserved by this rule.
    private int snapshotCount;

    public SnapMirrorPolicyRuleInfo() {

    }

    public String getSnapshotRetentionInfo() {
        return this.snapshotRetentionInfo;
    }

    public void setSnapshotRetentionInfo(String schedule) {
        this.snapshotRetentionInfo = schedule;
    }

    public Boolean getSnapshotCopyPreserveEnabled() {
        return this.snapshotCopyPreserveEnabled;
    }

    public void setSnapshotCopyPreserveEnabled(Boolean preserveEnabled) {
        this.snapshotCopyPreserveEnabled = preserveEnabled;
    }

    public String getSnapshotCopyLabel() {
        return this.snapshotCopyLabel;
    }

    public void setSnapshotCopyLabel(String copyLabel) {
        this.snapshotCopyLabel = copyLabel;
    }

    public Long getWarningThreshold() {
        return this.warningThreshold;
    }

    public void setWarningThreshold(Long warningThreshold) {
        this.warningThreshold = warningThreshold;
    }

    /**
     * The unique id is the object id; both stay null until set.
     */
    @Override
    public Long getId() {
        return getObjectId();
    }

    public Long getObjectId() {
        return this.objId;
    }

    public void setObjectId(Long id) {
        this.objId = id;
    }

    /**
     * A primitive int, so it defaults to 0 when never set, unlike the nullable fields here.
     */
    public int getSnapshotCount() {
        return this.snapshotCount;
    }

    public void setSnapshotCount(int count) {
        this.snapshotCount = count;
    }

}
