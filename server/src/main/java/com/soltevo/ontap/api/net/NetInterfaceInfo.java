/*
 * Holds one network interface record as a mutable, serializable bean whose values are all
 * optional: strings, six tri-state Boolean flags, a Long netmask length and a list of data
 * protocols. Each value has a plain setter, a getter and a with-method that writes the same field
 * and returns this same object, so a record can be filled by separate calls or by one chained
 * expression. The @Element, @Type and @Optional annotations sit on the setters rather than the
 * fields, and every setter is marked @Optional. Equality and hashing cover all thirty-two fields,
 * so two records match only if every field matches, nulls included.
 */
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
 * Every field starts null, and nothing in the class fills in defaults or checks values. Readers
 * must treat null as not reported rather than as false, zero or empty.
 */
@Typedef("net-interface-info")
public class NetInterfaceInfo implements Serializable {

    /**
     * Fixing the serial version keeps the stream identifier unchanged when members are added or
     * reordered. Without it, Java derives the identifier from the class shape, and older
     * serialized copies would fail to read after any such change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This public no-argument constructor is the only way to create an instance, so every value is
     * supplied afterwards through setters or with-methods.
     */
    public NetInterfaceInfo () {}

    /**
     * The address is kept as the raw text given. The ip-address type tag on the setter is not
     * enforced by this class, so any string, including an empty one, is stored as is.
     */
    private String address;

    /**
     * The with-methods assign fields directly and bypass the setters, so any logic added to a
     * setter would not run for chained calls. The annotations also appear only on the setters.
     */
    @Element("address")
    @Type("ip-address")
    @Optional
    public void setAddress (String address) {
        this.address = address;
    }
    public String getAddress () {
        return address;
    }
    /**
     * Returns this same instance rather than a copy, so chaining mutates the receiver: new
     * NetInterfaceInfo().withAddress(a).withNetmask(m) yields one object holding both values.
     */
    public NetInterfaceInfo withAddress (String address) {
        this.address = address;
        return this;
    }

    private String addressFamily;

    @Element("address-family")
    @Type("string")
    @Optional
    public void setAddressFamily (String addressFamily) {
        this.addressFamily = addressFamily;
    }
    public String getAddressFamily () {
        return addressFamily;
    }
    public NetInterfaceInfo withAddressFamily (String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }

    private String administrativeStatus;

    @Element("administrative-status")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeStatus (String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
    }
    public String getAdministrativeStatus () {
        return administrativeStatus;
    }
    public NetInterfaceInfo withAdministrativeStatus (String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
        return this;
    }

    private String comment;

    @Element("comment")
    @Type("string")
    @Optional
    public void setComment (String comment) {
        this.comment = comment;
    }
    public String getComment () {
        return comment;
    }
    public NetInterfaceInfo withComment (String comment) {
        this.comment = comment;
        return this;
    }

    private String currentNode;

    @Element("current-node")
    @Type("string")
    @Optional
    public void setCurrentNode (String currentNode) {
        this.currentNode = currentNode;
    }
    public String getCurrentNode () {
        return currentNode;
    }
    public NetInterfaceInfo withCurrentNode (String currentNode) {
        this.currentNode = currentNode;
        return this;
    }

    private String currentPort;

    @Element("current-port")
    @Type("string")
    @Optional
    public void setCurrentPort (String currentPort) {
        this.currentPort = currentPort;
    }
    public String getCurrentPort () {
        return currentPort;
    }
    public NetInterfaceInfo withCurrentPort (String currentPort) {
        this.currentPort = currentPort;
        return this;
    }

    /**
     * Whether this list is shared with the caller depends on how it was set. setDataProtocols and
     * the List overload of withDataProtocols store the caller's reference, so later changes to
     * that list show through here, while the varargs overload builds a fresh list.
     */
    private List<String> dataProtocols;

    @Element("data-protocols")
    @Type("data-protocol[]")
    @Optional
    @Internable
    public void setDataProtocols (List<String> dataProtocols) {
        this.dataProtocols = dataProtocols;
    }
    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * record, including its equals and hashCode results. Null means the value was never set, which
     * is not the same as an empty list.
     */
    public List<String> getDataProtocols () {
        return this.dataProtocols;
    }
    public NetInterfaceInfo withDataProtocols (List<String> dataProtocols) {
        this.dataProtocols = dataProtocols;
        return this;
    }
    /**
     * An empty call yields an empty list, not null, so a record built with withDataProtocols() is
     * not equal to one that never set the value. Passing a null array makes Arrays.asList throw
     * NullPointerException.
     */
    public NetInterfaceInfo withDataProtocols (String... dataProtocols) {
        // The ArrayList copy matters because Arrays.asList alone gives a fixed-size view backed by
        // the varargs array. On that view, add or remove throws UnsupportedOperationException, and
        // writes to the array would show through.
        this.dataProtocols = new ArrayList<String>(Arrays.asList(dataProtocols));
        return this;
    }

