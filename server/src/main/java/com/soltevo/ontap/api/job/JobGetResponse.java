/*
 * Holds the one output of a job-get call, a JobInfo that may be null, and gives it value
 * semantics: equals and hashCode look only at that field, so two responses match exactly when
 * their records match.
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
 * Response of "job-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("job-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobGetResponse implements APIResponse<JobGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a setter runs; the setter is marked @Optional, so a response without this element
	// keeps it null.
	private com.soltevo.ontap.api.job.JobInfo attributes;

	@Output("attributes")
	@Type("job-info")
	@Optional
	public void setAttributes(com.soltevo.ontap.api.job.JobInfo attributes) {
		this.attributes = attributes;
	}

	public com.soltevo.ontap.api.job.JobInfo getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, but returns this so creating and filling a response chain
	// in one expression.
	public JobGetResponse withAttributes(com.soltevo.ontap.api.job.JobInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobGetResponse)) {
			return false;
		}
		JobGetResponse that = (JobGetResponse) obj;
		// Null on both sides counts as equal; otherwise JobInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With HashCodeBuilder's seeds 17 and 37, a null record hashes to 17 * 37 = 629, otherwise
		// to 629 plus its hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
