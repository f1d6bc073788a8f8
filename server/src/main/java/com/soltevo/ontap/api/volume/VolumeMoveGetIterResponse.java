/*
 * Holds one page of volume-move-get-iter results: a list of VolumeMoveInfo records, a record count
 * and a next-tag string. It implements GetIterAPIResponse with type parameters that pair it with
 * VolumeMoveGetIterRequest and VolumeMoveInfo. Each setter carries the annotations for its output
 * element, and num-records is the only one not marked optional, though nothing here stops it from
 * being null. equals and hashCode are built from all three fields.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-move-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeMoveGetIterResponse implements GetIterAPIResponse<VolumeMoveGetIterRequest, VolumeMoveInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Nothing here ties this list's size to numRecords; the two values are set independently.
	 */
	private List<VolumeMoveInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("volume-move-info[]")
	@Optional
	public void setAttributesList(List<VolumeMoveInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<VolumeMoveInfo> getAttributesList() {
		return attributesList;
	}
	/**
	 * Keeps the caller's list itself, so later changes to it show through this response.
	 */
	public VolumeMoveGetIterResponse withAttributesList(List<VolumeMoveInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the arguments into a new resizable ArrayList; calling it with no arguments stores an
	 * empty list rather than null.
	 */
	public VolumeMoveGetIterResponse withAttributesList(VolumeMoveInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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
	public VolumeMoveGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public VolumeMoveGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	
	/**
	 * Lists are compared element by element in order, so the same records in another order make
	 * the responses unequal; two null fields count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VolumeMoveGetIterResponse))
			return false;
		VolumeMoveGetIterResponse that = (VolumeMoveGetIterResponse) obj;
        return new EqualsBuilder()        
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
	}
	
	/**
	 * Uses the same three fields as equals, keeping the hash code consistent with it.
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
