/*
 * Holds the empty result of "volume-transition-protect", paired with
 * VolumeTransitionProtectRequest through its type parameter and matching @Api and @Errno
 * annotations; with no fields, every instance equals every other.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-protect")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EINPROGESS", "EVOLTRANSERROR", "EVOLTRANSNOTALLOWED", "EVOLTRANSWARNING", "EVOLUMENOTONLINE"})
public class VolumeTransitionProtectResponse implements APIResponse<VolumeTransitionProtectRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeTransitionProtectResponse)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its initial value (17 with the default
		// constructor), so all instances share one hash, consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
