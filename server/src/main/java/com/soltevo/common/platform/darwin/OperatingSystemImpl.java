/*
 * Supplies the OS X parts of the Unix platform layer: the dynamic loader's library path variable,
 * OSXDeviceAnalyzer, the df command with its paired parser, a mount table reader and an
 * architecture name. createDFCommand passes each file as its own df argument, so the parser can
 * read one output line per file in list order. getMountedFilesystems runs /sbin/mount and turns
 * each matching line into a FileSystemMount, ignoring the rest; getArch maps os.arch onto x86 or
 * x64 through patterns taken from the platform configuration bundle.
 */
package com.soltevo.common.platform.darwin;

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
import com.soltevo.common.util.ConfigProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides platform specific information and utilities for OS X
 * systems.
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class OperatingSystemImpl  extends com.soltevo.common.platform.unix.OperatingSystemImpl {
    private static final NALogger logger = NALogger.getLogger(OperatingSystemImpl.class);

    @Override
    public String getLibraryEnvironmentName() {
        return "DYLD_LIBRARY_PATH";
    }

    @Override
    public DeviceAnalyzer createDeviceAnalyzer() {
        return new OSXDeviceAnalyzer();
    }

    @Override
    protected ShellRunnable createDFCommand(List<File> fileList) {
        final ShellCommand shellCommand = new ShellCommand();
        // No -P here, unlike AIX; the output is read by the darwin DFResultConstructor that
        // createDFResultConstructor pairs with this command.
        shellCommand.append("df");
        for (File file : fileList) {
            shellCommand.append(file.getAbsolutePath());
        }
        return shellCommand;
    }

    @Override
    protected com.soltevo.common.platform.unix.DFResultConstructor createDFResultConstructor() {
        return new DFResultConstructor();
    }

    @Override
    public PartitionTable readPartitionTable(File device) {
        throw new RuntimeException(logger.error(MsgKey.PLATFORM_NO_IMPLEMENTATION));
    }

    /**
     * Fits lines such as "/dev/disk1s1 on / (apfs, local, journaled)" or "host:/export on /mnt
     * (nfs)": an optional "server:" prefix, the device, the mount point, then the type and an
     * optional option list in parentheses. Text after the closing parenthesis is ignored.
     */
    private static final Pattern MOUNT_OUTPUT_PATTERN = Pattern.compile("(?:(\\S+):)?(\\S+) on (\\S+) \\((\\w+)(?:, ([^\\)]+))?\\).*");

    private static final int MOUNT_OUTPUT_SERVER_GROUP = 1;
    private static final int MOUNT_OUTPUT_DEVICE_GROUP = 2;
    private static final int MOUNT_OUTPUT_MOUNT_POINT_GROUP = 3;
    private static final int MOUNT_OUTPUT_TYPE_GROUP = 4;
    private static final int MOUNT_OUTPUT_OPTIONS_GROUP = 5;

    @Override
    public Collection<FileSystemMount> getMountedFilesystems() {
        final ShellExecutor executor = ShellExecutorFactory.createShellExecutor();
        final ShellCommand shellCommand = new ShellCommand("/sbin/mount");
        final ShellResult result = executor.execute(shellCommand, 60000);
        // A non-zero exit fails the call, and the debug-logged message carries all of the
        // command's output.
        if (result.isNonZeroExitCode()) {
            throw new PlatformException(logger.debug(MsgKey.PLATFORM_MOUNT_TABLE_READ_FAILED, result.allOutAsString()));
        }

        final List<FileSystemMount> results = new ArrayList<FileSystemMount>();
        for (String line : result.getAllOut()) {
            final Matcher m = MOUNT_OUTPUT_PATTERN.matcher(line);
            if (m.matches()) {
                String server = m.group(MOUNT_OUTPUT_SERVER_GROUP);
                String device = m.group(MOUNT_OUTPUT_DEVICE_GROUP);
                String mountPoint = m.group(MOUNT_OUTPUT_MOUNT_POINT_GROUP);
                String type = m.group(MOUNT_OUTPUT_TYPE_GROUP);
                String options = m.group(MOUNT_OUTPUT_OPTIONS_GROUP);

                // "local, journaled" becomes "local,journaled", and a mount with no options gets
                // "" rather than null; the server stays null for local devices.
                if (options == null) {
                    options = "";
                } else {
                    options = options.replaceAll(", ", ",");
                }

                results.add(new FileSystemMount(server, device, mountPoint, type, options));
            }
        }
        return results;
    }

    /**
     * Both values are regular expressions tested with String.matches, so each must match the whole
     * os.arch value.
     */
    protected static final ConfigProperty<String> VERSIONS_DARWIN_ARCH_X86 = ConfigProperty.stringProperty("versions.darwin.arch.x86");
    protected static final ConfigProperty<String> VERSIONS_DARWIN_ARCH_X64 = ConfigProperty.stringProperty("versions.darwin.arch.x64");

    @Override
    public String getArch() {
        // Maps the JVM's os.arch value onto "x86" or "x64" using the configured patterns.
        String jvmArch = System.getProperty("os.arch");
        String x86 = VERSIONS_DARWIN_ARCH_X86.lookup( getPlatformConfigBundle() );
        String x64 = VERSIONS_DARWIN_ARCH_X64.lookup( getPlatformConfigBundle() );

        // x86 is tried first, so an os.arch that matches both patterns reports "x86", and one that
        // matches neither is returned unchanged.
        if ( jvmArch.matches(x86)){
            return "x86";
        }else if (jvmArch.matches( x64 )){
            return "x64";
        }else
            return jvmArch;


    }

}
