/*
 * Request for interim-license-remove with one input, the service whose license is removed, and
 * InterimLicenseRemoveResponse as its reply type. The service is set through setService or the
 * chaining withService. equals and hashCode use only that value.
 */
package com.soltevo.ontap.api.interim;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Removes an existing license. You must specify the <service> for
 * which the license is to be removed.
 */
@Api("interim-license-remove")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class InterimLicenseRemoveRequest implements APIRequest<InterimLicenseRemoveResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Input fields
	private String service;

	public InterimLicenseRemoveRequest() { }

	// Unlike the service element in InterimLicenseClusterInfo, this input carries no Optional
	// annotation, yet the setter accepts any String, including null, without a check.
	@Input("service")
	@Type("interim-licensed-feature")
	@Internable
	public void setService(String service) {
		this.service = service;
	}
	public String getService() {
		return service;
	}
	public InterimLicenseRemoveRequest withService(String service) {
		this.service = service;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof InterimLicenseRemoveRequest)) return false;
		InterimLicenseRemoveRequest that = (InterimLicenseRemoveRequest)obj;
		// Two requests are equal when their service strings are equal, or when both are null.
		return new EqualsBuilder().append(this.service, that.service)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.service)
			.toHashCode();
	}
}
