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
 * Sets default authentication parameters for all initiators for the current
 * vserver context or vfiler context. When modifying "outbound" values, "inbound"
 * values must also be provided.
 * </p>
 * 
 */
@Api("iscsi-initiator-set-default-auth")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR",})
public class IscsiInitiatorSetDefaultAuthResponse implements APIResponse<IscsiInitiatorSetDefaultAuthRequest>, Serializable  {
	// There are no fields. Success is shown only by receiving this response.
	private static final long serialVersionUID = 1L;

	/**
	 * Conventional equals method.
	 * @parameter obj Object to be compared for equality.
	 * @return a boolean value indicating if the argument passed is equal to the instance object.
	 */
	@Override
	public boolean equals(Object obj) {
		// Every instance of this class is equal to every other.
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorSetDefaultAuthResponse)) return false;
		return true;
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// This is a constant hash, which matches equals treating all instances as equal.
		return new HashCodeBuilder()
		.toHashCode();		
	}

}
