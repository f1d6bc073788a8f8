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
 * Request for fpolicy-enable-policy. Its family and errno annotations match
 * fpolicy-disable-policy.
 */
@Api("fpolicy-enable-policy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyEnablePolicyRequest implements APIRequest<FpolicyEnablePolicyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String policyName;

    // This field is a boxed Long so that null can mean the sequence number was left unset.
    private Long sequenceNumber;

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

    public FpolicyEnablePolicyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Sets the sequenceNumber When a policy is enabled for a Vserver, you can set a sequence number for the policy.
     * @param sequenceNumber
     */
    @Input("sequence-number")
    @Type("integer")
    @Family("ontap-vserver")
    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Gets the sequenceNumber When a policy is enabled for a Vserver, you can set a sequence number for the policy.
     */
    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    // Fluent setter that returns this for chaining. Passing null clears the sequence number.
    public FpolicyEnablePolicyRequest withSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
        return this;
    }

    // Both policyName and sequenceNumber take part in equality. A request with the sequence number
    // set to 1 is not equal to one where it is null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyEnablePolicyRequest)) {
            return false;
        }
        FpolicyEnablePolicyRequest rhs = (FpolicyEnablePolicyRequest) obj;
        return new EqualsBuilder().append(policyName, rhs.policyName).append(sequenceNumber, rhs.sequenceNumber).isEquals();
    }

    // The hash covers the same two fields as equals, appended in the same order.
    public int hashCode() {
        return new HashCodeBuilder().append(policyName).append(sequenceNumber).toHashCode();
    }

}
