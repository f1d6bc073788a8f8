/*
 * Carries the JobInitStateInfo result of job-init-state-get; the setter's annotations name the
 * "attributes" output element and its "job-init-state-info" type, and equality and hashing depend
 * on nothing else.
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
 * Response of "job-init-state-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("job-init-state-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobInitStateGetResponse implements APIResponse<JobInitStateGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null by default and whenever no setter has assigned it.
	private JobInitStateInfo attributes;

	@Output("attributes")
	@Type("job-init-state-info")
	@Optional
	public void setAttributes(JobInitStateInfo attributes) {
		this.attributes = attributes;
	}

	public JobInitStateInfo getAttributes() {
		return this.attributes;
	}

	// Returns this after assigning, so new JobInitStateGetResponse().withAttributes(info) yields a
	// filled response.
	public JobInitStateGetResponse withAttributes(JobInitStateInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobInitStateGetResponse)) {
			return false;
		}
		JobInitStateGetResponse that = (JobInitStateGetResponse) obj;
		// EqualsBuilder.append compares the two fields with a null-safe equals, so a null and a
		// non-null record are unequal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Because the hash comes only from attributes, changing it after putting the response in a
		// hash-based collection leaves the entry under the wrong hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
