package com.soltevo.common.platform;

import java.io.File;
import java.util.Collection;

/**
 * Implementors of the OperatingSystem interface may optionally implement this interface to support creation of raw
 * device files
 */
public interface ManagedRawDeviceMapper {
    /**
     * Creates a raw device mapping. The raw device name is auto-generated.
     *
     * @param wantAutomountedDevice tells whether the caller wants the disk to be automounted
     * @param disk                  the disk to be mapped
     * @return struct containing mapping details
     */
    RawDeviceMapping createAndAddMapping(boolean wantAutomountedDevice, File disk);

    /**
     * Creates a raw device for the specified disk and raw device.
     *
     * @param wantAutomountedDevice tells whether the caller wants the disk to be automounted
     * @param rawDeviceName         name of the raw device
     * @param disk                  the disk to be mapped
     * @return struct containing mapping details
     */
    RawDeviceMapping createAndAddMapping(boolean wantAutomountedDevice, File rawDeviceName, File disk);

    /**
     * Removes a raw device mapping.
     *
     * @param mapping the mapping to be remove
     */
    void removeMapping(RawDeviceMapping mapping);

    /**
     * Generates a new raw device name (e.g. /dev/raw/raw1)
     *
     * @return the raw device name
     */
    File autoGenerateRawDeviceName();

    /**
     * Generates a new raw device name (e.g. /dev/raw/raw1) that will not conflict with any of the names in
     * <i>existingDeviceNames</i>
     *
     * @param existingDeviceNames a collection of raw drives that we do not want to clash with e.g. from another node
     * @return the raw device name
     */
    File autoGenerateRawDeviceName(Collection<String> existingDeviceNames);

}
