/*
 * Builds the input for a paged listing of cron job schedules. Two JobScheduleCronInfo values shape
 * it: query holds the values to match, and desiredAttributes selects which fields come back.
 * maxRecords caps the page, and tag carries the position returned by the previous page's
 * JobScheduleCronGetIterResponse. A caller pages by sending a request, reading the response's next
 * tag and passing it to withTag for the following call. The @Override methods implement
 * GetIterAPIRequest, so code typed against that interface can set them.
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

/** 
 * Original API name: job-schedule-cron-get-iter
 * Execution scope: cluster, vserver
 * Returns information about the job cron schedule matching the input
 * parameters.
 */
@Api("job-schedule-cron-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleCronGetIterRequest implements GetIterAPIRequest<JobScheduleCronGetIterResponse,JobScheduleCronInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	public JobScheduleCronGetIterRequest() {
	}

	/** 
     * Specifies the information to be returned by this call.
     */
	private JobScheduleCronInfo desiredAttributes;
	// Stores the caller's object itself, not a copy. Later setter calls on that object therefore
	// change this request's equality and hash too.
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
	// Returns this typed as the concrete class rather than the interface, so chained calls keep
	// access to every with-method here.
	@Override
	public JobScheduleCronGetIterRequest withDesiredAttributes(JobScheduleCronInfo desiredAttributes) {
		setDesiredAttributes(desiredAttributes);
		return this;
	}

	/** 
     * The maximum number of records to return in this call.
     */
	private Integer maxRecords;
	// Null leaves the limit unset. The declared range starts at 1, but this setter stores 0 or a
	// negative value as given.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public JobScheduleCronGetIterRequest withMaxRecords(Integer maxRecords) {
		setMaxRecords(maxRecords);
		return this;
	}

	/** 
     * A query that specifies which objects to return.
     */
	private JobScheduleCronInfo query;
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
		setQuery(query);
		return this;
	}

	/** 
     * Normally empty on the first call; to continue a previous listing,
     * pass the tag value returned by the previous invocation.
     */
	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	// Passing the previous response's next tag moves to the following page. Requests that differ
	// only in tag are unequal.
	@Override
	public JobScheduleCronGetIterRequest withTag(String tag) {
		setTag(tag);
		return this;
	}


	@Override
	public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronGetIterRequest)) return false;
        JobScheduleCronGetIterRequest rhs = (JobScheduleCronGetIterRequest) o;
        // All four inputs take part, so two requests with the same query but a different page,
        // page size or selector are not equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
        // Appends in the same order as equals. With all four fields null, the result is 17*37^4 =
        // 31860737.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
			    .toHashCode();
	}
}
