/*
 * Result of net-hosts-destroy, which carries no fields, so all instances are equal and share one
 * hash.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-hosts-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetHostsDestroyResponse implements APIResponse<NetHostsDestroyRequest>, Serializable
{
	private static final long	serialVersionUID	= 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetHostsDestroyResponse) ) return false;
		// With no state to compare, any other instance of the class counts as equal, and null
		// fails the instanceof test.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Returns the builder's start value 17 for every instance, consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
