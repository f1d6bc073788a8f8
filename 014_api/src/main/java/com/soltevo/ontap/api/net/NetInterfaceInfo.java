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
 * <p>ZAPI type 'net-interface-info'.</p>
 */
@Typedef("net-interface-info")
public class NetInterfaceInfo implements Serializable {

    /**
     * The version stays at 1 as long as the serialized form does not change. Changing it makes
     * streams written by older builds fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts null, meaning absent. Each is tagged Optional, so any subset may be
     * filled, and equals treats an unset field as different from a set one.
     */
    private String address;
    private String addressFamily;
    private String administrativeStatus;
    private String comment;
    private String currentNode;
    private String currentPort;
    /**
     * The list is held by reference. Whether serialization works depends on the runtime list class
     * the caller supplies.
     */
    private List<String> dataProtocols;
    private String dnsDomainName;
    private String failoverGroup;
    private String failoverPolicy;
    private String firewallPolicy;
    private String homeNode;
    private String homePort;
    private String interfaceName;
    /**
     * This and the other flags are Boolean, not boolean, so an absent value (null) stays apart
     * from false. Their is-getters may return null, and unboxing that result throws
     * NullPointerException.
     */
    private Boolean autoRevert;
    private Boolean home;
    private Boolean ipv4LinkLocal;
    private String lifUuid;
    private Boolean listenForDnsQuery;
    private String netmask;
    /**
     * This is a Long because the declared range runs up to 2^32-1, that is 4294967295, which is
     * beyond Integer.MAX_VALUE (2147483647).
     */
    private Long netmaskLength;
    private String operationalStatus;
    private String role;
    private String routingGroupName;
    private String useFailoverGroup;
    private String vserver;

    // setters / getters for 'address'

    /**
     * <p>Sets <strong>'address'</strong>.<p>
     * 
     * @param address <fr>IP address of the LIF.</fr>.
     */
    @Element("address")
    @Type("ip-address")
    @Optional
    public void setAddress(String address) {
        // The text is stored without parsing. The ip-address type annotation is not checked by
        // this setter, so any string is kept.
        this.address = address;
    }

    /**
     * <p>Gets <strong>'address'</strong>.</p>
     * 
     * @return <strong>address</strong> <fr>IP address of the LIF.</fr>.
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * <p>Sets <strong>'address'</strong>.<p>
     * 
     * @param address <fr>IP address of the LIF.</fr>.
     */
    public NetInterfaceInfo withAddress(String address) {
        this.address = address;
        return this;
    }

    // setters / getters for 'address-family'

