/*
 * Carries the policy-name input for fpolicy-get-secondary-servers-info. The type parameter makes
 * it the request half of the pair whose reply is FpolicyGetSecondaryServersInfoResponse. The name
 * is the only state, and it alone drives equals and hashCode.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-get-secondary-servers-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyGetSecondaryServersInfoRequest implements APIRequest<FpolicyGetSecondaryServersInfoResponse>, Serializable {

    private static final long serialVersionUID = 1;

    private String policyName;

    /**
     *  Name of the policy for which secondary servers is to be retrieved.
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        // Stored without validation. The setter carries no @Optional, and a null or empty name
        // passes through unchanged.
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    // Fluent form: sets the name on this instance and returns it for chaining.
    public FpolicyGetSecondaryServersInfoRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyGetSecondaryServersInfoRequest)) {
            return false;
        }

        FpolicyGetSecondaryServersInfoRequest that = (FpolicyGetSecondaryServersInfoRequest) obj;

        // Compares only policyName with null-safe equality, and hashCode appends that same field,
        // so the two stay consistent.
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
