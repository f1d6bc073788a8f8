/*
 * Applies new backup settings (the MySQL dump directory, the schedule cron expression and the
 * retention count) by storing them in the option store and passing them to the schedule and backup
 * managers. updateBackupSetting drives the flow. For the MySQL dump method it checks, validates
 * and switches the backup directory, and a switch purges the stored backup file records before the
 * dump manager takes over the new path. It then reschedules the backup and binary log jobs, and
 * finally stores and applies the retention count. Rejected input and failed steps surface as
 * DfmServerException.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.security.FileFolderPathValidation;
import com.soltevo.dfm.entity.platform.backup.BackupMethodEnum;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped CDI bean, so each request gets its own instance wired with the injected managers
 * and property holders below.
 */
@Named
@RequestScoped
public class BackupSettingsManager {

	private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

	private static SystemLogger logger = SystemLogger.getLogger(BackupSettingsManager.class);

	private static final String EMPTY_STRING = "";

	private static final String SPACE_STRING = " ";

	/**
	 * Filled with the schema name and a table name; it has no WHERE clause, so it removes every
	 * row of that table.
	 */
	private static final String DELETE_ALL_RECORDS_FROM_TABLE_SQL = "DELETE FROM %s.%s";

	private static final String BACKUP_TABLE = "backupfileinfo";

	public static final String EMPTY_FILE = "empty.txt";

	public static final String PERMISSION = "read,write";

	@Inject
	private DatabasePlatform databasePlatform;

	@Inject
	private JdbcTemplate jdbcTemplate;

	@Inject
	private MySqlDumpBackupManager backupRestoreManager;

	@Inject
	private SnapshotBackupManager snapshotBackupManager;

	@Inject
	private BackupScheduleManager backupScheduleManager;

	@Inject
	private BackupProperties backupProperties;

	@Inject
	private MySqlBackupProperties mySqlbackupProperties;

	@Inject
	SnapshotBackupProperties snapshotBackupProperties;

	@Inject
	private BackupUtils backupUtils;

	@Inject
	private MySqlBinaryLogProperties mySqlBinaryLogProperties;

	@Inject
	private MutableOptionValueStore optionValueStore;

	/**
	 * Method returns the current backup path
	 * 
	 * @return String
	 */
	public String getPath() {
		return mySqlbackupProperties.getBackupDirectoryPath();
	}

	/**
	 * Method return the backup retention count
	 * 
	 * @return Integer
	 */
	public Integer getRetentionCount() {
		return backupProperties.getRetentionCount();
	}

	/**
	 * Method returns the backup schedule cron expression
	 * 
	 * @return String
	 */
	public String getCronExpression() {
		return backupProperties.getBackupScheduleFrequencyCronExpression();
	}

	/**
	 * Method updates the backup settings
	 * 
	 * @param newPath
	 * @param cornExpression
	 * @param retentionCount
	 */

