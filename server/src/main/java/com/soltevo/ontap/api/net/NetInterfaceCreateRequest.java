/*
 * Describes the input of the net-interface-create call as a mutable bean. Each input is a private
 * field with a plain setter, a getter and a chained with-method, and all per-field metadata sits
 * as annotations on the setter. Callers fill one instance either through setters or by chaining
 * with-methods, because each with-method returns this rather than a copy. The class is tied to
 * NetInterfaceCreateResponse through its APIRequest type argument. Every field takes part in both
 * equals and hashCode, so the two methods must be edited together whenever a field is added or
 * removed.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-interface-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EADDRINUSE", "EONTAPI_EEXIST", "EVSERVERNTFOUND", "E_INVALID_PORT_NAME"})
public class NetInterfaceCreateRequest implements APIRequest<NetInterfaceCreateResponse>, Serializable {
	// Java serialization only checks that this fixed value matches. Streams written before a field
	// was added still read, with the new field left at its default of null.
	private static final long serialVersionUID = 1L;

	private String address;

	// The input name, type and @Optional mark are declared on the setter rather than on the field
	// or getter, and a new input should follow the same layout.
	@Input("address")
	@Type("ip-address")
	@Optional
	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return this.address;
	}

	// Stores exactly as setAddress does but returns this, so calls chain on one instance, e.g. new
	// NetInterfaceCreateRequest().withVserver(v).withInterfaceName(n). Nothing is validated or
	// copied along the way.
	public NetInterfaceCreateRequest withAddress(String address) {
		this.address = address;
		return this;
	}

	private String administrativeStatus;

	@Input("administrative-status")
	@Type("string")
	@Optional
	@Internable
	public void setAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
	}

	public String getAdministrativeStatus() {
		return this.administrativeStatus;
	}

	public NetInterfaceCreateRequest withAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
		return this;
	}

	private String comment;

	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return this.comment;
	}

	public NetInterfaceCreateRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}

	// Held by reference. The setter and the List overload keep the caller's own list, so later
	// changes to that list show up here and in equals and hashCode.
	private List<String> dataProtocols;

	@Input("data-protocols")
	@Type("data-protocol[]")
	@Optional
	@Internable
	public void setDataProtocols(List<String> dataProtocols) {
		this.dataProtocols = dataProtocols;
	}

	public List<String> getDataProtocols() {
		return this.dataProtocols;
	}

	public NetInterfaceCreateRequest withDataProtocols(List<String> dataProtocols) {
		this.dataProtocols = dataProtocols;
		return this;
	}

	// Copies the varargs into a new ArrayList because Arrays.asList alone is fixed-size and backed
	// by the passed array. The copy can grow and no longer tracks that array. A call with no
	// arguments yields an empty list, which equals treats as different from null.
	public NetInterfaceCreateRequest withDataProtocols(String... dataProtocols) {
		this.dataProtocols = new ArrayList<String>(Arrays.asList(dataProtocols));
		return this;
	}

	private String dnsDomainName;

	@Input("dns-domain-name")
	@Type("dns-zone")
	@Optional
	public void setDnsDomainName(String dnsDomainName) {
		this.dnsDomainName = dnsDomainName;
	}

	public String getDnsDomainName() {
		return this.dnsDomainName;
	}

	public NetInterfaceCreateRequest withDnsDomainName(String dnsDomainName) {
		this.dnsDomainName = dnsDomainName;
		return this;
	}

	private String failoverGroup;

	@Input("failover-group")
	@Type("failover-group")
	@Optional
	public void setFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
	}

	public String getFailoverGroup() {
		return this.failoverGroup;
	}

	public NetInterfaceCreateRequest withFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
		return this;
	}

	private String failoverPolicy;

	@Input("failover-policy")
	@Type("string")
	@Optional
	@Internable
	public void setFailoverPolicy(String failoverPolicy) {
		this.failoverPolicy = failoverPolicy;
	}

	public String getFailoverPolicy() {
		return this.failoverPolicy;
	}

	public NetInterfaceCreateRequest withFailoverPolicy(String failoverPolicy) {
		this.failoverPolicy = failoverPolicy;
		return this;
	}

	private String firewallPolicy;

	@Input("firewall-policy")
	@Type("string")
	@Optional
	public void setFirewallPolicy(String firewallPolicy) {
		this.firewallPolicy = firewallPolicy;
	}

	public String getFirewallPolicy() {
		return this.firewallPolicy;
	}

	public NetInterfaceCreateRequest withFirewallPolicy(String firewallPolicy) {
		this.firewallPolicy = firewallPolicy;
		return this;
	}

	private String homeNode;

	// homeNode, homePort, interfaceName, role and vserver are the only inputs in this class whose
	// setters lack @Optional.
	@Input("home-node")
	@Type("string")
	public void setHomeNode(String homeNode) {
		this.homeNode = homeNode;
	}

	public String getHomeNode() {
		return this.homeNode;
	}

	public NetInterfaceCreateRequest withHomeNode(String homeNode) {
		this.homeNode = homeNode;
		return this;
	}

	private String homePort;

	@Input("home-port")
	@Type("string")
	public void setHomePort(String homePort) {
		this.homePort = homePort;
	}

	public String getHomePort() {
		return this.homePort;
	}

	public NetInterfaceCreateRequest withHomePort(String homePort) {
		this.homePort = homePort;
		return this;
	}

	private String interfaceName;

	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getInterfaceName() {
		return this.interfaceName;
	}

	public NetInterfaceCreateRequest withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	// This is a Boolean wrapper rather than boolean, so null means "not set" and equals keeps it
	// apart from false. The same holds for every other Boolean input here.
	private Boolean autoRevert;

	@Input("is-auto-revert")
	@Type("boolean")
	@Optional
	public void setAutoRevert(Boolean autoRevert) {
		this.autoRevert = autoRevert;
	}

	// Returns the wrapper, so unboxing the result in a condition throws NullPointerException when
	// the value was never set.
	public Boolean isAutoRevert() {
		return this.autoRevert;
	}

	public NetInterfaceCreateRequest withAutoRevert(Boolean autoRevert) {
		this.autoRevert = autoRevert;
		return this;
	}

	private Boolean ipv4LinkLocal;

	@Input("is-ipv4-link-local")
	@Type("boolean")
	@Optional
	public void setIpv4LinkLocal(Boolean ipv4LinkLocal) {
		this.ipv4LinkLocal = ipv4LinkLocal;
	}

	public Boolean isIpv4LinkLocal() {
		return this.ipv4LinkLocal;
	}

	public NetInterfaceCreateRequest withIpv4LinkLocal(Boolean ipv4LinkLocal) {
		this.ipv4LinkLocal = ipv4LinkLocal;
		return this;
	}

	private Boolean listenForDnsQuery;

	@Input("listen-for-dns-query")
	@Type("boolean")
	@Optional
	public void setListenForDnsQuery(Boolean listenForDnsQuery) {
		this.listenForDnsQuery = listenForDnsQuery;
	}

	public Boolean isListenForDnsQuery() {
		return this.listenForDnsQuery;
	}

	public NetInterfaceCreateRequest withListenForDnsQuery(Boolean listenForDnsQuery) {
		this.listenForDnsQuery = listenForDnsQuery;
		return this;
	}

	// Stored independently of netmaskLength, and this class does not relate the two.
	private String netmask;

	@Input("netmask")
	@Type("ip-address")
	@Optional
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getNetmask() {
		return this.netmask;
	}

	public NetInterfaceCreateRequest withNetmask(String netmask) {
		this.netmask = netmask;
		return this;
	}

	// A Long holds the whole declared range up to 2^32-1 = 4294967295, which lies past
	// Integer.MAX_VALUE of 2147483647.
	private Long netmaskLength;

	@Input("netmask-length")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNetmaskLength(Long netmaskLength) {
		this.netmaskLength = netmaskLength;
	}

	public Long getNetmaskLength() {
		return this.netmaskLength;
	}

	public NetInterfaceCreateRequest withNetmaskLength(Long netmaskLength) {
		this.netmaskLength = netmaskLength;
		return this;
	}

	private Boolean returnRecord;

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	public NetInterfaceCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	private String role;

	// role carries @Internable without @Optional, unlike the other four @Internable inputs.
	@Input("role")
	@Type("string")
	@Internable
	public void setRole(String role) {
		this.role = role;
	}

	public String getRole() {
		return this.role;
	}

	public NetInterfaceCreateRequest withRole(String role) {
		this.role = role;
		return this;
	}

	private String routingGroupName;

	@Input("routing-group-name")
	@Type("routing-group")
	@Optional
	public void setRoutingGroupName(String routingGroupName) {
		this.routingGroupName = routingGroupName;
	}

	public String getRoutingGroupName() {
		return this.routingGroupName;
	}

	public NetInterfaceCreateRequest withRoutingGroupName(String routingGroupName) {
		this.routingGroupName = routingGroupName;
		return this;
	}

	private String useFailoverGroup;

	@Input("use-failover-group")
	@Type("string")
	@Optional
	@Internable
	public void setUseFailoverGroup(String useFailoverGroup) {
		this.useFailoverGroup = useFailoverGroup;
	}

	public String getUseFailoverGroup() {
		return this.useFailoverGroup;
	}

	public NetInterfaceCreateRequest withUseFailoverGroup(String useFailoverGroup) {
		this.useFailoverGroup = useFailoverGroup;
		return this;
	}

	private String vserver;

	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public NetInterfaceCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Compares field by field and is null-safe: EqualsBuilder handles null pairs and otherwise
	// calls equals. As a result, dataProtocols match only when they hold the same elements in the
	// same order. The instanceof check returns false for null and accepts subclasses.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetInterfaceCreateRequest)) {
			return false;
		}

		NetInterfaceCreateRequest that = (NetInterfaceCreateRequest)obj;

		return new EqualsBuilder()
				.append(this.address, that.address)
				.append(this.administrativeStatus, that.administrativeStatus)
				.append(this.comment, that.comment)
				.append(this.dataProtocols, that.dataProtocols)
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
				.append(this.returnRecord, that.returnRecord)
				.append(this.role, that.role)
				.append(this.routingGroupName, that.routingGroupName)
				.append(this.useFailoverGroup, that.useFailoverGroup)
				.append(this.vserver, that.vserver)
				.isEquals();
	}

	// Hashes the same fields as equals, so equal requests get equal hashes. Because every field is
	// mutable, changing one after the request is used as a hash key changes its hash, and lookups
	// no longer find it.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.address)
				.append(this.administrativeStatus)
				.append(this.comment)
				.append(this.dataProtocols)
				.append(this.dnsDomainName)
				.append(this.failoverGroup)
				.append(this.failoverPolicy)
				.append(this.firewallPolicy)
				.append(this.homeNode)
				.append(this.homePort)
				.append(this.interfaceName)
				.append(this.autoRevert)
				.append(this.ipv4LinkLocal)
				.append(this.listenForDnsQuery)
				.append(this.netmask)
				.append(this.netmaskLength)
				.append(this.returnRecord)
				.append(this.role)
				.append(this.routingGroupName)
				.append(this.useFailoverGroup)
				.append(this.vserver)
				.toHashCode();
	}
}
