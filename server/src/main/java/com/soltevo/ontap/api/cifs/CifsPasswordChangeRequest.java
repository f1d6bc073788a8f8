/*
 * Models the cifs-password-change call as a request with no input fields, tied to
 * CifsPasswordChangeResponse by its generic type; annotations give the API name, family, status
 * and error codes.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CIFS password change API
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
public class CifsPasswordChangeRequest implements APIRequest<CifsPasswordChangeResponse>, Serializable
{
	private static final long	serialVersionUID	= 1L;


	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// With no fields to compare, any CifsPasswordChangeRequest passing this check is equal.
		if (! (obj instanceof CifsPasswordChangeRequest))
			return false;
		return true;
	}


	@Override
	public int hashCode()
	{
		// Nothing is appended, so every instance gets the builder's same seed hash, matching
		// equals.
		return new HashCodeBuilder().toHashCode();
	}
}
