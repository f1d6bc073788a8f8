/*
 * Describes one entry in the results of job-private-stop-iter: a job key as a JobInfo, plus an
 * optional numeric error code and an optional message. Instances are filled in through setters or
 * chained with-methods, and JobPrivateStopIterResponse holds them in its success and failure
 * lists. equals and hashCode cover all three fields.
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

@Typedef("job-private-stop-iter-info")
public class JobPrivateStopIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A Long so that the full declared range up to 2^32-1 fits. It is null when no code was set,
	 * which is different from a code of zero.
	 */
	private Long errorCode;
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return this.errorCode;
	}
	public JobPrivateStopIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	private String errorMessage;
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return this.errorMessage;
	}
	public JobPrivateStopIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	private JobInfo jobPrivateKey;
	@Element("job-private-key")
	@Type("job-info")
	public void setJobPrivateKey(JobInfo jobPrivateKey) {
		this.jobPrivateKey = jobPrivateKey;
	}
	public JobInfo getJobPrivateKey() {
		return this.jobPrivateKey;
	}
	public JobPrivateStopIterInfo withJobPrivateKey(JobInfo jobPrivateKey) {
		this.jobPrivateKey = jobPrivateKey;
		return this;
	}

	/**
	 * Compares field by field. The key is compared through JobInfo's own equals, so how two
	 * entries compare depends on that class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobPrivateStopIterInfo)) {
			return false;
		}
		JobPrivateStopIterInfo rhs = ((JobPrivateStopIterInfo) obj);
		return new EqualsBuilder()
			.append(errorCode, rhs.errorCode)
			.append(errorMessage, rhs.errorMessage)
			.append(jobPrivateKey, rhs.jobPrivateKey)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(errorCode)
			.append(errorMessage)
			.append(jobPrivateKey)
			.toHashCode();
	}
}
