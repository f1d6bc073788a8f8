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
 * ONTAPI net-subnet-get-iter response bean
 * 
 * @see NetSubnetGetIterRequest
 */
@Api("net-subnet-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_NET_UI_VIFMGR_NOT_INITIALIZED", "E_VIFMGR_BROADCAST_DOMAINS_NOT_ENABLED", "E_VIFMGR_BROADCAST_DOMAIN_NOT_FOUND", "E_VIFMGR_IPSPACE_NOT_FOUND", "E_VIFMGR_SUBNET_NOT_FOUND"})
public class NetSubnetGetIterResponse implements GetIterAPIResponse<NetSubnetGetIterRequest, NetSubnetInfo>, Serializable {
	
	// Kept at 1L so that serialized responses stay readable while the field set is unchanged.
	private static final long serialVersionUID = 1L;
	
	// May be null when no records are returned, because the element is optional; callers should
	// not assume an empty list.
	private List<NetSubnetInfo> attributesList;
	// Null means the iteration is finished; a non-null value has to be passed back unchanged as
	// the request tag.
	private String nextTag;
	// Not marked optional, unlike the other two fields, so a response carries it even when it is
	// 0; it is at most the requested max-records.
	private Integer numRecords;
	
	
	/**
	 * Attributes of the net-subnet objects returned.
	 */
	@Output("attributes-list")
	@Type("net-subnet-info[]")
	@Optional
	public void setAttributesList(List<NetSubnetInfo> attributesList) {
		// Keeps the caller's list instance itself, so later changes to that list show up in this
		// response.
		this.attributesList = attributesList;
	}

	/**
	 * @see #setAttributesList(List)
	 */
	public List<NetSubnetInfo> getAttributesList() {
		return this.attributesList;
	}
	
	/**
	 * Attributes of the net-subnet objects returned.
	 */
	public NetSubnetGetIterResponse withAttributesList(List<NetSubnetInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Attributes of the net-subnet objects returned.
	 */
	public NetSubnetGetIterResponse withAttributesList(NetSubnetInfo... attributesList) {
		// Copies the array into a resizable ArrayList so the result can be changed, unlike the
		// fixed-size view that Arrays.asList returns; calling with no arguments gives an empty
		// list, not null.
		this.attributesList = new ArrayList<NetSubnetInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	
	
	
	

	/**
	 * Tag used for subsequent calls describing where to continue
	 * retrieving the next set of records.  This should be passed as-is,
	 * and should be considered an opaque string.  If this field is not
	 * returned, all the records for the query have been retrieved.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * @see #setNextTag(String)
	 */
	public String getNextTag() {
		return this.nextTag;
	}
	
	/**
	 * Tag used for subsequent calls describing where to continue
	 * retrieving the next set of records.  This should be passed as-is,
	 * and should be considered an opaque string.  If this field is not
	 * returned, all the records for the query have been retrieved.
	 */
	public NetSubnetGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	
	
	
	

	/**
	 * Number of records returned with this invocation; Possible value:
	 * 0 .. max-records
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * @see #setNumRecords(Integer)
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	/**
	 * Number of records returned with this invocation; Possible value:
	 * 0 .. max-records
	 */
	public NetSubnetGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	
	

	// Compares the lists element by element through their own equals, so the order of records
	// matters.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if ((obj instanceof NetSubnetGetIterResponse) == false) return false;
		NetSubnetGetIterResponse rhs = ((NetSubnetGetIterResponse) obj);
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
