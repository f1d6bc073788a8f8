/*
 * Holds one page of results from system-services-web-node-get-iter: the node records, a record
 * count and the tag for fetching further rows. GetIterAPIResponse types it against the matching
 * request and SystemServicesWebNodeInfo. Records can be supplied either as an existing list,
 * stored by reference, or as varargs, copied into a fresh ArrayList. numRecords is set separately
 * and never derived from the list's size.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-services-web-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemServicesWebNodeGetIterResponse implements GetIterAPIResponse<SystemServicesWebNodeGetIterRequest, SystemServicesWebNodeInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Attributes of a node.
	 */
	private List<SystemServicesWebNodeInfo> attributesList;
	/**
	 * The setter stores the caller's list reference and the getter returns it, so mutating that
	 * list changes this response and its equals and hashCode results.
	 */
	@Output("attributes-list")
	@Type("system-services-web-node-info[]")
	@Optional
	public void setAttributesList(List<SystemServicesWebNodeInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<SystemServicesWebNodeInfo> getAttributesList() {
		return attributesList;
	}
	public SystemServicesWebNodeGetIterResponse withAttributesList(List<SystemServicesWebNodeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Arrays.asList gives a fixed-size view backed by the array, so wrapping it in a new ArrayList
	 * yields a resizable list detached from that array. Calling with no arguments gives an empty
	 * list, while passing an explicit null array makes Arrays.asList throw a NullPointerException.
	 */
	public SystemServicesWebNodeGetIterResponse withAttributesList(SystemServicesWebNodeInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 *  The system-generated tag for the next call that is required to get the next set of rows.
	 */
	private String nextTag;
	/**
	 * Passed back as the tag of the next SystemServicesWebNodeGetIterRequest to continue paging;
	 * this class keeps it as an opaque string.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public SystemServicesWebNodeGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 *  The number of records in 'attributes-list'.
	 */
	private Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public SystemServicesWebNodeGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebNodeGetIterResponse)) return false;
		SystemServicesWebNodeGetIterResponse rhs = (SystemServicesWebNodeGetIterResponse) obj;
		// The lists are compared with List.equals, which calls SystemServicesWebNodeInfo.equals on
		// each pair in turn, so the same records in a different order are unequal.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
