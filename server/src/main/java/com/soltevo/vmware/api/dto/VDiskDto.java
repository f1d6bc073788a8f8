/*
 * Carries a virtual disk's uuid, name, IOPS and latency, with the two figures boxed so they stay
 * null until set. Only uuid takes part in equality and hashing, so TopologyDto's vdisk set keeps a
 * single entry per uuid even when names differ.
 */
package com.soltevo.vmware.api.dto;

import java.util.Random;

public class VDiskDto {

    private String uuid;
    private String name;
    private Long iops;
    private Double latency;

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
     * Returns false for anything other than a VDiskDto, including null.
     */
    @Override
    public boolean equals(Object vdiskDto) {
        if (vdiskDto instanceof VDiskDto vdisk) {
            return vdisk.uuid.equals(this.uuid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.uuid == null) {
            return new Random().nextInt();
        }
        return this.uuid.hashCode();
    }

    public Long getIops() {
        return iops;
    }

    public void setIops(Long iops) {
        this.iops = iops;
    }

    public Double getLatency() {
        return latency;
    }

    public void setLatency(Double latency) {
        this.latency = latency;
    }
}
