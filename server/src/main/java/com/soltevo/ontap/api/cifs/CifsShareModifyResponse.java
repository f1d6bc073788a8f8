/*
 * Empty reply for the cifs-share-modify call, tied to CifsShareModifyRequest by its generic
 * parameter and sharing that request's API name, family, status and error codes.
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

@Api("cifs-share-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShareModifyResponse implements APIResponse<CifsShareModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsShareModifyResponse)){
			return false;
		}
		// No fields exist to compare, so any two instances of this type are equal, matching the
		// fixed hash below.
		return true;
	}

	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.toHashCode();
	}
}
