/*
 * Typed response for lun-debug-get, paired by its generic parameter with LunDebugGetRequest,
 * holding one optional record of type TargetInfo. The annotated setter binds that record to the
 * attributes output element of type target-info, and the getter reads it back. Equality and
 * hashing both use that field alone.
 */
package com.soltevo.ontap.api.lun;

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
 * Response of "lun-debug-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("lun-debug-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunDebugGetResponse implements APIResponse<LunDebugGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; the Optional annotation on the setter makes null a valid state.
	private TargetInfo attributes;

	@Output("attributes")
	@Type("target-info")
	@Optional
	public void setAttributes(TargetInfo attributes) {
		this.attributes = attributes;
	}

	public TargetInfo getAttributes() {
		return this.attributes;
	}

	// Writes the same field as the setter but returns this instance, not a copy, so calls can be
	// chained.
	public LunDebugGetResponse withAttributes(TargetInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunDebugGetResponse)) {
			return false;
		}
		LunDebugGetResponse that = (LunDebugGetResponse) obj;
		// Two responses match when both attributes are null, or when the first one's own equals
		// accepts the second.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
