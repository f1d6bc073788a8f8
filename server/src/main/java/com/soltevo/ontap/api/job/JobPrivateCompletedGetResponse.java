/*
 * Returns the JobInfo record of job-private-completed-get, the same record type job-get uses,
 * inside a bean that compares and hashes by that record only.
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
 * Response of "job-private-completed-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("job-private-completed-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateCompletedGetResponse implements APIResponse<JobPrivateCompletedGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Marked optional through its setter, so null is a valid state that getAttributes hands back
	// unchanged.
	private JobInfo attributes;

	@Output("attributes")
	@Type("job-info")
	@Optional
	public void setAttributes(JobInfo attributes) {
		// Stores the given reference as is, so later changes to that JobInfo show through this
		// response.
		this.attributes = attributes;
	}

	public JobInfo getAttributes() {
		return this.attributes;
	}

	// Chaining form of the setter; it mutates and returns this instance.
	public JobPrivateCompletedGetResponse withAttributes(JobInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateCompletedGetResponse)) {
			return false;
		}
		JobPrivateCompletedGetResponse that = (JobPrivateCompletedGetResponse) obj;
		// Reaching here means obj is non-null and of this type, so the cast cannot fail.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash is 629 when the record is null, else 629 + record.hashCode(), matching equals.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
