/*
 * Creates, checks, registers and prunes MySQL backups packed as 7z archives. A regular run
 * rebuilds the previous archive's set of dump reference files and adds one binary-log dump, and
 * falls back to a full mysqldump when that is not possible. The dumps themselves are kept
 * compressed in a separate repository directory, while each archive holds only empty reference
 * files, mapping files and a metadata properties file. Each run records a BackupFileInfo row that
 * starts INPROGRESS and is completed with sizes and the oldest binary log name. Later runs compare
 * that name with SHOW BINARY LOGS to decide whether an incremental dump is still possible.
 */
package com.soltevo.dfm.impl.backup;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ApplicationType;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.backup.BackupConsolidatedDumpInfo;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfoEntityManager;
import com.soltevo.dfm.entity.platform.backup.BackupStatusEnum;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.alert.ScriptAlertAction;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Root;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Named
@RequestScoped
public class MySqlDumpBackupManager {

	/**
	 * Base name of full dump files written to the dump repository. A millisecond timestamp and
	 * ".sql" follow it, and the compressed copy adds ".7z", for example
	 * ocum_mysql_full_backup_<millis>.sql.7z.
	 */
	private static final String OCUM_MYSQL_BACKUP = "ocum_mysql_full_backup";

	/**
	 * Base name for both regular incremental dumps and interim consolidation dumps. They are named
	 * the same way as full dumps, so the two kinds differ only by this prefix.
	 */
	private static final String OCUM_MYSQL_INCR_BACKUP = "ocum_mysql_incremental_backup";

	/**
	 * Folder name used in three places: under the temp backup directory, inside every archive, and
	 * as the path filter passed to 7z when only the reference files of an older archive are
	 * extracted.
	 */
	private static final String DATABASE_DUMPS_DIR_NAME = "database_dumps";

	private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

	private static final SystemLogger logger = SystemLogger
			.getLogger(MySqlDumpBackupManager.class);

	/**
	 * Schemas passed to mysqldump after --databases, in this order. The full dump therefore holds
	 * exactly these databases and nothing else from the server.
	 */
	private static final List<String> UM_DATABASE_LIST = new ArrayList<>(
			Arrays.asList("mysql", "management", "sanscreen", "acquisition",
					"ocum", "ocum_view", "ocum_report", "ocum_report_birt",
					"ocum_data_collector", "netapp_model_view",
					"netapp_model", "netapp_performance", "vmware_model_view",
					"vmware_model", "vmware_performance", "scalemonitor",
					"opm"));

	@Inject
	private Session session;

	@Inject
	private BackupArchiver backupArchiver;

	@Inject
	private BackupUtils backupUtils;

	/**
	 * A fresh executor is taken from this provider for each 7z and mysqldump call. The directly
	 * injected shellExecutor below is used only to run the Linux incremental backup script.
	 */
	@Inject
	private Provider<ShellExecutor> shellExecutorProvider;

	@Inject
	private DfmEnvironmentProperties dfmEnvProperties;

	@Inject
	private BackupProperties backupProperties;

	@Inject
	private MySqlBackupProperties mysqlbackupProperties;

	@Inject
	private MySqlBinaryLogProperties mySqlBinaryLogProperties;

	@Inject
	private DatabasePlatform databasePlatform;

	@Inject
	private TransactionTemplate transactionTemplate;

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private ShellExecutor shellExecutor;

	@Inject
	private ScriptAlertAction scriptAlertAction;

	@Inject
	private BackupFileInfoEntityManager backupFileInfoEntityManager;

	@Inject
	private MysqlDumpOperation mysqlDumpOperation;

	@Inject
	private MysqlBackupDatabaseOperation mysqlBackupDatabaseOperation;

	protected static final String RESTORE_SCRIPT_LINUX = "restore.sh";
	protected static final String RESTORE_SCRIPT_WINDOWS = "restore.bat";
	private static final String INCR_BACKUP_SCRIPT_LINUX = "performIncrementalBackup.sh";
	private static final String INCR_BACKUP_SCRIPT_WINDOWS = "performIncrementalBackup.bat";
	private static final String SPACE_STRING = " ";
	/**
	 * Folder created next to an archive being inspected, where only its metadata file is
	 * extracted. isValidBackupFile and handlePathChange delete it again after checking.
	 */
	private static final String BACKUP_ARCHIVE_EXTRACT_FOLDER = "tempBackup";
	/**
	 * Folder under the backup directory where the reference files of an existing archive are
	 * unpacked to read their names. It is removed in a finally block after each use.
	 */
	private static final String BACKUP_FILE_EXTRACT_FOLDER = "tempBackupFileDir";
	/**
	 * Metadata keys from here to IS_BACKUP_INCREMENTAL are written by createMetaDataFile.
	 * createAnEntryInBackupFileInfo reads the size, incremental flag and binary log name back from
	 * an archive's metadata file.
	 */
	private static final String BACKUP_FILE_NAME = "BackupFileName";
	private static final String BACKUP_DATABASE_DUMP_SIZE = "DatabaseDumpSize";
	private static final String BACKUP_DATABASE_DUMP_FILES_COUNT = "DatabaseDumpFilesCount";
	private static final String BACKUP_BIN_LOG_NAME = "BinaryLogName";
	private static final String DATABASE_DUMP_REPO_PATH = "DatabaseDumpRepoPath";
	private static final String IS_BACKUP_INCREMENTAL = "IsBackupIncremental";
	private static final String UTF_8 = "UTF-8";
	private static final String BACKUP_TAG_IN_FILE = "backup";
	private static final String FULL_BACKUP_TAG_IN_FILE = "full_backup";

	/**
	 * Clears a temp backup directory left behind by an interrupted run, so that the next backup
	 * starts from an empty folder with the same name.
	 */
	@OnStartup
	public void init() {
		deleteTempBackupDirectory("startup");
	}

	@PreDestroy
	public void shutDown() {
		deleteTempBackupDirectory("shutdown");
	}

	/**
	 * The temp directory is <backup dir>/<regular prefix>, the same path createMySqlBackup builds.
	 * Errors are only logged, so startup and shutdown go on even when the backup directory setting
	 * cannot be read.
	 */
	private void deleteTempBackupDirectory(String stage) {
		try {
			Path backupDirPath = new File(
					mysqlbackupProperties.getBackupDirectoryPath()).toPath();
			Path tempBackupDir = backupDirPath
					.resolve(getBackupFileNamePrefix());
			if (tempBackupDir != null && Files.exists(tempBackupDir)) {
				FileUtils.deleteQuietly(tempBackupDir.toFile());
				logger.info(String.format(
						"At %s temp backup dir deleted: %s successfully.",
						stage, tempBackupDir.toAbsolutePath()));
			}
		} catch (Exception exception) {
			logger.error(String.format(
					"At %s error occured while deleting temp backup dir",
					stage));
			logger.error(exception.getMessage());
		}
	}

	/**
	 * Prefix for the backup file name
	 */
	private String getBackupFileNamePrefix() throws ConfigurationException {
		return getBackupFileNamePrefix(false);
	}

	/**
	 * Prefix for the backup file name if fullbackup
	 */
	private String getBackupFileNamePrefix(boolean isFullBackup)
			throws ConfigurationException {
		// Both branches build <application type>_<version>_<tag>_<platform> and differ only in the
		// tag, "full_backup" or "backup". Each call creates a new VersionInfo to read the running
		// version.
		if (isFullBackup) {
			return String.format("%s_%s_%s_%s", ApplicationType.AIQ_UM,
					new VersionInfo().getVersion().toString(),
					FULL_BACKUP_TAG_IN_FILE, dfmEnvProperties.getPlatform());
		} else {
			return String.format("%s_%s_%s_%s", ApplicationType.AIQ_UM,
					new VersionInfo().getVersion().toString(),
					BACKUP_TAG_IN_FILE, dfmEnvProperties.getPlatform());
		}
	}

