/*
 * Reply to the net-failover-group-get-iter call, typed as a get-iter response over failover group
 * records. It carries a batch of records, the record count and an optional continuation tag. To
 * continue, a caller passes nextTag back as the tag of a new NetFailoverGroupGetIterRequest.
 * Equality and hashing compare all three fields.
 */
package com.soltevo.ontap.api.net;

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
import java.util.List;

@Api(value="net-failover-group-get-iter")
@Family(value={"ontap-cluster", "ontap-vserver"})
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetFailoverGroupGetIterResponse implements GetIterAPIResponse<NetFailoverGroupGetIterRequest, NetFailoverGroupInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until set; a null list and an empty list are not equal under equals below.
	private List<NetFailoverGroupInfo> attributesList;

	// Optional, so it stays null when no tag was set; while non-null it is fed into the request's
	// tag to fetch the next batch.
	private String nextTag;

	// Unlike the other two fields, num-records is not marked @Optional; its declared range starts
	// at 0, allowing an empty batch.
	private Integer numRecords;


	/**
	 * Information about the failover groups.
	 */
	@Output(value="attributes-list")
	@Type(value="net-failover-group-info[]")
	@Optional
	public void setAttributesList(List<NetFailoverGroupInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<NetFailoverGroupInfo> getAttributesList() {
		return this.attributesList;
	}
	
	/**
	 * Information about the failover groups.
	 */
	public NetFailoverGroupGetIterResponse withAttributesList(List<NetFailoverGroupInfo> attributesList) {
		// Stores the caller's list itself, so later changes to that list show through this
		// response.
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Information about the failover groups.
	 */
	public NetFailoverGroupGetIterResponse withAttributesList(NetFailoverGroupInfo... attributesList) {
		// Copies the varargs into a new ArrayList, so the stored list is resizable and independent
		// of the array; withAttributesList(a, b) stores a two-element list.
		this.attributesList = new java.util.ArrayList<>(java.util.Arrays.asList(attributesList));
		return this;
	}

	/**
	 * The continuation tag for subsequent calls to get remaining failover
	 * group information records.
	 */
	@Output(value="next-tag")
	@Type(value="string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}
	
	/**
	 * The continuation tag for subsequent calls to get remaining failover
	 * group information records.
	 */
	public NetFailoverGroupGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Number of failover groups.
	 */
	@Output(value="num-records")
	@Type(value="integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	/**
	 * Number of failover groups.
	 */
	public NetFailoverGroupGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupGetIterResponse)) return false;
		NetFailoverGroupGetIterResponse rhs = (NetFailoverGroupGetIterResponse) obj;
		return new org.apache.commons.lang.builder.EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
