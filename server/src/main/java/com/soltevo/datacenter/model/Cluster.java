/*
 * Holds one cluster record with identity, contact, version, address and capacity fields, plus the
 * list of its nodes as ClusterNode objects. Each field has a plain getter and setter with no
 * validation or derived value, and every field can be null because all are boxed or reference
 * types. The node list and the models string are independent fields: nothing in the class builds
 * one from the other or checks that they agree.
 */
package com.soltevo.datacenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * A cluster as the datacenter API reads it from the database.
 */
public class Cluster implements Serializable {
    private String resourceKey;
    private Long clusterId;
    private String uuid;
    private String name;
    private String contact;
    private String location;
    /**
     * The full version string and the three numeric parts below are stored separately. Setting
     * version does not parse it into versionGeneration, versionMajor and versionMinor, so a caller
     * comparing versions numerically must also have set those three.
     */
    private String version;
    private Integer versionGeneration;
    private Integer versionMajor;
    private Integer versionMinor;
    private String ip;
    /**
     * The field name already starts with is, so the accessors become getIsSanOptimized and
     * setIsSanOptimized. Bean tools that derive a property name from the accessor see it as
     * isSanOptimized.
     */
    private Boolean isSanOptimized;
    /**
     * Available, used and total capacity are set independently; the class does not check that
     * available plus used equals total.
     */
    private Long storageCapacityAvailable;
    private Long storageCapacityUsed;
    private Long storageCapacityTotal;
    /**
     * One nullable Long per protocol for CIFS, FCP, iSCSI and NFS; no sum across them is kept or
     * computed here.
     */
    private Long protocolBreakdownCifsBytes;
    private Long protocolBreakdownFcpBytes;
    private Long protocolBreakdownIscsiBytes;
    private Long protocolBreakdownNfsBytes;
    /**
     * Stored and returned as the same list reference the setter received, so changes made to that
     * list after setting are visible through getClusterNodeList. Null means no list was set, which
     * is distinct from an empty list.
     */
    private List<ClusterNode> clusterNodeList;
    /**
     * A single String, not a list, kept alongside clusterNodeList; nothing here derives it from
     * the nodes' model fields.
     */
    private String models;

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getVersionGeneration() {
        return versionGeneration;
    }

    public void setVersionGeneration(Integer versionGeneration) {
        this.versionGeneration = versionGeneration;
    }

    public Integer getVersionMajor() {
        return versionMajor;
    }

    public void setVersionMajor(Integer versionMajor) {
        this.versionMajor = versionMajor;
    }

    public Integer getVersionMinor() {
        return versionMinor;
    }

    public void setVersionMinor(Integer versionMinor) {
        this.versionMinor = versionMinor;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Boolean getIsSanOptimized() {
        return isSanOptimized;
    }

    public void setIsSanOptimized(Boolean isSanOptimized) {
        this.isSanOptimized = isSanOptimized;
    }

    public Long getStorageCapacityAvailable() {
        return storageCapacityAvailable;
    }

    public void setStorageCapacityAvailable(Long storageCapacityAvailable) {
        this.storageCapacityAvailable = storageCapacityAvailable;
    }

    public Long getStorageCapacityUsed() {
        return storageCapacityUsed;
    }

    public void setStorageCapacityUsed(Long storageCapacityUsed) {
        this.storageCapacityUsed = storageCapacityUsed;
    }

    public Long getStorageCapacityTotal() {
        return storageCapacityTotal;
    }

    public void setStorageCapacityTotal(Long storageCapacityTotal) {
        this.storageCapacityTotal = storageCapacityTotal;
    }

    public Long getProtocolBreakdownCifsBytes() {
        return protocolBreakdownCifsBytes;
    }

    public void setProtocolBreakdownCifsBytes(Long protocolBreakdownCifsBytes) {
        this.protocolBreakdownCifsBytes = protocolBreakdownCifsBytes;
    }

    public Long getProtocolBreakdownFcpBytes() {
        return protocolBreakdownFcpBytes;
    }

    public void setProtocolBreakdownFcpBytes(Long protocolBreakdownFcpBytes) {
        this.protocolBreakdownFcpBytes = protocolBreakdownFcpBytes;
    }

    public Long getProtocolBreakdownIscsiBytes() {
        return protocolBreakdownIscsiBytes;
    }

    public void setProtocolBreakdownIscsiBytes(Long protocolBreakdownIscsiBytes) {
        this.protocolBreakdownIscsiBytes = protocolBreakdownIscsiBytes;
    }

    public Long getProtocolBreakdownNfsBytes() {
        return protocolBreakdownNfsBytes;
    }

    public void setProtocolBreakdownNfsBytes(Long protocolBreakdownNfsBytes) {
        this.protocolBreakdownNfsBytes = protocolBreakdownNfsBytes;
    }

    public List<ClusterNode> getClusterNodeList() {
        return clusterNodeList;
    }

    public void setClusterNodeList(List<ClusterNode> clusterNodeList) {
        this.clusterNodeList = clusterNodeList;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }
}
