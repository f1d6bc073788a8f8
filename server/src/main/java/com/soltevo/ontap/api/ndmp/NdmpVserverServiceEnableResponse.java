/*
 * Describes the parameterless result of the ndmp-vserver-service-enable call, carrying the same
 * annotations as its request type and naming that request through its generic parameter.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-vserver-service-enable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED"})
public class NdmpVserverServiceEnableResponse implements APIResponse<NdmpVserverServiceEnableRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// The instanceof check returns false for null.
		if (!(obj instanceof NdmpVserverServiceEnableResponse))
			return false;

		// Since the class holds no state, any two instances compare equal.
		return true;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		// An empty builder gives one fixed hash for all instances, as equals requires.
		return builder.toHashCode();
	}
}
