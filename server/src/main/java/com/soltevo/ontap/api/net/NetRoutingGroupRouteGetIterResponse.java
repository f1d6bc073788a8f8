/*
 * Carries the result of one net-routing-group-route-get-iter call: the returned
 * RoutingGroupRouteInfo records, their count and a tag for the next page. It is a mutable,
 * serializable bean whose setters hold the wire annotations, with chainable with-methods that
 * assign the same fields. The caller passes getNextTag into setTag on a new
 * NetRoutingGroupRouteGetIterRequest to continue, the pairing fixed by the generic parameters.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routing-group-route-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EVSERVERNTFOUND"})
public class NetRoutingGroupRouteGetIterResponse implements GetIterAPIResponse<NetRoutingGroupRouteGetIterRequest, RoutingGroupRouteInfo> , Serializable{

	private static final long serialVersionUID = 1L;

	// Returned records, or null when never set. The List setter and the List with-method store the
	// caller's instance without copying it.
	private List<RoutingGroupRouteInfo> attributesList;
	
	private String nextTag;
	
	// Set independently of attributesList; nothing in the class keeps it equal to the list's size.
	private Integer numRecords;

	/**
	 * Special: attributes-list
	 */
	@Output("attributes-list")
	@Type("routing-group-route-info[]")
	@Optional
	public void setAttributesList(List<RoutingGroupRouteInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<RoutingGroupRouteInfo> getAttributesList() {
		return attributesList;
	}
	// Stores the given reference, so the response and the caller share one list.
	public NetRoutingGroupRouteGetIterResponse withAttributesList(List<RoutingGroupRouteInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Builds a fresh, growable ArrayList from the arguments. Two records give a two-element list;
	// no arguments give an empty list; a null array throws NullPointerException.
	public NetRoutingGroupRouteGetIterResponse withAttributesList(RoutingGroupRouteInfo... attributesList) {
		this.attributesList = new ArrayList<RoutingGroupRouteInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Tag used to fetch the next record in the table. Only used when all records do not fit in a single response, or when max-records is explicitly used. 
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
	public NetRoutingGroupRouteGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Number of records returned in this response. 
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public NetRoutingGroupRouteGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}



	// Equal only when list, tag and count all match. The list is compared element by element in
	// order, so reordered records are not equal.
	@Override
	public boolean equals(Object obj) {
	    
		if (obj == this) return true;
		
	    if ( !(obj instanceof NetRoutingGroupRouteGetIterResponse)) return false;
	    
	    NetRoutingGroupRouteGetIterResponse that = (NetRoutingGroupRouteGetIterResponse) obj;
	    
	    return new EqualsBuilder()
					.append(this.attributesList, that.attributesList)
					.append(this.nextTag, that.nextTag)
					.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	// Uses the same three fields as equals, keeping hash codes consistent with equality.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.attributesList)
					.append(this.nextTag)
					.append(this.numRecords)
				.toHashCode(); 
	}
	

}
