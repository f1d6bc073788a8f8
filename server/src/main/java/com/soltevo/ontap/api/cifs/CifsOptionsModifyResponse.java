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
 * Response for CIFS options modify API
 *
 * Modifies the options of the CIFS server.
 * <p>
 * Input : See {@linkplain CifsOptionsModifyRequest}.
 * <br>
 * Output : See {@linkplain CifsOptionsModifyResponse}.
 */
@Api("cifs-options-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class CifsOptionsModifyResponse implements APIResponse<CifsOptionsModifyRequest>, Serializable
{
	// The version stays fixed while this class has no fields.
	private static final long	serialVersionUID	= 1L;


	// The response has no fields, so any two instances are equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (! (obj instanceof CifsOptionsModifyResponse))
			return false;
		return true;
	}


	@Override
	public int hashCode()
	{
		// An empty builder gives the same constant hash for every instance, which matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
