/*
 * Holds the inputs of the qos-settings-read-ahead-destroy-iter call as nullable fields. Each field
 * has a plain setter, a getter, and a with-method that sets the same field and returns this, so
 * calls can be chained. The annotations on each setter name its wire element and declared type,
 * and state whether it may be left out and any range. The generic parameter pairs this request
 * with QosSettingsReadAheadDestroyIterResponse, which carries the same @Api name. Equality and
 * hash codes cover all seven fields.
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

@Api("qos-settings-read-ahead-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosSettingsReadAheadDestroyIterRequest implements APIRequest<QosSettingsReadAheadDestroyIterResponse>, Serializable {


	/**
	 * A fixed stream identifier, so deserialization does not depend on the default the JVM would
	 * otherwise compute from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	private Boolean continueOnFailure;
	/**
	 * Declared as Long because the allowed maximum 2^32-1 (4294967295) is larger than
	 * Integer.MAX_VALUE, which is 2^31-1.
	 */
	private Long maxFailureCount;

	private Integer maxRecords;
	private QosSettingsReadAheadInfo query;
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
	 * Returns the wrapper, so null means the input was never set; unboxing it directly in a
	 * condition throws NullPointerException.
	 */
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}
	/**
	 * Does the same assignment as the setter but returns this, so several inputs can be set in one
	 * expression, as in withMaxRecords(10).withTag(t).
	 */
	public QosSettingsReadAheadDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		// The @Range above is only declared; this setter stores any value, including 0 or null,
		// without checking it.
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}
	public QosSettingsReadAheadDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		// Declared range 1 to 100; an unset value stays null.
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	public QosSettingsReadAheadDestroyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("query")
	@Type("qos-settings-read-ahead-info")
	public void setQuery(QosSettingsReadAheadInfo query) {
		this.query = query;
	}
	public QosSettingsReadAheadInfo getQuery() {
		return this.query;
	}
	public QosSettingsReadAheadDestroyIterRequest withQuery(QosSettingsReadAheadInfo query) {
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
	public QosSettingsReadAheadDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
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
	public QosSettingsReadAheadDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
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
	public QosSettingsReadAheadDestroyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		// Identity shortcut that skips the field-by-field comparison.
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false.
		if (!(obj instanceof QosSettingsReadAheadDestroyIterRequest))
			return false;
		final QosSettingsReadAheadDestroyIterRequest other = (QosSettingsReadAheadDestroyIterRequest) obj;
		// Each pair is compared with null-safe equals, so two nulls count as equal and query is
		// compared through its own equals.
		return new EqualsBuilder()
				.append(this.continueOnFailure, other.continueOnFailure)
				.append(this.maxFailureCount, other.maxFailureCount)
				.append(this.maxRecords, other.maxRecords)
				.append(this.query, other.query)
				.append(this.returnFailureList, other.returnFailureList)
				.append(this.returnSuccessList, other.returnSuccessList)
				.append(this.tag, other.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields as equals, so equal requests hash alike; the append order
		// changes the resulting value.
		return new HashCodeBuilder()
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
