/*
 * Models the empty result of the job-private-stop call. With no fields, every instance is equal to
 * every other instance and they all share one hash code.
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

@Api("job-private-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateStopResponse implements APIResponse<JobPrivateStopRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	// Has no state to compare, so any instance of this class, or of a subclass, is equal. Null
	// gives false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateStopResponse)) {
			return false;
		}
		return true;
	}

	// Nothing is appended, so the builder's seed is the hash for every instance.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
