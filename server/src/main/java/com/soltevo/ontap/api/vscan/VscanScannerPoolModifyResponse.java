/*
 * Result type of the vscan-scanner-pool-modify call, linked to its request through APIResponse and
 * declaring the same error codes; it has no fields and so holds no output values.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-scanner-pool-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE",  "EINTERNALERROR",  "EINVALIDINPUTERROR",  "EVSERVERNOTFOUND",  "E_SCANNER_POOL_NOT_FOUND"})
public class VscanScannerPoolModifyResponse implements APIResponse<VscanScannerPoolModifyRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VscanScannerPoolModifyResponse)) {
			return false;
		}
		// With no fields, any two instances are equal once the type matches.
		return true;
	}
	
	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the same builder starting value, consistent
		// with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
