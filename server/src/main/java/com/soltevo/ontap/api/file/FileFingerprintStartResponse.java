package com.soltevo.ontap.api.file;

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
 * <p/> <h1>Output</h1>
 * <dl>
 * <dt>result-session-id</dt>
 * <dd>The result session ID of the file signature computation.</dd>
 * </dl>
 * <p/>
 */
@Api("file-fingerprint-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE" })
public class FileFingerprintStartResponse implements APIResponse<FileFingerprintStartRequest>, Serializable {

	// Response for "file-fingerprint-start".
	private static final long serialVersionUID = 1L;

	// Long because the session id is a wire integer with no declared range. It may be null, since
	// the element is optional.
	private Long resultSessionId;

	@Output("result-session-id")
	@Type("integer")
	@Optional
	public void setResultSessionId(Long resultSessionId) {
		this.resultSessionId = resultSessionId;
	}

	public Long getResultSessionId() {
		return this.resultSessionId;
	}

	public FileFingerprintStartResponse withResultSessionId(Long resultSessionId) {
		this.resultSessionId = resultSessionId;
		return this;
	}

	// A response with no session id equals another response with no session id.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof FileFingerprintStartResponse)) {
			return false;
		}

		FileFingerprintStartResponse that = (FileFingerprintStartResponse) obj;

		return new EqualsBuilder().append(this.resultSessionId, that.resultSessionId).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.resultSessionId).toHashCode();
	}

}
