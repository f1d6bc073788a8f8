/*
 * Holds the single optional record returned by the policy lookup and gives it value semantics, so
 * two responses compare and hash alike exactly when their records do. The setter carries the
 * output binding, the with-method lets callers chain construction, and equals and hashCode both
 * read the one field.
 */
package com.soltevo.ontap.api.antivirus;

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
 * Response of "av-on-access-policy-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("av-on-access-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnAccessPolicyGetResponse implements APIResponse<AvOnAccessPolicyGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null whenever the element was absent from the reply, since the setter is marked optional.
	private AvOnAccessPolicyInfo attributes;

	@Output("attributes")
	@Type("av-on-access-policy-info")
	@Optional
	public void setAttributes(AvOnAccessPolicyInfo attributes) {
		this.attributes = attributes;
	}

	public AvOnAccessPolicyInfo getAttributes() {
		return this.attributes;
	}

	// Assigns in place and returns the same instance, so chained calls change this object rather
	// than producing a copy.
	public AvOnAccessPolicyGetResponse withAttributes(AvOnAccessPolicyInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails instanceof and yields false; a subclass instance passes this
		// check.
		if (!(obj instanceof AvOnAccessPolicyGetResponse)) {
			return false;
		}
		AvOnAccessPolicyGetResponse that = (AvOnAccessPolicyGetResponse) obj;
		// Two null records compare equal, one null against a non-null record does not, and
		// otherwise the record's own equals decides.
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
