/*
 * Carries one node model's hardware profile and seed IOPS figures: core count, memory, IO block
 * size, flash cache and hybrid SSD sizes, and read, write and overwrite IOPS per media kind.
 * Primitive fields default to zero, while the boxed Integer and Long fields stay null until set,
 * and isAFF reads that null to classify the node. Every setter returns this, so a record can be
 * built in one chained expression. The nested IoBlockSize enum turns stored names into constants
 * without throwing.
 */
package com.soltevo.ipc.domain.provision;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NodeSeedIops {

    private long id;
    private String model;
    private int numOfCores;
    private int memorySizeGB;
    /**
     * Holds an IoBlockSize constant rather than a number, and stays null until setIoBlockSizeKB is
     * called.
     */
    private IoBlockSize ioBlockSizeKB;
    /**
     * The boxed fields from here down may be null, meaning the model has no figure for that media
     * or size, so callers must check them before unboxing.
     */
    private Integer flashCacheSizeGB;
    private Long readSataIops;
    private Long readFlashCacheIops;
    private Long writeSataSasIops;
    private Long readSasIops;
    private Long readHybridIops;
    private Integer hybridSsdSizeGB;
    private Long overwriteHybridIops;
    private Long readSsdIops;
    private Long writeSsdIops;

    public static enum IoBlockSize {

        /**
         * UNKNOWN is the fallback that getByName returns, so code reading block sizes must expect
         * it alongside the real sizes.
         */
        BLK_4KB, BLK_16KB, BLK_32KB, UNKNOWN;

        /**
         * Enum.valueOf is case-sensitive and throws for a null or unmatched name. Both cases are
         * caught, logged and mapped to UNKNOWN, so "BLK_8KB" and "blk_4kb" each yield UNKNOWN
         * instead of an exception.
         */
        public static IoBlockSize getByName(String name) {
            try {
                return IoBlockSize.valueOf(name);
            } catch (Exception e) {
                LOG.error("Failed to find IoBlockSize with name: {}", name);
                return UNKNOWN;
            }
        }

        /**
         * Declared after getByName but initialised when the enum class loads, so it is set before
         * getByName can run.
         */
        public static final Logger LOG = LoggerFactory.getLogger(IoBlockSize.class);
    }

    // nodes without SATA read IOPS are all-flash
    public boolean isAFF() {
        // Only readSataIops decides the result. A node with readSataIops null and readSsdIops
        // 500000 returns true, while any non-null readSataIops, even 0, returns false.
        return readSataIops == null;
    }

    public long getId() {
        return id;
    }

    public NodeSeedIops setId(long id) {
        this.id = id;
        return this;
    }

    public String getModel() {
        return model;
    }

    public NodeSeedIops setModel(String model) {
        this.model = model;
        return this;
    }

    public int getNumOfCores() {
        return numOfCores;
    }

    public NodeSeedIops setNumOfCores(int numOfCores) {
        this.numOfCores = numOfCores;
        return this;
    }

    public int getMemorySizeGB() {
        return memorySizeGB;
    }

    public NodeSeedIops setMemorySizeGB(int memorySizeGB) {
        this.memorySizeGB = memorySizeGB;
        return this;
    }

    public IoBlockSize getIoBlockSizeKB() {
        return ioBlockSizeKB;
    }

    public NodeSeedIops setIoBlockSizeKB(IoBlockSize ioBlockSizeKB) {
        this.ioBlockSizeKB = ioBlockSizeKB;
        return this;
    }

    public Integer getFlashCacheSizeGB() {
        return flashCacheSizeGB;
    }

    public NodeSeedIops setFlashCacheSizeGB(Integer flashCacheSizeGB) {
        this.flashCacheSizeGB = flashCacheSizeGB;
        return this;
    }

    public Long getReadSataIops() {
        return readSataIops;
    }

    /**
     * Passing null here makes isAFF return true, whatever the other IOPS fields hold.
     */
    public NodeSeedIops setReadSataIops(Long readSataIops) {
        this.readSataIops = readSataIops;
        return this;
    }

    public Long getReadFlashCacheIops() {
        return readFlashCacheIops;
    }

    public NodeSeedIops setReadFlashCacheIops(Long readFlashCacheIops) {
        this.readFlashCacheIops = readFlashCacheIops;
        return this;
    }

    public Long getWriteSataSasIops() {
        return writeSataSasIops;
    }

    public NodeSeedIops setWriteSataSasIops(Long writeSataSasIops) {
        this.writeSataSasIops = writeSataSasIops;
        return this;
    }

    public Long getReadSasIops() {
        return readSasIops;
    }

    public NodeSeedIops setReadSasIops(Long readSasIops) {
        this.readSasIops = readSasIops;
        return this;
    }

    public Long getReadHybridIops() {
        return readHybridIops;
    }

    public NodeSeedIops setReadHybridIops(Long readHybridIops) {
        this.readHybridIops = readHybridIops;
        return this;
    }

    public Integer getHybridSsdSizeGB() {
        return hybridSsdSizeGB;
    }

    public NodeSeedIops setHybridSsdSizeGB(Integer hybridSsdSizeGB) {
        this.hybridSsdSizeGB = hybridSsdSizeGB;
        return this;
    }

    public Long getOverwriteHybridIops() {
        return overwriteHybridIops;
    }

    public NodeSeedIops setOverwriteHybridIops(Long overwriteHybridIops) {
        this.overwriteHybridIops = overwriteHybridIops;
        return this;
    }

    public Long getReadSsdIops() {
        return readSsdIops;
    }

    public NodeSeedIops setReadSsdIops(Long readSsdIops) {
        this.readSsdIops = readSsdIops;
        return this;
    }

    public Long getWriteSsdIops() {
        return writeSsdIops;
    }

    public NodeSeedIops setWriteSsdIops(Long writeSsdIops) {
        this.writeSsdIops = writeSsdIops;
        return this;
    }
}
