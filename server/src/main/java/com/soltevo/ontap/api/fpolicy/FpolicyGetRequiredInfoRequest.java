/*
 * Carries the single policy-name input of the fpolicy-get-required-info call. The type parameter
 * and the shared @Api name pair it with FpolicyGetRequiredInfoResponse, which holds the reply.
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

@Api("fpolicy-get-required-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyGetRequiredInfoRequest implements APIRequest<FpolicyGetRequiredInfoResponse>, Serializable {

    private static final long serialVersionUID = 1;

    private String policyName;

    /**
     *  Name of the policy
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        // This setter has no @Optional, unlike the one in the list-info request, and it does no
        // check: a null or empty name is stored as given.
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    // Sets the name on this object and returns it, so a request can be built in one expression.
    public FpolicyGetRequiredInfoRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyGetRequiredInfoRequest)) {
            return false;
        }

        FpolicyGetRequiredInfoRequest that = (FpolicyGetRequiredInfoRequest) obj;

        // Equality and the hash depend only on policyName, so two requests for the same policy
        // compare equal and hash alike, for example when used as map keys.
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
