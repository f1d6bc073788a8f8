/*
 * Empty result of the vfiler-migrate-state call, tied back to VfilerMigrateStateRequest through
 * APIResponse; it holds no fields, so every instance is interchangeable.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-state")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateStateResponse implements APIResponse<VfilerMigrateStateRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateStateResponse))
			return false;
		// With no fields to compare, any instance of this class equals any other, which matches
		// the constant hash below.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Nothing is appended, so this is the builder's seed value, 17, for every instance.
		return new HashCodeBuilder().toHashCode();
	}
}
