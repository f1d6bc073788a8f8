/*
 * Carries the optional policy-name filter of fpolicy-list-info, as the request half of the pair
 * with FpolicyListInfoResponse. Unlike the other fpolicy requests in this package, its error list
 * names only EINTERNALERROR.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Obtains information about all fpolicies or a specific fpolicy.
 */
@Api("fpolicy-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FpolicyListInfoRequest implements APIRequest<FpolicyListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1;

    private String policyName;

    /**
     *  Name of the policy.  If not provided, all policies details will be returned.
     */
    @Input("policy-name")
    @Type("string")
    @Optional
    public void setPolicyName(String policyName) {
        // This is the only @Optional input in this request. Leaving it unset keeps the field null,
        // and the setter stores whatever is passed, null included.
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    // Fluent form: changes this instance and returns it, rather than building a new request.
    public FpolicyListInfoRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyListInfoRequest)) {
            return false;
        }

        FpolicyListInfoRequest that = (FpolicyListInfoRequest) obj;

        // A request with no name equals any other request with no name, and both hash the same,
        // because null is compared and hashed like any other value.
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
