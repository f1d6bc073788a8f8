/*
 * Groups the block-storage details of an Aggregate for JSON output under hybrid_cache, primary and
 * mirror. The public constructor reads the cache flag and size, the RAID size and type, and the
 * mirror state from the aggregate, and builds one inner object for each group. RAID type and
 * mirror state are translated through the RaidType and MirrorStatus lookups rather than copied
 * raw. The inner classes are non-static and package-private, so each instance is tied to an
 * enclosing BlockStorage.
 */
package com.soltevo.datacenter.api.dtos.aggregate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.utils.MirrorStatus;
import com.soltevo.datacenter.api.utils.RaidType;
import com.soltevo.datacenter.model.Aggregate;

public class BlockStorage {
    @JsonProperty("hybrid_cache")
    HybridCache hybridCache;
    @JsonProperty("primary")
    PrimaryStorage primary;
    @JsonProperty("mirror")
    Mirror mirror;

    /**
     * The aggregate is dereferenced directly, so it must be non-null.
     */
    public BlockStorage(Aggregate aggregate) {
        this.hybridCache = new HybridCache(aggregate.isHybridCacheEnabled(), aggregate.getHybridCacheSize());
        this.primary = new PrimaryStorage(aggregate.getRaidSize(), aggregate.getRaidType());
        this.mirror = new Mirror(aggregate.getMirrorState());
    }

    public HybridCache getHybridCache() {
        return hybridCache;
    }

    public void setHybridCache(HybridCache hybridCache) {
        this.hybridCache = hybridCache;
    }

    public PrimaryStorage getPrimary() {
        return primary;
    }

    public void setPrimary(PrimaryStorage primary) {
        this.primary = primary;
    }

    public Mirror getMirror() {
        return mirror;
    }

    public void setMirror(Mirror mirror) {
        this.mirror = mirror;
    }

    /**
     * RAID layout of the primary storage: a numeric size and the mapped type string.
     */
    class PrimaryStorage {
        @JsonProperty("raid_size")
        long raidSize;
        @JsonProperty("raid_type")
        String raidType;

        PrimaryStorage(long raidSize, String raidType) {

            this.raidSize = raidSize;
            // Stores the string returned by RaidType, not the raw model value.
            this.raidType = RaidType.getRaidType(raidType);
        }

        /**
         * Leaves raidSize at 0 and raidType null.
         */
        PrimaryStorage() {

        }

        public long getRaidSize() {
            return raidSize;
        }

        public void setRaidSize(long raidSize) {
            this.raidSize = raidSize;
        }

        public String getRaidType() {
            return raidType;
        }

        public void setRaidType(String raidType) {
            this.raidType = raidType;
        }
    }

    class HybridCache {
        @JsonProperty("enabled")
        Boolean enabled;
        @JsonProperty("size")
        long size;

        HybridCache(Boolean enabled, long size) {
            this.enabled = enabled;
            this.size = size;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }

    /**
     * Holds only the mirror state.
     */
    class Mirror {
        @JsonProperty("state")
        String state;

        Mirror(String mirrorState) {

            // The raw mirror state is translated by MirrorStatus before it is stored.
            this.state = MirrorStatus.getMappedState(mirrorState);
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
