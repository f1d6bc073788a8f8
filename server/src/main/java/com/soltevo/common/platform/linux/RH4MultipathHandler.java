package com.soltevo.common.platform.linux;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles multipath devices under /dev/mapper or /dev/mpath; every path produced is under
 * /dev/mapper rather than /dev/mpath.
 */
public class RH4MultipathHandler extends AbstractDeviceMapperMultipathHandler {

	public RH4MultipathHandler(OperatingSystemImpl operatingSystem) {
		super(operatingSystem);
	}

	@Override
	public File deviceForPartition(File disk, String partition) {
		// if disk ends in a digit, we append "p<partition>"
		Matcher matcher = MPIO_NUMERIC_DEVICE_PATTERN.matcher(disk.getAbsolutePath());
		// The pattern always matches /dev/mapper or /dev/mpath paths. "p" is added only when the
		// disk name ends in a digit, so "mpath1" becomes "mpath1p2" but "mpatha" becomes
		// "mpatha2".
		if (matcher.matches()) {
			String fileName = disk.getAbsolutePath().replace("/dev/mpath/", "/dev/mapper/");
			return new File (fileName  + ((matcher.group(MPIO_NUMERIC_PARTITION_GROUP) != null) ? "p" : "") + partition);
		}	
		return null;
	}

	@Override
	public String extractFullDiskPathElement(File file) {
		// Because the suffix is optional with "p?", a trailing number is removed whether or not a
		// "p" comes before it.
		Matcher matcher = MPIO_PATTERN.matcher(file.getAbsolutePath().replace("/dev/mpath/", "/dev/mapper/"));
		if (matcher.matches()) {
			return matcher.group(MPIO_DISK_GROUP);
		} 
		return null;
	}
	
	@Override
	public String extractPartitionPathElement(File file) {
		// Unlike extractFullDiskPathElement, this does not rewrite /dev/mpath to /dev/mapper; that does
		// not affect the captured partition number.
		Matcher matcher = MPIO_PATTERN.matcher(file.getAbsolutePath());
		if (matcher.matches()) {
			return matcher.group(MPIO_PARTITION_GROUP);
		} 
		return null;		
	}

	private static final Pattern MPIO_PATTERN = Pattern.compile("(/dev/(mapper|mpath)/\\S+?)(?:p?(\\d+))?");
	private static final int MPIO_DISK_GROUP = 1;
	private static final int MPIO_PARTITION_GROUP = 3;
	private static final Pattern MPIO_NUMERIC_DEVICE_PATTERN = Pattern.compile("/dev/(mapper|mpath)/.*?(\\d)?"); // matches "/dev/mapper/mpath100p"
	private static final int MPIO_NUMERIC_PARTITION_GROUP = 2;
}