	/**
	 * Appends a minute-resolution timestamp in MM-dd-yyyy-HH-mm form and ".7z" to the prefix. Two
	 * backups started within the same minute therefore get the same file name.
	 */
	private String getUMBackupFileName(String backupFilePrefix) {
		DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy-HH-mm",
				Locale.getDefault());
		final String currentDateTimeSuffix = dateFormat
				.format(new Timestamp(System.currentTimeMillis()));
		return String.format("%s_%s.7z", backupFilePrefix,
				currentDateTimeSuffix);
	}

	/**
	 * Checks both the backup directory and the dump repository for existence, read and write
	 * access. On failure an error event for the intended file name is raised before the same
	 * exception is rethrown, so callers get both.
	 */
	private void validateBackupDirectoryPath(String backupFileName) {
		try {
			checkIfPathIsValid(mysqlbackupProperties.getBackupDirectoryPath());
			checkIfPathIsValid(mysqlbackupProperties
					.getMySqlDumpsRepoDirectoryPath());
			logger.info(String
					.format("Verified that Mysql dumps repo path is valid and has proper permissions: %s",
							mysqlbackupProperties
									.getMySqlDumpsRepoDirectoryPath()));
		} catch (DfmServerException e) {
			backupUtils.raiseBackupEvent(backupFileName, true, e);
			throw e;
		}
	}

	/**
	 * Forces a full mysqldump no matter how many incrementals came before it.
	 */
	public void createMySqlFullBackup(boolean isScheduled) throws Exception {
		createMySqlBackup(isScheduled, true);
	}

	/**
	 * Lets createBackupInTransaction choose between an incremental and a full dump.
	 */
	public void createMySqlRegularBackup(boolean isScheduled) throws Exception {
		createMySqlBackup(isScheduled, false);
	}

	/**
	 * The file name is always built with the regular prefix. performFullBackup renames it later
	 * when a full dump is taken, and the temp directory keeps the regular prefix either way.
	 */
	private void createMySqlBackup(boolean isScheduled,
			boolean isFullBackupTriggered) throws Exception {

		final String backupFilePrefix = getBackupFileNamePrefix();

		final String currentBackupFileName = getUMBackupFileName(backupFilePrefix);

		// Validation runs before the stopwatch starts and before the temp directory is created, so
		// a bad path leaves nothing on disk.
		validateBackupDirectoryPath(currentBackupFileName);

		StopWatch stopWatch = new StopWatch()
				.withCategory("um.ScheduledBackup").start();

		try {

			Path backupDirPath = new File(
					mysqlbackupProperties.getBackupDirectoryPath()).toPath();
			// The temp directory is the folder that init and shutDown clear, so a crash between
			// here and archiving is cleaned up at the next start.
			Path tempBackupDir = backupUtils.createNestedDirectory(
					backupDirPath, backupFilePrefix);

			final String finalBackupFileName = createBackupInTransaction(
					currentBackupFileName, tempBackupDir, stopWatch,
					isScheduled, isFullBackupTriggered);

			// The success event reports the final name, which may carry the full-backup tag, while
			// the failure path below reports the name computed before the dump.
			backupUtils.raiseBackupEvent(finalBackupFileName, false, null);
			stopWatch.stopAndLog();

			long backupElapsedTimeMilliSeconds = stopWatch.getElapsedTime();
			logger.info(String
					.format("Time elapsed in taking successful backup in SECONDS: %d. IN MILLISECONDS %d.",
							TimeUnit.MILLISECONDS
									.toSeconds(backupElapsedTimeMilliSeconds),
							backupElapsedTimeMilliSeconds));
		} catch (Exception exception) {
			// Rethrow the specific exception that came
			checkForSpaceFullError(exception);
			// If checkForSpaceFullError above finds a full-disk message, it throws its own
			// BackupCreationException, and this event call and the rethrow are skipped.
			backupUtils.raiseBackupEvent(currentBackupFileName, true, exception);
			throw exception;
		}
	}

	/**
	 * File.listFiles returns null when the folder is missing, so the caller must already have
	 * created database_dumps. Both the full and incremental paths create it through
	 * createNestedDirectory before this is reached.
	 */
	private File[] getListOfDumpFiles(final Path tempBackupDir) {
		Path databaseDirInTempBackupPath = tempBackupDir
				.resolve(DATABASE_DUMPS_DIR_NAME);
		logger.debug(String.format(
				"Reading list of files from database dir in tempbackup: %s",
				databaseDirInTempBackupPath.toAbsolutePath()));
		File[] databaseDirInTempBackupFiles = databaseDirInTempBackupPath
				.toFile().listFiles();
		logger.debug(String.format(
				"Number of files from database dir in tempbackup: %d",
				databaseDirInTempBackupFiles.length));
		return databaseDirInTempBackupFiles;
	}

	/**
	 * Returns true once the last successful backup's count of consecutive incrementals reaches the
	 * configured maximum. For example, with a maximum of 6 and a stored count of 6, the next
	 * regular run takes a full dump. With no previous backup, it returns false.
	 */
	private boolean checkIncrementalBackupsLimit(
			BackupFileInfo lastBackupFileInfo) {
		if (lastBackupFileInfo != null) {
			int lastIncrementalBackupCount = lastBackupFileInfo
					.getIncrementalBackupCount();
			return lastIncrementalBackupCount >= mysqlbackupProperties
					.getMaxContiniousIncrementalBackupCount();
		}
		return false;
	}

	/**
	 * Runs the whole backup: it reads the last successful backup, records an INPROGRESS row, picks
	 * and takes the dump, writes metadata, archives the temp directory, then completes the row and
	 * applies retention. Any failure before archiving is complete deletes the temp directory and
	 * the row. Other failures are wrapped in a generic BackupCreationException.
	 */
	private String createBackupInTransaction(String umBackupFileName,
			final Path tempBackupDir, StopWatch stopWatch,
			final boolean isScheduled, final boolean isFullBackupTriggered)
			throws Exception {
		String curentBackupFileName = umBackupFileName;

		Long databaseDumpSize = 0L;
		boolean incrementalDumpTaken = false;
		boolean isIncrementalbackupsLimitMet = false;

		BackupFileInfo currentBackupFileInfo = null;
		BackupFileInfo lastBackupFileInfo = null;
		File backupFile = null;

		try {
			// Fetched before the new row is created. This record feeds the limit check, the
			// binary-log consistency check, the extraction of earlier reference files and the
			// incremental counter in updateBackupFileInfo.
			lastBackupFileInfo = getLastSuccessfulBackupRecord();
			// Only regular runs are capped. When the cap is enabled and reached, the run is
			// treated like an explicit full backup in the branch below.
			if (!isFullBackupTriggered
					&& mysqlbackupProperties
							.isContiniousIncrementalBackupLimitEnabled()
					&& checkIncrementalBackupsLimit(lastBackupFileInfo)) {
				isIncrementalbackupsLimitMet = true;
				logger.info("Proceeding for full dump as backup triggered by Regular Backup Job and limit on incremental backups met.");
			}

			// Create an entry in the BackupFileInfo table
			currentBackupFileInfo = createBackupFileInfo(curentBackupFileName,
					isScheduled);
			logger.debug("Created BackupFileInfo entity in DB");

			// Regular runs try the incremental path only when the binary logs still line up with
			// the last backup. If either check fails, they fall back to the full path with the
			// same file name handling.
			if (!isFullBackupTriggered && !isIncrementalbackupsLimitMet) {
				// Regular Backup
				// Check if incremental dump has been taken and checks for
				// consistency in binary log levels and determine if the next
				// backup is full or incremental
				boolean isBinaryLogLevelsConsistent = checkConsistencyInBinaryLogLevels(lastBackupFileInfo);
				if (isBinaryLogLevelsConsistent) {
					logger.info("Regular Backup Job: Binary log levels are consistent, proceeding for incremental dump.");
					// performIncrementalBackup reports failure by returning false instead of
					// throwing. A failed incremental attempt therefore still ends in a full dump
					// rather than a failed backup.
					incrementalDumpTaken = performIncrementalBackup(
							lastBackupFileInfo, curentBackupFileName,
							tempBackupDir, stopWatch);
				}

				if (!incrementalDumpTaken) {
					logger.info("Regular Backup Job: Incremental dump couldn't be taken, proceeding for full dump.");
					curentBackupFileName = performFullBackup(umBackupFileName,
							tempBackupDir, stopWatch);
				}
			} else {
				// Full Backup
				curentBackupFileName = performFullBackup(umBackupFileName,
						tempBackupDir, stopWatch);
			}

			// Uses the possibly renamed file name, so the archive on disk carries the full-backup
			// tag whenever a full dump was taken.
			backupFile = new File(
					mysqlbackupProperties.getBackupDirectoryPath(),
					curentBackupFileName);

			// Get the size of the dump for metadata file creation
			File[] listOfdumpFiles = getListOfDumpFiles(tempBackupDir);
			// The temp folder holds only empty reference files. Passing true makes
			// sizeOfDatabaseDumps add ".7z" to each name and measure the compressed file of that
			// name in the repository instead.
			databaseDumpSize = sizeOfDatabaseDumps(listOfdumpFiles, true);
			createMetaDataFile(curentBackupFileName,tempBackupDir, databaseDumpSize,
					incrementalDumpTaken, listOfdumpFiles);

	 	    backupUtils.copyBackupMappingFiles(tempBackupDir);
				
			// Packs the whole temp directory, meaning the reference files, the metadata file and
			// the mapping files, into the final archive in the backup directory.
			backupArchiver
					.createArchive(backupFile, tempBackupDir, Paths
							.get(mysqlbackupProperties.getBackupDirectoryPath()));

		} catch (BackupCreationException exp) {
			// A BackupCreationException already carries a specific message, so it is rethrown as
			// is after the same cleanup as the generic branch.
			backupUtils.deleteTempDirectory(tempBackupDir);
			deleteBackupFileInfo(currentBackupFileInfo);
			logger.info("Deleted BackupFileInfo entity in DB");

			throw exp;

		} catch (Exception exception) {
			// Any failures delete the incomplete backup and further
			// cleanup
			backupUtils.deleteTempDirectory(tempBackupDir);
			deleteBackupFileInfo(currentBackupFileInfo);
			// Runs after cleanup, so a full-disk failure still removes the temp directory and the
			// row before the more specific space exception replaces the generic one.
			checkForSpaceFullError(exception);
			logger.info("Deleted BackupFileInfo entity in DB");

			throw new BackupCreationException(
					MsgKey.BACKUP_CREATION_GENERIC_ERROR.localize(), exception);
		}

		// Delete the archived contents of the backup file
		backupUtils.deleteTempDirectory(tempBackupDir);

		// Update the BackupFileInfo table entry after a successful backup
		updateBackupFileInfo(currentBackupFileInfo, lastBackupFileInfo,
				backupFile, databaseDumpSize, incrementalDumpTaken);
		logger.trace("Updated BackupFileInfo entity in DB");

		// Apply Retention Count on backups
		transactionTemplate.execute(new TransactionCallback<Object>() {
			@Override
			public Object doInTransaction(TransactionStatus status) {
				// Retention runs only after the new backup's row has been marked SUCCESS, so the
				// backup just created is counted toward the retention total.
				applyRetentionCount();
				logger.trace("Applied Retention count check");
				return null;
			}
		});

		// The returned name ends in .7z and matches the archive written in the backup directory.
		return curentBackupFileName;
	}

	/**
	 * After the full dump, the first match of "backup" in the name becomes "full_backup". For
	 * example, X_backup_P_T.7z becomes X_full_backup_P_T.7z. Because the tag is searched from the
	 * start, it is replaced only if no earlier part of the name contains "backup".
	 */
	private String performFullBackup(String umBackupFileName,
			final Path tempBackupDir, StopWatch stopWatch) throws Exception {
		collectMysqlDump(tempBackupDir);
		String curentBackupFileName = umBackupFileName.replaceFirst(
				BACKUP_TAG_IN_FILE, FULL_BACKUP_TAG_IN_FILE);
		stopWatch.withTag("backupType: FULL and backup filename:%s",
				curentBackupFileName);
		return curentBackupFileName;
	}

	/**
	 * Writes ocum_backup_metadata.properties at the root of the temp directory, so it becomes a
	 * top-level entry of the archive. isBackupArchiveValid finds it there by listing, and the
	 * compatibility and registration code reads OCUMVersion, OSType, DatabaseDumpSize,
	 * IsBackupIncremental and BinaryLogName back from it. Any failure is rethrown as a
	 * BackupCreationException, which aborts the backup.
	 */
	@SuppressFBWarnings("REC_CATCH_EXCEPTION")
	protected void createMetaDataFile(String backupFileName,Path tempBackupDir, Long databaseDumpSize,
			boolean incrementalDumpTaken, File[] listOfdumpFiles) {
	
		OutputStream metadataOutputStream = null;
		OutputStreamWriter outputStreamWriter = null;
		PrintWriter printWriter = null;
		
		try{
			
			metadataOutputStream = new FileOutputStream(tempBackupDir+ File.separator + "ocum_backup_metadata.properties");
			outputStreamWriter = new OutputStreamWriter(metadataOutputStream,UTF_8);
			printWriter = new PrintWriter(outputStreamWriter);
			printWriter.print(MsgKey.ALERT_MODIFY_METADATA.localize());
			printWriter.print(MsgKey.ALERT_METADATA_GENERATED.localize());
			printWriter.println(MsgKey.ALERT_METADATA_INFORMATION.localize());
			// A line starting with "#" is a comment to java.util.Properties, so this timestamp
			// line is ignored when the file is loaded back.
			printWriter.println("#"+new Date());
			printWriter.println("OCUMVersion=" + String.valueOf(new VersionInfo().getVersion()));
			printWriter.println("OSType=" + dfmEnvProperties.getPlatform());
			printWriter.println("InstallType="
					+ dfmEnvProperties.getPlatformType());
			printWriter.println("UUID="
					+ DfmEnvironmentProperties.getProductUuid());
	
			// The oldest binary log at the moment the metadata is written. A backup registered
			// later from this archive takes its BinLogName from this value.
			printWriter.println(BACKUP_BIN_LOG_NAME + "="
					+ getOldestBinaryLogFileName());
			printWriter.println(BACKUP_FILE_NAME + "=" + backupFileName);
	
			printWriter.println("AlertScriptFilePath="
					+ scriptAlertAction.getAlertScriptsDirectoryPath());
			printWriter.println(DATABASE_DUMP_REPO_PATH + "="
					+ mysqlbackupProperties.getMySqlDumpsRepoDirectoryPath());
			printWriter.println(BACKUP_DATABASE_DUMP_SIZE + "="
					+ Long.toString(databaseDumpSize));
			printWriter.println(IS_BACKUP_INCREMENTAL + "="
					+ Boolean.toString(incrementalDumpTaken));
	
			// Write number of database dump file count
			logger.debug(String
					.format("Number of database dump files: %d for backup file: %s",
							listOfdumpFiles.length, backupFileName));
			printWriter.println(BACKUP_DATABASE_DUMP_FILES_COUNT + "="
					+ Integer.toString(listOfdumpFiles.length));
	
			printWriter.flush();
		}
		catch(Exception exception)
		{
			checkForSpaceFullError(exception);
			logger.error("Error occured while creating metadata file",
							exception);
				// checkForSpaceFullError may throw its own space-specific exception first, in
				// which case this generic metadata error is never built.
				throw new BackupCreationException(
						MsgKey.BACKUP_METADATA_FILE_CREATION_ERROR.localize(),
						exception);
		}
		finally{
			// Both the raw stream and the writer chain are closed, so the file handle is released
			// even when building the writer failed partway.
			if (metadataOutputStream != null) {
				try {
					metadataOutputStream.close();
				} catch (IOException exception) {
					logger.error(
							"Error closing output stream for metadata file",
							exception);
				}
			}
			if (printWriter != null) {
				printWriter.close();
			}
		}

	}

	/**
	 * A null entity is allowed and does nothing, which covers failures that happen before
	 * createBackupFileInfo has returned a row. The removal is flushed and committed in its own
	 * transaction.
	 */
	public void deleteBackupFileInfo(final BackupFileInfo backupFileInfo) {
		logger.trace(String.format("deleteBackupFileInfo transaction Begin"));
		transactionTemplate.execute(new TransactionCallback<Object>() {
			@Override
			public Object doInTransaction(TransactionStatus status) {
				if (backupFileInfo != null) {
					session.remove(backupFileInfo);
					session.flush();
				}
				return null;
			}
		});
		logger.trace(String.format("deleteBackupFileInfo transaction Completed"));

	}

	/**
	 * Records an interim consolidation dump with its file name, creation time, size and the oldest
	 * binary log after that dump. checkConsistencyInBinaryLogLevels later accepts that log name as
	 * a valid starting point.
	 */
	public BackupConsolidatedDumpInfo createBackupConsolidatedDumpInfo(
			final File backupConsolidatedDumpFile) {
		BackupConsolidatedDumpInfo backupConsolidatedDumpInfo = (BackupConsolidatedDumpInfo) transactionTemplate
				.execute(new TransactionCallback<Object>() {
					@Override
					public Object doInTransaction(TransactionStatus status) {
						BasicFileAttributeView fileAttributeView = Files
								.getFileAttributeView(
										backupConsolidatedDumpFile.toPath(),
										BasicFileAttributeView.class);
						BackupConsolidatedDumpInfo backupConsolidatedDumpInfo = new BackupConsolidatedDumpInfo();
						backupConsolidatedDumpInfo
								.setFileName(backupConsolidatedDumpFile
										.getName());
						BasicFileAttributes fileAttributes = null;
						long fileSize = 0;
						// When the attribute view is missing, the current time and size 0 are
						// stored. When reading the attributes fails, the error is logged and
						// creation time and size are left unset.
						if (fileAttributeView != null) {
							try {
								fileAttributes = fileAttributeView
										.readAttributes();

								backupConsolidatedDumpInfo
										.setCreationTime(new DateTime(
												fileAttributes.creationTime()
														.toMillis()));
								fileSize = fileAttributes.size();

								backupConsolidatedDumpInfo
										.setFileSize(fileSize);
							} catch (IOException e) {
								logger.error(
										"Error occured while getting file attributes",
										e);
							}
						} else {
							backupConsolidatedDumpInfo
									.setCreationTime(new DateTime(
											new Timestamp(System
													.currentTimeMillis())));
							backupConsolidatedDumpInfo.setFileSize(0);

						}

						// Read after the interim dump has purged older logs, so this is the log
						// the next incremental dump has to start from.
						String binLogFile = getOldestBinaryLogFileName();
						backupConsolidatedDumpInfo.setBinLogName(binLogFile);
						session.persist(backupConsolidatedDumpInfo);
						session.flush();

						return backupConsolidatedDumpInfo;
					}
				});

		return backupConsolidatedDumpInfo;
	}

	/**
	 * Creates the row that marks a backup as running, with a random UUID and INPROGRESS status. It
	 * is committed in its own transaction and returned so the caller can later complete or delete
	 * the same entity.
	 */
	public BackupFileInfo createBackupFileInfo(String backupFileName,
			final boolean isScheduled) {
		BackupFileInfo backupFileInfo = (BackupFileInfo) transactionTemplate
				.execute(new TransactionCallback<Object>() {
					@Override
					public Object doInTransaction(TransactionStatus status) {
						BackupFileInfo backupFileInfo = new BackupFileInfo();
						backupFileInfo.setFileName(backupFileName);
						backupFileInfo.setScheduled(isScheduled);
						backupFileInfo
								.setStatusEnum(BackupStatusEnum.INPROGRESS);
						backupFileInfo.setUUID(UUID.randomUUID().toString());
						session.persist(backupFileInfo);
						session.flush();
						return backupFileInfo;
					}
				});

		return backupFileInfo;
	}

	/**
	 * Completes the INPROGRESS row after the archive exists: it sets file name, SUCCESS status,
	 * archive timestamps and size, dump size, total size, the oldest binary log name and the count
	 * of consecutive incrementals. The name is taken from the archive file, which may differ from
	 * the name first stored.
	 */
	public void updateBackupFileInfo(
			final BackupFileInfo currentBackupFileInfo,
			final BackupFileInfo lastBackupFileInfo, final File backupFile,
			final Long databaseDumpSize, boolean incrementalDumpTaken) {

		transactionTemplate.execute(new TransactionCallback<Object>() {
			@Override
			public Object doInTransaction(TransactionStatus status) {
				BasicFileAttributeView backupFileAttributeView = Files
						.getFileAttributeView(backupFile.toPath(),
								BasicFileAttributeView.class);
				BasicFileAttributes backupFileAttributes = null;
				long backupFileSize = 0;
				if (backupFileAttributeView != null) {
					try {
						backupFileAttributes = backupFileAttributeView
								.readAttributes();
						currentBackupFileInfo.setCreationTime(new DateTime(
								backupFileAttributes.creationTime().toMillis()));
						backupFileSize = backupFileAttributes.size();
						currentBackupFileInfo.setSize(backupFileSize);
					} catch (IOException e) {
						logger.error(
								"Error occured while getting file attributes",
								e);
					}
				}
				currentBackupFileInfo.setFileName(backupFile.getName());
				currentBackupFileInfo.setStatusEnum(BackupStatusEnum.SUCCESS);
				// Falls back to the current time and size 0 when the archive attributes could not
				// be read, so the row never completes without a creation time.
				if (backupFileAttributes == null) {
					currentBackupFileInfo.setCreationTime(new DateTime(
							new Timestamp(System.currentTimeMillis())));
					currentBackupFileInfo.setSize(0L);
				}
				String binLogFile = getOldestBinaryLogFileName();
				currentBackupFileInfo.setBinLogName(binLogFile);
				currentBackupFileInfo.setDatabaseDumpSize(databaseDumpSize);

				// The total is the archive size plus the compressed dumps it refers to. For
				// example, a 50,000-byte archive whose dumps sum to 2,000,000 bytes stores
				// 2,050,000.
				long totalBackupSize = backupFileSize + databaseDumpSize;
				currentBackupFileInfo.setBackupTotalSize(totalBackupSize);
				currentBackupFileInfo.setHasIncremental(incrementalDumpTaken);

				// The counter grows by one for each consecutive incremental and resets on a full
				// dump. For example, a stored count of 3 followed by an incremental stores 4, and
				// a full dump stores 0. checkIncrementalBackupsLimit compares this value with the
				// configured maximum.
				if (lastBackupFileInfo != null && incrementalDumpTaken) {
					// last succesful backupfile exists
					int lastIncrementalBackupCount = lastBackupFileInfo
							.getIncrementalBackupCount();
					currentBackupFileInfo
							.setIncrementalBackupCount(lastIncrementalBackupCount + 1);
				} else {
					// last successful backupfile does not exist or the
					// current backup is full
					currentBackupFileInfo.setIncrementalBackupCount(0);
				}
				// merge is used because the entity was loaded in an earlier transaction and is
				// detached by now.
				session.merge(currentBackupFileInfo);
				session.flush();
				return null;
			}
		});
	}

	/**
	 * Packs the whole interim directory, meaning all earlier interim dumps plus the new
	 * incremental one, into a single archive in the dump repository. That one archive then stands
	 * for the whole chain of binary-log dumps.
	 */
	private void compressInterimDatabaseDumpFilesAndCreateOneArchive(
			File mysqlFullDumpCompressedFile, Path databaseDumpsDirPath)
			throws Exception {
		try {
			backupArchiver.createArchive(mysqlFullDumpCompressedFile,
					databaseDumpsDirPath, Paths.get(mysqlbackupProperties
							.getBackupDirectoryPath()));
			logger.debug(String.format("Created compressed archive: %s ",
					mysqlFullDumpCompressedFile.getAbsolutePath()));
		} catch (Exception exception) {
			logger.error(
					String.format(
							"Error occured while compressing databse dump files at path: %s. Full exception: %s",
							databaseDumpsDirPath.toFile().getAbsolutePath(),
							exception));
			throw exception;
		}
	}

	/**
	 * The uncompressed dump is deleted only after the archive was created, so a failed compression
	 * leaves the .sql file for the caller's cleanup.
	 */
	private void compressDatabaseDumpFileAndDeleteOrigional(
			File mysqlFullDumpCompressedFile, File mysqldump) throws Exception {
		try {
			backupArchiver.createArchive(mysqlFullDumpCompressedFile,
					mysqldump, Paths.get(mysqlbackupProperties
							.getBackupDirectoryPath()));
			logger.info(String.format("Created mysql dump compressed file: %s ",
					mysqlFullDumpCompressedFile.getAbsolutePath()));
			Files.deleteIfExists(mysqldump.toPath());
			logger.info(String.format(
					"After compression, deleted origional mysql dump file: %s ",
					mysqldump.getAbsolutePath()));

		} catch (Exception exception) {
			logger.error(
					String.format(
							"Error occured while compressing databse dump file or deleting it %s. Full exception: %s",
							mysqldump.getAbsolutePath(), exception));
			throw exception;
		}
	}

	/**
	 * Creates the empty placeholder whose name tells the archive which repository dump it refers
	 * to. If the file already exists, this is only logged. An I/O failure is turned into a
	 * BackupCreationException.
	 */
	private void createFileReference(File mysqldumpFileRef) {
		try {
			if (mysqldumpFileRef.createNewFile()) {
				logger.info(String.format("Created mysql dump Reference file: %s ",
						mysqldumpFileRef.getAbsolutePath()));
			} else {
				logger.error(String.format(
						"Couldn not create mysql dump Ref file: %s ",
						mysqldumpFileRef.getAbsolutePath()));
			}
		} catch (Exception exception) {
			logger.error(
					String.format("Error occured while creating file reference %s",
							mysqldumpFileRef.getAbsolutePath()), exception);
			throw new BackupCreationException(
					MsgKey.BACKUP_MYSQL_FILE_CREATION_ERROR.localize(),
					exception);
		}
	}

	/**
	 * Collect all the usr data dump in the backup
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void collectMysqlDump(Path tempBackupDir) throws Exception {
		File mysqldump = null;
		File mysqldumpRef = null;
		File mysqlFullDumpCompressedFile = null;
		Path mysqlDumpRepoPath = null;
		Path databaseDumpsPathInTempDir = null;
		logger.info(String.format("Starting to take mysql dump"));
		// Checks free space before anything is created, so a dump that would not fit fails before
		// touching the repository or temp directory.
		checkFullBackupSpaceRequirement();

		try {
			try {
				databaseDumpsPathInTempDir = backupUtils
						.createNestedDirectory(tempBackupDir,
								DATABASE_DUMPS_DIR_NAME);

				mysqlDumpRepoPath = Paths
						.get(mysqlbackupProperties
								.getMySqlDumpsRepoDirectoryPath());
				// All three files share one millisecond-based name. For example,
				// ocum_mysql_full_backup_<millis>.sql is the real dump in the repository and the
				// empty reference in temp database_dumps, and <same>.sql.7z is the compressed copy
				// in the repository.
				String dateTimeSuffix = String.valueOf(new Timestamp(System
						.currentTimeMillis()).getTime());
				String mysqlFullDumpFileName = String.format("%s_%s.sql",
						OCUM_MYSQL_BACKUP, dateTimeSuffix);
						
				String mysqlFullDumpCompressedFileName = String.format(
						"%s.7z", mysqlFullDumpFileName);
				mysqldump = new File(mysqlDumpRepoPath + File.separator
						+ mysqlFullDumpFileName);
				mysqldumpRef = new File(databaseDumpsPathInTempDir
						+ File.separator + mysqlFullDumpFileName);

				mysqlFullDumpCompressedFile = new File(mysqlDumpRepoPath
						+ File.separator + mysqlFullDumpCompressedFileName);

		
				// The reference is created before the dump runs, so a failed reference aborts the
				// backup before mysqldump spends time writing data.
				createFileReference(mysqldumpRef);
			} catch (Exception exception) {
				checkForSpaceFullError(exception);
				logger.error(
						String.format("Error occured while creating file %s.sql",
								OCUM_MYSQL_BACKUP), exception);
				throw new BackupCreationException(
						MsgKey.BACKUP_MYSQL_FILE_CREATION_ERROR.localize(),
						exception);
			}

			logger.info(String.format("Created mysql dump file %s ",
					mysqldump.getAbsolutePath()));
			logger.info(String.format("Created mysql dump Reference file %s ",
					mysqldumpRef.getAbsolutePath()));
			List<String> commandSequence = null;
			commandSequence = Lists.newArrayList();
			// mysqldump options: --flush-logs starts a new binary log when the dump begins,
			// --single-transaction takes a consistent snapshot without locking transactional
			// tables, --routines and --triggers include stored code, --add-drop-table makes a
			// restore replace existing tables, and -r writes directly to the result file.
			commandSequence.add(DfmEnvironmentProperties
					.getPlatformIndependentPath(DfmEnvironmentProperties.MYSQL_DUMP_BINARY));
			commandSequence.add("--login-path=jboss");
			commandSequence.add(String.format("--ignore-table=%s.managementstation",
					databasePlatform.getSchemaName()));
			commandSequence.add("--flush-logs");
			commandSequence.add("--add-drop-table");
			commandSequence.add("--routines");
			commandSequence.add("--triggers");
			commandSequence.add("--databases");
			commandSequence.add("--single-transaction");
			for (String databaseName : UM_DATABASE_LIST) {
				commandSequence.add(databaseName);
			}
			commandSequence.add("-r");
			commandSequence
					.add(DfmEnvironmentProperties
							.getPlatformIndependentPath(mysqldump
									.getAbsolutePath()));
			// Runs the dump synchronously. When this returns, the .sql file in the repository is
			// complete.
			mysqlDumpOperation.takeMysqlbackup(commandSequence,
					shellExecutorProvider, mysqldump);
			// Runs after the dump and before compression, so no shared backup lock that a MySQL
			// thread may still hold stays behind.
			ensureGlobalBackupLockRemoved();
			compressDatabaseDumpFileAndDeleteOrigional(
					mysqlFullDumpCompressedFile, mysqldump);
			// A full dump replaces every earlier binary-log dump, so all interim dumps and
			// consolidated-dump records are purged here.
			manageBinaryLogConsolidationAfterFullBackup();


		} finally {
			// Removes the uncompressed .sql if it is still there, whether the run succeeded or
			// failed. On success the compression step has usually deleted it already.
			backupUtils.deleteDumpFileIfExist(mysqldump);
		}
	}

	@Transactional(readOnly = true)
	public boolean isBackupInProgress() {
		return backupFileInfoEntityManager.isBackupInProgress();
	}

	/**
	 * Deletes the first totalBackup - retentionCount entries of the list returned by the entity
	 * manager, removing each archive file and then its row. Failures for one backup are logged and
	 * the loop goes on with the next.
	 */
	public void applyRetentionCount() {
		List<BackupFileInfo> backupFileInfos = backupFileInfoEntityManager
				.getListOfAllBackups();
		int totalBackup = backupFileInfos.size();
		logger.debug(String.format("Current number of backup: %s", totalBackup));
		int retentionCount = backupProperties.getRetentionCount();

		// A retention count of 0 means unlimited, so nothing is ever pruned.
		if (retentionCount == 0) {
			// Retention count is infinity
			return;
		}

		// For example, 7 backups with a retention count of 5 delete list entries 0 and 1. Entry 1
		// is compared with entry 2. Since retentionCount is at least 1 here, backUpFileIter + 1
		// stays inside the list.
		if (totalBackup > retentionCount) {
			int backupToDelete = totalBackup - retentionCount;
			logger.debug(String
					.format("Number of backups to be deleted to maintain retention count is %s",
							backupToDelete));
			for (int backUpFileIter = 0; backUpFileIter < backupToDelete; backUpFileIter++) {
				BackupFileInfo currentbackupFileInfo = backupFileInfos
						.get(backUpFileIter);
				BackupFileInfo nextbackupFileInfo = backupFileInfos
						.get(backUpFileIter + 1);
				try {
					File filename = new File(
							mysqlbackupProperties.getBackupDirectoryPath(),
							currentbackupFileInfo.getFileName());
					logger.info(String.format("The backup to delete is %s%n",
							filename));

					// Incremental backups carry forward the reference files of the backup before
					// them, so a backup's dumps can still be needed by the next one. They are
					// removed only when the next backup starts over with a full dump.
					if (nextbackupFileInfo != null
							&& nextbackupFileInfo.hasFullDump()) {
						// Next backup has a full dump, so the physical dumps
						// referenced by the current backup are no longer needed
						deleteAllPhysicalDatabaseDumpsOfBackupFile(currentbackupFileInfo
								.getFileName());
					}

					if (filename.exists()) {
						Files.delete(filename.toPath());
					}
					// The row is removed only when the archive is gone, so a file that could not
					// be deleted stays listed and is retried on the next retention pass.
					if (!filename.exists()) {
						deleteBackupFileInfo(currentbackupFileInfo);
					} else {
						logger.error(String.format(
								"Failed to delete older backup file: %s",
								filename.getName()));
					}
				} catch (Exception e) {
					logger.error(
							String.format(
									"Error occured while deleting %s to maintain retention count",
									currentbackupFileInfo.getFileName()), e);
				}
			}
		}
	}

	/**
	 * Unpacks only the database_dumps references of the given archive into a scratch folder and
	 * turns each reference name into its compressed repository name by adding ".7z". The scratch
	 * folder is removed whether or not extraction succeeds.
	 */
	private Set<String> getAllDatabaseDumpFileNamesOfBackupFile(
			String backupFileName) throws Exception {
		logger.info(String
				.format("Fetching all physical database dumps files referenced by backup: %s",
						backupFileName));
		Path tempDirPath = null;
		Set<String> setofDumpFiles = Sets.newHashSet();
		Path backupDirPath = Paths.get(mysqlbackupProperties
				.getBackupDirectoryPath());

		try {

			tempDirPath = backupUtils.createNestedDirectory(backupDirPath,
					BACKUP_FILE_EXTRACT_FOLDER);
			extractExistingMysqlDumps(tempDirPath, backupFileName);

			File pathToDumpFileRef = tempDirPath.resolve(
					DATABASE_DUMPS_DIR_NAME).toFile();
			File[] dumpFileReferences = pathToDumpFileRef.listFiles();
			for (File dumpFileRef : dumpFileReferences) {
				setofDumpFiles.add(String.format("%s.7z", dumpFileRef.getName()));
			}
			logger.info(String
					.format("Successfully fetched all database dumps files referenced by this backup: %s",
							backupFileName));
		} catch (Exception e) {
			logger.error(String
					.format("Error occured while extracting dumps of backup file %s to temp dir: %s with in dir: %s.",
							backupFileName, BACKUP_FILE_EXTRACT_FOLDER,
							backupDirPath.toAbsolutePath()));
			throw e;
		} finally {
			backupUtils.deleteTempDirectory(tempDirPath);
		}
		return setofDumpFiles;
	}

	/**
	 * Deletes every entry of the dump repository whose name is not in the set, except the interim
	 * dumps folder. The first delete that fails stops the loop and is rethrown, so later files are
	 * left alone.
	 */
	private void deleteUnnecessaryPhysicalDatabaseDumpsFiles(
			Set<String> setofDumpFilesToSave) throws Exception {
		Path databaseDumpsRepoPath = Paths.get(mysqlbackupProperties
				.getMySqlDumpsRepoDirectoryPath());

		// If the repository directory does not exist, there is nothing to compare and the method
		// returns without error.
		if (databaseDumpsRepoPath != null
				&& Files.exists(databaseDumpsRepoPath)) {
			File[] physicalDatabaseDumpFiles = databaseDumpsRepoPath.toFile()
					.listFiles();
			for (File physicalDumpFile : physicalDatabaseDumpFiles) {
				logger.debug(String
						.format("Considering database dump file for deletion at path: %s",
								physicalDumpFile.getAbsolutePath()));
				// Check if the database dump file needs to be saved
				if (setofDumpFilesToSave.contains(physicalDumpFile.getName())) {
					logger.info(String
							.format("Not deleting physical database dump file %s as its still needed.",
									physicalDumpFile.getAbsolutePath()));
				} else if (mysqlbackupProperties
						.getInterimDatabaseDumpsDirectoryName().equals(
								physicalDumpFile.getName())) {
					logger.debug(String
							.format("Not deleting interim database dump dir."));
				} else {
					try {
						if (physicalDumpFile.exists()) {
							Files.delete(physicalDumpFile.toPath());
							logger.info(String
									.format("Successfully deleted physical database dump file %s from on disk.",
											physicalDumpFile.getAbsolutePath()));
						}
					} catch (IOException e) {
						logger.error(String
								.format("Error occured while deleting physical database dump file %s. Exception: %s",
										physicalDumpFile.getAbsolutePath(), e));
						throw e;
					}
				}
			}
		}
	}

	/**
	 * Deletes the compressed repository dumps that the given archive refers to. Missing files are
	 * only logged, but a failing delete is rethrown, which stops the loop and makes
	 * applyRetentionCount skip removing that backup's archive and row.
	 */
	private void deleteAllPhysicalDatabaseDumpsOfBackupFile(String backupFileName)
			throws Exception {
		logger.info(String
				.format("Deleting all physical database dumps files referenced by this backup: %s",
						backupFileName));
		Path databaseDumpsRepoPath = Paths.get(mysqlbackupProperties
				.getMySqlDumpsRepoDirectoryPath());

		Set<String> setofDumpFiles = getAllDatabaseDumpFileNamesOfBackupFile(backupFileName);

		for (String dumpFileName : setofDumpFiles) {
			File actualDumpFile = new File(databaseDumpsRepoPath
					+ File.separator + dumpFileName);
			logger.debug(String.format("Actual dump file full path: %s",
					actualDumpFile.getAbsolutePath()));
			if (actualDumpFile.exists()) {
				try {
					logger.debug(String
							.format("Going to delete actual mysql dump file %s from disk.",
									actualDumpFile.getAbsolutePath()));
					Files.delete(actualDumpFile.toPath());
					logger.info(String
							.format("Successfully deleted actual mysql dump file %s from on disk.",
									actualDumpFile.getAbsolutePath()));
				} catch (IOException e) {
					// failed to delete the dump file
					logger.error(String
							.format("Error occured while deleting actual dumps file %s. Exception: %s",
									actualDumpFile.getAbsolutePath(), e));
					throw e;
				}
			} else {
				logger.info(String
						.format("Actual mysql dump file %s doesn't exist on disk.",
								actualDumpFile.getAbsolutePath()));
			}
		}
		logger.info(String
				.format("Successfully deleted all physical database dumps files referenced by this backup: %s",
						backupFileName));
	}

	public BackupFileInfo getLastSuccessfulBackupRecord() {
		return backupFileInfoEntityManager.getLastSuccessfulBackup();
	}

	/**
	 * Returns the consolidated-dump record with the newest creationTime, or null when there is
	 * none. The record is loaded in its own transaction.
	 */
	public BackupConsolidatedDumpInfo getLatestConsolidatedDumpInfo() {
		return (BackupConsolidatedDumpInfo) transactionTemplate
				.execute(new TransactionCallback<Object>() {
					@Override
					public Object doInTransaction(TransactionStatus status) {
						CriteriaBuilder cb = session.getCriteriaBuilder();
						CriteriaQuery<BackupConsolidatedDumpInfo> cq = cb
								.createQuery(BackupConsolidatedDumpInfo.class);
						Root<BackupConsolidatedDumpInfo> root = cq
								.from(BackupConsolidatedDumpInfo.class);
						cq.orderBy(new Order[] { cb.desc(root.get("creationTime")) });
						List<BackupConsolidatedDumpInfo> dumpFileInfos = session
								.createQuery(cq).getResultList();

						if (!dumpFileInfos.isEmpty()
								&& dumpFileInfos.size() > 0) {
							return dumpFileInfos.get(0);
						} else {
							return null;
						}
					}
				});
	}

	/**
	 * Starts the platform restore script in the background through bash with the archive path and
	 * the backup directory as arguments, both single-quoted. Output is discarded and the trailing
	 * "&" makes the call return at once, so success here only means the script was launched.
	 */
	public void invokeRestoreScript(String restoreFileName) {
		StringBuilder restoreFile = new StringBuilder();
		restoreFile.append(mysqlbackupProperties.getBackupDirectoryPath());
		// A separator is added when the configured directory does not already end with one.
		if (!restoreFile.toString().trim().endsWith(File.separator)) {
			restoreFile.append(File.separator);
		}
		restoreFile.append(restoreFileName);
		StringBuilder restorecommand = new StringBuilder();
		restorecommand.append(getRestoreScript());
		restorecommand.append(" ");
		restorecommand.append(shellQuote(restoreFile.toString()));
		restorecommand.append(" ");
		restorecommand.append(shellQuote(mysqlbackupProperties.getBackupDirectoryPath()));
		restorecommand.append(" ");
		restorecommand.append("> /dev/null 2>&1 &");
		String[] execCommand = { "/bin/bash", "-c", restorecommand.toString() };
		try {
			logger.info("Starting restore.Please check restore logs for more details");
			logger.debug(String.format("Command executing is %s %s %s",
					execCommand[0], execCommand[1], execCommand[2]));
			Runtime.getRuntime().exec(execCommand);
			logger.debug("Started restore");
		} catch (Exception e) {
			logger.error("Error occured while starting restore",
					e.getMessage());
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
					MsgKey.RESTORE_INITIALIZATION_ERROR.localize(), e);
		}

	}

	// Wraps a value in single quotes so bash treats it as one literal argument.
	private static String shellQuote(String value) {
		// Each embedded single quote closes the quoted text, adds an escaped quote and reopens it.
		// For example, a'b becomes 'a'\''b'. A null value becomes the text 'null'.
		String text = String.valueOf(value);
		return "'" + text.replace("'", "'\\''") + "'";
	}

	// Validates whether the path is a readable and writable directory.
	public boolean checkIfPathIsValid(String path) {
		// The method returns true or throws. Each failed check, whether blank path, missing
		// directory, or missing read or write access, raises a DfmServerException instead of
		// returning false.
		if (path != null && !path.trim().isEmpty()) {
			isValidDirectory(path);
			checkForReadWritePermission(path);
		} else {
			logger.error(String.format("The Empty directory %s is not valid",
					path));
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
					MsgKey.BACKUP_SETTINGS_PATH_EMPTY_INVALID.localize());
		}
		return true;
	}

	/**
	 * Read access is checked with File.canRead. Write access is checked by actually creating and
	 * deleting a test file, because directory permission bits alone may not reflect whether a file
	 * can be created.
	 */
	protected boolean checkForReadWritePermission(String pathname) {
		File backupDirectory = new File(pathname);
		if (!backupDirectory.canRead()) {
			logger.debug(String.format(
					"The directory path %s does not have read permission",
					pathname));
			throw new DfmServerException(
					ErrorEnum.EINTERNALERROR,
					MsgKey.BACKUP_SETTINGS_PATH_PERMISSION_INVALID
							.localize(pathname));
		}
		if (!isDirectoryWithWritePermission(pathname)) {
			logger.debug(String.format(
					"The directory path %s does not have write permission",
					pathname));
			throw new DfmServerException(
					ErrorEnum.EINTERNALERROR,
					MsgKey.BACKUP_SETTINGS_PATH_PERMISSION_INVALID
							.localize(pathname));
		}
		return true;
	}

	/**
	 * A missing or non-directory path is written to the audit log as well as the system log before
	 * the exception is thrown.
	 */
	protected boolean isValidDirectory(String path) {
		File backupPath = new File(path);
		if (!backupPath.isDirectory()) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("The directory path %s does not exist", path));

			logger.error(String.format("The directory path %s does not exist",
					path));

			throw new DfmServerException(
					ErrorEnum.EINTERNALERROR,
					MsgKey.BACKUP_SETTINGS_PATH_NOT_AVAILABLE.localize(path));
		}
		return true;
	}

	/**
	 * Writes and removes a Backuptest_<millis>.txt file in the directory. If a file with that
	 * exact name already exists, its writability is reported instead. A test file that cannot be
	 * deleted still counts as writable.
	 */
	private boolean isDirectoryWithWritePermission(String pathname) {
		File file = new File(pathname + File.separator + "Backuptest_"
				+ new Date().getTime() + ".txt");
		if (file.exists()) {
			return file.canWrite();
		}
		try {
			boolean isCreated = file.createNewFile();
			if (!isCreated) {
				return false;
			}
			boolean isDeleted = file.delete();
			if (!isDeleted) {
				logger.debug("Unable to delete the test file created for backup");
			}
			return true;
		} catch (Exception exception) {
			checkForSpaceFullError(exception);
			logger.error("Exception while trying to create a test file",
					exception);
			return false;
		}
	}

	/**
	 * Picks restore.bat or restore.sh by OS and appends it directly to the script directory path
	 * returned by DfmEnvironmentDefaults.
	 */
	protected String getRestoreScript() {
		StringBuilder restoreFile = new StringBuilder();
		restoreFile.append(DfmEnvironmentDefaults.getScriptDirPath());
		restoreFile.append((DfmEnvironmentProperties.isWindowsOS() ? RESTORE_SCRIPT_WINDOWS
				: RESTORE_SCRIPT_LINUX));
		return restoreFile.toString();
	}

	/**
	 * Lists the archive with "7z l" and accepts it only if an entry name contains
	 * ocum_backup_metadata. When compatibility is requested, it then compares the version and
	 * platform in that file. An incompatible archive returns false. Any other failure, including
	 * the RestoreException thrown here for a non-zero 7z exit, ends up in the generic catch and is
	 * rethrown as a new RestoreException with the metadata-reading message.
	 */
	protected boolean isBackupArchiveValid(File archiveFile,
			boolean checkBackupCompatiblity) throws RestoreException {
		try {
			List<String> commandSequence = null;
			commandSequence = Lists.newArrayList();
			commandSequence.add(mysqlbackupProperties.getSevenZipInstallPath());
			commandSequence.add("l");
			commandSequence.add(archiveFile.getAbsolutePath());
			ShellCommand shellCommand = new ShellCommand(commandSequence);
			logger.debug(String.format(
					"Backup Archive Valid Running command %s by user %s ",
					shellCommand.getCommandString(),
					shellExecutorProvider.get().getUser()));

			ShellResult result = shellExecutorProvider.get()
					.execute(shellCommand).waitFor();
			if (result.isZeroExitCode()) {
				List<String> res = result.getStdOut();
				for (String string : res) {
					if (string.contains("ocum_backup_metadata")) {
						logger.debug(String.format(
								"Required metadata file is present in %s",
								archiveFile.getName()));
						// Without the compatibility check, the presence of the metadata entry
						// alone makes the archive valid.
						if (!checkBackupCompatiblity) {
							logger.debug(String.format(
									"%s file validity not checked",
									archiveFile.getName()));
							return true;
						}
						if (isBackupValidAndCompatibleWithOCUM(archiveFile)) {
							logger.debug(String.format(
									"%s is valid backup file",
									archiveFile.getName()));
							return true;
						}
					}
				}
			} else {
				logger.error("Error Occured while reading archive ",
						archiveFile.getAbsoluteFile(),
						result.allOutAsString());
				throw new RestoreException(
						MsgKey.BACKUP_INVALID_INSTANCE_NO_METADATA
								.localize());
			}
			// Reached when no listed entry names the metadata file, which marks the archive as not
			// a backup.
			return false;
		} catch (InvalidBackupException exception) {
			logger.error(exception.getMessage());
			return false;
		} catch (Exception exception) {
			logger.error("Error occured while reading metadata file from backup %s",
					exception, archiveFile);
			throw new RestoreException(
					MsgKey.BACKUP_INVALID_INSTANCE_ERROR_READING_METADATA
							.localize(), exception);
		}
	}

	/**
	 * Extracts only the metadata file, with paths flattened, into a tempBackup folder next to the
	 * archive. It then checks that the recorded version matches this installation, ignoring case,
	 * and that the platform matches exactly. A mismatch throws InvalidBackupException, which the
	 * caller turns into false.
	 */
	private boolean isBackupValidAndCompatibleWithOCUM(File archiveFile)
			throws RestoreException, InvalidBackupException {
		String backupArchiveExtractPath = archiveFile.getParent()
				+ File.separator + BACKUP_ARCHIVE_EXTRACT_FOLDER;
		List<String> cmdListCheckForValidVersion = null;
		cmdListCheckForValidVersion = Lists.newArrayList();
		cmdListCheckForValidVersion.add(mysqlbackupProperties
				.getSevenZipInstallPath());
		cmdListCheckForValidVersion.add("e");
		cmdListCheckForValidVersion.add("-y");
		cmdListCheckForValidVersion.add(archiveFile.getAbsolutePath());
		cmdListCheckForValidVersion.add("-o" + backupArchiveExtractPath);
		cmdListCheckForValidVersion.add("ocum_backup_metadata.properties");
		cmdListCheckForValidVersion.add("-r");
		ShellCommand shellCommand = new ShellCommand(cmdListCheckForValidVersion);

		logger.debug(String
				.format("Backup compatiability Running command %s by user %s ",
						shellCommand.getCommandString(), shellExecutorProvider
								.get().getUser()));
		ShellResult result = shellExecutorProvider.get()
				.execute(shellCommand).waitFor();
		if (result.isZeroExitCode()) {
			String metadataFilename = backupArchiveExtractPath + File.separator
					+ "ocum_backup_metadata.properties";
			InputStream metadatafileInputStream = null;
			try {
				// The content goes through getMetaDataFileContent, which turns backslashes into
				// slashes. Properties.load treats backslashes as escapes, so Windows paths would
				// otherwise be altered.
				metadatafileInputStream = new ByteArrayInputStream(
						getMetaDataFileContent(metadataFilename).getBytes(
								StandardCharsets.UTF_8));
				Properties backupMetadataProperties = new Properties();
				backupMetadataProperties.load(metadatafileInputStream);
				String ocumVersion = backupMetadataProperties
						.getProperty("OCUMVersion");
				String osType = backupMetadataProperties.getProperty("OSType");
				if (!new VersionInfo().getVersion().toString()
						.equalsIgnoreCase(ocumVersion)
						|| !dfmEnvProperties.getPlatform().equals(osType)) {
					String failureMessage = String
							.format("Invalid backup: Version[Expected:%s,Available:%s], Platform[Expected:%s,Available:%s]",
									new VersionInfo().getVersion().toString(),
									ocumVersion, dfmEnvProperties.getPlatform(),
									osType);
					logger.error(failureMessage);
					String exceptionMsg = String
							.format("The backup file %s is not compatible with %s %s",
									archiveFile.getName(),
									BrandApplicationConstants
											.getApplicationFullName(),
									new VersionInfo().getVersion().toString());
					throw new InvalidBackupException(exceptionMsg);
				}
				return true;
			} catch (ConfigurationException exception) {
				logger.error(String
						.format("Error extracting dfm environment properties while checking for restore compatibility for %s",
								archiveFile.getName()));
				throw new RestoreException(
						MsgKey.BACKUP_INTERNAL_ERROR_WHILE_RESTORING_INSTANCE
								.localize(), exception);
			} catch (IOException exception) {
				checkForSpaceFullError(exception);
				logger.error(String
						.format("IO exception trying to read metadata file %s",
								archiveFile.getName()));
				throw new RestoreException(
						MsgKey.BACKUP_INTERNAL_ERROR_WHILE_RESTORING_INSTANCE
								.localize(), exception);
			}
		} else {
			logger.error("Error extracting metadata file archive ",
					archiveFile.getAbsoluteFile(), result.allOutAsString());
			throw new RestoreException(
					MsgKey.BACKUP_INTERNAL_ERROR_WHILE_READING_INSTANCE
							.localize());
		}
	}

	/**
	 * Registers an archive found on disk as a SUCCESS, unscheduled backup, using the file's
	 * attributes and the values in its metadata. Every failure is logged and ends the method
	 * without persisting anything, so a bad archive is skipped rather than stopping a directory
	 * scan.
	 */
	@Transactional
	public void createAnEntryInBackupFileInfo(File backupFile) {
		if (backupFile == null) {
			logger.error("File passed is null. Cannot create backup entry for null.");
			return;
		}
		BackupFileInfo backupFileInfo = new BackupFileInfo();
		long backupFileSize = 0;
		BasicFileAttributes backupFileAttributes;

		try {
			Path backupFilePath = Paths.get(backupFile.getAbsolutePath());
			backupFileAttributes = Files.getFileAttributeView(backupFilePath,
					BasicFileAttributeView.class).readAttributes();
			backupFileInfo.setCreationTime(new DateTime(backupFileAttributes
					.creationTime().toMillis()));
			backupFileSize = backupFileAttributes.size();
			backupFileInfo.setSize(backupFileSize);
		} catch (IOException ioException) {
			logger.error(
					String.format("Error reading file attributes of backup file %s",
							backupFile.getName()), ioException);
			return;
		}
		try {
			// Each property read extracts the metadata file again. A missing DatabaseDumpSize
			// yields null, which Long.parseLong rejects with a NumberFormatException, so that
			// archive is not registered.
			long databaseDumpSize = Long.parseLong(fetchMetadataPropertyFromArchive(
					backupFile, BACKUP_DATABASE_DUMP_SIZE));
			String isBackupIncrementalString = fetchMetadataPropertyFromArchive(
					backupFile, IS_BACKUP_INCREMENTAL);
			backupFileInfo.setBinLogName(fetchMetadataPropertyFromArchive(
					backupFile, BACKUP_BIN_LOG_NAME));
			backupFileInfo.setDatabaseDumpSize(databaseDumpSize);
			backupFileInfo.setFileName(backupFile.getName());
			backupFileInfo.setStatusEnum(BackupStatusEnum.SUCCESS);
			backupFileInfo.setScheduled(false);
			backupFileInfo.setHasIncremental(Boolean
					.parseBoolean(isBackupIncrementalString));
			// The same total as updateBackupFileInfo: archive size plus the compressed dump size
			// recorded in the metadata.
			backupFileInfo.setBackupTotalSize(backupFileSize + databaseDumpSize);
		} catch (NumberFormatException exception) {
			logger.error(String.format("Not able to parse %s metadata property in backup file %s",
					BACKUP_DATABASE_DUMP_SIZE, backupFile.getName()), exception);
			return;
		} catch (Exception exception) {
			logger.error(String.format("Error in saving backup data into backupFileInfo. Backup file: %s",
							backupFile.getName()), exception);
			return;
		}

		try {
			session.persist(backupFileInfo);
		} catch (HibernateException hibernateException) {
			logger.error(String.format("Error saving backup data into database for %s",
					backupFile.getName()), hibernateException);
			return;
		}
	}

	/**
	 * Scans the new backup directory and registers every regular .7z file that passes the full
	 * compatibility check. Invalid files and RestoreExceptions are logged and skipped. The
	 * tempBackup folder left by the checks is removed at the end.
	 */
	@Transactional
	public void handlePathChange(String newPath) {
		if (newPath != null) {
			File newBackupPath = new File(newPath);
			File[] filesInNewBackuppath = newBackupPath.listFiles();
			if (filesInNewBackuppath != null) {
				for (File potentialBackupFile : filesInNewBackuppath) {
					// check each file and determine if it is a archive file and
					// then validate if it is a valid archive file and if so add
					// it to the db

					if (potentialBackupFile.isFile()
							&& potentialBackupFile.getName().endsWith(".7z")) {
						// the file is a .7z file and has to be a backup file,
						// so validate it
						try {
							if (isBackupArchiveValid(potentialBackupFile, true)) {
								logger.debug(String.format(
										"%s is valid backup file",
										potentialBackupFile.getName()));
								createAnEntryInBackupFileInfo(potentialBackupFile);
							} else {
								logger.debug(String
										.format("Ignoring:%s is invalid backup file",
												potentialBackupFile.getName()));
							}
						} catch (RestoreException restoreException) {
							logger.error(String
									.format("Exception occured : Ignoring:%s is invalid backup file",
											potentialBackupFile.getName()),
									restoreException);
						}
					}
				}
			}
			FileUtils.deleteQuietly(new File(newPath + File.separator
					+ BACKUP_ARCHIVE_EXTRACT_FOLDER));
		}

	}

	/**
	 * Applies the full version and platform check to a file name in the backup directory.
	 */
	public boolean isValidBackupFile(String fileName) throws RestoreException {
		return isValidBackupFile(fileName, true);
	}

	/**
	 * Returns false for a blank or non-.7z name instead of throwing, which lets a directory scan
	 * skip unrelated files quietly.
	 */
	public boolean checkAValidBackupFileWithoutCompatiblity(String fileName)
			throws RestoreException {
		if (fileName == null || fileName.trim().isEmpty()
				|| !(fileName.trim().endsWith(".7z"))) {
			return false;
		}
		return isValidBackupFile(fileName, false);
	}

	/**
	 * The name is resolved in the configured backup directory. The tempBackup extraction folder is
	 * deleted after a true or false result, but not when a RestoreException escapes.
	 */
	public boolean isValidBackupFile(String fileName,
			boolean checkBackupCompatiblity) throws RestoreException {
		if (fileName == null || fileName.trim().isEmpty()
				|| !(fileName.trim().endsWith(".7z"))) {
			throw new RestoreException(
					MsgKey.BACKUP_INVALID_INSTANCE_SELECTED.localize());
		}

		File potentialBackupFile = new File(
				mysqlbackupProperties.getBackupDirectoryPath()
						+ File.separator + fileName);

		if (isBackupArchiveValid(potentialBackupFile, checkBackupCompatiblity)) {
			FileUtils.deleteQuietly(new File(
					mysqlbackupProperties.getBackupDirectoryPath()
							+ File.separator
							+ BACKUP_ARCHIVE_EXTRACT_FOLDER));
			return true;
		}

		FileUtils.deleteQuietly(new File(
				mysqlbackupProperties.getBackupDirectoryPath()
						+ File.separator
						+ BACKUP_ARCHIVE_EXTRACT_FOLDER));
		return false;
	}

	/**
	 * Only an IOException is checked for "not enough space", while "no space left" and the
	 * mysqldump errno 28 message trigger for any exception type. Matching ignores case, and on a
	 * match a space-specific BackupCreationException replaces whatever the caller would have
	 * thrown.
	 */
	public static void checkForSpaceFullError(Exception exception) {
		if ((exception instanceof IOException && exception.getMessage()
				.toLowerCase().contains("not enough space"))
				|| exception.getMessage().toLowerCase()
						.contains("no space left")
				|| exception
						.getMessage()
						.toLowerCase()
						.contains(
								"mysqldump: got errno 28 on write")) {
			logger.error("Not enough space to carry out backup operation",
					exception);
			throw new BackupCreationException(
					MsgKey.BACKUP_FILE_CREATION_FILESYSTEM_ERROR.localize(),
					exception);
		}
	}

	/**
	 * Same three markers applied to raw command output, used where a shell result or an exception
	 * message is available instead of an exception.
	 */
	public static void checkForSpaceFullError(String result) {
		if (result.toLowerCase().contains("not enough space")
				|| result.toLowerCase().contains("no space left")
				|| result.toLowerCase().contains(
						"mysqldump: got errno 28 on write")) {
			logger.error("Not enough space to carry out backup operation");
			throw new BackupCreationException(
					MsgKey.BACKUP_FILE_CREATION_FILESYSTEM_ERROR.localize());
		}
	}

	/**
	 * Runs the command, waits for it to end, then logs and optionally collects standard output
	 * line by line without separators. A non-zero exit throws with the joined standard error text.
	 * Every failure, including that one, reaches the caller wrapped in an IOException.
	 */
	public static void runWindowsCommand(List<String> commandSequence,
			StringBuilder collectOutput) throws Exception {
		Process process = Runtime.getRuntime().exec(
				commandSequence.toArray(new String[commandSequence.size()]));
		process.waitFor();
		String cmdOutput;
		try (BufferedReader stdInput = new BufferedReader(
				new InputStreamReader(process.getInputStream(), "UTF-8"));
				BufferedReader stdError = new BufferedReader(
						new InputStreamReader(process.getErrorStream(), "UTF-8"));) {
			logger.debug("Standard output: ");
			while ((cmdOutput = stdInput.readLine()) != null) {
				logger.debug(cmdOutput);
				if (collectOutput != null) {
					collectOutput.append(cmdOutput);
				}
			}
			if (process.exitValue() != 0) {
				String errorStatement;
				StringBuilder exceptionMessage = new StringBuilder();
				while ((errorStatement = stdError.readLine()) != null) {
					logger.debug(errorStatement);
					exceptionMessage.append(errorStatement);

				}
				logger.debug(String.format("Exception message: %s:",
						exceptionMessage.toString()));
				throw new Exception(exceptionMessage.toString());
			}
		} catch (Exception ex) {
			throw new IOException(ex);
		}
	}

	/**
	 * Reads the file as UTF-8 and rejoins its lines with the platform separator after replacing
	 * every backslash with a slash, so the result can be fed to Properties.load.
	 */
	protected String getMetaDataFileContent(String metadataFilename)
			throws IOException {
		StringBuilder metaDataStringBuilder = new StringBuilder();
		String metaDataFileContent = null;
		try (BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(new FileInputStream(
						metadataFilename), StandardCharsets.UTF_8))) {
			while (null != (metaDataFileContent = bufferedReader.readLine())) {
				String line = metaDataFileContent.replace("\\", "/");
				metaDataStringBuilder.append(line).append(
						System.lineSeparator());
			}
		}
		return metaDataStringBuilder.toString();
	}

	/**
	 * Takes an interim binary-log dump into the interim directory between backups, so older binary
	 * logs can be purged without breaking the next incremental. It does nothing when consolidation
	 * is disabled or when the logs no longer match the last backup, since the next backup will
	 * then be full anyway.
	 */
	public void consolidateBinaryLogs() throws Exception {
		if (!mySqlBinaryLogProperties.isBinaryLogConsolidationEnabled()) {
			logger.debug(String
					.format("Binary log consolidation is not enabled. Skipping the process"));
			return;
		}
		logger.info("Checking binary logs consistency levels before starting consolidation");
		BackupFileInfo lastbackupFileInfo = getLastSuccessfulBackupRecord();
		boolean isBinaryLogLevelsConsistent = checkConsistencyInBinaryLogLevels(lastbackupFileInfo);

		if (!isBinaryLogLevelsConsistent) {
			logger.error(String
					.format("Binary log levels are not consistent. Cannot perform consolidation so skipping the process. Next backup will be full dump."));
			return;
		}
		String interimDatabaseDumpsDir = mysqlbackupProperties
				.getInterimDatabaseDumpsDirectoryPath();

		String dateTimeSuffix = String.valueOf(new Timestamp(System
				.currentTimeMillis()).getTime());
		String mysqlInterimDumpFileName = String.format("%s_%s.sql",
				OCUM_MYSQL_INCR_BACKUP, dateTimeSuffix);

		try {
			checkIfPathIsValid(interimDatabaseDumpsDir);
			logger.debug(String
					.format("Verified that interim database dumps path is valid and has proper permissions: %s",
							interimDatabaseDumpsDir));
		} catch (DfmServerException e) {
			logger.debug(String
					.format("Error in verifying interim database dumps path. Either its not valid or it doesn't have proper permissions: %s",
							interimDatabaseDumpsDir));
			throw e;
		}

		try {
			Path interimDatabaseDumpsPath = Paths.get(interimDatabaseDumpsDir);
			// false selects the interim branch of createIncrementalDump: the dump is written
			// uncompressed into the interim directory, and no reference file or archive is made.
			createIncrementalDump(interimDatabaseDumpsPath, false,
					mysqlInterimDumpFileName, "interim incremental backup");

			File backupConsolidatedDumpFile = new File(
					interimDatabaseDumpsPath + File.separator
							+ mysqlInterimDumpFileName);

			// Stores the oldest binary log after the purge, so checkConsistencyInBinaryLogLevels
			// accepts it as a valid starting point for the next regular incremental.
			createBackupConsolidatedDumpInfo(backupConsolidatedDumpFile);

		} catch (Exception e) {
			logger.debug(String
					.format("Error in taking interim database dumps for file: %s. Exception: %s",
							mysqlInterimDumpFileName, e));
			throw e;
		}
	}

	/**
	 * Called after every full dump: the interim dumps and their records describe binary logs the
	 * full dump already covers.
	 */
	public void manageBinaryLogConsolidationAfterFullBackup() {
		mysqlbackupProperties.purgeAllInterimDatabaseDumps();
		mysqlbackupProperties.purgeAllBackupConsolidatedDumpInfoRecords();
	}

	/**
	 * When consolidation is disabled, no interim dumps should exist, so the whole interim
	 * directory is removed.
	 */
	public void manageBinaryLogConsolidationAfterIncrementalBackup() {
		if (!mySqlBinaryLogProperties.isBinaryLogConsolidationEnabled()) {
			mysqlbackupProperties.deleteInterimDatabaseDumpsDirectory();
		}
	}

	/**
	 * Unpacks the previous archive's reference files into the temp directory, then adds one new
	 * binary-log dump and its reference. Without a previous backup, or on any failure, it returns
	 * false after emptying the temp database_dumps folder, so the full dump that follows starts
	 * from a clean folder.
	 */
	private boolean performIncrementalBackup(
			BackupFileInfo lastBackupFileIfo, final String backupfileName,
			Path tempBackupDir, StopWatch stopWatch) {
		if (lastBackupFileIfo == null) {
			logger.debug("Aborting incremental dump as last backup is not found.");
			return false;
		}

		try {
			checkIncrBackupSpaceRequirement(lastBackupFileIfo);
			// The new archive keeps the references of every dump the previous one depended on.
			// This is why retention keeps those dumps until a later backup starts over with a full
			// dump.
			extractExistingMysqlDumps(tempBackupDir,
					lastBackupFileIfo.getFileName());
			Path databaseDumpsPathInTempDir = backupUtils
					.createNestedDirectory(tempBackupDir,
							DATABASE_DUMPS_DIR_NAME);

			String dateTimeSuffix = String.valueOf(new Timestamp(System
					.currentTimeMillis()).getTime());
			String mysqlIncrementalDumpFileName = String.format("%s_%s.sql",
					OCUM_MYSQL_INCR_BACKUP, dateTimeSuffix);
			createIncrementalDump(databaseDumpsPathInTempDir, true,
					mysqlIncrementalDumpFileName,
					"regular incremental backup");

			manageBinaryLogConsolidationAfterIncrementalBackup();

		} catch (Exception e) {
			logger.error("Incremental Backup Failed. Reason: %s",
					e.getMessage());
			backupUtils.cleanDirectory(tempBackupDir
					.resolve(DATABASE_DUMPS_DIR_NAME));
			return false;

		}
		stopWatch.withTag("backupType: INCREMENTAL and backup filename:%s",
				backupfileName);
		return true;
	}

	/**
	 * Closes the current binary log, lists all logs and dumps every log except the newest with the
	 * platform script, then purges the dumped logs. A regular incremental ends up compressed in
	 * the repository with a reference in the temp folder. An interim dump stays uncompressed in
	 * the interim directory.
	 */
	private void createIncrementalDump(Path basePathDir,
			boolean isRegularIncrementalBackup, String finalDumpFileName,
			String backupType) throws Exception {

		// FLUSH LOGS closes the active binary log and opens a new one, so every log listed next
		// except the last is complete and can be dumped and purged.
		jdbcTemplate.execute("FLUSH LOGS");
		File finalDumpFile = null;
		File finalDumpFileRef = null;
		File mysqlFullDumpCompressedFile = null;
		Path mysqlDumpRepoPath = null;
		String mysqlFullDumpCompressedFileName = null;
		logger.debug(String.format("Starting to take %s dump", backupType));

		List<String> binLogFilesList = getBinaryLogsForBackup();
		try {
			if (isRegularIncrementalBackup) {
				mysqlDumpRepoPath = Paths
						.get(mysqlbackupProperties
								.getMySqlDumpsRepoDirectoryPath());
				logger.debug(String.format(
						"Created mysqlDumpRepoPath in incremental backup:%s ",
						mysqlDumpRepoPath.toAbsolutePath().toString()));

				finalDumpFile = new File(mysqlDumpRepoPath + File.separator
						+ finalDumpFileName);
				finalDumpFileRef = new File(basePathDir + File.separator
						+ finalDumpFileName);
				mysqlFullDumpCompressedFileName = String.format("%s.7z",
						finalDumpFileName);
				mysqlFullDumpCompressedFile = new File(mysqlDumpRepoPath
						+ File.separator + mysqlFullDumpCompressedFileName);

				logger.debug(String.format(
						"Created mysql %s dump empty file %s ", backupType,
						finalDumpFile.getAbsolutePath()));
				logger.debug(String.format("Created mysql %s dump Ref file %s ",
						backupType, finalDumpFile.getAbsolutePath()));
			} else {
				// interim dumps
				finalDumpFile = new File(basePathDir + File.separator
						+ finalDumpFileName);
				logger.debug(String.format(
						"Created mysql %s dump empty file %s ", backupType,
						finalDumpFile.getAbsolutePath()));
			}
		} catch (Exception exception) {
			checkForSpaceFullError(exception);
			logger.error(String.format(
					"Error occured while creating file %s in %s.Exception: %s",
					finalDumpFileName, backupType, exception));
			backupUtils.deleteDumpFileIfExist(finalDumpFile);
			throw new BackupCreationException(
					MsgKey.BACKUP_MYSQL_FILE_CREATION_ERROR.localize(),
					exception);
		}

		if (isRegularIncrementalBackup) {
			// When interim dumps exist, the new incremental is written next to them in the interim
			// directory and the whole folder is packed into the one repository archive named after
			// the new dump. That way a single reference covers the interim dumps too.
			if (mysqlbackupProperties.isInterimDatabaseDirectoryNotEmpty()) {
				// interim dumps are present in interim databse dump directory
				logger.debug(String
						.format("Regular Incremental process and interim databse dump directory has some files."));
				Path interimDatabaseDumpsPath = Paths
						.get(mysqlbackupProperties
								.getInterimDatabaseDumpsDirectoryPath());

				File currentIncrementalDumpFile = new File(
						interimDatabaseDumpsPath + File.separator
								+ finalDumpFileName);

				buildCommandAndExecuteIncrementalBackupScript(
						currentIncrementalDumpFile, backupType, binLogFilesList);

				logger.info(String
						.format("Regular Incremental dump process, successfully generated current incremental dump file: %s",
								currentIncrementalDumpFile.getAbsolutePath()));
				logger.info(String
						.format("Regular Incremental dump process, compressing %d files in interim directory: %s",
								interimDatabaseDumpsPath.toFile().listFiles().length,
								interimDatabaseDumpsPath.toFile()
										.getAbsolutePath()));

				// Compress all the files present in interim dump directory
				// including last current incremental file and then create one
				// archive
				compressInterimDatabaseDumpFilesAndCreateOneArchive(
						mysqlFullDumpCompressedFile, interimDatabaseDumpsPath);
				logger.info(String
						.format("Regular Incremental dump process, successfully generated one archive dump file: %s",
								mysqlFullDumpCompressedFile.getAbsolutePath()));

			} else {
				// Without interim dumps, the incremental goes straight to the repository and is
				// compressed on its own under the same .sql.7z name.
				logger.debug(String
						.format("Regular Incremental process and interim databse dump directory is empty."));
				
				// Incremental Backup
				buildCommandAndExecuteIncrementalBackupScript(finalDumpFile,
						backupType, binLogFilesList);
				logger.debug(String
						.format("Regular Incremental dump process, successfully generated current incremental dump file: %s",
								finalDumpFile.getAbsolutePath()));

				// Compress the incremental dump and delete the original
				compressDatabaseDumpFileAndDeleteOrigional(
						mysqlFullDumpCompressedFile, finalDumpFile);
			}
			// create a file reference
			createFileReference(finalDumpFileRef);

			// At the end of Regular Incremental dump process, delete all interim
			// dumps and consolidate info table.
			mysqlbackupProperties.purgeAllInterimDatabaseDumps();
			// After a regular incremental, every interim dump has been packed into the archive or
			// was never needed, so the interim files and consolidated-dump records are cleared.
			mysqlbackupProperties.purgeAllBackupConsolidatedDumpInfoRecords();
		} else {
			// Interim dumps
			buildCommandAndExecuteIncrementalBackupScript(finalDumpFile,
					backupType, binLogFilesList);
		}
		logger.debug(String.format("%s successful.", backupType));
	}

	
	/**
	 * The list must hold at least one log, because its last entry is read by index. That last
	 * entry, the log just opened by FLUSH LOGS, is left out of the dump and becomes the purge
	 * boundary.
	 */
	private void buildCommandAndExecuteIncrementalBackupScript(
			File dumpFile, String backupType, List<String> binLogFilesList) {
		logger.debug("Bin Log Files List : %s", CollectionUtils.collectionToString(binLogFilesList));

		// The end index is exclusive. For example, [bin.000005, bin.000006, bin.000007] joins to
		// "bin.000005 bin.000006", and the purge below runs "PURGE BINARY LOGS TO 'bin.000007'".
		String binaryLogFiles = StringUtils.join(binLogFilesList.toArray(), " ", 0,
				binLogFilesList.size() - 1);
		
		logger.info("Backing up binary log %s", binaryLogFiles);
		
		List<String> commandSequence = Lists.newArrayList();
		commandSequence
				.add(DfmEnvironmentProperties
						.getPlatformIndependentPath(
								getIncrementalBackupScriptPath()));
		// Only the Linux script takes the home and MySQL data directories as extra leading
		// arguments, before the dump file and the log list.
		if (!DfmEnvironmentProperties.isWindowsOS()) {
			commandSequence.add(DfmEnvironmentProperties.ONARO_HOME_DIR.getAbsolutePath());
			commandSequence.add(DfmEnvironmentProperties.MYSQL_DATA_DIR.getAbsolutePath());
		}
		commandSequence.add(DfmEnvironmentProperties
				.getPlatformIndependentPath(dumpFile.getAbsolutePath()));
		commandSequence.add(DfmEnvironmentProperties
				.getPlatformIndependentPath(binaryLogFiles));
		logger.info(String.format("Starting %s backup process", backupType));

		if (DfmEnvironmentProperties.isWindowsOS()) {
			try {
				logger.debug(String.format("Running command: %s",
						MysqlDumpOperation.getCommandAsString(commandSequence)));
				runWindowsCommand(commandSequence, null);
			} catch (Exception exception) {
				checkForSpaceFullError(exception.getMessage());
				logger.error(String.format(
						"Error occured while taking %s mysql dump", backupType));
				logger.error(exception.getMessage());
				backupUtils.deleteDumpFileIfExist(dumpFile);
				throw new BackupCreationException(
						MsgKey.BACKUP_MYSQL_DUMP_ERROR.localize(),
						exception);
			}
		} else {
			ShellCommand shellCommand = new ShellCommand(commandSequence);
			logger.info(String.format("Running command %s by user %s",
					shellCommand.getCommandString(), shellExecutor.getUser()));
			ShellResult result = shellExecutor.execute(shellCommand);
			if (result.getExitValue() != 0) {
				logger.error(
						"Error while taking %s backup. Exit code is %d. Reason: %s",
						backupType, result.getExitValue(),
						result.stdErrAsString());
				logger.debug(result.getCommandExecuted().getCommandString());
				backupUtils.deleteDumpFileIfExist(dumpFile);
				throw new BackupCreationException(
						MsgKey.BACKUP_MYSQL_DUMP_ERROR.localize());
			}
		}
		// Removes every binary log older than the newest one, now that their contents are in the
		// dump. getOldestBinaryLogFileName then returns that newest log, which is the value stored
		// for the next consistency check.
		String binLogFileToPurgeUpto = binLogFilesList.get(binLogFilesList.size() - 1);
		jdbcTemplate.execute(String.format("PURGE BINARY LOGS TO '%s'",
				binLogFileToPurgeUpto));

		logger.info(String.format("Successfully generated %s dump file %s.",
				backupType, dumpFile));
	}

	// Checks whether the oldest binary log of the current database state is the
	// one recorded by the last successful backup or by the latest consolidated
	// dump.
	private boolean checkConsistencyInBinaryLogLevels(
			BackupFileInfo backupFileInfo) {
		BackupConsolidatedDumpInfo backupConsolidatedDumpInfo = getLatestConsolidatedDumpInfo();

		// Without a previous backup, or with no binary log name stored on it, the logs cannot be
		// matched and the result is false, which forces a full dump.
		if (backupFileInfo != null
				&& !StringUtils.isEmpty(backupFileInfo.getBinLogName())) {
			// There is a last successful backup
			String lastBackedUpLogFileByBackup = backupFileInfo.getBinLogName();
			String oldestBinaryLogFile = getOldestBinaryLogFileName();

			logger.info(String
					.format("Last backedUp binary log file by Backup: %s and oldest binary log file: %s",
							lastBackedUpLogFileByBackup, oldestBinaryLogFile));

			// Log names are compared ignoring case. The consolidated-dump record is consulted only
			// when the last backup's log no longer matches.
			if (oldestBinaryLogFile.equalsIgnoreCase(lastBackedUpLogFileByBackup)) {
				// Oldest bin log from the current database state of logs is the
				// same
				// as the last backed up bin log file. Binary log levels are
				// consistent
				return true;
			}
			if (backupConsolidatedDumpInfo != null
					&& !StringUtils.isEmpty(backupConsolidatedDumpInfo
							.getBinLogName())) {
				// Consolidated dump exists
				String lastBackedUpLogFilebyConsolidatedDump = backupConsolidatedDumpInfo
						.getBinLogName();
				logger.info(String
						.format("Last backedUp binary log file by consolidated dump: %s and oldest binary log file: %s",
								lastBackedUpLogFilebyConsolidatedDump,
								oldestBinaryLogFile));
				if (oldestBinaryLogFile
						.equalsIgnoreCase(lastBackedUpLogFilebyConsolidatedDump)) {
					// Oldest bin log from the current database state of logs is
					// the
					// same as the last backed up bin log file by consolidated
					// dump.
					// Binary log levels are consistent
					return true;
				}
			}
		}
		return false;

	}

	/**
	 * Returns the first row of SHOW BINARY LOGS, or an empty string when the server lists no logs.
	 */
	private String getOldestBinaryLogFileName() {
		SqlRowSet logFilesResultSet = jdbcTemplate
				.queryForRowSet("SHOW BINARY LOGS");
		String logFileName = "";
		if (logFilesResultSet.first()) {
			logFileName = logFilesResultSet.getString("Log_name");
		}
		logger.debug("getOldestBinaryLog: %s", logFileName);
		return logFileName;
	}

	/**
	 * Keeps the order in which the server lists the logs. Callers rely on the last entry being the
	 * newest.
	 */
	private List<String> getBinaryLogsForBackup() {
		List<String> binLogFiles = Lists.newArrayList();
		SqlRowSet logFilesResultSet = jdbcTemplate
				.queryForRowSet("SHOW BINARY LOGS");
		while (logFilesResultSet.next()) {
			String logFile = logFilesResultSet.getString("Log_name");
			logger.debug("getBinaryLogsForBackup: %s", logFile);
			binLogFiles.add(logFile);
		}
		return binLogFiles;
	}

	/*
	 * Extract the database dumps of the backup archive file
	 */
	private void extractExistingMysqlDumps(Path tempBackupDir, String fileName) {
		List<String> commandSequence = Lists.newArrayList();
		String p7zipPath = mysqlbackupProperties.getSevenZipInstallPath();
		String backupPath = mysqlbackupProperties.getBackupDirectoryPath();
		String backupFileToBeExtracted = null;
		// Check if the backupPath endswith File.Separator and if not, then add
		// it, else no need.
		if (backupPath.trim().endsWith(File.separator)) {
			backupFileToBeExtracted = backupPath + fileName;
		} else {
			backupFileToBeExtracted = backupPath + File.separator + fileName;
		}
		logger.debug(String.format("The 7zip installation path is : %s",
				p7zipPath));
		logger.info(String.format("Backup File to be extracted is : %s",
				backupFileToBeExtracted));
		commandSequence.add(DfmEnvironmentProperties
				.getPlatformIndependentPath(p7zipPath));
		commandSequence.add("x");
		commandSequence.add("-y");
		
		commandSequence
				.add(String.format(
						"-o%s",
						DfmEnvironmentProperties
								.getPlatformIndependentPath(tempBackupDir
										.toAbsolutePath().toFile()
										.getAbsolutePath())));

		commandSequence
				.add(DfmEnvironmentProperties
						.getPlatformIndependentPath(backupFileToBeExtracted));
		// Extraction with "x" keeps archive paths and is limited to the database_dumps folder, so
		// the reference files land in <temp dir>/database_dumps and the archive's metadata and
		// mapping files are not extracted.
		commandSequence.add(DATABASE_DUMPS_DIR_NAME + "");
		if (DfmEnvironmentProperties.isWindowsOS()) {
			try {

				logger.trace("Starting mysql extract process");
				logger.debug(String
						.format("Extract Existing MysqlDumps Running command: %s",
								MysqlDumpOperation
										.getCommandAsString(commandSequence)));
				runWindowsCommand(commandSequence, null);
			} catch (Exception exception) {

				checkForSpaceFullError(exception.getMessage());
				logger.error("Error occured while extracting mysql dump");
				logger.error(String.format("Exception message: %s",
						exception.getMessage()));
				throw new BackupCreationException(
						MsgKey.BACKUP_MYSQL_DUMP_ERROR.localize(),
						exception);
			}
		} else {
			ShellCommand shellCommand = new ShellCommand(commandSequence);
			logger.debug("Starting mysql dump extract process");
			logger.debug(String
					.format("Extract Existing MysqlDumps Running command %s by user %s",
							shellCommand.getCommandString(),
							shellExecutorProvider.get().getUser()));

			ShellResult result = shellExecutorProvider.get()
					.execute(shellCommand).waitFor();
			if (result.isNonZeroExitCode()) {
				// On Linux only standard output is checked for the full-disk markers before the
				// generic extraction error is thrown.
				checkForSpaceFullError(result.stdOutAsString());
				logger.error("Error occured while extracting mysql dump");
				logger.error(result.allOutAsString());
				throw new BackupCreationException(
						MsgKey.BACKUP_MYSQL_DUMP_ERROR.localize());
			}
			logger.trace(String.format("Completed extracting mysql dump"));
		}

	}

	/**
	 * Extracts only the metadata file into a tempBackup folder beside the archive and returns one
	 * property. It returns null when 7z fails, when the file cannot be read or when the key is
	 * missing, leaving the caller to handle absent values.
	 */
	private String fetchMetadataPropertyFromArchive(File archiveFile,
			String property) {
		String backupArchiveExtractPath = archiveFile.getParent()
				+ File.separator + BACKUP_ARCHIVE_EXTRACT_FOLDER;
		List<String> cmdListCheckForValidVersion = null;
		cmdListCheckForValidVersion = Lists.newArrayList();
		cmdListCheckForValidVersion.add(mysqlbackupProperties
				.getSevenZipInstallPath());
		cmdListCheckForValidVersion.add("e");
		cmdListCheckForValidVersion.add("-y");
		cmdListCheckForValidVersion.add(archiveFile.getAbsolutePath());
		cmdListCheckForValidVersion.add("-o" + backupArchiveExtractPath);
		cmdListCheckForValidVersion.add("ocum_backup_metadata.properties");
		cmdListCheckForValidVersion.add("-r");

		ShellCommand shellCommand = new ShellCommand(cmdListCheckForValidVersion);
		logger.debug(String.format("Running command %s by user %s ",
				shellCommand.getCommandString(), shellExecutorProvider.get()
						.getUser()));
		ShellResult result = shellExecutorProvider.get()
				.execute(shellCommand).waitFor();
		if (result.isZeroExitCode()) {
			String metadataFilename = backupArchiveExtractPath + File.separator
					+ "ocum_backup_metadata.properties";
			InputStream metadatafileInputStream = null;
			try {
				metadatafileInputStream = new ByteArrayInputStream(
						getMetaDataFileContent(metadataFilename).getBytes(
								StandardCharsets.UTF_8));
				Properties backupMetadataProperties = new Properties();
				backupMetadataProperties.load(metadatafileInputStream);
				return backupMetadataProperties.getProperty(property);

			} catch (IOException exception) {
				checkForSpaceFullError(exception);
				logger.error(String
						.format("IO exception trying to read metadata file %s",
								archiveFile.getName()));
				return null;
			}
		} else {
			logger.error("Error extracting metadata file archive ",
					archiveFile.getAbsoluteFile(), result.allOutAsString());
			return null;
		}
	}

	/**
	 * Unlike getRestoreScript, a separator is inserted between the script directory and the script
	 * name.
	 */
	private String getIncrementalBackupScriptPath() {
		String incrBackupScript = (DfmEnvironmentDefaults.getScriptDirPath()
				+ File.separator + (DfmEnvironmentProperties.isWindowsOS() ? INCR_BACKUP_SCRIPT_WINDOWS
				: INCR_BACKUP_SCRIPT_LINUX));
		logger.debug("Backup Incremental script path is: %s",
				incrBackupScript);
		return incrBackupScript;
	}

	@Transactional(readOnly = true)
	public void deleteOldBackupsOnUpgrade() {

		// On upgrade there are no backupFileInfo records. Only the newest
		// valid backup file is kept; older backup files are deleted along
		// with the physical database dumps the newest one doesn't reference.
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<BackupFileInfo> root = cq.from(BackupFileInfo.class);
		cq.select(cb.count(root));
		Long numberOfBackupFiles = session.createQuery(cq).getSingleResult();
		// Pruning runs only when the table has no backup rows, so it cannot interfere with
		// retention once rows exist.
		if (numberOfBackupFiles == 0L) {
			File[] sortedBackupFileNames = new File(
					mysqlbackupProperties.getBackupDirectoryPath())
					.listFiles();
			logger.info(
					"At service startup, total count of Backup files  %d on disk.",
					sortedBackupFileNames.length);
			// Newest first by modification time, so the first valid archive in the loop is the one
			// that is kept.
			Arrays.sort(sortedBackupFileNames,
					LastModifiedFileComparator.LASTMODIFIED_REVERSE);

			boolean deleteThisBackupFile = false;
			Set<String> setOfNeededDumpFiles = Sets.newHashSet();
			try {
				// Non-.7z and invalid files are ignored. The first valid archive supplies the set
				// of dumps to keep, and every later valid archive is deleted. A failure on any
				// file ends the whole pass, including the dump cleanup below.
				for (File currentBackupFileName : sortedBackupFileNames) {
					if (checkAValidBackupFileWithoutCompatiblity(currentBackupFileName
							.getName())) {
						if (deleteThisBackupFile) {
							logger.info(
									"Deleting Old Backups file %s On Upgrade.",
									currentBackupFileName.getName());
							Files.delete(currentBackupFileName.toPath());
						} else {
							setOfNeededDumpFiles = getAllDatabaseDumpFileNamesOfBackupFile(currentBackupFileName
									.getName());
						}
						deleteThisBackupFile = true;
					}
				}
				// Removes every repository dump that the kept archive does not refer to, leaving
				// the interim dumps folder. If no valid archive was found, the set is empty and
				// all dumps except that folder are deleted.
				deleteUnnecessaryPhysicalDatabaseDumpsFiles(setOfNeededDumpFiles);
				logger.debug("Successfully deleted all Old Backups and dumps files on startup that are no longer required.");
			} catch (RestoreException restoreException) {
				logger.info("Exception occured. Invalid backup file",
						restoreException);
			} catch (IOException iOException) {
				logger.error("Exception occured while deleting backup file",
						iOException);
			} catch (Exception exception) {
				logger.error(
						"Exception occured while deleting physical dump files of backup file: ",
						exception);
			}

		}
	}

	/**
	 * Configuration failures are logged rather than thrown, so creating this bean does not fail
	 * because of the consolidation schedule.
	 */
	@PostConstruct
	@Transactional
	public void checkAndUpdateBinaryLogConsolidationSchedule() {
		try {
			mySqlBinaryLogProperties.enforceBinaryLogConsolidationSchedule();
		} catch (DfmServerException dfmServerException) {
			logger.error("Error configuring binary logs consolidation job",
					dfmServerException);
		}
	}

	/**
	 * Same error handling for the binary log purge schedule: errors are logged and construction
	 * goes on.
	 */
	@PostConstruct
	@Transactional
	public void checkAndUpdateBinaryLogPurgeSchedule() {
		try {
			mySqlBinaryLogProperties.checkAndSetBinaryLogPurgeSchedule();
		} catch (DfmServerException dfmServerException) {
			logger.error("Error configuring binary logs purge job",
					dfmServerException);
		}
	}

	/*
	 * Return the size of physical database dump files in the database dump
	 * repo in bytes.
	 */
	private Long sizeOfDatabaseDumps(File[] dumpFiles,
			boolean isCompressedFile) {
		AtomicLong size = new AtomicLong(0);
		try {
			Path databaseDumpRepoPath = Paths.get(mysqlbackupProperties
					.getMySqlDumpsRepoDirectoryPath());
			logger.debug(String.format("Reading dump files from path: %s ",
					databaseDumpRepoPath.toAbsolutePath().toString()));

			for (File file : dumpFiles) {
				String fileName = file.getName();
				// With isCompressedFile true, a reference named X.sql is measured as X.sql.7z in
				// the repository. File.length returns 0 for a missing file, so missing dumps add
				// nothing. Any exception resets the whole total to 0.
				if (isCompressedFile) {
					fileName = String.format("%s.7z", file.getName());
				}
				File dumpFile = new File(databaseDumpRepoPath + File.separator
						+ fileName);
				logger.debug(String.format(
						"Dump File name: %s and size: %d",
						dumpFile.getAbsolutePath(), dumpFile.length()));

				// Add the dumpfile size to the total database dump size
				size.addAndGet(dumpFile.length());
			}

		} catch (Exception exception) {
			logger.debug(
					"Error getting database_dumps directory size. Setting size as 0 bytes",
					exception);
			size.set(0);
		}
		return size.longValue();
	}

	/**
	 * Estimates a full dump from the summed data_length of every table the server reports, so
	 * index sizes are not included. An empty result or a NULL sum gives 0.
	 */
	private Long getReqdSpaceForFullBackup() {
		SqlRowSet resultSet = jdbcTemplate
				.queryForRowSet("SELECT SUM(data_length) Size FROM information_schema.tables");

		Long fullBackupDBDumpSize = 0L;

		if (resultSet.first()) {
			fullBackupDBDumpSize = resultSet.getLong("Size");
		}
		logger.info("Full Backup DB Dump Size: %d bytes", fullBackupDBDumpSize);
		return fullBackupDBDumpSize;
	}

	private void checkFullBackupSpaceRequirement() throws Exception {
		Long requiredSpaceForBackup = getApproxSpaceForBackup(getReqdSpaceForFullBackup());
		checkSpaceRequirement(requiredSpaceForBackup);
	}

	/**
	 * Estimates an incremental run as the current binary log total plus the dump size recorded for
	 * the last backup, since the run also handles that backup's dumps.
	 */
	private Long getReqdSpaceForIncrBackup(BackupFileInfo lastBackupFileInfo) {
		Long incrBackupDBDumpSize = getBinaryLogsSize()
				+ lastBackupFileInfo.getDatabaseDumpSize();
		logger.debug("Incremental Backup Dump Size: %d bytes",
				incrBackupDBDumpSize);
		return incrBackupDBDumpSize;
	}

	private void checkIncrBackupSpaceRequirement(
			BackupFileInfo lastBackupFileInfo) {
		Long requiredSpaceForBackup = getApproxSpaceForBackup(getReqdSpaceForIncrBackup(lastBackupFileInfo));
		checkSpaceRequirement(requiredSpaceForBackup);
	}

	private void checkSpaceRequirement(Long requiredSpaceForBackup) {
		Long backupDirFreeSpace = getBackupDirUsableSpace();

		logger.info(String.format(
				"Space needed for Backup: %d "
						+ "and Free space available in backup directory: %d",
				requiredSpaceForBackup, backupDirFreeSpace));

		// Free space equal to the requirement also fails, so a backup proceeds only with strictly
		// more usable space than the estimate.
		if (backupDirFreeSpace <= requiredSpaceForBackup) {
			throw new BackupCreationException(
					MsgKey.BACKUP_FILE_CREATION_DISKSPACE_ERROR
							.localize(mysqlbackupProperties
									.getBackupDirectoryPath()));
		}
	}

	/**
	 * Adds a 20 percent margin, rounded up. For example, 1,000,000 becomes 1,200,000, and 7
	 * becomes 7 + ceil(1.4) = 9.
	 */
	private Long getApproxSpaceForBackup(Long databaseDumpSize) {
		return databaseDumpSize + (long) Math.ceil(0.20 * databaseDumpSize);
	}

	/**
	 * Usable space is measured on the backup directory's file system, even though dumps are
	 * written to the repository directory.
	 */
	private Long getBackupDirUsableSpace() {
		File backupDir = new File(mysqlbackupProperties.getBackupDirectoryPath());

		Long backupDirUsableSpace = backupDir.getUsableSpace();
		logger.debug("Backup Dir Usable Space :%d bytes",
				backupDirUsableSpace);
		return backupDirUsableSpace;

	}

	/**
	 * Sums File_size over every listed binary log, including the active one.
	 */
	private Long getBinaryLogsSize() {
		Long binLogSize = 0L;
		SqlRowSet logFilesResultSet = jdbcTemplate
				.queryForRowSet("SHOW BINARY LOGS");
		while (logFilesResultSet.next()) {
			Long logSize = logFilesResultSet.getLong("File_size");
			binLogSize += logSize;
		}
		logger.debug("Binary logs Size: %d bytes", binLogSize);
		return binLogSize;
	}
	
	
	/**
	 * After mysqldump, any thread still holding the shared backup lock is killed, so the server is
	 * not left locked for other clients.
	 */
	private void ensureGlobalBackupLockRemoved() {
		logger.info(String
				.format("Verifying if any MySQL thread holding Global Backup Lock."));
		int threadCount = getMySQLThreadCountHoldingGlobalBackupLock();

		if (threadCount > 0 ) {
			logger.info(String
					.format("MySQL threads count %d holding global backup lock.",
							threadCount));
			mysqlBackupDatabaseOperation.killMySQLThreadHoldingGlobalBackupLock();
			logger.info("Successfully killed mysql thread holding global backup lock.");
		} else {
			logger.info(String
					.format("Verified that no MySQL thread holding Global Backup Lock."));
		}
		logger.info("Ensured global backup lock taken off from database.");
	}
	
	
	/**
	 * Counts threads holding a shared metadata lock of type BACKUP LOCK in performance_schema. If
	 * the query fails, the result is 0, which the caller treats as no lock held.
	 */
	private int getMySQLThreadCountHoldingGlobalBackupLock() {
		try {
			final String sql = String
					.format("SELECT COUNT(threads.PROCESSLIST_ID) as threadCount FROM performance_schema.threads threads JOIN performance_schema.metadata_locks locks ON locks.owner_thread_id = threads.thread_id WHERE locks.object_type='BACKUP LOCK' and locks.lock_type='SHARED'");
			return jdbcTemplate.queryForObject(sql, Integer.class);
		} catch (DataAccessException dataAccessException) {
			logger.info("Couldn't fetch mysql thread count for holding global backup lock. Exception: %s",
					dataAccessException.getMessage());
			return 0;
		}

	}
	

}