    /**
     * <p>Sets <strong>'address-family'</strong>.<p>
     * 
     * @param addressFamily <fr>Address Family</fr>.
     */
    @Element("address-family")
    @Type("string")
    @Optional
    public void setAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
    }

    /**
     * <p>Gets <strong>'address-family'</strong>.</p>
     * 
     * @return <strong>address-family</strong> <fr>Address Family</fr>.
     */
    public String getAddressFamily() {
        return this.addressFamily;
    }

    /**
     * <p>Sets <strong>'address-family'</strong>.<p>
     * 
     * @param addressFamily <fr>Address Family</fr>.
     */
    public NetInterfaceInfo withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }

    // setters / getters for 'administrative-status'

    /**
     * <p>Sets <strong>'administrative-status'</strong>.<p>
     * 
     * @param administrativeStatus <fr>Specifies the administrative status of a LIF.</fr>.
     */
    @Element("administrative-status")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeStatus(String administrativeStatus) {
        // The value is kept as a plain String. Internable marks it as drawn from a small set of
        // repeated values, but this setter stores it unchanged.
        this.administrativeStatus = administrativeStatus;
    }

    /**
     * <p>Gets <strong>'administrative-status'</strong>.</p>
     * 
     * @return <strong>administrative-status</strong> <fr>Specifies the administrative
     *         status of a LIF.</fr>.
     */
    public String getAdministrativeStatus() {
        return this.administrativeStatus;
    }

    /**
     * <p>Sets <strong>'administrative-status'</strong>.<p>
     * 
     * @param administrativeStatus <fr>Specifies the administrative status of a LIF.</fr>.
     */
    public NetInterfaceInfo withAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
        return this;
    }

    // setters / getters for 'comment'

    /**
     * <p>Sets <strong>'comment'</strong>.<p>
     * 
     * @param comment <fr>User specified comment text for a LIF.</fr>.
     */
    @Element("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * <p>Gets <strong>'comment'</strong>.</p>
     * 
     * @return <strong>comment</strong> <fr>User specified comment text for a
     *         LIF.</fr>.
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * <p>Sets <strong>'comment'</strong>.<p>
     * 
     * @param comment <fr>User specified comment text for a LIF.</fr>.
     */
    public NetInterfaceInfo withComment(String comment) {
        this.comment = comment;
        return this;
    }

    // setters / getters for 'current-node'

    /**
     * <p>Sets <strong>'current-node'</strong>.<p>
     * 
     * @param currentNode <fr>Specifies the name of the node to which the LIF
     *                    currently belongs.</fr>.
     */
    @Element("current-node")
    @Type("string")
    @Optional
    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    /**
     * <p>Gets <strong>'current-node'</strong>.</p>
     * 
     * @return <strong>current-node</strong> <fr>Specifies the name of the node to
     *         which the LIF currently belongs.</fr>.
     */
    public String getCurrentNode() {
        return this.currentNode;
    }

    /**
     * <p>Sets <strong>'current-node'</strong>.<p>
     * 
     * @param currentNode <fr>Specifies the name of the node to which the LIF
     *                    currently belongs.</fr>.
     */
    public NetInterfaceInfo withCurrentNode(String currentNode) {
        this.currentNode = currentNode;
        return this;
    }

    // setters / getters for 'current-port'

    /**
     * <p>Sets <strong>'current-port'</strong>.<p>
     * 
     * @param currentPort <fr>Specifies the name of the port to which the LIF
     *                    currently belongs.</fr>.
     */
    @Element("current-port")
    @Type("string")
    @Optional
    public void setCurrentPort(String currentPort) {
        this.currentPort = currentPort;
    }

    /**
     * <p>Gets <strong>'current-port'</strong>.</p>
     * 
     * @return <strong>current-port</strong> <fr>Specifies the name of the port to
     *         which the LIF currently belongs.</fr>.
     */
    public String getCurrentPort() {
        return this.currentPort;
    }

    /**
     * <p>Sets <strong>'current-port'</strong>.<p>
     * 
     * @param currentPort <fr>Specifies the name of the port to which the LIF
     *                    currently belongs.</fr>.
     */
    public NetInterfaceInfo withCurrentPort(String currentPort) {
        this.currentPort = currentPort;
        return this;
    }

    // setters / getters for 'data-protocols'

    /**
     * <p>Sets <strong>'data-protocols'</strong>.<p>
     * 
     * @param dataProtocols <fr>Specifies the list of data protocols of the LIF.</fr>.
     */
    @Element("data-protocols")
    @Type("data-protocol[]")
    @Optional
    @Internable
    public void setDataProtocols(List<String> dataProtocols) {
        // The caller's list is stored as is, not copied, so later changes the caller makes to it
        // appear here.
        this.dataProtocols = dataProtocols;
    }

    /**
     * <p>Gets <strong>'data-protocols'</strong>.</p>
     * 
     * @return <strong>data-protocols</strong> <fr>Specifies the list of data
     *         protocols of the LIF.</fr>.
     */
    public List<String> getDataProtocols() {
        // This returns the stored list itself, so changing it changes this object's equality and
        // hash. It may be null.
        return this.dataProtocols;
    }

    /**
     * <p>Sets <strong>'data-protocols'</strong>.<p>
     * 
     * @param dataProtocols <fr>Specifies the list of data protocols of the LIF.</fr>.
     */
    public NetInterfaceInfo withDataProtocols(List<String> dataProtocols) {
        this.dataProtocols = dataProtocols;
        return this;
    }

    /**
     * <p>Sets <strong>'data-protocols'</strong>.<p>
     * 
     * @param dataProtocols <fr>Specifies the list of data protocols of the LIF.</fr>.
     */
    public NetInterfaceInfo withDataProtocols(String... dataProtocols) {
        // The varargs are copied into a new, growable ArrayList. Calling with no arguments gives
        // an empty list, and an explicit null array makes Arrays.asList throw
        // NullPointerException.
        this.dataProtocols = new ArrayList<String>(Arrays.asList(dataProtocols));
        return this;
    }

    // setters / getters for 'dns-domain-name'

    /**
     * <p>Sets <strong>'dns-domain-name'</strong>.<p>
     * 
     * @param dnsDomainName .
     */
    @Element("dns-domain-name")
    @Type("dns-zone")
    @Optional
    public void setDnsDomainName(String dnsDomainName) {
        this.dnsDomainName = dnsDomainName;
    }

    /**
     * <p>Gets <strong>'dns-domain-name'</strong>.</p>
     * 
     * @return <strong>dns-domain-name</strong> .
     */
    public String getDnsDomainName() {
        return this.dnsDomainName;
    }

    /**
     * <p>Sets <strong>'dns-domain-name'</strong>.<p>
     * 
     * @param dnsDomainName .
     */
    public NetInterfaceInfo withDnsDomainName(String dnsDomainName) {
        this.dnsDomainName = dnsDomainName;
        return this;
    }

    // setters / getters for 'failover-group'

    /**
     * <p>Sets <strong>'failover-group'</strong>.<p>
     * 
     * @param failoverGroup <fr>Specifies the failover group associated with the
     *                      LIF.</fr>.
     */
    @Element("failover-group")
    @Type("failover-group")
    @Optional
    public void setFailoverGroup(String failoverGroup) {
        this.failoverGroup = failoverGroup;
    }

    /**
     * <p>Gets <strong>'failover-group'</strong>.</p>
     * 
     * @return <strong>failover-group</strong> <fr>Specifies the failover group
     *         associated with the LIF.</fr>.
     */
    public String getFailoverGroup() {
        return this.failoverGroup;
    }

    /**
     * <p>Sets <strong>'failover-group'</strong>.<p>
     * 
     * @param failoverGroup <fr>Specifies the failover group associated with the
     *                      LIF.</fr>.
     */
    public NetInterfaceInfo withFailoverGroup(String failoverGroup) {
        this.failoverGroup = failoverGroup;
        return this;
    }

    // setters / getters for 'failover-policy'

    /**
     * <p>Sets <strong>'failover-policy'</strong>.<p>
     * 
     * @param failoverPolicy <fr>Specifies the failover policy of the LIF.</fr>.
     */
    @Element("failover-policy")
    @Type("string")
    @Optional
    @Internable
    public void setFailoverPolicy(String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
    }

    /**
     * <p>Gets <strong>'failover-policy'</strong>.</p>
     * 
     * @return <strong>failover-policy</strong> <fr>Specifies the failover policy of
     *         the LIF.</fr>.
     */
    public String getFailoverPolicy() {
        return this.failoverPolicy;
    }

    /**
     * <p>Sets <strong>'failover-policy'</strong>.<p>
     * 
     * @param failoverPolicy <fr>Specifies the failover policy of the LIF.</fr>.
     */
    public NetInterfaceInfo withFailoverPolicy(String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
        return this;
    }

    // setters / getters for 'firewall-policy'

    /**
     * <p>Sets <strong>'firewall-policy'</strong>.<p>
     * 
     * @param firewallPolicy <fr>Specifies the firewall policy for the LIF.</fr>.
     */
    @Element("firewall-policy")
    @Type("string")
    @Optional
    public void setFirewallPolicy(String firewallPolicy) {
        this.firewallPolicy = firewallPolicy;
    }

    /**
     * <p>Gets <strong>'firewall-policy'</strong>.</p>
     * 
     * @return <strong>firewall-policy</strong> <fr>Specifies the firewall policy for
     *         the LIF.</fr>.
     */
    public String getFirewallPolicy() {
        return this.firewallPolicy;
    }

    /**
     * <p>Sets <strong>'firewall-policy'</strong>.<p>
     * 
     * @param firewallPolicy <fr>Specifies the firewall policy for the LIF.</fr>.
     */
    public NetInterfaceInfo withFirewallPolicy(String firewallPolicy) {
        this.firewallPolicy = firewallPolicy;
        return this;
    }

    // setters / getters for 'home-node'

    /**
     * <p>Sets <strong>'home-node'</strong>.<p>
     * 
     * @param homeNode <fr>Specifies the name of the node to which the LIF is
     *                 supposed to home to.</fr>.
     */
    @Element("home-node")
    @Type("string")
    @Optional
    public void setHomeNode(String homeNode) {
        this.homeNode = homeNode;
    }

    /**
     * <p>Gets <strong>'home-node'</strong>.</p>
     * 
     * @return <strong>home-node</strong> <fr>Specifies the name of the node to which
     *         the LIF is supposed to home to.</fr>.
     */
    public String getHomeNode() {
        return this.homeNode;
    }

    /**
     * <p>Sets <strong>'home-node'</strong>.<p>
     * 
     * @param homeNode <fr>Specifies the name of the node to which the LIF is
     *                 supposed to home to.</fr>.
     */
    public NetInterfaceInfo withHomeNode(String homeNode) {
        this.homeNode = homeNode;
        return this;
    }

    // setters / getters for 'home-port'

    /**
     * <p>Sets <strong>'home-port'</strong>.<p>
     * 
     * @param homePort <fr>Specifies the name of the port to which the LIF is supposed
     *                 to home to.</fr>.
     */
    @Element("home-port")
    @Type("string")
    @Optional
    public void setHomePort(String homePort) {
        this.homePort = homePort;
    }

    /**
     * <p>Gets <strong>'home-port'</strong>.</p>
     * 
     * @return <strong>home-port</strong> <fr>Specifies the name of the port to which
     *         the LIF is supposed to home to.</fr>.
     */
    public String getHomePort() {
        return this.homePort;
    }

    /**
     * <p>Sets <strong>'home-port'</strong>.<p>
     * 
     * @param homePort <fr>Specifies the name of the port to which the LIF is supposed
     *                 to home to.</fr>.
     */
    public NetInterfaceInfo withHomePort(String homePort) {
        this.homePort = homePort;
        return this;
    }

    // setters / getters for 'interface-name'

    /**
     * <p>Sets <strong>'interface-name'</strong>.<p>
     * 
     * @param interfaceName <fr>Specifies the name of the virtual network
     *                      interface.</fr>.
     */
    @Element("interface-name")
    @Type("string")
    @Optional
    public void setInterfaceName(String interfaceName) {
        // This is Optional here, unlike the required interface-name on the get request, because
        // this type is used both as a result and as a key holder.
        this.interfaceName = interfaceName;
    }

    /**
     * <p>Gets <strong>'interface-name'</strong>.</p>
     * 
     * @return <strong>interface-name</strong> <fr>Specifies the name of the virtual
     *         network interface.</fr>.
     */
    public String getInterfaceName() {
        return this.interfaceName;
    }

    /**
     * <p>Sets <strong>'interface-name'</strong>.<p>
     * 
     * @param interfaceName <fr>Specifies the name of the virtual network
     *                      interface.</fr>.
     */
    public NetInterfaceInfo withInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    // setters / getters for 'is-auto-revert'

    /**
     * <p>Sets <strong>'is-auto-revert'</strong>.<p>
     * 
     * @param autoRevert .
     */
    @Element("is-auto-revert")
    @Type("boolean")
    @Optional
    public void setAutoRevert(Boolean autoRevert) {
        this.autoRevert = autoRevert;
    }

    /**
     * <p>Gets <strong>'is-auto-revert'</strong>.</p>
     * 
     * @return <strong>is-auto-revert</strong> .
     */
    public Boolean isAutoRevert() {
        // The getter follows the is- naming of the wire element, not get-. It returns null when
        // the element was absent.
        return this.autoRevert;
    }

    /**
     * <p>Sets <strong>'is-auto-revert'</strong>.<p>
     * 
     * @param autoRevert .
     */
    public NetInterfaceInfo withAutoRevert(Boolean autoRevert) {
        this.autoRevert = autoRevert;
        return this;
    }

    // setters / getters for 'is-home'

    /**
     * <p>Sets <strong>'is-home'</strong>.<p>
     * 
     * @param home <fr>Whether the LIF is on its home node and home port.</fr>.
     */
    @Element("is-home")
    @Type("boolean")
    @Optional
    public void setHome(Boolean home) {
        this.home = home;
    }

    /**
     * <p>Gets <strong>'is-home'</strong>.</p>
     * 
     * @return <strong>is-home</strong> <fr>Whether the LIF is on its home node and
     *         home port.</fr>.
     */
    public Boolean isHome() {
        // It may return null when the element was absent, so check before unboxing.
        return this.home;
    }

    /**
     * <p>Sets <strong>'is-home'</strong>.<p>
     * 
     * @param home <fr>Whether the LIF is on its home node and home port.</fr>.
     */
    public NetInterfaceInfo withHome(Boolean home) {
        this.home = home;
        return this;
    }

    // setters / getters for 'is-ipv4-link-local'

    /**
     * <p>Sets <strong>'is-ipv4-link-local'</strong>.<p>
     * 
     * @param ipv4LinkLocal <fr>Whether the LIF is an IPv4 link-local LIF.</fr>.
     */
    @Element("is-ipv4-link-local")
    @Type("boolean")
    @Optional
    public void setIpv4LinkLocal(Boolean ipv4LinkLocal) {
        this.ipv4LinkLocal = ipv4LinkLocal;
    }

    /**
     * <p>Gets <strong>'is-ipv4-link-local'</strong>.</p>
     * 
     * @return <strong>is-ipv4-link-local</strong> <fr>Whether the LIF is an IPv4
     *         link-local LIF.</fr>.
     */
    public Boolean isIpv4LinkLocal() {
        return this.ipv4LinkLocal;
    }

    /**
     * <p>Sets <strong>'is-ipv4-link-local'</strong>.<p>
     * 
     * @param ipv4LinkLocal <fr>Whether the LIF is an IPv4 link-local LIF.</fr>.
     */
    public NetInterfaceInfo withIpv4LinkLocal(Boolean ipv4LinkLocal) {
        this.ipv4LinkLocal = ipv4LinkLocal;
        return this;
    }

    // setters / getters for 'lif-uuid'

    /**
     * <p>Sets <strong>'lif-uuid'</strong>.<p>
     * 
     * @param lifUuid <fr>The UUID of the LIF.</fr>.
     */
    @Element("lif-uuid")
    @Type("uuid")
    @Optional
    public void setLifUuid(String lifUuid) {
        // The value is kept as a String. The uuid type annotation is not checked by this setter.
        this.lifUuid = lifUuid;
    }

    /**
     * <p>Gets <strong>'lif-uuid'</strong>.</p>
     * 
     * @return <strong>lif-uuid</strong> <fr>The UUID of the LIF.</fr>.
     */
    public String getLifUuid() {
        return this.lifUuid;
    }

    /**
     * <p>Sets <strong>'lif-uuid'</strong>.<p>
     * 
     * @param lifUuid <fr>The UUID of the LIF.</fr>.
     */
    public NetInterfaceInfo withLifUuid(String lifUuid) {
        this.lifUuid = lifUuid;
        return this;
    }

    // setters / getters for 'listen-for-dns-query'

    /**
     * <p>Sets <strong>'listen-for-dns-query'</strong>.<p>
     * 
     * @param listenForDnsQuery <fr>Indicates whether the LIF accepts DNS requests.</fr>.
     */
    @Element("listen-for-dns-query")
    @Type("boolean")
    @Optional
    public void setListenForDnsQuery(Boolean listenForDnsQuery) {
        this.listenForDnsQuery = listenForDnsQuery;
    }

    /**
     * <p>Gets <strong>'listen-for-dns-query'</strong>.</p>
     * 
     * @return <strong>listen-for-dns-query</strong> <fr>Indicates whether the LIF
     *         accepts DNS requests.</fr>.
     */
    public Boolean isListenForDnsQuery() {
        return this.listenForDnsQuery;
    }

    /**
     * <p>Sets <strong>'listen-for-dns-query'</strong>.<p>
     * 
     * @param listenForDnsQuery <fr>Indicates whether the LIF accepts DNS requests.</fr>.
     */
    public NetInterfaceInfo withListenForDnsQuery(Boolean listenForDnsQuery) {
        this.listenForDnsQuery = listenForDnsQuery;
        return this;
    }

    // setters / getters for 'netmask'

    /**
     * <p>Sets <strong>'netmask'</strong>.<p>
     * 
     * @param netmask <fr>LIF netmask.</fr>.
     */
    @Element("netmask")
    @Type("ip-address")
    @Optional
    public void setNetmask(String netmask) {
        // The mask is kept as dotted text, separate from netmask-length. Nothing keeps the two
        // consistent, so setting one leaves the other as it was.
        this.netmask = netmask;
    }

    /**
     * <p>Gets <strong>'netmask'</strong>.</p>
     * 
     * @return <strong>netmask</strong> <fr>LIF netmask.</fr>.
     */
    public String getNetmask() {
        return this.netmask;
    }

    /**
     * <p>Sets <strong>'netmask'</strong>.<p>
     * 
     * @param netmask <fr>LIF netmask.</fr>.
     */
    public NetInterfaceInfo withNetmask(String netmask) {
        this.netmask = netmask;
        return this;
    }

    // setters / getters for 'netmask-length'

    /**
     * <p>Sets <strong>'netmask-length'</strong>.<p>
     * 
     * @param netmaskLength <fr>LIF netmask length.</fr>.
     */
    @Element("netmask-length")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNetmaskLength(Long netmaskLength) {
        // The setter does not enforce the declared range. A negative value, or one above
        // 4294967295, is stored unchanged.
        this.netmaskLength = netmaskLength;
    }

    /**
     * <p>Gets <strong>'netmask-length'</strong>.</p>
     * 
     * @return <strong>netmask-length</strong> <fr>LIF netmask length.</fr>.
     */
    public Long getNetmaskLength() {
        return this.netmaskLength;
    }

    /**
     * <p>Sets <strong>'netmask-length'</strong>.<p>
     * 
     * @param netmaskLength <fr>LIF netmask length.</fr>.
     */
    public NetInterfaceInfo withNetmaskLength(Long netmaskLength) {
        this.netmaskLength = netmaskLength;
        return this;
    }

    // setters / getters for 'operational-status'

    /**
     * <p>Sets <strong>'operational-status'</strong>.<p>
     * 
     * @param operationalStatus <fr>Specifies the operational status of the LIF.</fr>.
     */
    @Element("operational-status")
    @Type("string")
    @Optional
    @Internable
    public void setOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
    }

    /**
     * <p>Gets <strong>'operational-status'</strong>.</p>
     * 
     * @return <strong>operational-status</strong> <fr>Specifies the operational
     *         status of the LIF.</fr>.
     */
    public String getOperationalStatus() {
        return this.operationalStatus;
    }

    /**
     * <p>Sets <strong>'operational-status'</strong>.<p>
     * 
     * @param operationalStatus <fr>Specifies the operational status of the LIF.</fr>.
     */
    public NetInterfaceInfo withOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
        return this;
    }

    // setters / getters for 'role'

    /**
     * <p>Sets <strong>'role'</strong>.<p>
     * 
     * @param role <fr>Specifies the role of the LIF.</fr>.
     */
    @Element("role")
    @Type("string")
    @Optional
    @Internable
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * <p>Gets <strong>'role'</strong>.</p>
     * 
     * @return <strong>role</strong> <fr>Specifies the role of the LIF.</fr>.
     */
    public String getRole() {
        return this.role;
    }

    /**
     * <p>Sets <strong>'role'</strong>.<p>
     * 
     * @param role <fr>Specifies the role of the LIF.</fr>.
     */
    public NetInterfaceInfo withRole(String role) {
        this.role = role;
        return this;
    }

    // setters / getters for 'routing-group-name'

    /**
     * <p>Sets <strong>'routing-group-name'</strong>.<p>
     * 
     * @param routingGroupName <fr>Specifies the routing group associated with the
     *                         LIF.</fr>.
     */
    @Element("routing-group-name")
    @Type("routing-group")
    @Optional
    public void setRoutingGroupName(String routingGroupName) {
        this.routingGroupName = routingGroupName;
    }

    /**
     * <p>Gets <strong>'routing-group-name'</strong>.</p>
     * 
     * @return <strong>routing-group-name</strong> <fr>Specifies the routing group
     *         associated with the LIF.</fr>.
     */
    public String getRoutingGroupName() {
        return this.routingGroupName;
    }

    /**
     * <p>Sets <strong>'routing-group-name'</strong>.<p>
     * 
     * @param routingGroupName <fr>Specifies the routing group associated with the
     *                         LIF.</fr>.
     */
    public NetInterfaceInfo withRoutingGroupName(String routingGroupName) {
        this.routingGroupName = routingGroupName;
        return this;
    }

    // setters / getters for 'use-failover-group'

    /**
     * <p>Sets <strong>'use-failover-group'</strong>.<p>
     * 
     * @param useFailoverGroup <fr>Specifies how failover groups are used by the
     *                         LIF.</fr>.
     */
    @Element("use-failover-group")
    @Type("string")
    @Optional
    @Internable
    public void setUseFailoverGroup(String useFailoverGroup) {
        this.useFailoverGroup = useFailoverGroup;
    }

    /**
     * <p>Gets <strong>'use-failover-group'</strong>.</p>
     * 
     * @return <strong>use-failover-group</strong> <fr>Specifies how failover groups
     *         are used by the LIF.</fr>.
     */
    public String getUseFailoverGroup() {
        return this.useFailoverGroup;
    }

    /**
     * <p>Sets <strong>'use-failover-group'</strong>.<p>
     * 
     * @param useFailoverGroup <fr>Specifies how failover groups are used by the
     *                         LIF.</fr>.
     */
    public NetInterfaceInfo withUseFailoverGroup(String useFailoverGroup) {
        this.useFailoverGroup = useFailoverGroup;
        return this;
    }

    // setters / getters for 'vserver'

    /**
     * <p>Sets <strong>'vserver'</strong>.<p>
     * 
     * @param vserver <fr>The name of the Vserver to which this LIF belongs.</fr>.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * <p>Gets <strong>'vserver'</strong>.</p>
     * 
     * @return <strong>vserver</strong> <fr>The name of the Vserver to which this LIF
     *         belongs.</fr>.
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * <p>Sets <strong>'vserver'</strong>.<p>
     * 
     * @param vserver <fr>The name of the Vserver to which this LIF belongs.</fr>.
     */
    public NetInterfaceInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * All 26 fields are compared, and lists element by element in order. Two objects describing
     * the same interface but with protocols in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof lets subclasses compare equal. It also returns false for null.
        if (!(obj instanceof NetInterfaceInfo)) {
            return false;
        }
        NetInterfaceInfo that = (NetInterfaceInfo) obj;
        // A field added to the class must be added here and in hashCode as well, or equal objects
        // could hash differently.
        return new EqualsBuilder()
                .append(this.address, that.address)
                .append(this.addressFamily, that.addressFamily)
                .append(this.administrativeStatus, that.administrativeStatus)
                .append(this.comment, that.comment)
                .append(this.currentNode, that.currentNode)
                .append(this.currentPort, that.currentPort)
                .append(this.dataProtocols, that.dataProtocols)
                .append(this.dnsDomainName, that.dnsDomainName)
                .append(this.failoverGroup, that.failoverGroup)
                .append(this.failoverPolicy, that.failoverPolicy)
                .append(this.firewallPolicy, that.firewallPolicy)
                .append(this.homeNode, that.homeNode)
                .append(this.homePort, that.homePort)
                .append(this.interfaceName, that.interfaceName)
                .append(this.autoRevert, that.autoRevert)
                .append(this.home, that.home)
                .append(this.ipv4LinkLocal, that.ipv4LinkLocal)
                .append(this.lifUuid, that.lifUuid)
                .append(this.listenForDnsQuery, that.listenForDnsQuery)
                .append(this.netmask, that.netmask)
                .append(this.netmaskLength, that.netmaskLength)
                .append(this.operationalStatus, that.operationalStatus)
                .append(this.role, that.role)
                .append(this.routingGroupName, that.routingGroupName)
                .append(this.useFailoverGroup, that.useFailoverGroup)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * This must list exactly the fields that equals does. Mutating any field after insertion into
     * a hash-based collection makes the object unreachable there.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.address)
                .append(this.addressFamily)
                .append(this.administrativeStatus)
                .append(this.comment)
                .append(this.currentNode)
                .append(this.currentPort)
                .append(this.dataProtocols)
                .append(this.dnsDomainName)
                .append(this.failoverGroup)
                .append(this.failoverPolicy)
                .append(this.firewallPolicy)
                .append(this.homeNode)
                .append(this.homePort)
                .append(this.interfaceName)
                .append(this.autoRevert)
                .append(this.home)
                .append(this.ipv4LinkLocal)
                .append(this.lifUuid)
                .append(this.listenForDnsQuery)
                .append(this.netmask)
                .append(this.netmaskLength)
                .append(this.operationalStatus)
                .append(this.role)
                .append(this.routingGroupName)
                .append(this.useFailoverGroup)
                .append(this.vserver)
                .toHashCode();
    }

}
