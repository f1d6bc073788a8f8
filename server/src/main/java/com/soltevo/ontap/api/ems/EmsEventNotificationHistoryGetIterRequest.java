package com.soltevo.ontap.api.ems;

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
 * Request for ems-event-notification-history-get-iter, which reads notification history one page
 * at a time. The tag from one response's next-tag goes into the next request to continue the
 * listing.
 */
@Api("ems-event-notification-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")

public class EmsEventNotificationHistoryGetIterRequest implements GetIterAPIRequest<EmsEventNotificationHistoryGetIterResponse, EventNotificationHistoryInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * desiredAttributes and query share the history record type: one names the fields to return,
	 * the other the values records must match.
	 */
	private EventNotificationHistoryInfo desiredAttributes;
	private String destination;
	private Integer maxRecords;
	private EventNotificationHistoryInfo query;
	private String tag;

	/**	<p>
	 *   Specify the fields to return in the response.
	 *
	 * @param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("event-notification-history-info")
	@Optional
	public void setDesiredAttributes(EventNotificationHistoryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public EventNotificationHistoryInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public EmsEventNotificationHistoryGetIterRequest withDesiredAttributes(EventNotificationHistoryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	/**	<p>
	 *   This field uniquely identifies the destination,
	 * the same value is used in the name field of
	 * <event-destination-info> Type.
	 *
	 * @param destination
	 */
	@Input("destination")
	@Type("string")
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getDestination() {
		return this.destination;
	}
	public EmsEventNotificationHistoryGetIterRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}


	/**	<p>
	 *   The maximum number of records to return in this call.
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
	@Override
	public EmsEventNotificationHistoryGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}


	/**	<p>
	 *   A query that specifies which objects to return.
	 *
	 * @param query
	 */
	@Override
	@Input("query")
	@Type("event-notification-history-info")
	@Optional
	public void setQuery(EventNotificationHistoryInfo query) {
		this.query = query;
	}
	@Override
	public EventNotificationHistoryInfo getQuery() {
		return this.query;
	}
	@Override
	public EmsEventNotificationHistoryGetIterRequest withQuery(EventNotificationHistoryInfo query) {
		this.query = query;
		return this;
	}


	/**	<p>
	 *   A tag value from a previous iteration of this operation.
	 * If this is specified, the call continues from where it left off previously.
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
	@Override
	public EmsEventNotificationHistoryGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}



	/**
	 * Two requests are equal only if all five inputs match, including the tag, so the same query
	 * at different pages compares unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsEventNotificationHistoryGetIterRequest)) return false;

		EmsEventNotificationHistoryGetIterRequest that = (EmsEventNotificationHistoryGetIterRequest) obj;
		return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.append(this.destination, that.destination)
		.append(this.maxRecords, that.maxRecords)
		.append(this.query, that.query)
		.append(this.tag, that.tag)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
		.append(this.destination)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.tag)
		.toHashCode();
	}
}
