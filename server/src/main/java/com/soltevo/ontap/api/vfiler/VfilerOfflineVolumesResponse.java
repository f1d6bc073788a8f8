/*
 * Empty result of the vfiler-offline-volumes call, paired with VfilerOfflineVolumesRequest,
 * holding no output fields.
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

@Api("vfiler-offline-volumes")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerOfflineVolumesResponse implements APIResponse<VfilerOfflineVolumesRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerOfflineVolumesResponse))
			return false;
		// Stateless, so every instance of this class is equal to every other.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Appends nothing, so every instance hashes to the builder's seed, 17.
		return new HashCodeBuilder().toHashCode();
	}
}
