/*
 * Empty reply for the system-wide cifs-stop call, paired with CifsStopRequest; the request's
 * optional workstation field has no counterpart here, so a reply carries nothing beyond its type.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-stop")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCDISABLED", "ESVCNOTAVAIL" })
public class CifsStopResponse implements APIResponse<CifsStopRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStopResponse)){
			return false;
		}
		return true;
	}

	@Override
	public int hashCode(){
		// An empty builder gives every instance the same hash, as equals requires when all
		// instances compare equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
