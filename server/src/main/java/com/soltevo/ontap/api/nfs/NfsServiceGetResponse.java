/*
 * Wraps one nfs-info record in the attributes field. The bean setter, the getter and the fluent
 * with-method all read or write that one field, and equality and hashing depend on it alone.
 */
package com.soltevo.ontap.api.nfs;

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
 * Response of "nfs-service-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("nfs-service-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NfsServiceGetResponse implements APIResponse<NfsServiceGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until setAttributes or withAttributes is called, and getAttributes then returns null.
	private NfsInfo attributes;

	@Output("attributes")
	@Type("nfs-info")
	@Optional
	public void setAttributes(NfsInfo attributes) {
		this.attributes = attributes;
	}

	public NfsInfo getAttributes() {
		return this.attributes;
	}

	// Stores the reference as passed and returns this instance, not a copy, so chained calls all
	// change one object.
	public NfsServiceGetResponse withAttributes(NfsInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsServiceGetResponse)) {
			return false;
		}
		NfsServiceGetResponse that = (NfsServiceGetResponse) obj;
		// Two null attributes count as equal, one null against one non-null does not, and
		// otherwise NfsInfo's own equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The seed is 17 and the multiplier 37, so null attributes give 17 * 37 = 629, and a
		// non-null record gives 629 plus its hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
