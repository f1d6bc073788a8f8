/*
 * Holds the single string output of vfiler-get-status, paired with VfilerGetStatusRequest through
 * its generic parameter. The value is written only by the annotated setter, since there is no
 * chaining writer, and read by getStatus. It is the only state compared and hashed.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "vfiler-get-status".
 */
@Api("vfiler-get-status")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerGetStatusResponse implements APIResponse<VfilerGetStatusRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Raw status text, null until set; nothing here limits it to the listed values.
	private String status;

	/**
	 * The vFiler's status: "running", "stopped", "inconsistent", "DR backup", ...
	 */
	@Output("status")
	@Type("string")
	public void setStatus(String status) {
		this.status = status;
	}

	// Returns the stored text as it was set, or null if setStatus was never called.
	public String getStatus() {
		return this.status;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerGetStatusResponse)) {
			return false;
		}
		VfilerGetStatusResponse other = (VfilerGetStatusResponse) obj;
		// Two null statuses are equal; otherwise String.equals gives an exact, case-sensitive
		// match.
		return new EqualsBuilder().append(this.status, other.status).isEquals();
	}

	@Override
	public int hashCode() {
		// A null status gives 629 (17*37); a set one adds its String hashCode to 629.
		return new HashCodeBuilder()
			.append(this.status)
			.toHashCode();
	}
}
