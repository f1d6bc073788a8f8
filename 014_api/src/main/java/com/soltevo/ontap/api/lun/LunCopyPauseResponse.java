/*
 * Represents the reply to lun-copy-pause, which has no fields. It is bound to LunCopyPauseRequest
 * through the APIResponse type parameter and repeats that request's API name, family and error
 * annotations.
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

/*******************************************************************
 * LunCopyPauseResponse
 ******************************************************************/

@Api("lun-copy-pause")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class LunCopyPauseResponse implements APIResponse<LunCopyPauseRequest>, Serializable {
	/** Default serial version ID */
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Because there are no fields, every LunCopyPauseResponse equals every other. A null
		// argument fails the instanceof test.
		return obj instanceof LunCopyPauseResponse;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns one constant hash, consistent with all
		// instances being equal.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
