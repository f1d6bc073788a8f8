/*
 * Reads and writes /etc/raw entries such as "raw1:sdb1", which bind a raw device name to a disk
 * name. The /dev/raw/ and /dev/ prefixes are added when parsing and stripped when writing.
 */
package com.soltevo.common.platform.linux;

import com.soltevo.common.platform.RawDeviceMapping;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuseRawDevicesFile extends RawDevicesFile {

  private static final File SUSE_RAW_DEVICES_FILE = new File("/etc/raw");

  /**
   * Leading whitespace is allowed and text after the disk name is ignored, so "  raw1:sdb1 extra"
   * parses; other lines give null.
   */
  private static final Pattern RAW_DEVICE_ENTRY_PATTERN = Pattern.compile("\\s*(raw\\d+):(\\S+).*");

  @Override
  protected File getFile() {
    return SUSE_RAW_DEVICES_FILE;
  }

  @Override
  protected RawDeviceMapping mappingFromEntry(String entry) {
    Matcher matcher = RAW_DEVICE_ENTRY_PATTERN.matcher(entry);
    if (matcher.matches()) {
      return new RawDeviceMapping(new File("/dev/raw/" + matcher.group(1)), new File("/dev/" +
      matcher.group(2)));
    } else {
      return null;
    }
  }

  @Override
  protected String mappingToEntry(RawDeviceMapping mapping) {
    String rawDevice = mapping.getRawDevice().getAbsolutePath();
    String disk = mapping.getDisk().getAbsolutePath();
    // Prefixes are removed by length alone, so /dev/raw/raw1 and /dev/sdb1 become "raw1:sdb1".
    return String.format("%s:%s", rawDevice.substring("/dev/raw/".length()), disk.substring
    ("/dev/".length()));
  }
}
