/*
 * Represents one qtree as a serializable bean. Its ids and name are plain values, its cluster,
 * SVM, volume and export policy are nested references, and its status, security style and Unix
 * permissions are strings. Fields are set and read directly, with no derived values.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

public class QTree implements Serializable {
    /**
     * Boxed Integer, so an unset qtree id is null, unlike the int ids in Volume and QOSPolicy,
     * which default to 0.
     */
    private Integer id;
    private String key;
    private String name;
    private NestedObjectModel cluster;
    private NestedObjectModel svm;
    private NestedObjectModel volume;
    /**
     * The export policy is held only as a nested reference; this class has no separate policy id
     * field.
     */
    private NestedObjectModel exportPolicy;
    private String status;
    private String securityStyle;
    /**
     * Kept as raw text; this class does no parsing into mode bits.
     */
    private String unixPermissions;

    public String getKey () { return key;}

    public void setKey (String key) { this.key = key;}

    public Integer getId () { return id;}

    public void setId (Integer id) { this.id = id;}

    public String getName () {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public NestedObjectModel getCluster () {
        return cluster;
    }

    public void setCluster (NestedObjectModel cluster) {
        this.cluster = cluster;
    }

    public NestedObjectModel getSvm () {
        return svm;
    }

    public void setSvm (NestedObjectModel svm) {
        this.svm = svm;
    }

    public NestedObjectModel getVolume () {
        return volume;
    }

    public void setVolume (NestedObjectModel volume) {
        this.volume = volume;
    }

    public NestedObjectModel getExportPolicy () {
        return exportPolicy;
    }

    public void setExportPolicy (NestedObjectModel exportPolicy) { this.exportPolicy = exportPolicy;}
    public String getStatus () { return status;}
    public void setStatus (String status) { this.status = status;}
    public String getSecurityStyle () { return securityStyle;}
    public void setSecurityStyle (String securityStyle) { this.securityStyle = securityStyle;}
    public String getUnixPermissions () { return unixPermissions;}
    public void setUnixPermissions (String unixPermissions) { this.unixPermissions = unixPermissions;}
}
