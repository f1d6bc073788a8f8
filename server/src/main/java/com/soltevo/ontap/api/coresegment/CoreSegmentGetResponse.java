/*
 * Holds the attributes value of a response that is listed under two @Family names and has
 * UNSUPPORTED status. The annotated setter and the chaining withAttributes write the one field,
 * and the getter returns it. equals and hashCode use only that field.
 */
package com.soltevo.ontap.api.coresegment;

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
 * Response of "core-segment-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("core-segment-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentGetResponse implements APIResponse<CoreSegmentGetRequest>, Serializable {

	// Fixed serial identity; a different value makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = 1L;

	// Optional element, so it stays null until set.
	private CoreSegmentInfo attributes;

	@Output("attributes")
	@Type("core-segment-info")
	@Optional
	public void setAttributes(CoreSegmentInfo attributes) {
		this.attributes = attributes;
	}

	public CoreSegmentInfo getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes but returns this for chaining.
	public CoreSegmentGetResponse withAttributes(CoreSegmentInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CoreSegmentGetResponse)) {
			return false;
		}
		CoreSegmentGetResponse that = (CoreSegmentGetResponse) obj;
		// Two nulls are equal, one null is unequal, and otherwise CoreSegmentInfo's equals is
		// used.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash comes from attributes alone, matching equals; with null attributes it is 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
