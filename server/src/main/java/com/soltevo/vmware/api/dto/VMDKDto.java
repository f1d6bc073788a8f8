/*
 * Carries a virtual disk's uuid and name, with equality decided by uuid alone.
 */
package com.soltevo.vmware.api.dto;

import java.util.Random;

/**
 * Virtual disk file (vmdk) node of the topology, identified by its uuid.
 */
public class VMDKDto {

    private String uuid;
    private String name;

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

    @Override
    public boolean equals(Object vmdkDto) {
        // Two instances are equal when the other's uuid equals this one's, and the name plays no
        // part.
        if (vmdkDto instanceof VMDKDto vmdk) {
            return vmdk.uuid.equals(this.uuid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With no uuid, each call returns a new random number, so the hash of such an instance
        // changes from call to call.
        if (this.uuid == null) {
            return new Random().nextInt();
        }
        return this.uuid.hashCode();
    }
}
