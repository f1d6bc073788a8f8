/*
 * Holds one initiator group as flat mutable fields that getters and setters read and write, with
 * no validation or derived values. The owning cluster and vserver are each spread over uuid,
 * resource key and name strings instead of a nested reference. Initiators sit in a map from Long
 * keys to lists of strings.
 */
package com.soltevo.datacenter.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * An initiator group as the datacenter API reads it from the database.
 */
public class Igroup implements Serializable {
    /**
     * objid, uuid and resourceKey are independent identifiers, and the class does not derive one
     * from another.
     */
    private Long objid;
    private String uuid;
    private String name;
    private String resourceKey;
    private String type;
    private String osType;
    /**
     * The three cluster fields are independent, so code that fills them must take uuid, resource
     * key and name from the same cluster.
     */
    private String clusterUuid;
    private String clusterResourceKey;
    private String clusterName;
    /**
     * The vserver uuid, resource key and name follow the same rule as the cluster trio: they are
     * set one by one and never cross-checked.
     */
    private String vserverUuid;
    private String vserverResourceKey;
    private String vserverName;
    /**
     * The map is stored and returned by reference, so callers see each other's changes. Lookups
     * need a Long key: get(5) autoboxes to Integer, which never equals a Long, so it returns null.
     */
    private Map<Long, List<String>> initiatorsMap;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public void setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getVserverUuid() {
        return vserverUuid;
    }

    public void setVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
    }

    public String getVserverResourceKey() {
        return vserverResourceKey;
    }

    public void setVserverResourceKey(String vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public Map<Long, List<String>> getInitiatorsMap() {
        return initiatorsMap;
    }

    public void setInitiatorsMap(Map<Long, List<String>> initiatorsMap) {
        this.initiatorsMap = initiatorsMap;
    }
}
