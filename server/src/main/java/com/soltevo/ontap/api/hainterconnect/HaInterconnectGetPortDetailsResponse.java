/*
 * Holds the port-details record from the HA interconnect call, with EHAIC_COMMAND_UNSUPPORTED
 * among its declared errors. One optional field is written by either setter and read by
 * getAttributes. equals and hashCode use only that field.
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
 * Response of "ha-interconnect-get-port-details": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ha-interconnect-get-port-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetPortDetailsResponse implements APIResponse<HaInterconnectGetPortDetailsRequest>, Serializable {

	// Fixed serialization id. Changing it stops older streams from deserializing.
	private static final long serialVersionUID = 1L;

	// Null until a setter runs, since a reply may omit it.
	private HaInterconnectPortDetails attributes;

	@Output("attributes")
	@Type("ha-interconnect-port-details")
	@Optional
	public void setAttributes(HaInterconnectPortDetails attributes) {
		this.attributes = attributes;
	}

	// No copy is taken. Edits through the returned object are edits to this response's content.
	public HaInterconnectPortDetails getAttributes() {
		return this.attributes;
	}

	// Chaining form of the setter. Only setAttributes carries the output annotations.
	public HaInterconnectGetPortDetailsResponse withAttributes(HaInterconnectPortDetails attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Fails for null and other classes. Passes for subclasses.
		if (!(obj instanceof HaInterconnectGetPortDetailsResponse)) {
			return false;
		}
		HaInterconnectGetPortDetailsResponse that = (HaInterconnectGetPortDetailsResponse) obj;
		// Two nulls are equal, and a null against details is not. Two present values use the
		// details' own equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 629 (17*37) for null details. Otherwise it gives 629 plus the details' hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
