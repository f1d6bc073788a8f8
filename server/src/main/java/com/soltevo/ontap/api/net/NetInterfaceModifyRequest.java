/*
 * Holds the inputs for "net-interface-modify" and is paired through APIRequest with
 * NetInterfaceModifyResponse. Its eighteen fields describe one network interface. interface-name
 * and vserver are the only two inputs not marked optional. Each field starts null and is assigned
 * by a plain setter or by a with-method that returns this for chaining. No method checks a value
 * against its declared type or range. equals and hashCode walk all eighteen fields in declaration
 * order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-interface-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetInterfaceModifyRequest implements APIRequest<NetInterfaceModifyResponse>, Serializable {
	// A fixed serialVersionUID keeps serialized requests readable across rebuilds while the fields
	// stay compatible.
	private static final long serialVersionUID = 1L;
	
 	// address and netmask are plain Strings even though their setters declare the ip-address type;
 	// nothing here parses them, so any text is stored as given.
 	private String address;
 	private String administrativeStatus;
 	private String comment;
 	private String dnsDomainName;
 	private String failoverGroup;
 	private String failoverPolicy;
 	private String firewallPolicy;
 	private String homeNode;
 	private String homePort;
 	private String interfaceName;
 	private Boolean autoRevert;
 	private Boolean ipv4LinkLocal;
 	private Boolean listenForDnsQuery;
 	// Both netmask and netmaskLength can be set on one request; this class enforces no rule
 	// between them.
 	private String netmask;
 	private Long netmaskLength;
 	private String routingGroupName;
 	private String useFailoverGroup;
 	private String vserver;
 	
 	// Each setter's annotations give the wire name and declared type; @Optional is absent only on
 	// interface-name and vserver.
 	@Input("address")
 	@Type("ip-address")
 	@Optional
 	public void setAddress(String address) { this.address = address; }
 	public String getAddress() { return address; }
 	// Works like the setter but returns this, e.g. new
 	// NetInterfaceModifyRequest().withVserver(v).withInterfaceName(n).withAddress(a) fills three
 	// fields in one expression.
 	public NetInterfaceModifyRequest withAddress(String address) {
 		this.address = address;
 		return this;
 	}
 	
 	// This is one of three String inputs marked @Internable, together with failover-policy and
 	// use-failover-group.
 	@Input("administrative-status")
 	@Type("string")
 	@Optional
 	@Internable
 	public void setAdministrativeStatus(String administrativeStatus) { this.administrativeStatus = administrativeStatus; }
 	public String getAdministrativeStatus() { return administrativeStatus; }
 	public NetInterfaceModifyRequest withAdministrativeStatus(String administrativeStatus) {
 		this.administrativeStatus = administrativeStatus;
 		return this;
 	}
 	
 	@Input("comment")
 	@Type("string")
 	@Optional
 	public void setComment(String comment) { this.comment = comment; }
 	public String getComment() { return comment; }
 	public NetInterfaceModifyRequest withComment(String comment) {
 		this.comment = comment;
 		return this;
 	}
 	
 	@Input("dns-domain-name")
 	@Type("dns-zone")
 	@Optional
 	public void setDnsDomainName(String dnsDomainName) { this.dnsDomainName = dnsDomainName; }
 	public String getDnsDomainName() { return dnsDomainName; }
 	public NetInterfaceModifyRequest withDnsDomainName(String dnsDomainName) {
 		this.dnsDomainName = dnsDomainName;
 		return this;
 	}
 	
 	// failoverGroup carries the declared failover-group type, while useFailoverGroup further down
 	// is typed as a plain string; they are separate fields with separate wire names.
 	@Input("failover-group")
 	@Type("failover-group")
 	@Optional
 	public void setFailoverGroup(String failoverGroup) { this.failoverGroup = failoverGroup; }
 	public String getFailoverGroup() { return failoverGroup; }
 	public NetInterfaceModifyRequest withFailoverGroup(String failoverGroup) {
 		this.failoverGroup = failoverGroup;
 		return this;
 	}
 	
 	@Input("failover-policy")
 	@Type("string")
 	@Optional
 	@Internable
 	public void setFailoverPolicy(String failoverPolicy) { this.failoverPolicy = failoverPolicy; }
 	public String getFailoverPolicy() { return failoverPolicy; }
 	public NetInterfaceModifyRequest withFailoverPolicy(String failoverPolicy) {
 		this.failoverPolicy = failoverPolicy;
 		return this;
 	}
 	
 	@Input("firewall-policy")
 	@Type("string")
 	@Optional
 	public void setFirewallPolicy(String firewallPolicy) { this.firewallPolicy = firewallPolicy; }
 	public String getFirewallPolicy() { return firewallPolicy; }
 	public NetInterfaceModifyRequest withFirewallPolicy(String firewallPolicy) {
 		this.firewallPolicy = firewallPolicy;
 		return this;
 	}
 	
 	// homeNode and homePort are independent optional strings; setting one does not set or clear
 	// the other.
 	@Input("home-node")
 	@Type("string")
 	@Optional
 	public void setHomeNode(String homeNode) { this.homeNode = homeNode; }
 	public String getHomeNode() { return homeNode; }
 	public NetInterfaceModifyRequest withHomeNode(String homeNode) {
 		this.homeNode = homeNode;
 		return this;
 	}
 	
 	@Input("home-port")
 	@Type("string")
 	@Optional
 	public void setHomePort(String homePort) { this.homePort = homePort; }
 	public String getHomePort() { return homePort; }
 	public NetInterfaceModifyRequest withHomePort(String homePort) {
 		this.homePort = homePort;
 		return this;
 	}
 	
 	// This is one of the two inputs without @Optional, the other being vserver, yet the setter
 	// still accepts null without complaint.
 	@Input("interface-name")
 	@Type("string")
 	public void setInterfaceName(String interfaceName) { this.interfaceName = interfaceName; }
 	public String getInterfaceName() { return interfaceName; }
 	public NetInterfaceModifyRequest withInterfaceName(String interfaceName) {
 		this.interfaceName = interfaceName;
 		return this;
 	}
 	
 	// The wire name keeps the is- prefix while the Java field drops it; isAutoRevert returns the
 	// boxed value, which is null when unset.
 	@Input("is-auto-revert")
 	@Type("boolean")
 	@Optional
 	public void setAutoRevert(Boolean autoRevert) { this.autoRevert = autoRevert; }
 	public Boolean isAutoRevert() { return autoRevert; }
 	public NetInterfaceModifyRequest withAutoRevert(Boolean autoRevert) {
 		this.autoRevert = autoRevert;
 		return this;
 	}
 	
 	// Maps to is-ipv4-link-local in the same way; listen-for-dns-query below has no is- prefix on
 	// the wire, although its getter is also named isListenForDnsQuery.
 	@Input("is-ipv4-link-local")
 	@Type("boolean")
 	@Optional
 	public void setIpv4LinkLocal(Boolean ipv4LinkLocal) { this.ipv4LinkLocal = ipv4LinkLocal; }
 	public Boolean isIpv4LinkLocal() { return ipv4LinkLocal; }
 	public NetInterfaceModifyRequest withIpv4LinkLocal(Boolean ipv4LinkLocal) {
 		this.ipv4LinkLocal = ipv4LinkLocal;
 		return this;
 	}
 	
 	@Input("listen-for-dns-query")
 	@Type("boolean")
 	@Optional
 	public void setListenForDnsQuery(Boolean listenForDnsQuery) { this.listenForDnsQuery = listenForDnsQuery; }
 	public Boolean isListenForDnsQuery() { return listenForDnsQuery; }
 	public NetInterfaceModifyRequest withListenForDnsQuery(Boolean listenForDnsQuery) {
 		this.listenForDnsQuery = listenForDnsQuery;
 		return this;
 	}
 	
 	@Input("netmask")
 	@Type("ip-address")
 	@Optional
 	public void setNetmask(String netmask) { this.netmask = netmask; }
 	public String getNetmask() { return netmask; }
 	public NetInterfaceModifyRequest withNetmask(String netmask) {
 		this.netmask = netmask;
 		return this;
 	}
 	
 	// Declared as Long because the range reaches 2^32-1, above Integer.MAX_VALUE; the lower bound
 	// is 0, and the setter does not enforce either bound.
 	@Input("netmask-length")
 	@Type("integer")
 	@Optional
 	@Range(min="0", max="2^32-1")
 	public void setNetmaskLength(Long netmaskLength) { this.netmaskLength = netmaskLength; }
 	public Long getNetmaskLength() { return netmaskLength; }
 	public NetInterfaceModifyRequest withNetmaskLength(Long netmaskLength) {
 		this.netmaskLength = netmaskLength;
 		return this;
 	}
 	
 	// The routing-group type is declared only in the annotation; the value is held as an ordinary
 	// String.
 	@Input("routing-group-name")
 	@Type("routing-group")
 	@Optional
 	public void setRoutingGroupName(String routingGroupName) { this.routingGroupName = routingGroupName; }
 	public String getRoutingGroupName() { return routingGroupName; }
 	public NetInterfaceModifyRequest withRoutingGroupName(String routingGroupName) {
 		this.routingGroupName = routingGroupName;
 		return this;
 	}
 	
 	@Input("use-failover-group")
 	@Type("string")
 	@Optional
 	@Internable
 	public void setUseFailoverGroup(String useFailoverGroup) { this.useFailoverGroup = useFailoverGroup; }
 	public String getUseFailoverGroup() { return useFailoverGroup; }
 	public NetInterfaceModifyRequest withUseFailoverGroup(String useFailoverGroup) {
 		this.useFailoverGroup = useFailoverGroup;
 		return this;
 	}
 	
 	// vserver is required by annotation alone; equals and hashCode treat a null vserver like any
 	// other null field.
 	@Input("vserver")
 	@Type("string")
 	public void setVserver(String vserver) { this.vserver = vserver; }
 	public String getVserver() { return vserver; }
 	public NetInterfaceModifyRequest withVserver(String vserver) {
 		this.vserver = vserver;
 		return this;
 	}
 	
	// Compares the eighteen fields through EqualsBuilder, with nulls equal to nulls; because of
	// instanceof, a subclass with matching fields also compares equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NetInterfaceModifyRequest)) return false;
		final NetInterfaceModifyRequest that = (NetInterfaceModifyRequest) obj;
		return new EqualsBuilder()
				.append(this.address, that.address)
				.append(this.administrativeStatus, that.administrativeStatus)
				.append(this.comment, that.comment)
				.append(this.dnsDomainName, that.dnsDomainName)
				.append(this.failoverGroup, that.failoverGroup)
				.append(this.failoverPolicy, that.failoverPolicy)
				.append(this.firewallPolicy, that.firewallPolicy)
				.append(this.homeNode, that.homeNode)
				.append(this.homePort, that.homePort)
				.append(this.interfaceName, that.interfaceName)
				.append(this.autoRevert, that.autoRevert)
				.append(this.ipv4LinkLocal, that.ipv4LinkLocal)
				.append(this.listenForDnsQuery, that.listenForDnsQuery)
				.append(this.netmask, that.netmask)
				.append(this.netmaskLength, that.netmaskLength)
				.append(this.routingGroupName, that.routingGroupName)
				.append(this.useFailoverGroup, that.useFailoverGroup)
				.append(this.vserver, that.vserver)
				.isEquals();
	}
	// Appends the same fields in the same order as equals; a field added to the class must go into
	// both methods to keep equal requests hashing alike.
	@Override 
	public int hashCode() {
		return new HashCodeBuilder()
				.append(address)
				.append(administrativeStatus)
				.append(comment)
				.append(dnsDomainName)
				.append(failoverGroup)
				.append(failoverPolicy)
				.append(firewallPolicy)
				.append(homeNode)
				.append(homePort)
				.append(interfaceName)
				.append(autoRevert)
				.append(ipv4LinkLocal)
				.append(listenForDnsQuery)
				.append(netmask)
				.append(netmaskLength)
				.append(routingGroupName)
				.append(useFailoverGroup)
				.append(vserver)
				.toHashCode();
	}
}
