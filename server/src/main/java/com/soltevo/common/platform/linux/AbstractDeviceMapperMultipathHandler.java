/*
 * Handles device-mapper multipath devices by running /sbin/dmsetup through the inherited shell
 * executor. determineDeviceType asks dmsetup for the uuid of a /dev/mapper or /dev/mpath name and
 * classifies it by prefix; deviceFromMajorMinor asks for the name behind a major/minor pair. No
 * output is cached, so each call runs a new command.
 */
package com.soltevo.common.platform.linux;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.platform.DeviceType;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <code>AbstractDeviceMapperMultipathHandler</code> is an abstract super-class used for mapping devices for the device map multipathing driver.
 *
 */

public abstract class AbstractDeviceMapperMultipathHandler extends AbstractBlockDeviceHandler {
    /**
     * Pattern used to parse the output of the <code>dmsetup</code> command.
     */
    private static final Pattern DMSETUP_ENTRY_PATTERN = Pattern.compile("(\\d+):(\\d+):(.*)");
    private static final Pattern DEVICE_PATTERN = Pattern.compile("/dev/(mapper|mpath)/(.*)");
    /**
     * Indexes the name group of DMSETUP_ENTRY_PATTERN, not DEVICE_PATTERN, which has only two
     * groups.
     */
    private static final int DEVICE_PARTITION_GROUP = 3;
    /**
     * Group 2 of DEVICE_PATTERN: for /dev/mapper/mpatha this is mpatha, the name dmsetup expects.
     */
    private static final int DEVICE_SHORT_NAME = 2;

    /**
     * Constructs a default instance.
     */
    public AbstractDeviceMapperMultipathHandler(OperatingSystemImpl operatingSystem) {
        super(operatingSystem);
    }

    /**
     * Returns the name of the driver of this object. For device-mapper based
     * handlers the name is <code>"device-mapper"</code>.
     *
     * @return <code>"device-mapper"</code>
     */
    public String driverName() {
        return "device-mapper";
    }


    public DeviceType determineDeviceType(File file) {
        Matcher m = DEVICE_PATTERN.matcher(file.getAbsolutePath());
        if (m.matches()) {
            ShellCommand cmd = new ShellCommand("/sbin/dmsetup", "info", "--noheadings", "-c", "-o", "uuid", m.group(DEVICE_SHORT_NAME));
            ShellResult dmsetupResult = getShellExecutor().execute(cmd);
            for (String entry : dmsetupResult.getStdOut()) {
                // A uuid like mpath-xyz marks a whole device and part1-mpath-xyz a partition;
                // other lines are skipped, and empty output gives NON_DEVICE.
                if (entry.matches("(mapper|mpath)-.*"))
                    return DeviceType.BASE_DEVICE;
                else if (entry.matches("part\\d+-(mapper|mpath)-.*"))
                    return DeviceType.PARTITION;
            }
        }
        return DeviceType.NON_DEVICE;
    }

    public File deviceFromMajorMinor(int major, int minor) {
        ShellCommand cmd = new ShellCommand("/sbin/dmsetup", "info", "--noheadings", "-c", "-o", "major,minor,name", "-j", Integer.toString(major), "-m", Integer.toString(minor));
        ShellResult dmsetupResult = getShellExecutor().execute(cmd);
        List<String> stdOutput = dmsetupResult.getStdOut();
        for (String entry : stdOutput) {
            Matcher matcher = DMSETUP_ENTRY_PATTERN.matcher(entry);
            if (matcher.matches()) {
                return new File("/dev/mapper/" + matcher.group(DEVICE_PARTITION_GROUP));
            }
        }
        // Null makes LinuxDeviceAnalyzer throw its invalid-major error.
        return null;
    }

}
