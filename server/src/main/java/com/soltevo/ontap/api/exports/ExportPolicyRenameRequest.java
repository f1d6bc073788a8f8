/*
 * Holds the current and new policy names for the export-policy-rename call as a mutable,
 * serializable value object. Each name can be set through an annotated setter or through a
 * with-method that returns the same instance for chaining. Equality and hashing cover both fields,
 * so two requests match only when both names match, nulls included.
 */
package com.soltevo.ontap.api.exports;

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

@Api(value = "export-policy-rename")
@Family(value = {"ontap-vserver"})
@Status(value = {StatusEnum.PUBLIC})
@Errno(value = {"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ExportPolicyRenameRequest implements APIRequest<ExportPolicyRenameResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private String newPolicyName;
	private String policyName;

	@Input("new-policy-name")
	@Type(value = "string")
	public void setNewPolicyName(final String newPolicyName) {
		this.newPolicyName = newPolicyName;
	}

	public String getNewPolicyName() {
		return newPolicyName;
	}

	public ExportPolicyRenameRequest withNewPolicyName(final String newPolicyName) {
		this.newPolicyName = newPolicyName;
		return this;
	}

	@Input("policy-name")
	@Type(value = "string")
	public void setPolicyName(final String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public ExportPolicyRenameRequest withPolicyName(final String policyName) {
		this.policyName = policyName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity short-cuts the comparison; the instanceof test also rejects null. A subclass
		// instance can still pass this test.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportPolicyRenameRequest)) {
			return false;
		}
		ExportPolicyRenameRequest that = (ExportPolicyRenameRequest) obj;
		// EqualsBuilder treats two nulls as equal and a null against a value as unequal, so two
		// requests with no names set are equal.
		return new EqualsBuilder()
		.append(newPolicyName, that.newPolicyName)
		.append(policyName, that.policyName)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, so equal requests hash alike; with
		// both names null the default builder gives 17 times 37 times 37, which is 23273.
		return new HashCodeBuilder()
		.append(newPolicyName)
		.append(policyName)
		.toHashCode();
	}
}
