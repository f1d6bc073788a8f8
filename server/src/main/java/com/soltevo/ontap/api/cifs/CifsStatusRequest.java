/*
 * Parameterless request for the cifs-status call; its reply type is CifsStatusResponse, named
 * through the APIRequest generic parameter, and it lists two error codes.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns current CIFS operational status.
 */
@Api("cifs-status")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINTERNALERROR" })
public class CifsStatusRequest implements APIRequest<CifsStatusResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStatusRequest)){
			return false;
		}
		// With no inputs, any two requests of this type compare equal, so they also share the
		// constant hash below.
		return true;
	}

	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.toHashCode();
	}
}
