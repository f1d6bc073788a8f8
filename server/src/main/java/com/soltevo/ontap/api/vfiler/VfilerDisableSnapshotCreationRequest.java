/*
 * Carries the vfiler-name input of the vfiler-disable-snapshot-creation call, which is tagged
 * unsupported and lists EVFILERNOTFOUND and EVFILEROPNOTCOMPLETED as its error codes. The name is
 * set by the setter or by withVfiler in a chain, and it is the sole basis of equals and hashCode,
 * so two requests naming the same vfiler are interchangeable as map keys.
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

@Api("vfiler-disable-snapshot-creation")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTCOMPLETED"})
public class VfilerDisableSnapshotCreationRequest implements APIRequest<VfilerDisableSnapshotCreationResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    private String vfiler;

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	public VfilerDisableSnapshotCreationRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerDisableSnapshotCreationRequest)) {
			return false;
		}
		VfilerDisableSnapshotCreationRequest that = (VfilerDisableSnapshotCreationRequest)obj;
		return new EqualsBuilder().append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash is built from the same single field that equals compares, so equal requests
		// always hash alike.
		return new HashCodeBuilder().append(this.vfiler).toHashCode();
	}
}
