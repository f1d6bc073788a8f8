/*
 * Request for the vfiler-migrate-status call, carrying a single VfilerLocation input and typed
 * against VfilerMigrateStatusResponse. Unlike the migrate-state, switch and offline-volumes
 * classes it carries no Family annotation, and it is marked PUBLIC. The setter and the chaining
 * with method write the same field, and the passed VfilerLocation is stored as the reference
 * given, not copied.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-status")
@Status(StatusEnum.PUBLIC)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateStatusRequest implements APIRequest<VfilerMigrateStatusResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	private VfilerLocation remoteVfilerLocation;

	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation)
	{
		this.remoteVfilerLocation = remoteVfilerLocation;
	}

	public VfilerLocation getRemoteVfilerLocation()
	{
		return this.remoteVfilerLocation;
	}

	public VfilerMigrateStatusRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation)
	{
		this.remoteVfilerLocation = remoteVfilerLocation;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateStatusRequest))
			return false;
		VfilerMigrateStatusRequest that = (VfilerMigrateStatusRequest) obj;
		// Equality defers to VfilerLocation.equals through EqualsBuilder, so it is only as
		// fine-grained as that class's own equals; two null locations compare equal.
		return new EqualsBuilder().append(this.remoteVfilerLocation, that.remoteVfilerLocation).isEquals();
	}

	@Override
	public int hashCode()
	{
		// A null location contributes 0, giving 17 * 37 = 629; otherwise 629 plus the location's
		// own hashCode.
		return new HashCodeBuilder().append(this.remoteVfilerLocation).toHashCode();
	}
}
