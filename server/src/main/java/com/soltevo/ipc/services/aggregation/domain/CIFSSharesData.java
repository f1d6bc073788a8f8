/*
 * Holds what CIFSSharesRowMapper reads for one share entry. That covers the share's name, path and
 * status; the cluster, SVM, volume and qtree that contain it, with their ids; the volume state,
 * export policy and security style; and the user with the permission granted. Every field is a
 * boxed or String value with a plain getter and setter, with no validation, default or copying.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * One CIFS share row of the CIFS shares report view (one access control entry of a share), as CIFSSharesDAO reads
 * it; a field the row has no value for stays null.
 */
public class CIFSSharesData implements IFetchData {

    /**
     * The share's id, which the mapper reads through RowMapperUtils.getLong; the parent ids below
     * are read the same way.
     */
    private Long id;
    private String status;
    private String name;
    private String path;
    /**
     * Each container appears as a display name plus a separate id, and the cluster also as an
     * FQDN. The pairs are set independently, so nothing here keeps a name and its id consistent.
     */
    private String cluster;
    private Long clusterId;
    private String clusterFqdn;
    private String svm;
    private Long svmId;
    private String volume;
    private Long volumeId;
    private String qtree;
    private Long qtreeId;
    private String volumeState;
    /**
     * Boxed, so an object not filled by the mapper can hold null here. Auto-unboxing a null
     * Boolean throws NullPointerException.
     */
    private Boolean isJunctionPathActive;
    private String exportPolicy;
    private Long exportPolicyId;
    private String securityStyle;
    /**
     * properties is free text copied from the view as it is; no structure is parsed from it.
     */
    private String properties;
    /**
     * user and permission are kept as text; the permission is not parsed into access rights here.
     */
    private String user;
    private String permission;
    private Boolean nfsEquivalent;

    /**
     * Getters return the stored reference and setters overwrite it, with no null checks, so a null
     * that was set comes back as null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public void setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
    }

    public String getSvm() {
        return svm;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }

    public Long getSvmId() {
        return svmId;
    }

    public void setSvmId(Long svmId) {
        this.svmId = svmId;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public Long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(Long volumeId) {
        this.volumeId = volumeId;
    }

    public String getQtree() {
        return qtree;
    }

    public void setQtree(String qtree) {
        this.qtree = qtree;
    }

    public Long getQtreeId() {
        return qtreeId;
    }

    public void setQtreeId(Long qtreeId) {
        this.qtreeId = qtreeId;
    }

    public String getVolumeState() {
        return volumeState;
    }

    public void setVolumeState(String volumeState) {
        this.volumeState = volumeState;
    }

    /**
     * Returns the Boolean itself, so an object left unfilled returns null here.
     */
    public Boolean getIsJunctionPathActive() {
        return isJunctionPathActive;
    }

    public void setIsJunctionPathActive(Boolean isJunctionPathActive) {
        this.isJunctionPathActive = isJunctionPathActive;
    }

    public String getExportPolicy() {
        return exportPolicy;
    }

    public void setExportPolicy(String exportPolicy) {
        this.exportPolicy = exportPolicy;
    }

    public Long getExportPolicyId() {
        return exportPolicyId;
    }

    public void setExportPolicyId(Long exportPolicyId) {
        this.exportPolicyId = exportPolicyId;
    }

    public String getSecurityStyle() {
        return securityStyle;
    }

    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public Boolean getNfsEquivalent() {
        return nfsEquivalent;
    }

    public void setNfsEquivalent(Boolean nfsEquivalent) {
        this.nfsEquivalent = nfsEquivalent;
    }
}
