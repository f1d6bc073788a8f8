/*
 * Carries the output of the application-details-get-iter call: a list of ApplicationDetailInfo
 * records, a next-tag string and a record count. The GetIterAPIResponse interface pairs it with
 * ApplicationDetailsGetIterRequest, and it carries the same API, family, status and errno
 * annotations as that request. Each output has an annotated setter, a getter and a with-method
 * that returns this. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.application;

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

@Api("application-details-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = "EINTERNALERROR")
public class ApplicationDetailsGetIterResponse implements GetIterAPIResponse<ApplicationDetailsGetIterRequest, ApplicationDetailInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private List<ApplicationDetailInfo> attributesList;
	private String nextTag;
	// The only output whose setter lacks the Optional annotation; it is still null until set, and
	// nothing here ties it to the size of attributesList, so the two are set independently.
	private Integer numRecords;
	
	/**
	 * @param attributesList the attributesList to set
	 */
	@Output("attributes-list")
	@Type("application-detail-info[]")
	@Optional
	public void setAttributesList(List<ApplicationDetailInfo> attributesList) {
		this.attributesList = attributesList;
	}
	/**
	 * @return the attributesList
	 */
	public List<ApplicationDetailInfo> getAttributesList() {
		return this.attributesList;
	}
	public ApplicationDetailsGetIterResponse withAttributesList(List<ApplicationDetailInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the records into a new resizable ArrayList, so withAttributesList(a, b) yields the
	// list [a, b] detached from the argument array, and a call with no arguments gives an empty
	// list rather than null.
	public ApplicationDetailsGetIterResponse withAttributesList(ApplicationDetailInfo ... attributesList) {
		this.attributesList = new ArrayList<ApplicationDetailInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 * @param nextTag the nextTag to set
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	/**
	 * @return the nextTag
	 */
	public String getNextTag() {
		return this.nextTag;
	}
	public ApplicationDetailsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 * @param numRecords the numRecords to set
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	/**
	 * @return the numRecords
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public ApplicationDetailsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof ApplicationDetailsGetIterResponse)) {
			return false;
		}
		ApplicationDetailsGetIterResponse rhs = ((ApplicationDetailsGetIterResponse) obj);
		// The lists are compared element by element and in order, so the same records in a
		// different order make two responses unequal.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
	
}
