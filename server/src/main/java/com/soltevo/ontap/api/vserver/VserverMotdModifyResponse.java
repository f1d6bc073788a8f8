/*
 * Empty response for the vserver-motd-modify call; with no fields, its equals and hashCode treat
 * every instance as the same value.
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
 * Response of the vserver-motd-modify API, which modifies the message of the day of a vserver.
 * 
 * @see VserverMotdModifyRequest
 */
@Api("vserver-motd-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_MOTD_CANNOT_UPDATE_IS_CLUSTER_MESSAGE_ENABLED"})
public class VserverMotdModifyResponse implements APIResponse<VserverMotdModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		// With no fields to compare, any instance of this class (or a subclass) counts as equal,
		// while null fails instanceof and yields false.
		return (obj instanceof VserverMotdModifyResponse);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// A builder with nothing appended always yields the same constant, which keeps hashCode
		// consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
