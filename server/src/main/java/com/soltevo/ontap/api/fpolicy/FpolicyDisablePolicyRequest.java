/*
 * Carries the single policy-name input of the fpolicy-disable-policy call, and its interface types
 * it to pair with FpolicyDisablePolicyResponse. Its family list adds ontap-vserver to ontap-c and
 * vfiler. The name is set through the annotated setter or the chaining withPolicyName, and
 * equality and hashing depend on that name alone.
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

@Api("fpolicy-disable-policy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyDisablePolicyRequest implements APIRequest<FpolicyDisablePolicyResponse>, Serializable {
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

    // Makes the same assignment as setPolicyName and returns this for chaining, but lacks the
    // setter's annotations.
    public FpolicyDisablePolicyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyDisablePolicyRequest)) {
            return false;
        }
        FpolicyDisablePolicyRequest rhs = (FpolicyDisablePolicyRequest) obj;
        // The check is instanceof rather than class identity, so a subclass instance with the same
        // name also compares equal.
        return new EqualsBuilder().append(policyName, rhs.policyName).isEquals();
    }

    public int hashCode() {
        // A null name hashes to 629 (17*37).
        return new HashCodeBuilder().append(policyName).toHashCode();
    }

}
