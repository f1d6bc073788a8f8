/*
 * Wraps the optional EmsConfigInfo returned by "ems-config-get" and is linked to
 * EmsConfigGetRequest via the APIResponse type argument. The setter's annotations map the field to
 * the "attributes" output element of type "ems-config-info". The getter, the chaining with-method,
 * equals and hashCode all work on that one field.
 */
package com.soltevo.ontap.api.ems;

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
 * Response of "ems-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ems-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsConfigGetResponse implements APIResponse<EmsConfigGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, and getAttributes returns it as is.
	private EmsConfigInfo attributes;

	@Output("attributes")
	@Type("ems-config-info")
	@Optional
	public void setAttributes(EmsConfigInfo attributes) {
		this.attributes = attributes;
	}

	public EmsConfigInfo getAttributes() {
		return this.attributes;
	}

	public EmsConfigGetResponse withAttributes(EmsConfigInfo attributes) {
		// Keeps the caller's reference, uncopied, and returns this for chaining.
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsConfigGetResponse)) {
			return false;
		}
		EmsConfigGetResponse that = (EmsConfigGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field hashes to 629 (17 * 37), and a set one to 629 plus EmsConfigInfo's hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
