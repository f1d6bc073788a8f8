/*
 * Marks the empty reply of a "vfiler-migrate-complete" call. Having no fields, any two instances
 * are equal, and every instance hashes to 17.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-complete")
@Status(StatusEnum.PUBLIC)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateCompleteResponse implements APIResponse<VfilerMigrateCompleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return (obj instanceof VfilerMigrateCompleteResponse);
	}
	
	@Override
	public int hashCode() {
		// An empty `HashCodeBuilder` returns its starting value, 17.
		return new HashCodeBuilder().toHashCode();
	}

}
