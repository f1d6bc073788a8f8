/*
 * Carries the vfiler-name input of the vfiler-disable-visibility-interval-snapshots call, which is
 * tagged unsupported and lists only EVFILERNOTFOUND as an error code. The name is the only field:
 * it is set through the setter or the chainable withVfiler, and it is the whole basis of equals
 * and hashCode.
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

@Api("vfiler-disable-visibility-interval-snapshots")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EVFILERNOTFOUND"})
public class VfilerDisableVisibilityIntervalSnapshotsRequest implements APIRequest<VfilerDisableVisibilityIntervalSnapshotsResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    // Null until set; equals treats two unset names as a match.
    private String vfiler;

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	// Sets the same field as setVfiler but returns this, so calls can chain.
	public VfilerDisableVisibilityIntervalSnapshotsRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerDisableVisibilityIntervalSnapshotsRequest)) {
			return false;
		}
		VfilerDisableVisibilityIntervalSnapshotsRequest that = (VfilerDisableVisibilityIntervalSnapshotsRequest)obj;
		return new EqualsBuilder().append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.vfiler).toHashCode();
	}
}
