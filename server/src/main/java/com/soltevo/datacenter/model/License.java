/*
 * Holds one license as mutable fields with plain accessors and no behavior. It links to its
 * cluster and node through NestedObjectModel references and keeps its expiry as a
 * java.sql.Timestamp.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A license as the datacenter API reads it from the database.
 */
public class License implements Serializable {
    private Long objid;
    private String uuid;
    private String name;
    private String resourceKey;
    /**
     * scope and owner are free Strings, and no setter limits them to a fixed set of values.
     */
    private String scope;
    private String serialNumber;
    private String owner;
    /**
     * getExpirationTime returns the stored Timestamp itself, and Timestamp is mutable, so a
     * caller's setTime on it changes this license; null means no value has been set.
     */
    private Timestamp expirationTime;
    private NestedObjectModel cluster;
    /**
     * Cluster and node are separate references, either may be null, and nothing here checks that
     * the node belongs to the cluster.
     */
    private NestedObjectModel node;

    public Long getObjid() {
        return objid;
    }

    public void setObjid(Long objid) {
        this.objid = objid;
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

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Timestamp getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Timestamp expirationTime) {
        this.expirationTime = expirationTime;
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
}
