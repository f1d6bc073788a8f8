/*
 * Carries the output of one net-routes-lifs-get-iter call: the records returned, a count and a tag
 * for fetching the next page. It is a mutable, serializable bean whose setters carry the wire
 * names and types, with chainable with-methods beside them. To page, a caller copies getNextTag
 * into setTag on a new NetRoutesLifsGetIterRequest, the type named in the generic parameter.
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

@Api("net-routes-lifs-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EVSERVERNTFOUND"})
public class NetRoutesLifsGetIterResponse implements GetIterAPIResponse<NetRoutesLifsGetIterRequest, NetVsRoutesLifInfo> , Serializable{

	private static final long serialVersionUID = 1L;

	// Returned records, or null if never set. The field holds the caller's own list instance
	// unless it was built by the varargs with-method.
	private List<NetVsRoutesLifInfo> attributesList;
	
	private String nextTag;
	
	// The count is stored on its own and is not derived from attributesList. If the two are set
	// separately, they can disagree.
	private Integer numRecords;

	/**
	 * Special: attributes-list
	 */
	@Output("attributes-list")
	@Type("net-vs-routes-lif-info[]")
	@Optional
	public void setAttributesList(List<NetVsRoutesLifInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<NetVsRoutesLifInfo> getAttributesList() {
		return attributesList;
	}
	// Keeps the list reference as passed, so later changes the caller makes to that list show
	// through getAttributesList.
	public NetRoutesLifsGetIterResponse withAttributesList(List<NetVsRoutesLifInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the array into a new ArrayList, so later writes to the array do not reach the field
	// and the list can grow. Calling it with no arguments gives an empty list. A null array throws
	// NullPointerException from Arrays.asList.
	public NetRoutesLifsGetIterResponse withAttributesList(NetVsRoutesLifInfo... attributesList) {
		this.attributesList = new ArrayList<NetVsRoutesLifInfo>(Arrays.asList(attributesList));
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
	public NetRoutesLifsGetIterResponse withNextTag(String nextTag) {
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
	public NetRoutesLifsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}



	// Two responses are equal only when list, tag and count all match. List equality compares
	// elements in order, so the same records in a different order are not equal.
	@Override
	public boolean equals(Object obj) {
	    
		if (obj == this) return true;
		
	    if ( !(obj instanceof NetRoutesLifsGetIterResponse)) return false;
	    
	    NetRoutesLifsGetIterResponse that = (NetRoutesLifsGetIterResponse) obj;
	    
	    return new EqualsBuilder()
					.append(this.attributesList, that.attributesList)
					.append(this.nextTag, that.nextTag)
					.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	// Hashes the same three fields as equals, keeping equal responses in the same hash bucket.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.attributesList)
					.append(this.nextTag)
					.append(this.numRecords)
				.toHashCode(); 
	}
	

}
