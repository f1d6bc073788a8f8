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
 * Request of the job-init-state-get-iter API, which iterates over the
 * init state records of jobs.
 */
@Api("job-init-state-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobInitStateGetIterRequest implements GetIterAPIRequest<JobInitStateGetIterResponse, JobInitStateInfo>, Serializable {

	/**
	 * Bump this if a field changes, for the same reason as in the other serializable classes in
	 * this package.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * desiredAttributes and query are both JobInitStateInfo templates. The first selects which
	 * attributes are returned and the second filters which records match.
	 */
	private JobInitStateInfo desiredAttributes;
	/**
	 * This is null when unset, so that the element can be left out of the request.
	 */
	private Integer maxRecords;
	private JobInitStateInfo query;
	private String tag;

	/**
	 * The attributes to be returned.
	 *
	 * @param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("job-init-state-info")
	@Optional
	public void setDesiredAttributes(JobInitStateInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * The attributes to be returned.
	 *
	 * @return Returns the desiredAttributes property
	 */
	@Override
	public JobInitStateInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * The attributes to be returned.
	 *
	 * @param desiredAttributes
	 */
	@Override
	public JobInitStateGetIterRequest withDesiredAttributes(JobInitStateInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in this call.<br>
	 *
	 * @param maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="200")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * The maximum number of records to return in this call.<br>
	 *
	 * @return Returns the maxRecords property
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * The maximum number of records to return in this call.<br>
	 *
	 * @param maxRecords
	 */
	@Override
	public JobInitStateGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * The query used to filter the records.
	 *
	 * @param query
	 */
	@Override
	@Input("query")
	@Type("job-init-state-info")
	@Optional
	public void setQuery(JobInitStateInfo query) {
		this.query = query;
	}

	/**
	 * The query used to filter the records.
	 *
	 * @return Returns the query property
	 */
	@Override
	public JobInitStateInfo getQuery() {
		return query;
	}

	/**
	 * The query used to filter the records.
	 *
	 * @param query
	 */
	@Override
	public JobInitStateGetIterRequest withQuery(JobInitStateInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * The tag from which to continue the iteration.
	 *
	 * @param tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * The tag from which to continue the iteration.
	 *
	 * @return Returns the tag property
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * The tag from which to continue the iteration.
	 *
	 * @param tag
	 */
	@Override
	public JobInitStateGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Equality compares all four inputs, and two null fields count as equal. Two requests that
	 * differ only in tag are unequal, because they fetch different pages.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof JobInitStateGetIterRequest))
			return false;
		JobInitStateGetIterRequest rhs = (JobInitStateGetIterRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	/**
	 * Mutating a request after using it as a hash key breaks later lookups, as with the other
	 * classes in this package.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