    private String dnsDomainName;

    @Element("dns-domain-name")
    @Type("dns-zone")
    @Optional
    public void setDnsDomainName (String dnsDomainName) {
        this.dnsDomainName = dnsDomainName;
    }
    public String getDnsDomainName () {
        return dnsDomainName;
    }
    public NetInterfaceInfo withDnsDomainName (String dnsDomainName) {
        this.dnsDomainName = dnsDomainName;
        return this;
    }

    private String extendedStatus;

    @Element("extended-status")
    @Type("string")
    @Optional
    public void setExtendedStatus (String extendedStatus) {
        this.extendedStatus = extendedStatus;
    }
    public String getExtendedStatus () {
        return extendedStatus;
    }
    public NetInterfaceInfo withExtendedStatus (String extendedStatus) {
        this.extendedStatus = extendedStatus;
        return this;
    }

    private String failoverGroup;

    @Element("failover-group")
    @Type("failover-group")
    @Optional
    public void setFailoverGroup (String failoverGroup) {
        this.failoverGroup = failoverGroup;
    }
    public String getFailoverGroup () {
        return failoverGroup;
    }
    public NetInterfaceInfo withFailoverGroup (String failoverGroup) {
        this.failoverGroup = failoverGroup;
        return this;
    }

    private String failoverPolicy;

    @Element("failover-policy")
    @Type("string")
    @Optional
    public void setFailoverPolicy (String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
    }
    public String getFailoverPolicy () {
        return failoverPolicy;
    }
    public NetInterfaceInfo withFailoverPolicy (String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
        return this;
    }

    private String firewallPolicy;

    @Element("firewall-policy")
    @Type("string")
    @Optional
    public void setFirewallPolicy (String firewallPolicy) {
        this.firewallPolicy = firewallPolicy;
    }
    public String getFirewallPolicy () {
        return firewallPolicy;
    }
    public NetInterfaceInfo withFirewallPolicy (String firewallPolicy) {
        this.firewallPolicy = firewallPolicy;
        return this;
    }

    /**
     * Boolean flags are boxed so they have three states: true, false, and null for not set. The
     * is-getters return the box, so assigning isForceSubnetAssociation() to a primitive boolean
     * throws NullPointerException when the flag was never set.
     */
    private Boolean forceSubnetAssociation;

    @Element("force-subnet-association")
    @Type("boolean")
    @Optional
    public void setForceSubnetAssociation (Boolean forceSubnetAssociation) {
        this.forceSubnetAssociation = forceSubnetAssociation;
    }
    public Boolean isForceSubnetAssociation () {
        return forceSubnetAssociation;
    }
    public NetInterfaceInfo withForceSubnetAssociation (Boolean forceSubnetAssociation) {
        this.forceSubnetAssociation = forceSubnetAssociation;
        return this;
    }

    private String homeNode;

    @Element("home-node")
    @Type("string")
    @Optional
    public void setHomeNode (String homeNode) {
        this.homeNode = homeNode;
    }
    public String getHomeNode () {
        return homeNode;
    }
    public NetInterfaceInfo withHomeNode (String homeNode) {
        this.homeNode = homeNode;
        return this;
    }

    private String homePort;

    @Element("home-port")
    @Type("string")
    @Optional
    public void setHomePort (String homePort) {
        this.homePort = homePort;
    }
    public String getHomePort () {
        return homePort;
    }
    public NetInterfaceInfo withHomePort (String homePort) {
        this.homePort = homePort;
        return this;
    }

    private String interfaceName;

