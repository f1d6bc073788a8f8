/*
 * Carries the inputs of the snapmirror-policy-get call, which names one policy, and its type
 * parameter ties it to SnapmirrorPolicyGetResponse. Unlike get-iter, it is listed only under
 * ontap-vserver. The policyName setter has no @Optional while the desiredAttributes setter does,
 * and both fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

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

@Api("snapmirror-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorPolicyGetRequest implements APIRequest<SnapmirrorPolicyGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Uses SnapmirrorPolicyInfo, the same type the get-iter request takes for its desired
    // attributes.
    private SnapmirrorPolicyInfo desiredAttributes;
    private String policyName;

    @Input("desired-attributes")
    @Optional
    @Type("snapmirror-policy-info")
    public void setDesiredAttributes(SnapmirrorPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    public SnapmirrorPolicyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    public SnapmirrorPolicyGetRequest withDesiredAttributes(SnapmirrorPolicyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("policy-name")
    @Type("sm-policy")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public String getPolicyName() {
        return this.policyName;
    }
    
    // Sets the name and returns this instance rather than a copy, so calls chain on one shared
    // request.
    public SnapmirrorPolicyGetRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    // EqualsBuilder compares both fields null-safely, and a null argument fails the instanceof
    // check.
    public boolean equals(Object obj) {
        if (obj == this) return true;

        return obj instanceof SnapmirrorPolicyGetRequest && new EqualsBuilder().append(desiredAttributes, ((SnapmirrorPolicyGetRequest) obj).desiredAttributes).append(policyName, ((SnapmirrorPolicyGetRequest) obj).policyName).isEquals();
    }

    // Hashes desiredAttributes and policyName in the same order as equals.
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(policyName).toHashCode();
    }

}
