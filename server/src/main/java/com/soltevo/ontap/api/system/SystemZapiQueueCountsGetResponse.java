/*
 * Carries a single optional ZapiQueueCounts, attributes, as the reply typed through APIResponse to
 * SystemZapiQueueCountsGetRequest. It is written by either setter and read by getAttributes.
 * Equality and hashing look at that one field, so a new field must go into both.
 */
package com.soltevo.ontap.api.system;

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
 * Response of "system-zapi-queue-counts-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("system-zapi-queue-counts-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemZapiQueueCountsGetResponse implements APIResponse<SystemZapiQueueCountsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// The reply keeps whatever object was passed in, not a copy; null when unset.
	private ZapiQueueCounts attributes;

	@Output("attributes")
	@Type("zapi-queue-counts")
	@Optional
	public void setAttributes(ZapiQueueCounts attributes) {
		this.attributes = attributes;
	}

	public ZapiQueueCounts getAttributes() {
		return this.attributes;
	}

	// Returns this after the same write setAttributes makes, e.g. new
	// SystemZapiQueueCountsGetResponse().withAttributes(counts).
	public SystemZapiQueueCountsGetResponse withAttributes(ZapiQueueCounts attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemZapiQueueCountsGetResponse)) {
			return false;
		}
		SystemZapiQueueCountsGetResponse that = (SystemZapiQueueCountsGetResponse) obj;
		// Two null fields compare equal; otherwise ZapiQueueCounts.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Null gives 17 × 37 = 629; a value gives 629 plus its hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
