/*
 * Classifies and rewrites OS X device paths: /dev/diskN, /dev/rdiskN and their slice forms ending
 * in sM. Most methods match the absolute path against DEV_PATTERN and read its groups; a path that
 * does not fit is reported as NON_DEVICE or, where a part must be extracted, rejected with a
 * PlatformException. The two mapping lookups instead swap the /dev/disk and /dev/rdisk prefixes by
 * text replacement.
 */
package com.soltevo.common.platform.darwin;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OSXDeviceAnalyzer implements DeviceAnalyzer {
    private static final NALogger logger = NALogger.getLogger(OSXDeviceAnalyzer.class);
    /**
     * For "/dev/rdisk2s3": group 1 "/dev/rdisk2", group 2 "r", group 3 "s3", group 4 "3"; for
     * "/dev/disk2", groups 2 to 4 are null.
     */
    private static final Pattern DEV_PATTERN = Pattern.compile("(/dev/(r)?disk\\d+)(s(\\d+))?");
    
    private static final int BASE_DEVICE_GROUP = 1;
    private static final int RAW_GROUP = 2;
    private static final int PARTITION_GROUP = 3;
    private static final int PARTITION_NUM_GROUP = 4;
    
    @Override
    public DeviceType determineDeviceType(final File file) {
        Matcher m = DEV_PATTERN.matcher(file.getAbsolutePath());
        if (m.matches()){
            // Raw is tested first, so a raw slice such as "/dev/rdisk2s1" counts as RAW_DEVICE,
            // not PARTITION.
            if (m.group( RAW_GROUP ) != null){
                return DeviceType.RAW_DEVICE;
            }else if (m.group(PARTITION_GROUP) != null){
                return DeviceType.PARTITION;
            }else
                return DeviceType.BASE_DEVICE;
        }
        return DeviceType.NON_DEVICE;
    }
    
    @Override
    public File deviceForPartition(File disk, int partitionNumber) {
        // e.g. disk "/dev/disk2" and 3 give "/dev/disk2s3"; the String overload appends its
        // argument as is, so that argument must already carry the "s".
        final String partition = String.format("s%s", partitionNumber);
        return deviceForPartition(disk, partition);
    }

    @Override
    public File deviceForPartition(File disk, String partition) {
        return new File(disk.getAbsolutePath() + partition);
    }

    @Override
    public String extractFullDiskPathElement(File file) {
        Matcher m = DEV_PATTERN.matcher(file.getAbsolutePath());
        if (!m.matches()){
            logger.internal("Disk %s is not a valid path for this platform", file.getAbsolutePath());
            String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
            throw new PlatformException(error);
        }

        // Drops any slice suffix but keeps the "r": "/dev/rdisk2s1" gives "/dev/rdisk2".
        return m.group(BASE_DEVICE_GROUP);
    }

    @Override
    public int extractPartitionNumber(File file) {
        Matcher m = DEV_PATTERN.matcher(file.getAbsolutePath());
        // A whole disk such as "/dev/disk2" matches but has no partition group, so it is rejected
        // the same way as a non-device path.
        if (m.matches() && m.group(PARTITION_NUM_GROUP) != null){
            return Integer.parseInt(m.group( PARTITION_NUM_GROUP ));
        }
        logger.internal("Partition %s is not a valid path for this platform", file.getAbsolutePath());
        String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
        throw new PlatformException(error);
    }

    @Override
    public String extractPartitionPathElement(File file) {
        Matcher m = DEV_PATTERN.matcher(file.getAbsolutePath());
        if (m.matches() && m.group(PARTITION_NUM_GROUP) != null){
            return m.group( PARTITION_GROUP );
        }
        logger.internal("Partition %s is not a valid path for this platform", file.getAbsolutePath());
        String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION);
        throw new PlatformException(error);
    }


    @Override
    public RawDeviceMapping lookupMappingByDisk(File disk) {
        // Only the first "/dev/disk" is replaced, so the slice suffix survives: "/dev/disk2s1"
        // becomes "/dev/rdisk2s1".
        File rawDevice = new File(disk.getAbsolutePath().replaceFirst( "/dev/disk", "/dev/rdisk" ));
        return new RawDeviceMapping(rawDevice, disk);
    }

    @Override
    public RawDeviceMapping lookupMappingByRawDevice(File rawDevice) {
        File disk = new File( rawDevice.getAbsolutePath().replaceFirst( "/dev/rdisk", "/dev/disk" ) );
        return new RawDeviceMapping(rawDevice, disk);
    }
}
