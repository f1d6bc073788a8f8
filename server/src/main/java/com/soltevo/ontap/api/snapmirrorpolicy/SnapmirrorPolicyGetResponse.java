/*
 * Holds the policy record returned for its paired request in one optional field. The field is set
 * by the annotated setter or the with-method and read by the getter. The listed errors are invalid
 * input or a missing object. Equality and hashing depend on that field only.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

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
 * Response of "snapmirror-policy-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snapmirror-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorPolicyGetResponse implements APIResponse<SnapmirrorPolicyGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until assigned; it is optional, so it may stay null.
	private SnapmirrorPolicyInfo attributes;

	@Output("attributes")
	@Type("snapmirror-policy-info")
	@Optional
	public void setAttributes(SnapmirrorPolicyInfo attributes) {
		this.attributes = attributes;
	}

	public SnapmirrorPolicyInfo getAttributes() {
		return this.attributes;
	}

	// Sets the field and returns this same instance for chaining, keeping the record by reference.
	public SnapmirrorPolicyGetResponse withAttributes(SnapmirrorPolicyInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorPolicyGetResponse)) {
			return false;
		}
		SnapmirrorPolicyGetResponse that = (SnapmirrorPolicyGetResponse) obj;
		// Null matches only null; otherwise the records' own equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seed 17 times 37, plus the record's hash when set: 629 for null, 629 + h otherwise.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
