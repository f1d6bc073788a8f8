/*
 * Holds one vCenter's identity, version, capacity in bytes and host and VM counts as a mutable
 * value object. A new instance starts with objid -1, empty strings and zero counts, and each
 * setter overwrites one field independently of the others. Equality and the hash code both use all
 * eight fields, so two instances are equal only when every field matches.
 */
package com.soltevo.dfm.entity.vmware;

import java.util.Objects;
import java.util.StringJoiner;

/**
 * Represents a vCenter with its capacity and inventory counts.
 *
 */
public class VirtualCenter {

    /**
     * The objid of the vCenter.
     */
    private long objid;

    /**
     * The unique id of the vCenter.
     */
    private String uuid;

    /**
     * The number of VMs found in the vCenter.
     */
    private long vms;

    /**
     * The number of hosts found in the vCenter.
     */
    private long hosts;

    /**
     * Version of the vCenter.
     */
    private String version;

    /**
     * The total capacity(in bytes) reported by the vCenter.
     */
    private long totalCapacityInBytes;

    /**
     * The available capacity(in bytes) reported by the vCenter.
     */
    private long availableCapacityInBytes;

    /**
     * The name of the vCenter.
     */
    private String name;

    /**
     * Strings start empty rather than null and objid starts at -1 rather than 0, so an instance
     * whose objid was never set differs from one set to 0; setters can still store null strings
     * later.
     */
    public VirtualCenter() {
        this.objid = -1l;
        this.uuid = "";
        this.name = "";
        this.version = "";
        this.vms = 0l;
        this.hosts = 0l;
        this.totalCapacityInBytes = 0l;
        this.availableCapacityInBytes = 0l;
    }

    public long getObjid() {
        return objid;
    }

    public String getUuid() {
        return uuid;
    }

    public long getVms() {
        return vms;
    }

    public long getHosts() {
        return hosts;
    }

    public long getTotalCapacityInBytes() {
        return totalCapacityInBytes;
    }

    public long getAvailableCapacityInBytes() {
        return availableCapacityInBytes;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public void setObjid(long objid) {
        this.objid = objid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVms(long vms) {
        this.vms = vms;
    }

    public void setHosts(long hosts) {
        this.hosts = hosts;
    }

    public void setTotalCapacityInBytes(long totalCapacityInBytes) {
        this.totalCapacityInBytes = totalCapacityInBytes;
    }

    public void setAvailableCapacityInBytes(long availableCapacityInBytes) {
        this.availableCapacityInBytes = availableCapacityInBytes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain VirtualCenter, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VirtualCenter that = (VirtualCenter)o;
        // The string fields go through Objects.equals because the setters accept null, while the
        // long fields compare directly with ==.
        return objid == that.objid &&
                Objects.equals(uuid, that.uuid) &&
                vms == that.vms &&
                hosts == that.hosts &&
                totalCapacityInBytes == that.totalCapacityInBytes &&
                availableCapacityInBytes == that.availableCapacityInBytes &&
                Objects.equals(name, that.name) &&
                Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal instances hash alike; changing any
        // field after adding an instance to a hash-based set or map changes its hash and can hide
        // it there.
        return Objects.hash(objid, uuid, vms, hosts, totalCapacityInBytes, availableCapacityInBytes, name, version);
    }

    @Override
    public String toString() {
        // A default instance prints as VirtualCenter[objid=-1, vms=0, hosts=0,
        // totalCapacityInBytes=0, availableCapacityInBytes=0, name='', uuid='', version=''], with
        // the strings quoted so empty values stay visible.
        return new StringJoiner(", ", VirtualCenter.class.getSimpleName() + "[", "]")
                .add("objid=" + objid)
                .add("vms=" + vms)
                .add("hosts=" + hosts)
                .add("totalCapacityInBytes=" + totalCapacityInBytes)
                .add("availableCapacityInBytes=" + availableCapacityInBytes)
                .add("name='" + name + "'")
                .add("uuid='" + uuid + "'")
                .add("version='" + version + "'")
                .toString();
    }
}
