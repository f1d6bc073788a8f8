/*
 * Holds the snapshot policy record returned for its paired request in one optional field. The
 * field is set through the annotated setter or the with-method and read back by the getter. The
 * family annotation covers both cluster and vserver, and the listed errors are invalid input or a
 * missing object. Equality and hashing depend on the field alone.
 */
package com.soltevo.ontap.api.snapshot;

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
 * Response of "snapshot-policy-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snapshot-policy-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapshotPolicyGetResponse implements APIResponse<SnapshotPolicyGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null unless assigned.
	private SnapshotPolicyInfo attributes;

	@Output("attributes")
	@Type("snapshot-policy-info")
	@Optional
	public void setAttributes(SnapshotPolicyInfo attributes) {
		this.attributes = attributes;
	}

	public SnapshotPolicyInfo getAttributes() {
		return this.attributes;
	}

	// Assigns, then returns this same response; no copy of the record is taken.
	public SnapshotPolicyGetResponse withAttributes(SnapshotPolicyInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapshotPolicyGetResponse)) {
			return false;
		}
		SnapshotPolicyGetResponse that = (SnapshotPolicyGetResponse) obj;
		// Two nulls are equal and one null is not; two records defer to their own equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Yields 629 for a null field and 629 plus the record's hash otherwise.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
