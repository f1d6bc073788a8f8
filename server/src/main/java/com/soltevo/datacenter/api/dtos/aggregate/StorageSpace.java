/*
 * Groups an Aggregate's space figures for JSON output. block_storage holds available, size and
 * used, and efficiency holds logical_used and savings. The constructor reads all five values from
 * the aggregate in one pass. Block-storage figures are primitive longs, while efficiency figures
 * are boxed Long fields that can hold null.
 */
package com.soltevo.datacenter.api.dtos.aggregate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.model.Aggregate;

public class StorageSpace {

    @JsonProperty("block_storage")
    SpaceBlockStorage blockStorage;
    @JsonProperty("efficiency")
    Efficiency efficiency;

    /**
     * The aggregate must be non-null. Available, size and used are passed in the same order as the
     * SpaceBlockStorage parameters, so reordering either side would swap values silently.
     */
    public StorageSpace(Aggregate aggregate) {
        this.blockStorage = new SpaceBlockStorage(aggregate.getAvailableSize(), aggregate.getSize(), aggregate.getUsed());
        this.efficiency = new Efficiency(aggregate.getLogicalUsed(), aggregate.getSaving());
    }

    public SpaceBlockStorage getBlockStorage() {
        return blockStorage;
    }

    public void setBlockStorage(SpaceBlockStorage blockStorage) {
        this.blockStorage = blockStorage;
    }

    class SpaceBlockStorage {
        /**
         * Serialized under the name available through the annotation, whatever the field is
         * called.
         */
        @JsonProperty("available")
        long avilable;
        @JsonProperty("size")
        long size;
        @JsonProperty("used")
        long used;

        SpaceBlockStorage(long avilable, long size, long used) {
            this.avilable = avilable;
            this.size = size;
            this.used = used;
        }

        public long getAvilable() {
            return avilable;
        }

        public void setAvilable(long avilable) {
            this.avilable = avilable;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public long getUsed() {
            return used;
        }

        public void setUsed(long used) {
            this.used = used;
        }
    }

    /**
     * Logical used and savings are kept together as boxed values, so a missing figure serializes
     * as null rather than 0.
     */
    class Efficiency {
        @JsonProperty("logical_used")
        Long logicalUsed;
        @JsonProperty("savings")
        Long savings;

        Efficiency(Long logicalUsed, Long savings) {
            this.logicalUsed = logicalUsed;
            this.savings = savings;
        }

        public Long getLogicalUsed() {
            return logicalUsed;
        }

        public void setLogicalUsed(Long logicalUsed) {
            this.logicalUsed = logicalUsed;
        }

        public Long getSavings() {
            return savings;
        }

        public void setSavings(Long savings) {
            this.savings = savings;
        }
    }
}
