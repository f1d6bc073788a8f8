/*
 * Describes one call of net-routing-group-route-get, whose response holds a single route rather
 * than a list. The inputs are a routing group name and a destination address, both required, plus
 * optional desired attributes. Each input has an annotated setter, a getter and a chaining
 * with-method, and equals and hashCode cover all three. Unlike the iter request it implements the
 * plain APIRequest interface, so none of its accessors carry @Override. It is declared for the
 * ontap-vserver family only.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routing-group-route-get")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetRoutingGroupRouteGetRequest implements APIRequest<NetRoutingGroupRouteGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Same type as the iter request's desired attributes, but here it is the only optional input;
	// it stays null until set.
	private RoutingGroupRouteInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("routing-group-route-info")
	@Optional
	public void setDesiredAttributes(RoutingGroupRouteInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public RoutingGroupRouteInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public NetRoutingGroupRouteGetRequest withDesiredAttributes(
		RoutingGroupRouteInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Required along with routingGroup. Both are plain strings with no format check here, so an
	// address is stored exactly as given.
	private String destinationAddress;

	@Input("destination-address")
	@Type("string")
	public void setDestinationAddress(String destinationAddress) {
		this.destinationAddress = destinationAddress;
	}

	public String getDestinationAddress() {
		return destinationAddress;
	}

	public NetRoutingGroupRouteGetRequest withDestinationAddress(String destinationAddress) {
		this.destinationAddress = destinationAddress;
		return this;
	}

	private String routingGroup;

	@Input("routing-group")
	@Type("string")
	public void setRoutingGroup(String routingGroup) {
		this.routingGroup = routingGroup;
	}

	public String getRoutingGroup() {
		return routingGroup;
	}

	public NetRoutingGroupRouteGetRequest withRoutingGroup(String routingGroup) {
		this.routingGroup = routingGroup;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetRoutingGroupRouteGetRequest)) {
			return false;
		}
		NetRoutingGroupRouteGetRequest that = (NetRoutingGroupRouteGetRequest) obj;
		// EqualsBuilder compares desired attributes, then destination, then routing group; it
		// stops at the first mismatch and treats matching nulls as equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.destinationAddress, that.destinationAddress).append(this.routingGroup, that.routingGroup).isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields null the hash is 17 times 37 cubed, that is 861,101.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.destinationAddress).append(this.routingGroup).toHashCode();
	}
}
