/*
 * Input type for the ic-config-show call. It has no fields, so the call takes no parameters and
 * any two requests are equal.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class IcConfigShowRequest implements APIRequest<IcConfigShowResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { return true; }
		if(!(obj instanceof IcConfigShowRequest)) { return false; }
		// No state to compare, so every instance is interchangeable; null fails the instanceof
		// test.
		return true;
	}
	
	@Override
	public int hashCode() {
		// A constant hash stays consistent with every instance being equal.
		return new HashCodeBuilder().toHashCode();
	}
}
