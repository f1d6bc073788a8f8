/*
 * Holds the reply to fpolicy-list-info: a list of PolicyInfo entries taken from the policies
 * element. The list is filled by a list setter or a varargs builder, and equals and hashCode
 * compare it by value. The class is the response half of the pair with FpolicyListInfoRequest.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Obtains information about all fpolicies or a specific fpolicy.
 */
@Api("fpolicy-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FpolicyListInfoResponse implements APIResponse<FpolicyListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1;

    // Null until set, and for equals this is not the same as an empty list.
    private List<PolicyInfo> policies;

    /**
     *  All fpolicies or a specific fpolicy information.
     */
    @Output("policies")
    @Type("policy-info[]")
    public void setPolicies(List<PolicyInfo> policies) {
        // Stores the reference it is given, not a copy, so the caller and this object share one
        // list.
        this.policies = policies;
    }

    public List<PolicyInfo> getPolicies() {
        return this.policies;
    }

    public FpolicyListInfoResponse withPolicies(List<PolicyInfo> policies) {
        this.policies = policies;
        return this;
    }

    public FpolicyListInfoResponse withPolicies(PolicyInfo... policies) {
        // Copies the varargs into a new resizable ArrayList. With no arguments the result is an
        // empty list, not null.
        this.policies = new ArrayList<PolicyInfo>(Arrays.asList(policies));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyListInfoResponse)) {
            return false;
        }

        FpolicyListInfoResponse that = (FpolicyListInfoResponse) obj;

        // Element order counts: List.equals walks both lists in step and defers to
        // PolicyInfo.equals for each pair of entries.
        return new EqualsBuilder()
            .append(this.policies, that.policies)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.policies)
            .toHashCode();
    }
}
