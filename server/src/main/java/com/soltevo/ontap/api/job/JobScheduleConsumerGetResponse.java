/*
 * Carries the JobScheduleConsumerInfo output of job-schedule-consumer-get in one optional field,
 * with plain and fluent setters and a getter, and takes equality and hashing from that field
 * alone, so equal records give equal responses and equal hashes.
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
 * Response of "job-schedule-consumer-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("job-schedule-consumer-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleConsumerGetResponse implements APIResponse<JobScheduleConsumerGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until one of the setters assigns it.
	private JobScheduleConsumerInfo attributes;

	@Output("attributes")
	@Type("job-schedule-consumer-info")
	@Optional
	public void setAttributes(JobScheduleConsumerInfo attributes) {
		this.attributes = attributes;
	}

	public JobScheduleConsumerInfo getAttributes() {
		return this.attributes;
	}

	// Overwrites any earlier value and returns this instance.
	public JobScheduleConsumerGetResponse withAttributes(JobScheduleConsumerInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleConsumerGetResponse)) {
			return false;
		}
		JobScheduleConsumerGetResponse that = (JobScheduleConsumerGetResponse) obj;
		// The cast is safe because instanceof passed; the result then depends only on the
		// attributes pair, null-safe on either side.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeds 17 and 37 give 629 plus the record's hash, or 629 alone when it is null.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
