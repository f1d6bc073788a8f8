/*
 * Holds one LUN as a tree of mutable values. Scalar fields carry its identity and settings,
 * NestedObjectModel references point to its cluster, svm and QoS policy, and the LunLocation,
 * LunSpace and LunMap types carry its location, space and mappings. Getters return stored objects
 * by reference and setters replace them, with no checks.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;
import java.util.List;

/**
 * A LUN as the datacenter API reads it from the database.
 */
public class Lun implements Serializable {
    /**
     * id is an Integer here, while some other models in this package use Long for their ids, so
     * values beyond the int range cannot be held.
     */
    private Integer id;
    private String key;
    private String name;
    private String uuid;
    private String state;
    /**
     * mapped is stored on its own, not derived from lunMaps. Depending on how the LUN was filled,
     * it can report true with an empty or null lunMaps list, or false while mappings exist.
     */
    private Boolean mapped;
    private String osType;
    private String lunClass;
    private String comment;
    private String serialNumber;
    private NestedObjectModel cluster;
    private NestedObjectModel svm;
    /**
     * location is null until setLocation is called, so callers must check it before reading
     * through it.
     */
    private LunLocation location;
    private NestedObjectModel qosPolicy;
    /**
     * Size and used bytes live in the nested LunSpace, which is null until set, so code reading
     * space must null-check getLunSpace first.
     */
    private LunSpace lunSpace;
    /**
     * Each LunMap pairs an igroup reference with a logical unit number, and the list is shared
     * with callers, not copied.
     */
    private List<LunMap> lunMaps;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public Boolean getMapped() {
        return mapped;
    }

    public void setMapped(Boolean mapped) {
        this.mapped = mapped;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getLunClass() {
        return lunClass;
    }

    public void setLunClass(String lunClass) {
        this.lunClass = lunClass;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public NestedObjectModel getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectModel cluster) {
        this.cluster = cluster;
    }

    public NestedObjectModel getSvm() {
        return svm;
    }

    public void setSvm(NestedObjectModel svm) {
        this.svm = svm;
    }

    public LunLocation getLocation() {
        return location;
    }

    public void setLocation(LunLocation location) {
        this.location = location;
    }

    public NestedObjectModel getQosPolicy() {
        return qosPolicy;
    }

    public void setQosPolicy(NestedObjectModel qosPolicy) {
        this.qosPolicy = qosPolicy;
    }

    public LunSpace getLunSpace() {
        return lunSpace;
    }

    public void setLunSpace(LunSpace lunSpace) {
        this.lunSpace = lunSpace;
    }

    public List<LunMap> getLunMaps() {
        return lunMaps;
    }

    public void setLunMaps(List<LunMap> lunMaps) {
        this.lunMaps = lunMaps;
    }
}
