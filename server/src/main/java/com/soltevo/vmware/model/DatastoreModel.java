/*
 * Mutable holder that pairs storage identifiers (cluster, vserver, LUN and volume ids plus a
 * volume name) with a DatastoreStatus and two performance figures, latency and ops. It has only
 * getters and setters. Ids are primitive longs that read 0 when never set.
 */
package com.soltevo.vmware.model;

public class DatastoreModel {
    private long clusterId;
    private long vserverId;
    private long lunId;
    private long volumeId;
    private String volumeName;
    /**
     * Null until a caller sets it, because no default status is assigned.
     */
    private DatastoreStatus datastoreStatus;
    /**
     * Primitive doubles, unlike the nullable Double metrics in TopologyModel and VirtualMachine,
     * so an unset latency or ops reads as 0.0 and cannot be told apart from a measured zero.
     */
    private double latency;
    private double ops;
    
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
    public long getLunId() {
        return lunId;
    }
    public void setLunId(long lunId) {
        this.lunId = lunId;
    }
    public long getVolumeId() {
        return volumeId;
    }
    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
    public String getVolumeName() {
        return volumeName;
    }
    public DatastoreStatus getDatastoreStatus() {
        return datastoreStatus;
    }
    public void setDatastoreStatus(DatastoreStatus datastoreStatus) {
        this.datastoreStatus = datastoreStatus;
    }
    public double getLatency() {
        return latency;
    }
    public void setLatency(double latency) {
        this.latency = latency;
    }
    public double getOps() {
        return ops;
    }
    public void setOps(double ops) {
        this.ops = ops;
    }
}
