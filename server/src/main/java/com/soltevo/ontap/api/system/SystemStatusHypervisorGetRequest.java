/*
 * Defines the input of the system-status-hypervisor-get call as a small serializable bean whose
 * APIRequest type argument links it to SystemStatusHypervisorGetResponse. Its one optional input,
 * desired-attributes, is set through the annotated setter or the chaining with-method. equals and
 * hashCode compare just that field.
 */
package com.soltevo.ontap.api.system;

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
 * 
 * Gets the hypervisor status.
 * 
 */
@Api("system-status-hypervisor-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND" })
public class SystemStatusHypervisorGetRequest implements APIRequest<SystemStatusHypervisorGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until set. A StatusHypervisorInfo placed here is held by reference, not copied,
	// so later changes to that object show through this request.
	private StatusHypervisorInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("status-hypervisor-info")
	@Optional
	public void setDesiredAttributes(StatusHypervisorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public StatusHypervisorInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public SystemStatusHypervisorGetRequest withDesiredAttributes(StatusHypervisorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Two requests are equal when their desired attributes are equal by
	// StatusHypervisorInfo.equals, or when both are null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemStatusHypervisorGetRequest)) {
			return false;
		}
		SystemStatusHypervisorGetRequest that = (SystemStatusHypervisorGetRequest) obj;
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
