/*
 * Request value object for net-routing-group-route-destroy, naming the route to remove by
 * destination address within a routing group on a vserver. The three strings are set either
 * through plain setters or through with-methods that return the same instance for chaining. equals
 * and hashCode combine all three fields in the same order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Remove routes into the merged routing tables of the specified routing group.
 */

@Api("net-routing-group-route-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NetRoutingGroupRouteDestroyRequest implements APIRequest<NetRoutingGroupRouteDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Held as given, with no format check here. The strings are compared exactly, so two different
	// spellings of the same address count as different requests.
	private String destinationAddress;
	private String routingGroup;
	private String vserver;


	/**
	 * @param destinationAddress destination-address to set
	 */
	@Input("destination-address")
	@Type("string")
	public void setDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
	}

	/**
	 * @return the destination-address
	 */
	public String getDestinationAddress(){
		return destinationAddress;
	}

	/**
	 * @param destinationAddress destination-address to set
	 */
	public NetRoutingGroupRouteDestroyRequest withDestinationAddress(String destinationAddress){
		// Returns this rather than a copy, so chained calls such as new
		// NetRoutingGroupRouteDestroyRequest().withVserver(v).withRoutingGroup(g) all change one
		// object.
		this.destinationAddress = destinationAddress;
		return this;
	}

	/**
	 * @param routingGroup routing-group to set
	 */
	@Input("routing-group")
	@Type("string")
	public void setRoutingGroup(String routingGroup){
		this.routingGroup = routingGroup;
	}

	/**
	 * @return the routing-group
	 */
	public String getRoutingGroup(){
		return routingGroup;
	}

	/**
	 * @param routingGroup routing-group to set
	 */
	public NetRoutingGroupRouteDestroyRequest withRoutingGroup(String routingGroup){
		this.routingGroup = routingGroup;
		return this;
	}

	/**
	 * @param vserver vserver to set
	 */
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver){
		this.vserver = vserver;
	}

	/**
	 * @return the vserver
	 */
	public String getVserver(){
		return vserver;
	}

	/**
	 * @param vserver vserver to set
	 */
	public NetRoutingGroupRouteDestroyRequest withVserver(String vserver){
		this.vserver = vserver;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		if (!(obj instanceof NetRoutingGroupRouteDestroyRequest)) {return false;}
		NetRoutingGroupRouteDestroyRequest rhs = (NetRoutingGroupRouteDestroyRequest) obj;
		// All three fields must be equal, with null matching null. EqualsBuilder stops comparing
		// once a field differs, so the order affects only the work done, not the outcome.
		return new EqualsBuilder()
			.append(destinationAddress, rhs.destinationAddress)
			.append(routingGroup, rhs.routingGroup)
			.append(vserver, rhs.vserver)
			.isEquals();
		}

	public int hashCode() {
		// Appends the fields in the same order as equals. The order changes the value, because
		// each step multiplies the running total by 37 before adding the next hash.
		return new HashCodeBuilder()
				.append(destinationAddress)
				.append(routingGroup)
				.append(vserver)
				.toHashCode();
		}

	}
