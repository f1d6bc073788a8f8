package com.soltevo.common.platform.hpux;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HPUXDeviceAnalyzer implements DeviceAnalyzer {

    private static final NALogger logger = NALogger.getLogger(HPUXDeviceAnalyzer.class);

    /**
     * Accepts /dev/rdsk/... and /dev/rdisk/...; group 1 keeps "dsk" or "disk" without the leading
     * r so the block path can be rebuilt.
     */
    protected static final Pattern RAW_PATTERN = Pattern.compile("/dev/r(di?sk)/(.*)");

    /**
     * Raw paths never match this, because "rdsk" does not fit directly after "/dev/".
     */
    protected static final Pattern BLOCK_PATTERN = Pattern.compile("/dev/(di?sk)/(.*)");

    public HPUXDeviceAnalyzer() {
    }

    /**
     * map the rawDevice passed to a block device.
     * rawDevice - /dev/rdsk/c24t3d0 -> block - /dev/dsk/c24t3d0
     */
    @Override
    public RawDeviceMapping lookupMappingByRawDevice(File rawDevice) {
        Matcher m = RAW_PATTERN.matcher(rawDevice.getAbsolutePath());
        if (m.matches()) {
            // complete it like /dev/rdsk/c23t3d0 -> /dev/dsk/c23t3d0.
            File disk = new File("/dev/" + m.group(1) + "/" + m.group(2));
            return new RawDeviceMapping(rawDevice, disk);

        } else {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
            throw new PlatformException(error);
        }
    }

    /**
     * looks up the mapping of the specified disk, to a raw device.
     */
    @Override
    public RawDeviceMapping lookupMappingByDisk(File disk) {
        // /dev/dsk/c23t3d0 -> /dev/rdsk/c23t3d0
        Matcher m = BLOCK_PATTERN.matcher(disk.getAbsolutePath());
        if (m.matches()) {
            // Puts the r back in front of the same directory name, so /dev/disk/disk4 maps to
            // /dev/rdisk/disk4.
            File rawDevice = new File("/dev/r" + m.group(1) + "/" + m.group(2));
            return new RawDeviceMapping(rawDevice, disk);

        } else {
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
            throw new PlatformException(error);
        }
    }

    /**
     * in HPUX there is no partition element in the device path, so return empty string always.
     */
    @Override
    public String extractPartitionPathElement(File path) {
        return "";
    }

    /**
     * in HPUX disk mapper there is no partition / slice number, unsupported operation.
     */
    @Override
    public int extractPartitionNumber(File path) {
        throw new UnsupportedOperationException();
    }

    /**
     * return the entire absolute path, i.e. is the base device found.
     */
    @Override
    public String extractFullDiskPathElement(File path) {
        return path.getAbsolutePath();
    }

    /**
     * Append the partition number to the disk path.
     */
    @Override
    public File deviceForPartition(File disk, int partitionNumber) {
        String partitionStr = Integer.toString(partitionNumber);
        return deviceForPartition(disk, partitionStr);

    }

    /**
     * Append the partition / sequence id to the base path
     * c3t4d0 + s4 = c3t4d0s4.
     */
    @Override
    public File deviceForPartition(File disk, String partition) {
        // Plain string concatenation with no separator; an int partition 4 on /dev/dsk/c3t4d0
        // gives /dev/dsk/c3t4d04.
        return new File(disk + partition);
    }

    /**
     * determine the type of device passed. HPUX does not support partition / slices, so checks for type of file device,
     * partition / slice are not applicable.
     */
    @Override
    public DeviceType determineDeviceType(File file) {

        // The raw check must come first only for clarity; the two patterns cannot both match one
        // path.
        if (RAW_PATTERN.matcher(file.getAbsolutePath()).matches()) {
            return DeviceType.RAW_DEVICE;
        }

        if (BLOCK_PATTERN.matcher(file.getAbsolutePath()).matches()) {
            return DeviceType.BASE_DEVICE;
        }

        // Anything outside /dev/dsk, /dev/disk, /dev/rdsk and /dev/rdisk is treated as a
        // non-device.
        return DeviceType.NON_DEVICE;
    }
}
