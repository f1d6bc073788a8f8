/*
 * Represents the empty result of "qtree-delete" and has no output fields. It carries the same
 * family, status and error annotations as QtreeDeleteRequest, to which the generic parameter links
 * it.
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

@Api("qtree-delete")
@Family(value = { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EALREADY",
		"EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOTEMPTY", "EONTAPI_EROFS", "EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED",
		"EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeDeleteResponse implements APIResponse<QtreeDeleteRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Only the type is checked, so every instance is equal to every other instance and to any
	// subclass instance.
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeDeleteResponse))
		{
			return false;
		}
		return true;
	}

	// Returns HashCodeBuilder's initial value, 17, for every instance, which is consistent with
	// equals.
	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}
}
