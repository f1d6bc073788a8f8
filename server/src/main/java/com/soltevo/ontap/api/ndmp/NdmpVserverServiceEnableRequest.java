/*
 * Describes a request for the ndmp-vserver-service-enable call that carries no parameters; its
 * annotations name the call, family, status and error codes, and the generic parameter ties it to
 * its response type.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Initializes and enables the NDMP service.
 */

@Api("ndmp-vserver-service-enable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED"})
public class NdmpVserverServiceEnableRequest implements APIRequest<NdmpVserverServiceEnableResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A null argument fails the instanceof test and yields false.
		if (!(obj instanceof NdmpVserverServiceEnableRequest))
			return false;

		// With no fields to compare, every instance, including subclass instances, equals every
		// other.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns the same constant for every instance,
		// consistent with equals.
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	}
}
