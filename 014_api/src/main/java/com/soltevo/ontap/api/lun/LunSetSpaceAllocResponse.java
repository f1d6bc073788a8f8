/*
 * Models the result of the call tagged lun-set-space-alloc, paired with LunSetSpaceAllocRequest,
 * as a type with no fields, so every instance is interchangeable with any other.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Model class for lun-set-space-alloc zapi response. <br>
 * This class doesn't contain any field. Used to bring out success/failure information implicitly.
 */
@Api("lun-set-space-alloc")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LunSetSpaceAllocResponse implements APIResponse<LunSetSpaceAllocRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Any two instances of this class, or of a subclass, compare equal, since there is no state to
	// differ on.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunSetSpaceAllocResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Appends nothing, so every instance gets the builder's starting constant, which keeps
		// hashCode consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
