/*
 * Holds one node as mutable fields with plain getters and setters and no logic. Most fields are
 * boxed and may be null, but uptime is a primitive long that reads 0 when never set. The cluster
 * appears twice, as the clusterId number and as a NestedObjectModel reference, and HA partners
 * hang off a nested Ha object.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

/**
 * A node as the datacenter API reads it from the database.
 */
public class Node implements Serializable {
    private String resourceKey;
    private Integer id;
    /**
     * clusterId and cluster are set separately, and nothing here keeps the id in step with the
     * reference.
     */
    private Integer clusterId;
    private String uuid;
    private String name;
    private String location;
    private String model;
    private String serialNumber;
    /**
     * uptime is primitive, so a missing value cannot be told from a real 0. Passing a null Long to
     * setUptime throws NullPointerException while unboxing.
     */
    private long uptime;
    /**
     * The full version string and its generation, major and minor parts are separate fields, none
     * parsed from another, so a caller must set all four to keep them in agreement.
     */
    private String version;
    private Integer versionGeneration;
    private Integer versionMajor;
    private Integer versionMinor;
    private String systemid;
    /**
     * health is a Boolean that may be null, a third state beside true and false that a bare if
     * test would unbox and throw on.
     */
    private Boolean health;
    /**
     * performanceCapacityUsed is a Float, so the value carries single-precision rounding, and its
     * scale is not fixed here.
     */
    private Float performanceCapacityUsed;
    private NestedObjectModel cluster;
    /**
     * ha is null until setHa is called; reaching the partners needs getHa() and then
     * getPartners(), and either may return null.
     */
    private Ha ha;

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getClusterId() {
        return clusterId;
    }

    public void setClusterId(Integer clusterId) {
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getUptime() {
        return uptime;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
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

    public String getSystemid() {
        return systemid;
    }

    public void setSystemid(String systemid) {
        this.systemid = systemid;
    }

    public Boolean getHealth() {
        return health;
    }

    public void setHealth(Boolean health) {
        this.health = health;
    }

    public Float getPerformanceCapacityUsed() {
        return performanceCapacityUsed;
    }

    public void setPerformanceCapacityUsed(Float performanceCapacityUsed) {
        this.performanceCapacityUsed = performanceCapacityUsed;
    }

    public NestedObjectModel getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectModel cluster) {
        this.cluster = cluster;
    }

    public Ha getHa() {
        return ha;
    }

    public void setHa(Ha ha) {
        this.ha = ha;
    }
}
