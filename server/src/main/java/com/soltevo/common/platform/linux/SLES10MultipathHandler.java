package com.soltevo.common.platform.linux;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellResult;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A MultipathHandler implementation for SLES10.
 */
public class SLES10MultipathHandler extends RH5MultipathHandler {
                 /**
                  * Group 1 takes everything up to the second-to-last colon, because the first
                  * group is greedy. A device name that itself contains colons is still captured
                  * whole; for example "a:b:253:4" gives "a:b".
                  */
                 private static final Pattern DMSETUP_ENTRY_PATTERN = Pattern.compile("(.*):(\\d+):(\\d+)");
                 private static final int DEVICE_PARTITION_GROUP = 1;

                 public SLES10MultipathHandler(OperatingSystemImpl operatingSystem) {
                     super(operatingSystem);
                 }

                 @Override
                 public File deviceFromMajorMinor(int major, int minor) {

                     // This asks dmsetup for name, major and minor of the device-mapper device
                     // with the given numbers, one colon-separated line per device and no header
                     // line. The requested field order is name,major,minor, matching
                     // DMSETUP_ENTRY_PATTERN, which reads the name first.
                     ShellCommand cmd =
                         new ShellCommand("/sbin/dmsetup", "info", "--noheadings", "-c",
                                         "-o", "name,major,minor", "-j", Integer.toString(major), "-m", Integer
                                                 .toString(minor));
                     ShellResult dmsetupResult = getShellExecutor().execute(cmd);
                     List<String> stdOutput = dmsetupResult.getStdOut();
                     for (String entry : stdOutput) {
                         // Find the device entry matching this major/minor number and construct a File from it.
                         Matcher matcher = DMSETUP_ENTRY_PATTERN.matcher(entry);
                         System.out.println("Entry string" + entry);
                         // The first line that matches is used. Lines that do not match are
                         // skipped.
                         if (matcher.matches()) {
                                            /*
                                              * Note multipath device can be a simple single device, or
                                              * partitioned, for example:
                                              * 
                                              * eg. full disk:
                                              * eg. /dev/mapper/netapp_apa-05ce7463413b ->
                                              * ../dm-0
                                              * eg. /dev/mapper/netapp_apa-05ce7463413b_part1 -> ../dm-20
                                              * eg. /dev/mapper/netapp_apa-05ce7463413b_part2 -> ../dm-21
                                              */
                             return new File("/dev/mapper/" + matcher.group(DEVICE_PARTITION_GROUP));
                         }
                     }

                     // Null means no device-mapper device was found. RawDeviceAnalyzer turns that
                     // into a PlatformException.
                     return null;
                 }
}
