/*
 * Holds the inputs of the net-routes-lifs-get-iter call as a mutable, serializable bean whose four
 * fields start as null and are all marked optional. Each input has a setter, a getter and a
 * with-method that assigns the same field and returns this, so a request can be built in one
 * chained expression. The annotations on the setters record each input's wire name, type and
 * allowed range. The generic parameters tie the request to NetRoutesLifsGetIterResponse, and
 * NetVsRoutesLifInfo serves both as the filter template and as the shape of the attributes to
 * return.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routes-lifs-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EVSERVERNTFOUND"})
public class NetRoutesLifsGetIterRequest implements GetIterAPIRequest<NetRoutesLifsGetIterResponse, NetVsRoutesLifInfo> , Serializable{

	private static final long serialVersionUID = 1L;

	// Template naming which NetVsRoutesLifInfo fields the caller wants back; null means this input
	// was never set on this object.
	private NetVsRoutesLifInfo desiredAttributes;
	
	private Integer maxRecords;
	
	private NetVsRoutesLifInfo query;
	
	// Paging token. For a follow-up call it takes the value that getNextTag returned on the
	// previous NetRoutesLifsGetIterResponse.
	private String tag;

	/**
	 * Special: desired-attributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("net-vs-routes-lif-info")
	@Optional
	public void setDesiredAttributes(NetVsRoutesLifInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public NetVsRoutesLifInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public NetRoutesLifsGetIterRequest withDesiredAttributes(NetVsRoutesLifInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public NetRoutesLifsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Special: query
	 */
	@Override
	@Input("query")
	@Type("net-vs-routes-lif-info")
	@Optional
	public void setQuery(NetVsRoutesLifInfo query) {
		this.query = query;
	}
	@Override
	public NetVsRoutesLifInfo getQuery() {
		return query;
	}
	@Override
	public NetRoutesLifsGetIterRequest withQuery(NetVsRoutesLifInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Tag from a previous call, which is used to fetch the next record in the table. Default: none 
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public NetRoutesLifsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}



	// Compares all four inputs with EqualsBuilder, which treats two nulls as equal. A null
	// argument fails the instanceof test and returns false.
	@Override
	public boolean equals(Object obj) {
	    
		if (obj == this) return true;
		
	    if ( !(obj instanceof NetRoutesLifsGetIterRequest)) return false;
	    
	    NetRoutesLifsGetIterRequest that = (NetRoutesLifsGetIterRequest) obj;
	    
	    return new EqualsBuilder()
					.append(this.desiredAttributes, that.desiredAttributes)
					.append(this.maxRecords, that.maxRecords)
					.append(this.query, that.query)
					.append(this.tag, that.tag)
				.isEquals();
	}

	// Hashes the same four fields as equals, in the same order, so requests that are equal always
	// produce equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.desiredAttributes)
					.append(this.maxRecords)
					.append(this.query)
					.append(this.tag)
				.toHashCode(); 
	}
	

}
