/*
 * Carries the single job-list output of job-wait-for-state, paired with JobWaitForStateRequest
 * through APIResponse, with equality and hashing based on that list alone.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the job-wait-for-state API, holding the job list.
 */
@Api("job-wait-for-state")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUT", "EJOBDOESNOTEXIST", "E_FILTER_ARGUMENT_NOT_IMPLEMENTED", "E_OPERATION_TIMED_OUT" })
public class JobWaitForStateResponse implements APIResponse<JobWaitForStateRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Stored as given; the List-taking setter and with-method share the caller's list.
	private List<String> jobList;

	@Output("job-list")
	@Type("job-id[]")
	public void setJobList(List<String> jobList) {
		this.jobList = jobList;
	}

	public List<String> getJobList() {
		return jobList;
	}

	public JobWaitForStateResponse withJobList(List<String> jobList) {
		this.jobList = jobList;
		return this;
	}

	public JobWaitForStateResponse withJobList(String... jobList) {
		// Copies the ids into a new ArrayList; a call with no arguments gives an empty list, not
		// null.
		this.jobList = new ArrayList<String>(Arrays.asList(jobList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobWaitForStateResponse)) {
			return false;
		}
		JobWaitForStateResponse that = (JobWaitForStateResponse) obj;
		return new EqualsBuilder().append(jobList, that.jobList).isEquals();
	}

	@Override
	public int hashCode() {
		// With a null list the hash is 17·37 = 629; with an empty list it is 629 + 1 = 630,
		// because an empty List hashes to 1.
		return new HashCodeBuilder().append(jobList).toHashCode();
	}
}
