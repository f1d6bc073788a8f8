/*
 * Represents the reply to "iscsi-target-alias-clear-alias", which has no outputs, so the class
 * holds no fields and only identifies the call's reply.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-target-alias-clear-alias")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiTargetAliasClearAliasResponse implements APIResponse<IscsiTargetAliasClearAliasRequest>, Serializable{
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		// With no fields, equality reduces to a type check, so every instance equals every other.
		return obj instanceof IscsiTargetAliasClearAliasResponse;
	}

	@Override
	public int hashCode()
	{
		// Returns the same constant for every instance, which matches equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
