/*
 * Request for the vfiler-offline-volumes call with two inputs, the vfiler name and a persistent
 * flag, typed against VfilerOfflineVolumesResponse. The flag is a Boolean wrapper, so an unset
 * flag stays null rather than defaulting to false. Equality treats null, true and false as three
 * distinct values.
 */
package com.soltevo.ontap.api.vfiler;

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

@Api("vfiler-offline-volumes")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerOfflineVolumesRequest implements APIRequest<VfilerOfflineVolumesResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Null when not supplied; unboxing the result of isPersistent into a primitive boolean throws
	// NullPointerException in that case.
	private Boolean persistent;
	private String vfiler;

	@Input("persistent")
	@Type("boolean")
	public void setPersistent(Boolean persistent)
	{
		this.persistent = persistent;
	}

	public Boolean isPersistent()
	{
		return this.persistent;
	}

	public VfilerOfflineVolumesRequest withPersistent(Boolean persistent)
	{
		this.persistent = persistent;
		return this;
	}

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler)
	{
		this.vfiler = vfiler;
	}

	public String getVfiler()
	{
		return this.vfiler;
	}

	public VfilerOfflineVolumesRequest withVfiler(String vfiler)
	{
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerOfflineVolumesRequest))
			return false;
		VfilerOfflineVolumesRequest that = (VfilerOfflineVolumesRequest) obj;
		return new EqualsBuilder().append(this.persistent, that.persistent).append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Boolean.TRUE hashes to 1231, so persistent true with vfiler null gives (17 * 37 + 1231)
		// * 37 + 0 = 68820.
		return new HashCodeBuilder().append(this.persistent).append(this.vfiler).toHashCode();
	}
}
