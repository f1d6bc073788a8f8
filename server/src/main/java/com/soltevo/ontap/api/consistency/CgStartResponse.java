package com.soltevo.ontap.api.consistency;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for "cg-start". Its cg-id is the handle that a later "cg-commit" request needs.
 */
@Api("cg-start")
@Status(StatusEnum.PUBLIC)
@Errno({ "ECGERROR", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT" })
@Family({ "ontap-c", "vfiler" })
public class CgStartResponse implements APIResponse<CgStartRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	// Boxed Long stays null until the output is filled in, so a missing cg-id can be told apart
	// from zero.
	private Long              cgId;

	@Output("cg-id")
	@Type("integer")
	public void setCgId(Long cgId)
	{
		this.cgId = cgId;
	}

	public Long getCgId()
	{
		return cgId;
	}

	public CgStartResponse withCgId(Long cgId)
	{
		this.cgId = cgId;
		return this;
	}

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
		if (!(obj instanceof CgStartResponse))
		{
			return false;
		}
		CgStartResponse that = (CgStartResponse) obj;
		// Two responses are equal only when their cg-id values match; both null also counts as
		// equal.
		return new EqualsBuilder().append(this.cgId, that.cgId).isEquals();
	}

	/**
	 * @return Returns a hash code value of the object
	 */
	@Override
	public int hashCode()
	{
		// Hash is built from the same field that equals uses, keeping the two consistent.
		return new HashCodeBuilder().append(cgId).toHashCode();
	}
}
