/*
 * Represents one link in the topology as six identifiers: a vdisk, VM, host, network, datastore
 * and vmdk. They are written to JSON under snake_case names such as vdisk_uuid. Equality and
 * hashing both use all six identifiers, so in TopologyDto's connections set two links with the
 * same six values collapse into one.
 */
package com.soltevo.vmware.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ConnectionsDto {

    @JsonProperty("vdisk_uuid")
    private String vdiskUuid;

    @JsonProperty("vm_uuid")
    private String vmUuid;

    @JsonProperty("host_uuid")
    private String hostUuid;

    @JsonProperty("network_uuid")
    private String networkUuid;

    @JsonProperty("datastore_uuid")
    private String datastoreUuid;

    @JsonProperty("vmdk_uuid")
    private String vmdkUuid;


    /**
     * Compares every identifier with Objects.equals, so two nulls in the same slot match. A null
     * or non-ConnectionsDto argument fails the instanceof test and reaches return false.
     */
    @Override
    public boolean equals(Object connectionDto) {
        if (connectionDto instanceof ConnectionsDto cDto) {
            return Objects.equals(cDto.vdiskUuid, getVdiskUuid()) && Objects.equals(cDto.vmUuid, getVmUuid()) &&
                    Objects.equals(cDto.hostUuid, getHostUuid()) && Objects.equals(cDto.networkUuid, getNetworkUuid()) &&
                    Objects.equals(cDto.datastoreUuid, getDatastoreUuid()) && Objects.equals(cDto.vmdkUuid, getVmdkUuid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six identifiers in the same order equals checks them, so equal instances
        // always hash alike. It starts at 17 and multiplies by 31 at each step, wrapping on int
        // overflow. A null identifier adds 0, so an all-null instance hashes to 17 multiplied by
        // 31 six times, wrapped to int.
        int hashCode = 17;
        hashCode = 31 * hashCode + Objects.hashCode(this.getVdiskUuid());
        hashCode = 31 * hashCode + Objects.hashCode(this.getVmUuid());
        hashCode = 31 * hashCode + Objects.hashCode(this.getHostUuid());
        hashCode = 31 * hashCode + Objects.hashCode(this.getNetworkUuid());
        hashCode = 31 * hashCode + Objects.hashCode(this.getDatastoreUuid());
        hashCode = 31 * hashCode + Objects.hashCode(this.getVmdkUuid());
        return hashCode;
    }

    public String getVdiskUuid() {
        return vdiskUuid;
    }

    public void setVdiskUuid(String vdiskUuid) {
        this.vdiskUuid = vdiskUuid;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getNetworkUuid() {
        return networkUuid;
    }

    public void setNetworkUuid(String networkUuid) {
        this.networkUuid = networkUuid;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public void setDatastoreUuid(String datastoreUuid) {
        this.datastoreUuid = datastoreUuid;
    }

    public String getVmdkUuid() {
        return vmdkUuid;
    }

    public void setVmdkUuid(String vmdkUuid) {
        this.vmdkUuid = vmdkUuid;
    }
}
