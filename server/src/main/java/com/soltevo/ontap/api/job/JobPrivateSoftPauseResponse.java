/*
 * Models the empty result of the job-private-soft-pause call. It has no fields, so every instance
 * equals every other instance and they all share one hash code.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-private-soft-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateSoftPauseResponse implements APIResponse<JobPrivateSoftPauseRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	// Returns true for any instance of this class, subclasses included, because there is no state
	// to compare. Null gives false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateSoftPauseResponse)) {
			return false;
		}
		return true;
	}

	// With nothing appended, the builder returns its seed, so every instance gets the same
	// constant.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
