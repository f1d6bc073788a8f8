/*
 * Holds the output of vserver-get as one optional VserverInfo value that is set by the annotated
 * setter or withAttributes and read by getAttributes. Equality and hashing depend on that value
 * alone.
 */
package com.soltevo.ontap.api.vserver;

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
 * Response of "vserver-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("vserver-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class VserverGetResponse implements APIResponse<VserverGetRequest>, Serializable {

	// Kept at 1L so that previously serialized responses remain readable.
	private static final long serialVersionUID = 1L;

	// Null until set; a null here is compared and hashed like any other value.
	private VserverInfo attributes;

	@Output("attributes")
	@Type("vserver-info")
	@Optional
	public void setAttributes(VserverInfo attributes) {
		this.attributes = attributes;
	}

	public VserverInfo getAttributes() {
		return this.attributes;
	}

	// Assigns on this instance and returns it, so a response can be built in one chained
	// expression.
	public VserverGetResponse withAttributes(VserverInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverGetResponse)) {
			return false;
		}
		VserverGetResponse that = (VserverGetResponse) obj;
		// Two nulls match, one null against a non-null does not, and otherwise VserverInfo.equals
		// decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Default seed 17 and multiplier 37: null attributes hash to 629, otherwise 629 plus the
		// record's hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
