/*
 * Models the empty reply of the cifs-password-change call, linked back to
 * CifsPasswordChangeRequest by its generic type and carrying the same API annotations.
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

/**
 * Response for CIFS password change API
 * <p>
 * Input : See {@linkplain CifsPasswordChangeRequest}.
 * <br>
 * Output : See {@linkplain CifsPasswordChangeResponse}.
 */
@Api("cifs-password-change")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class CifsPasswordChangeResponse implements APIResponse<CifsPasswordChangeRequest>, Serializable
{
	private static final long	serialVersionUID	= 1L;


	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Holding no fields, the response compares equal to any other CifsPasswordChangeResponse.
		if (! (obj instanceof CifsPasswordChangeResponse))
			return false;
		return true;
	}


	@Override
	public int hashCode()
	{
		// An empty builder yields one constant hash for every instance, as equals requires.
		return new HashCodeBuilder().toHashCode();
	}
}
