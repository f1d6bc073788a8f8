/*
 * Maps between multipath disk and partition paths under /dev/mapper or /dev/mpath, producing
 * /dev/mapper paths and naming partitions with a "p<number>" suffix.
 */
package com.soltevo.common.platform.linux;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RH5MultipathHandler extends AbstractDeviceMapperMultipathHandler {

	public RH5MultipathHandler(OperatingSystemImpl operatingSystem) {
		super(operatingSystem);
	}

	@Override
	public File deviceForPartition(File disk, String partition) {
		// append "p<partition>" to the mapper device path
		Matcher matcher = MPIO_PATTERN.matcher(disk.getAbsolutePath());
		if (matcher.matches()) {
			// Disk /dev/mpath/mpath0 with partition 1 gives /dev/mapper/mpath0p1; paths under
			// neither directory give null.
			return new File (disk.getAbsolutePath().replaceFirst("^/dev/mpath/", "/dev/mapper/") + "p" + partition);
		}	
		return null;
	}

	@Override
	public String extractFullDiskPathElement(File file) {
		Matcher matcher = MPIO_PATTERN.matcher(file.getAbsolutePath().replaceFirst("^/dev/mpath/", "/dev/mapper/"));
		if (matcher.matches()) {
			return matcher.group(MPIO_DISK_GROUP);
		} 
		return null;
	}

	@Override
	public String extractPartitionPathElement(File file) {
		Matcher matcher = MPIO_PATTERN.matcher(file.getAbsolutePath());
		if (matcher.matches()) {
			return matcher.group(MPIO_PARTITION_GROUP);
		} 
		return null;
	}
	
	/**
	 * The lazy disk group stops before a trailing "p<digits>": /dev/mapper/mpath0p1 yields disk
	 * /dev/mapper/mpath0 and partition 1, while /dev/mapper/mpath0 yields a null partition.
	 */
	private static final Pattern MPIO_PATTERN = Pattern.compile("(/dev/(mapper|mpath)/\\S+?)(?:p(\\d+))?");
	private static final int MPIO_DISK_GROUP = 1;
	private static final int MPIO_PARTITION_GROUP = 3;
}
