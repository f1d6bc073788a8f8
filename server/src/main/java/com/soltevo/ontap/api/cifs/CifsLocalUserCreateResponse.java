/*
 * Empty reply type for cifs-local-user-create: it has no output fields, so every instance equals
 * every other and all instances share one hash code.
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

@Api("cifs-local-user-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsLocalUserCreateResponse implements APIResponse<CifsLocalUserCreateRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		return obj instanceof CifsLocalUserCreateResponse;
	}

	// With nothing appended, HashCodeBuilder returns its initial constant, which agrees with
	// equals treating all instances as equal.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.toHashCode();
	}
}
