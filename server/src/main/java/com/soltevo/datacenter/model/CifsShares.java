/*
 * Holds one CIFS share: scalar identity and text fields, three references of type
 * NestedObjectModel for the share's cluster, svm and volume, and a list of CifsAcls entries. The
 * getters and setters pass these references through unchanged, with no copy and no null check. The
 * object therefore shares them with whoever supplied or read them.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;
import java.util.List;

/**
 * A CIFS share as the datacenter API reads it from the database.
 */
public class CifsShares implements Serializable {
    private String name;
    private Long cifsShareId;
    private String resourceKey;
    private String path;
    private String comment;
    private NestedObjectModel cluster;
    private NestedObjectModel svm;
    private NestedObjectModel volume;
    /**
     * The setter stores the list it is given, not a copy, so a later add or remove through either
     * side changes what getAcls returns. Null and an empty list are both kept exactly as given.
     */
    private List<CifsAcls> acls;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCifsShareId() {
        return cifsShareId;
    }

    public void setCifsShareId(Long cifsShareId) {
        this.cifsShareId = cifsShareId;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public NestedObjectModel getVolume() {
        return volume;
    }

    public void setVolume(NestedObjectModel volume) {
        this.volume = volume;
    }

    public List<CifsAcls> getAcls() {
        return acls;
    }

    public void setAcls(List<CifsAcls> acls) {
        this.acls = acls;
    }
}
