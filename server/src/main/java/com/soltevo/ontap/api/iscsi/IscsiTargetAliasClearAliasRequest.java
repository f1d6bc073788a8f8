/*
 * Requests the "iscsi-target-alias-clear-alias" call, which carries no inputs, and is typed to
 * expect an IscsiTargetAliasClearAliasResponse.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class IscsiTargetAliasClearAliasRequest implements APIRequest<IscsiTargetAliasClearAliasResponse>, Serializable{
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		// With no state to compare, any two instances are equal, and a subclass instance also
		// passes this instanceof test.
		return obj instanceof IscsiTargetAliasClearAliasRequest;
	}

	@Override
	public int hashCode()
	{
		// Returns the builder's initial value for every instance, which matches all instances
		// being equal.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
