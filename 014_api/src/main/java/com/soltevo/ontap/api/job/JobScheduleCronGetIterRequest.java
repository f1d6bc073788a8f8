/*
 * Carries the inputs of the "job-schedule-cron-get-iter" call as a mutable bean whose annotations
 * give each input's wire name, type, optionality and range. Its generic interface pairs it with
 * JobScheduleCronGetIterResponse as the reply and with JobScheduleCronInfo as the record type used
 * for both the query and desired-attributes templates. Each input has a setter, a getter and a
 * with-method that sets the same field and returns this, so a request can be built in one chained
 * expression.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-cron-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleCronGetIterRequest implements GetIterAPIRequest<JobScheduleCronGetIterResponse, JobScheduleCronInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	private JobScheduleCronInfo desiredAttributes;
	private Integer maxRecords;
	private JobScheduleCronInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("job-schedule-cron-info")
	@Optional
	public void setDesiredAttributes(JobScheduleCronInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public JobScheduleCronInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public JobScheduleCronGetIterRequest withDesiredAttributes(JobScheduleCronInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// @Range declares 1 to 200 for max-records, but nothing in this class checks it: the setter
	// stores any Integer, including null, zero or a negative value.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "200")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Overrides the interface method with a covariant return type, so chained calls keep the
	// concrete request type.
	@Override
	public JobScheduleCronGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("job-schedule-cron-info")
	@Optional
	public void setQuery(JobScheduleCronInfo query) {
		this.query = query;
	}

	@Override
	public JobScheduleCronInfo getQuery() {
		return this.query;
	}

	@Override
	public JobScheduleCronGetIterRequest withQuery(JobScheduleCronInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public JobScheduleCronGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Using instanceof rather than getClass lets a subclass instance compare equal. EqualsBuilder
	// treats two null fields as equal and compares non-null fields with their own equals, so query
	// templates compare by value.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleCronGetIterRequest)) {
			return false;
		}
		JobScheduleCronGetIterRequest that = (JobScheduleCronGetIterRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.maxRecords, that.maxRecords);
		eb.append(this.query, that.query);
		eb.append(this.tag, that.tag);
		return eb.isEquals();
	}

	// Hashes the same four fields that equals compares, which keeps the two consistent. The fields
	// stay mutable, so changing one after the request is placed in a hash-based collection changes
	// its hash.
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.desiredAttributes);
		hcb.append(this.maxRecords);
		hcb.append(this.query);
		hcb.append(this.tag);
		return hcb.toHashCode();
	}

}
