/*
 * Result of net-hosts-modify, which carries no fields, so all instances are equal and share one
 * hash code.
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

@Api("net-hosts-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetHostsModifyResponse implements APIResponse<NetHostsModifyRequest>, Serializable
{
	private static final long	serialVersionUID	= 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetHostsModifyResponse) ) return false;
		// There is no state to compare, so any instance of this class is equal; null fails the
		// instanceof check.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Nothing is appended, so each instance returns the start value 17, consistent with
		// equals.
		return new HashCodeBuilder().toHashCode();
	}
}
