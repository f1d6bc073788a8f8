/*
 * Holds one node of a cluster with identity, model, location, version, serial number and uptime
 * fields. Each sits behind a plain getter and setter that store and return the value unchanged,
 * and every field is null until set. The clusterId field has the same Long type as
 * Cluster.clusterId, so a caller can match a node to a cluster by that value. The class itself
 * keeps no reference back to its Cluster object.
 */
package com.soltevo.datacenter.model;

import java.io.Serializable;

/**
 * A node of a cluster as the datacenter API reads it from the database.
 */
public class ClusterNode implements Serializable {
    private String resourceKey;
    private Long id;
    private String uuid;
    private String name;
    private Long clusterId;
    private String model;
    private String location;
    /**
     * As in Cluster, the version string and its three numeric parts are separate fields, and this
     * class does not keep them in step.
     */
    private String version;
    private Integer versionGeneration;
    private Integer versionMajor;
    private Integer versionMinor;
    private String serialNumber;
    /**
     * An Integer, so the largest value it can hold is Integer.MAX_VALUE, and null when unset; no
     * unit is applied or converted here.
     */
    private Integer uptime;

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getUptime() {
        return uptime;
    }

    public void setUptime(Integer uptime) {
        this.uptime = uptime;
    }
}
