package com.soltevo.common.platform.linux;

import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.RawDeviceMapping;

import java.io.File;

/**
 * <code>DirectDeviceAnalyzer</code> provides a NOP implementation of
 * {@link com.soltevo.common.platform.DeviceAnalyzer} used where no device
 * mapping is done.
 *
 */

public class DirectDeviceAnalyzer extends LinuxDeviceAnalyzer {

    /**
     * Device mapping does not depend on any block device handler being registered here.
     */
    public DirectDeviceAnalyzer(OperatingSystem operatingSystem) {
        super(operatingSystem);
    }

    /**
     * Returns a RawDeviceMapping using the <code>disk</code> as both the
     * raw and partitioned device, as no device-to-device mapping is done.
     *
     * @param disk The disk whose mapping is requested.
     */
    public RawDeviceMapping lookupMappingByDisk(File disk) {
        // Without a separate raw device, the disk serves as both the raw device and the
        // partitioned device.
        return new RawDeviceMapping(disk, disk);
    }

    /**
     * Returns a RawDeviceMapping using the <code>rawDevice</code> as both the
     * raw and partitioned device, as no device-to-device mapping is done.
     *
     * @param rawDevice The raw device whose mapping is requested.
     */
    public RawDeviceMapping lookupMappingByRawDevice(File rawDevice) {
        // This mirrors lookupMappingByDisk: the raw device is used unchanged on both sides.
        return new RawDeviceMapping(rawDevice, rawDevice);
    }

}
