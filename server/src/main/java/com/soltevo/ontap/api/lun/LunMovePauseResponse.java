/*
 * Empty response for lun-move-pause, with the same annotations as LunMovePauseRequest. Any two
 * instances are equal and hash to the same value.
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

@Api("lun-move-pause")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EOBJECTNOTFOUND", "EOD_INVALID_ECV", "EVSERVERNOTFOUND" })
public class LunMovePauseResponse implements APIResponse<LunMovePauseRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// With no state, equality reduces to a type check that also rejects null.
	@Override 
	public boolean equals(Object obj) { 
		if (obj == this) { 
			return true; 
		} 
		return obj instanceof LunMovePauseResponse; 
	} 
	
	// Constant hash of 17 from the empty builder, which matches equals so that equal instances
	// hash alike.
	@Override 
	public int hashCode() { 
		return new HashCodeBuilder().toHashCode();
	}
}
