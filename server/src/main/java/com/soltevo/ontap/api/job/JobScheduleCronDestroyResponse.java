/*
 * Result of deleting a cron job schedule; it carries no fields and pairs with
 * JobScheduleCronDestroyRequest through its APIResponse type parameter.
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

@Api("job-schedule-cron-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", 
		"E_SCHEDULE_IN_USE"})
public class JobScheduleCronDestroyResponse implements APIResponse<JobScheduleCronDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public JobScheduleCronDestroyResponse() {
	}

	@Override
	public boolean equals(Object o) {
        // With no state to compare, any instance of this class equals any other.
        if (o == this) return true;
        return o instanceof JobScheduleCronDestroyResponse;
	}

	@Override
	public int hashCode() {
        // No values are appended, so every instance hashes to the builder's seed, 17, which keeps
        // the hash consistent with equals.
        return new HashCodeBuilder()
			    .toHashCode();
	}
}
