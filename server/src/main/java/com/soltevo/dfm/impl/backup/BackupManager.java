package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.backup.BackupMethodEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * {@link BackupManager} class is responsible for creating the backup based on whether snapshot or
 * mysqldump is selected as backup method.
 *
 */
@Named
@RequestScoped
public class BackupManager {

  private static final SystemLogger logger = SystemLogger.getLogger(BackupManager.class);

  private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

  @Inject
  SnapshotBackupManager snapshotBackupManager;

  @Inject
  BackupProperties backupProperties;

  @Inject
  MySqlDumpBackupManager mySqlDumpBackupManager;

  /**
   * Creates regular backups depending on whether mysql backup or snapshot backup is selected.
   *
   * @param isScheduled
   * @throws Exception
   */
  public void createBackup(boolean isScheduled) throws Exception {
    // The method match ignores case. Any value other than the mysqldump method, including an
    // unknown one, falls through to the snapshot backup.
    if (backupProperties.getBackupMethod()
        .equalsIgnoreCase(BackupMethodEnum.MYSQL_DUMP.getStatus())) {
      // The success logs only run when the backup call returns normally; exceptions go straight to
      // the caller.
      mySqlDumpBackupManager.createMySqlRegularBackup(isScheduled);
      logger.debug(String.format("Backup of type %s successfully completed.",
          BackupMethodEnum.MYSQL_DUMP.getStatus()));
      auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
          String.format("Backup of type %s successfully completed.",
              BackupMethodEnum.MYSQL_DUMP.getStatus()));
    } else {
      snapshotBackupManager.createSnapshotBackup(isScheduled);
      logger.debug(String.format("Backup of type %s successfully completed.",
          BackupMethodEnum.NETAPP_SNAPSHOT.getStatus()));
      auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
          String.format("Backup of type %s successfully completed.",
              BackupMethodEnum.NETAPP_SNAPSHOT.getStatus()));
    }
  }


  /**
   * Creates full mySql backups. If backup type is mysql dump backup method, this method
   * will be triggered. If the snapshot backup method is active, no backup is taken and an error
   * is logged.
   *
   * @param isScheduled
   * @throws Exception
   */
  public void createMySqlFullBackup(boolean isScheduled) throws Exception {
    // Full backups exist only for the mysqldump method.
    if (backupProperties.getBackupMethod()
        .equalsIgnoreCase(BackupMethodEnum.MYSQL_DUMP.getStatus())) {
      mySqlDumpBackupManager.createMySqlFullBackup(isScheduled);
      logger.debug(String.format("Full Backup of type %s successfully completed.",
          BackupMethodEnum.MYSQL_DUMP.getStatus()));
      auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
          String.format("Full Backup of type %s successfully completed.",
              BackupMethodEnum.MYSQL_DUMP.getStatus()));
    } else {
      // With the snapshot method nothing is backed up and no exception is thrown: the refusal is
      // only logged and audited, so callers cannot tell it apart from success by the return value.
      logger.error(
          String.format("Could not trigger full Backup as backup method %s is activated.",
              BackupMethodEnum.NETAPP_SNAPSHOT.getStatus()));
      auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
          String.format("Could not trigger full Backup as backup method %s is activated.",
              BackupMethodEnum.NETAPP_SNAPSHOT.getStatus()));
    }
  }


}
