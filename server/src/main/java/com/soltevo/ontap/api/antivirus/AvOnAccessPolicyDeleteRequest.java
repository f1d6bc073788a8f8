/*
 * Carries the single input of av-on-access-policy-delete, the policy name, through an annotated
 * setter, a getter and a chaining with-method, each storing the value unchecked. Equality and
 * hashing depend on that name alone.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-access-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnAccessPolicyDeleteRequest implements APIRequest<AvOnAccessPolicyDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String policyName;

    // This setter has no @Optional, so the annotations mark policy-name as required.
    @Input("policy-name")
    @Type("antivirus-policy")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return policyName;
    }
    public AvOnAccessPolicyDeleteRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnAccessPolicyDeleteRequest)) {
            return false;
        }
        final AvOnAccessPolicyDeleteRequest that = (AvOnAccessPolicyDeleteRequest) obj;
        // Two requests with the same name, or with no name on both sides, are equal and hash
        // alike.
        return new EqualsBuilder()
                .append(this.policyName, that.policyName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.policyName)
                .toHashCode();
    }
}
