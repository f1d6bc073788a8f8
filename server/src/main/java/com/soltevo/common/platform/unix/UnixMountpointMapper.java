/*
 * Finds the mount point of each given file by running df in batches. The public map picks a batch
 * size from platform config, then the protected map turns each file into its canonical directory,
 * runs df once per distinct directory and joins the two maps so each input file keys its
 * directory's mount point. If canonicalizing throws, df is run on the files as given instead.
 */
package com.soltevo.common.platform.unix;

import com.soltevo.common.platform.MountpointMapper;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.ConfigProperty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnixMountpointMapper implements MountpointMapper {

	/**
	 * May be null; map then uses 3 files per df run and a freshly created OperatingSystem
	 * instance.
	 */
	private OperatingSystemImpl operatingSystem;

	public UnixMountpointMapper(OperatingSystemImpl operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	@Override
	public Map<File, File> map(Set<File> fileSet) {
		// Defaults to 3 paths per df run, on the running system's df, when there is no operating
		// system to read config from.
		Long numFiles = 3L;
		if(operatingSystem == null)
			numFiles = 3L;
		else {
			ConfigProperty<Long> filesPerDfCommand;
			// AIX reads its own key with a default of 3, and every other platform reads
			// files.per.df.command with a default of 100.
			if(operatingSystem.getPlatform().equalsIgnoreCase("aix"))
				filesPerDfCommand = ConfigProperty.longProperty("aix.files.per.df.command", 3L);
			else filesPerDfCommand = ConfigProperty.longProperty("files.per.df.command", 100L);
			numFiles = filesPerDfCommand.lookup(operatingSystem.getPlatformConfigBundle());
		}
		
		return map(fileSet, operatingSystem != null ? operatingSystem : (OperatingSystemImpl) OperatingSystem.createInstance(), numFiles.intValue());
	}

	protected Map<File, File> map(Set<File> fileSet, OperatingSystemImpl unixOperatingSystem, int filesPerCommand) {
		try {
			// The LinkedHashSet removes duplicate directories, so /a/x.txt and /a/y.txt cost one
			// df query for /a, and insertion order keeps the df batches in input order.
			Map<File, File> fileToDirectoryMap = mapFilesToCanonicalDirectories(fileSet);
			Map<File, File> directoryToMountpointMap = mapFilesToMountpoints(new LinkedHashSet<File>(fileToDirectoryMap.values()), unixOperatingSystem, filesPerCommand);
			return joinMaps(fileToDirectoryMap, directoryToMountpointMap);
		}
		catch(IOException e) {
			// An IOException from any one file drops the directory step for all files and queries
			// df with the raw paths.
			return mapFilesToMountpoints(fileSet, unixOperatingSystem, filesPerCommand);
		}
	}

	private Map<File, File> mapFilesToCanonicalDirectories(Set<File> fileSet)
			throws IOException {
		Map<File, File> fileToCanonicalDirectoryMap = new LinkedHashMap<File, File>();
		for(File file : fileSet) {
			File canonicalFile = file.getCanonicalFile();
			File canonicalDirectory;
			// A path that does not exist is not a directory, so it maps to its parent like a
			// regular file.
			if(canonicalFile.isDirectory())
				canonicalDirectory = canonicalFile;
			else
				canonicalDirectory = canonicalFile.getParentFile();
			fileToCanonicalDirectoryMap.put(file, canonicalDirectory);
		}
		return fileToCanonicalDirectoryMap;
	}

	private Map<File, File> mapFilesToMountpoints(Set<File> fileSet, OperatingSystemImpl unixOperatingSystem, int filesPerCommand) {
		Map<File, File> fileToMountpointMap = new LinkedHashMap<File, File>();
		// Each bucket returned here costs one runDFCommand call, so filesPerCommand bounds how
		// many paths go into one df run.
		List<? extends List<File>> fileListBuckets = CollectionUtils.partition(new ArrayList<File>(fileSet), filesPerCommand);
		for(List<File> fileList : fileListBuckets) {
			DFResult dfResult = unixOperatingSystem.runDFCommand(fileList);
			for(File file : fileList) {
				File mountpoint = dfResult.getFileInfo(file).getMountPoint();
				fileToMountpointMap.put(file, mountpoint);
			}
		}
		return fileToMountpointMap;
	}

	private Map<File, File> joinMaps(Map<File, File> fileToDirectoryMap,
			Map<File, File> directoryToMountpointMap) {
		Map<File, File> fileToMountpointMap = new LinkedHashMap<File, File>();
		for(Map.Entry<File, File> fileToDirectoryMapEntry : fileToDirectoryMap.entrySet())
			fileToMountpointMap.put(fileToDirectoryMapEntry.getKey(), directoryToMountpointMap.get(fileToDirectoryMapEntry.getValue()));
		return fileToMountpointMap;
	}

}
