/*
 * Flat record that sets side by side a VM, a virtual disk, a datastore, a host, a VMDK and a
 * network, each named by a name and uuid pair. Every level except the VMDK also carries an IOPS
 * and a latency figure. These metrics are boxed Doubles, so null means no figure was supplied and
 * stays distinct from a measured 0. Nothing in the class ties the levels together beyond sharing
 * one object, so whoever fills it in keeps them consistent.
 */
package com.soltevo.vmware.model;

public class TopologyModel {
    private String vmUuid;
    private String vmName;

    /**
     * Null until set. A caller that unboxes one into a double without checking for null gets a
     * NullPointerException.
     */
    private Double vmIops;
    private Double vmLatency;

    /**
     * The virtual disk pair here and the VMDK pair further down are separate fields, and no code
     * relates one to the other.
     */
    private String vdiskName;
    private String vdiskUuid;

    private Double vdiskIops;
    private Double vdiskLatency;

    private String datastoreName;
    private String datastoreUuid;

    /**
     * Kept as Double here, while DatastoreModel holds its latency and ops as primitive doubles.
     * Copying a null from this class into that one needs an explicit choice of value.
     */
    private Double datastoreIops;
    private Double datastoreLatency;

    private String hostName;
    private String hostUuid;

    /**
     * Host metrics are Double here, while VirtualMachine keeps host IOPS as a Long. Moving a value
     * between the two classes needs a conversion.
     */
    private Double hostIops;
    private Double hostLatency;

    /**
     * The VMDK level has only a name and uuid, with no IOPS or latency fields, unlike every other
     * level in this class.
     */
    private String vmdkName;
    private String vmdkUuid;

    private String networkName;
    private String networkUuid;

    /**
     * Network metrics behave like the others: null when not supplied, with no default of zero.
     */
    private Double networkIops;
    private Double networkLatency;

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVdiskName() {
        return vdiskName;
    }

    public void setVdiskName(String vdiskName) {
        this.vdiskName = vdiskName;
    }

    public String getVdiskUuid() {
        return vdiskUuid;
    }

    public void setVdiskUuid(String vdiskUuid) {
        this.vdiskUuid = vdiskUuid;
    }

    public String getDatastoreName() {
        return datastoreName;
    }

    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public void setDatastoreUuid(String datastoreUuid) {
        this.datastoreUuid = datastoreUuid;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getVmdkName() {
        return vmdkName;
    }

    public void setVmdkName(String vmdkName) {
        this.vmdkName = vmdkName;
    }

    public String getVmdkUuid() {
        return vmdkUuid;
    }

    public void setVmdkUuid(String vmdkUuid) {
        this.vmdkUuid = vmdkUuid;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkUuid() {
        return networkUuid;
    }

    public void setNetworkUuid(String networkUuid) {
        this.networkUuid = networkUuid;
    }


    public void setHostIops(Double hostIops) {
        this.hostIops = hostIops;
    }

    public Double getHostIops() {
        return hostIops;
    }

    public Double getHostLatency() {
        return hostLatency;
    }

    public void setHostLatency(Double hostLatency) {
        this.hostLatency = hostLatency;
    }

    public Double getVmIops() {
        return vmIops;
    }

    public void setVmIops(Double vmIops) {
        this.vmIops = vmIops;
    }

    public Double getVmLatency() {
        return vmLatency;
    }

    public void setVmLatency(Double vmLatency) {
        this.vmLatency = vmLatency;
    }

    public Double getVdiskIops() {
        return vdiskIops;
    }

    public void setVdiskIops(Double vdiskIops) {
        this.vdiskIops = vdiskIops;
    }

    public Double getVdiskLatency() {
        return vdiskLatency;
    }

    public void setVdiskLatency(Double vdiskLatency) {
        this.vdiskLatency = vdiskLatency;
    }

    public Double getDatastoreIops() {
        return datastoreIops;
    }

    public void setDatastoreIops(Double datastoreIops) {
        this.datastoreIops = datastoreIops;
    }

    public Double getDatastoreLatency() {
        return datastoreLatency;
    }

    public void setDatastoreLatency(Double datastoreLatency) {
        this.datastoreLatency = datastoreLatency;
    }

    public Double getNetworkIops() {
        return networkIops;
    }

    public void setNetworkIops(Double networkIops) {
        this.networkIops = networkIops;
    }

    public Double getNetworkLatency() {
        return networkLatency;
    }

    public void setNetworkLatency(Double networkLatency) {
        this.networkLatency = networkLatency;
    }

}
