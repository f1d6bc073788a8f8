/*
 * Stands for the destroy call's result, which carries no fields, so this object holds nothing
 * about the outcome.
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
 * Delete an existing vserver
 * 
 *
 */
@Api("vserver-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVOLEXISTS", "EVSERVERNOTFOUND", "E_CANNOT_DELETE_PEERED_VSERVER"})
public class VserverDestroyResponse implements APIResponse<VserverDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	// Every instance equals every other, since there are no fields.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDestroyResponse)) return false;

		return true;
	}

	// Returns HashCodeBuilder's seed 17 for each instance, which keeps it consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.toHashCode();
	}

}
