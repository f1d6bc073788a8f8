/*
 * Holds the timeout-values record from the HA interconnect call in one optional field. Only the
 * internal and not-found error codes are declared. Either setter writes the field and
 * getAttributes reads it. equality and hashing consider that field only.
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
 * Response of "ha-interconnect-get-timeout-values": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ha-interconnect-get-timeout-values")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetTimeoutValuesResponse implements APIResponse<HaInterconnectGetTimeoutValuesRequest>, Serializable {

	// Serialization id held constant. If it changes, previously written instances fail to
	// deserialize.
	private static final long serialVersionUID = 1L;

	// Stays null unless a setter assigns a timeout record.
	private HaInterconnectTimeout attributes;

	@Output("attributes")
	@Type("ha-interconnect-timeout")
	@Optional
	public void setAttributes(HaInterconnectTimeout attributes) {
		this.attributes = attributes;
	}

	// Returns the stored object directly, so changes through it affect this response.
	public HaInterconnectTimeout getAttributes() {
		return this.attributes;
	}

	// Fluent setter returning this. It carries no output annotation of its own.
	public HaInterconnectGetTimeoutValuesResponse withAttributes(HaInterconnectTimeout attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and unrelated types give false. Subclass instances continue to the field check.
		if (!(obj instanceof HaInterconnectGetTimeoutValuesResponse)) {
			return false;
		}
		HaInterconnectGetTimeoutValuesResponse that = (HaInterconnectGetTimeoutValuesResponse) obj;
		// Null equals null, and null against a value is false. Otherwise the timeout record's
		// equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null record hashes to 629, which is the builder seed 17 times 37. A present record
		// adds its own hash to that.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
