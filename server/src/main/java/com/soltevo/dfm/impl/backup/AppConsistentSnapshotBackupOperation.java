package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotBackupService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class is responsible for generating the snapshot Backup.
 *
 */
@Lazy
@Scope("prototype")
@Named("appConsistentSnapshotBackupOperation")
public class AppConsistentSnapshotBackupOperation {

  private static final SystemLogger logger = SystemLogger
      .getLogger(AppConsistentSnapshotBackupOperation.class);

  public static final String EMPTY_STRING = "";

  @Lazy
  @Inject
  @Qualifier("snapshotJdbcTemplate")
  private JDBCTemplate snapshotJdbcTemplate;

  @Inject
  SnapshotBackupProperties snapshotBackupProperties;

  /**
   * Gets the lock on database tables, create app consistent snapshot and release the lock on the
   * database.
   *
   * @param clusterInfo
   * @param vserverName
   * @param volumeName
   * @param snapshotName
   * @throws Exception
   */
  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public void takeApplicationConsistentSnapshot(ClusterInfo clusterInfo, String vserverName,
      String volumeName, String snapshotName) throws Exception {
    // The lock is taken on a connection opened just for this call, so it is held and released on
    // that same session; try-with-resources closes it once the finally block has run.
    try (Connection connection = this.getnewDatabaseConnection(snapshotJdbcTemplate);) {
      logger.info("Starting transaction for app consistent snapshot.");
      // Order matters: the read lock must be held while the snapshot is taken so the data files on
      // the volume are consistent, and it is released in finally whether or not the snapshot
      // succeeded.
      try {
        // Apply global read lock on the opened connection
        this.applyGlobalReadLockOnDatabase(connection);

        // Call creating sync snapshot operation.
        this.createSyncSnapshot(clusterInfo, vserverName, volumeName, snapshotName);
        logger.info(String.format("Triggered snapshot %s on volume %s", snapshotName, volumeName));
      } catch (Exception exception) {
        logger.error(String.format("Couldn't execute snapshot zapi/rest to take snapshot backup "
            + "with name %s on host volume %s. Exception: %s", snapshotName, volumeName,
            exception.getMessage()));
        // Throw backup snapshot creation exception to previous operations
        throw exception;
      } finally {
        // release the global read lock on database
        this.releaseGlobalReadLockOnDatabase(connection);
        // This line is logged even when the snapshot failed, because it runs in finally before the
        // exception is rethrown.
        logger.info(String.format("Successfully completed transaction for "
            + "app consistent snapshot %s", snapshotName));
      }

    } catch (Exception exception) {
      logger.error(String.format("Exception occurred in taking app consistent snapshot backup. "
          + "Exception: %s", exception.getMessage()));

      // Throw backup creation exception to previous caller
      throw exception;
    }
  }

  /**
   * Apply database global read lock.
   *
   * @throws Exception
   */
  private void applyGlobalReadLockOnDatabase(Connection connection) throws Exception {
    // FLUSH TABLES WITH READ LOCK blocks writes on every database until UNLOCK TABLES runs on this
    // same connection.
    try (Statement stmt = connection.createStatement()) {
      stmt.execute("FLUSH TABLES WITH READ LOCK");
    } catch (SQLException sqlException) {
      logger.error(String.format("Couldn't aquire global read lock on all databases"
          + " for snapshot backup. Exception: %s", sqlException.getMessage()));
      throw sqlException;
    }
    logger.info("Global read lock applied on database.");
  }

  /**
   * Release global read lock on entire database
   */
  private void releaseGlobalReadLockOnDatabase(Connection connection) {
    // A failure to unlock is logged but not thrown, so it can never hide the snapshot exception
    // that is already propagating.
    try (Statement stmt = connection.createStatement()) {
      stmt.execute("UNLOCK TABLES");
    } catch (SQLException sqlException) {
      logger.error(String.format("Couldn't release global read lock on all databases"
          + " for snapshot backup. Exception: %s", sqlException.getMessage()));
    }
    logger.info("Global read lock taken off from database.");
  }

  /**
   * Create sync snapshot.
   *
   * @param clusterInfo
   * @throws Exception
   */
  private void createSyncSnapshot(ClusterInfo clusterInfo, String vserverName, String volumeName,
      String snapshotName) throws Exception {
    IOntapSnapshotBackupService ontapSnapshotBackupService =
        snapshotBackupProperties.getOntapSnapshotBackupService(clusterInfo);
    // A false return is turned into a BackupCreationException, so callers only need to handle
    // exceptions.
    boolean iscreateSyncSnapshotSuccessful = ontapSnapshotBackupService.createSyncSnapshot(
        clusterInfo, vserverName, volumeName, snapshotName);
    if (iscreateSyncSnapshotSuccessful) {
      return;
    }
    throw new BackupCreationException(MsgKey.SNAPSHOT_BACKUP_CREATION_CONNECTION_ERROR.localize());
  }

  /**
   * Get new database connection
   *
   * @param jdbcTemplate
   * @return connection
   * @throws SQLException
   */
  public Connection getnewDatabaseConnection(JDBCTemplate jdbcTemplate) throws SQLException {
    // Returns an open connection that the caller owns and must close; a SQLException is logged and
    // rethrown.
    Connection newDatabaseConnection = null;
    try {
      newDatabaseConnection = jdbcTemplate.getDataSource().getConnection();
      logger.info("Created a new database connection for snapshot backup");
    } catch (SQLException e) {
      logger.error(
          String.format("Couldn't get the new database connection " + "for snapshot backup: %s",
              e.getMessage()));
      throw e;
    }
    return newDatabaseConnection;
  }
}
