/*
 * Represents the result of volume-split, which has no fields. Every instance equals every other
 * and all share one hash code.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-split")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVOLUMEPLEXINVALID" })
public class VolumeSplitResponse implements APIResponse<VolumeSplitRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public VolumeSplitResponse() {
		super();
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof VolumeSplitResponse) == false) {
			return false;
		}
		// Any non-null instance of this class is equal, since there is no state to differ.
		return true;
	}

	public int hashCode() {
		// Nothing is appended, so every instance returns the builder's starting value.
		return new HashCodeBuilder().toHashCode();
	}
}
