/*
 * Creates snapshot backups of the application's database and configuration on a mounted storage
 * volume, and keeps the database's list of snapshot records consistent with what the volume holds.
 * createSnapshotBackup copies configuration and a metadata file under the mount path and records
 * the snapshot in the database with size zero. It then asks the storage service to take the
 * snapshot, reads back its size, and runs the shared sync-and-retention step. That step, guarded
 * by one static lock, first reconciles records with the volume listing and then deletes the oldest
 * records beyond the retention count from both volume and database. Snapshot names carry a release
 * prefix and a minute-resolution timestamp suffix, and both the release checks and the
 * newest-snapshot choice parse those names.
 */
package com.soltevo.dfm.impl.backup;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.api.ApplicationType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.entity.platform.backup.BackupMethodEnum;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfoEntityManager;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.alert.ScriptAlertAction;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotBackupService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.apache.commons.configuration.ConfigurationException;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Class to take application consistent snapshot of AIQUM database and SQL scripts in the NetApp mounted LUN
 */
@Named
@RequestScoped
public class SnapshotBackupManager {

    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final SystemLogger logger = SystemLogger.getLogger(SnapshotBackupManager.class);

    /**
     * Together with UM_PREFIX_IN_MOUNTED_PATH this forms the copy target <mount>/umdata/umconfig,
     * so the copied files sit on the volume that the snapshot captures.
     */
    private static final String UM_TEMP_CONFIG_DIR_NAME = "umconfig";
    private static final String UM_PREFIX_IN_MOUNTED_PATH = "umdata";
    /**
     * Static, so every request-scoped instance serializes the sync-and-retention step on this one
     * monitor rather than on a per-instance lock.
     */
    private static final Object RETENTION_COUNT_LOCK = new Object();
    /**
     * Upper bound on passes in snapshotDeletionFromVolumeAndDb; its log text only distinguishes a
     * first attempt from a second one.
     */
    private static final int MAX_SNAPSHOT_DELETE_ATTEMPTS = 2;

    /**
     * Returned by getLatestSnapshot for a null list, and used as the version text when the version
     * cannot be read.
     */
    public static final String EMPTY_STRING = "";
    private static final String TIMESTAMP_FORMAT_OF_SNAPSHOT = "MM-dd-yyyy-HH-mm";
    /**
     * Sixteen characters. parseTimeFromSnapshotName cuts exactly this many from the end of a name,
     * which works because getSnapshotName appends the formatted timestamp last.
     */
    private static final int LENGTH_OF_TIMESTAMP = TIMESTAMP_FORMAT_OF_SNAPSHOT.length();

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private BackupProperties backupProperties;

    @Inject
    SnapshotBackupProperties snapshotBackupProperties;

    @Inject
    private DfmEnvironmentProperties dfmEnvProperties;

    @Inject
    private BackupUtils backupUtils;

    @Inject
    private SnapshotBackupFileInfoEntityManager snapshotBackupFileInfoEntityManager;

    @Inject
    private SnapshotBackupDatabaseOperation snapshotBackupDatabaseOperation;
    
    @Inject
    private AppConsistentSnapshotBackupOperation appConsistentSnapshotBackupOperation;

    @Inject
    private ScriptAlertAction scriptAlertAction;

    @OnStartup
    void init() {
        // Logs only; all collaborators arrive by injection, so nothing has to be prepared here.
        logger.info(String.format("Initialized SnapshotBackupManager"));
    }

    /**
     * Spwans a separate thread for purging of old release snapshot from volume and two step handling of deletion in db
     * Step 1: Delete old release snapshot records from database
     * Step 2: Purge all old release snapshots from volume except latest snapshot which created at time or slightly before of upgradation
     */

    @PostConstruct
    public void purgingSnapshotsOnStartup() {

        // Runs only when the configured backup method equals the snapshot method's status string,
        // compared without regard to case; any other method skips the purge entirely.
        if (backupProperties.getBackupMethod().equalsIgnoreCase(BackupMethodEnum.NETAPP_SNAPSHOT.getStatus())) {
            // A dedicated single-thread pool keeps the purge, which lists and deletes snapshots on
            // the storage volume, off the bean's construction path.
            ExecutorService executorService = ThreadPoolMonitorExecutor.newSingleThreadExecutor("purge_snapshots_on_version_upgrade",
                    ThreadPoolScope.METHOD);
            try {
                logger.info("Purging snapshots of old version, if available");
                // submit returns at once, so this catch covers only a failure to enqueue the task,
                // not errors raised while the purge itself runs.
                executorService.submit(() -> purgeOldReleaseSnapshots());
            } catch (Exception exception) {
                logger.error(String.format("Failed to purge old release snapshots on startup. Exception: %s", exception));
            } finally {
                // shutdown refuses new submissions but lets the already queued purge run to the
                // end, after which the thread exits.
                executorService.shutdown();
            }
        }
    }

    /**
     * Delete old release snapshots from volume as well as from database
     * Step 1: Delete old release snapshot records from database
     * Step 2: Purge all old release snapshots from volume except latest snapshot which created at time or slightly before of upgradation
     */

