/*
 * Stands for the result of "qtree-create" and has no output fields. It carries the same family,
 * status and error annotations as the request, and its generic parameter links it back to
 * QtreeCreateRequest.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qtree-create")
@Family(value = { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL",
		"EQTREEEXISTS", "EQTREEMAX", "EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUMEREADONLY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED",
		"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeCreateResponse implements APIResponse<QtreeCreateRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// With no fields to compare, any two instances compare equal.
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeCreateResponse))
		{
			return false;
		}
		return true;
	}

	// An empty HashCodeBuilder returns its initial value, 17, so every instance hashes the same,
	// which matches equals.
	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}
}
