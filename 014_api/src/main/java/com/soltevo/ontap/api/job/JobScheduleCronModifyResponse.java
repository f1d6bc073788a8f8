/*
 * Empty reply type for the job-schedule-cron-modify call, paired with
 * JobScheduleCronModifyRequest. It holds no output fields, so it is identified only by its
 * annotations and that pairing.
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
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobScheduleCronModifyResponse implements APIResponse<JobScheduleCronModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * Constructor for JobScheduleCronModifyResponse
	 */
	public JobScheduleCronModifyResponse() {
		super();
	}
	
	/*
	 * Override for equals method
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {return true;}
	    if(!(obj instanceof JobScheduleCronModifyResponse)){return false;}
	    // With no fields to compare, passing the type check is enough, so any two instances
	    // compare equal.
	    return true;
	}
	
	/*
	 * Override for hashCode method
	 */
	@Override
	public int hashCode() {
		// No fields are appended, so every instance returns the builder's fixed starting value,
		// which keeps hashCode consistent with equals.
		return new HashCodeBuilder()
	    	.toHashCode();
	}	
}
