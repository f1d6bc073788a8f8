/*
 * Value object for one metrocluster operation record: what ran, its state, its job id, its start
 * and end times, and any error messages. Each of the six fields is optional and has an annotated
 * setter, a getter and a chaining with-method. The error list has two with-forms: one stores a
 * given list, and one copies varargs into a new list. equals and hashCode cover all six fields in
 * the same order, so one differing field makes two records unequal.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Value type for the metrocluster-operation-info typedef; a field left null is not sent.
 */
@Typedef("metrocluster-operation-info")
public class MetroclusterOperationInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a Joda DateTime although the element's declared wire type is integer; this class
	 * does no conversion between the two.
	 */
	private DateTime endTime;

	private List<String> errorList;

	private BigInteger jobId;

	private String operation;

	private DateTime startTime;

	private String state;

	@Element("end-time")
	@Type("integer")
	@Optional
	public void setEndTime(DateTime endTime) {
		this.endTime = endTime;
	}

	public DateTime getEndTime() {
		return this.endTime;
	}

	public MetroclusterOperationInfo withEndTime(DateTime endTime) {
		this.endTime = endTime;
		return this;
	}

	@Element("error-list")
	@Type("string[]")
	@Optional
	public void setErrorList(List<String> errorList) {
		// Stores the caller's list reference, so later changes to that list show up in this record
		// and in its hashCode.
		this.errorList = errorList;
	}

	public List<String> getErrorList() {
		return this.errorList;
	}

	public MetroclusterOperationInfo withErrorList(List<String> errorList) {
		this.errorList = errorList;
		return this;
	}

	public MetroclusterOperationInfo withErrorList(String... errorList) {
		// Copies the values into a fresh, resizable ArrayList, so later writes to the argument
		// array do not reach this record. A call with no arguments yields an empty list, which
		// compares unequal to a record whose list is null.
		this.errorList = new ArrayList<String>(Arrays.asList(errorList));
		return this;
	}

	@Element("job-id")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setJobId(BigInteger jobId) {
		// BigInteger because job ids may reach 2^64-1, above long's 2^63-1; the range is declared,
		// not checked here.
		this.jobId = jobId;
	}

	public BigInteger getJobId() {
		return this.jobId;
	}

	public MetroclusterOperationInfo withJobId(BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	@Element("operation")
	@Type("string")
	@Optional
	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getOperation() {
		return this.operation;
	}

	public MetroclusterOperationInfo withOperation(String operation) {
		this.operation = operation;
		return this;
	}

	@Element("start-time")
	@Type("integer")
	@Optional
	public void setStartTime(DateTime startTime) {
		this.startTime = startTime;
	}

	public DateTime getStartTime() {
		return this.startTime;
	}

	public MetroclusterOperationInfo withStartTime(DateTime startTime) {
		this.startTime = startTime;
		return this;
	}

	@Element("state")
	@Type("string")
	@Optional
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public MetroclusterOperationInfo withState(String state) {
		this.state = state;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterOperationInfo)) {
			return false;
		}
		MetroclusterOperationInfo that = (MetroclusterOperationInfo) obj;
		return new EqualsBuilder()
			.append(this.endTime, that.endTime)
			.append(this.errorList, that.errorList)
			.append(this.jobId, that.jobId)
			.append(this.operation, that.operation)
			.append(this.startTime, that.startTime)
			.append(this.state, that.state)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.endTime)
			.append(this.errorList)
			.append(this.jobId)
			.append(this.operation)
			.append(this.startTime)
			.append(this.state)
			.toHashCode();
	}
}
