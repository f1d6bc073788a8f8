/*
 * Empty reply for the system-wide cifs-start call, paired with CifsStartRequest and carrying the
 * same two families and four error codes.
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

@Api("cifs-start")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINTERNALERROR", "ESVCDISABLED", "ESVCNOTAVAIL" })
public class CifsStartResponse implements APIResponse<CifsStartRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStartResponse)){
			return false;
		}
		return true;
	}

	@Override
	public int hashCode(){
		// Nothing is appended to the builder, so every instance gets the same hash, which keeps it
		// consistent with equals treating all instances alike.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
