/*
 * Holds the one optional CapabilityInfo that capability-get returns, under the attributes output
 * element. The annotated setter, the getter and the chainable withAttributes all operate on that
 * single field, and equals and hashCode derive from it alone, so responses with equal records are
 * equal.
 */
package com.soltevo.ontap.api.capability;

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
 * Response of "capability-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("capability-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CapabilityGetResponse implements APIResponse<CapabilityGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Remains null until set, and null stays valid because the element is optional, so readers
	// must test for it.
	private CapabilityInfo attributes;

	// The annotations bind this setter to the attributes element of type capability-info; the body
	// only stores the value.
	@Output("attributes")
	@Type("capability-info")
	@Optional
	public void setAttributes(CapabilityInfo attributes) {
		this.attributes = attributes;
	}

	public CapabilityInfo getAttributes() {
		return this.attributes;
	}

	// Writes into this same response and returns it, which allows chained construction.
	public CapabilityGetResponse withAttributes(CapabilityInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CapabilityGetResponse)) {
			return false;
		}
		CapabilityGetResponse that = (CapabilityGetResponse) obj;
		// Two null records are equal and null against non-null is unequal; otherwise
		// CapabilityInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same field as equals, so equal responses hash alike.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
