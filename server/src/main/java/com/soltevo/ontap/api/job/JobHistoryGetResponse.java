/*
 * Wraps the JobHistoryInfo returned by job-history-get in a mutable bean whose identity for equals
 * and hashCode is that one record, so changing the record after adding the response to a
 * hash-based collection changes its hash.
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
 * Response of "job-history-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("job-history-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobHistoryGetResponse implements APIResponse<JobHistoryGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Starts null; the "attributes" output is marked @Optional, so a response can leave it unset.
	private JobHistoryInfo attributes;

	@Output("attributes")
	@Type("job-history-info")
	@Optional
	public void setAttributes(JobHistoryInfo attributes) {
		this.attributes = attributes;
	}

	public JobHistoryInfo getAttributes() {
		return this.attributes;
	}

	// Fluent twin of setAttributes: it overwrites the field on this instance and returns it rather
	// than a new response.
	public JobHistoryGetResponse withAttributes(JobHistoryInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobHistoryGetResponse)) {
			return false;
		}
		JobHistoryGetResponse that = (JobHistoryGetResponse) obj;
		// The identity and instanceof checks already ran, so a null argument has returned false;
		// what remains rests on the attributes pair.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Stays consistent with equals by hashing only attributes: 629 for null, 629 +
		// attributes.hashCode() otherwise.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
