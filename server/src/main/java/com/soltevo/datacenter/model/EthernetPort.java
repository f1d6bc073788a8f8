/*
 * Holds one ethernet port: its own identity, link settings and state, the cluster and node it
 * belongs to as NestedObjectModel references, and flat fields describing its broadcast domain and
 * VLAN. Every accessor stores or returns its field as is, with no parsing and no null handling, so
 * absent values come back as null. The broadcast domain and VLAN fields are grouped by name prefix
 * but are independent of one another. Nothing keeps, for example, vlanTag consistent with vlanName
 * or vlanUuid.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

/**
 * An ethernet port as the datacenter API reads it from the database.
 */
public class EthernetPort implements Serializable {
    private Long id;
    /**
     * Named key here, where the other model classes in this package use resourceKey, so code
     * mapping between them must call getKey.
     */
    private String key;
    private String uuid;
    private String name;
    /**
     * This Boolean getter uses the get prefix, unlike the is-prefixed Boolean getters in
     * Aggregate. Null means not set, and unboxing it in a condition throws NullPointerException.
     */
    private Boolean enabled;
    private NestedObjectModel cluster;
    private NestedObjectModel node;
    /**
     * A String rather than a number, so speed is kept exactly as set, and any numeric comparison
     * needs parsing by the caller.
     */
    private String speed;
    private String type;
    private String state;
    /**
     * Integer MTU with no range check; any value the setter receives is kept, including null.
     */
    private Integer mtu;
    private String macAddress;
    private String ipSpaceName;
    /**
     * vlanTag is an Integer kept apart from the vlanUuid, vlanName and vlanNodeName fields below,
     * and all four can be left null independently.
     */
    private Integer vlanTag;
    /**
     * Broadcast domain identity is split into key, name and uuid strings instead of a nested
     * object like cluster and node, so each one must be set separately.
     */
    private String broadcastDomainKey;
    private String broadcastDomainName;
    /**
     * The accessors are getBroadcastDomainUUID and setBroadcastDomainUUID, with uppercase UUID
     * unlike the Uuid spelling elsewhere. Reflective or bean-based mapping therefore sees the
     * property as broadcastDomainUUID.
     */
    private String broadcastDomainUUID;
    private String vlanUuid;
    private String vlanName;
    private String vlanNodeName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public NestedObjectModel getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectModel cluster) {
        this.cluster = cluster;
    }

    public NestedObjectModel getNode() {
        return node;
    }

    public void setNode(NestedObjectModel node) {
        this.node = node;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIpSpaceName() {
        return ipSpaceName;
    }

    public void setIpSpaceName(String ipSpaceName) {
        this.ipSpaceName = ipSpaceName;
    }

    public Integer getVlanTag() {
        return vlanTag;
    }

    public void setVlanTag(Integer vlanTag) {
        this.vlanTag = vlanTag;
    }

    public String getBroadcastDomainKey() {
        return broadcastDomainKey;
    }

    public void setBroadcastDomainKey(String broadcastDomainKey) {
        this.broadcastDomainKey = broadcastDomainKey;
    }

    public String getBroadcastDomainName() {
        return broadcastDomainName;
    }

    public void setBroadcastDomainName(String broadcastDomainName) {
        this.broadcastDomainName = broadcastDomainName;
    }

    public String getBroadcastDomainUUID() {
        return broadcastDomainUUID;
    }

    public void setBroadcastDomainUUID(String broadcastDomainUUID) {
        this.broadcastDomainUUID = broadcastDomainUUID;
    }

    public String getVlanUuid() {
        return vlanUuid;
    }

    public void setVlanUuid(String vlanUuid) {
        this.vlanUuid = vlanUuid;
    }

    public String getVlanName() {
        return vlanName;
    }

    public void setVlanName(String vlanName) {
        this.vlanName = vlanName;
    }

    public String getVlanNodeName() {
        return vlanNodeName;
    }

    public void setVlanNodeName(String vlanNodeName) {
        this.vlanNodeName = vlanNodeName;
    }
}
