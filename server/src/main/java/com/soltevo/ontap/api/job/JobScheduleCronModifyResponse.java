/*
 * Models the reply to the job-schedule-cron-modify call. The class declares no output fields, so a
 * successful call is shown only by a reply arriving, and all instances are interchangeable.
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

@Api("job-schedule-cron-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR",
		"EOBJECTNOTFOUND",
		"EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED",
})
public class JobScheduleCronModifyResponse implements APIResponse<JobScheduleCronModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, any instance of this class, subclasses included, counts as
		// equal.
		if (!(obj instanceof JobScheduleCronModifyResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder yields one fixed value for every instance, which matches equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
