/*
 * Holds one network interface record for the "net-interface-info" structure as nineteen
 * independent nullable fields, with nothing derived or checked between them. Each field has three
 * accessors: an annotated setter that carries the element name and type string, a getter, and a
 * with-method that assigns the same field and returns this so calls can be chained on one
 * instance. equals and hashCode both walk all nineteen fields in the same order, so two instances
 * are equal exactly when every field is equal, and their hash codes then match.
 */
package com.soltevo.dfm.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A class to represent the XML structure <b>net-interface-info</b>.<p/>
 *
 */
@Typedef(value = "net-interface-info")
public class NetInterfaceInfo implements Serializable {

    /**
     * Java serialization compares this id when reading an instance back, so it has to change if
     * the field layout changes in an incompatible way.
     */
    private static final long serialVersionUID = 1L;

    private String addressType;

    private String administrativeStatus;

    private String clusterName;

    private String currentNode;

    private String currentPort;

    /**
     * Setting this through setDataProtocols or the List overload of withDataProtocols keeps the
     * caller's list by reference. Later changes the caller makes to that list show up here and
     * change equals and hashCode results.
     */
    private List<String> dataProtocols;

    private String failoverGroup;

    private String failoverPolicy;

    private String homeNode;

    private String homePort;

    /**
     * The wrapper type lets this be null, meaning unset. isHome returns it as it is, so a caller
     * that unboxes it, as in if (info.isHome()), throws NullPointerException when it was never
     * set.
     */
    private Boolean home;

    private String name;

    private String networkAddress;

    private Integer networkPrefixLength;

    private String operationalStatus;

    private String ownerName;

    /**
     * Both resource-key fields are compared in equals through ResourceKey's own equals method.
     */
    private ResourceKey ownerResourceKey;

    private String ownerType;

    private ResourceKey resourceKey;


    @Element("address-type")
    @Type("string")
    @Optional
    @Internable
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getAddressType() {
        return this.addressType;
    }

    /**
     * Every with-method changes this same instance rather than a copy, so a chain such as new
     * NetInterfaceInfo().withName(n).withHomeNode(h) ends with one object that has both fields
     * set.
     */
    public NetInterfaceInfo withAddressType(String addressType) {
        this.addressType = addressType;
        return this;
    }

