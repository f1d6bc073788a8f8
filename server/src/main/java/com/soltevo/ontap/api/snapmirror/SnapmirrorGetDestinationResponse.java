/*
 * Holds the destination record returned for its paired request in one optional field. The field is
 * set through the annotated setter or the with-method and read via the getter. The family
 * annotation names two families, cluster and vserver. Equality and hashing depend on that field
 * only.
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
 * Response of "snapmirror-get-destination": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snapmirror-get-destination")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorGetDestinationResponse implements APIResponse<SnapmirrorGetDestinationRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null unless assigned; the optional marking lets it stay so.
	private SnapmirrorDestinationInfo attributes;

	@Output("attributes")
	@Type("snapmirror-destination-info")
	@Optional
	public void setAttributes(SnapmirrorDestinationInfo attributes) {
		this.attributes = attributes;
	}

	public SnapmirrorDestinationInfo getAttributes() {
		return this.attributes;
	}

	// Assigns and returns this for chaining. The record is held by reference, so later changes to
	// it show through this response.
	public SnapmirrorGetDestinationResponse withAttributes(SnapmirrorDestinationInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetDestinationResponse)) {
			return false;
		}
		SnapmirrorGetDestinationResponse that = (SnapmirrorGetDestinationResponse) obj;
		// Compares the stored records with their own equals; two nulls count as equal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A record hashing to 2 gives 629 + 2 = 631; a null field gives 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
