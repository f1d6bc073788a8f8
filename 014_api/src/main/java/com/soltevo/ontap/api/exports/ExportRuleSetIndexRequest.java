/*
 * Carries the three inputs of one export-rule-set-index call: a policy name and two rule indexes.
 * It is a mutable bean tied to ExportRuleSetIndexResponse through its APIRequest type argument.
 * Each value has a setter tagged with its input name and type, a getter, and a with method for
 * chaining. Equality and hashing go by value over all three fields.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set an export rule index
 */
@Api("export-rule-set-index")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportRuleSetIndexRequest implements APIRequest<ExportRuleSetIndexResponse>, Serializable {

    // The UID is fixed, so Java serialization does not reject older streams after a field change.
    // A field missing from the stream reads back as null.
    private static final long serialVersionUID = 1L;

    // Boxed Long, so null stands for a value that was never set. No check ties it to ruleIndex.
    private Long newRuleIndex;

    @Input("new-rule-index")
    @Type("integer")
    public void setNewRuleIndex(Long newRuleIndex) {
        this.newRuleIndex = newRuleIndex;
    }

    public Long getNewRuleIndex() {
        return newRuleIndex;
    }

    // Assigns to this instance and returns it, not a copy. A chain such as
    // withPolicyName(p).withRuleIndex(1L).withNewRuleIndex(2L) fills one object.
    public ExportRuleSetIndexRequest withNewRuleIndex(Long newRuleIndex) {
        this.newRuleIndex = newRuleIndex;
        return this;
    }

    private String policyName;

    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public ExportRuleSetIndexRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    private Long ruleIndex;

    @Input("rule-index")
    @Type("integer")
    public void setRuleIndex(Long ruleIndex) {
        this.ruleIndex = ruleIndex;
    }

    public Long getRuleIndex() {
        return ruleIndex;
    }

    public ExportRuleSetIndexRequest withRuleIndex(Long ruleIndex) {
        this.ruleIndex = ruleIndex;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExportRuleSetIndexRequest)) {
            return false;
        }
        ExportRuleSetIndexRequest that = (ExportRuleSetIndexRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as a match, so two
        // freshly built requests are equal.
        return (new EqualsBuilder())
            .append(this.newRuleIndex, that.newRuleIndex)
            .append(this.policyName, that.policyName)
            .append(this.ruleIndex, that.ruleIndex)
            .isEquals();
    }

    // Appends the fields in the same order as equals, so equal requests hash alike. Changing a
    // field after the object becomes a map key changes its hash.
    @Override
    public int hashCode() {
        return (new HashCodeBuilder())
            .append(this.newRuleIndex)
            .append(this.policyName)
            .append(this.ruleIndex)
            .toHashCode();
    }

}
