/*
 * Response to perf-archive-get-instances-iter-end that declares no output fields, so all instances
 * hold the same empty state.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-get-instances-iter-end")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetInstancesIterEndResponse implements IterEndAPIResponse<PerfArchiveGetInstancesIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// With no fields to compare, any two instances are equal and only the type check can fail.
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetInstancesIterEndResponse)) return false;
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its fixed starting value, so every instance
		// gets the same hash, as equals requires.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
