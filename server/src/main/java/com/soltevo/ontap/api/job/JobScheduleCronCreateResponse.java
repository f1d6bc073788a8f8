/*
 * Carries the optional JobScheduleCronInfo that job-schedule-cron-create may send back; unlike the
 * get responses it binds the "result" element rather than "attributes", and equals and hashCode
 * are based on that value only.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "job-schedule-cron-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("job-schedule-cron-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobScheduleCronCreateResponse implements APIResponse<JobScheduleCronCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null unless set; the setter's @Optional marking allows a response without it.
	private JobScheduleCronInfo result;

	@Output("result")
	@Type("job-schedule-cron-info")
	@Optional
	public void setResult(JobScheduleCronInfo result) {
		this.result = result;
	}

	public JobScheduleCronInfo getResult() {
		return this.result;
	}

	// Assigns and returns this, so a built response can be passed on in one expression.
	public JobScheduleCronCreateResponse withResult(JobScheduleCronInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleCronCreateResponse)) {
			return false;
		}
		JobScheduleCronCreateResponse that = (JobScheduleCronCreateResponse) obj;
		// Two responses with no returned record are equal, since null matches null here.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 629; otherwise to 629 plus the record's hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
