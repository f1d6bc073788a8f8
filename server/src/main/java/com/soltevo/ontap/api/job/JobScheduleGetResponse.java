/*
 * Holds the JobScheduleInfo reply of job-schedule-get, whose family annotation lists both the
 * cluster and vserver families; the single field drives the getter, both setters, equals and
 * hashCode.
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
 * Response of "job-schedule-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("job-schedule-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobScheduleGetResponse implements APIResponse<JobScheduleGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null when nothing is set, a valid state because the output is optional.
	private JobScheduleInfo attributes;

	@Output("attributes")
	@Type("job-schedule-info")
	@Optional
	public void setAttributes(JobScheduleInfo attributes) {
		this.attributes = attributes;
	}

	public JobScheduleInfo getAttributes() {
		return this.attributes;
	}

	// Same store as setAttributes, returning this for chaining.
	public JobScheduleGetResponse withAttributes(JobScheduleInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleGetResponse)) {
			return false;
		}
		JobScheduleGetResponse that = (JobScheduleGetResponse) obj;
		// Equality follows JobScheduleInfo.equals, with two nulls equal and one null unequal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash derives from the same field as equals, so equal responses hash alike: 629 for null,
		// 629 + h for a record hashing to h.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
