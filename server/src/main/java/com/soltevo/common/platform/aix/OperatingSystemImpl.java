/*
 * Supplies the AIX parts of the Unix platform layer: the library path variable, the hdisk device
 * analyzer, the df command with its parser, and a mount table reader. createDFCommand and
 * createDFResultConstructor work as a pair: the command passes each path as its own argument after
 * df -P, and the parser reads one output line per path in that order. getMountedFilesystems runs
 * the command from getMountTableCommand and turns each matching line into a FileSystemMount.
 */
package com.soltevo.common.platform.aix;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides platform specific information and utilities for AIX
 * systems.
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings("Nm")
public class OperatingSystemImpl extends com.soltevo.common.platform.unix.OperatingSystemImpl {
	private static final NALogger logger = NALogger.getLogger(OperatingSystemImpl.class);
	
	@Override
	public String getLibraryEnvironmentName() {
		return "LIBPATH";
	}

	@Override
	public DeviceAnalyzer createDeviceAnalyzer() {
		return new AIXDeviceAnalyzer();
	}

	@Override
	protected ShellRunnable createDFCommand(List<File> fileList) {
		final ShellCommand shellCommand = new ShellCommand();
		shellCommand.append("df", "-P");
		for (File file : fileList) {
			shellCommand.append(file.getAbsolutePath());
		}
		return shellCommand;
	}

	@Override
	protected DFResultConstructor createDFResultConstructor() {
		return new DFResultConstructor();
	}

	@Override
	public PartitionTable readPartitionTable(File device) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Fits AIX mount columns: optional node, mounted device, mounted-over path, vfs type, a date
	 * written as month word, day and hh:mm, then options. The node group is optional, so local
	 * mounts, whose lines start with blanks, still match with a null server; lines without that
	 * date, such as the header, are dropped.
	 */
	private static final Pattern MOUNT_OUTPUT_PATTERN = Pattern.compile("(\\S+)?\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+(\\w+ \\d+ \\d+:\\d+)\\s+(\\S*)\\s*");

    private static final int MOUNT_OUTPUT_SERVER_GROUP = 1;
    private static final int MOUNT_OUTPUT_DEVICE_GROUP = 2;
    private static final int MOUNT_OUTPUT_MOUNT_POINT_GROUP = 3;
    private static final int MOUNT_OUTPUT_TYPE_GROUP = 4;
    private static final int MOUNT_OUTPUT_DATE_GROUP = 5;
    private static final int MOUNT_OUTPUT_OPTIONS_GROUP = 6;

	@Override
	public Collection<FileSystemMount> getMountedFilesystems() {
		ShellExecutor executor = ShellExecutorFactory.createShellExecutor();
		ShellResult result = executor.execute(getMountTableCommand(), 60000);
		// A non-zero exit fails the whole call, and the debug-logged message carries all of the
		// command's output.
		if (result.isNonZeroExitCode()) {
			throw new PlatformException(logger.debug(MsgKey.PLATFORM_MOUNT_TABLE_READ_FAILED, result.allOutAsString()));
		}

		List<FileSystemMount> results = new ArrayList<>();
		for (String line : result.getAllOut()) {
			Matcher m = MOUNT_OUTPUT_PATTERN.matcher(line);
			if (m.matches()) {
				// autofs entries are left out; the date group is matched but never passed on.
				if (!"autofs".equals( m.group(MOUNT_OUTPUT_TYPE_GROUP) )){
					results.add(new FileSystemMount(m.group(MOUNT_OUTPUT_SERVER_GROUP),
							m.group(MOUNT_OUTPUT_DEVICE_GROUP),
							m.group(MOUNT_OUTPUT_MOUNT_POINT_GROUP),
							m.group(MOUNT_OUTPUT_TYPE_GROUP),
							m.group(MOUNT_OUTPUT_OPTIONS_GROUP)));
				}
            }
        }
        return results;
    }

	/**
	 * Protected so a subclass can run a different command; its output must still fit
	 * MOUNT_OUTPUT_PATTERN.
	 */
	protected ShellCommand getMountTableCommand() {
		return new ShellCommand("/usr/sbin/mount");
	}
}
