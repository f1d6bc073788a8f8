package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Modifies CHAP parameters (Challenge Handshake Authentication Protocol) of an
 * initiator in the current vserver context or vfiler context. When
 * modifying "outbound" values, "inbound" values must also be provided.
 * Modifying "inbound" values also modifies "outbound" values if "outbound"
 * values are not provided. No name-to-alias mapping is in effect for iSCSI
 * initiator authentication; do not confuse initiator aliases with iGroup member 
 * aliases.
 * </p>
 * 
 */
@Api("iscsi-initiator-modify-chap-params")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EISCSISECINVALIDAUTHTYPE","EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR",})
public class IscsiInitiatorModifyChapParamsResponse implements APIResponse<IscsiInitiatorModifyChapParamsRequest>, Serializable  {
	// There are no fields. This response carries no data, and only its arrival means something.
	private static final long serialVersionUID = 1L;

	/**
	 * Conventional equals method.
	 * @parameter obj Object to be compared for equality.
	 * @return a boolean value indicating if the argument passed is equal to the instance object.
	 */
	@Override
	public boolean equals(Object obj) {
		// Every instance is equal to every other instance of this class or a subclass, because
		// there is no state to compare.
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorModifyChapParamsResponse)) return false;
		return true;
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// This is a constant hash for a stateless type, which matches equals.
		return new HashCodeBuilder()
		.toHashCode();		
	}

}
