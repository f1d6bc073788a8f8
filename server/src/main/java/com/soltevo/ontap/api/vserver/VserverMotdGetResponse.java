/*
 * Holds the output of vserver-motd-get as one optional VserverMotdInfo value, set by the annotated
 * setter or withAttributes and read by getAttributes. Equality and hashing follow that value
 * alone.
 */
package com.soltevo.ontap.api.vserver;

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
 * Response of "vserver-motd-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("vserver-motd-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class VserverMotdGetResponse implements APIResponse<VserverMotdGetRequest>, Serializable {

	// Kept at 1L, so instances serialized earlier still deserialize.
	private static final long serialVersionUID = 1L;

	// Null until set, and null is handled by equals and hashCode without error.
	private VserverMotdInfo attributes;

	@Output("attributes")
	@Type("vserver-motd-info")
	@Optional
	public void setAttributes(VserverMotdInfo attributes) {
		this.attributes = attributes;
	}

	public VserverMotdInfo getAttributes() {
		return this.attributes;
	}

	// Returns this after assigning, so setting the value can be chained; no copy is made.
	public VserverMotdGetResponse withAttributes(VserverMotdInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverMotdGetResponse)) {
			return false;
		}
		VserverMotdGetResponse that = (VserverMotdGetResponse) obj;
		// Two null records are equal, null against a non-null record is not, and otherwise
		// VserverMotdInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// 629 when attributes is null; otherwise 629 plus the record's hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
