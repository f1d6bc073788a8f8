/*
 * Supplies HP-UX platform behaviour to the unix base class. Mounted file systems come from parsing
 * /etc/mnttab line by line, skipping autofs entries. df lookups build an echo-and-xargs command
 * whose per-path output is parsed by this package's DFResultConstructor, and device paths are
 * handled by HPUXDeviceAnalyzer. The architecture name from the base class is folded to hppa or
 * ia64 by prefix, and reading partition tables throws UnsupportedOperationException.
 */
package com.soltevo.common.platform.hpux;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellRunnable;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.FileSystemMount;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PartitionTable;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class OperatingSystemImpl extends com.soltevo.common.platform.unix.OperatingSystemImpl {

    private static final NALogger logger = NALogger.getLogger(OperatingSystemImpl.class);

    /**
     * Expects an mnttab line of device (optionally prefixed by "server:"), mount point, type and
     * options separated by single spaces, followed by three numbers. For example, "/dev/vg00/lvol3
     * / vxfs delaylog 0 1 1234" gives device /dev/vg00/lvol3, mount point /, type vxfs and options
     * delaylog.
     */
    private static final Pattern MNTTAB_PATTERN = Pattern.compile("(?:(\\S+):)?(\\S+) (\\S+) (\\S+) (\\S+) \\d+ \\d+ \\d+.*");

    private static final int MNTTAB_SERVER_GROUP = 1;
    private static final int MNTTAB_DEVICE_GROUP = 2;
    private static final int MNTTAB_MOUNT_POINT_GROUP = 3;
    private static final int MNTTAB_TYPE_GROUP = 4;
    private static final int MNTTAB_OPTIONS_GROUP = 5;

    @Override
    public String getLibraryEnvironmentName() {
        return "SHLIB_PATH";
    }

    /**
     * create the device analyzer for this OSimpl.
     */
    @Override
    public DeviceAnalyzer createDeviceAnalyzer() {
        return new HPUXDeviceAnalyzer();
    }

    @Override
    protected ShellRunnable createDFCommand(List<File> fileList) {
        ShellCommand shellCommand = new ShellCommand();
        shellCommand.append("echo");
        for (File file : fileList) {
            shellCommand.append(file.getAbsolutePath());
        }
        // xargs -n 1 runs df -n once per echoed path, so each file yields its own output line in
        // list order, which DFResultConstructor relies on when pairing lines with files.
        shellCommand.append("|", "xargs", "-n", "1", "df", "-n");
        return shellCommand;
    }

    @Override
    protected DFResultConstructor createDFResultConstructor() {
        return new DFResultConstructor();
    }

    /**
     * Not supported on HPUX.
     */
    @Override
    public PartitionTable readPartitionTable(File device) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<FileSystemMount> getMountedFilesystems() {
        List<Matcher> mnttab;
        try {
            mnttab = FileUtils.matchLines(MNTTAB_PATTERN, getMnttabFile());
        } catch (IOException e) {
            // A read failure aborts the listing with a PlatformException that keeps the
            // IOException as its cause.
            throw new PlatformException(logger.debug(MsgKey.PLATFORM_MOUNT_TABLE_READ_FAILED, e.getLocalizedMessage()), e);
        }
        List<FileSystemMount> results = new ArrayList<FileSystemMount>();
        for (Matcher m : mnttab) {
            String type = m.group(MNTTAB_TYPE_GROUP);
            // Skip autofs mounts
            if ("autofs".equals(type)) {
                continue;
            }
            String server = m.group(MNTTAB_SERVER_GROUP);
            String device = m.group(MNTTAB_DEVICE_GROUP);
            String options = m.group(MNTTAB_OPTIONS_GROUP);
            String mountPoint = m.group(MNTTAB_MOUNT_POINT_GROUP);
            results.add(new FileSystemMount(server, device, mountPoint, type, options));
        }
        return results;
    }

    /**
     * Returns the file defining the mounted filesystems
     */
    protected File getMnttabFile() {
        // Overriding this method points getMountedFilesystems at a different file.
        return new File("/etc/mnttab");
    }

    @Override
    public String getArch() {
        String jvmArch = super.getArch();
        // Only the prefix is compared, ignoring case, so a value like "PA_RISC2.0" reports hppa
        // and "IA64N" reports ia64. Anything else passes through unchanged.
        if (jvmArch.toLowerCase().startsWith("pa")) {
            return "hppa";
        } else if (jvmArch.toLowerCase().startsWith("ia64")) {
            return "ia64";
        } else {
            return jvmArch;
        }
    }
}
