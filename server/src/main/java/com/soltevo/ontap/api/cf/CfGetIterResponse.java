/*
 * Holds the output of a cf-get-iter call: a list of StorageFailoverInfo records, a next tag and a
 * record count. Like the request, it is a mutable bean with annotated setters and with-methods
 * that return this, and its generic interface links it back to CfGetIterRequest.
 */
package com.soltevo.ontap.api.cf;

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

@Api(value="cf-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value="EINTERNALERROR")
public class CfGetIterResponse implements GetIterAPIResponse<CfGetIterRequest,StorageFailoverInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	private List<StorageFailoverInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output(value="attributes-list")
	@Type(value="storage-failover-info[]")
	@Optional
	public void setAttributesList(List<StorageFailoverInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<StorageFailoverInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * Keeps the caller's list by reference, so later changes the caller makes to that list show up
	 * in this response.
	 */
	public CfGetIterResponse withAttributesList(List<StorageFailoverInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the list can grow and no longer tracks the
	 * array; a call with no arguments gives an empty list, not null.
	 */
	public CfGetIterResponse withAttributesList(StorageFailoverInfo... attributesList) {
		this.attributesList = new ArrayList<StorageFailoverInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output(value="next-tag")
	@Type(value="string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public CfGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Unlike the other outputs, num-records is not marked optional, and its declared range begins
	 * at 0.
	 */
	@Output(value="num-records")
	@Type(value="integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public CfGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * The list comparison uses List.equals, so two responses match only when they hold equal
	 * records in the same order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CfGetIterResponse))
			return false;
		CfGetIterResponse rhs = (CfGetIterResponse)obj;
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
