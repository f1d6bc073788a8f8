/*
 * Empty reply of "net-interface-modify", paired through APIResponse with
 * NetInterfaceModifyRequest. It carries no fields, so every instance equals every other and all
 * instances share one hash code.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-interface-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetInterfaceModifyResponse implements APIResponse<NetInterfaceModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Any NetInterfaceModifyResponse, subclasses included, is equal to this one because there are
	// no fields to compare.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NetInterfaceModifyResponse)) return false;
		return true;
	}
	// No values are appended, so every instance returns the builder's starting value, which keeps
	// hashCode consistent with equals.
	@Override 
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}
}
