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
 * Permits the administrator to turn CIFS services on for the system. When
 * <b>cifs setup</b> is run, services are turned on at the end of the run by default.
 * <b>cifs-start</b> can be used to turn on CIFS services after they have
 * been turned off with <b>cifs-stop </b>or when cifs is set to off during
 * either <b>nasadmin default setup</b> or <b>cifs setup</b>. Also, under a
 * CLI requirement, a <b>cifs-start</b> can be performed on a vfiler context.
 */
@Api("cifs-start")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINTERNALERROR", "ESVCDISABLED", "ESVCNOTAVAIL" })
public class CifsStartRequest implements APIRequest<CifsStartResponse>, Serializable {
	// This request has no inputs, so every instance represents the same call. CIFS is started for
	// the system or vfiler context it is sent to.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStartRequest)){
			return false;
		}
		// With no fields to compare, all instances of this class are equal.
		return true;
	}

	@Override
	public int hashCode(){
		// The hash is constant, which matches equals treating every instance as equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
