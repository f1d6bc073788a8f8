/*
 * Result of the vfiler-peer call, paired with VfilerPeerRequest, holding one optional string
 * output, fallback-status. The setter carries the output annotations, and the with method writes
 * the same field and returns this. Equality and hashing depend on that one string.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-peer")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
public class VfilerPeerResponse implements APIResponse<VfilerPeerRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Null until set, since nothing here initialises it; two responses that both lack it are
	// equal.
	private String fallbackStatus;

	@Output("fallback-status")
	@Type("string")
	@Optional
	@Internable
	public void setFallbackStatus(String fallbackStatus)
	{
		this.fallbackStatus = fallbackStatus;
	}

	public String getFallbackStatus()
	{
		return this.fallbackStatus;
	}

	public VfilerPeerResponse withFallbackStatus(String fallbackStatus)
	{
		this.fallbackStatus = fallbackStatus;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerPeerResponse))
			return false;
		VfilerPeerResponse that = (VfilerPeerResponse) obj;
		return new EqualsBuilder().append(this.fallbackStatus, that.fallbackStatus).isEquals();
	}

	@Override
	public int hashCode()
	{
		// A null status gives 17 * 37 = 629; otherwise 629 plus the string's hashCode.
		return new HashCodeBuilder().append(this.fallbackStatus).toHashCode();
	}
}
