/*
 * Carries the optional ExportPolicyInfo record of an export-policy-create reply in its result
 * field, with plain and chaining accessors and equality over that field alone.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 * Response of "export-policy-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("export-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportPolicyCreateResponse implements APIResponse<ExportPolicyCreateRequest>, Serializable {

	// Explicit id, so serialization does not rely on a fingerprint computed from the class.
	private static final long serialVersionUID = 1L;

	// Stays null when no record was set.
	private ExportPolicyInfo result;

	@Output("result")
	@Type("export-policy-info")
	@Optional
	public void setResult(ExportPolicyInfo result) {
		this.result = result;
	}

	public ExportPolicyInfo getResult() {
		return this.result;
	}

	// Same assignment as setResult, but returns this for chaining.
	public ExportPolicyCreateResponse withResult(ExportPolicyInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportPolicyCreateResponse)) {
			return false;
		}
		ExportPolicyCreateResponse that = (ExportPolicyCreateResponse) obj;
		// Two null results are equal; otherwise ExportPolicyInfo.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses only result, matching equals; a null result hashes to 17 × 37 = 629.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
