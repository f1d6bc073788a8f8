/*
 * Bundles a whole topology response: sets of VMs, hosts, vdisks, vmdks, datastores and networks,
 * the connections linking them, and a performance-counter flag. Each set removes duplicates
 * through its element's equals. Hosts are unique per host-datastore key, datastores per name,
 * vdisks and networks per uuid, and connections per their full six-identifier tuple. Getters
 * return the stored set itself, so a caller that modifies it also modifies this object.
 */
package com.soltevo.vmware.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

public class TopologyDto {

    @JsonProperty("vms")
    private Set<VMDto> vmDtoSet;

    @JsonProperty("hosts")
    private Set<HostDto> hostDtoSet;

    @JsonProperty("vdisks")
    private Set<VDiskDto> vdiskDtoSet;

    @JsonProperty("vmdks")
    private Set<VMDKDto> vmdkDtoSet;

    @JsonProperty("datastores")
    private Set<DatastoreDto> datastoreDtoSet;

    /**
     * Serialized under the singular key network, unlike the plural keys used for the other sets.
     */
    @JsonProperty("network")
    private Set<NetworkDto> networkDtoSet;

    @JsonProperty("connections")
    private Set<ConnectionsDto> connectionDtoSet;

    /**
     * A primitive boolean, so it reads false until set. It is written to JSON as
     * performanceCountersEnabled.
     */
    @JsonProperty("performanceCountersEnabled")
    private boolean perfCountersEnabled;

    /**
     * Each set stays null until its setter runs.
     */
    public Set<VMDto> getVmDtoSet() {
        return vmDtoSet;
    }

    public void setVmDtoSet(Set<VMDto> vmDtoSet) {
        this.vmDtoSet = vmDtoSet;
    }

    public Set<HostDto> getHostDtoSet() {
        return hostDtoSet;
    }

    public void setHostDtoSet(Set<HostDto> hostDtoSet) {
        this.hostDtoSet = hostDtoSet;
    }

    public Set<VDiskDto> getVdiskDtoSet() {
        return vdiskDtoSet;
    }

    public void setVdiskDtoSet(Set<VDiskDto> vdiskDtoSet) {
        this.vdiskDtoSet = vdiskDtoSet;
    }

    public Set<VMDKDto> getVmdkDtoSet() {
        return vmdkDtoSet;
    }

    public void setVmdkDtoSet(Set<VMDKDto> vmdkDtoSet) {
        this.vmdkDtoSet = vmdkDtoSet;
    }

    public Set<DatastoreDto> getDatastoreDtoSet() {
        return datastoreDtoSet;
    }

    public void setDatastoreDtoSet(Set<DatastoreDto> datastoreDtoSet) {
        this.datastoreDtoSet = datastoreDtoSet;
    }

    public Set<NetworkDto> getNetworkDtoSet() {
        return networkDtoSet;
    }

    public void setNetworkDtoSet(Set<NetworkDto> networkDtoSet) {
        this.networkDtoSet = networkDtoSet;
    }

    public Set<ConnectionsDto> getConnectionDtoSet() {
        return connectionDtoSet;
    }

    public void setConnectionDtoSet(Set<ConnectionsDto> connectionDtoSet) {
        this.connectionDtoSet = connectionDtoSet;
    }

    public boolean isPerfCountersEnabled() {
        return perfCountersEnabled;
    }

    public void setPerfCountersEnabled(boolean perfCountersEnabled) {
        this.perfCountersEnabled = perfCountersEnabled;
    }
}
