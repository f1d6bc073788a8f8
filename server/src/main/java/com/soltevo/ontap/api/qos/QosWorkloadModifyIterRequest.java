/*
 * Request object for the qos-workload-modify-iter API, linked to QosWorkloadModifyIterResponse
 * through the APIRequest type parameter. It holds two QosWorkloadInfo values, query and
 * attributes, plus six optional controls: continue-on-failure, a maximum failure count, a record
 * cap, two flags for returning success and failure lists, and a tag string. Each field has an
 * annotated setter, a getter and a with-method that mutates this instance. Equality and hashing
 * cover all eight fields.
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

/**
 * These class annotations match those on QosWorkloadModifyIterResponse, which names this class as
 * its request type.
 */
@Api("qos-workload-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosWorkloadModifyIterRequest implements APIRequest<QosWorkloadModifyIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private QosWorkloadInfo attributes;
	private Boolean continueOnFailure;
	/**
	 * Long so the declared maximum of 2^32-1 fits. Note that the declared minimum is 1, not 0 as
	 * on the error code.
	 */
	private Long maxFailureCount;
	/**
	 * Integer suffices for the declared range of 1 to 100. That range matches the 0 to 100
	 * declared on the response's numFailed and numSucceeded.
	 */
	private Integer maxRecords;
	private QosWorkloadInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;
	
	@Input("attributes")
	@Type("qos-workload-info")
	public void setAttributes(QosWorkloadInfo attributes) {
		this.attributes = attributes;
	}
	
	public QosWorkloadInfo getAttributes() {
		return attributes;
	}
	
	public QosWorkloadModifyIterRequest withAttributes(QosWorkloadInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	
	/**
	 * The three flags are Boolean objects, so an unset flag is null rather than false. Using this
	 * getter's result directly in an if statement throws NullPointerException when the flag was
	 * never set.
	 */
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	
	public QosWorkloadModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	
	public QosWorkloadModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	public QosWorkloadModifyIterRequest withMaxRecords(Integer maxRecords) {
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
	
	/**
	 * Takes the same QosWorkloadInfo type as attributes, so one instance could be passed to both.
	 * Changes made through either reference would then show in both fields.
	 */
	public QosWorkloadModifyIterRequest withQuery(QosWorkloadInfo query) {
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
	
	public QosWorkloadModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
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
	
	public QosWorkloadModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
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
	
	public QosWorkloadModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Field-wise over all eight fields. The nested query and attributes are compared through
	 * QosWorkloadInfo.equals, and two null values count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosWorkloadModifyIterRequest))
			return false;
		QosWorkloadModifyIterRequest that = (QosWorkloadModifyIterRequest) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.append(this.continueOnFailure, that.continueOnFailure)
			.append(this.maxFailureCount, that.maxFailureCount)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.returnFailureList, that.returnFailureList)
			.append(this.returnSuccessList, that.returnSuccessList)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/**
	 * Hashes the same eight fields as equals, including the nested objects' hashes, so mutating
	 * query or attributes changes this request's hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.append(this.continueOnFailure)
			.append(this.maxFailureCount)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.returnFailureList)
			.append(this.returnSuccessList)
			.append(this.tag)
			.toHashCode();
	}

}
