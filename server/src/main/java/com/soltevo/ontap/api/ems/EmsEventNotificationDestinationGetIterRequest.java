/*
 * Describes a get-iter request for EMS Event Notification Destinations. It holds a query that
 * filters which destinations match, a template of the attributes wanted back, a page size and a
 * tag for continuing. The query and desired-attributes accessors and all four with-methods carry
 * @Override for GetIterAPIRequest, whose type parameters tie this request to
 * EmsEventNotificationDestinationGetIterResponse and its record type. The with-methods return this
 * class, so calls chain. For the next set of records, tag is set from the next-tag of a previous
 * response.
 */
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
 * Get details for one or more Event Management Subsystem (EMS) Event Notification Destination(s).
 */
@Api("ems-event-notification-destination-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")

public class EmsEventNotificationDestinationGetIterRequest implements
		GetIterAPIRequest<EmsEventNotificationDestinationGetIterResponse, EventNotificationDestinationInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Same type as query and as the records in the response's attributes-list, as fixed by the
	 * generic parameters of GetIterAPIRequest.
	 */
	private EventNotificationDestinationInfo desiredAttributes;

        @Override
        @Input("desired-attributes")
        @Type("event-notification-destination-info")
        @Optional
        public void setDesiredAttributes(EventNotificationDestinationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        }

        @Override
        public EventNotificationDestinationInfo getDesiredAttributes() {
        return this.desiredAttributes;

	}

	@Override
	public EmsEventNotificationDestinationGetIterRequest withDesiredAttributes(EventNotificationDestinationInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The setter does not enforce the declared range. It stores any Integer as given, including
	 * zero, negatives and null.
	 */
	private Integer maxRecords;

/**
 * The maximum number of records to return in this call.
 */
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

        @Override
        public EmsEventNotificationDestinationGetIterRequest withMaxRecords(Integer maxRecords) {
                 this.maxRecords = maxRecords;
                 return this;
         }

	/**
	 * Optional, so it may stay null. It is held by reference, so changes made to the passed object
	 * after setting are seen here.
	 */
	private EventNotificationDestinationInfo query;

	@Override
	@Input("query")
	@Type("event-notification-destination-info")
	@Optional
	public void setQuery(EventNotificationDestinationInfo query) {
		this.query = query;
	}
	@Override
	public EventNotificationDestinationInfo getQuery() {
		return this.query;
	}
        @Override
        public EmsEventNotificationDestinationGetIterRequest withQuery(EventNotificationDestinationInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Left null on a first call. For a later set of records, it is set to the next-tag returned by
	 * the previous response.
	 */
	private String tag;

	/**
	 * Tag from a previous call to iteratively request the next set of records in this table.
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
        public EmsEventNotificationDestinationGetIterRequest withTag(String tag) {
		      this.tag = tag;
                return this;
        }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsEventNotificationDestinationGetIterRequest)) {
			return false;
		}
		EmsEventNotificationDestinationGetIterRequest rhs = (EmsEventNotificationDestinationGetIterRequest) obj;
		// Compares all four fields null-safely, so two requests with the same query but different
		// tags are unequal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Covers the same four fields as equals, which keeps hash codes consistent with it.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
