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
 * Lists all of the extensions for a specified policy.
 */
@Api("fpolicy-extensions-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyExtensionsListInfoRequest implements APIRequest<FpolicyExtensionsListInfoResponse>, Serializable {
    // Bumping this value breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    // Sent as "policy-name"; nothing here rejects null or empty, so any check happens on the
    // receiving side.
    private String policyName;

    /**
     * Set the policyName field of the FpolicyExtensionsListInfo.
     *
     * @param policyName Name of the policy whose extension list is
     * requested.
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName){
        this.policyName = policyName;
    }

    /**
     * @return The policyName field of the FpolicyExtensionsListInfo.
     */
    public String getPolicyName(){
        return this.policyName;
    }

    /**
     * Set the policyName field of the FpolicyExtensionsListInfoRequest.
     *
     * @param policyName Name of the policy whose extension list is
     * requested.
     */
    public FpolicyExtensionsListInfoRequest withPolicyName(String policyName){
        // Returns this so calls can be chained; it writes the same field as setPolicyName.
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyExtensionsListInfoRequest)) {
            return false;
        }

        FpolicyExtensionsListInfoRequest that = (FpolicyExtensionsListInfoRequest) obj;
        // Two requests are equal exactly when their policy names are equal, and two null names
        // also count as equal.
        return new EqualsBuilder()
            .append(this.policyName, that.policyName)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Must hash the same fields equals compares, or equal requests could land in different
        // hash buckets.
        return new HashCodeBuilder()
            .append(this.policyName)
            .toHashCode();
    }
}
