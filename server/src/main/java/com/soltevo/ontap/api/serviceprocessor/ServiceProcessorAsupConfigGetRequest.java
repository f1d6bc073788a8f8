/*
 * Carries the input for the service-processor-asup-config-get call, a single optional
 * desired-attributes value of type ServiceProcessorAsupInfo. Implementing APIRequest with
 * ServiceProcessorAsupConfigGetResponse ties this request to its response type, and the
 * annotations declare the API name, family, public status and two error codes.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets the information about the AutoSupport configuration settings from Service Processor (SP).
 */
@Api("service-processor-asup-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ServiceProcessorAsupConfigGetRequest implements APIRequest<ServiceProcessorAsupConfigGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Stores the given ServiceProcessorAsupInfo by reference; null leaves desired-attributes
	// unset.
	@Input("desired-attributes")
	@Type("service-processor-asup-info")
	@Optional
	public void setDesiredAttributes(ServiceProcessorAsupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public ServiceProcessorAsupInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public ServiceProcessorAsupConfigGetRequest withDesiredAttributes(ServiceProcessorAsupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	private ServiceProcessorAsupInfo desiredAttributes;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ServiceProcessorAsupConfigGetRequest)) {
			return false;
		}
		ServiceProcessorAsupConfigGetRequest that = (ServiceProcessorAsupConfigGetRequest) obj;
		// Equality defers to ServiceProcessorAsupInfo.equals on the nested value, with two nulls
		// counting as equal.
		return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.isEquals();

	}

	@Override
	public int hashCode() {
		// A null desired-attributes hashes to 17*37 = 629; otherwise the nested object's hashCode
		// is added to 629.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.toHashCode();
	}

}
