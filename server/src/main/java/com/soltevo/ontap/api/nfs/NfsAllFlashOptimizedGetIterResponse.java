/*
 * Holds one page of results from the nfs-all-flash-optimized-get-iter call: the matching info
 * records, a tag for continuing, and a count. It is the response paired with
 * NfsAllFlashOptimizedGetIterRequest through the GetIterAPIResponse generics. For each property,
 * the setter and the with-method assign the same field, so they can be used interchangeably. The
 * with-methods return this so calls can be chained. equals and hashCode cover all three fields, so
 * two pages match only when their lists, tags and counts all match.
 */
package com.soltevo.ontap.api.nfs;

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

@Api("nfs-all-flash-optimized-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class NfsAllFlashOptimizedGetIterResponse implements GetIterAPIResponse<NfsAllFlashOptimizedGetIterRequest, NfsAllFlashOptimizedInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<NfsAllFlashOptimizedInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	Attributes matching the query.
	*/
	@Output("attributes-list")
	@Type("nfs-all-flash-optimized-info[]")
	@Optional
	public void setAttributesList(List<NfsAllFlashOptimizedInfo> attributesList) {
		// Keeps the caller's list reference rather than a copy, so later edits to that list show
		// up through the getter and change equals and hashCode.
		this.attributesList = attributesList;
	}
	public List<NfsAllFlashOptimizedInfo> getAttributesList() {
		return this.attributesList;
	}
	public NfsAllFlashOptimizedGetIterResponse withAttributesList(List<NfsAllFlashOptimizedInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the varargs into a new ArrayList, so the field is a resizable list not backed by the
	 * caller's array; calling it with no arguments stores an empty list, not null.
	 */
	public NfsAllFlashOptimizedGetIterResponse withAttributesList(NfsAllFlashOptimizedInfo... attributesList) {
		this.attributesList = new ArrayList<NfsAllFlashOptimizedInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	Tag for the next iteration.
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// A caller continues iterating by passing this value back as the request's tag.
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public NfsAllFlashOptimizedGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	Number of records returned.
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Unlike the other two outputs, this one has no @Optional marker. Its minimum of 0 allows
		// a page with no records.
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public NfsAllFlashOptimizedGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	/**
	 * The instanceof test returns false for null. It also lets subclass instances be compared by
	 * these fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) { 
			return true; 
		} 
		if (!(obj instanceof NfsAllFlashOptimizedGetIterResponse)) {
			return false;
		}
		NfsAllFlashOptimizedGetIterResponse that = (NfsAllFlashOptimizedGetIterResponse)obj;
		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}
	/**
	 * Appends the same three fields as equals, so objects that are equal hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
	
}