    @VisibleForTesting
    protected void purgeOldReleaseSnapshots() {

        // A null list skips the record pass and leaves the flag false, so the volume purge below
        // still runs.
        List<SnapshotBackupFileInfo> snapshotDbList = snapshotBackupFileInfoEntityManager.getListOfAllBackups();
        boolean currentReleaseSnapshotPresentInDB = false;

        // Names created by this release start with this prefix; any record that does not start
        // with it is treated as belonging to an earlier release.
        String snapshotNamePrefix = snapshotNamePrefixWithRelease();
        if (snapshotDbList != null) {
            for (SnapshotBackupFileInfo snapshotDBRecord : snapshotDbList) {

                String snapshotName = snapshotDBRecord.getFileName().trim();

                if (!snapshotName.startsWith(snapshotNamePrefix)) {
                    try {
                        // A failure here is logged for that record only, and the loop continues
                        // with the remaining records.
                        deleteSnapshotDatabaseRecord(snapshotDBRecord);
                        logger.debug("Deleted %s from database since it belonged to old release.", snapshotName);
                    } catch (Exception exception) {
                        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Unable to delete snapshot %s from database due to exception : %s",
                                snapshotName, exception.getMessage()));
                        logger.error(String.format("Unable to delete %s from database due to exception : %s", snapshotName, exception));
                    }
                } else {
                    logger.debug("%s belongs to current version", snapshotName);
                    // One matching record is enough. It shows this release has already written
                    // backups, which the code takes to mean the volume purge has already happened.
                    currentReleaseSnapshotPresentInDB = true;
                }
            }
        }

        if (currentReleaseSnapshotPresentInDB) {
            logger.info("Terminating purging of snapshots since the process is already completed during upgradation");
            return;
        }

        String svmName = snapshotBackupProperties.getSnapshotBackupVserverName();
        String volumeName = snapshotBackupProperties.getSnapshotBackupVolumeName();
        ClusterInfo clusterInfo = snapshotBackupProperties.getClusterInfo();

        // On any error the helper returns an empty list, so a failed listing ends the purge at the
        // emptiness check below.
        List<String> oldReleaseSnapshotList = getOldReleaseSnapshotVolumeList(clusterInfo, svmName, volumeName);
        if (oldReleaseSnapshotList.isEmpty()) {
            logger.info("No old release snapshot found in volume, thus terminating purging");
            return;
        }

        // The newest earlier-release snapshot, judged by its name timestamp, stays on the volume;
        // every other name in the list is batch-deleted.
        String latestSnapshot = getLatestSnapshot(oldReleaseSnapshotList);
        logger.debug(String.format("Latest Snapshot of previous version is : %s", latestSnapshot));
        oldReleaseSnapshotList.remove(latestSnapshot);
        // One call covers the whole remaining list; false means the service reported failure or
        // threw.
        boolean isPurgingFromVolumeSuccessful = batchDeletionOfSnapshotsFromVolume(clusterInfo, svmName, volumeName,
                oldReleaseSnapshotList);

        if (isPurgingFromVolumeSuccessful) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "Succesfully deleted all old version snapshots from volume");
            logger.info("Succesfully deleted all old version snapshots from volume");
        } else {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Failed to delete all old version snapshots from volume");
            logger.warn("Failed to delete all old version snapshots from volume");
        }
    }

    /**
     * Fill metadata file in backup directory
     * @param tempBackupDir temp backup directory
     * @throws BackupCreationException
     */
    @SuppressFBWarnings("REC_CATCH_EXCEPTION")
    protected void createMetaDataFile(Path tempBackupDir) {
        // Writes ocum_backup_metadata.properties into the given directory as UTF-8. The content is
        // three localized header texts, a date comment, then key=value lines for version,
        // platform, install type, product UUID and alert script directory.
        OutputStream metadataOutputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        PrintWriter printWriter = null;
        try {
            metadataOutputStream = new FileOutputStream(tempBackupDir + File.separator + "ocum_backup_metadata.properties");
            outputStreamWriter = new OutputStreamWriter(metadataOutputStream, "UTF-8");
            printWriter = new PrintWriter(outputStreamWriter);
            printWriter.print(MsgKey.ALERT_MODIFY_METADATA.localize());
            printWriter.print(MsgKey.ALERT_METADATA_GENERATED.localize());
            printWriter.println(MsgKey.ALERT_METADATA_INFORMATION.localize());
            printWriter.println("#" + new Date());
            printWriter.println("OCUMVersion=" + String.valueOf(new VersionInfo().getVersion()));
            printWriter.println("OSType=" + dfmEnvProperties.getPlatform());
            printWriter.println("InstallType=" + dfmEnvProperties.getPlatformType());
            printWriter.println("UUID=" + DfmEnvironmentProperties.getProductUuid());
            printWriter.println("AlertScriptFilePath=" + scriptAlertAction.getAlertScriptsDirectoryPath());
            printWriter.flush();
        } catch (Exception exception) {
            // Runs first so that a full file system surfaces as the space-specific
            // BackupCreationException rather than the generic metadata error.
            checkForSpaceFullError(exception);
            logger.error("Error occured while creating metadata file", exception);
            throw new BackupCreationException(MsgKey.BACKUP_METADATA_FILE_CREATION_ERROR.localize(), exception);
        } finally {
            // Close failures are logged, not thrown, so they never replace the exception coming
            // from the try block.
            if (metadataOutputStream != null) {
                try {
                    metadataOutputStream.close();
                } catch (IOException exception) {
                    logger.error("Error closing output stream for metadata file", exception);
                }
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }

    // Checks whether the exception reports a full file system; if so, a
    // BackupCreationException with action pointed towards sufficient space is thrown

    private static void checkForSpaceFullError(Exception exception) {

        // Matching on the message ignores case. "not enough space" counts only for an IOException,
        // while "no space left" counts for any exception type. When neither text matches, the
        // method returns and the caller throws its own error.
        if ((exception instanceof IOException && exception.getMessage().toLowerCase().contains("not enough space"))
                || (exception.getMessage().toLowerCase().contains("no space left"))) {
            logger.error("Not enough space to carry out backup operation", exception);
            throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_FILESYSTEM_ERROR.localize(), exception);
        }
    }

    // This function is responsible for deleting batch of snapshots from volume

    private boolean batchDeletionOfSnapshotsFromVolume(ClusterInfo clusterInfo, String svmName, String volumeName, List<String> snapshotList) {

        // Starts false, so an exception from obtaining the service or from the call itself reports
        // failure without propagating.
        boolean batchDeletionSuccessful = false;

        try {
            IOntapSnapshotBackupService ontapSnapshotBackupService = snapshotBackupProperties.getOntapSnapshotBackupService(clusterInfo);
            batchDeletionSuccessful = ontapSnapshotBackupService.batchDeletionOfSnapshotsFromVolume(clusterInfo, svmName, volumeName, snapshotList);
        } catch (Exception e) {
            logger.error(String.format("Exception occured while batch deletion: %s", e));
        }

        return batchDeletionSuccessful;
    }

    // Fetches the latest snapshot among list of given snapshotVolumeList

    private String getLatestSnapshot(List<String> snapshotVolumeList) {
        // A null list yields EMPTY_STRING, while an empty list yields null because the loop never
        // assigns a name.
        if (snapshotVolumeList != null) {
            // Starting at zero with a strict less-than means a tie keeps the earlier name in list
            // order. Example: parsed times 1000 and 2000 for names A then B pick B; times 2000 and
            // 2000 pick A.
            long latestSnapshotCreationTime = 0L;
            String latestSnapshotName = null;

            // Snapshot name ends with a timestamp in MM-dd-yyyy-HH-mm format of the default locale
            DateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT_OF_SNAPSHOT, Locale.getDefault());

            for (String snapshotName : snapshotVolumeList) {
                // A name whose suffix does not parse gets the current time, which normally makes
                // it the newest.
                long creationTimeInMillis = parseTimeFromSnapshotName(snapshotName, dateFormat);

                if (latestSnapshotCreationTime < creationTimeInMillis) {
                    latestSnapshotCreationTime = creationTimeInMillis;
                    latestSnapshotName = snapshotName;
                }
            }

            return latestSnapshotName;
        } else {
            return EMPTY_STRING;
        }
    }

    // Fetching old release snapshots list from volume

    private List<String> getOldReleaseSnapshotVolumeList(ClusterInfo clusterInfo, String vserverName, String volumeName) {

        try {
            // The service receives the current-release prefix together with cluster, SVM and
            // volume; errors are logged and turned into the empty list below.
            String snapshotNamePrefix = snapshotNamePrefixWithRelease();
            IOntapSnapshotBackupService ontapSnapshotBackupService = snapshotBackupProperties.getOntapSnapshotBackupService(clusterInfo);
            List<String> oldReleaseSnapshotVolumeList = ontapSnapshotBackupService.getOldReleaseSnapshotVolumeList(clusterInfo, vserverName, volumeName,
                    snapshotNamePrefix);

            logger.debug("Fetched list of old release snapshots");
            return oldReleaseSnapshotVolumeList;

        } catch (Exception e) {
            logger.error(String.format("Exception occurred while fetching old release snapshot list : %s", e));
        }

        return new ArrayList<String>();
    }

    /**
     * Method to create snapshot backup of UM database and creation of metafile
     *
     * @return true if snapshot backup is successful, false otherwise.
     * @throws Exception if anything fails during the backup process
     */
    public boolean createSnapshotBackup(boolean isScheduled) throws Exception {

        // Stays false until every step through retention succeeds; the finally block reads it to
        // decide whether to report failure and drop the new record.
        boolean isBackupSuccessful = false;
        SnapshotBackupFileInfo snapshotBackupFileInfo = null;

        String storageType = snapshotBackupProperties.getSnapshotBackupStorageType();

        // Both precondition checks return false without raising a failure event or touching the
        // database.
        if (!snapshotBackupProperties.isSnapshotBackupConfigured()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("Terminating snapshot backup as backup properties for %s like cluster, volume, svm are not set.", storageType));
            logger.error(String.format("Terminating snapshot backup as backup properties for %s like cluster, volume, svm are not set.", storageType));
            return isBackupSuccessful;
        }

        if (!snapshotBackupProperties.isNetAppStorageActuallyMounted()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Terminating snapshot backup as Mount path doesn't exist.");
            logger.error(String.format("Terminating snapshot backup as Mount path doesn't exist."));
            return isBackupSuccessful;
        }

        String clusterIP = snapshotBackupProperties.getSnapshotBackupClusterIp();
        String vserverName = snapshotBackupProperties.getSnapshotBackupVserverName();
        String volumeName = snapshotBackupProperties.getSnapshotBackupVolumeName();
        String storageMountLocation = snapshotBackupProperties.getSnapshotBackupMountPath();

        // For an iSCSI LUN on Windows, ensure the mount location ends with a separator
        if (snapshotBackupProperties.isSnapshotConfiguredForIscsiLunInWindows() && !storageMountLocation.endsWith(File.separator)) {
            storageMountLocation = storageMountLocation + File.separator;
        }

        ClusterInfo clusterinfo = snapshotBackupProperties.getClusterInfo();
        // One clock reading serves both the snapshot name and the record's creation time, so the
        // two agree to the minute.
        long currentTimeInMillis = System.currentTimeMillis();
        String snapshotName = getSnapshotName(currentTimeInMillis);
        long initialSnapshotSize = 0L;

        // Runs before the try block, so its failures bypass the finally below. It raises its own
        // failure event and rethrows, and no record exists yet that would need deleting.
        copyFilesToBackupOnMountedStorage(snapshotName, Paths.get(storageMountLocation));

        // Wait one minute after copying files when using an iSCSI LUN on Windows
        if (snapshotBackupProperties.isSnapshotConfiguredForIscsiLunInWindows()) {
            Thread.sleep(60000);
        }

        try {
            StopWatch stopWatch = new StopWatch().withCategory("um.ScheduledBackup").start();
            stopWatch.withTag("snapshotBackup.Name:%s", snapshotName);

            // The record is written first with size zero, so a failure in any later step leaves a
            // record for the finally block to remove.
            snapshotBackupFileInfo = snapshotBackupFileInfoEntityManager.createSnapshotBackupDatabaseRecord(snapshotName,
                    isScheduled, clusterIP, vserverName, volumeName, currentTimeInMillis, initialSnapshotSize);

            // The storage-side snapshot is taken only after the copied files are in place, so they
            // are part of it.
            appConsistentSnapshotBackupOperation.takeApplicationConsistentSnapshot(clusterinfo, vserverName, volumeName, snapshotName);

            // Runs after the snapshot call so that any MySQL thread still holding a shared global
            // metadata lock is found and ended before the backup continues.
            ensureGlobalReadLockRemoved();

            // A null size is how a missing snapshot shows up: the fetch returns null when the
            // service fails or reports nothing.
            Long sizeInKB = fetchSnapshotRecordSizeFromVolume(clusterinfo, vserverName, volumeName, snapshotName);

            if (sizeInKB == null) {
                logger.error(String.format("Snapshot %s is not generated host volume %s.", snapshotName, volumeName));
                throw new BackupCreationException(MsgKey.SNAPSHOT_BACKUP_CREATION_GENERIC_ERROR.localize());
            }

            logger.info(String.format("Snapshot %s size is %d KB.", snapshotName, sizeInKB));

            stopWatch.stopAndLog();
            long backupElapsedTimeMilliSeconds = stopWatch.getElapsedTime();
            logger.info(String.format("Elapsed time in taking successful snapshot %s on volume %s is %d milliseconds.", snapshotName, volumeName,
                    backupElapsedTimeMilliSeconds));

            // Replaces the initial zero size with the size read from the volume.
            snapshotBackupFileInfoEntityManager.updateSizeofSnapshotBackup(snapshotBackupFileInfo, sizeInKB);

            // The false argument marks a success event; the finally block raises the same event
            // with true on failure.
            backupUtils.raiseBackupEvent(snapshotName, false, null);

            logger.info(String.format("Successfully completed snapshot backup with name %s on host volume %s.", snapshotName, volumeName));

            // Runs inside the try block, so an exception here also leaves the flag false, and the
            // new record is deleted in the finally block.
            applyRetentionCountWithConnectionProvider();

            isBackupSuccessful = true;
        } catch (BackupCreationException backupCreationException) {
            logger.error(String.format("Couldn't generate snapshot %s on volume %s. Exception: %s", snapshotName, volumeName,
                    backupCreationException.getMessage()));
            // Both handlers only log and rethrow the same exception; the finally block still runs
            // before it leaves the method.
            throw backupCreationException;
        } catch (Exception exception) {
            logger.error(
                    String.format("Failed to complete snapshot backup with name %s on host volume %s. Exception: %s", snapshotName, volumeName,
                            exception.getMessage()));
            throw exception;
        }

        finally {
            // Reached on any exception thrown inside the try block. snapshotBackupFileInfo is
            // still null if creating the record itself failed, so the deletion is skipped in that
            // case.
            if (!isBackupSuccessful) {
                backupUtils.raiseBackupEvent(snapshotName, true, null);
                logger.error(String.format("Raised backup failed event for snapshot %s on host volume %s.", snapshotName, volumeName));

                if (snapshotBackupFileInfo != null) {
                    deleteSnapshotDatabaseRecord(snapshotBackupFileInfo);
                    logger.error(String.format("Deleted database record of failed snapshot backup: %s", snapshotName));
                }
            }
        }
        
        return isBackupSuccessful;
    }

    private void ensureGlobalReadLockRemoved() {

        logger.info(String.format("Verifying if any MySQL thread holding Global Read Lock."));
        // A count of zero, including the zero returned when the query fails, leaves the database
        // alone; any positive count triggers the kill operation.
        int threadCount = getMySQLThreadCountHoldingGlobalReadLock();
        if (threadCount > 0) {
            logger.info(String.format("MySQL threads count %d holding global read lock.", threadCount));
            snapshotBackupDatabaseOperation.killMySQLThreadHoldingGlobalReadLock();
            logger.info("Successfully killed mysql thread holding global read lock.");
        } else {
            logger.info(String.format("Verified that no MySQL thread holding Global Read Lock."));
        }
        logger.info("Ensured global read lock taken off from database.");
    }

    private int getMySQLThreadCountHoldingGlobalReadLock() {

        try {
            // Counts threads in MySQL performance_schema that own a GLOBAL metadata lock of type
            // SHARED. COUNT always yields one row, so queryForObject receives exactly one value.
            String sql = String.format(
                    "SELECT COUNT(threads.PROCESSLIST_ID) as threadCount FROM performance_schema.threads threads JOIN performance_schema.metadata_locks locks ON locks.owner_thread_id = threads.thread_id WHERE locks.object_type='GLOBAL' and locks.lock_type='SHARED'");
            return jdbcTemplate.queryForObject(sql, Integer.class);
        } catch (DataAccessException dataAccessException) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("Couldn't fetch mysql thread count for holding global read lock. Exception: %s", dataAccessException.getMessage()));
            logger.error("Couldn't fetch mysql thread count for holding global read lock. Exception: %s", dataAccessException.getMessage());
            // Errors are reported as zero threads, so the caller then assumes no lock is held.
            return 0;
        }
    }

    private void copyFilesToBackupOnMountedStorage(String snapshotName, Path mountPath) throws Exception {
        try {
            // The target is <mount>/umdata/umconfig. The directories are created before the
            // mapping files are copied and the metadata file is written.
            Path umConfigDirInStorageMountPath = mountPath.resolve(UM_PREFIX_IN_MOUNTED_PATH).resolve(UM_TEMP_CONFIG_DIR_NAME);

            logger.info(String.format("Copying Files to be backedup to %s.", umConfigDirInStorageMountPath));

            backupUtils.createNestedDirectories(umConfigDirInStorageMountPath, true);

            backupUtils.copyBackupMappingFiles(umConfigDirInStorageMountPath);

            createMetaDataFile(umConfigDirInStorageMountPath);

            logger.info(String.format("Successfully copied Files to be backedup to %s.", umConfigDirInStorageMountPath));
        } catch (IOException e) {

            // Both catch branches audit, log, raise a failure event for this snapshot name and
            // rethrow; they differ only in their message texts.
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("Failed to create directory inside %s during snapshot backup. Exception: %s", mountPath, e.getMessage()));
            logger.error(String.format("Failed to create directory inside %s during snapshot backup. Exception: %s and cause: %s", mountPath, e.getMessage(),
                    e.getCause()));

            backupUtils.raiseBackupEvent(snapshotName, true, null);
            throw e;
        } catch (Exception e) {

            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("Failed to complete snapshot backup %s because of exception: %s", mountPath, e.getMessage()));
            logger.error(String.format("Failed to complete snapshot backup %s because of exception: %s and cause: %s", snapshotName, e.getMessage(),
                    e.getCause()));

            backupUtils.raiseBackupEvent(snapshotName, true, null);
            throw e;
        }
    }

    private Long fetchSnapshotRecordSizeFromVolume(ClusterInfo clusterInfo, String vserverName, String volumeName, String snapshotName) {

        // Null stays as the result on any exception, which the caller reads as the snapshot not
        // having been created.
        Long snapshotInfoSize = null;

        try {
            logger.debug(String.format("Fetching size of snapshot record: %s", snapshotName));

            IOntapSnapshotBackupService ontapSnapshotBackupService = snapshotBackupProperties.getOntapSnapshotBackupService(clusterInfo);
            snapshotInfoSize = ontapSnapshotBackupService.fetchSnapshotRecordSizeFromVolume(clusterInfo, vserverName, volumeName, snapshotName);
            logger.debug("Successfully fetched size of snapshot record");

        } catch (Exception e) {
            logger.error(String.format("Error in fetching size of snapshot record to validate if snapshot is created. Exception: %s", e));
        }

        return snapshotInfoSize;
    }

    private Map<String, Long> getSnapshotMap(ClusterInfo clusterInfo, String svmName, String volumeName) {

        // Maps snapshot names on the volume to sizes, which the sync stores as KB. The product
        // prefix is passed to the service along with the volume details.
        Map<String, Long> snapshotMap = new HashMap<String, Long>();

        try {
            IOntapSnapshotBackupService ontapSnapshotBackupService = snapshotBackupProperties.getOntapSnapshotBackupService(clusterInfo);
            snapshotMap = ontapSnapshotBackupService.getSnapshotMap(clusterInfo, svmName, volumeName, productNamePrefixForSnapshot());
            logger.debug("SnapshotInfo Map fetched successfully");
        } catch (Exception e) {
            logger.error(String.format("Error in fetching list of snapshots with pooled connection. Exception: %s", e));
            // Null, not an empty map, signals a failed listing. This lets the sync tell an
            // unreadable volume from one with no snapshots, and skip its work instead of deleting
            // every record.
            return null;
        }

        return snapshotMap;
    }

    private boolean checkSnapshotOnVolume(ClusterInfo clusterInfo, String vserverName, String volumeName, String snapshotName) {

        // Any exception leaves false, the same answer as an absent snapshot; the deletion retry
        // treats false as already deleted.
        boolean result = false;

        try {
            IOntapSnapshotBackupService ontapSnapshotBackupService = snapshotBackupProperties.getOntapSnapshotBackupService(clusterInfo);
            result = ontapSnapshotBackupService.checkSnapshotOnVolume(clusterInfo, vserverName, volumeName, snapshotName);
            logger.info("SnapshotInfo List On Volume fetched successfully");
        } catch (Exception e) {
            logger.error(String.format("Error in fetching list of snapshots with pooled connection. Exception: %s", e));
        }

        return result;
    }

    private void deleteSnapshotOnVolume(ClusterInfo clusterInfo, String vserverName, String volumeName, String snapshotName) throws Exception {
        // There is no catch here: exceptions reach snapshotDeletionFromVolumeAndDb, which uses
        // them to decide whether to retry.
        IOntapSnapshotBackupService ontapSnapshotService = snapshotBackupProperties.getOntapSnapshotBackupService(clusterInfo);
        ontapSnapshotService.deleteSnapshotOnVolume(clusterInfo, vserverName, volumeName, snapshotName);
    }

    private String productNamePrefixForSnapshot() {
        // Used as the first part of every snapshot name and passed to the volume listing in
        // getSnapshotMap.
        return ApplicationType.AIQ_UM.toString();
    }

    private String snapshotNamePrefixWithRelease() {
        String versionInfo;

        try {
            // If the version cannot be read, it becomes empty and the prefix then has two
            // underscores in a row, which names built from a readable version do not start with.
            versionInfo = new VersionInfo().getVersion().toString();
        } catch (ConfigurationException e) {
            versionInfo = EMPTY_STRING;
        }

        // The layout is <product>_<version>_snapshot_backup_<platform>; every release check in
        // this class is a startsWith on this text.
        return String.format("%s_%s_snapshot_backup_%s", productNamePrefixForSnapshot(), versionInfo, dfmEnvProperties.getPlatform());
    }

    private String getSnapshotName(long currentTimeInMillis) {

        String snapshotNamePrefix = snapshotNamePrefixWithRelease();

        // Formatted in the default locale and time zone at minute resolution, so two backups
        // started in the same minute get the same name.
        DateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT_OF_SNAPSHOT, Locale.getDefault());

        String dateTimeSuffix = dateFormat.format(new Timestamp(currentTimeInMillis));

        // The timestamp goes last, which parseTimeFromSnapshotName relies on when it cuts the
        // final sixteen characters.
        return String.format("%s_%s", snapshotNamePrefix, dateTimeSuffix);
    }

    private long parseTimeFromSnapshotName(String snapshotName, DateFormat dateTimeFormat) {
        long currentTimeInMillis = 0;
        // The name must have at least sixteen characters for this cut. Only the tail is parsed, so
        // the prefix may contain any text.
        String dateTimeString = snapshotName.substring(snapshotName.length() - LENGTH_OF_TIMESTAMP);

        try {
            currentTimeInMillis = dateTimeFormat.parse(dateTimeString).getTime();

        } catch (ParseException e) {
            // An unparseable tail yields the current time rather than an error.
            currentTimeInMillis = System.currentTimeMillis();
        }

        return currentTimeInMillis;
    }

    private void syncSnapshotDatabaseRecordsWithVolume(ClusterInfo clusterInfo) {

        String clusterIp = snapshotBackupProperties.getSnapshotBackupClusterIp();
        String svmName = snapshotBackupProperties.getSnapshotBackupVserverName();
        String volumeName = snapshotBackupProperties.getSnapshotBackupVolumeName();

        // The database list is read before the volume map; if the map is null, the method returns
        // before changing anything.
        List<SnapshotBackupFileInfo> snapshotDbList = snapshotBackupFileInfoEntityManager.getListOfAllBackups();
        Map<String, Long> snapshotMap = getSnapshotMap(clusterInfo, svmName, volumeName);
        if (snapshotMap == null) {
            logger.error("Skipping sync of snapshot database records since snapshots on volume could not be listed.");
            return;
        }

        String snapshotNamePrefix = snapshotNamePrefixWithRelease();
        // A record is kept only if its name is on the volume and carries the current-release
        // prefix; every other record, including earlier-release ones, is deleted.
        for (SnapshotBackupFileInfo snapshotDBRecord : snapshotDbList) {

            String snapshotName = snapshotDBRecord.getFileName().trim();

            if (snapshotMap.containsKey(snapshotName) && snapshotName.startsWith(snapshotNamePrefix)) {
                long sizeInKB = snapshotMap.get(snapshotName);
                snapshotBackupFileInfoEntityManager.updateSizeofSnapshotBackup(snapshotDBRecord, sizeInKB);
                logger.info(String.format("Refreshed size of snapshot %s to %d KB.", snapshotName, sizeInKB));
                // Removing matched names is what lets the second loop treat each remaining entry
                // as a snapshot without a record.
                snapshotMap.remove(snapshotName);
            } else {
                logger.info(String.format("Stale snapshot database record %s exist.", snapshotName));
                deleteSnapshotDatabaseRecord(snapshotDBRecord);
            }
        }
        logger.info(String.format("Successfully validated snapshot list in database with volume."));

        boolean isSyncSuccessful = true;
        // Earlier-release names are collected from what is left, and getLatestSnapshot picks the
        // one to keep by its timestamp.
        List<String> otherReleaseSnapshots = new ArrayList<String>();
        for (String name : snapshotMap.keySet()) {
            if (!name.startsWith(snapshotNamePrefix)) {
                otherReleaseSnapshots.add(name);
            }
        }
        String retainedSnapshot = getLatestSnapshot(otherReleaseSnapshots);
        DateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT_OF_SNAPSHOT, Locale.getDefault());

        // Example: the volume holds A and B of this release and C and D of an earlier one, with C
        // newer, and only A has a record. A's size was refreshed in the first loop; here B gets a
        // new record, C stays and D is deleted from the volume.
        for (Map.Entry<String, Long> entry : snapshotMap.entrySet()) {

            String snapshotName = entry.getKey();
            // Current release snapshots found only on the volume get a record marked as scheduled,
            // with creation time parsed from the name. Other AIQ_UM snapshots without a record,
            // except the newest one of an earlier release, are deleted from the volume.
            if (snapshotName.startsWith(snapshotNamePrefix)) {
                long creationTimeInMillis = parseTimeFromSnapshotName(snapshotName, dateFormat);
                long sizeInKB = entry.getValue();
                boolean isScheduled = true;

                snapshotBackupFileInfoEntityManager.createSnapshotBackupDatabaseRecord(snapshotName, isScheduled, clusterIp, svmName, volumeName,
                        creationTimeInMillis, sizeInKB);
                logger.info(String.format("Added snapshot %s record into database during syncup.", snapshotName));
            } else if (snapshotName.equals(retainedSnapshot)) {
                logger.info(String.format("Keeping snapshot %s of previous release on volume.", snapshotName));
            } else {
                // The null record argument means only the volume snapshot is deleted; any database
                // record it had was already removed in the first loop.
                boolean isDeletionSuccessful = snapshotDeletionFromVolumeAndDb(clusterInfo, snapshotName, null, volumeName, svmName);
                if (!isDeletionSuccessful) {
                    isSyncSuccessful = false;
                }
            }
        }

        if (isSyncSuccessful) {
            logger.info("Successfully synced the database with the volume");
        } else {
            logger.info("Failed to sync the database with the volume because deletion of old version snapshot from volume is not successful.");
        }
    }

    /**
     * Helper method to sync snapshot backups database with snapshots in NetApp volume and/or apply retention count.
     */
    public void applyRetentionCount() {

        // Guards the public entry point: without the NFS snapshot properties, the
        // sync-and-retention step is skipped with an error log and an audit entry.
        if (!snapshotBackupProperties.isSnapshotBackupPropertiesForNfsSet()) {
            logger.error(String.format("Error occurred while applying retention count: Snapshot backup properties are not set."));
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Error occurred while applying retention count: Snapshot backup properties are not set.");
            return;
        }

        applyRetentionCountWithConnectionProvider();
    }

    @Transactional
    public void applyRetentionCountWithConnectionProvider() {
        // Sync runs before retention so the count sees reconciled records, with stale ones gone
        // and missing ones added. The shared lock keeps two callers from deleting the same
        // snapshots at once.
        synchronized (RETENTION_COUNT_LOCK) {
            ClusterInfo clusterInfo = snapshotBackupProperties.getClusterInfo();
            syncSnapshotDatabaseRecordsWithVolume(clusterInfo);
            applyRetentionCountOnSnapshotBackups(clusterInfo);
        }
    }

    private void applyRetentionCountOnSnapshotBackups(ClusterInfo clusterInfo) {
        // The list is read afresh after the sync, so its size reflects the reconciled records.
        List<SnapshotBackupFileInfo> snapshotBackupFileInfos = snapshotBackupFileInfoEntityManager.getListOfAllBackups();
        int totalBackup = snapshotBackupFileInfos.size();
        int retentionCount = backupProperties.getRetentionCount();
        boolean retentionCountMaintained = true;

        logger.info(String.format("Current number of snapshot backups: %d and retention count: %d", totalBackup, retentionCount));

        // A retention count of zero disables deletion. Example: 8 records with a count of 5 give 3
        // to delete, namely the entries at positions 0, 1 and 2 in the order getListOfAllBackups
        // returns them.
        if ((retentionCount != 0) && (totalBackup > retentionCount)) {
            int backupToDelete = totalBackup - retentionCount;
            String svmName = snapshotBackupProperties.getSnapshotBackupVserverName();
            String volumeName = snapshotBackupProperties.getSnapshotBackupVolumeName();

            logger.info(String.format("Number of snapshot backups to be deleted to maintain retention count is: %d", backupToDelete));

            for (int backUpFileIter = 0; backUpFileIter < backupToDelete; backUpFileIter++) {
                SnapshotBackupFileInfo currentbackupFileInfo = snapshotBackupFileInfos.get(backUpFileIter);
                String snapshotBackupName = currentbackupFileInfo.getFileName();

                boolean isDeletionSuccessful = snapshotDeletionFromVolumeAndDb(clusterInfo, snapshotBackupName, currentbackupFileInfo, volumeName, svmName);
                // A failed deletion marks the outcome but does not stop the loop, so later entries
                // are still tried.
                if (!isDeletionSuccessful) {
                    retentionCountMaintained = false;
                }
            }
        }

        if (retentionCountMaintained) {
            logger.info("Successfully maintained retention count of snapshot backups");
        } else {
            logger.info("Failed to maintain retention count of snapshot backups");
        }
    }

    private boolean snapshotDeletionFromVolumeAndDb(ClusterInfo clusterInfo, String snapshotBackupName, SnapshotBackupFileInfo currentbackupFileInfo,
            String volumeName, String svmName) {

        // Assumed present at first. After a failure it holds the result of the existence check, so
        // a later pass skips the volume call when the snapshot is already gone.
        boolean snapshotExistOnVolume = true;

        for (int attempt = 1; attempt <= MAX_SNAPSHOT_DELETE_ATTEMPTS; attempt++) {
            try {
                // if snapshot exist on volume then only delete it from volume
                if (snapshotExistOnVolume) {
                    logger.info(String.format("Snapshot %s exist in volume on %s attempt.", snapshotBackupName, (attempt == 1) ? "first" : "second"));
                    deleteSnapshotOnVolume(clusterInfo, svmName, volumeName, snapshotBackupName);
                }

                // Callers that pass null have no record to drop, as in the sync loop for snapshots
                // found only on the volume.
                if (currentbackupFileInfo != null) {
                    deleteSnapshotDatabaseRecord(currentbackupFileInfo);
                }

                return true;
            } catch (Exception exception) {
                logger.error(String.format("Error occured while deleting snapshot %s. Exception: %s", snapshotBackupName, exception));
                // An exception from either the volume call or the record deletion lands here, and
                // the existence check decides between success and a retry.
                snapshotExistOnVolume = checkSnapshotOnVolume(clusterInfo, svmName, volumeName, snapshotBackupName);
                // Absent counts as success, covering a deletion that completed on the volume even
                // though the call reported an error.
                if (!snapshotExistOnVolume) {
                    logger.info(String.format("Snapshot %s was deleted.", snapshotBackupName));
                    if (currentbackupFileInfo != null) {
                        deleteSnapshotDatabaseRecord(currentbackupFileInfo);
                    }
                    return true;
                } else {
                    // Trace: if attempt 1 throws and the snapshot is still there, the loop goes
                    // on. Attempt 2 then either succeeds and returns true, or fails again and
                    // returns false here.
                    if (attempt == 1) {
                        logger.info(String.format("Snapshot %s could not be deleted in first attempt. Retrying again.", snapshotBackupName));
                    } else {
                        logger.info(String.format("Snapshot %s could not be deleted after second retry also.", snapshotBackupName));
                        return false;
                    }
                }
            }
        }

        // Won't reach here normally;
        return false;
    }

    private void deleteSnapshotDatabaseRecord(SnapshotBackupFileInfo currentbackupFileInfo) {
        String snapshotBackupName = currentbackupFileInfo.getFileName();
        // Looks the record up by name first, so a call for a record that is already gone, for
        // example after a retry or an earlier sync, does nothing.
        if (snapshotBackupFileInfoEntityManager.snapshotRecordExist(snapshotBackupName)) {
            snapshotBackupFileInfoEntityManager.deleteSnapshotBackupFileInfo(currentbackupFileInfo);
            logger.info(String.format("Deleted database record of snapshot %s", snapshotBackupName));
        }
    }
}
