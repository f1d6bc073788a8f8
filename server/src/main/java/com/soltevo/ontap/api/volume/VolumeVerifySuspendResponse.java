/*
 * Response bean for volume-verify-suspend with no output fields, so all instances are equal under
 * equals and give the same hash.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "volume-verify-suspend".
 */
@Api("volume-verify-suspend")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeVerifySuspendResponse implements APIResponse<VolumeVerifySuspendRequest>, Serializable {

	// A fixed id, kept constant so that serialized instances stay compatible.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeVerifySuspendResponse)) {
			return false;
		}
		// Nothing is appended, so the builder's result stays true for any two instances.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// An empty builder returns 17 for every instance, as equals requires.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
