/*
 * Carries the optional av-engine-option record that av-get-engine-options returns, bound to its
 * request type through APIResponse. The annotations describe the call and map the attributes
 * output element to the setter. The fluent setter writes the same field as the plain one, and
 * equality and hashing use only that field.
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
 * Response of "av-get-engine-options": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("av-get-engine-options")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvGetEngineOptionsResponse implements APIResponse<AvGetEngineOptionsRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private AvEngineOption attributes;

	// The @Type value names the element's type, av-engine-option, which matches the parameter
	// class.
	@Output("attributes")
	@Type("av-engine-option")
	@Optional
	public void setAttributes(AvEngineOption attributes) {
		this.attributes = attributes;
	}

	public AvEngineOption getAttributes() {
		return this.attributes;
	}

	public AvGetEngineOptionsResponse withAttributes(AvEngineOption attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AvGetEngineOptionsResponse)) {
			return false;
		}
		AvGetEngineOptionsResponse that = (AvGetEngineOptionsResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	// Agrees with equals by hashing the same field; a null record hashes to 629 (17 * 37 from the
	// default builder), and a set one hashes by its own hashCode.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
