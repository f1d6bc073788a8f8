/*
 * Result of the ic-config-show call. It wraps a single IcConfigDetails object holding the
 * interconnect type and its lists, read through getIcConfigDetails and stored by reference through
 * the setter or the with-method.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ic-config-show 
 * Displays interconnect configuration and status on c-mode systems and interface configuration on 
 * local node on 7-mode systems.
 */
@Api("ic-config-show")
@Family({ "ontap-c","ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","ENOPARTNERIFC" })
public class IcConfigShowResponse implements APIResponse<IcConfigShowRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// The only output field; it stays null until the setter or the with-method runs.
	private IcConfigDetails icConfigDetails;
	
	/** 
	 * The Interconnect configuration details
	 * @param icConfigDetails
	 */
	@Output("ic-config-details")
	@Type("ic-config-details")
	public void setIcConfigDetails(IcConfigDetails icConfigDetails) {
		// Keeps the caller's object, so later changes to it show up in this response.
		this.icConfigDetails = icConfigDetails;
	}
	public IcConfigDetails getIcConfigDetails() {
		return this.icConfigDetails;
	} 
	public IcConfigShowResponse withIcConfigDetails(IcConfigDetails icConfigDetails) {
		this.icConfigDetails = icConfigDetails;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { return true; }
		if(!(obj instanceof IcConfigShowResponse)) { return false; }
		IcConfigShowResponse rhs = (IcConfigShowResponse) obj;
		// Delegates to IcConfigDetails.equals, so two responses match when their details match
		// field by field, list order included; details that are null on both sides also count as
		// equal.
		return new EqualsBuilder()
			.append(this.icConfigDetails, rhs.icConfigDetails)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// The hash depends only on the details object, which matches what equals compares.
		return new HashCodeBuilder()
			.append(this.icConfigDetails)
			.toHashCode();
	}
}
