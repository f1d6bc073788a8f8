/*
 * Mutable pair of an object-store provider type and the capacity it uses, for listing in a
 * capacity summary.
 */
package com.soltevo.ipc.domain.datacenter;

public class CloudTierData {

    private String providerType; // objectStore provider type
    private long usedCapacity; // object store used capacity

    /**
     * The no-argument form leaves providerType null and usedCapacity 0.
     */
    public CloudTierData() {

    }

    public CloudTierData(String providerType, long usedCapacity) {
        super();
        this.providerType = providerType;
        this.usedCapacity = usedCapacity;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public long getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }
}
