/*
 * Holds one FC port as flat fields with plain getters and setters and no logic between them.
 * Unlike the models here that point to their cluster and node through NestedObjectModel, this
 * class copies the cluster's and node's key, name and uuid into separate String fields, so whoever
 * fills it must set each trio together. Every field is a boxed or reference type, so any of them
 * may be null until set.
 */
package com.soltevo.datacenter.model;

import java.io.Serializable;

/**
 * An FC port as the datacenter API reads it from the database.
 */
public class FCPort implements Serializable {
    private Long id;
    private String key;
    private String name;
    private String uuid;
    private String state;
    private String physicalProtocol;
    /**
     * configured is held as a String rather than a number or flag, so callers compare or parse it
     * as text.
     */
    private String configured;
    private Boolean connected;
    /**
     * connectedSpeed is held independently of connected, so nothing here ties a speed to a
     * connected port, and the class fixes no unit for it.
     */
    private Integer connectedSpeed;
    private Boolean enabled;
    private String switchPort;
    /**
     * maximum is also a String, so ordering it against connectedSpeed needs parsing by the caller
     * first.
     */
    private String maximum;
    private String description;
    private String wwnn;
    private String wwpn;
    /**
     * The cluster's identity is flattened into three strings, and changing one does not update the
     * other two.
     */
    private String clusterKey;
    private String clusterName;
    private String clusterUuid;
    /**
     * The node's key, name and uuid follow the same pattern as the cluster fields, each set on its
     * own.
     */
    private String nodeKey;
    private String nodeName;
    private String nodeUuid;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPhysicalProtocol() {
        return physicalProtocol;
    }

    public void setPhysicalProtocol(String physicalProtocol) {
        this.physicalProtocol = physicalProtocol;
    }

    public String getConfigured() {
        return configured;
    }

    public void setConfigured(String configured) {
        this.configured = configured;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public Integer getConnectedSpeed() {
        return connectedSpeed;
    }

    public void setConnectedSpeed(Integer connectedSpeed) {
        this.connectedSpeed = connectedSpeed;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getSwitchPort() {
        return switchPort;
    }

    public void setSwitchPort(String switchPort) {
        this.switchPort = switchPort;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWwnn() {
        return wwnn;
    }

    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public String getClusterKey() {
        return clusterKey;
    }

    public void setClusterKey(String clusterKey) {
        this.clusterKey = clusterKey;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getNodeKey() {
        return nodeKey;
    }

    public void setNodeKey(String nodeKey) {
        this.nodeKey = nodeKey;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }
}