    @Element("administrative-status")
    @Type("string")
    @Optional
    @Internable
    public void setAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
    }

    public String getAdministrativeStatus() {
        return this.administrativeStatus;
    }

    public NetInterfaceInfo withAdministrativeStatus(String administrativeStatus) {
        this.administrativeStatus = administrativeStatus;
        return this;
    }

    @Element("cluster-name")
    @Type("string")
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public NetInterfaceInfo withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    @Element("current-node")
    @Type("string")
    @Optional
    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public String getCurrentNode() {
        return this.currentNode;
    }

    public NetInterfaceInfo withCurrentNode(String currentNode) {
        this.currentNode = currentNode;
        return this;
    }

    @Element("current-port")
    @Type("string")
    @Optional
    public void setCurrentPort(String currentPort) {
        this.currentPort = currentPort;
    }

    public String getCurrentPort() {
        return this.currentPort;
    }

    public NetInterfaceInfo withCurrentPort(String currentPort) {
        this.currentPort = currentPort;
        return this;
    }

    @Element("data-protocols")
    @Type("data-protocol[]")
    @Optional
    public void setDataProtocols(List<String> dataProtocols) {
        this.dataProtocols = dataProtocols;
    }

    public List<String> getDataProtocols() {
        return this.dataProtocols;
    }

    public NetInterfaceInfo withDataProtocols(List<String> dataProtocols) {
        this.dataProtocols = dataProtocols;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, which can be resized, unlike the fixed-size view
     * that Arrays.asList returns. The copy also does not depend on the caller's array afterwards.
     * For example, withDataProtocols("a", "b") stores a two-element list that accepts further
     * adds, and a call with no arguments stores an empty list, not null.
     */
    public NetInterfaceInfo withDataProtocols(String... dataProtocols) {
        this.dataProtocols = new ArrayList<String>(Arrays.asList(dataProtocols));
        return this;
    }

    @Element("failover-group")
    @Type("string")
    @Optional
    public void setFailoverGroup(String failoverGroup) {
        this.failoverGroup = failoverGroup;
    }

    public String getFailoverGroup() {
        return this.failoverGroup;
    }

    public NetInterfaceInfo withFailoverGroup(String failoverGroup) {
        this.failoverGroup = failoverGroup;
        return this;
    }

    @Element("failover-policy")
    @Type("string")
    public void setFailoverPolicy(String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
    }

    public String getFailoverPolicy() {
        return this.failoverPolicy;
    }

    public NetInterfaceInfo withFailoverPolicy(String failoverPolicy) {
        this.failoverPolicy = failoverPolicy;
        return this;
    }

    @Element("home-node")
    @Type("string")
    @Optional
    public void setHomeNode(String homeNode) {
        this.homeNode = homeNode;
    }

    public String getHomeNode() {
        return this.homeNode;
    }

    public NetInterfaceInfo withHomeNode(String homeNode) {
        this.homeNode = homeNode;
        return this;
    }

    @Element("home-port")
    @Type("string")
    @Optional
    public void setHomePort(String homePort) {
        this.homePort = homePort;
    }

    public String getHomePort() {
        return this.homePort;
    }

    public NetInterfaceInfo withHomePort(String homePort) {
        this.homePort = homePort;
        return this;
    }

    @Element("is-home")
    @Type("boolean")
    @Optional
    public void setHome(Boolean home) {
        this.home = home;
    }

    /**
     * This getter returns the Boolean wrapper, so it can return null.
     */
    public Boolean isHome() {
        return this.home;
    }

    public NetInterfaceInfo withHome(Boolean home) {
        this.home = home;
        return this;
    }

    @Element("name")
    @Type("obj-name")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public NetInterfaceInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Element("network-address")
    @Type("string")
    @Optional
    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }

    public String getNetworkAddress() {
        return this.networkAddress;
    }

    public NetInterfaceInfo withNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
        return this;
    }

    @Element("network-prefix-length")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "127")
    public void setNetworkPrefixLength(Integer networkPrefixLength) {
        this.networkPrefixLength = networkPrefixLength;
    }

    public Integer getNetworkPrefixLength() {
        return this.networkPrefixLength;
    }

    public NetInterfaceInfo withNetworkPrefixLength(Integer networkPrefixLength) {
        this.networkPrefixLength = networkPrefixLength;
        return this;
    }

    @Element("operational-status")
    @Type("string")
    public void setOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
    }

    public String getOperationalStatus() {
        return this.operationalStatus;
    }

    public NetInterfaceInfo withOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
        return this;
    }

    @Element("owner-name")
    @Type("obj-name")
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public NetInterfaceInfo withOwnerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    @Element("owner-resource-key")
    @Type("resource-key")
    public void setOwnerResourceKey(ResourceKey ownerResourceKey) {
        this.ownerResourceKey = ownerResourceKey;
    }

    public ResourceKey getOwnerResourceKey() {
        return this.ownerResourceKey;
    }

    public NetInterfaceInfo withOwnerResourceKey(ResourceKey ownerResourceKey) {
        this.ownerResourceKey = ownerResourceKey;
        return this;
    }

    @Element("owner-type")
    @Type("obj-type")
    @Internable
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerType() {
        return this.ownerType;
    }

    public NetInterfaceInfo withOwnerType(String ownerType) {
        this.ownerType = ownerType;
        return this;
    }

    @Element("resource-key")
    @Type("resource-key")
    public void setResourceKey(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
    }

    public ResourceKey getResourceKey() {
        return this.resourceKey;
    }

    public NetInterfaceInfo withResourceKey(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    /**
     * Uses an instanceof test rather than an exact class match, so a subclass instance can compare
     * equal. A null argument fails the test and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetInterfaceInfo)) {
            return false;
        }
        NetInterfaceInfo that = (NetInterfaceInfo) obj;
        // EqualsBuilder treats two null fields as equal. It compares dataProtocols with
        // List.equals, so the same protocols in a different order are not equal.
        return new EqualsBuilder()
            .append(this.addressType, that.addressType)
            .append(this.administrativeStatus, that.administrativeStatus)
            .append(this.clusterName, that.clusterName)
            .append(this.currentNode, that.currentNode)
            .append(this.currentPort, that.currentPort)
            .append(this.dataProtocols, that.dataProtocols)
            .append(this.failoverGroup, that.failoverGroup)
            .append(this.failoverPolicy, that.failoverPolicy)
            .append(this.homeNode, that.homeNode)
            .append(this.homePort, that.homePort)
            .append(this.home, that.home)
            .append(this.name, that.name)
            .append(this.networkAddress, that.networkAddress)
            .append(this.networkPrefixLength, that.networkPrefixLength)
            .append(this.operationalStatus, that.operationalStatus)
            .append(this.ownerName, that.ownerName)
            .append(this.ownerResourceKey, that.ownerResourceKey)
            .append(this.ownerType, that.ownerType)
            .append(this.resourceKey, that.resourceKey)
            .isEquals();
    }

    /**
     * Every field is mutable and feeds the hash, so changing any field on an instance held in a
     * HashSet or used as a HashMap key leaves it under a stale hash where lookups no longer find
     * it.
     */
    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal instances hashing
        // alike.
        return new HashCodeBuilder()
            .append(this.addressType)
            .append(this.administrativeStatus)
            .append(this.clusterName)
            .append(this.currentNode)
            .append(this.currentPort)
            .append(this.dataProtocols)
            .append(this.failoverGroup)
            .append(this.failoverPolicy)
            .append(this.homeNode)
            .append(this.homePort)
            .append(this.home)
            .append(this.name)
            .append(this.networkAddress)
            .append(this.networkPrefixLength)
            .append(this.operationalStatus)
            .append(this.ownerName)
            .append(this.ownerResourceKey)
            .append(this.ownerType)
            .append(this.resourceKey)
            .toHashCode();
    }
}
