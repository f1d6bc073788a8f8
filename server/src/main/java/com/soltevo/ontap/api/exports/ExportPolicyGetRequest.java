/*
 * Carries the input of export-policy-get: a required policy name and an optional
 * desired-attributes template of type ExportPolicyInfo, paired with ExportPolicyGetResponse
 * through the type parameter. Both fields follow the same pattern of setter, getter and
 * self-returning with-method, and equality and hashing cover both.
 */
package com.soltevo.ontap.api.exports;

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

@Api("export-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ExportPolicyGetRequest implements APIRequest<ExportPolicyGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Kept by reference, and the ExportPolicyInfo passed in stays mutable, so changing it
	// afterwards also changes this request and its hash.
	private ExportPolicyInfo desiredAttributes;
	private String policyName;
	@Input("desired-attributes")
	@Type("export-policy-info")
	@Optional
	public void setDesiredAttributes(ExportPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public ExportPolicyInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public ExportPolicyGetRequest withDesiredAttributes(ExportPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	// There is no @Optional here, unlike desired-attributes, yet the setter still accepts null
	// without complaint.
	@Input("policy-name")
	@Type("string")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getPolicyName() {
		return policyName;
	}
	public ExportPolicyGetRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportPolicyGetRequest))
			return false;
		ExportPolicyGetRequest that = (ExportPolicyGetRequest) obj;
		// desiredAttributes compares through ExportPolicyInfo.equals, so two distinct template
		// objects with the same id, name and vserver count as equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.policyName, that.policyName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(policyName).toHashCode();
	}
}
