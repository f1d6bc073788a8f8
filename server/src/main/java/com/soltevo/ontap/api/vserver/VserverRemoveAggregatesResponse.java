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
 * The vserver-remove-aggregates API is used to remove the association between the vserver and the list of specified aggregates.  A list
 * can contain one or more aggregates.
 * 
 * @see VserverRemoveAggregatesRequest
 */
@Api("vserver-remove-aggregates")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class VserverRemoveAggregatesResponse implements APIResponse<VserverRemoveAggregatesRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		// No fields exist, so equality reduces to a type check.
		if (obj == this) {
			return true;
		}
		
		// A null argument fails instanceof and yields false.
		return (obj instanceof VserverRemoveAggregatesResponse);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Every instance hashes alike, matching the equality that treats all instances as equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
