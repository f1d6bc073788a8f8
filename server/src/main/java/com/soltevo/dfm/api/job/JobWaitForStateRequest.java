/*
 * Carries the inputs of the job-wait-for-state call: a list of job ids, an optional target state
 * and a timeout. The interface parameter pairs it with JobWaitForStateResponse as its reply. The
 * List forms of the setter and with-method share the caller's list, while the varargs form copies
 * into a new ArrayList. equals and hashCode cover all three fields.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Range;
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
 * Request of the job-wait-for-state API, which waits for the jobs in job-list to reach a state.
 */
@Api("job-wait-for-state")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUT", "EJOBDOESNOTEXIST", "E_FILTER_ARGUMENT_NOT_IMPLEMENTED", "E_OPERATION_TIMED_OUT" })
public class JobWaitForStateRequest implements APIRequest<JobWaitForStateResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Element without @Optional, typed job-id[]; null or empty lists are not rejected in this
	// class.
	private List<String> jobList;
	private String state;
	// Boxed, so it stays null until set, even though its element is not @Optional.
	private Integer waitForStateTimeout;

	@Input("job-list")
	@Type("job-id[]")
	public void setJobList(List<String> jobList) {
		this.jobList = jobList;
	}

	public List<String> getJobList() {
		return jobList;
	}

	public JobWaitForStateRequest withJobList(List<String> jobList) {
		this.jobList = jobList;
		return this;
	}

	public JobWaitForStateRequest withJobList(String... jobList) {
		this.jobList = new ArrayList<String>(Arrays.asList(jobList));
		return this;
	}

	@Input("state")
	@Type("job-state")
	@Optional
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public JobWaitForStateRequest withState(String state) {
		this.state = state;
		return this;
	}

	// The range 0 to 2^31-1, that is 0 to 2147483647 (Integer.MAX_VALUE), is only declared on the
	// annotation; the setter stores any Integer, including negatives and null.
	@Input("wait-for-state-timeout")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
	public void setWaitForStateTimeout(Integer waitForStateTimeout) {
		this.waitForStateTimeout = waitForStateTimeout;
	}

	public Integer getWaitForStateTimeout() {
		return waitForStateTimeout;
	}

	public JobWaitForStateRequest withWaitForStateTimeout(Integer waitForStateTimeout) {
		this.waitForStateTimeout = waitForStateTimeout;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobWaitForStateRequest)) {
			return false;
		}
		JobWaitForStateRequest that = (JobWaitForStateRequest) obj;
		// The job list compares in order, so the same ids in a different order make the requests
		// unequal.
		return new EqualsBuilder().append(jobList, that.jobList).append(state, that.state)
				.append(waitForStateTimeout, that.waitForStateTimeout).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(jobList).append(state).append(waitForStateTimeout).toHashCode();
	}
}
