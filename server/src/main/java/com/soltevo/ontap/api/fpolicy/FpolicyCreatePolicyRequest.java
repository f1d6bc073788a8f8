/*
 * Carries the two string inputs of the fpolicy-create-policy call, policy-name and policy-type,
 * and its interface types it to pair with FpolicyCreatePolicyResponse. Each field has an annotated
 * setter, a getter and a chaining with- method that assigns the same field. equals and hashCode
 * compare both fields in the same order, so two requests built with the same name and type work as
 * the same map key.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fpolicy-create-policy")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyCreatePolicyRequest implements APIRequest<FpolicyCreatePolicyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String policyName;
    private String policyType;

    /**
     * Sets the policyName This parameter specifies a policy name.
     * @param policyName
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Gets the policyName This parameter specifies a policy name.
     */
    public String getPolicyName() {
        return policyName;
    }

    // Returns this so the name and type can be set in one chained expression; unlike the setter it
    // carries no input annotations.
    public FpolicyCreatePolicyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Sets the policyType This parameter specifies a policy type.
     * @param policyType
     */
    @Input("policy-type")
    @Type("string")
    @Internable
    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    /**
     * Gets the policyType This parameter specifies a policy type.
     */
    public String getPolicyType() {
        return policyType;
    }

    public FpolicyCreatePolicyRequest withPolicyType(String policyType) {
        this.policyType = policyType;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyCreatePolicyRequest)) {
            return false;
        }
        FpolicyCreatePolicyRequest rhs = (FpolicyCreatePolicyRequest) obj;
        // Null fields compare equal to each other, so two requests with nothing set are equal.
        return new EqualsBuilder().append(policyName, rhs.policyName).append(policyType, rhs.policyType).isEquals();
    }

    public int hashCode() {
        // The name is folded in before the type, so with both null the result is 17*37*37 = 23273.
        return new HashCodeBuilder().append(policyName).append(policyType).toHashCode();
    }

}
