/*
 * Request bean for volume-get-filer-info that carries no inputs, so every instance is
 * interchangeable with every other.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "volume-get-filer-info".
 */
@Api("volume-get-filer-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeGetFilerInfoRequest implements APIRequest<VolumeGetFilerInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeGetFilerInfoRequest)) {
			return false;
		}
		// Nothing is appended, so the builder stays true and all instances compare equal; null has
		// already been rejected by instanceof.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns the seed 17 for every instance, matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
