/*
 * Response holding one SpSubnetNameInfo record, which may be null; setAttributes and the chaining
 * withAttributes both write it, getAttributes reads it, and equals and hashCode are computed from
 * it alone.
 */
package com.soltevo.ontap.api.serviceprocessor;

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
 * Response of "service-processor-auto-configuration-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("service-processor-auto-configuration-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAutoConfigurationGetResponse implements APIResponse<ServiceProcessorAutoConfigurationGetRequest>, Serializable {

	// Explicit identifier, so Java does not derive a new one from the class shape on every
	// structural change.
	private static final long serialVersionUID = 1L;

	private SpSubnetNameInfo attributes;

	@Output("attributes")
	@Type("sp-subnet-name-info")
	@Optional
	public void setAttributes(SpSubnetNameInfo attributes) {
		this.attributes = attributes;
	}

	public SpSubnetNameInfo getAttributes() {
		return this.attributes;
	}

	// Assigns the field like the setter, then returns this so construction can be chained.
	public ServiceProcessorAutoConfigurationGetResponse withAttributes(SpSubnetNameInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails this test, so equals(null) returns false.
		if (!(obj instanceof ServiceProcessorAutoConfigurationGetResponse)) {
			return false;
		}
		ServiceProcessorAutoConfigurationGetResponse that = (ServiceProcessorAutoConfigurationGetResponse) obj;
		// Null-safe: two absent records match, one absent one does not, otherwise
		// SpSubnetNameInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: a record hashing to 20 yields 629 + 20 = 649; a null record yields 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
