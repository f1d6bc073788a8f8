/*
 * Carries the single input of the public vfiler-dr-activate call, a VfilerLocation value taken as
 * the remote-vfiler-location input and set through the setter or the chainable
 * withRemoteVfilerLocation. Its generic parameter pairs it with VfilerDrActivateResponse. Equality
 * and hash code depend only on that location object.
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

@Api("vfiler-dr-activate")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVFILERNOTFOUND"})
public class VfilerDrActivateRequest implements APIRequest<VfilerDrActivateResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    // Stored by reference, so changes made to the passed VfilerLocation after it is set are
    // visible through this request.
    private VfilerLocation remoteVfilerLocation;

	@Input("remote-vfiler-location")
	@Type("vfiler-location")
	public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
	}

	public VfilerLocation getRemoteVfilerLocation() {
		return this.remoteVfilerLocation;
	}

	public VfilerDrActivateRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
		this.remoteVfilerLocation = remoteVfilerLocation;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerDrActivateRequest)) {
			return false;
		}
		VfilerDrActivateRequest that = (VfilerDrActivateRequest)obj;
		// Delegates to VfilerLocation's own equals, so that class decides how two locations
		// compare; two null locations count as equal.
		return new EqualsBuilder().append(this.remoteVfilerLocation, that.remoteVfilerLocation).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.remoteVfilerLocation).toHashCode();
	}
}
