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
 * The vserver-remove-protocols API is used to remove a vserver's association with the list of specified protocols.  A list
 * can contain one or more protocols.
 * 
 * @see VserverRemoveProtocolsRequest
 */
@Api("vserver-remove-protocols")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER"})
public class VserverRemoveProtocolsResponse implements APIResponse<VserverRemoveProtocolsRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		// With no fields, all instances are interchangeable.
		if (obj == this) {
			return true;
		}
		
		// instanceof returns false for null, so null never equals an instance.
		return (obj instanceof VserverRemoveProtocolsResponse);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// A constant hash for every instance, consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
