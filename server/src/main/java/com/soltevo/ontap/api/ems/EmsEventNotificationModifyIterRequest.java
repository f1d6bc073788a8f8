package com.soltevo.ontap.api.ems;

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
 * Request for ems-event-notification-modify-iter, which applies the same attribute changes to
 * every notification record matching the query. Query and attributes both carry no Optional
 * annotation; the setters do not check them.
 */
@Api("ems-event-notification-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_DESTINATIONS_REQUIRED", "E_EMS_DESTINATION_NOT_PRESENT", "E_EMS_FILTER_DOESNT_EXIST"})

public class EmsEventNotificationModifyIterRequest implements APIRequest<EmsEventNotificationModifyIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Holds only the values to change and shares its type with the query, which selects the
	// records.
	private EventNotification attributes;
	private Boolean continueOnFailure;
	private Long maxFailureCount;
	private Integer maxRecords;
	private EventNotification query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;

	/**	<p>
	 *   The information of EMS event notification configuration
	 * to be changed.
	 *
	 * @param attributes
	 */
	@Input("attributes")
	@Type("event-notification")

	public void setAttributes(EventNotification attributes) {
		this.attributes = attributes;
	}
	public EventNotification getAttributes() {
		return this.attributes;
	}
	public EmsEventNotificationModifyIterRequest withAttributes(EventNotification attributes) {
		this.attributes = attributes;
		return this;
	}


	/**	<p>
	 *   If true, continue to set remaining EMS event notification
	 * configuration records even if set on one of those fails.
	 * If false, stop at the first event failure.
	 *
	 * @param continueOnFailure
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return this.continueOnFailure;
	}
	public EmsEventNotificationModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}


	/**	<p>
	 *   The maximum number of failures if the caller
	 * doesn't want to break on a specific threshold.
	 *
	 * @param maxFailureCount
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return this.maxFailureCount;
	}
	public EmsEventNotificationModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}


	/**	<p>
	 *   The maximum number of records to set in this
	 * call.
	 *
	 * @param maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	public EmsEventNotificationModifyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}


	/**	<p>
	 *   The query verifies that each record received by
	 * the EMS event notification configuration get iter api
	 * matches the specified query and if it does, the corresponding
	 * EMS event notification information is changed.
	 *
	 * @param query
	 */
	@Input("query")
	@Type("event-notification")

	public void setQuery(EventNotification query) {
		this.query = query;
	}
	public EventNotification getQuery() {
		return this.query;
	}
	public EmsEventNotificationModifyIterRequest withQuery(EventNotification query) {
		this.query = query;
		return this;
	}


	/**	<p>
	 *   If true, the records that failed the set operation
	 * are listed in a tag called &lt;failure-list&gt;.
	 *
	 * @param returnFailureList
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return this.returnFailureList;
	}
	public EmsEventNotificationModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}


	/**	<p>
	 *   If true, the records that were set successfully
	 * are listed in a tag called &lt;success-list&gt;.
	 *
	 * @param returnSuccessList
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return this.returnSuccessList;
	}
	public EmsEventNotificationModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}


	/**	<p>
	 *   A tag value for setting event.
	 *
	 * @param tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	public EmsEventNotificationModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}



	// All eight inputs take part, so requests differing only in flags or paging are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsEventNotificationModifyIterRequest)) return false;

		EmsEventNotificationModifyIterRequest that = (EmsEventNotificationModifyIterRequest) obj;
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

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributes)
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
