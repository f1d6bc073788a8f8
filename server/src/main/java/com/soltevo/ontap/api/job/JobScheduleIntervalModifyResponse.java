/*
 * Result type of job-schedule-interval-modify; it holds no fields and implements APIResponse
 * paired with JobScheduleIntervalModifyRequest.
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

@Api("job-schedule-interval-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class JobScheduleIntervalModifyResponse implements APIResponse<JobScheduleIntervalModifyRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state to compare, any instance of this class or a subclass equals any other, and
		// null fails the instanceof test.
		return obj instanceof JobScheduleIntervalModifyResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so toHashCode returns the builder's starting constant, 17 for this
		// constructor, for every instance, which stays consistent with equals.
		final HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	}

}