	@Transactional
	public void updateBackupSetting(String newPath, String cornExpression, Integer retentionCount) {
		boolean backupPathHasChanged = false;
		// The backup method is read once, and both the path branch and the retention branch rely
		// on this flag.
		boolean isMySqlbackupEnabled = backupProperties.getBackupMethod()
				.equalsIgnoreCase(BackupMethodEnum.MYSQL_DUMP.getStatus());

		// Stays empty when the method is not MySQL dump, because no path work is done then.
		String oldPath = EMPTY_STRING;

		if (isMySqlbackupEnabled) {
			oldPath = mySqlbackupProperties.getBackupDirectoryPath();
			backupPathHasChanged = hasBackupPathChanged(newPath, oldPath);
			// Format validation runs before the directory is stored in processNewBackupPath, so a
			// rejected path throws before anything is written; it only runs when the path changed,
			// while checkIfPathIsValid below is called either way.
			validateNewBackupPath(backupPathHasChanged, newPath);
			backupRestoreManager.checkIfPathIsValid(newPath);

			processNewBackupPath(backupPathHasChanged, oldPath, newPath);
		}

		try {
			// The scheduler is updated before the expression is saved, so a ParseException leaves
			// the stored expression unchanged.
			updateBackupSchedule(cornExpression, optionValueStore);
			BackupProperties.BACKUP_SCHEDULE_FREQUENCY.set(optionValueStore, cornExpression);

			// Set Binary Log Consolidation Schedule
			if (isMySqlbackupEnabled && backupProperties.isWeeklyBackupScheduleEnabled()) {
				mySqlBinaryLogProperties.checkAndSetBinaryLogConsolidationSchedule();
			} else {
				mySqlBinaryLogProperties.switchOffBinaryLogConsolidationSchedule();
			}

		} catch (ParseException e) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("Error configuring cron expression to backup scheduler. Error: %s.", e.getMessage()));
			// The checked ParseException is rethrown as a DfmServerException carrying the
			// localized message.
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
					MsgKey.BACKUP_SETTINGS_SCHEDULE_SAVE_CRONTRIGGER_NOT_POSSIBLE.localize(), e);
		}

		// negative retention counts are ignored
		if ((retentionCount >= 0) && (backupProperties.getRetentionCount() != retentionCount)) {
			// Copied to an int so the snapshot branch can clamp it without touching the argument.
			int userInputRetentionCount = retentionCount;
			if (isMySqlbackupEnabled) {
				BackupProperties.BACKUP_RETENTION_COUNT.set(optionValueStore, userInputRetentionCount);
				logger.info(String.format(
						"Backup retention count updated to %d. Applying updated retention count to current set of backups. ",
						userInputRetentionCount));
				auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
						"Backup retention count updated to %d. Applying updated retention count to current set of backups. ",
						userInputRetentionCount));
				backupRestoreManager.applyRetentionCount();

			} else {
				// Reached for every backup method other than MySQL dump.
				int maxRetentionCountValue = snapshotBackupProperties.getMaxSnapshotLimit();

				// If user input retention is zero or more than limit then reset it to max value
				if (userInputRetentionCount == 0 || (userInputRetentionCount > maxRetentionCountValue)) {
					logger.info(String.format(
							"Ignoring user input retention count %d as its more than maximum limit %d.",
							userInputRetentionCount, maxRetentionCountValue));
					userInputRetentionCount = maxRetentionCountValue;
				}
				// The count is stored before applyRetentionCount is called on the snapshot
				// manager.
				BackupProperties.BACKUP_RETENTION_COUNT.set(optionValueStore, userInputRetentionCount);
				logger.info(String.format(
						"Backup retention count updated to %d. Applying updated retention count to current set of backups.",
						userInputRetentionCount));
				auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
						"Backup retention count updated to %d. Applying updated retention count to current set of backups. ",
						userInputRetentionCount));
				snapshotBackupManager.applyRetentionCount();

			}
		}
	}

	public String getPathEndingWithFileSeperator(String path) {
		// A null path yields an empty string rather than an exception.
		if (path == null) {
			logger.error("The path provided is null");
			return EMPTY_STRING;
		}

		// An empty string is not handled, because charAt(-1) throws
		// StringIndexOutOfBoundsException; for example "/backups" becomes "/backups/" where the
		// separator is '/', and "/backups/" is returned as is.
		return (path.charAt(path.length() - 1) == File.separatorChar) ? path : (path + File.separator);
	}

	/**
	 * Method to check if the current backup path has changed
	 * 
	 * @param newPath
	 * @param oldPath
	 * @return boolean
	 */
	@SuppressFBWarnings(value = "SPP_TEMPORARY_TRIM")
	public boolean hasBackupPathChanged(String newPath, String oldPath) {

		// Validate newPath
		if ((null == newPath) || (newPath.trim().isEmpty())) {
			// A blank new path reports no change, so updateBackupSetting skips validation and
			// keeps the old directory.
			logger.error("The new backup location is null. Not saving the path.");
			return false;
		}

		// If oldPath itself is invalid.
		if ((null == oldPath) || (oldPath.trim().isEmpty())) {
			logger.debug("The old backup location is null. Ignoring and saving the new path.");
			// A blank old path makes any non-blank new path count as a change.
			return true;
		}

		// Lastly, newPath and oldPath can't be the same.
		if (oldPath.trim().equals(newPath.trim())) {
			logger.debug("The backup location has not changed.");
			return false;
		}

		// The comparison is on trimmed values, so " /data " against "/data" is unchanged, while
		// "/data2" against "/data" is a change.
		return true;
	}

	/**
	 * Method to set the backup schedule Frequency
	 * 
	 * @param cronExpression
	 * @param optionValueStore
	 * @throws ParseException
	 */
	protected void updateBackupSchedule(String cronExpression, MutableOptionValueStore optionValueStore)
			throws ParseException {
		// The two schedules are exclusive: a non-blank expression runs backups and stops binary
		// log purging, while null or blank stops backups and starts purging at the stored purge
		// frequency.
		if ((cronExpression != null) && !cronExpression.trim().isEmpty()) {
			backupScheduleManager.enableBackupSchedule(cronExpression);
			// enableBackupSchedule may throw ParseException before this line, leaving the purge
			// schedule as it was.
			backupScheduleManager.disableBinaryLogPurgeSchedule();
		} else {
			// backup schedule is disabled by the blank cron expression.
			backupScheduleManager.disableBackupSchedule();
			// Set Binary Log Purge Schedule
			backupScheduleManager
					.enableBinaryLogPurgeSchedule(MySqlBinaryLogProperties.BINARY_LOG_PURGE_SCHEDULE_FREQUENCY.get(optionValueStore));
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "Backup schedule is disabled.");
		}
	}

	/**
	 * Does nothing unless the path changed, since an unchanged path was accepted earlier.
	 */
	private void validateNewBackupPath(boolean backupPathHasChanged, String newPath) {
		if (backupPathHasChanged) {

			// check if the backup path has spaces
			if (newPath.trim().indexOf(" ") > 0) {
				logger.error(String.format("Space is not allowed in Backup path location: %s", newPath));
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("Space is not allowed in Backup path location: %s", newPath));
				throw new DfmServerException(ErrorEnum.EINTERNALERROR,
						MsgKey.BACKUP_SETTINGS_PATH_HAS_SPACE_INVALID.localize());
			}
			// check if the backup path format is valid
			if (!FileFolderPathValidation.isValidDirectoryPathFormat(newPath)) {
				logger.error(String.format(
						"Invalid path : %s. The Backup Path should be absolute and only the following special characters are allowed: '-', '_'",
						newPath));

				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(
						"Invalid path : %s. The Backup Path should be absolute and only the following special characters are allowed: '-', '_'",
						newPath));

				throw new DfmServerException(ErrorEnum.EINTERNALERROR,
						MsgKey.BACKUP_SETTINGS_PATH_FORMAT_IS_INVALID.localize());
			}

		}
	}

	private void processNewBackupPath(boolean backupPathHasChanged, String oldPath, String newPath) {
		if (backupPathHasChanged) {
			// The directory is stored before the existence check below, and the audit entries
			// record both the old and the new locations.
			mySqlbackupProperties.setBackupDirectoryPath(newPath);
			logger.info(String.format("The Backup path location is changed. Old Location : %s; New Location : %s",
					oldPath, newPath));
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "The Backup path location is changed.");
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("The old backup location was %s", oldPath));
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("The new backup location is %s", newPath));
			
			// check if the path exists
			Path newBackuppath = Paths.get(newPath);
			// The directory is only tested for existence, not created, so it must be made before
			// the setting is changed.
			if (!Files.exists(newBackuppath)) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Error while changing the backup path.");
				throw new DfmServerException(ErrorEnum.EINTERNALERROR,
						MsgKey.BACKUP_SETTINGS_PATH_CHANGE_EXCEPTION.localize());
			}

			logger.debug(String.format("New Backup path exist: %s.", newPath));

			// Ensure the database dump repo path and, if consolidation is enabled, the interim dump path are valid
			Path newDatabaseDumpDirPath = newBackuppath.resolve(mySqlbackupProperties.getMySqlDumpsRepoDirectoryName());
			backupUtils.ensureValidPath(newDatabaseDumpDirPath);
			logger.info(String.format("Ensured that new database dump repo path %s is valid.",
					mySqlbackupProperties.getMySqlDumpsRepoDirectoryPath()));
			if (mySqlBinaryLogProperties.isBinaryLogConsolidationEnabled()) {
				// Path.resolve returns its argument unchanged when that argument is an absolute
				// path.
				Path newinterimDumpDirPath = newBackuppath
						.resolve(mySqlbackupProperties.getInterimDatabaseDumpsDirectoryPath());
				backupUtils.ensureValidPath(newinterimDumpDirPath);
				logger.info(String.format("Ensured that new interim database dump path %s is valid.",
						mySqlbackupProperties.getInterimDatabaseDumpsDirectoryPath()));
			}

			// Runs only after the existence and path checks pass.
			handlePathChange(newPath);
		}
	}

	/**
	 * Method to handle backup path change
	 * 
	 * @param newPath
	 */
	@Transactional
	public void handlePathChange(String newPath) {
		// The table is qualified with the platform's schema name.
		String backupQuery = String.format(DELETE_ALL_RECORDS_FROM_TABLE_SQL, databasePlatform.getSchemaName(),
				BACKUP_TABLE);
		try {
			// Every backup file record is deleted, then the consolidated dump records are purged;
			// a DataAccessException from either step stops the method before the dump manager is
			// told.
			jdbcTemplate.update(backupQuery);
			logger.debug("Purged all record in backupFileInfo table during handlePathChange.");
			// delete all mysql_consolidated records
			mySqlbackupProperties.purgeAllBackupConsolidatedDumpInfoRecords();
		} catch (DataAccessException e) {
			throw new DfmServerException(ErrorEnum.EINTERNALERROR,
					MsgKey.BACKUP_SETTINGS_PATH_CHANGE_EXCEPTION.localize(), e);
		}
		// database backup Restore manager handles the path change
		backupRestoreManager.handlePathChange(newPath);

		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "Successfully handled path change for backup.");
		logger.debug("Finished handlePathChange.");
	}

}
