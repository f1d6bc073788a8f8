package com.soltevo.common.platform.linux;

import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellExecutorFactory;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.PlatformException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <code>LinuxDeviceAnalyzer</code> provides functionality to lookup device
 * names and types on Linux systems.
 *
 */


public abstract class LinuxDeviceAnalyzer implements DeviceAnalyzer {
    private static final NALogger logger = NALogger.getLogger(LinuxDeviceAnalyzer.class);

    protected transient OperatingSystem operatingSystem;
    protected transient ShellExecutor shellExecutor;
    protected transient ProcDevicesFile deviceMap;

    /**
     * Map between the driver name and its
     * {@link com.soltevo.common.platform.linux.BlockDeviceHandler} object.
     */
    protected transient Map<String, BlockDeviceHandler> handlers = new HashMap<String, BlockDeviceHandler>();

    /**
     * Pattern for extracting the a partition digit(s) from a device path.
     */
    private static final Pattern PARTITION_DIGIT_PATTERN = Pattern.compile("\\D*(\\d+)");

    /**
     * Constructs the LinuxDeviceAnalyzer for the supplied operating system.
     *
     * @param operatingSystem OperatingSystem object for determining platform specific information
     */
    LinuxDeviceAnalyzer(OperatingSystem operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    /**
     * Add a device handler to the analyzer.
     *
     * @param handler The handler being added.
     */
    void addBlockDeviceHandler(BlockDeviceHandler handler) {
        // Registering a handler whose driver name is already present replaces the earlier handler.
        handlers.put(handler.driverName(), handler);
    }

    /**
     * Determines the type of the device under the supplied file.
     *
     * @param file File object for the disk or partition device
     * @return The type of the device
     */
    public DeviceType determineDeviceType(File file) {
        for (BlockDeviceHandler handler : handlers.values()) {
            DeviceType result = handler.determineDeviceType(file);
            // A null result or NON_DEVICE means the handler does not recognize the file, so the
            // next handler is tried.
            if (result != null && result != DeviceType.NON_DEVICE) return result;
        }

        return DeviceType.NON_DEVICE;
    }

    /**
     * Determines the partition of a disk.
     *
     * @param disk          The disk.
     * @param partitionIndex The partition number.
     * @return The file corresponding with the partition of the given
     *         disk.
     */
    public File deviceForPartition(File disk, int partitionIndex) {
        String partition = Integer.toString(partitionIndex);
        return deviceForPartition(disk, partition);
    }

    /**
     * Determines the partition of a disk, using the digits of the supplied
     * partition component name.<ul>
     * <li>2 -> 2</li>
     * <li>p13 -> 13</li>
     * </ul>
     *
     * @param disk          The disk.
     * @param partitionName The partition component name, such as 2 or p13.
     * @return The file corresponding with the partition of the given disk.
     * @throws PlatformException if no handler can determine the partition device
     */
    public File deviceForPartition(File disk, String partitionName) {
        // A name such as p13 becomes "13" before handlers are asked. A name that does not end in
        // digits gives null, which is then passed on to every handler.
        String partition = canonicalPartitionNumber(partitionName);

        for (BlockDeviceHandler handler : handlers.values()) {
            File result = handler.deviceForPartition(disk, partition);
            if (result != null) return result;
        }

        // This is reached only when every handler returned null, including when none are
        // registered.
        throw new PlatformException(logger.error(MsgKey.PLATFORM_DEVICE_ANALYZER_UNABLE_TO_DETERMINE_PARTITION_DEVICE, disk, partitionName));
    }

    /**
     * Extracts the disk component of a disk or partition device pathname.
     *
     * @param file The device pathname.
     * @return The disk component of a given for a disk or partition device.
     */
    public String extractFullDiskPathElement(File file) {
        for (BlockDeviceHandler handler : handlers.values()) {
            String result = handler.extractFullDiskPathElement(file);
            if (result != null) return result;
        }

        throw new PlatformException(logger.error(MsgKey.PLATFORM_DEVICE_ANALYZER_UNABLE_TO_DETERMINE_BASE_DEVICE_FROM_PARTITION, file));
    }

    /**
     * Extracts the partition number from partition device pathname.
     *
     * @param file The device pathname.
     * @return The partition component of a partition device, such as <code>2</code>.
     */
    public int extractPartitionNumber(File file) {
        // Throws NumberFormatException if a handler returns a component that is not all digits.
        return Integer.parseInt(extractPartitionPathElement(file));
    }

    /**
     * Extracts the partition component from a partition device pathname,
     * as determined by the first handler that recognizes the pathname.
     *
     * @param file The device pathname.
     * @return The partition component of a partition device.
     * @throws PlatformException if no handler can determine the partition component
     */
    public String extractPartitionPathElement(File file) {
        for (BlockDeviceHandler handler : handlers.values()) {
            String result = handler.extractPartitionPathElement(file);
            if (result != null) return result;
        }

        throw new PlatformException(logger.error(MsgKey.PLATFORM_DEVICE_ANALYZER_UNABLE_TO_DETERMINE_PARTITION_NUMBER_FROM_PARTITION_DEVICE, file));
    }

    /**
     * Returns a file object for the block device of a supplied major
     * and minor number.
     *
     * @param major Major of the device to return the file object of.
     * @param minor Minor of the device to return the file object of.
     * @return The partition device with the supplied major and minor
     *         number.
     */
    public File deviceFromMajorMinor(int major, int minor) {
        // The devices file is loaded lazily on first use and then reused. This check is not
        // synchronized.
        if (deviceMap == null) {
            deviceMap = new ProcDevicesFile(ProcDevicesFile.SYSTEM_DEVICES_FILE);
        }

        // The block major is resolved to a driver name, which selects the handler registered under
        // that name. Handlers registered under any other name are never asked.
        String driver = deviceMap.driverFromBlockMajor(major);

        if (driver != null) {
            BlockDeviceHandler handler = handlers.get(driver);
            if (handler != null) {
                File result = handler.deviceFromMajorMinor(major, minor);
                if (result != null) return result;
            }
        }

        // This is thrown for an unknown major, a driver with no registered handler, or a handler
        // that returns null. The message reports "none" when no driver was found for the major.
        throw new PlatformException(logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_INVALID_DEVICE_MAJOR,
                "block",
                (driver != null) ? driver : "none",
                major, minor));
    }

    /**
     * Get the digits of a partition name, skipping any leading non-digits.
     * For example:
     * <ul>
     * <li>1 -> 1</li>
     * <li>p13 -> 13</li>
     * </ul>
     *
     * @param partition the name of the partition
     * @return the digits of the partition, or null if the name does not
     *         end in digits following only non-digits.
     */
    static String canonicalPartitionNumber(String partition) {
        String result = null;
        // matches() must consume the whole name. Digits followed by a letter, as in "1a", or mixed
        // in, as in "p1s2", give null.
        Matcher matcher = PARTITION_DIGIT_PATTERN.matcher(partition);

        if (matcher.matches()) {
            result = matcher.group(1);
        }

        return result;
    }

    /**
     * Same lazy, synchronized creation as in AbstractBlockDeviceHandler. It throws if the analyzer
     * was built without an operating system.
     */
    protected synchronized ShellExecutor getShellExecutor() {
        if (shellExecutor == null) {
            if (operatingSystem == null)
                throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
            shellExecutor = ShellExecutorFactory.createShellExecutor();
        }

        return shellExecutor;
    }

}
