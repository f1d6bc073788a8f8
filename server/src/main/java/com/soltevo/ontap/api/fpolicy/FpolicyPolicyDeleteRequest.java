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
 * Deletes a specified file access policy.
 */
@Api("fpolicy-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND",
  "EVSERVERNOTFOUND"})
public class FpolicyPolicyDeleteRequest
        implements APIRequest<FpolicyPolicyDeleteResponse>, Serializable {

    /**
     * <p>Serialization UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Member variable 'policyName'.</p>
     */
    private String policyName;

    /**
     * <p>Setter for the field 'policyName'.</p>
     * <p>Specifies the name of the file access policy you want to delete.</p>
     * 
     * @param policyName The parameter value 'policyName'.
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        // Policy name is the only input and is not Optional, so it identifies the policy to
        // delete.
        this.policyName = policyName;
    }

    /**
     * <p>Getter for the field 'policyName'.</p>
     * <p>Specifies the name of the file access policy you want to delete.</p>
     * 
     * @return The parameter value 'policyName'.
     */
    public String getPolicyName() {
        return this.policyName;
    }

    /**
     * <p>Fluent setter for the field 'policyName'.</p>
     * <p>Specifies the name of the file access policy you want to delete.</p>
     * 
     * @param policyName The parameter value 'policyName'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyDeleteRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Subclass instances are accepted here as well.
        if (!(obj instanceof FpolicyPolicyDeleteRequest)) {
            return false;
        }

        FpolicyPolicyDeleteRequest that = (FpolicyPolicyDeleteRequest) obj;

        // Two delete requests are equal exactly when their policy names are equal, with null equal
        // to null.
        return new EqualsBuilder()
            .append(this.policyName, that.policyName)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return new HashCodeBuilder()
            .append(this.policyName)
            .toHashCode();
    }
}
