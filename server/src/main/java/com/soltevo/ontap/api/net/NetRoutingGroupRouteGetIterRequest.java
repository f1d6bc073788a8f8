/*
 * Holds the inputs of net-routing-group-route-get-iter with the same four-field paging layout as
 * the routes-lifs request, but with RoutingGroupRouteInfo as both the query template and the
 * desired-attributes shape. All inputs are optional and start as null. Each one can be set through
 * a plain setter or through a with-method that returns this for chaining, and the setter
 * annotations record the wire name, type and range. The generic parameters pair it with
 * NetRoutingGroupRouteGetIterResponse, whose next tag feeds the tag input of the next request.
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

@Api("net-routing-group-route-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EVSERVERNTFOUND"})
public class NetRoutingGroupRouteGetIterRequest implements GetIterAPIRequest<NetRoutingGroupRouteGetIterResponse, RoutingGroupRouteInfo> , Serializable{

	private static final long serialVersionUID = 1L;

	// Selects which RoutingGroupRouteInfo fields come back; null leaves this input unset on the
	// object.
	private RoutingGroupRouteInfo desiredAttributes;
	
	// Page size, held as an Integer so that null can stand for not set, unlike a primitive whose
	// zero would be indistinguishable from an explicit value.
	private Integer maxRecords;
	
	// Filter template whose populated fields select the routes to match.
	private RoutingGroupRouteInfo query;
	
	private String tag;

	/**
	 * Special: desired-attributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("routing-group-route-info")
	@Optional
	public void setDesiredAttributes(RoutingGroupRouteInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public RoutingGroupRouteInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public NetRoutingGroupRouteGetIterRequest withDesiredAttributes(RoutingGroupRouteInfo desiredAttributes) {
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
	// Chaining form of setMaxRecords. For example, withMaxRecords(50).withTag(previousNextTag)
	// requests the next page of up to 50 records.
	@Override
	public NetRoutingGroupRouteGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Special: query
	 */
	@Override
	@Input("query")
	@Type("routing-group-route-info")
	@Optional
	public void setQuery(RoutingGroupRouteInfo query) {
		this.query = query;
	}
	@Override
	public RoutingGroupRouteInfo getQuery() {
		return query;
	}
	@Override
	public NetRoutingGroupRouteGetIterRequest withQuery(RoutingGroupRouteInfo query) {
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
	public NetRoutingGroupRouteGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}



	// Compares all four inputs with EqualsBuilder, which matches nulls to nulls. A null argument
	// returns false at the instanceof check.
	@Override
	public boolean equals(Object obj) {
	    
		if (obj == this) return true;
		
	    if ( !(obj instanceof NetRoutingGroupRouteGetIterRequest)) return false;
	    
	    NetRoutingGroupRouteGetIterRequest that = (NetRoutingGroupRouteGetIterRequest) obj;
	    
	    return new EqualsBuilder()
					.append(this.desiredAttributes, that.desiredAttributes)
					.append(this.maxRecords, that.maxRecords)
					.append(this.query, that.query)
					.append(this.tag, that.tag)
				.isEquals();
	}

	// Hashes the same fields in the same order as equals, so equal requests give equal hash codes.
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
