package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Shared record type for broadcast-domain calls. It serves as the result of get and get-iter, and
 * as the desired-attributes and query template.
 */
@Typedef("net-port-broadcast-domain-info")
public class NetPortBroadcastDomainInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String broadcastDomain;
	/**
	 * Informational only: filled by get calls and ignored when sent on a create.
	 */
	private List<String> failoverGroups;
	private String ipspace;
	/**
	 * Held as a Long because the declared range 0..2^32-1 exceeds Integer, for example 4294967295.
	 */
	private Long mtu;
	private String portUpdateStatusCombined;
	/**
	 * Filled by get calls and ignored when sent on port-update-broadcast-domain.
	 */
	private List<PortInfo> ports;
	private List<String> subnetNames;

	/**
	 * <p>
	 * * The name of broadcast domain
	 * </p>
	 */
	@Element("broadcast-domain")
	@Type("broadcast-domain-name")
	@Optional
	public void setBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
	}

	/**
	 * @return The name of broadcast domain
	 */
	public String getBroadcastDomain() {
		return broadcastDomain;
	}

	public NetPortBroadcastDomainInfo withBroadcastDomain(String broadcastDomain) {
		this.broadcastDomain = broadcastDomain;
		return this;
	}

	/**
	 * <p>
	 * * List of failover groups. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'broadcast-domain-create' call.
	 * </p>
	 */
	@Element("failover-groups")
	@Type("failover-group[]")
	@Optional
	public void setFailoverGroups(List<String> failoverGroups) {
		this.failoverGroups = failoverGroups;
	}

	/**
	 * @return List of failover groups. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'broadcast-domain-create'
	 * call.
	 */
	public List<String> getFailoverGroups() {
		return failoverGroups;
	}

	/**
	 * The list-form setter stores the caller's list as given; only the varargs overloads build a
	 * new copy.
	 */
	public NetPortBroadcastDomainInfo withFailoverGroups(List<String> failoverGroups) {
		this.failoverGroups = failoverGroups;
		return this;
	}

	/**
	 * Builds a new ArrayList from the arguments, so the field can be changed later. Passing no
	 * arguments yields an empty list, not null.
	 */
	public NetPortBroadcastDomainInfo withFailoverGroups(String...failoverGroups) {
		this.failoverGroups = new ArrayList<>(Arrays.asList(failoverGroups));
		return this;
	}

	/**
	 * <p>
	 * * The name of the ipspace. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'broadcast-domain-create' call.
	 * </p>
	 */
	@Element("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	/**
	 * @return The name of the ipspace. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'broadcast-domain-create'
	 * call.
	 */
	public String getIpspace() {
		return ipspace;
	}

	public NetPortBroadcastDomainInfo withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * <p>
	 * * Maximum transmission unit for the broadcast domain.
	 * </p>
	 */
	@Element("mtu")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMtu(Long mtu) {
		this.mtu = mtu;
	}

	/**
	 * @return Maximum transmission unit for the broadcast domain.
	 */
	public Long getMtu() {
		return mtu;
	}

	public NetPortBroadcastDomainInfo withMtu(Long mtu) {
		this.mtu = mtu;
		return this;
	}

	/**
	 * <p>
	 * * Port Status. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'broadcast-domain-create' call.
	 * </p>
	 */
	@Element("port-update-status-combined")
	@Type("broadcast-domain-port-status")
	@Optional
	@Internable
	public void setPortUpdateStatusCombined(String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
	}

	/**
	 * @return Port Status. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'broadcast-domain-create' call.
	 */
	public String getPortUpdateStatusCombined() {
		return portUpdateStatusCombined;
	}

	public NetPortBroadcastDomainInfo withPortUpdateStatusCombined(String portUpdateStatusCombined) {
		this.portUpdateStatusCombined = portUpdateStatusCombined;
		return this;
	}

	/**
	 * <p>
	 * * List of ports. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'port-update-broadcast-domain' call.
	 * </p>
	 */
	@Element("ports")
	@Type("port-info[]")
	@Optional
	public void setPorts(List<PortInfo> ports) {
		this.ports = ports;
	}

	/**
	 * @return List of ports. This field is an information element; it is expected to be populated during 'broadcast-domain-get' call and ignore if populated as part of 'port-update-broadcast-domain' call.
	 */
	public List<PortInfo> getPorts() {
		return ports;
	}

	public NetPortBroadcastDomainInfo withPorts(List<PortInfo> ports) {
		this.ports = ports;
		return this;
	}

	/**
	 * Copies the array into a new ArrayList, the same as the other varargs overloads.
	 */
	public NetPortBroadcastDomainInfo withPorts(PortInfo...ports) {
		this.ports = new ArrayList<>(Arrays.asList(ports));
		return this;
	}

	/**
	 * <p>
	 * * List of subnet names
	 * </p>
	 */
	@Element("subnet-names")
	@Type("subnet-name[]")
	@Optional
	public void setSubnetNames(List<String> subnetNames) {
		this.subnetNames = subnetNames;
	}

	/**
	 * @return List of subnet names
	 */
	public List<String> getSubnetNames() {
		return subnetNames;
	}

	public NetPortBroadcastDomainInfo withSubnetNames(List<String> subnetNames) {
		this.subnetNames = subnetNames;
		return this;
	}

	public NetPortBroadcastDomainInfo withSubnetNames(String...subnetNames) {
		this.subnetNames = new ArrayList<>(Arrays.asList(subnetNames));
		return this;
	}

	/**
	 * Lists are compared with List.equals, so the order of their elements matters for equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetPortBroadcastDomainInfo))
			return false;
		NetPortBroadcastDomainInfo rhs = (NetPortBroadcastDomainInfo) obj;
		return new EqualsBuilder()
				.append(broadcastDomain, rhs.broadcastDomain)
				.append(failoverGroups, rhs.failoverGroups)
				.append(ipspace, rhs.ipspace)
				.append(mtu, rhs.mtu)
				.append(portUpdateStatusCombined, rhs.portUpdateStatusCombined)
				.append(ports, rhs.ports)
				.append(subnetNames, rhs.subnetNames)
				.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, keeping hashCode consistent with it.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(broadcastDomain)
				.append(failoverGroups)
				.append(ipspace)
				.append(mtu)
				.append(portUpdateStatusCombined)
				.append(ports)
				.append(subnetNames)
				.toHashCode();
	}
}
