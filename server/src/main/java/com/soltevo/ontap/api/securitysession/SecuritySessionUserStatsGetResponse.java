/*
 * Wraps one optional SessionUserStatsInfo record; the annotated setter and the chaining
 * withAttributes both write it, getAttributes returns the stored reference, and equals and
 * hashCode look at nothing else.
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
 * Response of "security-session-user-stats-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("security-session-user-stats-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionUserStatsGetResponse implements APIResponse<SecuritySessionUserStatsGetRequest>, Serializable {

	// An explicit identifier stops Java from computing one from the class layout, so adding a
	// method does not break reading older serialized instances.
	private static final long serialVersionUID = 1L;

	private SessionUserStatsInfo attributes;

	@Output("attributes")
	@Type("session-user-stats-info")
	@Optional
	public void setAttributes(SessionUserStatsInfo attributes) {
		this.attributes = attributes;
	}

	public SessionUserStatsInfo getAttributes() {
		return this.attributes;
	}

	// Mutates this instance and returns it for chaining; it does not produce a modified copy.
	public SecuritySessionUserStatsGetResponse withAttributes(SessionUserStatsInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also rejects null and accepts subclasses.
		if (!(obj instanceof SecuritySessionUserStatsGetResponse)) {
			return false;
		}
		SecuritySessionUserStatsGetResponse that = (SecuritySessionUserStatsGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null record makes this 17 times 37, or 629; otherwise the record's hashCode is added
		// to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
