/*
 * Holds the UnixUserInfo returned by name-mapping-unix-user-get and gives the response value
 * equality based on it. Writes go through the annotated setter or the chaining withAttributes.
 * equals and hashCode read only attributes, so the response is identified by that one field.
 */
package com.soltevo.ontap.api.namemapping;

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
 * Response of "name-mapping-unix-user-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("name-mapping-unix-user-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameMappingUnixUserGetResponse implements APIResponse<NameMappingUnixUserGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until filled. The getter returns this same reference, so changing the UnixUserInfo it
	// returns changes this response and its hash.
	private UnixUserInfo attributes;

	@Output("attributes")
	@Type("unix-user-info")
	@Optional
	public void setAttributes(UnixUserInfo attributes) {
		this.attributes = attributes;
	}

	public UnixUserInfo getAttributes() {
		return this.attributes;
	}

	public NameMappingUnixUserGetResponse withAttributes(UnixUserInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without reaching the
		// cast below.
		if (!(obj instanceof NameMappingUnixUserGetResponse)) {
			return false;
		}
		NameMappingUnixUserGetResponse that = (NameMappingUnixUserGetResponse) obj;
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
