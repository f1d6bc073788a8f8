/*
 * Output of the cifs-domain-password-schedule-get-iter call: a list of CifsDomainPasswordSchedule
 * records, a next-tag string and a record count. The generic parameters pair it with
 * CifsDomainPasswordScheduleGetIterRequest and the same record type, and the output annotations
 * map each setter to its element. Equality covers all three fields.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-domain-password-schedule-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainPasswordScheduleGetIterResponse implements GetIterAPIResponse<CifsDomainPasswordScheduleGetIterRequest, CifsDomainPasswordSchedule>, Serializable {
	private static final long serialVersionUID = 1L;
	// Null until set; the list setter and list with-method keep the given list itself, while the
	// varargs with-method makes a new ArrayList.
	private List<CifsDomainPasswordSchedule> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("cifs-domain-password-schedule[]")
	@Optional
	public void setAttributesList(List<CifsDomainPasswordSchedule> attributesList) {
		this.attributesList = attributesList;
	}

	public List<CifsDomainPasswordSchedule> getAttributesList() {
		return attributesList;
	}

	public CifsDomainPasswordScheduleGetIterResponse withAttributesList(List<CifsDomainPasswordSchedule> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the records into a fresh resizable list; for example passing two schedules stores a
	// two-element ArrayList that later changes to the array do not affect.
	public CifsDomainPasswordScheduleGetIterResponse withAttributesList(CifsDomainPasswordSchedule... attributesList) {
		this.attributesList = new ArrayList<CifsDomainPasswordSchedule>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public CifsDomainPasswordScheduleGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other two outputs, num-records carries no @Optional mark, and its declared range
	// starts at 0.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public CifsDomainPasswordScheduleGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsDomainPasswordScheduleGetIterResponse))
			return false;
		CifsDomainPasswordScheduleGetIterResponse rhs = (CifsDomainPasswordScheduleGetIterResponse) obj;
		// List equality is ordered and uses each record's equals, so the same schedules in a
		// different order make responses unequal.
		return new EqualsBuilder()
		                       .append(attributesList, rhs.attributesList)
		                       .append(nextTag, rhs.nextTag)
		                       .append(numRecords, rhs.numRecords)
		                       .isEquals();
	}

	@Override
	public int hashCode() {
		// Appends fields in the same order as equals so equal responses share a hash code.
		return new HashCodeBuilder()
		                       .append(attributesList)
		                       .append(nextTag)
		                       .append(numRecords)
		                       .toHashCode();
	}

}
