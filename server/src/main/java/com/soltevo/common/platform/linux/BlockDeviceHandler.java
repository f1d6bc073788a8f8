package com.soltevo.common.platform.linux;

import com.soltevo.common.platform.DeviceType;

import java.io.File;

/**
 * <code>BlockDeviceHandler</code> provides functionality for the
 * {@link com.soltevo.common.platform.DeviceAnalyzer} and
 * {@link com.soltevo.common.platform.RawDeviceMapper} to determine and map
 * raw devices, base devices (that is, disks, not partitions), and partitions
 * to each other.
 *
 */

public interface BlockDeviceHandler {
    /**
     * Returns the name of the driver of this object. For example, the
     * <code>"device-mapper"</code> is for device mapper, the
     * <code>"vx"</code> is for Veritas, and the <code>"sd"</code> is for
     * sd devices.
     *
     * @return The name of the driver corresponding with this object.
     */
    public String driverName();

    /**
     * Determines the type of the device under the supplied file.
     *
     * @param file File object for the disk or partition device
     * @return The type of the device
     */
    public DeviceType determineDeviceType(File file);

    /**
     * Determines the partition of a disk. Partitions with multiple digits --
     * for instance p13 -- must supply the digits.
     *
     * @param disk      The disk.
     * @param partition The partition number. Partitions with multiple digits --
     *                  for instance p13 -- must supply the digits.
     * @return The file corresponding with the partition of the given
     * disk, or <code>null</code> if no such device exists
     * for the calling handler.
     */
    public File deviceForPartition(File disk, String partition);

    /**
     * Extracts the disk component of a disk or partition device pathname.
     *
     * @param file The device to return the disk component of.
     * @return The disk component of a given for a disk or partition device.
     * <code>null</code> is returned if the pathname of the device
     * supplied in <code>file</code> is not an expected pathname
     * as provided by the calling handler.
     */
    public String extractFullDiskPathElement(File file);

    /**
     * Extracts the partition component of a partition device pathname.
     *
     * @param file The device to return the partition component of.
     * @return The partition component of a partition device. The digits
     *         of the partition are contained in this component, so for p13,
     *         "13" is returned.
     */
    public String extractPartitionPathElement(File file);

    /**
     * Returns the file object for a raw partitioned device based on the device's major
     * and minor numbers.
     *
     * @param major Major number of the device.
     * @param minor Minor number of the device.
     * @return The file object for the the device of the supplied major and minor
     */
    public File deviceFromMajorMinor(int major, int minor);

}
