/*
 * Typed value for a 'route-info' record with eight elements, each mapped by @Element onto one
 * field and filled through setters or chainable with-methods. Only prefixlen and routeType carry
 * @Optional, so the other six are the ones declared required. Equality and hashing compare all
 * eight fields, so a route matches another only when every element matches.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef for 'route-info'
 */

@Typedef("route-info")
public class RouteInfo implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	private String				addrFamily;
	private String				creator;
	private String				destination;
	private String				ipspaceName;
	/**
	 * metric and prefixlen are declared with wire type "integer" but held as Long, so they take
	 * values beyond Integer.MAX_VALUE (2147483647) without overflow.
	 */
	private Long				metric;
	/**
	 * nextHop is typed "ip-address" while destination is "ip-address-or-hostname"; both are stored
	 * as plain Strings with no parsing here.
	 */
	private String				nextHop;
	private Long				prefixlen;
	private String				routeType;

	// Using 'org.apache.commons.lang.builder.*' helper methods for equals and hashCode

	@Element("addr-family")
	@Type("string")
	@Internable
	public void setAddrFamily(String addrFamily)
	{
		// Stored as given; nothing in this class requires the required elements to be set, so any
		// field may still be null when equals or hashCode run, and both builders accept null
		// values.
		this.addrFamily = addrFamily;
	}

	public String getAddrFamily()
	{
		return this.addrFamily;
	}

	public RouteInfo withAddrFamily(String addrFamily)
	{
		this.addrFamily = addrFamily;
		return this;
	}

	@Element("creator")
	@Type("string")
	@Internable
	public void setCreator(String creator)
	{
		this.creator = creator;
	}

	public String getCreator()
	{
		return this.creator;
	}

	public RouteInfo withCreator(String creator)
	{
		this.creator = creator;
		return this;
	}

	@Element("destination")
	@Type("ip-address-or-hostname")
	@Internable
	public void setDestination(String destination)
	{
		this.destination = destination;
	}

	public String getDestination()
	{
		return this.destination;
	}

	public RouteInfo withDestination(String destination)
	{
		this.destination = destination;
		return this;
	}

	@Element("ipspace-name")
	@Type("string")
	public void setIpspaceName(String ipspaceName)
	{
		this.ipspaceName = ipspaceName;
	}

	public String getIpspaceName()
	{
		return this.ipspaceName;
	}

	public RouteInfo withIpspaceName(String ipspaceName)
	{
		this.ipspaceName = ipspaceName;
		return this;
	}

	@Element("metric")
	@Type("integer")
	public void setMetric(Long metric)
	{
		this.metric = metric;
	}

	public Long getMetric()
	{
		return this.metric;
	}

	public RouteInfo withMetric(Long metric)
	{
		this.metric = metric;
		return this;
	}

	@Element("next-hop")
	@Type("ip-address")
	public void setNextHop(String nextHop)
	{
		this.nextHop = nextHop;
	}

	public String getNextHop()
	{
		return this.nextHop;
	}

	public RouteInfo withNextHop(String nextHop)
	{
		this.nextHop = nextHop;
		return this;
	}

	@Element("prefixlen")
	@Type("integer")
	@Optional
	public void setPrefixlen(Long prefixlen)
	{
		this.prefixlen = prefixlen;
	}

	public Long getPrefixlen()
	{
		return this.prefixlen;
	}

	public RouteInfo withPrefixlen(Long prefixlen)
	{
		this.prefixlen = prefixlen;
		return this;
	}

	@Element("route-type")
	@Type("string")
	@Optional
	@Internable
	public void setRouteType(String routeType)
	{
		this.routeType = routeType;
	}

	public String getRouteType()
	{
		return this.routeType;
	}

	public RouteInfo withRouteType(String routeType)
	{
		this.routeType = routeType;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof RouteInfo))
			return false;

		RouteInfo that = (RouteInfo) obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.addrFamily, that.addrFamily);
		eb.append(this.creator, that.creator);
		eb.append(this.destination, that.destination);
		eb.append(this.ipspaceName, that.ipspaceName);
		// Long values compare by numeric value through equals, so two routes whose metric is 10 in
		// separate Long objects still match.
		eb.append(this.metric, that.metric);
		eb.append(this.nextHop, that.nextHop);
		eb.append(this.prefixlen, that.prefixlen);
		eb.append(this.routeType, that.routeType);
		return eb.isEquals();
	}

	@Override
	public int hashCode()
	{
		// The eight fields are appended in the same order as in equals; adding a field to one
		// method without the other would let equal routes hash differently.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.addrFamily);
		hcb.append(this.creator);
		hcb.append(this.destination);
		hcb.append(this.ipspaceName);
		hcb.append(this.metric);
		hcb.append(this.nextHop);
		hcb.append(this.prefixlen);
		hcb.append(this.routeType);
		return hcb.toHashCode();
	}
}
