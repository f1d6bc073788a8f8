/*
 * Empty reply for cifs-stop-on-target, paired with CifsStopOnTargetRequest and repeating its
 * unsupported status and six error codes, one more than the start-on-target pair lists.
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

@Api("cifs-stop-on-target")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno( { "EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESVCDISABLED", "ESVCNOTAVAIL", "EVOLUMEDOESNOTEXIST" })
public class CifsStopOnTargetResponse implements APIResponse<CifsStopOnTargetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStopOnTargetResponse)){
			return false;
		}
		// Reaching here means the argument is a non-null CifsStopOnTargetResponse; since no fields
		// exist, that alone makes it equal.
		return true;
	}

	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.toHashCode();
	}
}
