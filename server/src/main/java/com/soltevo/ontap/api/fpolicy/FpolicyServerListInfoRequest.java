/*
 * Request for fpolicy-server-list-info carrying one input, the policy name, sent as the
 * policy-name element; the response type is fixed by the generic parameter. The plain setter holds
 * the mapping annotations, the with-method writes the same field for chaining, and equality and
 * hash both rest on that one field.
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

/**
 * Request for the fpolicy-server-list-info API, which lists the FPolicy servers of a policy.
 */
@Api(value = "fpolicy-server-list-info")
@Family(value = {"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR"})
public class FpolicyServerListInfoRequest implements APIRequest<FpolicyServerListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String policyName;

    // Has no Optional marker, unlike the get-iter inputs, and declares plain string as its wire
    // type.
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Policy name.
     * @return PolicyName
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Policy name.
     * @param policyName PolicyName to be sent.
     * @return This object.
     */
    public FpolicyServerListInfoRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        // Returning this lets calls chain, e.g. new
        // FpolicyServerListInfoRequest().withPolicyName("p1").
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerListInfoRequest)) {
            return false;
        }
        FpolicyServerListInfoRequest rhs = (FpolicyServerListInfoRequest) obj;
        // EqualsBuilder compares null-safely: two requests with null names are equal, a null and a
        // non-null name are not.
        return new EqualsBuilder()
                .append(this.policyName, rhs.policyName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal requests give equal hashes.
        return new HashCodeBuilder()
                .append(this.policyName)
                .toHashCode();
    }
}
