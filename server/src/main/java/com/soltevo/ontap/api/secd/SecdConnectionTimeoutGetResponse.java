/*
 * Returns the connection-timeout record read by the get call. The annotated setter binds the
 * optional "attributes" element of type secd-connection-timeout-info, and withAttributes assigns
 * the same field while returning this for chaining. Both equals and hashCode depend on that field
 * alone, so two responses without a record compare equal.
 */
package com.soltevo.ontap.api.secd;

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
 * Response of "secd-connection-timeout-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("secd-connection-timeout-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdConnectionTimeoutGetResponse implements APIResponse<SecdConnectionTimeoutGetRequest>, Serializable {

	// Fixed serialization id; a different value makes older serialized forms fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Null until set; the element bound to it is optional, so getAttributes may return null.
	private SecdConnectionTimeoutInfo attributes;

	@Output("attributes")
	@Type("secd-connection-timeout-info")
	@Optional
	public void setAttributes(SecdConnectionTimeoutInfo attributes) {
		this.attributes = attributes;
	}

	public SecdConnectionTimeoutInfo getAttributes() {
		return this.attributes;
	}

	// Fluent counterpart of setAttributes: identical assignment, returns this, no binding
	// annotations.
	public SecdConnectionTimeoutGetResponse withAttributes(SecdConnectionTimeoutInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof excludes null and other types but admits subclasses.
		if (!(obj instanceof SecdConnectionTimeoutGetResponse)) {
			return false;
		}
		SecdConnectionTimeoutGetResponse that = (SecdConnectionTimeoutGetResponse) obj;
		// Two null records are equal; otherwise the record's own equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Derived from the single field equals uses, so equal responses hash the same.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
