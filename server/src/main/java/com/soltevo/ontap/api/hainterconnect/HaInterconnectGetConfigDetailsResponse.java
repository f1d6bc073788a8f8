/*
 * Holds the HA interconnect configuration record from its get call in one optional field. The
 * error codes declared on the class include EHAIC_COMMAND_UNSUPPORTED beside the internal and
 * not-found codes. Both setters and the getter share the field, and equality and hashing use it
 * alone.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * Response of "ha-interconnect-get-config-details": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ha-interconnect-get-config-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetConfigDetailsResponse implements APIResponse<HaInterconnectGetConfigDetailsRequest>, Serializable {

	// Fixed serialization id, so compatible changes keep old streams readable. A new id makes them
	// fail.
	private static final long serialVersionUID = 1L;

	// Null until a setter runs. The optional output means a reply may legitimately lack it.
	private HaInterconnectConfigDetails attributes;

	@Output("attributes")
	@Type("ha-interconnect-config-details")
	@Optional
	public void setAttributes(HaInterconnectConfigDetails attributes) {
		this.attributes = attributes;
	}

	// Returns the held reference itself. Mutating it alters this response and, through hashCode,
	// its position in any hash set.
	public HaInterconnectConfigDetails getAttributes() {
		return this.attributes;
	}

	// Fluent setter that returns this. It is not annotated, so the output metadata stays on
	// setAttributes.
	public HaInterconnectGetConfigDetailsResponse withAttributes(HaInterconnectConfigDetails attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test returns false for null and lets subclasses through.
		if (!(obj instanceof HaInterconnectGetConfigDetailsResponse)) {
			return false;
		}
		HaInterconnectGetConfigDetailsResponse that = (HaInterconnectGetConfigDetailsResponse) obj;
		// Equal when both details are null or their own equals agrees. A one-sided null is
		// unequal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Builder seed 17 and multiplier 37 give 629 for null details, or 629 plus the details'
		// hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
