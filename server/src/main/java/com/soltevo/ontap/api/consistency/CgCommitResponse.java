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
 * Response for "cg-commit". It carries no output fields, so success is the only thing it reports.
 */
@Api("cg-commit")
@Status(StatusEnum.PUBLIC)
@Errno({ "ECGERROR", "ECGOFF", "ECGSNAPERR", "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT" })
@Family({ "ontap-c", "vfiler" })
public class CgCommitResponse implements APIResponse<CgCommitRequest>, Serializable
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
		if (!(obj instanceof CgCommitResponse))
		{
			return false;
		}
		// With no fields, any two instances of this type are equal.
		return true;
	}

	/**
	 * @return Returns a hash code value of the object
	 */
	@Override
	public int hashCode()
	{
		// An empty builder gives the same constant for every instance, which matches equals
		// treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
