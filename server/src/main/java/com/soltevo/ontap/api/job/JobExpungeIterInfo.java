/*
 * Describes one job's outcome in a job-expunge-iter reply: the job's key plus an optional error
 * code and message. Each value can be set through a void setter or a chaining with-method.
 * JobExpungeIterResponse holds lists of these for succeeded and failed jobs, and equals and
 * hashCode use all three fields in the same order.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "job-expunge-iter-info")
public class JobExpungeIterInfo implements Serializable {
	private static final long serialVersionUID = 1;

	/**
	* The error code, if the expunge operation fails.<br>
	* Range: [0..2^32-1]
	*/
	private Long errorCode;
	/**
	 * Long rather than Integer because the declared maximum 2^32-1 (4294967295) is above
	 * Integer.MAX_VALUE (2147483647).
	 */
	@Element(value = "error-code")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return errorCode;
	}
	public JobExpungeIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	* The error message associated with the expunge failure.
	*/
	private String errorMessage;
	@Element(value = "error-message")
	@Type(value = "string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public JobExpungeIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	* Identifies the job affected by expunge operation.
	*/
	private JobInfo jobKey;
	@Element(value = "job-key")
	@Type(value = "job-info")
	public void setJobKey(JobInfo jobKey) {
		this.jobKey = jobKey;
	}
	public JobInfo getJobKey() {
		return jobKey;
	}
	public JobExpungeIterInfo withJobKey(JobInfo jobKey) {
		this.jobKey = jobKey;
		return this;
	}

	public JobExpungeIterInfo() {
	}

	/**
	 * EqualsBuilder compares the fields null-safely, so two infos with unset error fields but
	 * equal keys match; the jobKey comparison goes through JobInfo's own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobExpungeIterInfo)) {
			return false;
		}
		JobExpungeIterInfo that = (JobExpungeIterInfo) obj;
		return new EqualsBuilder()
			.append(this.errorCode, that.errorCode)
			.append(this.errorMessage, that.errorMessage)
			.append(this.jobKey, that.jobKey)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.errorCode)
			.append(this.errorMessage)
			.append(this.jobKey)
			.toHashCode();
	}

}
