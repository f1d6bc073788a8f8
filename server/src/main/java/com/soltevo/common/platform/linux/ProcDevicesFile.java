/*
 * Loads a /proc/devices-style table of major numbers and driver names into separate block and
 * character maps, then answers lookups by major number. Parsing switches between the maps at each
 * section header, and the add methods let callers extend either map afterwards.
 */
package com.soltevo.common.platform.linux;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("DMI")
public class ProcDevicesFile {
    private static final NALogger logger = NALogger.getLogger(ProcDevicesFile.class);

	public static final File SYSTEM_DEVICES_FILE = new File("/proc/devices");
	private static final Pattern CHAR_HEADER_PATTERN = Pattern.compile("Character devices:.*");
	private static final Pattern BLOCK_HEADER_PATTERN = Pattern.compile("Block devices:.*");
	private static final Pattern DEV_ENTRY = Pattern.compile("\\s*(\\d+)\\s+(\\S+)");
	
	/**
	 * Major number to driver name; a later entry for the same major, from the file or an add
	 * method, replaces the earlier one.
	 */
	private Map<Integer, String> blockDevices = new HashMap<Integer, String>();
	private Map<Integer, String> charDevices = new HashMap<Integer, String>();
	
	/**
	 * Starts with empty maps, for tables built only through the add methods.
	 */
	protected ProcDevicesFile() {		
	}
	
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
	protected ProcDevicesFile(File path) {
		this();
		
		Map<Integer, String> currentMap = null;
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(path));
				
			String line = bufferedReader.readLine();
			while (line != null) {
				Matcher entryMatcher = DEV_ENTRY.matcher(line);
				// Entries count only once a header has chosen a map, so lines before any header
				// are ignored; "  8 sd" under the block header maps 8 to sd. Headers and blank
				// lines fail DEV_ENTRY and fall through.
				if ((currentMap != null) && entryMatcher.matches()) {
					int major = Integer.parseInt(entryMatcher.group(1));
					String device = entryMatcher.group(2);
					currentMap.put(major, device);
				} else if (CHAR_HEADER_PATTERN.matcher(line).matches()) {
					currentMap = charDevices;
				} else if (BLOCK_HEADER_PATTERN.matcher(line).matches()) {
					currentMap = blockDevices;
				}				
				line = bufferedReader.readLine();
			}
		} catch (IOException e) {
			// The failure is logged and thrown; the finally block still closes the reader.
			String error = logger.error(MsgKey.PLATFORM_UNABLE_TO_LOAD_DEVICES_FILE, e, path.getAbsolutePath(),
			        Utils.prettyString(e));
			throw new PlatformException(error, e);
		} finally {
			if (bufferedReader != null) {
				try { bufferedReader.close(); } catch (IOException ignored) { }
			}
			
		}
	}

	/**
	 * Returns null for a major not in the table.
	 */
	public String driverFromBlockMajor(int major) {
		return blockDevices.get(major);
	}

	public String driverFromCharMajor(int major) {
		return charDevices.get(major);
	}
	
	public void addBlockDriver(int major, String module) {
		blockDevices.put(major, module);
	}
	
	public void addCharDriver(int major, String module) {
		charDevices.put(major, module);
	}
}
