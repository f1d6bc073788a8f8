/*
 * Empty reply type for cifs-local-user-delete. With no fields, any two instances are equal and
 * share one hash code, the same as CifsLocalUserCreateResponse.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-local-user-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsLocalUserDeleteResponse implements APIResponse<CifsLocalUserDeleteRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Only the type is checked: any CifsLocalUserDeleteResponse, or subclass, equals this one, and
	// null fails the instanceof test.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		return obj instanceof CifsLocalUserDeleteResponse;
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.toHashCode();
	}
}
