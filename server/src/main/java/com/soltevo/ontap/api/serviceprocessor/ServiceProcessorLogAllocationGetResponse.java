/*
 * Holds one optional ServiceProcessorLogInfo record for a response; the annotated setter and the
 * chaining withAttributes write it, getAttributes reads it, and equals and hashCode depend on it
 * alone.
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
 * Response of "service-processor-log-allocation-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("service-processor-log-allocation-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorLogAllocationGetResponse implements APIResponse<ServiceProcessorLogAllocationGetRequest>, Serializable {

	// Fixed identifier so the class's serialized form keeps the same version tag across unrelated
	// recompiles.
	private static final long serialVersionUID = 1L;

	private ServiceProcessorLogInfo attributes;

	@Output("attributes")
	@Type("service-processor-log-info")
	@Optional
	public void setAttributes(ServiceProcessorLogInfo attributes) {
		this.attributes = attributes;
	}

	public ServiceProcessorLogInfo getAttributes() {
		return this.attributes;
	}

	// Stores the passed reference and returns this, enabling chained setup of one instance.
	public ServiceProcessorLogAllocationGetResponse withAttributes(ServiceProcessorLogInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ServiceProcessorLogAllocationGetResponse)) {
			return false;
		}
		// Reached only after the instanceof test, so the cast cannot fail.
		ServiceProcessorLogAllocationGetResponse that = (ServiceProcessorLogAllocationGetResponse) obj;
		// Null-safe record comparison: both absent counts as equal, otherwise
		// ServiceProcessorLogInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: null gives 629 (17 * 37); a record hashing to 1 gives 630.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
