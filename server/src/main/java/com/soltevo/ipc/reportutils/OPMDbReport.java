/*
 * Gathers a snapshot of the MySQL data partition for a report. The constructor picks the data
 * directory by platform and, only if it exists, calls init, which fills the public fields in a
 * fixed sequence. Shell commands run through ExecuteShellCommand supply df output and mysql query
 * results, which are parsed by splitting on newlines and whitespace. File and directory sizes come
 * from a recursive walk. The isRHEL flag is read once per instance and selects the paths here and
 * in the nested partition-usage class; with skipDbQueries set, the table statistics and incident
 * count stay unset.
 */
package com.soltevo.ipc.reportutils;

import com.soltevo.ipc.reportutils.utils.ExecuteShellCommand;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class OPMDbReport {

	public final static String COL_TABLE_NAME = "table_name";
	public final static String COL_TABLE_ROWS = "table_rows";
	public final static String COL_TABLE_SIZE = "Size_in_MB";
	/**
	 * Query output is parsed by column position, so the select list order (name, rows, size) must
	 * match the word indexes used when building each OpmDbTableInfo.
	 */
	public final static String SQL_GET_OPM_TABLE_INFO = 
					"select table_name, table_rows, round(((data_length + index_length) /1024 /1024), 2) Size_in_MB " 
					+ "from information_schema.tables where table_schema='opm' and table_rows is not null ";
	
	/**
	 * Counts performance-impact events from the last five days; the number is read from the second
	 * line of the mysql output.
	 */
	public final static String SQL_GET_OPM_INCIDENT_COUNT = "SELECT count(*) FROM ocum.event  WHERE eventTimestamp>= (now() - interval 5 day) AND impactArea = 'PERFORMANCE' ";
	public final static String DB_PATH = "/data";
	public final static String DB_RHEL_PATH = "/opt/netapp/data";
	private File dbDirectory;
	private Boolean isRHEL = OPMSystemReportHTML.isRHEL();
	/**
	 * The operands are int, but 1024^3 = 1073741824 still fits below Integer.MAX_VALUE before
	 * widening to long.
	 */
	private static final long GB2BYTE = 1024 * 1024 * 1024;
	private static final long MB2BYTE = 1024 * 1024;
	private static final long KB2BYTE = 1024;

	public String dbBackupName;
	public String dbBackupSize;
	public String diskSpaceUsage;
	public DataPartitionUsageInfo dataPartitionUsageInfo;
	public DbNameSizePair[] dbNameSizePairs;
	public String biggestDbName;
	public String biggestDbSize;
	public OpmDbTableInfo[] opmDbTableInfos;
	public int incidentsCount;
	private static final Logger logger = Logger.getLogger(OPMDbReport.class);

	@SuppressFBWarnings(value="DMI_HARDCODED_ABSOLUTE_FILENAME",justification="File path for data dir")
	OPMDbReport(boolean skipDbQueries) {
	    logger.info(MessageFormat.format("isRHEL's value is: {0}", isRHEL));
		if (isRHEL) {
			dbDirectory = new File("/opt/netapp/data");
		} else {
			dbDirectory = new File("/data");
		}
		// When the directory is missing, init never runs, so every report field keeps its default
		// of null or zero.
		if (!dbDirectory.exists()) {
			System.out.println("mysql data directory doesn't exist");
			return;
		}
		init(skipDbQueries);
	}

	private void init(boolean skipDbQueries) {
		getDiskSpaceUsage();
		getBackupFileNameAndSpace();
		getDataPartitionUsage();
		getNameAndSizeOfDbs();
		if (!skipDbQueries) {
			getOpmDbTableInfoAndIncidentsCount();
		}
	}

	/**
	 * When several entries contain "backup", the last one visited wins, and File.listFiles does
	 * not define that order; a size string is computed for every entry, matching or not.
	 */
	private void getBackupFileNameAndSpace() {
		File[] files = null;
		files = dbDirectory.listFiles();
		if (files != null) {
			for (File f : files) {
				String sizeStr = getSizeWithAppropriateUnit(f);
				if (f.getName().contains("backup")) {
					dbBackupName = f.getName();
					dbBackupSize = sizeStr;
				}
			}
		}
	}

	private void getDataPartitionUsage() {
		dataPartitionUsageInfo = new DataPartitionUsageInfo(isRHEL);

	}

	/**
	 * A field stays null when df prints no header word containing its label.
	 */
	static class DataPartitionUsageInfo {
		String capacity;
		String free;
		String used;
		String usagePercentage;

		DataPartitionUsageInfo(Boolean isRHEL) {
			init(isRHEL);
		}

		private void init(Boolean isRHEL) {
			String info = "";
			if (isRHEL) {
				info = ExecuteShellCommand.execute("df -h /opt/netapp/data");
			} else {
				info = ExecuteShellCommand.execute("df -h /data");
			}
			String[] lines = info.split("\n");
			String[] words1 = lines[0].split("\\s+");

			// df wraps long filesystem names onto their own line
			String[] words2 = null;
			// In that wrapped case, lines[1] holds only the device name, and the numbers sit on
			// lines[2].
			if (lines[1].split("\\s+").length == 1) {
				words2 = lines[2].split("\\s+");
			} else {
				words2 = lines[1].split("\\s+");
			}
			// Each header word's index picks the value at the same index in the data line; for
			// example, the header "Filesystem Size Used Avail Use% Mounted on" gives capacity from
			// index 1 and usagePercentage from index 4.
			int i = 0;
			for (String word : words1) {
				if (word.contains("Size")) {
					capacity = words2[i];
				} else if (word.contains("Used")) {
					used = words2[i];
				} else if (word.contains("Avail")) {
					free = words2[i];
				} else if (word.contains("Use%")) {
					usagePercentage = words2[i];
				}
				++i;
			}

		}
	}

	/**
	 * Raw df -h output for all filesystems, stored without parsing.
	 */
	private void getDiskSpaceUsage() {
		diskSpaceUsage = ExecuteShellCommand.execute("df -h");
	}

	/**
	 * Each unit applies below the next threshold, and %.0f rounds half-up with no decimals: 1536
	 * bytes gives "2K" and 5,000,000 bytes gives "5M".
	 */
	private String getSizeWithAppropriateUnit(File f) {
		long size;
		if (f.isDirectory()) {
			size = sizeOfDirectory(f);
		} else {
			size = f.length();
		}
		String sizeStr;
		if (size < KB2BYTE) {
			sizeStr = size + "B";
		} else if (size < MB2BYTE) {
			sizeStr = String.format("%.0fK", (float) size / KB2BYTE);
		} else if (size < GB2BYTE) {
			sizeStr = String.format("%.0fM", (float) size / MB2BYTE);
		} else {
			sizeStr = String.format("%.0fG", (float) size / GB2BYTE);
		}
		return sizeStr;
	}

	static class DbNameSizePair {
		String name;
		String size;

		DbNameSizePair(String name, String size) {
			this.name = name;
			this.size = size;
		}
	}

	private void getNameAndSizeOfDbs() {
		String dataPartitionPath = isRHEL ? DB_RHEL_PATH : DB_PATH + "/mysql";
		File dbDir = new File(dataPartitionPath);
		File[] files = dbDir.listFiles();
		int i = 0;
		int biggestFileIndex = 0;
		long biggestFileLength = 0L;
		if (files != null) {
			dbNameSizePairs = new DbNameSizePair[files.length];
			for (File f : files) {
				dbNameSizePairs[i] = new DbNameSizePair(f.getName(),
						getSizeWithAppropriateUnit(f));

				long length = 0L;
				if (f.isFile()) {
					length = f.length();
				} else {
					length = sizeOfDirectory(f);
				}
				// The >= comparison lets a later entry of equal size replace an earlier one, and
				// an all-zero listing ends with the last index.
				if (length >= biggestFileLength) {
					biggestFileLength = length;
					biggestFileIndex = i;
				}
				i++;
			}
			// An empty listing leaves biggestDbName and biggestDbSize null instead of indexing an
			// empty array.
			if (files.length > 0) {
				biggestDbName = dbNameSizePairs[biggestFileIndex].name;
				biggestDbSize = dbNameSizePairs[biggestFileIndex].size;
			}
		}

	}

	private void getOpmDbTableInfoAndIncidentsCount() {
		String rs = ExecuteShellCommand.execute("mysql -e \"" + SQL_GET_OPM_TABLE_INFO + "\"");
		if (rs == null) {
			logger.error("error querying MySQL database");
			return;
		}
		String[] lines = rs.split("\n");
		// The first line of mysql -e output holds the column names, so the array holds one slot
		// fewer than the number of lines.
		opmDbTableInfos = new OpmDbTableInfo[lines.length - 1];
		int i = 0;
		for (String line : lines) {
			if (i == 0) {
				// skip header
				++i;
				continue;
			}
			
			String[] words = line.split("\\s+");
			// words[0], words[1] and words[2] follow the select list order of name, row count and
			// size in MB.
			opmDbTableInfos[i - 1] = new OpmDbTableInfo(words[0],
					Integer.parseInt(words[1]), Double.parseDouble(words[2])
					);
			++i;
		}
		
		// get incident count
		String rs2 = ExecuteShellCommand.execute("mysql -e \"" + SQL_GET_OPM_INCIDENT_COUNT + ";\"");
		if (rs2 == null) {
			logger.error("Error querying MySQL database for incident count");
			return;
		}
		String [] lines2 = rs2.split("\n");
		// lines2[0] is the count(*) header, so the count itself is on the second line.
		incidentsCount = Integer.parseInt(lines2[1].trim());
		

	}

	public static class OpmDbTableInfo {
		String tableName;
		int tableRows;
		double sizeInMB;

		public OpmDbTableInfo(String tblname, int tblrows, double szInMB) {
			tableName = tblname;
			tableRows = tblrows;
			sizeInMB = szInMB;
		}

		@Override
		public String toString() {
			return "table_name: " + tableName + 
					"\ntable_rows: " +  tableRows  + 
					"\nsize_in_MB: " + sizeInMB;
		}
	}

	/**
	 * Sums file lengths recursively; it throws IllegalArgumentException for a missing path or a
	 * plain file, and a directory whose listing fails counts as zero bytes.
	 */
	public static long sizeOfDirectory(File directory) {
		if (!directory.exists()) {
			String message = directory + " does not exist";
			throw new IllegalArgumentException(message);
		}

		if (!directory.isDirectory()) {
			String message = directory + " is not a directory";
			throw new IllegalArgumentException(message);
		}

		long size = 0;

		File[] files = directory.listFiles();
		if (files == null) { // listing failed
			return 0;
		}
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if (file.isDirectory()) {
				size += sizeOfDirectory(file);
			} else {
				size += file.length();
			}
		}
		return size;
	}

}
