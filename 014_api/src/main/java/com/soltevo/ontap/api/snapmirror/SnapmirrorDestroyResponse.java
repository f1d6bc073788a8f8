/*
 * Represents the result of the snapmirror-destroy call, which has no fields. The APIResponse type
 * parameter links it to SnapmirrorDestroyRequest.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-destroy")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EANOTHER_OP_ACTIVE", "EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_VOL_LOCKED",
		"EINTERNALERROR", "EOBJECTNOTFOUND", "ESOURCE_IS_DIFFERENT", "ETRANSFER_IN_PROGRESS" })
public class SnapmirrorDestroyResponse implements APIResponse<SnapmirrorDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test rejects null and accepts subclasses. With no state to compare, every
		// other instance of this type counts as equal.
		if (!(obj instanceof SnapmirrorDestroyResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder gives the same constant for every instance, which
		// keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
