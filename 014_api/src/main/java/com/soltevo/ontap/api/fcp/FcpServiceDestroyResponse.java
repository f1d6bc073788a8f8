/*
 * Reply to fcp-service-destroy with no output fields. Every instance equals every other and all of
 * them share one hash code.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-service-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FcpServiceDestroyResponse implements APIResponse<FcpServiceDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpServiceDestroyResponse)) {
			return false;
		}
		// With nothing to compare, passing the instanceof check is enough for equality, and that
		// check also admits subclasses.
		return true;
	}

	@Override
	public int hashCode() {
		// No values are appended, so every instance gets the builder's start value, 17.
		return new HashCodeBuilder()
		.toHashCode();
	}

}
