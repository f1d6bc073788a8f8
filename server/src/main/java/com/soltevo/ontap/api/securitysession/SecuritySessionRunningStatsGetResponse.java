/*
 * Holds a single SessionRunningStatsInfo record, filled either through the annotated setter or the
 * chaining withAttributes and read with getAttributes; equality and hashing depend only on that
 * record.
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
 * Response of "security-session-running-stats-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("security-session-running-stats-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionRunningStatsGetResponse implements APIResponse<SecuritySessionRunningStatsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until one of the two writers runs; null is a legal value throughout.
	private SessionRunningStatsInfo attributes;

	@Output("attributes")
	@Type("session-running-stats-info")
	@Optional
	public void setAttributes(SessionRunningStatsInfo attributes) {
		this.attributes = attributes;
	}

	public SessionRunningStatsInfo getAttributes() {
		return this.attributes;
	}

	// Same write as setAttributes but returns this, so calls chain on one instance; the argument
	// is stored by reference, not copied.
	public SecuritySessionRunningStatsGetResponse withAttributes(SessionRunningStatsInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionRunningStatsGetResponse)) {
			return false;
		}
		SecuritySessionRunningStatsGetResponse that = (SecuritySessionRunningStatsGetResponse) obj;
		// Two null records are equal, a null and a non-null one are not, otherwise the record's
		// own equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeded with 17 and multiplied by 37: a null record yields 629, a record hashing to 5
		// yields 634.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
