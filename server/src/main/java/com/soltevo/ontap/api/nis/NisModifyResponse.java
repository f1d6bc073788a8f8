/*
 * Holds the reply to the nis-modify call, tied to NisModifyRequest through the APIResponse type
 * parameter and tagged with the API name, family, status and error codes. It carries no fields, so
 * all instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * NIS Server Modify
 * Modifies the Network Information Service (NIS) configuration of the Vserver.
 *
 *
 */
@Api("nis-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED",
	"E_NIS_ACTIVE_FALSE_NOT_SUPPORTED" })
public class NisModifyResponse implements APIResponse<NisModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( !(obj instanceof NisModifyResponse)) {
			return false;
		}
		// Any other instance counts as equal, since there are no fields to compare.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder gives the same hash every time, which matches equals treating all
		// instances as equal.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
