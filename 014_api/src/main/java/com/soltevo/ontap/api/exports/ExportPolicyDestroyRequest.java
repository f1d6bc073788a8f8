/*
 * Holds the single input of export-policy-destroy, a policy name, with a setter, a getter and a
 * chaining with-method over one mutable field. It is typed to ExportPolicyDestroyResponse and
 * declares the same two error codes as that response.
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

@Api("export-policy-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ExportPolicyDestroyRequest implements APIRequest<ExportPolicyDestroyResponse>, Serializable{
	private static final long serialVersionUID = 1L;
	private String policyName;
	@Input("policy-name")
	@Type("string")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getPolicyName() {
		return policyName;
	}
	public ExportPolicyDestroyRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof rejects null and other types but admits subclasses, which then compare by
		// policy name alone.
		if (!(obj instanceof ExportPolicyDestroyRequest))
			return false;
		ExportPolicyDestroyRequest that = (ExportPolicyDestroyRequest) obj;
		return new EqualsBuilder().append(this.policyName, that.policyName).isEquals();
	}
	@Override
	public int hashCode() {
		// The hash comes only from policyName, so renaming a request after it is put in a HashSet
		// or used as a map key leaves it stranded under its old hash.
		return new HashCodeBuilder().append(policyName).toHashCode();
	}
}
