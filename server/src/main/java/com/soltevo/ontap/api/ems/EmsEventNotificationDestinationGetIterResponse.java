/*
 * Holds one page of results from a get-iter call on EMS Event Notification Destinations: the
 * records returned, their count, and a tag for fetching the following records. It is paired with
 * EmsEventNotificationDestinationGetIterRequest through the GetIterAPIResponse type parameters.
 * Its next-tag is the value that goes into that request's tag on the next call. Properties follow
 * the setter, getter and chained with-method pattern, and equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get details for one or more Event Management Subsystem (EMS) Event Notification Destination(s).
 */
@Api("ems-event-notification-destination-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsEventNotificationDestinationGetIterResponse implements 
           GetIterAPIResponse<EmsEventNotificationDestinationGetIterRequest, EventNotificationDestinationInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored by reference when set from a List. It is null until set, which differs from an empty
	 * list.
	 */
	private List<EventNotificationDestinationInfo> attributesList;

/**
 * Event Notification Destinations
 */
        @Output("attributes-list")
        @Type("event-notification-destination-info[]")
        @Optional
        public void setAttributesList(List<EventNotificationDestinationInfo> attributesList) {
                this.attributesList = attributesList;
        }

        public List<EventNotificationDestinationInfo> getAttributesList() {
                return this.attributesList;
        }

        public EmsEventNotificationDestinationGetIterResponse withAttributesList(List<EventNotificationDestinationInfo> attributesList) {
                this.attributesList = attributesList;
                return this;
        }

        public EmsEventNotificationDestinationGetIterResponse withAttributesList(EventNotificationDestinationInfo... attributesList) {
                // Builds a new resizable ArrayList from the arguments, so the array passed in is
                // not shared. With no arguments the result is an empty list.
                this.attributesList = new ArrayList<EventNotificationDestinationInfo>(Arrays.asList(attributesList));
                return this;
        }
	
	/**
	 * Null when not set. Copying it into the request's tag continues from where this page ended.
	 */
	private String nextTag;

	/**
	 * Tag that can be passed in a subsequent call to retrieve the next set of records.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public EmsEventNotificationDestinationGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	private Integer numRecords;

/**
 * The number of records in the attributes-list.
 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public EmsEventNotificationDestinationGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsEventNotificationDestinationGetIterResponse)) {
			return false;
		}
		EmsEventNotificationDestinationGetIterResponse rhs = (EmsEventNotificationDestinationGetIterResponse) obj;
		// Null-safe, field by field comparison. The record lists must hold equal elements in the
		// same order.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
