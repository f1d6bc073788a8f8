/*
 * Carries the input of the export-policy-create call as a mutable bean: a required policy name and
 * an optional return-record flag. Each field is set through a setter or through a with-method that
 * changes this same object and returns it for chaining. The class annotations name the call, its
 * family and status, and declare EINTERNALERROR, and the type parameter pairs the request with
 * ExportPolicyCreateResponse.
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

@Api("export-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportPolicyCreateRequest implements APIRequest<ExportPolicyCreateResponse>,Serializable {
	private static final long serialVersionUID = 1L;
	private String policyName;
	private Boolean returnRecord;

	@Input("policy-name")
	@Type("string")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getPolicyName() {
		return policyName;
	}
	public ExportPolicyCreateRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	public Boolean isReturnRecord() {
		return returnRecord;
	}
	public ExportPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportPolicyCreateRequest))
			return false;
		ExportPolicyCreateRequest that = (ExportPolicyCreateRequest) obj;
		// EqualsBuilder compares null-safely, so two requests that both leave return-record unset
		// still match when their names match.
		return new EqualsBuilder().append(this.policyName, that.policyName)
				.append(this.returnRecord, that.returnRecord).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(policyName).append(returnRecord).toHashCode();
	}
}
