/*
 * Carries the single policy-name input of the fpolicy-destroy-policy call, and its interface types
 * it to pair with FpolicyDestroyPolicyResponse. The name can be given through the annotated setter
 * or the chaining withPolicyName, which both assign the same field. Equality and hashing depend on
 * that name alone.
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

@Api("fpolicy-destroy-policy")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyDestroyPolicyRequest implements APIRequest<FpolicyDestroyPolicyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String policyName;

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

    // Returns this for chaining, but carries none of the setter's input annotations.
    public FpolicyDestroyPolicyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyDestroyPolicyRequest)) {
            return false;
        }
        FpolicyDestroyPolicyRequest rhs = (FpolicyDestroyPolicyRequest) obj;
        // Two requests whose names are both null compare equal.
        return new EqualsBuilder().append(policyName, rhs.policyName).isEquals();
    }

    public int hashCode() {
        // A null name gives 17*37 = 629. Changing the name after storing the request in a hash set
        // changes this value, so the set can no longer find it.
        return new HashCodeBuilder().append(policyName).toHashCode();
    }

}
