/*
 * Empty reply for cifs-start-on-target, paired with CifsStartOnTargetRequest and repeating its
 * unsupported status and five error codes; with no fields, equals checks only the type and
 * hashCode yields one value for every instance.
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

@Api("cifs-start-on-target")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPILICENSE", "EINTERNALERROR", "ESVCDISABLED", "ESVCNOTAVAIL", "EVOLUMEDOESNOTEXIST"})
public class CifsStartOnTargetResponse implements APIResponse<CifsStartOnTargetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsStartOnTargetResponse)){
			// A null argument also returns false here, because instanceof is false for null.
			return false;
		}
		return true;
	}

	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.toHashCode();
	}
}
