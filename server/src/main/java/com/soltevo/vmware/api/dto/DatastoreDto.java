/*
 * Holds one datastore's identity, its performance figures, the storage identifiers it maps to and
 * a DatastoreStatus. Equality depends on name alone, so uuid and the metric fields play no part.
 * Two instances with the same name but different uuids count as one element in TopologyDto's
 * datastore set. Unlike ConnectionsDto, it declares no JSON property names.
 */
package com.soltevo.vmware.api.dto;

import com.soltevo.vmware.model.DatastoreStatus;

import java.util.Random;

public class DatastoreDto {

    private String uuid;
    private String name;
    private long iops;
    private double latency;
    /**
     * The four identifier fields are primitive longs, so an unset one reads as 0 rather than null.
     */
    private long clusterId;
    private long vserverId;
    private long volumeId;
    private long lunId;
    private String volumeName;
    private DatastoreStatus status;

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

    /**
     * Compares only name, and returns false for a null or non-DatastoreDto argument.
     */
    @Override
    public boolean equals(Object datastoreDto) {
        if (datastoreDto instanceof DatastoreDto datastore) {
            return datastore.name.equals(this.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // When name is set, the hash is the name's hash, which matches equals because both look
        // only at name.
        if (this.name == null) {
            return new Random().nextInt();
        }
        return this.name.hashCode();
    }

    public long getIops() {
        return iops;
    }

    public void setIops(long iops) {
        this.iops = iops;
    }

    public double getLatency() {
        return latency;
    }

    public void setLatency(double latency) {
        this.latency = latency;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    public long getVserverId() {
        return vserverId;
    }

    public void setVserverId(long vserverId) {
        this.vserverId = vserverId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public long getLunId() {
        return lunId;
    }

    public void setLunId(long lunId) {
        this.lunId = lunId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public DatastoreStatus getStatus() {
        return status;
    }

    public void setStatus(DatastoreStatus status) {
        this.status = status;
    }
}
