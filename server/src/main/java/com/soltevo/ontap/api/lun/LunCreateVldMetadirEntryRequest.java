/*
 * Typed request for lun-create-vld-metadir-entry, paired with LunCreateVldMetadirEntryResponse. It
 * has no fields. Unlike most requests here it names no family, and it is marked unsupported.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "lun-create-vld-metadir-entry".
 */
@Api("lun-create-vld-metadir-entry")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIERROR", "EINVAL", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class LunCreateVldMetadirEntryRequest implements APIRequest<LunCreateVldMetadirEntryResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunCreateVldMetadirEntryRequest)) {
			return false;
		}
		// Because no field is appended, this returns true for every instance of the class.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// A constant 17 for all instances, which keeps hashing consistent with the always-true
		// equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
