/*
 * Holds the output of the quota-report-iter call: a list of Quota records, a next-tag string and a
 * record count. Its GetIterAPIResponse generic names QuotaReportIterRequest and Quota, matching
 * the type parameters of the request. Its Api, Family and Errno annotations repeat the request's
 * values. Nothing here ties numRecords to the list size; each value is stored as supplied.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-report-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaReportIterResponse implements
		GetIterAPIResponse<QuotaReportIterRequest, Quota>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<Quota> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("quota[]")
	@Optional
	public void setAttributesList(List<Quota> attributesList) {
		this.attributesList = attributesList;
	}

	public List<Quota> getAttributesList() {
		return this.attributesList;
	}

	// Stores the caller's list itself, so later changes to that list show through this response.
	public QuotaReportIterResponse withAttributesList(
			List<Quota> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList, because Arrays.asList alone is fixed-size and
	// backed by the array. Calling this with no arguments gives an empty list.
	public QuotaReportIterResponse withAttributesList(Quota... attributesList) {
		this.attributesList = new ArrayList<Quota>(Arrays.asList(attributesList));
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

	public QuotaReportIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// num-records is the only output here not marked Optional.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public QuotaReportIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaReportIterResponse)) {
			return false;
		}
		QuotaReportIterResponse that = (QuotaReportIterResponse) obj;
		// The list field compares through List.equals, so both element order and element equality
		// matter.
		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
				.append(this.nextTag).append(this.numRecords).toHashCode();
	}

}