    @Element("interface-name")
    @Type("string")
    @Optional
    public void setInterfaceName (String interfaceName) {
        this.interfaceName = interfaceName;
    }
    public String getInterfaceName () {
        return interfaceName;
    }
    public NetInterfaceInfo withInterfaceName (String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    private String ipspace;

    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace (String ipspace) {
        this.ipspace = ipspace;
    }
    public String getIpspace () {
        return ipspace;
    }
    public NetInterfaceInfo withIpspace (String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    private Boolean autoRevert;

    @Element("is-auto-revert")
    @Type("boolean")
    @Optional
    public void setAutoRevert (Boolean autoRevert) {
        this.autoRevert = autoRevert;
    }
    public Boolean isAutoRevert () {
        return autoRevert;
    }
    public NetInterfaceInfo withAutoRevert (Boolean autoRevert) {
        this.autoRevert = autoRevert;
        return this;
    }

    private Boolean dnsUpdateEnabled;

    @Element("is-dns-update-enabled")
    @Type("boolean")
    @Optional
    public void setDnsUpdateEnabled (Boolean dnsUpdateEnabled) {
        this.dnsUpdateEnabled = dnsUpdateEnabled;
    }
    public Boolean isDnsUpdateEnabled () {
        return dnsUpdateEnabled;
    }
    public NetInterfaceInfo withDnsUpdateEnabled (Boolean dnsUpdateEnabled) {
        this.dnsUpdateEnabled = dnsUpdateEnabled;
        return this;
    }

    private Boolean home;

    @Element("is-home")
    @Type("boolean")
    @Optional
    public void setHome (Boolean home) {
        this.home = home;
    }
    public Boolean isHome () {
        return home;
    }
    public NetInterfaceInfo withHome (Boolean home) {
        this.home = home;
        return this;
    }

    private Boolean ipv4LinkLocal;

    @Element("is-ipv4-link-local")
    @Type("boolean")
    @Optional
    public void setIpv4LinkLocal (Boolean ipv4LinkLocal) {
        this.ipv4LinkLocal = ipv4LinkLocal;
    }
    public Boolean isIpv4LinkLocal () {
        return ipv4LinkLocal;
    }
    public NetInterfaceInfo withIpv4LinkLocal (Boolean ipv4LinkLocal) {
        this.ipv4LinkLocal = ipv4LinkLocal;
        return this;
    }

    private String lifUuid;

    @Element("lif-uuid")
    @Type("uuid")
    @Optional
    public void setLifUuid (String lifUuid) {
        this.lifUuid = lifUuid;
    }
    public String getLifUuid () {
        return lifUuid;
    }
    public NetInterfaceInfo withLifUuid (String lifUuid) {
        this.lifUuid = lifUuid;
        return this;
    }

    private Boolean listenForDnsQuery;

    @Element("listen-for-dns-query")
    @Type("boolean")
    @Optional
    public void setListenForDnsQuery (Boolean listenForDnsQuery) {
        this.listenForDnsQuery = listenForDnsQuery;
    }
    public Boolean isListenForDnsQuery () {
        return listenForDnsQuery;
    }
    public NetInterfaceInfo withListenForDnsQuery (Boolean listenForDnsQuery) {
        this.listenForDnsQuery = listenForDnsQuery;
        return this;
    }

    private String netmask;

    @Element("netmask")
    @Type("ip-address")
    @Optional
    public void setNetmask (String netmask) {
        this.netmask = netmask;
    }
    public String getNetmask () {
        return netmask;
    }
    public NetInterfaceInfo withNetmask (String netmask) {
        this.netmask = netmask;
        return this;
    }

    /**
     * The field is a Long rather than an Integer because the setter's declared range reaches
     * 2^32-1, which is 4294967295. That exceeds Integer.MAX_VALUE of 2147483647, while a Long
     * holds every value in the range.
     */
    private Long netmaskLength;

    @Element("netmask-length")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setNetmaskLength (Long netmaskLength) {
        // The setter stores any Long, including negative values and values above 2^32-1, because
        // the @Range bounds are not checked here.
        this.netmaskLength = netmaskLength;
    }
    public Long getNetmaskLength () {
        return netmaskLength;
    }
    public NetInterfaceInfo withNetmaskLength (Long netmaskLength) {
        this.netmaskLength = netmaskLength;
        return this;
    }

    private String operationalStatus;

    @Element("operational-status")
    @Type("string")
    @Optional
    @Internable
    public void setOperationalStatus (String operationalStatus) {
        this.operationalStatus = operationalStatus;
    }
    public String getOperationalStatus () {
        return operationalStatus;
    }
    public NetInterfaceInfo withOperationalStatus (String operationalStatus) {
        this.operationalStatus = operationalStatus;
        return this;
    }

    private String role;

    @Element("role")
    @Type("string")
    @Optional
    @Internable
    public void setRole (String role) {
        this.role = role;
    }
    public String getRole () {
        return role;
    }
    public NetInterfaceInfo withRole (String role) {
        this.role = role;
        return this;
    }

    private String routingGroupName;

    @Element("routing-group-name")
    @Type("routing-group-type")
    @Optional
    public void setRoutingGroupName (String routingGroupName) {
        this.routingGroupName = routingGroupName;
    }
    public String getRoutingGroupName () {
        return routingGroupName;
    }
    public NetInterfaceInfo withRoutingGroupName (String routingGroupName) {
        this.routingGroupName = routingGroupName;
        return this;
    }

    private String subnetName;

    @Element("subnet-name")
    @Type("subnet-name")
    @Optional
    public void setSubnetName (String subnetName) {
        this.subnetName = subnetName;
    }
    public String getSubnetName () {
        return subnetName;
    }
    public NetInterfaceInfo withSubnetName (String subnetName) {
        this.subnetName = subnetName;
        return this;
    }

    private String useFailoverGroup;

    @Element("use-failover-group")
    @Type("string")
    @Optional
    @Internable
    public void setUseFailoverGroup (String useFailoverGroup) {
        this.useFailoverGroup = useFailoverGroup;
    }
    public String getUseFailoverGroup () {
        return useFailoverGroup;
    }
    public NetInterfaceInfo withUseFailoverGroup (String useFailoverGroup) {
        this.useFailoverGroup = useFailoverGroup;
        return this;
    }

    private String vserver;

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver (String vserver) {
        this.vserver = vserver;
    }
    public String getVserver () {
        return vserver;
    }
    public NetInterfaceInfo withVserver (String vserver) {
        this.vserver = vserver;
        return this;
    }

    private String wwpn;

    @Element("wwpn")
    @Type("string")
    @Optional
    public void setWwpn (String wwpn) {
        this.wwpn = wwpn;
    }
    public String getWwpn () {
        return wwpn;
    }
    public NetInterfaceInfo withWwpn (String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    /**
     * The instanceof test lets an instance of a subclass compare equal to this class, and it makes
     * a null argument return false. EqualsBuilder compares each pair with equals and counts two
     * nulls as equal, so a null field matches only null. dataProtocols is compared element by
     * element in order, so [a, b] differs from [b, a].
     */
    @Override
    public boolean equals (Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetInterfaceInfo)) {
            return false;
        }
        NetInterfaceInfo that = (NetInterfaceInfo)obj;
        // Any new field must be appended both here and in hashCode. If it is left out here, two
        // records differing only in that field would compare equal; if it is added here but not in
        // hashCode, the two methods fall out of step.
        return new EqualsBuilder()
            .append(this.address, that.address)
            .append(this.addressFamily, that.addressFamily)
            .append(this.administrativeStatus, that.administrativeStatus)
            .append(this.comment, that.comment)
            .append(this.currentNode, that.currentNode)
            .append(this.currentPort, that.currentPort)
            .append(this.dataProtocols, that.dataProtocols)
            .append(this.dnsDomainName, that.dnsDomainName)
            .append(this.extendedStatus, that.extendedStatus)
            .append(this.failoverGroup, that.failoverGroup)
            .append(this.failoverPolicy, that.failoverPolicy)
            .append(this.firewallPolicy, that.firewallPolicy)
            .append(this.forceSubnetAssociation, that.forceSubnetAssociation)
            .append(this.homeNode, that.homeNode)
            .append(this.homePort, that.homePort)
            .append(this.interfaceName, that.interfaceName)
            .append(this.ipspace, that.ipspace)
            .append(this.autoRevert, that.autoRevert)
            .append(this.dnsUpdateEnabled, that.dnsUpdateEnabled)
            .append(this.home, that.home)
            .append(this.ipv4LinkLocal, that.ipv4LinkLocal)
            .append(this.lifUuid, that.lifUuid)
            .append(this.listenForDnsQuery, that.listenForDnsQuery)
            .append(this.netmask, that.netmask)
            .append(this.netmaskLength, that.netmaskLength)
            .append(this.operationalStatus, that.operationalStatus)
            .append(this.role, that.role)
            .append(this.routingGroupName, that.routingGroupName)
            .append(this.subnetName, that.subnetName)
            .append(this.useFailoverGroup, that.useFailoverGroup)
            .append(this.vserver, that.vserver)
            .append(this.wwpn, that.wwpn)
        .isEquals();
    }
    /**
     * Appends the same thirty-two fields that equals compares, so equal records always get equal
     * hashes. HashCodeBuilder starts at 17 and, for each value, multiplies the running total by 37
     * and adds the value's hash, with null adding zero. Because the hash follows mutable fields,
     * changing a record while it is a HashMap key or HashSet member hides it from lookups.
     */
    public int hashCode () {
        return new HashCodeBuilder()
            .append(this.address)
            .append(this.addressFamily)
            .append(this.administrativeStatus)
            .append(this.comment)
            .append(this.currentNode)
            .append(this.currentPort)
            .append(this.dataProtocols)
            .append(this.dnsDomainName)
            .append(this.extendedStatus)
            .append(this.failoverGroup)
            .append(this.failoverPolicy)
            .append(this.firewallPolicy)
            .append(this.forceSubnetAssociation)
            .append(this.homeNode)
            .append(this.homePort)
            .append(this.interfaceName)
            .append(this.ipspace)
            .append(this.autoRevert)
            .append(this.dnsUpdateEnabled)
            .append(this.home)
            .append(this.ipv4LinkLocal)
            .append(this.lifUuid)
            .append(this.listenForDnsQuery)
            .append(this.netmask)
            .append(this.netmaskLength)
            .append(this.operationalStatus)
            .append(this.role)
            .append(this.routingGroupName)
            .append(this.subnetName)
            .append(this.useFailoverGroup)
            .append(this.vserver)
            .append(this.wwpn)
        .toHashCode();
    }
}
