/*
 * Keeps the communication-status record for its paired request in a single optional field. The
 * field is set by the annotated setter or the chaining with-method and read by the getter.
 * Equality and hash both derive from that field only. The listed error codes cover an internal
 * failure or a missing object.
 */
package com.soltevo.ontap.api.snapmirror;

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
 * Response of "snapmirror-cr-status-comm-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snapmirror-cr-status-comm-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorCrStatusCommGetResponse implements APIResponse<SnapmirrorCrStatusCommGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Remains null until assigned; the optional marking means a response without it is still
	// accepted.
	private SnapmirrorCrStatusCommInfo attributes;

	@Output("attributes")
	@Type("snapmirror-cr-status-comm-info")
	@Optional
	public void setAttributes(SnapmirrorCrStatusCommInfo attributes) {
		this.attributes = attributes;
	}

	public SnapmirrorCrStatusCommInfo getAttributes() {
		return this.attributes;
	}

	// Mutates and returns this instance rather than building a new response.
	public SnapmirrorCrStatusCommGetResponse withAttributes(SnapmirrorCrStatusCommInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also rejects null, so equals(null) returns false here.
		if (!(obj instanceof SnapmirrorCrStatusCommGetResponse)) {
			return false;
		}
		SnapmirrorCrStatusCommGetResponse that = (SnapmirrorCrStatusCommGetResponse) obj;
		// A null field matches only a null field; two set fields match when the record's equals
		// says so.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A record hashing to 10 yields 629 + 10 = 639.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
