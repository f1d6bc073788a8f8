/*
 * Carries one page of ems-event-notification-history-get-iter results: a list of
 * EventNotificationHistoryInfo entries, the tag for the next page and the entry count. The type
 * parameters pair it with EmsEventNotificationHistoryGetIterRequest. That request's tag field
 * takes the next-tag value returned here, so the next call continues where this page stopped. Each
 * field has an annotated setter, a getter and a with-method that returns this for chaining. equals
 * and hashCode draw on the same three fields.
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

@Api("ems-event-notification-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")

public class EmsEventNotificationHistoryGetIterResponse implements GetIterAPIResponse<EmsEventNotificationHistoryGetIterRequest, EventNotificationHistoryInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null unless a setter or with-method fills it; the element is Optional, so callers
	 * should check for null before iterating.
	 */
	private List<EventNotificationHistoryInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("event-notification-history-info[]")
	@Optional
	public void setAttributesList(List<EventNotificationHistoryInfo> attributesList) {
		this.attributesList = attributesList;
	}
	/**
	 * Hands back the internal list, not a copy, so edits made through it change this response.
	 */
	public List<EventNotificationHistoryInfo> getAttributesList() {
		return this.attributesList;
	}
	/**
	 * Stores the given list reference as is; the caller and this response then share one list.
	 */
	public EmsEventNotificationHistoryGetIterResponse withAttributesList(List<EventNotificationHistoryInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}


	/**
	 * Wraps the varargs in a new ArrayList, which, unlike the fixed-size view from Arrays.asList
	 * alone, lets later add and remove calls succeed. A call with no arguments stores an empty
	 * list.
	 */
	public EmsEventNotificationHistoryGetIterResponse withAttributesList(EventNotificationHistoryInfo... attributesList) {
		this.attributesList = new ArrayList<EventNotificationHistoryInfo>(Arrays.asList(attributesList));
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
	public EmsEventNotificationHistoryGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}



	/**
	 * 	<p>
	 *   The number of EMS event notification destination history entries.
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
	public EmsEventNotificationHistoryGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}







	/**
	 * Two responses are equal when list, tag and count all match, with null equal to null and list
	 * elements compared in order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsEventNotificationHistoryGetIterResponse)) return false;

		EmsEventNotificationHistoryGetIterResponse that = (EmsEventNotificationHistoryGetIterResponse) obj;
		return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	/**
	 * Hashes the same fields in the same order as equals, so equal responses get equal hash codes;
	 * keep both field lists in step when changing either one.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
		.toHashCode();
	}
}
