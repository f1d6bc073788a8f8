/*
 * Reply type for "netgroups-file-delete", tied back to NetgroupsFileDeleteRequest through
 * APIResponse and sharing its annotations. It declares no output fields, so its instances carry no
 * data.
 */
package com.soltevo.ontap.api.netgroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("netgroups-file-delete")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetgroupsFileDeleteResponse implements APIResponse<NetgroupsFileDeleteRequest>, Serializable
{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// With no fields to compare, any two instances of this class are equal.
		if (!(obj instanceof NetgroupsFileDeleteResponse))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// An empty builder gives the same value for every instance, which matches equals treating
		// all instances as equal.
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	}

}
