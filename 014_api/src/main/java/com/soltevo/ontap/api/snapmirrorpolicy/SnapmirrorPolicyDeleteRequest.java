/*
 * Carries the single policy-name input of the snapmirror-policy-delete call, tied to
 * SnapmirrorPolicyDeleteResponse by its type parameter. The setter has no @Optional, and equals
 * and hashCode depend on that one field alone.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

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

@Api("snapmirror-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorPolicyDeleteRequest implements APIRequest<SnapmirrorPolicyDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String policyName;

    @Input("policy-name")
    @Type("sm-policy")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public String getPolicyName() {
        return this.policyName;
    }
    
    // Sets the name and returns this same request, so calls can be chained.
    public SnapmirrorPolicyDeleteRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    // Two delete requests are equal exactly when their policy names are equal, and that includes
    // both being null.
    public boolean equals(Object obj) {
        if (obj == this) return true;

        return obj instanceof SnapmirrorPolicyDeleteRequest && new EqualsBuilder().append(policyName, ((SnapmirrorPolicyDeleteRequest) obj).policyName).isEquals();
    }

    // The hash depends only on policyName, which keeps it consistent with equals.
    public int hashCode() {
        return new HashCodeBuilder().append(policyName).toHashCode();
    }

}
