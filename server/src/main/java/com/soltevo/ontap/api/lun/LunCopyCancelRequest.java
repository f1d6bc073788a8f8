/*
 * Carries the inputs of the "lun-copy-cancel" call: the copy job's UUID, which has no @Optional
 * mark, and an optional index selecting one LUN copy within that job. Its type parameter pairs it
 * with LunCopyCancelResponse, a class with no fields. Values are stored unchecked, with* methods
 * chain through the setters, and equals and hashCode compare both fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * lun copy cancel
 * 
 *
 */
@Api("lun-copy-cancel")
@Family ({ "ontap-cluster", "ontap-vserver" })
@Status (StatusEnum.PUBLIC)
@Errno ({ "EOBJECTNOTFOUND", "EOD_CANT_CANCEL_OPERATION", "EOD_INVALID_ECV", "EVSERVERNOTFOUND" })
public class LunCopyCancelRequest implements APIRequest<LunCopyCancelResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Declared with type "uuid" but held as a plain String; nothing here checks its format.
	private String jobUuid;

	// Boxed, so it stays null when no index is given; the setter is marked optional, unlike the
	// one for jobUuid.
	private Long lunIndex;

	
	/**
	 * Job uuid which is acquired by "lun copy get iterator" API.
	 * 
	 */
	@Input ("job-uuid")
	@Type ("uuid")
	public void setJobUuid (String jobUuid)
	{
		this.jobUuid = jobUuid;
		return;
	}

	public String getJobUuid ()
	{
		return this.jobUuid;
	}
	
	public LunCopyCancelRequest withJobUuid (String jobUuid)
	{
		this.setJobUuid (jobUuid);
		return this;
	}

	
	/**
	 * LUN index of LUN copy operation within the copy job.
	 * 
	 */
	@Input ("lun-index")
	@Type ("integer")
	@Optional
	public void setLunIndex (Long lunIndex)
	{
		this.lunIndex = lunIndex;
		return;
	}

	public Long getLunIndex ()
	{
		return this.lunIndex;
	}
	
	public LunCopyCancelRequest withLunIndex (Long lunIndex)
	{
		this.setLunIndex (lunIndex);
		return this;
	}

	
	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LunCopyCancelRequest))
		{
			return false;
		}
		LunCopyCancelRequest rhs = ((LunCopyCancelRequest) obj);
		// Two requests for the same job match only if both leave lunIndex null or both hold the
		// same index.
		return new EqualsBuilder ()
			.append (this.jobUuid, rhs.jobUuid)
			.append (this.lunIndex, rhs.lunIndex)
			.isEquals ();
	}
	
	@Override
	public int hashCode ()
	{
		return new HashCodeBuilder ()
			.append (this.jobUuid)
			.append (this.lunIndex)
			.toHashCode ();
	}
	
}
