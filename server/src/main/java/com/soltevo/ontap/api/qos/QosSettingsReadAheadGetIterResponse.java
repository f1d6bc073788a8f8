/*
 * Carries the output of qos-settings-read-ahead-get-iter: a list of QosSettingsReadAheadInfo
 * records, a next-tag string and a record count. The generic parameters pair it with
 * QosSettingsReadAheadGetIterRequest and the same info type. The list can be set from a list or
 * from a varargs array. Equality and hash codes cover all three fields.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-settings-read-ahead-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosSettingsReadAheadGetIterResponse implements GetIterAPIResponse<QosSettingsReadAheadGetIterRequest, QosSettingsReadAheadInfo>, Serializable {


	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored by reference when set from a List, so later changes to the caller's list show in this
	 * response.
	 */
	private List<QosSettingsReadAheadInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	
	@Output("attributes-list")
	@Type("qos-settings-read-ahead-info[]")
	@Optional
	public void setAttributesList(List<QosSettingsReadAheadInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<QosSettingsReadAheadInfo> getAttributesList() {
		return this.attributesList;
	}
	public QosSettingsReadAheadGetIterResponse withAttributesList(List<QosSettingsReadAheadInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the array into a fresh, growable ArrayList; an explicit null array throws
	 * NullPointerException inside Arrays.asList.
	 */
	public QosSettingsReadAheadGetIterResponse withAttributesList(QosSettingsReadAheadInfo... attributesList) {
		this.attributesList = new ArrayList<QosSettingsReadAheadInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public QosSettingsReadAheadGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public QosSettingsReadAheadGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosSettingsReadAheadGetIterResponse))
			return false;
		final QosSettingsReadAheadGetIterResponse other = (QosSettingsReadAheadGetIterResponse) obj;
		// Because attributesList is compared with List.equals, both order and content matter.
		return new EqualsBuilder()
				.append(this.attributesList, other.attributesList)
				.append(this.nextTag, other.nextTag)
				.append(this.numRecords, other.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, in the same order.
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
}
