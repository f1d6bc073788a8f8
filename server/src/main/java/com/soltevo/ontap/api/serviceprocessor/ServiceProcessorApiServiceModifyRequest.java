/*
 * Carries the inputs for the service-processor-api-service-modify call: optional enabled and port
 * values that mirror the ServiceProcessorApiService fields but are annotated as Input rather than
 * Element. It implements APIRequest with ServiceProcessorApiServiceModifyResponse, pairing it with
 * a response type that holds no fields.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies service processor API service parameters.
 */
@Api("service-processor-api-service-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ServiceProcessorApiServiceModifyRequest implements APIRequest<ServiceProcessorApiServiceModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// A null enabled value means unset, which is distinct from false; callers reading isEnabled
	// must check for null before unboxing.
	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public ServiceProcessorApiServiceModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	private Boolean enabled;

	// Declares the same 49152 to 65535 range as the settings bean, and likewise stores values
	// without checking them.
	@Input("port")
	@Type("integer")
	@Optional
	@Range(min = "49152", max = "65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return port;
	}

	public ServiceProcessorApiServiceModifyRequest withPort(Integer port) {
		this.port = port;
		return this;
	}
	private Integer port;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ServiceProcessorApiServiceModifyRequest)) {
			return false;
		}
		ServiceProcessorApiServiceModifyRequest that = (ServiceProcessorApiServiceModifyRequest) obj;
		return new EqualsBuilder()
		.append(this.enabled, that.enabled)
		.append(this.port, that.port)
		.isEquals();

	}

	@Override
	public int hashCode() {
		// Both fields feed the hash in the same order as equals compares them; for example,
		// enabled true and port null gives (17*37+1231)*37 = 68820, since Boolean.TRUE hashes to
		// 1231.
		return new HashCodeBuilder()
		.append(this.enabled)
		.append(this.port)
		.toHashCode();
	}

}
