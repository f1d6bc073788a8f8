/*
 * A plain mutable bean holding one policy rule. The two-argument constructor delegates to the full
 * one with the optional values left null, so null marks an optional setting as not given.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 * 
 *         WfaSnapMirrorPolicyRuleInfo is a Data Transfer Object Represents a
 *         SnapMirror Policy Rule which will be inputted to WFA Workflow For
 *         Creating SnapMirror Policy And Rules at WFA end.
 * 
 */
@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorPolicyRuleInfo implements Serializable {

    private String  label;
    private Integer retentionCount;
    // optional constructs
    private Boolean preserve;
    /**
     * Read and written through getWarningThreshold and setWarningThreshold, whose names drop the
     * Count suffix.
     */
    private Integer warningThresholdCount;

    /**
     * Leaves all fields null, including the label and the retention count.
     */
    public WfaSnapMirrorPolicyRuleInfo() {
    }

    public WfaSnapMirrorPolicyRuleInfo(String label, Integer retentionCount) {
        this(label, retentionCount, null, null);
    }

    public WfaSnapMirrorPolicyRuleInfo(String label, Integer retentionCount,
            Boolean preserve, Integer warningThresholdCount) {
        super();
        this.label = label;
        this.retentionCount = retentionCount;
        this.preserve = preserve;
        this.warningThresholdCount = warningThresholdCount;
    }

    /*
     * Public Methods =============
     */

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getRetentionCount() {
        return retentionCount;
    }

    public void setRetentionCount(Integer retentionCount) {
        this.retentionCount = retentionCount;
    }

    public Boolean getPreserve() {
        return preserve;
    }

    public void setPreserve(Boolean preserve) {
        this.preserve = preserve;
    }

    public Integer getWarningThreshold() {
        return warningThresholdCount;
    }

    public void setWarningThreshold(Integer warningThreshold) {
        this.warningThresholdCount = warningThreshold;
    }
}
