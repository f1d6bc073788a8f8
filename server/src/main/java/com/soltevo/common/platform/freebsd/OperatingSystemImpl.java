/*
 * Reports FreeBSD platform facts to the unix base class. It maps the JVM architecture onto x86 or
 * x64 using configured patterns. It lists mounted file systems by running /sbin/mount and parsing
 * each output line with one regular expression into FileSystemMount records, dropping lines that
 * carry a pid prefix. The df, device analyzer and partition table operations throw a
 * RuntimeException carrying the logged platform message instead of returning a value.
 */
package com.soltevo.common.platform.freebsd;

import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellExecutorFactory;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.execution.ShellRunnable;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.FileSystemMount;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PartitionTable;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.unix.DFResultConstructor;
import com.soltevo.common.util.ConfigProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class OperatingSystemImpl extends com.soltevo.common.platform.unix.OperatingSystemImpl {

    private static NALogger logger = NALogger.getLogger(OperatingSystemImpl.class);

    /**
     * Splits a mount line into an optional "pid<digits>@" marker, an optional server before a
     * colon, device, mount point, type and an optional comma list of options. For example,
     * "host:/export on /mnt (nfs, read-only)" gives server host, device /export, mount point /mnt,
     * type nfs and options "read-only". When the first token has no colon, the server group is
     * null.
     */
    private static final Pattern MOUNT_OUTPUT_PATTERN = Pattern.compile("(pid\\d+@)?(?:(\\S+):)?(\\S+) on (\\S+) \\((\\S+)(?:, ([^\\)]+))?\\).*");

    /**
     * Group numbers into MOUNT_OUTPUT_PATTERN, in the order its capturing groups open.
     */
    private static final int MOUNT_OUTPUT_AUTOMOUNT_GROUP = 1;
    private static final int MOUNT_OUTPUT_SERVER_GROUP = 2;
    private static final int MOUNT_OUTPUT_DEVICE_GROUP = 3;
    private static final int MOUNT_OUTPUT_MOUNT_POINT_GROUP = 4;
    private static final int MOUNT_OUTPUT_TYPE_GROUP = 5;
    private static final int MOUNT_OUTPUT_OPTIONS_GROUP = 6;

    protected static final ConfigProperty<String> VERSIONS_FREEBSD_ARCH_X86 = ConfigProperty.stringProperty("versions.freebsd.arch.x86");
    protected static final ConfigProperty<String> VERSIONS_FREEBSD_ARCH_X64 = ConfigProperty.stringProperty("versions.freebsd.arch.x64");

    @Override
    public String getArch() {
        String jvmArch = System.getProperty("os.arch");
        String x86 = VERSIONS_FREEBSD_ARCH_X86.lookup(getPlatformConfigBundle());
        String x64 = VERSIONS_FREEBSD_ARCH_X64.lookup(getPlatformConfigBundle());

        // The configured values are used as regular expressions over the whole os.arch string, and
        // x86 is tried first, so a value matching both reports x86. With no match, the raw JVM
        // name is returned unchanged.
        if (jvmArch.matches(x86)) {
            return "x86";
        } else if (jvmArch.matches(x64)) {
            return "x64";
        } else {
            return jvmArch;
        }
    }

    /**
     * No implementation.
     */
    @Override
    protected ShellRunnable createDFCommand(List<File> fileList) {
        throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
    }

    /**
     * No implementation.
     */
    @Override
    protected DFResultConstructor createDFResultConstructor() {
        throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
    }

    @Override
    public DeviceAnalyzer createDeviceAnalyzer() {
        throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
    }

    @Override
    public Collection<FileSystemMount> getMountedFilesystems() {
        ShellExecutor executor = ShellExecutorFactory.createShellExecutor();
        ShellCommand shellCommand = new ShellCommand("/sbin/mount");
        ShellResult result = executor.execute(shellCommand, 60000L);
        // A nonzero exit aborts the whole listing with a PlatformException holding all of the
        // command's output, rather than returning a partial list.
        if (result.isNonZeroExitCode()) {
            throw new PlatformException(logger.debug(MsgKey.PLATFORM_MOUNT_TABLE_READ_FAILED, result.allOutAsString()));
        }
        List<FileSystemMount> results = new ArrayList<FileSystemMount>();
        for (String line : result.getAllOut()) {
            Matcher m = MOUNT_OUTPUT_PATTERN.matcher(line);
            // Lines that do not match the pattern are skipped without any error.
            if (m.matches()) {
                // ignore the line, if the automount group is present.
                if (m.group(MOUNT_OUTPUT_AUTOMOUNT_GROUP) != null) {
                    continue;
                }
                String server = m.group(MOUNT_OUTPUT_SERVER_GROUP);
                String device = m.group(MOUNT_OUTPUT_DEVICE_GROUP);
                String mountPoint = m.group(MOUNT_OUTPUT_MOUNT_POINT_GROUP);
                String type = m.group(MOUNT_OUTPUT_TYPE_GROUP);
                String options = m.group(MOUNT_OUTPUT_OPTIONS_GROUP);
                // All whitespace is removed, not just the space after each comma, so "local,
                // journaled soft-updates" becomes "local,journaledsoft-updates". A missing options
                // group becomes the empty string.
                options = options == null ? "" : options.replaceAll("\\s", "");
                results.add(new FileSystemMount(server, device, mountPoint, type, options));
            }
        }
        return results;
    }

    @Override
    public String getLibraryEnvironmentName() {
        return "LD_LIBRARY_PATH";
    }

    @Override
    public PartitionTable readPartitionTable(File device) {
        throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
    }

}
