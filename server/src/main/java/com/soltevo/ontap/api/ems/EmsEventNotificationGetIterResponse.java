/*
 * Holds one page of results for the ems-event-notification-get-iter call: the EventNotification
 * records returned, a continuation tag and a record count. Each field has a plain setter, a getter
 * and a with-method that returns this for chaining. The setters carry the annotations that tie
 * each field to its output element name, type and range. equals and hashCode are built from the
 * same three fields, so two responses with equal contents compare and hash alike.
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

@Api("ems-event-notification-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")

public class EmsEventNotificationGetIterResponse implements GetIterAPIResponse<EmsEventNotificationGetIterRequest, EventNotification>, Serializable {
	/**
	 * Fixed serial version; changing it stops responses serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; the element is Optional, so readers should handle null as well as an empty
	 * list.
	 */
	private List<EventNotification> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("event-notification[]")
	@Optional
	public void setAttributesList(List<EventNotification> attributesList) {
		this.attributesList = attributesList;
	}
	/**
	 * Returns the stored reference itself, so a caller's changes to the list show up in this
	 * response and in its equals and hashCode.
	 */
	public List<EventNotification> getAttributesList() {
		return this.attributesList;
	}
	public EmsEventNotificationGetIterResponse withAttributesList(List<EventNotification> attributesList) {
		this.attributesList = attributesList;
		return this;
	}


	/**
	 * Copies the arguments into a new resizable ArrayList, so later writes to a passed array do
	 * not reach this response; with no arguments it stores an empty list, not null.
	 */
	public EmsEventNotificationGetIterResponse withAttributesList(EventNotification... attributesList) {
		this.attributesList = new ArrayList<EventNotification>(Arrays.asList(attributesList));
		return this;
	}		

	/**
	 * 	<p>
	 *   The continuation tag for the API. If this is present, 
	 * there may be more entries available and the API can be
	 * called again with this value in the <tag> element
	 * to get the next set of entries. If not, there are no 
	 * more entries.
	 *
	 * @param nextTag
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
	public EmsEventNotificationGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}



	/**
	 * 	<p>
	 *   The number of EMS event notification configuration
	 * records.
	 *
	 * @param numRecords
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public EmsEventNotificationGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}







	/**
	 * EqualsBuilder compares field by field and treats two nulls as equal; the lists match only
	 * when they hold equal elements in the same order. A field added to the class must be appended
	 * here and in hashCode alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsEventNotificationGetIterResponse)) return false;

		EmsEventNotificationGetIterResponse that = (EmsEventNotificationGetIterResponse) obj;
		return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
		.toHashCode();
	}
}
