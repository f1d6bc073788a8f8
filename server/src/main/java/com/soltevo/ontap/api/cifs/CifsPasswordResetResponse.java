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
 * Response for CIFS password reset API
 *
 * Resets the CIFS password of the Vserver using the admin user account credentials.
 * <p>
 * Input : See {@linkplain CifsPasswordResetRequest}.
 * <br>
 * Output : See {@linkplain CifsPasswordResetResponse}.
 */
@Api("cifs-password-reset")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class CifsPasswordResetResponse implements APIResponse<CifsPasswordResetRequest>, Serializable
{
	// The version stays fixed while this class has no fields.
	private static final long	serialVersionUID	= 1L;


	// The response has no fields, so any two instances are equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (! (obj instanceof CifsPasswordResetResponse))
			return false;
		return true;
	}


	@Override
	public int hashCode()
	{
		// Every instance gets the same hash, which matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
