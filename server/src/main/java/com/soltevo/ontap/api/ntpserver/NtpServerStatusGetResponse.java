/*
 * Keeps the ntp-server-status-info record from the call in one attributes field. That field is
 * written through the annotated setter or the chaining with-method and read by the getter.
 * Equality and hashing are computed from it alone.
 */
package com.soltevo.ontap.api.ntpserver;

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
 * Response of "ntp-server-status-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ntp-server-status-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NtpServerStatusGetResponse implements APIResponse<NtpServerStatusGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// No copy is made on assignment, so the response and its caller share the same
	// NtpServerStatusInfo object.
	private NtpServerStatusInfo attributes;

	@Output("attributes")
	@Type("ntp-server-status-info")
	@Optional
	public void setAttributes(NtpServerStatusInfo attributes) {
		this.attributes = attributes;
	}

	public NtpServerStatusInfo getAttributes() {
		return this.attributes;
	}

	// Works like setAttributes but returns this, so building a response can be written as one
	// chained expression.
	public NtpServerStatusGetResponse withAttributes(NtpServerStatusInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NtpServerStatusGetResponse)) {
			return false;
		}
		NtpServerStatusGetResponse that = (NtpServerStatusGetResponse) obj;
		// Compares only the attributes: both null is a match, and a single null is not.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Equal responses give equal hashes. A null record yields 629 (17 * 37); otherwise the
		// record's hashCode is added to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
