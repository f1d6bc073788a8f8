/*
 * Stands for the import call's result, which has no output fields; only its type parameter links
 * it to VserverDataPolicyImportRequest.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Imports Vserver data policies.
 * 
 *
 */
@Api("vserver-data-policy-import")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDATAPOLICY_VALIDATION_ERROR", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverDataPolicyImportResponse implements APIResponse<VserverDataPolicyImportRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	// Any two instances are equal, because there is no state to compare.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDataPolicyImportResponse)) return false;

		return true;
	}

	// Always returns 17, HashCodeBuilder's seed with nothing appended, which matches every
	// instance being equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.toHashCode();
	}

}
