/*
 * Holds the inputs of av-on-access-policy-get: a required policy name and an optional
 * desired-attributes AvOnAccessPolicyInfo. Unlike the get-iter request, it implements plain
 * APIRequest, bound to AvOnAccessPolicyGetResponse. Both values are stored unchecked, and equals
 * and hashCode cover both fields.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-access-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnAccessPolicyGetRequest implements APIRequest<AvOnAccessPolicyGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when unset. In equals it is compared through AvOnAccessPolicyInfo.equals.
    private AvOnAccessPolicyInfo desiredAttributes;

    private String policyName;

    @Input("desired-attributes")
    @Type("av-on-access-policy-info")
    @Optional
    public void setDesiredAttributes(AvOnAccessPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public AvOnAccessPolicyInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    public AvOnAccessPolicyGetRequest withDesiredAttributes(AvOnAccessPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // No @Optional, so the annotations make policy-name required, as in the delete request.
    @Input("policy-name")
    @Type("antivirus-policy")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return policyName;
    }
    public AvOnAccessPolicyGetRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnAccessPolicyGetRequest)) {
            return false;
        }
        final AvOnAccessPolicyGetRequest that = (AvOnAccessPolicyGetRequest) obj;
        // Two requests match only when both the name and the desired-attributes template are
        // equal, with nulls on both sides counted as equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.policyName, that.policyName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields in the same order as equals, keeping the hash in step with
        // equality.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.policyName)
                .toHashCode();
    }
}
