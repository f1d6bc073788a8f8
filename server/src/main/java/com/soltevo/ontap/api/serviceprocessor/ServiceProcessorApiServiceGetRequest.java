/*
 * Carries the input for the service-processor-api-service-get call, a single optional
 * desired-attributes value of type ServiceProcessorApiService. Implementing APIRequest with
 * ServiceProcessorApiServiceGetResponse binds this request to its response type, and the class
 * annotations give the API name, family, status and the two error codes it declares.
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
 * Gets the information about service processor API service parameters.
 */
@Api("service-processor-api-service-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ServiceProcessorApiServiceGetRequest implements APIRequest<ServiceProcessorApiServiceGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null leaves desired-attributes unset; the object passed in is stored by reference, so later
	// changes to it show through this request.
	@Input("desired-attributes")
	@Type("service-processor-api-service")
	@Optional
	public void setDesiredAttributes(ServiceProcessorApiService desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public ServiceProcessorApiService getDesiredAttributes() {
		return desiredAttributes;
	}

	public ServiceProcessorApiServiceGetRequest withDesiredAttributes(ServiceProcessorApiService desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	private ServiceProcessorApiService desiredAttributes;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ServiceProcessorApiServiceGetRequest)) {
			return false;
		}
		ServiceProcessorApiServiceGetRequest that = (ServiceProcessorApiServiceGetRequest) obj;
		// Delegates to ServiceProcessorApiService.equals, so two requests match when their nested
		// objects agree on both enabled and port, or when both nested values are null.
		return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.isEquals();

	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.toHashCode();
	}

}
