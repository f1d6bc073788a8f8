/*
 * Models the reply to job-log-config-get as one optional JobLogConfigInfo that setAttributes or
 * withAttributes fills and getAttributes reads, with equals and hashCode treating that record as
 * the whole identity.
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
 * Response of "job-log-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("job-log-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobLogConfigGetResponse implements APIResponse<JobLogConfigGetRequest>, Serializable {

	// Fixed so serialized instances keep matching this class after recompiles that would otherwise
	// change a computed identifier.
	private static final long serialVersionUID = 1L;

	// Null when no record has been set.
	private JobLogConfigInfo attributes;

	@Output("attributes")
	@Type("job-log-config-info")
	@Optional
	public void setAttributes(JobLogConfigInfo attributes) {
		this.attributes = attributes;
	}

	public JobLogConfigInfo getAttributes() {
		return this.attributes;
	}

	public JobLogConfigGetResponse withAttributes(JobLogConfigInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobLogConfigGetResponse)) {
			return false;
		}
		JobLogConfigGetResponse that = (JobLogConfigGetResponse) obj;
		// Equal only when the other object is a JobLogConfigGetResponse, or a subclass, whose
		// record equals this one, with null matching null.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeds 17 and 37: a null record gives 629; a record whose hashCode is 5 gives 634.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
