/*
 * Empty reply for the snapvault-secondary-abort-transfer call, tied by its generic type to the
 * abort-transfer request. Since it declares no fields, a successful call yields no data here.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-secondary-abort-transfer")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryAbortTransferResponse implements APIResponse<SnapvaultSecondaryAbortTransferRequest>, Serializable {

	private static final long serialVersionUID = 1L;
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// Equality reduces to a type check: every instance of this class matches every other, and
		// null or other types give false.
		return obj instanceof SnapvaultSecondaryAbortTransferResponse;
		
	}
	

	@Override
	public int hashCode() {
		// No values are appended, so the result is the builder's constant starting value, which
		// keeps it consistent with equals.
		return new HashCodeBuilder()
		  .toHashCode();
	}
    
    
}
