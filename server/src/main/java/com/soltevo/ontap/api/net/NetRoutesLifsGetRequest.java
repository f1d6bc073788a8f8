/*
 * Holds the inputs of the single-record net-routes-lifs-get call, which names one route by
 * destination and gateway instead of paging through a query. It has no tag or max-records and
 * implements APIRequest tied to NetRoutesLifsGetResponse rather than the get-iter interfaces.
 * Destination and gateway carry no @Optional annotation, unlike desired-attributes, but the class
 * itself does not check that they are set. Setters, getters and chainable with-methods all write
 * the same three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routes-lifs-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"})
public class NetRoutesLifsGetRequest implements APIRequest<NetRoutesLifsGetResponse> , Serializable{

	private static final long serialVersionUID = 1L;

	// Template limiting which fields of the returned NetVsRoutesLifInfo get filled in; optional.
	private NetVsRoutesLifInfo desiredAttributes;
	
	// Stored as a plain String; the ip-and-mask format named in @Type is not parsed or checked
	// here.
	private String destination;
	
	// Also kept as an unparsed String. Together with destination, it is the pair that identifies
	// the route.
	private String gateway;

	/**
	 * Special: desired-attributes
	 */
	@Input("desired-attributes")
	@Type("net-vs-routes-lif-info")
	@Optional
	public void setDesiredAttributes(NetVsRoutesLifInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NetVsRoutesLifInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public NetRoutesLifsGetRequest withDesiredAttributes(NetVsRoutesLifInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Destination IP address and mask, used in conjunction with the 'gateway' input parameter. Only supported for the Vserver context. 
	 */
	@Input("destination")
	@Type("ip-and-mask")
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getDestination() {
		return destination;
	}
	public NetRoutesLifsGetRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	/**
	 * IP address of the gateway. The combination of 'destination' and 'gateway' used in the query must match a unique database entry. 
	 */
	@Input("gateway")
	@Type("ip-address")
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public String getGateway() {
		return gateway;
	}
	public NetRoutesLifsGetRequest withGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
	    
		if (obj == this) return true;
		
	    if ( !(obj instanceof NetRoutesLifsGetRequest)) return false;
	    
	    NetRoutesLifsGetRequest that = (NetRoutesLifsGetRequest) obj;
	    
	    // Equality covers all three inputs, and a null field matches only another null.
	    return new EqualsBuilder()
					.append(this.desiredAttributes, that.desiredAttributes)
					.append(this.destination, that.destination)
					.append(this.gateway, that.gateway)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals so the two stay consistent.
		return new HashCodeBuilder()
					.append(this.desiredAttributes)
					.append(this.destination)
					.append(this.gateway)
				.toHashCode(); 
	}
	

}
