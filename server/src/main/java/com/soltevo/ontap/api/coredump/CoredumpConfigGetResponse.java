/*
 * Holds the attributes value of a response whose @Status is UNSUPPORTED, in one mutable field. The
 * annotated setter and the chaining withAttributes write it, and getAttributes reads it. equals
 * and hashCode use that field alone and stay consistent.
 */
package com.soltevo.ontap.api.coredump;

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
 * Response of "coredump-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("coredump-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpConfigGetResponse implements APIResponse<CoredumpConfigGetRequest>, Serializable {

	// Fixed at 1; another value makes earlier serialized copies fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Optional element, null until a setter runs.
	private CoredumpConfigInfo attributes;

	@Output("attributes")
	@Type("coredump-config-info")
	@Optional
	public void setAttributes(CoredumpConfigInfo attributes) {
		this.attributes = attributes;
	}

	public CoredumpConfigInfo getAttributes() {
		return this.attributes;
	}

	// Same write as setAttributes, returning this so calls chain.
	public CoredumpConfigGetResponse withAttributes(CoredumpConfigInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CoredumpConfigGetResponse)) {
			return false;
		}
		CoredumpConfigGetResponse that = (CoredumpConfigGetResponse) obj;
		// Two null attributes are equal, one null is unequal, and otherwise CoredumpConfigInfo's
		// equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Null attributes give 17 * 37 = 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
