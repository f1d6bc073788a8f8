/*
 * Holds the single policy-name input for the file-directory-security-set call. The plain setter
 * and the chaining with-method both write the same field. Equality and hash code depend only on
 * that field, so two requests with the same policy name, or both with none, compare equal and hash
 * alike.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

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

/**
 * Request for the file-directory-security-set API.
 */

@Api("file-directory-security-set")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecuritySetRequest implements APIRequest<FileDirectorySecuritySetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String policyName;

	/**
	 * Sets the policy-name parameter.
	 * The name of the security policy
	 */
	@Input("policy-name")
	@Type("fsecurity-policy-name")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	/**
	 * Returns the policy-name parameter.
	 * @return the policyName
	 * @see #setPolicyName(String)
	 */
	public String getPolicyName() {
		return this.policyName;
	}
	/**
	 * Sets the policy-name parameter.
	 * The name of the security policy
	 */
	public FileDirectorySecuritySetRequest withPolicyName(String policyName) {
		// Same effect as setPolicyName, but returns this so building and sending can be chained in
		// one expression.
		this.policyName = policyName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FileDirectorySecuritySetRequest)) {
			return false;
		}
		FileDirectorySecuritySetRequest that = (FileDirectorySecuritySetRequest) obj;
		// EqualsBuilder treats two null policy names as equal and one null against a value as
		// unequal.
		return new EqualsBuilder().append(this.policyName, that.policyName).isEquals();
	}

	@Override
	public int hashCode() {
		// Built from the same single field as equals, so equal requests always hash alike in sets
		// and maps.
		return new HashCodeBuilder().append(this.policyName).toHashCode();
	}
}
