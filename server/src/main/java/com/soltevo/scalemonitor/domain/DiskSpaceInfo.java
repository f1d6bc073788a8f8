package com.soltevo.scalemonitor.domain;

/**
 * A class containing the details about a disk's space utilization. It also stores the current space
 * utilization status of the disk.
 */
public class DiskSpaceInfo
{
    /**
     * The total is stored but never used in the percentage calculations below, which work from
     * used plus available space instead.
     */
    private final float totalSpace;
    private final float usedSpace;
    private final float availableSpace;
    /**
     * Starts as null until setThresholdStatus is called.
     */
    private ThresholdStatus thresholdStatus;

    /**
     * Enum for threshold status of the disk. 
     */
    public enum ThresholdStatus
    {
        WARNING, CRITICAL, NORMAL;
    }

    /**
     * Create a new DiskSpaceInfo instance.
     * 
     * @param totalSapce represents the total capacity of the disk.
     * @param usedSpace represents the used disk space of the disk.
     * @param availableSpace represents the available disk space of the disk.
     */
    public DiskSpaceInfo(float totalSapce, float usedSpace, float availableSpace)
    {
        this.totalSpace = totalSapce;
        this.usedSpace = usedSpace;
        this.availableSpace = availableSpace;
    }

    /**
     * Set the current threshold status of the disk's storage
     * 
     * @param thresholdStatus indicates the current threshold status of the disk 
     */
    public void setThresholdStatus(ThresholdStatus thresholdStatus)
    {
        this.thresholdStatus = thresholdStatus;
    }

    public float getTotalSpace()
    {
        return totalSpace;
    }

    public float getUsedSpace()
    {
        return usedSpace;
    }

    public float getAvailableSpace()
    {
        return availableSpace;
    }

    public ThresholdStatus getThresholdStatus()
    {
        return thresholdStatus;
    }

    public float getPercentUsedDiskSpace()
    {
        // The denominator is used plus available, not the total. For example, used 30 and
        // available 70 gives 30.0. If both are 0, the result is NaN because this is float
        // arithmetic.
        return usedSpace * 100 / (usedSpace + availableSpace);
    }

    public float getPercentAvailableDiskSpace()
    {
        // Uses the same denominator as the used percentage, so the two results add up to 100 apart
        // from float rounding.
        return availableSpace * 100 / (usedSpace + availableSpace);
    }

}
