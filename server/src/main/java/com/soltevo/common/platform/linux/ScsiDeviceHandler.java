/*
 * Splits SCSI disk paths such as /dev/sdb3 into disk and partition parts with one regular
 * expression, and maps major/minor device numbers back to a path by parsing "ls -l" output from
 * the superclass's shell executor. Every path method matches the whole absolute path, so any path
 * outside that form yields null or NON_DEVICE.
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
 * This class will provide all device operations necessary for managing devices supported by
 * the Linux Scsi driver.
 */
public class ScsiDeviceHandler extends AbstractBlockDeviceHandler {

  /**
   * Group 1 is /dev/sd plus one or more lowercase letters, and group 2 is the optional trailing
   * digits. So /dev/sdab12 gives "/dev/sdab" and "12", /dev/sda gives "/dev/sda" and null, and
   * /dev/sda1x does not match.
   */
  private static final Pattern SCSI_DEVICE_PATTERN = Pattern.compile("(/dev/sd[a-z]+)(\\d+)?");

  private static final int SCSI_DEVICE_DISK_GROUP = 1;
  private static final int SCSI_DEVICE_PARTITION_GROUP = 2;

  /**
   * For a line like "brw-rw---- 1 root disk 8, 17 ... /dev/sdb1", group 1 is the major (8), group
   * 2 is the minor (17), and group 3 runs from /dev/sd to the end of the line.
   */
  private static final Pattern LS_ENTRY_PATTERN = Pattern.compile(".*?(\\d+),\\s+" +
  "(\\d+).*?(/dev/sd.+).*?");

  /**
   * Construct a ScsiDeviceHandler Device Handler.
   *
   * @param operatingSystem The platform.linux.OperatingSystem provider for platform
   *                        operations by
   * this handler.
   */
  public ScsiDeviceHandler(OperatingSystemImpl operatingSystem) {
    super(operatingSystem);
  }

  @Override
  public String driverName() {
    return "sd";
  }

  /**
   * Determine if a device is disk, partition, or non-device and return the appropriate
   * DeviceType.
   *
   * @param device File representing the device
   * @return The DeviceType for this device
   */
  @Override
  public DeviceType determineDeviceType(File device) {
    Matcher matcher = SCSI_DEVICE_PATTERN.matcher(device.getAbsolutePath());
    if (matcher.matches()) {
      // Only the partition group decides the type, so /dev/sdc2 is PARTITION and /dev/sdc is
      // BASE_DEVICE.
      if (matcher.group(SCSI_DEVICE_PARTITION_GROUP) != null) {
        return DeviceType.PARTITION;
      } else {
        return DeviceType.BASE_DEVICE;
      }
    } else {
      return DeviceType.NON_DEVICE;
    }
  }

  @Override
  @SuppressWarnings("boxing")
  public File deviceForPartition(File base, String partitionNumber) {
    Matcher matcher = SCSI_DEVICE_PATTERN.matcher(base.getAbsolutePath());
    if (matcher.matches()) {
      // Any partition digits on base are dropped and partitionNumber is appended unchecked, so
      // /dev/sdb3 with "5" gives /dev/sdb5.
      return new File(matcher.group(SCSI_DEVICE_DISK_GROUP) + partitionNumber);
    } else {
      return null;
    }
  }

  @Override
  public File deviceFromMajorMinor(int major, int minor) {
    ShellResult lsResult = getShellExecutor().execute(new ShellCommand("ls", "-l",
    "/dev/sd*"));
    List<String> stdOutput = lsResult.getStdOut();
    // The first line whose numbers equal both major and minor wins. Lines that don't fit the
    // pattern are skipped, and null means no line matched.
    for (String lsEntry: stdOutput) {
      Matcher lsMatcher = LS_ENTRY_PATTERN.matcher(lsEntry);
      if (lsMatcher.matches()) {
        int deviceMajorNumber = Integer.parseInt(lsMatcher.group(1));
        int deviceMinorNumber = Integer.parseInt(lsMatcher.group(2));
        if ( deviceMajorNumber == major && deviceMinorNumber == minor ) {
          return new File(lsMatcher.group(3));
        }
      }
    }
    return null;
  }

  @Override
  public String extractFullDiskPathElement(File path) {

    Matcher matcher = SCSI_DEVICE_PATTERN.matcher(path.getAbsolutePath());
    if (matcher.matches()) {
      return matcher.group(SCSI_DEVICE_DISK_GROUP);
    } else {
      return null;
    }
  }

  @Override
  public String extractPartitionPathElement(File path) {

    Matcher matcher = SCSI_DEVICE_PATTERN.matcher(path.getAbsolutePath());
    if (matcher.matches()) {
      return matcher.group(SCSI_DEVICE_PARTITION_GROUP);
    } else {
      return null;
    }
  }


}
