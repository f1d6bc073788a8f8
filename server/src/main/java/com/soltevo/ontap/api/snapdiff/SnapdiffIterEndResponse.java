/*
 * Models the empty reply to snapdiff-iter-end, paired through APIResponse with
 * SnapdiffIterEndRequest and carrying the same API, family, status and error-code annotations as
 * that request.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapdiff-iter-end")
@Family({ "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "ENODENOTFOUND", "ESNAPDIFFINVALIDSESSION", "ESNAPDIFFINVINPUT", "EVSERVERNOTFOUND" })
public class SnapdiffIterEndResponse implements APIResponse<SnapdiffIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// With no fields, any two SnapdiffIterEndResponse instances are equal. hashCode returns the
	// same constant from an empty HashCodeBuilder, which keeps it consistent with that equality.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapdiffIterEndResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
