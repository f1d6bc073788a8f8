/*
 * Keeps the optional session-application-stats-info record of this call in one field; the setter
 * and withAttributes write it, and equals and hashCode compare and hash nothing else.
 */
package com.soltevo.ontap.api.securitysession;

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
 * Response of "security-session-application-stats-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("security-session-application-stats-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionApplicationStatsGetResponse implements APIResponse<SecuritySessionApplicationStatsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a setter runs, so getAttributes returns null when neither setter has been called.
	private SessionApplicationStatsInfo attributes;

	// The annotations bind this setter to the optional output element "attributes" of type
	// "session-application-stats-info"; withAttributes assigns the same field but is not
	// annotated.
	@Output("attributes")
	@Type("session-application-stats-info")
	@Optional
	public void setAttributes(SessionApplicationStatsInfo attributes) {
		this.attributes = attributes;
	}

	public SessionApplicationStatsInfo getAttributes() {
		return this.attributes;
	}

	// Returns this after the assignment, letting construction and filling chain in one expression.
	public SecuritySessionApplicationStatsGetResponse withAttributes(SessionApplicationStatsInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionApplicationStatsGetResponse)) {
			return false;
		}
		SecuritySessionApplicationStatsGetResponse that = (SecuritySessionApplicationStatsGetResponse) obj;
		// Two null records count as equal, a null against a record does not, and two records are
		// compared with SessionApplicationStatsInfo.equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Only attributes is hashed, consistent with equals; the default builder turns a null
		// field into 17 * 37 = 629 and adds a non-null record's hashCode to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
