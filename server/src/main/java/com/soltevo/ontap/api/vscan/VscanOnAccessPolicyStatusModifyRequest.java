/*
 * Carries the two inputs of the vscan-on-access-policy-status-modify call: the policy name and a
 * Boolean that turns the policy on or off. Its APIRequest type parameter pairs it with
 * VscanOnAccessPolicyStatusModifyResponse. Each field has a setter, a getter and a chained
 * with-method, and equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.vscan;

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

/*
 * Enable/Disable virus scan on access policy.
 * 
 */
@Api("vscan-on-access-policy-status-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "ERESOURCEINUSE", "EVSERVERNOTFOUND", 
        "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_OA_POLICY_NOT_FOUND", "E_VSERVER_TYPE_NOT_SUPPORTED" })
public class VscanOnAccessPolicyStatusModifyRequest implements APIRequest<VscanOnAccessPolicyStatusModifyResponse>,
                Serializable {
    private static final long serialVersionUID = 1L;

    private String policyName;
    // Boxed, so it has three states: true, false, or null when never set. isPolicyStatus() returns
    // that Boolean, and unboxing it while null throws NullPointerException.
    private Boolean policyStatus;

    /*
     * Name of the on access policy. Field in vscan-on-access-policy-status-modify. This
     * field is required.
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        // Stores null or any string as given; this class does not check that the required name is
        // present.
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return this.policyName;
    }
    public VscanOnAccessPolicyStatusModifyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /*
     * Enable/Disable policy Field in vscan-on-access-policy-status-modify. This field is
     * required.
     */
    @Input("policy-status")
    @Type("boolean")
    public void setPolicyStatus(Boolean policyStatus) {
        this.policyStatus = policyStatus;
    }
    public Boolean isPolicyStatus() {
        return this.policyStatus;
    }
    // Returns this, so withPolicyName("p1").withPolicyStatus(false) builds a request to disable p1
    // in one expression.
    public VscanOnAccessPolicyStatusModifyRequest withPolicyStatus(Boolean policyStatus) {
        this.policyStatus = policyStatus;
        return this;
    }

    // Two requests match only when both name and status agree, with null counting as equal to
    // null. A status of null and a status of false therefore differ.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnAccessPolicyStatusModifyRequest)) {
            return false;
        }
        VscanOnAccessPolicyStatusModifyRequest rhs = ((VscanOnAccessPolicyStatusModifyRequest) obj);
        return new EqualsBuilder()
                        .append(this.policyName, rhs.policyName)
                        .append(this.policyStatus, rhs.policyStatus).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.policyName)
                        .append(this.policyStatus)
                        .toHashCode();
    }
}
