package com.soltevo.ontap.api.consistency;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the "cg-commit" call. The only input is the identifier returned by a matching
 * "cg-start" call, so a commit is built from a CgStartResponse's cgId.
 */
@Api("cg-commit")
@Status(StatusEnum.PUBLIC)
@Errno({ "ECGERROR", "ECGOFF", "ECGSNAPERR", "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT" })
@Family({ "ontap-c", "vfiler" })
public class CgCommitRequest implements APIRequest<CgCommitResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	// Boxed Long so an unset identifier stays null rather than defaulting to zero; null and zero
	// give different requests.
	private Long              cgId;

	@Input("cg-id")
	@Type("integer")
	public void setCgId(Long cgId)
	{
		this.cgId = cgId;
	}

	public Long getCgId()
	{
		return cgId;
	}

	public CgCommitRequest withCgId(Long cgId)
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
		if (!(obj instanceof CgCommitRequest))
		{
			return false;
		}
		CgCommitRequest that = (CgCommitRequest) obj;
		// Equality rests on cgId alone, and two requests that both leave it null compare equal.
		return new EqualsBuilder().append(this.cgId, that.cgId).isEquals();
	}

	/**
	 * @return Returns a hash code value of the object
	 */
	@Override
	public int hashCode()
	{
		// Hashes the same single field that equals compares, so equal requests always share a hash
		// code.
		return new HashCodeBuilder().append(cgId).toHashCode();
	}
}
