/*
 * Carries the inputs for starting a fingerprint computation on one file: a required file plus
 * optional algorithm and scope strings. The type parameter ties the request to
 * FileFingerprintStartResponse. The class annotations name the API, its family, its status and the
 * error codes it may report.
 */
package com.soltevo.ontap.api.file;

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

/**
 * <h1>Description</h1>
 * Starts file signature computation. <p/> <h1>Required input</h1>
 * <dl>
 * <dt>file</dt>
 * <dd>File for which the fingerprint is being computed.</dd>
 * </dl> <p/> <h1>Optional input</h1>
 * <dl>
 * <dt>scope</dt>
 * <dd>Computation options.</dd>
 * <dt>algorithm</dt>
 * <dd>Algorithm to be used when computing the fingerprint.</dd>
 * </dl>
 * <p/>
 */
@Api("file-fingerprint-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE" })
public class FileFingerprintStartRequest implements APIRequest<FileFingerprintStartResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String algorithm;
	private String file;
	private String scope;

	// This input is optional and stays null when not set. The setter carries the input
	// annotations, while the with-method assigns the same field and returns this for chaining.
	@Input("algorithm")
	@Type("string")
	@Optional
	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	public String getAlgorithm() {
		return this.algorithm;
	}

	public FileFingerprintStartRequest withAlgorithm(String algorithm) {
		this.algorithm = algorithm;
		return this;
	}

	// Unlike algorithm and scope, this input has no @Optional, which marks it as the required one.
	// The setter still accepts null without a check.
	@Input("file")
	@Type("string")
	public void setFile(String file) {
		this.file = file;
	}

	public String getFile() {
		return this.file;
	}

	public FileFingerprintStartRequest withFile(String file) {
		this.file = file;
		return this;
	}

	@Input("scope")
	@Type("string")
	@Optional
	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getScope() {
		return this.scope;
	}

	public FileFingerprintStartRequest withScope(String scope) {
		this.scope = scope;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof FileFingerprintStartRequest)) {
			return false;
		}

		FileFingerprintStartRequest that = (FileFingerprintStartRequest) obj;

		// Compares all three fields null-safely, so two empty requests are equal. hashCode below
		// appends the same fields in the same order, so equal requests hash alike.
		return new EqualsBuilder()
				.append(this.algorithm, that.algorithm)
				.append(this.file, that.file)
				.append(this.scope, that.scope)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.algorithm).append(this.file).append(this.scope).toHashCode();
	}

}
