/*
 * Request for the qos-policy-group-delete-iter call, which picks policy groups through a
 * QosPolicyGroupInfo query rather than by one name. Besides the query it holds optional controls:
 * continue-on-failure and a maximum failure count, a force flag, max-records, whether to return
 * success and failure lists, and a tag string. Each field is set through an annotated setter or a
 * chaining with-method, and read back through a get- or is-method. equals and hashCode cover all
 * eight fields.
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

@Api("qos-policy-group-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosPolicyGroupDeleteIterRequest implements APIRequest<QosPolicyGroupDeleteIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// The Boolean wrappers in this class stay null until set, so an unset flag can be told apart
	// from an explicit false.
	private Boolean continueOnFailure;
	private Boolean force;
	// Long rather than Integer so the annotated range of 1 to 2^32-1 fits: 4294967295 is above
	// Integer.MAX_VALUE (2147483647) but is a valid long.
	private Long maxFailureCount;
	private Integer maxRecords;
	// The only input whose setter lacks @Optional. The object is stored by reference, so later
	// changes the caller makes to it show through in this request and in its equals and hashCode.
	private QosPolicyGroupInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	// Plain string tag. QosPolicyGroupDeleteIterResponse returns a string under next-tag, and a
	// caller can pass it here through setTag or withTag.
	private String tag;

	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	// Returns the wrapper, so unboxing it when continue-on-failure was never set throws
	// NullPointerException.
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}

	public QosPolicyGroupDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	public Boolean isForce() {
		return this.force;
	}

	public QosPolicyGroupDeleteIterRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}

	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}

	public QosPolicyGroupDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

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

	public QosPolicyGroupDeleteIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("query")
	@Type("qos-policy-group-info")
	public void setQuery(QosPolicyGroupInfo query) {
		this.query = query;
	}

	public QosPolicyGroupInfo getQuery() {
		return this.query;
	}

	public QosPolicyGroupDeleteIterRequest withQuery(QosPolicyGroupInfo query) {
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
		return this.returnFailureList;
	}

	public QosPolicyGroupDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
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
		return this.returnSuccessList;
	}

	public QosPolicyGroupDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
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
		return this.tag;
	}

	public QosPolicyGroupDeleteIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosPolicyGroupDeleteIterRequest)) {
			return false;
		}
		QosPolicyGroupDeleteIterRequest that = (QosPolicyGroupDeleteIterRequest) obj;
		// Comparing query calls QosPolicyGroupInfo.equals, so request equality is only as exact as
		// that class's equals.
		return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure)
				.append(this.force, that.force)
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
		// Uses the same fields as equals, so equal requests hash alike, provided
		// QosPolicyGroupInfo keeps its own equals and hashCode consistent.
		return new HashCodeBuilder().append(this.continueOnFailure)
				.append(this.force)
				.append(this.maxFailureCount)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.returnFailureList)
				.append(this.returnSuccessList)
				.append(this.tag)
				.toHashCode();
	}
}
