/*
 * Carries the inputs of the "qos-workload-delete-iter" call as a bean whose setters are annotated
 * with wire element names, types, optionality and allowed ranges. Its APIRequest type parameter
 * ties it to QosWorkloadDeleteIterResponse. For each field, the setter, the getter and the
 * chaining with-method all read or write that one field, so values can be set one at a time or in
 * a single expression. No setter checks its value against the declared range, and every field
 * stays null until it is set.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-workload-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosWorkloadDeleteIterRequest implements APIRequest<QosWorkloadDeleteIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Boolean wrappers rather than boolean let an optional input that was never set stay null,
	 * which is distinct from an explicit false.
	 */
	private Boolean continueOnFailure;
	private Long maxFailureCount;
	private Integer maxRecords;
	private QosWorkloadInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;
	
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	/**
	 * Returns the wrapper as stored, so the result is null when the field was never set; unboxing
	 * it straight into a boolean condition would then throw NullPointerException.
	 */
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	public QosWorkloadDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}
	
	/**
	 * The declared range tops out at 2^32-1, which is 4294967295 and above Integer.MAX_VALUE of
	 * 2147483647, so this input needs a Long. Max-records is capped at 100 and fits an Integer.
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	/** Note: equivalent unsigned integer type */
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	public QosWorkloadDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	public QosWorkloadDeleteIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Input("query")
	@Type("qos-workload-info")
	public void setQuery(QosWorkloadInfo query) {
		this.query = query;
	}
	public QosWorkloadInfo getQuery() {
		return query;
	}
	public QosWorkloadDeleteIterRequest withQuery(QosWorkloadInfo query) {
		this.query = query;
		return this;
	}
	
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}
	public QosWorkloadDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}
	
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}
	public QosWorkloadDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	public QosWorkloadDeleteIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// The instanceof test rejects null and other types but admits subclasses. EqualsBuilder
		// then treats two nulls as equal and otherwise calls each value's equals, so the query
		// comparison rests on QosWorkloadInfo.equals.
		if (!(obj instanceof QosWorkloadDeleteIterRequest)) return false;
		QosWorkloadDeleteIterRequest that = (QosWorkloadDeleteIterRequest)obj;
		return new EqualsBuilder()
				.append(this.continueOnFailure, that.continueOnFailure)
				.append(this.maxFailureCount, that.maxFailureCount)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.returnFailureList, that.returnFailureList)
				.append(this.returnSuccessList, that.returnSuccessList)
				.append(this.tag, that.tag)
				.isEquals();
	}
	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal requests get equal hash
		// codes; a field added to one method must also be added to the other.
		return new HashCodeBuilder()
				.append(continueOnFailure)
				.append(maxFailureCount)
				.append(maxRecords)
				.append(query)
				.append(returnFailureList)
				.append(returnSuccessList)
				.append(tag)
				.toHashCode();
	}
}
