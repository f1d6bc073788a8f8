/*
 * Mutable row bean filled field by field through its setters, with no checks on any value. Every
 * field is a primitive or a string. Unset ids, health values and counts therefore read as 0 rather
 * than null, and unset names read as null.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * One LUN row of the LUN relationship grid (LunLiveListDtoView): the LUN, its SVM, volume and cluster, the partner
 * LUN of its SnapMirror relationship, the relationship's health status (an ordinal of HealthStatus) and its
 * consistency group.
 */
public class LunRelationshipInventoryData implements IFetchData {

    /**
     * Id of the LUN itself. The partner fields below describe the other end of the relationship.
     */
    private long objid;
    private String name;
    /**
     * Kept separate from snapmirrorHealthStatus. Both are plain ints with no range check, so an
     * out-of-range value is stored as given.
     */
    private int healthStatus;
    private int snapmirrorHealthStatus;
    /**
     * Stays 0 when never set, so a row without a relationship cannot be told apart from one whose
     * relationship id is 0.
     */
    private long snapmirrorId;
    private long clusterId;
    private String clusterName;
    private long svmId;
    private String svmName;
    private long volumeId;
    private String volumeName;
    /**
     * The partner name is a string and the partner ids are longs. With no partner, the name stays
     * null while the ids stay 0.
     */
    private String partnerLunName;
    private long partnerLunId;
    private long partnerSvmId;
    private long partnerVolumeId;
    /**
     * Null unless set, so readers must allow for a LUN outside any consistency group.
     */
    private String consistencyGroupName;

    public long getObjid() {
        return objid;
    }

    public void setObjid(long objid) {
        this.objid = objid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
    }

    public int getSnapmirrorHealthStatus() {
        return snapmirrorHealthStatus;
    }

    public void setSnapmirrorHealthStatus(int snapmirrorHealthStatus) {
        this.snapmirrorHealthStatus = snapmirrorHealthStatus;
    }

    public long getSnapmirrorId() {
        return snapmirrorId;
    }

    public void setSnapmirrorId(long snapmirrorId) {
        this.snapmirrorId = snapmirrorId;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public long getSvmId() {
        return svmId;
    }

    public void setSvmId(long svmId) {
        this.svmId = svmId;
    }

    public String getSvmName() {
        return svmName;
    }

    public void setSvmName(String svmName) {
        this.svmName = svmName;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getPartnerLunName() {
        return partnerLunName;
    }

    public void setPartnerLunName(String partnerLunName) {
        this.partnerLunName = partnerLunName;
    }

    public long getPartnerLunId() {
        return partnerLunId;
    }

    public void setPartnerLunId(long partnerLunId) {
        this.partnerLunId = partnerLunId;
    }

    public long getPartnerSvmId() {
        return partnerSvmId;
    }

    public void setPartnerSvmId(long partnerSvmId) {
        this.partnerSvmId = partnerSvmId;
    }

    public long getPartnerVolumeId() {
        return partnerVolumeId;
    }

    public void setPartnerVolumeId(long partnerVolumeId) {
        this.partnerVolumeId = partnerVolumeId;
    }

    public String getConsistencyGroupName() {
        return consistencyGroupName;
    }

    public void setConsistencyGroupName(String consistencyGroupName) {
        this.consistencyGroupName = consistencyGroupName;
    }
}
