package com.soltevo.ontap.api.consistency;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for "cg-delete". It has no output fields, so it only marks that the call succeeded.
 */
@Api("cg-delete")
@Status(StatusEnum.PUBLIC)
@Errno({ "ECGERROR", "ECGOFF", "ECGSNAPERR", "EONTAPI_EINVAL" })
@Family("ontap-c")
public class CgDeleteResponse implements APIResponse<CgDeleteRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param obj
	 *            the reference object with which to compare
	 * @return {@code true} if this object is the same as the obj argument;
	 *         {@code false} otherwise
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CgDeleteResponse))
		{
			return false;
		}
		// Any two instances compare equal because there is no state to tell them apart.
		return true;
	}

	/**
	 * @return Returns a hash code value of the object
	 */
	@Override
	public int hashCode()
	{
		// Constant hash for every instance, matching the all-equal rule in equals.
		return new HashCodeBuilder().toHashCode();
	}
}
