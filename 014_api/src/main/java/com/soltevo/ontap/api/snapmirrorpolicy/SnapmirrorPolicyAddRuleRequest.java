/*
 * Carries the inputs of the snapmirror-policy-add-rule call as a mutable bean, and its type
 * parameter ties it to SnapmirrorPolicyAddRuleResponse. Each field has three accessors: a setter
 * that holds the call's element annotations, a getter, and a with-method for chaining, so a
 * request can be built in one expression. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-add-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyAddRuleRequest implements APIRequest<SnapmirrorPolicyAddRuleResponse>, Serializable {
    // An explicit serial version replaces the computed one that Java serialization would otherwise
    // use, so changing it makes earlier serialized requests unreadable.
    private static final long serialVersionUID = 1L;

    // The setters for keep, policyName and snapmirrorLabel have no @Optional; those for preserve
    // and warn do. Every field stays null until it is set.
    private String keep;
    private String policyName;
    private Boolean preserve;
    private String snapmirrorLabel;
    private Long warn;

    @Input("keep")
    @Type("string")
    public void setKeep(String keep) {
        this.keep = keep;
    }
    
    public String getKeep() {
        return this.keep;
    }
    
    // Changes this instance and returns it rather than a copy, so chaining on a shared request
    // changes it for every holder.
    public SnapmirrorPolicyAddRuleRequest withKeep(String keep) {
        this.keep = keep;
        return this;
    }

    @Input("policy-name")
    @Type("sm-policy")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public String getPolicyName() {
        return this.policyName;
    }
    
    public SnapmirrorPolicyAddRuleRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Input("preserve")
    @Optional
    @Type("boolean")
    public void setPreserve(Boolean preserve) {
        this.preserve = preserve;
    }
    
    // Returns the boxed value, which is null when preserve was never set; unboxing it then throws
    // NullPointerException.
    public Boolean isPreserve() {
        return this.preserve;
    }
    
    public SnapmirrorPolicyAddRuleRequest withPreserve(Boolean preserve) {
        this.preserve = preserve;
        return this;
    }

    @Input("snapmirror-label")
    @Type("string")
    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }
    
    public String getSnapmirrorLabel() {
        return this.snapmirrorLabel;
    }
    
    public SnapmirrorPolicyAddRuleRequest withSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    // The upper bound 2^32-1 is 4294967295, which is above Integer.MAX_VALUE (2147483647), so a
    // Long is needed to hold the full range.
    @Input("warn")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setWarn(Long warn) {
        this.warn = warn;
    }
    
    public Long getWarn() {
        return this.warn;
    }
    
    public SnapmirrorPolicyAddRuleRequest withWarn(Long warn) {
        this.warn = warn;
        return this;
    }

    // EqualsBuilder compares each field null-safely with equals, so two requests are equal when
    // all values match, including fields left null in both. A null argument fails the instanceof
    // check and gives false.
    public boolean equals(Object obj) {
        if (obj == this) return true;

        return obj instanceof SnapmirrorPolicyAddRuleRequest && new EqualsBuilder().append(keep, ((SnapmirrorPolicyAddRuleRequest) obj).keep).append(policyName, ((SnapmirrorPolicyAddRuleRequest) obj).policyName).append(preserve, ((SnapmirrorPolicyAddRuleRequest) obj).preserve).append(snapmirrorLabel, ((SnapmirrorPolicyAddRuleRequest) obj).snapmirrorLabel).append(warn, ((SnapmirrorPolicyAddRuleRequest) obj).warn).isEquals();
    }

    // Appends the same five fields in the same order as equals, so equal requests produce equal
    // hash codes.
    public int hashCode() {
        return new HashCodeBuilder().append(keep).append(policyName).append(preserve).append(snapmirrorLabel).append(warn).toHashCode();
    }

}
