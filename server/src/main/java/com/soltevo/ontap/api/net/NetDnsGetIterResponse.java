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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response bean for the net-dns-get-iter call, holding one page of DNS configuration records and
 * the tag used to fetch the next page.
 */
@Api("net-dns-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetDnsGetIterResponse implements GetIterAPIResponse<NetDnsGetIterRequest,NetDnsInfo>,Serializable{
	// Bump this if the serialized field layout changes, or older serialized instances will fail to
	// deserialize.
	private static final long serialVersionUID = 1L;
	/**
	 	Attribute values of DNS Service configuration
	 	@optional
	*/
	private List<NetDnsInfo> attributesList;
	/**
	 	Tag to specify next object
	 	@optional
	*/
	private String nextTag;
	/**
	 	Total records matching the request.
	 	Range : [0..2^32-1]  
	*/
	private Integer numRecords;
	/**	
	 	Attribute values of DNS Service configuration
	 	@optional
		@param attributesList
	*/
	@Output("attributes-list")
	@Type("net-dns-info[]")
	@Optional
	public void setAttributesList(List<NetDnsInfo> attributesList) {
		// Stores the caller's list by reference, so later changes to that list show up in this
		// response and in equals and hashCode.
		this.attributesList = attributesList;
	}
	/**
	 	Attribute values of DNS Service configuration
	 	@optional
	*/
	public List<NetDnsInfo> getAttributesList() {
		return attributesList;
	}
	/**	
	 	Attribute values of DNS Service configuration
	 	@optional
		@param attributesList
		@return this instance of NetDnsGetIterResponse
	*/
	public NetDnsGetIterResponse withAttributesList(List<NetDnsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Varargs form copies into a new ArrayList so the stored list can grow; a null array argument
	// makes Arrays.asList throw.
	public NetDnsGetIterResponse withAttributesList(NetDnsInfo ... attributesList) {
		this.attributesList = new ArrayList<NetDnsInfo>(Arrays.asList(attributesList));
		return this;
	}
	/**	
	 	Tag to specify next object
	 	@optional
		@param nextTag
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	/**
	 	Tag to specify next object
	 	@optional
	*/
	public String getNextTag() {
		return nextTag;
	}
	/**	
	 	Tag to specify next object
	 	@optional
		@param nextTag
		@return this instance of NetDnsGetIterResponse
	*/
	public NetDnsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**	
	 	Total records matching the request.
	 	Range : [0..2^32-1]  
		@param numRecords
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		// The wire range reaches 2^32-1, but an Integer tops out at 2^31-1, so values above that
		// cannot be held here.
		this.numRecords = numRecords;
	}
	/**
	 	Total records matching the request.
	 	Range : [0..2^32-1]  
	*/
	public Integer getNumRecords() {
		return numRecords;
	}
	/**	
	 	Total records matching the request.
	 	Range : [0..2^32-1]  
		@param numRecords
		@return this instance of NetDnsGetIterResponse
	*/
	public NetDnsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	@Override
	public boolean equals(Object obj) 
	{ 
		if(obj == this) 
			return true;
		if(!(obj instanceof NetDnsGetIterResponse))
			return false;
		NetDnsGetIterResponse  obj1 = (NetDnsGetIterResponse ) obj;
		// Equality compares all three fields by value; two null lists are equal, but null and an
		// empty list are not.
		return new EqualsBuilder().append(attributesList,obj1.attributesList)
					.append(nextTag,obj1.nextTag)
					.append(numRecords,obj1.numRecords)
				.isEquals();
	}
	
	@Override
	public int hashCode() 
	{ 
		// Hashes the same fields that equals compares, so equal responses always share a hash
		// code.
		return new HashCodeBuilder().append(attributesList)
					.append(nextTag)
					.append(numRecords)
				.toHashCode();
	}
}
