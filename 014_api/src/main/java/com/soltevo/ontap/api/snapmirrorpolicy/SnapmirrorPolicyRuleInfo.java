/*
 * Holds one snapmirror policy rule as four nullable fields: keep, preserve, snapmirrorLabel and
 * warn. Each field has a plain setter, a getter and a chaining with- method that changes this same
 * instance and returns it. The setters carry the element name, the declared type and the @Optional
 * marker, and warn also declares a range. equals and hashCode use all four fields in the same
 * order, so two rules are equal exactly when each field matches or is null in both.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Representation of a snapmirror policy rule.
 */
@Typedef("snapmirror-policy-rule-info")
public class SnapmirrorPolicyRuleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, matching the string type declared on its setter, so no number is parsed or
     * checked here.
     */
    private String keep;
    private Boolean preserve;
    private String snapmirrorLabel;
    /**
     * Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 is above the
     * int maximum of 2147483647.
     */
    private Long warn;

    /**
     * The number of snapshots with a certain schedule type that are expected to be retained
     */
    @Element("keep")
    @Type("string")
    @Optional
    public void setKeep(String keep) {
        this.keep = keep;
    }

    public String getKeep() {
        return this.keep;
    }

    public SnapmirrorPolicyRuleInfo withKeep(String keep) {
        this.keep = keep;
        return this;
    }

    /**
     * Indicates whether this Rule is to be kept regardless of whether the primary schedule is present
     */
    @Element("preserve")
    @Type("boolean")
    @Optional
    public void setPreserve(Boolean preserve) {
        this.preserve = preserve;
    }

    /**
     * Returns the boxed value, which stays null until set, so unboxing it straight into a boolean
     * would throw NullPointerException.
     */
    public Boolean isPreserve() {
        return this.preserve;
    }

    public SnapmirrorPolicyRuleInfo withPreserve(Boolean preserve) {
        this.preserve = preserve;
        return this;
    }

    /**
     * Label after which snapshot is to be replicated
     */
    @Element("snapmirror-label")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }

    public String getSnapmirrorLabel() {
        return this.snapmirrorLabel;
    }

    public SnapmirrorPolicyRuleInfo withSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    @Element("warn")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setWarn(Long warn) {
        this.warn = warn;
    }

    public Long getWarn() {
        return this.warn;
    }

    public SnapmirrorPolicyRuleInfo withWarn(Long warn) {
        this.warn = warn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapmirrorPolicyRuleInfo)) {
            return false;
        }

        SnapmirrorPolicyRuleInfo rhs = (SnapmirrorPolicyRuleInfo) obj;
        // EqualsBuilder treats two nulls as equal and calls equals on non-null pairs, so a rule
        // with only keep = "7" set equals another rule with only keep = "7" set.
        return new EqualsBuilder()
                .append(keep, rhs.keep)
                .append(preserve, rhs.preserve)
                .append(snapmirrorLabel, rhs.snapmirrorLabel)
                .append(warn, rhs.warn)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, so equal rules always get equal hash codes.
        return new HashCodeBuilder()
                .append(keep)
                .append(preserve)
                .append(snapmirrorLabel)
                .append(warn)
                .toHashCode();
    }
}
