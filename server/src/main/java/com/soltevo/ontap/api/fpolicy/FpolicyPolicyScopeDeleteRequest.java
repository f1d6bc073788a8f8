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
 * FPolicy Policy Scope Delete API
 * <p>This API deletes the scope of a specified FPolicy policy.</p>
 *
 */
@Api("fpolicy-policy-scope-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPENOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyScopeDeleteRequest implements APIRequest<FpolicyPolicyScopeDeleteResponse>, Serializable {
    
    /**
     * The name of the policy whose scope is to be removed.
     * 
     */
    private String policyName;
    // The class is Serializable; keeping this fixed lets instances written by one build be read
    // back by another as long as the field set stays compatible.
    private static final long serialVersionUID = 1L;

    /**
     * The name of the policy whose scope is to be removed.
     * 
     * @param policyName
     * 
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * The name of the policy whose scope is to be removed.
     * 
     * @return returns policyName
     * 
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * The name of the policy whose scope is to be removed.
     * 
     * @param policyName
     * @return FpolicyPolicyScopeDeleteRequest
     * 
     */
    public FpolicyPolicyScopeDeleteRequest withPolicyName(String policyName) {
        // Returns this so calls can be chained; it mutates the same instance rather than making a
        // copy.
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyScopeDeleteRequest)) {
            return false;
        }
        FpolicyPolicyScopeDeleteRequest rhs = ((FpolicyPolicyScopeDeleteRequest) obj);
        // Equality rests on policyName alone, so two requests naming the same policy are equal; a
        // null name equals only another null name.
        return new EqualsBuilder().append(this.policyName, rhs.policyName).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals, or equal requests could land in different hash
        // buckets.
        return new HashCodeBuilder().append(policyName).toHashCode();
    }

}
