/*
 * Holds one page returned by aggr-autobalance-notification-get-iter: the records in
 * attributesList, their count in numRecords and a nextTag bookmark for the following call. It is
 * filled through setters annotated as outputs, and a caller pages by copying getNextTag() into the
 * tag of the next AggrAutobalanceNotificationGetIterRequest. numRecords and attributesList are
 * stored separately, so nothing here keeps the count in step with the list.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-autobalance-notification-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrAutobalanceNotificationGetIterResponse implements
		GetIterAPIResponse<AggrAutobalanceNotificationGetIterRequest, AggrAutobalanceNotification>, Serializable {
	private static final long				serialVersionUID	= 1L;
	/**
	 * Null until set, and equals treats a null list and an empty list as different values.
	 */
	private List<AggrAutobalanceNotification>	attributesList;
	private String							nextTag;
	private Integer							numRecords;

	/**
	 * Attributes of the aggr_autobalance_notification object.
	 */
	@Output("attributes-list")
	@Type("aggr-autobalance-notification[]")
	@Optional
	public void setAttributesList(List<AggrAutobalanceNotification> attributesList) {
		// Keeps the caller's list by reference, so changes the caller later makes to that list
		// show through getAttributesList.
		this.attributesList = attributesList;
	}

	public List<AggrAutobalanceNotification> getAttributesList() {
		return this.attributesList;
	}

	public AggrAutobalanceNotificationGetIterResponse withAttributesList(List<AggrAutobalanceNotification> attributesList) {
		setAttributesList(attributesList);
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the result can grow and is not backed by the
	 * caller's array. Calling it with no arguments gives an empty list, while passing a null array
	 * throws NullPointerException from Arrays.asList.
	 */
	public AggrAutobalanceNotificationGetIterResponse withAttributesList(AggrAutobalanceNotification... attributesList) {
		this.attributesList = new ArrayList<AggrAutobalanceNotification>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Client can use this tag in the subsequent call to fetch next set of records.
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

	public AggrAutobalanceNotificationGetIterResponse withNextTag(String nextTag) {
		setNextTag(nextTag);
		return this;
	}

	/**
	 * Number of records returned in the attributes-list field of this output.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Unlike the other outputs, this one is not marked @Optional.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public AggrAutobalanceNotificationGetIterResponse withNumRecords(Integer numRecords) {
		setNumRecords(numRecords);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AggrAutobalanceNotificationGetIterResponse))
			return false;
		AggrAutobalanceNotificationGetIterResponse rhs = ((AggrAutobalanceNotificationGetIterResponse) obj);
		// List equality goes element by element in order, so the same records in a different order
		// make two responses unequal.
		return (new EqualsBuilder())
				.append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return (new HashCodeBuilder())
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}

}
