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

/**
 * Gets the options for a specified fPolicy policy.
 */
@Api("fpolicy-get-policy-options")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyGetPolicyOptionsRequest implements APIRequest<FpolicyGetPolicyOptionsResponse>, Serializable {
    // Bumping this value breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    // Sent as "policy-name"; null or empty is not rejected here.
    private String policyName;

    /**
     * Set the policyName field of the FpolicyGetPolicyOptions.
     *
     * @param policyName The name of the policy to get options for.
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName){
        this.policyName = policyName;
    }

    /**
     * @return The policyName field of the FpolicyGetPolicyOptions.
     */
    public String getPolicyName(){
        return this.policyName;
    }

    /**
     * Set the policyName field of the FpolicyGetPolicyOptionsRequest.
     *
     * @param policyName The name of the policy to get options for.
     */
    public FpolicyGetPolicyOptionsRequest withPolicyName(String policyName){
        // Returns this for chaining and writes the same field as setPolicyName.
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyGetPolicyOptionsRequest)) {
            return false;
        }

        FpolicyGetPolicyOptionsRequest that = (FpolicyGetPolicyOptionsRequest) obj;
        // Equal exactly when the policy names are equal, and two null names also count as equal.
        return new EqualsBuilder()
            .append(this.policyName, that.policyName)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Must hash the same field equals compares, or equal requests could hash apart.
        return new HashCodeBuilder()
            .append(this.policyName)
            .toHashCode();
    }
}
