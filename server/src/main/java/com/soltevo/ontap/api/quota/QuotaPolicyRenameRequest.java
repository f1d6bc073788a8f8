/*
 * Holds the inputs of the quota-policy-rename call: the vserver, the current policy name and the
 * new name. No input is marked @Optional. Both names declare a range of 1 to 32, but the setters
 * store values unchecked. The generic parameter pairs the request with QuotaPolicyRenameResponse,
 * and the annotations list the error codes the call may report.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-policy-rename")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class QuotaPolicyRenameRequest implements APIRequest<QuotaPolicyRenameResponse>,Serializable
{
	private static final long serialVersionUID = 1L;
	private String newPolicyName;
	private String policyName;
	private String vserver;
	
	@Input("new-policy-name")
	@Type("string")
	@Range(min = "1", max = "32")
	public void setNewPolicyName(String newPolicyName) {
		this.newPolicyName = newPolicyName;
	}
	
	public String getNewPolicyName() {
		return newPolicyName;
	}
	
	// Returns this, so new
	// QuotaPolicyRenameRequest().withVserver(v).withPolicyName(a).withNewPolicyName(b) builds a
	// full request in one expression. These with-methods carry no @Override.
	public QuotaPolicyRenameRequest withNewPolicyName(String newPolicyName) {
		this.newPolicyName = newPolicyName;
		return this;
	}
	
	@Input("policy-name")
	@Type("string")
	@Range(min = "1", max = "32")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	
	public String getPolicyName() {
		return policyName;
	}
	
	public QuotaPolicyRenameRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}
	
	public QuotaPolicyRenameRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotaPolicyRenameRequest)) {
            return false;
        }

        QuotaPolicyRenameRequest that = (QuotaPolicyRenameRequest) obj;
 
        // All three fields take part in equality, so requests that differ only in the new name are
        // distinct. hashCode uses the same fields in the same order.
        return new EqualsBuilder().append(newPolicyName, that.newPolicyName)
        .append(policyName, that.policyName)
        .append(vserver, that.vserver).isEquals();
    }
 
	@Override
    public int hashCode() {
        return new HashCodeBuilder().append(newPolicyName)
        .append(policyName)
        .append(vserver).toHashCode();
    }
}
