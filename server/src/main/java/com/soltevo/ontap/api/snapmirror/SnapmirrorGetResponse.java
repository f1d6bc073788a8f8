/*
 * Carries the relationship record returned for its paired request in one optional field. The field
 * is filled by the annotated setter or the chaining with-method and read through the getter. It is
 * tagged for both the cluster and vserver families. Equals and hashCode are built from that field
 * alone.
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
 * Response of "snapmirror-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snapmirror-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorGetResponse implements APIResponse<SnapmirrorGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until assigned by either setter.
	private SnapmirrorInfo attributes;

	@Output("attributes")
	@Type("snapmirror-info")
	@Optional
	public void setAttributes(SnapmirrorInfo attributes) {
		this.attributes = attributes;
	}

	public SnapmirrorInfo getAttributes() {
		return this.attributes;
	}

	// Returns this same response, so it can be built inline.
	public SnapmirrorGetResponse withAttributes(SnapmirrorInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetResponse)) {
			return false;
		}
		SnapmirrorGetResponse that = (SnapmirrorGetResponse) obj;
		// Two nulls are equal and null against a record is not; two records defer to their own
		// equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 629 for a null field, otherwise 629 plus the record's hash code.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
