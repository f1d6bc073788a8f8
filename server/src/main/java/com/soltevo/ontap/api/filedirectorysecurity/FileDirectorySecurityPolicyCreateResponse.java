/*
 * Holds the optional FileDirectorySecurityPolicy record that file-directory-security-policy-create
 * can return, with setter, getter, chaining setter and equality all over the one result field.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "file-directory-security-policy-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("file-directory-security-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class FileDirectorySecurityPolicyCreateResponse implements APIResponse<FileDirectorySecurityPolicyCreateRequest>, Serializable {

	/**
	 * Fixed id; a stream written with a different id fails to deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;

	private FileDirectorySecurityPolicy result;

	/**
	 * The output element, its wire type and its optionality are declared on this setter.
	 */
	@Output("result")
	@Type("file-directory-security-policy")
	@Optional
	public void setResult(FileDirectorySecurityPolicy result) {
		this.result = result;
	}

	public FileDirectorySecurityPolicy getResult() {
		return this.result;
	}

	/**
	 * Changes this instance and returns it, so creation and setting fit one expression.
	 */
	public FileDirectorySecurityPolicyCreateResponse withResult(FileDirectorySecurityPolicy result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FileDirectorySecurityPolicyCreateResponse)) {
			return false;
		}
		FileDirectorySecurityPolicyCreateResponse that = (FileDirectorySecurityPolicyCreateResponse) obj;
		// Compares result null-safely, then by FileDirectorySecurityPolicy.equals.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Any field added later must be appended here and in equals alike; with result null the
		// hash is 629.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
