package com.soltevo.common.platform;

import java.io.File;

/**
 * Maps device files to their type, partition number and whole-disk device, and resolves raw device
 * mappings both ways. Going by the documented examples, a partition name is a whole-disk path
 * followed by a numeric suffix, so "/dev/sda1" splits into "/dev/sda" and "1". A raw device name
 * splits the same way, so "/dev/raw/raw1" gives "/dev/raw/raw" and "1".
 */
public interface DeviceAnalyzer {
    /**
     * Gets the type of the specified device
     *
     * @param device the device
     * @return the device type
     */
    DeviceType determineDeviceType(File device);

    /**
     * Parses the partition number from an muliple partition on disk device
     *
     * @param partitionDevice the partition device e.g. /dev/sda1
     * @return the numeric partition number e.g. 1
     */
    int extractPartitionNumber(File partitionDevice);

    /**
     * Parse the partition path element (numeric portion) of a partition device name
     *
     * @param partitionDevice the partition device e.g. /dev/sda1
     * @return the numeric portion of the partition device path e.g. 1
     */
    String extractPartitionPathElement(File partitionDevice);

    /**
     * Parse the full disk path element (non-numeric portion) of a partition device or raw device name
     *
     * @param partitionDevice the partition or raw device e.g. /dev/sda1, /dev/raw/raw1
     * @return the non-numeric portion of the partition or raw device path e.g. /dev/sda, /dev/raw/raw
     */
    String extractFullDiskPathElement(File partitionDevice);

    /**
     * Gets the full disk device corresponding to the specified partition or raw device. If the passed in device
     * is already a disk. Then it will be returned as is
     *
     * @param device          the partition or raw device
     * @return the full disk device
     */
    File deviceForPartition(File device, String devicePrecursor);

    /**
     * Gets the full disk device corresponding to the specified partition device name plus partition number. If an
     * entire disk is passed in, then the partition number will be ignored and the device will be returned
     *
     * @param device          the working disk
     * @param partitionNumber the partition number
     * @return the full disk device + partition number
     */
    File deviceForPartition(File device, int partitionNumber);

    /**
     * Looks up the raw device mapping corresponding to the specified raw device
     *
     * @param rawDevice the raw device
     * @return the raw device mapping corresponding to the specified device
     */
    RawDeviceMapping lookupMappingByRawDevice(File rawDevice);

    /**
     * Looks up the raw device mapping corresponding to the specified disk
     *
     * @param disk the disk
     * @return the raw device mapping corresponding to the specified device
     */
    RawDeviceMapping lookupMappingByDisk(File disk);
}
