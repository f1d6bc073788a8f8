/*
 * Converts Red Hat rawdevices lines of the form "raw-device disk" to and from RawDeviceMapping
 * objects, while the base class reads and rewrites the file.
 */
package com.soltevo.common.platform.linux;

import com.soltevo.common.platform.RawDeviceMapping;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @{link RawDevicesFile} implementation for Redhat systems.
 */
public class RedhatRawDevicesFile extends RawDevicesFile {

    private static final File REDHAT_RAW_DEVICES_FILE = new File("/etc/sysconfig/rawdevices"); //$NON-NLS-0$
    /**
     * Leading spaces and any text after the second field are ignored, so "  /dev/raw/raw3 /dev/sdb
     * x" gives raw device /dev/raw/raw3 and disk /dev/sdb.
     */
    private static final Pattern RAW_DEVICE_ENTRY_PATTERN = Pattern.compile("\\s*(/dev/raw/raw\\d+)\\s+(\\S+).*");

    @Override
    protected RawDeviceMapping mappingFromEntry(String entry) {
        Matcher matcher = RAW_DEVICE_ENTRY_PATTERN.matcher(entry);
        if (matcher.matches()) {
            return new RawDeviceMapping(new File(matcher.group(1)), new File(matcher.group(2)));
        } else {
            // Comment and blank lines end up here, and the base class keeps them unchanged.
            return null;
        }
    }

    @Override
    protected String mappingToEntry(RawDeviceMapping mapping) {
        return String.format("%s %s", mapping.getRawDevice(), mapping.getDisk());
    }

    @Override
    protected File getFile() {
        return REDHAT_RAW_DEVICES_FILE;
    }

}
