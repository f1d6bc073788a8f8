/*
 * Creates, replaces and deletes Quartz cron triggers for four jobs: regular backup, full backup,
 * binary log consolidation and binary log purge, through the injected Scheduler. Each enable
 * method passes a fixed job name, group and runnable class to createModifyJobSchedule and turns a
 * ParseException into a DfmServerException carrying a localized message. Each disable method
 * deletes its job by the same name and group. The two backup enable methods also write audit
 * entries, while the binary log methods only log through the thrown exception.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.scheduling.JobDetailBuilder;
import com.soltevo.dfm.core.scheduling.Scheduler;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.ParseException;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.TriggerBuilder;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class BackupScheduleManager {

    private static final SystemLogger logger = SystemLogger.getLogger(BackupScheduleManager.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    public static final String BINARY_LOG_PURGE_JOB_NAME = "BinaryLogPurge";
    public static final String BINARY_LOG_PURGE_GROUP_NAME = "LogPurgeGroup";
    public static final String BINARY_LOG_CONSOLIDATION_JOB_NAME = "BinaryLogConsolidation";
    public static final String BINARY_LOG_CONSOLIDATION_GROUP_NAME = "BinaryLogConsolidationGroup";
    public static final String BACKUP_JOB_NAME = "ScheduleBackup";
    public static final String FULL_BACKUP_JOB_NAME = "ScheduleFullBackup";
    public static final String BACKUP_GROUP_NAME = "Backup";
    @Inject
    private Scheduler jobScheduler;

    @Transactional
    public void enableBackupSchedule(String cronExpression) {
        // Creates the regular backup trigger, or replaces it when the job already exists; an
        // unparsable expression is audited and rethrown with the ParseException as the cause.
        try {
            // create/modify backup cron
            createModifyJobSchedule(BACKUP_JOB_NAME, BACKUP_GROUP_NAME, cronExpression, BackupScheduleJob.class);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                    String.format("Created backup schedule with cron expression: %s", cronExpression));
            logger.info(String.format("Created backup schedule with cron expression: %s", cronExpression));
        } catch (ParseException pe) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String
                    .format("Cannot create backup schedule from cron expression. ERROR: %s", pe.getMessage()));
            throw new DfmServerException(ErrorEnum.EINTERNALERROR,
                    MsgKey.BACKUP_SCHEDULE_SAVE_CRONTRIGGER_NOT_POSSIBLE.localize(), pe);
        }
    }

    @Transactional
    public void enableMySqlFullBackupSchedule(String cronExpression) {
        // Works like the regular backup schedule but for the full-backup job; both use
        // BACKUP_GROUP_NAME and differ only by job name, so they are separate jobs with separate
        // triggers.
        try {
            // create/modify full backup cron
            createModifyJobSchedule(FULL_BACKUP_JOB_NAME, BACKUP_GROUP_NAME, cronExpression,
                    MySqlFullBackupScheduleJob.class);
            logger.info(String.format("Created full backup schedule with cron expression: %s", cronExpression));
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                    String.format("Created full backup schedule with cron expression: %s", cronExpression));
        } catch (ParseException pe) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(
                    "Cannot create full backup schedule from cron expression. ERROR: %s", pe.getMessage()));
            throw new DfmServerException(ErrorEnum.EINTERNALERROR,
                    MsgKey.FULL_BACKUP_SCHEDULE_SAVE_CRONTRIGGER_NOT_POSSIBLE.localize(), pe);
        }
    }

    @Transactional
    public void disableBackupSchedule() {
        // Removes only the regular backup job; the full-backup job in the same group is left in
        // place.
        deleteJobSchedule(BACKUP_JOB_NAME, BACKUP_GROUP_NAME);
    }

    @Transactional
    public void disableMySqlFullBackupSchedule() {
        deleteJobSchedule(FULL_BACKUP_JOB_NAME, BACKUP_GROUP_NAME);
    }

    @Transactional
    public void enableBinaryLogConsolidationSchedule(String cronExpression) {
        // Unlike the backup variants, neither success nor failure is written to the audit log
        // here; a bad expression surfaces only as the thrown DfmServerException.
        try {
            // create/modify binary log consolidation cron
            createModifyJobSchedule(BINARY_LOG_CONSOLIDATION_JOB_NAME, BINARY_LOG_CONSOLIDATION_GROUP_NAME,
                    cronExpression, BinaryLogsConsolidationScheduleJob.class);
        } catch (ParseException pe) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR,
                    MsgKey.BINARY_LOGS_CONSOLIDATION_SETTINGS_SCHEDULE_SAVE_CRONTRIGGER_NOT_POSSIBLE.localize(), pe);
        }

    }

    @Transactional
    public void disableBinaryLogConsolidationSchedule() {
        deleteJobSchedule(BINARY_LOG_CONSOLIDATION_JOB_NAME, BINARY_LOG_CONSOLIDATION_GROUP_NAME);
    }

    @Transactional
    public void enableBinaryLogPurgeSchedule(String cronExpression) {
        try {
            // create/modify binary log purge cron
            createModifyJobSchedule(BINARY_LOG_PURGE_JOB_NAME, BINARY_LOG_PURGE_GROUP_NAME, cronExpression,
                    BinaryLogsPurgeScheduleJob.class);
        } catch (ParseException pe) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR,
                    MsgKey.BINARY_LOGS_PURGE_SETTINGS_SCHEDULE_SAVE_CRONTRIGGER_NOT_POSSIBLE.localize(), pe);
        }
    }

    @Transactional
    public void disableBinaryLogPurgeSchedule() {
        deleteJobSchedule(BINARY_LOG_PURGE_JOB_NAME, BINARY_LOG_PURGE_GROUP_NAME);
    }

    /**
     * Every enable method goes through here. The trigger gets the same name and group as its job,
     * so each job maps to one trigger key.
     */
    public void createModifyJobSchedule(String jobName, String jobGroupName, String cronExpression,
            Class<? extends Runnable> jobThread) throws ParseException {
        JobDetail jobDetail = this.jobScheduler.getJobDetail(jobName, jobGroupName);

        // cronScheduleNonvalidatedExpression parses the string and throws ParseException on bad
        // syntax, which the callers convert. Do-nothing misfire handling skips fires missed while
        // the scheduler could not run them and waits for the next scheduled time.
        CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(jobName, jobGroupName)
                .forJob(jobName, jobGroupName)
                .withSchedule(CronScheduleBuilder.cronScheduleNonvalidatedExpression(cronExpression)
                        .withMisfireHandlingInstructionDoNothing())
                .build();

        // A missing job detail means first-time setup: the job is built with the runnable class
        // and the cron string as a parameter, and it is scheduled together with the trigger.
        // Otherwise only the trigger is swapped, so the stored cronExpression parameter keeps the
        // value it had when the job was created.
        if (jobDetail == null) {
            jobDetail = new JobDetailBuilder().withGroup(jobGroupName).withName(jobName).withRunnable(jobThread)
                    .withParameter("cronExpression", cronExpression).build();
            jobScheduler.scheduleJob(jobDetail, cronTrigger);
        } else {
            jobScheduler.rescheduleJob(jobName, jobGroupName, cronTrigger);
        }
    }

    private void deleteJobSchedule(String jobName, String jobGroupName) {
        this.jobScheduler.deleteJob(jobName, jobGroupName);
    }

}
