package com.soltevo.common.platform.aix;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper for dealing with filesystem paths related to devices.
 */
class AIXDeviceAnalyzer implements DeviceAnalyzer {

    private static final NALogger logger = NALogger.getLogger(AIXDeviceAnalyzer.class);

    /**
     * Matches the raw device
     * "/dev/rhdisk(ID)"
     */
    protected static final Pattern RAW_PATTERN = Pattern.compile("(\\/dev\\/)r(hdisk.*)");

    /**
     * Matches the block device
     * "/dev/hdisk(ID)"
     */
    protected static final Pattern BLOCK_PATTERN = Pattern.compile("(\\/dev\\/)(hdisk.*)");

    public AIXDeviceAnalyzer() {
    }

    /**
     * Given a raw device, looks up the corresponding block device mapping
     *
     * @param rawDevice The file handle to the raw device. Only the path is checked against the raw device pattern.
     *
     * @return A raw device mapping
     */
    @Override
    public RawDeviceMapping lookupMappingByRawDevice(File rawDevice) {
        // Only the path string is matched, so the file need not exist; "/dev/rhdisk3" yields group
        // 1 "/dev/" and group 2 "hdisk3".
        Matcher m = RAW_PATTERN.matcher(rawDevice.getAbsolutePath());
        if (m.matches()) {
            // Dropping the "r" between the two groups turns "/dev/rhdisk3" into the block device
            // "/dev/hdisk3".
            File disk = new File(m.group(1) + m.group(2));
            return new RawDeviceMapping(rawDevice,disk);
        }
        // Any path that is not "/dev/rhdisk..." is rejected with an exception rather than
        // returning null.
        String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
        throw new PlatformException(error);
    }

    /**
     * Given a block device, looks up the corresponding raw device
     *
     * @param disk The file handle to the block device. Only the path is checked against the block device pattern.
     *
     * @return A raw device mapping
     */
    @Override
    public RawDeviceMapping lookupMappingByDisk(File disk) {
        // BLOCK_PATTERN is anchored at "/dev/hdisk", so a raw path such as "/dev/rhdisk3" does not
        // match here.
        Matcher m = BLOCK_PATTERN.matcher(disk.getAbsolutePath());
        if (m.matches()) {
            // Reinserting "r" after "/dev/" maps "/dev/hdisk3" to "/dev/rhdisk3".
            File rawDevice = new File(m.group(1) + "r" + m.group(2));
            return new RawDeviceMapping(rawDevice,disk);
        }
        String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
        throw new PlatformException(error);
    }

    /**
     * Not supported on AIX.
     *
     * @param path Partition
     * @throws UnsupportedOperationException always
     */
    @Override
    public int extractPartitionNumber(File path) {
        throw new UnsupportedOperationException();
    }

    /**
     * Extract the partition *path element* for this device.
     *
     *@param path Partition device
     *
     * @return Always an empty string on AIX
     */
    @Override
    public String extractPartitionPathElement(File path) {
        // Callers that build partition paths get an empty element, so a disk path plus this
        // element is the disk path itself.
        return "";
    }

    /**
     * Find and return a path to the disk (not RAW) within the provided file object path
     *
     * @param file The File path to find a disk within
     * @return The String representation of the matched full disk path element or null if none.
     */
    @Override
    public String extractFullDiskPathElement(File file) {
        // Only block devices count; a raw "/dev/rhdisk..." path gives null here.
        if (BLOCK_PATTERN.matcher(file.getAbsolutePath()).matches()){
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Construct a partition path for a disk
     *
     * @param disk The full disk path to parition
     * @param partitionNumber The partition number
     * @return The disk path with the partition number appended
     */
    @Override
    public File deviceForPartition(File disk, int partitionNumber) {
        String partition = Integer.toString(partitionNumber);
        return deviceForPartition(disk, partition);
    }

    /**
     * Construct a partition path for a disk
     *
     * @param disk The full disk path to parition
     * @param partition The partition identifier
     * @return The disk path with the partition identifier appended
     */
    @Override
    public File deviceForPartition(File disk, String partition) {
        // The identifier is appended with no separator, so "/dev/hdisk2" with "1" becomes
        // "/dev/hdisk21".
        return new File(disk + partition);
    }


    /**
     * Raw is tested first; the two patterns cannot both match one path, so this order only decides
     * which test runs first.
     */
    @Override
    public DeviceType determineDeviceType(final File file) {
        if ( RAW_PATTERN.matcher( file.getAbsolutePath() ).matches()){
            return DeviceType.RAW_DEVICE;
        } else if ( BLOCK_PATTERN.matcher( file.getAbsolutePath() ).matches()){
            return DeviceType.BASE_DEVICE;
        }
        return DeviceType.NON_DEVICE;
    }
}
