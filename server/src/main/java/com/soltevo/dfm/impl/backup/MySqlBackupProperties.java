/*
 * Declares the backup options (dump tool path, backup directory, archiver path, wait timeout,
 * full-backup cron schedule and incremental-backup limit) and reads them from the option store
 * through typed getters. Only the backup directory can be written, and that goes through the
 * mutable store. From that directory it derives a dump repository directory, and under it an
 * interim dumps directory, each with names that differ on Windows. It also offers helpers to
 * create, empty or delete those directories and to remove every row of the consolidated-dump
 * table. At startup it ensures the repository directory exists, and when the global full-backup
 * schedule changes it enables or disables the schedule through the schedule manager.
 */
package com.soltevo.dfm.impl.backup;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.quartz.CronExpression;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class MySqlBackupProperties implements OptionProvider {

    private static Logger logger = LoggerFactory.getLogger(MySqlBackupProperties.class);

    private static final String EMPTY_STRING = "";

    /**
     * Default of MAX_CONTINUOUS_INCREMENTAL_BACKUPS. isContiniousIncrementalBackupLimitEnabled
     * treats any negative value as no limit and 0 or more as an active limit.
     */
    private static final int MAX_CONTINUOUS_INCREMENTAL_BACKUPS_DISABLED = -1;

    /**
     * Windows directory names use underscores and all other systems use hyphens. The getters pick
     * the name by checking DfmEnvironmentProperties.isWindowsOS at each call.
     */
    private static final String DATABASE_DUMPS_REPO_DIR_LINUX = "database-dumps-repo";

    private static final String DATABASE_DUMPS_REPO_DIR_WIN = "database_dumps_repo";

    private static final String INTERIM_DATABASE_DUMPS_DIR_LINUX = "interim-database-dumps-dir";

    private static final String INTERIM_DATABASE_DUMPS_DIR_WIN = "interim_database_dumps_dir";

    /**
     * Filled with schema then table name, giving an unconditional DELETE that removes every row of
     * the named table.
     */
    private static final String DELETE_ALL_RECORDS_FROM_TABLE_SQL = "DELETE FROM %s.%s";

    private static final String BACKUP_CONSOLIDATED_DUMPS_TABLE = "backupconsolidateddumpInfo";

    private static final Option<String> MYSQLDUMP_INSTALL_PATH = Option
            .stringOption(OptionName.MYSQLDUMP_INSTALL_PATH, MsgKey.OPTION_BACKUP_MYSQLDUMP_INSTALL_PATH)
            .defaultValue(DfmEnvironmentProperties.MYSQL_DUMP_BINARY).hidden().dynamic();

    private static final Option<String> BACKUP_DIR_PATH = Option.stringOption(OptionName.BACKUP_DIR_PATH,
            MsgKey.OPTION_BACKUP_DIR_PATH).
            defaultValue(DfmEnvironmentProperties.BACKUP_DIRECTORY_PATH).
            dynamic();

    private static final Option<String> BACKUP_7ZIP_PATH = Option.stringOption(OptionName.BACKUP_7ZIP_PATH, 
            MsgKey.OPTION_BACKUP_7ZIP_PATH).defaultValue(DfmEnvironmentProperties.SEVENZIP_BINARY).hidden().dynamic();

    private static final Option<Integer> MYSQL_WAIT_TIMEOUT_FOR_BACKUP = Option.intOption(OptionName.MYSQL_WAIT_TIMEOUT_FOR_BACKUP, 
            MsgKey.OPTION_MYSQL_WAIT_TIMEOUT_FOR_BACKUP)
            .defaultValue(86400).hidden()
            .dynamic();

    /**
     * An empty default means no full backup is scheduled, which isMySqlFullbackupActive reports as
     * inactive.
     */
    public static final Option<String> FULL_BACKUP_SCHEDULE = Option.stringOption(OptionName.FULL_BACKUP_SCHEDULE_CRON_EXPRESSION, 
            MsgKey.OPTION_FULL_BACKUP_SCHEDULE)
            .defaultValue(EMPTY_STRING)
            .dynamic()
            .withConstraint(new OptionConstraint<String>() {

                @SuppressFBWarnings({"SEC_SIDE_EFFECT_CONSTRUCTOR", "LEST_LOST_EXCEPTION_STACK_TRACE" })
                @Override
                public void validate(
                        OptionValueStore optionValueStore,
                        Option<String> option,
                        String expressionString,
                        boolean forGlobalOption) {
                    try {
                        // Null and blank values skip cron parsing and pass the constraint; they
                        // stand for a disabled schedule.
                        if ((expressionString != null) && !(expressionString.trim().equals(EMPTY_STRING))) {
                            CronExpression.validateExpression(expressionString);
                        }
                    } catch (Exception e) {
                        logger.error("Error parsing input cron expression {} is {}", expressionString, e.getMessage());
                        throw new InvalidOptionValueException(option.getName(), option.getLongName(), expressionString, MsgKey.BACKUP_INVALID_CRON_EXPRESSION.localize(e.getMessage()));
                    }
                }
            });

    public static final Option<Integer> MAX_CONTINUOUS_INCREMENTAL_BACKUPS = Option.intOption(OptionName.MAX_CONTINUOUS_INCREMENTAL_BACKUPS, 
            MsgKey.OPTION_MAX_CONTINUOUS_INCREMENTAL_BACKUPS)
            .defaultValue(MAX_CONTINUOUS_INCREMENTAL_BACKUPS_DISABLED)
            .dynamic();

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Used only by setBackupDirectoryPath. Every read in this class goes through optionValueStore.
     */
    @Inject
    private MutableOptionValueStore mutableOtionValueStore;

    @Inject
    private BackupUtils backupUtils;

    @Inject
    private BackupScheduleManager backupScheduleManager;

    /**
     * Executed on application startup.
     */
    @OnStartup
    void init() {
        // Ensure whether repo directory exist at the time of startup or not.
        ensureDatabaseDumpsRepoDirectory();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.dfm.common.option.OptionProvider#getOptions()
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        // The six options this provider registers. Any option left out of this set would not be
        // offered by the provider.
        return ImmutableSet.of(
                MYSQLDUMP_INSTALL_PATH,
                BACKUP_DIR_PATH,
                BACKUP_7ZIP_PATH,
                FULL_BACKUP_SCHEDULE,
                MAX_CONTINUOUS_INCREMENTAL_BACKUPS,
                MYSQL_WAIT_TIMEOUT_FOR_BACKUP);
    }

    public boolean isContiniousIncrementalBackupLimitEnabled() {
        // 0 counts as enabled, so only a negative limit, such as the default -1, turns the limit
        // off.
        return MAX_CONTINUOUS_INCREMENTAL_BACKUPS.get(optionValueStore) >= 0 ?
                true : false;
    }

    public boolean isMySqlFullbackupActive() {
        // Returns false only when the stored schedule equals the empty string, which is the
        // option's default.
        return EMPTY_STRING.equalsIgnoreCase(getMySqlFullBackupSchedule()) ?
                false : true;
    }

    public int getMaxContiniousIncrementalBackupCount() {
        // Returns -1 when the limit is at its default, so check
        // isContiniousIncrementalBackupLimitEnabled before using this as a count.
        return MAX_CONTINUOUS_INCREMENTAL_BACKUPS.get(optionValueStore);
    }

    public String getMySqlFullBackupSchedule() {
        return FULL_BACKUP_SCHEDULE.get(optionValueStore);
    }

    public String getMysqlDumpInstallPath() {
        return MYSQLDUMP_INSTALL_PATH.get(optionValueStore);
    }

    public String getBackupDirectoryPath() {
        return BACKUP_DIR_PATH.get(optionValueStore);
    }

    // Set new backup directory path
    public void setBackupDirectoryPath(String newPath) {
        BACKUP_DIR_PATH.set(mutableOtionValueStore, newPath);
    }

    public String getSevenZipInstallPath() {
        return BACKUP_7ZIP_PATH.get(optionValueStore);
    }

    public int getMysqlWaitTimeoutForBackup() {
        return MYSQL_WAIT_TIMEOUT_FOR_BACKUP.get(optionValueStore);
    }

    /**
     * This method returns the path of mysql dumps repository directory path.
     * @return Mysql dumps repository directory path.
     */
    public String getMySqlDumpsRepoDirectoryPath() {
        // Avoids a doubled separator on Linux: "/backups/" and "/backups" both give
        // "/backups/database-dumps-repo".
        if (getBackupDirectoryPath().trim().endsWith(File.separator)) {
            return getBackupDirectoryPath() + getMySqlDumpsRepoDirectoryName();
        }
        return getBackupDirectoryPath() + File.separator + getMySqlDumpsRepoDirectoryName();
    }

    /**
     * This method returns the name of mysql dumps repository directory.
     * @return Mysql dumps repository directory name.
     */
    public String getMySqlDumpsRepoDirectoryName() {
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return DATABASE_DUMPS_REPO_DIR_WIN;
        }
        return DATABASE_DUMPS_REPO_DIR_LINUX;
    }

    /**
     * This method returns the path of Interim Database dumps directory path.
     * @return path of Interim Database dumps directory path.
     */
    public String getInterimDatabaseDumpsDirectoryPath() {

        // Nests the interim directory under the repository path, so on Linux a backup directory
        // "/backups" gives "/backups/database-dumps-repo/interim-database-dumps-dir".
        if (getMySqlDumpsRepoDirectoryPath().trim().endsWith(File.separator)) {
            return getMySqlDumpsRepoDirectoryPath() + getInterimDatabaseDumpsDirectoryName();
        }
        return getMySqlDumpsRepoDirectoryPath() + File.separator + getInterimDatabaseDumpsDirectoryName();
    }

    /**
     * This method deletes interim database dumps directory. If directory is not
     * empty then returns false.
     *
     * @return true if directory gets deleted, false otherwise.
     */
    public boolean deleteInterimDatabaseDumpsDirectory() {
        // Returns false when the path is missing, is not a directory or still has entries, or when
        // the delete fails.
        File interimDatabaseDumpsDirectory = new File(getInterimDatabaseDumpsDirectoryPath());
        if (interimDatabaseDumpsDirectory.exists() && interimDatabaseDumpsDirectory.isDirectory()) {

            // The entry count is checked first so that only an empty directory is ever deleted; a
            // non-empty one is left alone and false is returned.
            if (interimDatabaseDumpsDirectory.list().length == 0) {
                try {
                    Files.delete(interimDatabaseDumpsDirectory.toPath());
                    logger.info(String.format("Successfully deleted empty interim Database Dumps Directory: %s",
                                              interimDatabaseDumpsDirectory.getAbsolutePath()));
                    return true;
                } catch (IOException e) {
                    logger.error(String.format("Error in deleting interim Database Dumps Directory: %s. Exception: %s",
                                               interimDatabaseDumpsDirectory.getAbsolutePath(), e));
                }
            }
        }
        return false;
    }

    /**
     * @return returns true if Interim database directory is not empty.
     */
    public boolean isInterimDatabaseDirectoryNotEmpty() {
        // True only for an existing directory with at least one entry. A missing path or a plain
        // file gives false.
        File interimDatabaseDumpsDirectory = new File(getInterimDatabaseDumpsDirectoryPath());
        return interimDatabaseDumpsDirectory.exists() && interimDatabaseDumpsDirectory.isDirectory()
               && interimDatabaseDumpsDirectory.list().length > 0;
    }

    /**
     * This method deletes files present in interim database dumps directory
     * path.
     *
     * @return true if files get deleted successfully, false otherwise.
     */
    public boolean purgeAllInterimDatabaseDumps() {
        File interimDatabaseDumpsDirectory = new File(getInterimDatabaseDumpsDirectoryPath());
        if (interimDatabaseDumpsDirectory.exists() && interimDatabaseDumpsDirectory.isDirectory()) {
            try {
                // Commons IO cleanDirectory removes every file and subdirectory inside but keeps
                // the directory itself, so later dumps can be written there again.
                FileUtils.cleanDirectory(interimDatabaseDumpsDirectory);
                logger.info(String.format("Successfully deleted all files in interim directory: %s.",
                                          interimDatabaseDumpsDirectory.getAbsolutePath()));
                return true;
            } catch (IOException e) {
                logger.error(String.format("Error in purging all interim Database Dumps in path: %s. Exception: %s",
                                           interimDatabaseDumpsDirectory.getAbsolutePath(), e));
            }
        }
        return false;
    }

    /**
     * This method purges rows present backupconsolidateddumpInfo table in
     * database.
     *
     * @throws DataAccessException
     */
    public void purgeAllBackupConsolidatedDumpInfoRecords() throws DataAccessException {

        // The schema comes from the database platform, so the delete targets
        // backupconsolidateddumpInfo in the current schema.
        String dumpsQuery = String.format(DELETE_ALL_RECORDS_FROM_TABLE_SQL, databasePlatform.getSchemaName(),
                                          BACKUP_CONSOLIDATED_DUMPS_TABLE);
        try {
            jdbcTemplate.update(dumpsQuery);
            logger.info(String.format("Successfully purged all rows of backup consolidation dumps from database."));
             return;
        } catch (DataAccessException e) {
            logger.error(String.format("Error in purging all rows of backup consolidation dumps from database. Exception: %s",
                                       e));
            throw e;
        }
    }

    /**
     * This method returns the name of interim database dumps directory.
     * @return name of interim database dumps directory.
     */
    public String getInterimDatabaseDumpsDirectoryName() {
        if (DfmEnvironmentProperties.isWindowsOS()) {
            return INTERIM_DATABASE_DUMPS_DIR_WIN;
        }
        return INTERIM_DATABASE_DUMPS_DIR_LINUX;
    }

    /**
     * This method checks that the backup path exists and ensures the mysql repo directory path under it.
     * @return true if the repo directory path was ensured at the configured
     *         backup path, false otherwise
     */
    public boolean ensureDatabaseDumpsRepoDirectory() {
        try {
            // Any exception here, such as an unusable path string, is caught below and turned into
            // a false result.
            Path backupPath = Paths.get(getBackupDirectoryPath());
            if (Files.exists(backupPath)) {
                logger.debug(String.format("Backup path exist: %s.",
                        backupPath));
                // The backup directory itself must already exist; it is never created here. Only
                // the repository path under it goes to backupUtils.ensureValidPath, and an
                // exception from that call also makes the method return false.
                backupUtils.ensureValidPath(getMySqlDumpsRepoDirectoryPath());
                logger.info(String.format("Ensured that database dump repo path %s is valid.", getMySqlDumpsRepoDirectoryPath()));
                return true;
            }
            logger.error(String.format("Backup path %s doesn't exist.", getBackupDirectoryPath()));
        } catch (Exception e) {
            logger.error(String.format("Exception in ensuring  %s path doesn't exist. Exception %s%n.",
                    getMySqlDumpsRepoDirectoryPath(), e.getMessage()));
        }
        // Reached when the backup directory is missing or any step threw.
        return false;
    }

    /**
     * This method checks whether interim database dump directory is created or
     * path exists or not at MySQL Dumps Repository path.
     *
     * @return true if directory is created or already exists at configured
     *         MySQL Dumps Repository path, false otherwise.
     */
    public boolean
            ensureInterimDatabaseDumpDirectory() {
        // Ensure whether repo directory exist or not
        if (ensureDatabaseDumpsRepoDirectory()) {

            try {
                Path mysqlDatabaseDumpsRepoPath = Paths.get(getMySqlDumpsRepoDirectoryPath());
                // The repository path is checked again after ensureDatabaseDumpsRepoDirectory has
                // reported success. The interim directory is ensured only under a repository that
                // exists.
                if (Files.exists(mysqlDatabaseDumpsRepoPath)) {
                    logger.info(String.format("Database dumps repo path %s exist.", mysqlDatabaseDumpsRepoPath));
                    backupUtils.ensureValidPath(getInterimDatabaseDumpsDirectoryPath());
                    logger.info(String.format("Ensured that interim database dump directory path %s is valid.", getInterimDatabaseDumpsDirectoryPath()));
                    return true;
                }
                logger.error(String.format("Database dumps repo path %s doesn't exist.", getBackupDirectoryPath()));
            } catch (Exception e) {
                logger.error(String.format("Exception in ensuring %s path doesn't exist. Exception %s%n.",
                        getInterimDatabaseDumpsDirectoryPath(), e.getMessage()));
            }
        } else {
            logger.error(String.format("Error in ensuring %s as %s path doesn't exist.%n.",
                    getInterimDatabaseDumpsDirectoryPath(), getMySqlDumpsRepoDirectoryPath()));
        }
        return false;
    }

    /**
     * Observes only global changes to the full-backup cron option.
     */
    @Transactional
    public void handleOptionValueChanged(@Observes @Global @com.soltevo.dfm.app.common.option.OptionName(OptionName.FULL_BACKUP_SCHEDULE_CRON_EXPRESSION) OptionValueChangedEvent<String> event) {

        String newFullBackupSchedule = event.getNewValue();
        // A blank value after trimming disables the full-backup schedule. Any other value is
        // handed to the schedule manager as the new cron expression.
        if (newFullBackupSchedule.trim().equals("")) {
            backupScheduleManager.disableMySqlFullBackupSchedule();
            logger.info(String.format("Full Backup schedule is disabled by user."));
        } else {
            backupScheduleManager.enableMySqlFullBackupSchedule(newFullBackupSchedule);
            logger.info(String.format("Full Backup schedule is activated by user. Schedule expression: %s",
                    newFullBackupSchedule));
        }
    }
}
