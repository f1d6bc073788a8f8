/*
 * Typed value for a 'routing-group-route-info' record: six elements, all marked @Optional, each
 * mapped by @Element onto one field and set through setters or chainable with-methods that return
 * this object. Five are plain Strings and the metric is a Long with a declared range. Equality and
 * hashing compare all six fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef for 'routing-group-route-info'
 */

@Typedef("routing-group-route-info")
public class RoutingGroupRouteInfo implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	private String				addressFamily;
	private String				destinationAddress;
	private String				gatewayAddress;
	/**
	 * The declared maximum 2^32-1 is 4294967295, above Integer.MAX_VALUE of 2147483647; an Integer
	 * could not hold it, while a Long does without overflow.
	 */
	private Long				metric;
	private String				routingGroup;
	private String				vserver;

	// Using 'org.apache.commons.lang.builder.*' helper methods for equals and hashCode

	@Element("address-family")
	@Type("string")
	@Optional
	@Internable
	public void setAddressFamily(String addressFamily)
	{
		this.addressFamily = addressFamily;
	}

	public String getAddressFamily()
	{
		return this.addressFamily;
	}

	public RoutingGroupRouteInfo withAddressFamily(String addressFamily)
	{
		this.addressFamily = addressFamily;
		return this;
	}

	@Element("destination-address")
	@Type("string")
	@Optional
	public void setDestinationAddress(String destinationAddress)
	{
		this.destinationAddress = destinationAddress;
	}

	public String getDestinationAddress()
	{
		return this.destinationAddress;
	}

	public RoutingGroupRouteInfo withDestinationAddress(String destinationAddress)
	{
		this.destinationAddress = destinationAddress;
		return this;
	}

	@Element("gateway-address")
	@Type("string")
	@Optional
	public void setGatewayAddress(String gatewayAddress)
	{
		// Gateway and destination addresses are typed plain "string" here, so no address format is
		// checked when they are set.
		this.gatewayAddress = gatewayAddress;
	}

	public String getGatewayAddress()
	{
		return this.gatewayAddress;
	}

	public RoutingGroupRouteInfo withGatewayAddress(String gatewayAddress)
	{
		this.gatewayAddress = gatewayAddress;
		return this;
	}

	@Element("metric")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMetric(Long metric)
	{
		// The range is declared only by the annotation; the value, including null or a negative
		// number, is stored unchanged.
		this.metric = metric;
	}

	public Long getMetric()
	{
		return this.metric;
	}

	public RoutingGroupRouteInfo withMetric(Long metric)
	{
		this.metric = metric;
		return this;
	}

	@Element("routing-group")
	@Type("string")
	@Optional
	public void setRoutingGroup(String routingGroup)
	{
		this.routingGroup = routingGroup;
	}

	public String getRoutingGroup()
	{
		return this.routingGroup;
	}

	public RoutingGroupRouteInfo withRoutingGroup(String routingGroup)
	{
		this.routingGroup = routingGroup;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver)
	{
		this.vserver = vserver;
	}

	public String getVserver()
	{
		return this.vserver;
	}

	public RoutingGroupRouteInfo withVserver(String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof RoutingGroupRouteInfo))
			return false;

		RoutingGroupRouteInfo that = (RoutingGroupRouteInfo) obj;

		// All six fields must match; since every element is optional, two instances with nothing
		// set are equal and share one hash.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.addressFamily, that.addressFamily);
		eb.append(this.destinationAddress, that.destinationAddress);
		eb.append(this.gatewayAddress, that.gatewayAddress);
		eb.append(this.metric, that.metric);
		eb.append(this.routingGroup, that.routingGroup);
		eb.append(this.vserver, that.vserver);
		return eb.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends follow the order used in equals; a field added to one method but not the other
		// would break the rule that equal objects hash alike.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.addressFamily);
		hcb.append(this.destinationAddress);
		hcb.append(this.gatewayAddress);
		hcb.append(this.metric);
		hcb.append(this.routingGroup);
		hcb.append(this.vserver);
		return hcb.toHashCode();
	}
}
