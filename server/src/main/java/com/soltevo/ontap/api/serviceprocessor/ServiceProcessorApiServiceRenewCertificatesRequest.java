/*
 * Carries the input for the service-processor-api-service-renew-certificates call, one optional
 * renew-all flag. It implements APIRequest with
 * ServiceProcessorApiServiceRenewCertificatesResponse, binding the request to a response type that
 * has no fields, and it declares the same two error codes as the other service processor calls
 * shown.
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
 * Renews the existing service processor API service certificates.
 */
@Api("service-processor-api-service-renew-certificates")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ServiceProcessorApiServiceRenewCertificatesRequest implements APIRequest<ServiceProcessorApiServiceRenewCertificatesResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// The flag is a boxed Boolean, so it has three states, true, false and null, with null meaning
	// unset; isRenewAll returns it unchanged, so check for null before unboxing.
	@Input("renew-all")
	@Type("boolean")
	@Optional
	public void setRenewAll(Boolean renewAll) {
		this.renewAll = renewAll;
	}

	public Boolean isRenewAll() {
		return renewAll;
	}

	public ServiceProcessorApiServiceRenewCertificatesRequest withRenewAll(Boolean renewAll) {
		this.renewAll = renewAll;
		return this;
	}
	private Boolean renewAll;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ServiceProcessorApiServiceRenewCertificatesRequest)) {
			return false;
		}
		ServiceProcessorApiServiceRenewCertificatesRequest that = (ServiceProcessorApiServiceRenewCertificatesRequest) obj;
		return new EqualsBuilder()
		.append(this.renewAll, that.renewAll)
		.isEquals();

	}

	@Override
	public int hashCode() {
		// Example: renewAll null hashes to 17*37 = 629, while renewAll false gives 629+1237 =
		// 1866, because Boolean.FALSE hashes to 1237.
		return new HashCodeBuilder()
		.append(this.renewAll)
		.toHashCode();
	}

}
