/*
 * Represents the reply to lun-copy-modify, which has no fields. It is linked to its request type
 * only by the APIResponse type parameter and shares that request's API name, family and error
 * annotations.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*******************************************************************
 * LunCopyModifyResponse
 ******************************************************************/

@Api("lun-copy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class LunCopyModifyResponse implements APIResponse<LunCopyModifyRequest>, Serializable {
	/** Default serial version ID */
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// With no state to compare, any two instances are equal. For a null argument instanceof
		// yields false.
		return obj instanceof LunCopyModifyResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives the same value for every instance, which matches equals
		// treating all instances as equal.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
