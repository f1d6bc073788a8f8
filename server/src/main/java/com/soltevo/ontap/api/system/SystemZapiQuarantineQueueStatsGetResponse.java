/*
 * Holds the reply to one API call as one optional ZapiQuarantineQueueStats, attributes, linked
 * through APIResponse to SystemZapiQuarantineQueueStatsGetRequest. The plain setter and the
 * chainable withAttributes both write it, and getAttributes reads it. equals and hashCode use that
 * field and nothing else.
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
 * Response of "system-zapi-quarantine-queue-stats-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("system-zapi-quarantine-queue-stats-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemZapiQuarantineQueueStatsGetResponse implements APIResponse<SystemZapiQuarantineQueueStatsGetRequest>, Serializable {

	// Fixed at 1, so streams written before a compatible change still deserialize, with any added
	// field left null.
	private static final long serialVersionUID = 1L;

	// Null until set; holds the caller's object by reference, not a copy.
	private ZapiQuarantineQueueStats attributes;

	@Output("attributes")
	@Type("zapi-quarantine-queue-stats")
	@Optional
	public void setAttributes(ZapiQuarantineQueueStats attributes) {
		this.attributes = attributes;
	}

	public ZapiQuarantineQueueStats getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, then returns this for chaining.
	public SystemZapiQuarantineQueueStatsGetResponse withAttributes(ZapiQuarantineQueueStats attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Also rejects null, since instanceof is false for it.
		if (!(obj instanceof SystemZapiQuarantineQueueStatsGetResponse)) {
			return false;
		}
		SystemZapiQuarantineQueueStatsGetResponse that = (SystemZapiQuarantineQueueStatsGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeds 17 and 37: null gives 629; otherwise 629 plus attributes.hashCode().
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
