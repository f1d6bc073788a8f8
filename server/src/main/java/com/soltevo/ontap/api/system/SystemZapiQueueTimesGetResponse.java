/*
 * Reply holder for one API call with a single optional ZapiQueueTimes, attributes, tied to
 * SystemZapiQueueTimesGetRequest by its generic parameter. Either setter writes it, getAttributes
 * reads it, and equals and hashCode compare and hash only that field.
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
 * Response of "system-zapi-queue-times-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("system-zapi-queue-times-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemZapiQueueTimesGetResponse implements APIResponse<SystemZapiQueueTimesGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, and stored by reference, so later edits to the passed object show through.
	private ZapiQueueTimes attributes;

	// Output annotations live on the setter; withAttributes writes the same field without them.
	@Output("attributes")
	@Type("zapi-queue-times")
	@Optional
	public void setAttributes(ZapiQueueTimes attributes) {
		this.attributes = attributes;
	}

	public ZapiQueueTimes getAttributes() {
		return this.attributes;
	}

	public SystemZapiQueueTimesGetResponse withAttributes(ZapiQueueTimes attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and unrelated types both fail this instanceof test and return false.
		if (!(obj instanceof SystemZapiQueueTimesGetResponse)) {
			return false;
		}
		SystemZapiQueueTimesGetResponse that = (SystemZapiQueueTimesGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field hashes to 629; a non-null one to 629 plus its own hashCode, from seeds 17
		// and 37.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
