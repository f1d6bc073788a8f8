/*
 * Requests the "iscsi-target-alias-get-alias" call, which takes no inputs. Its reply type is
 * IscsiTargetAliasGetAliasResponse, which carries the alias name and whether an alias is assigned.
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

@Api("iscsi-target-alias-get-alias")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPILICENSE")
public class IscsiTargetAliasGetAliasRequest implements APIRequest<IscsiTargetAliasGetAliasResponse>, Serializable{
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		// With no fields there is no state to compare, so equality is only a type test.
		return obj instanceof IscsiTargetAliasGetAliasRequest;
	}

	@Override
	public int hashCode()
	{
		// Every instance yields the builder's starting value, so all instances share one hash
		// code.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
