/*
 * Represents the reply of the statistics reset call, which carries no output fields, so every
 * instance of this class equals every other.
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

@Api("fcp-adapter-reset-stats")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERNOTFOUND", "EINTERNALERROR" })
public class FcpAdapterResetStatsResponse implements APIResponse<FcpAdapterResetStatsRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterResetStatsResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// Nothing is appended, so this returns the builder's initial value 17 for every instance,
		// which keeps it consistent with equals above.
		return hashCodeBuilder.toHashCode();
	}
	
}
