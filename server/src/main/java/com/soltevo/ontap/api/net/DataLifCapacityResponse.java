/*
 * Holds one optional DataLifCapacityInfo record for the caller, filled by setAttributes or
 * withAttributes and read through getAttributes. Because equality and hashing use only that
 * record, an empty response equals any other empty one.
 */
package com.soltevo.ontap.api.net;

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
 * Response of "data-lif-capacity": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("data-lif-capacity")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DataLifCapacityResponse implements APIResponse<DataLifCapacityRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until a setter runs, so readers of getAttributes must allow for null.
	private DataLifCapacityInfo attributes;

	@Output("attributes")
	@Type("data-lif-capacity-info")
	@Optional
	public void setAttributes(DataLifCapacityInfo attributes) {
		this.attributes = attributes;
	}

	public DataLifCapacityInfo getAttributes() {
		return this.attributes;
	}

	// Same write as setAttributes, but it returns this so calls can be chained.
	public DataLifCapacityResponse withAttributes(DataLifCapacityInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DataLifCapacityResponse)) {
			return false;
		}
		DataLifCapacityResponse that = (DataLifCapacityResponse) obj;
		// Null on both sides counts as equal; otherwise the record's own equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Yields 629 (17*37) for a null record, or 629 plus the record's hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
