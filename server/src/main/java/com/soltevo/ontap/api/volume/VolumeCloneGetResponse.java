/*
 * Holds the output of volume-clone-get: one optional VolumeCloneInfo value that is set by the
 * annotated setter or by withAttributes and read by getAttributes. Equality and hashing depend on
 * that value alone.
 */
package com.soltevo.ontap.api.volume;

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
 * Response of "volume-clone-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("volume-clone-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOL7MSNAPSHOT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTCLONE"})
public class VolumeCloneGetResponse implements APIResponse<VolumeCloneGetRequest>, Serializable {

	// Kept at 1L so that earlier serialized instances stay readable; a different value makes
	// deserialization fail.
	private static final long serialVersionUID = 1L;

	// Null until set; a response that never received a record still compares and hashes without
	// error.
	private VolumeCloneInfo attributes;

	@Output("attributes")
	@Type("volume-clone-info")
	@Optional
	public void setAttributes(VolumeCloneInfo attributes) {
		this.attributes = attributes;
	}

	public VolumeCloneInfo getAttributes() {
		return this.attributes;
	}

	// Chaining form of the setter: it assigns the field on this same object and returns it.
	public VolumeCloneGetResponse withAttributes(VolumeCloneInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeCloneGetResponse)) {
			return false;
		}
		VolumeCloneGetResponse that = (VolumeCloneGetResponse) obj;
		// A null attributes value equals only another null, and otherwise VolumeCloneInfo.equals
		// decides the result.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The default builder starts at 17 and multiplies by 37 per appended value, so null
		// attributes give 629 and non-null ones give 629 plus the record's own hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
