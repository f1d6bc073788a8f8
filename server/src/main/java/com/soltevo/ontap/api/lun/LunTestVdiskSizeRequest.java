/*
 * Typed request for lun-test-vdisk-size, bound to LunTestVdiskSizeResponse. It has no fields. Its
 * annotations place it in the cluster and vserver families and mark it unsupported.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "lun-test-vdisk-size".
 */
@Api("lun-test-vdisk-size")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunTestVdiskSizeRequest implements APIRequest<LunTestVdiskSizeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunTestVdiskSizeRequest)) {
			return false;
		}
		// The empty builder returns true, so every instance equals every other one.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// A constant 17 for all instances, in step with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
