/*
 * Holds the backup settings and a single fair permit that serializes backup work. Static options
 * define retention count, schedule cron string, backup method and snapshot support with defaults,
 * and the getters read their current values from the injected OptionValueStore. The permit is
 * created in the startup hook, so acquire, release and the waiting check must only be called after
 * init has run. A stored cron string can also be classified into a frequency label by splitting
 * its fields.
 */
package com.soltevo.dfm.impl.backup;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.platform.backup.BackupMethodEnum;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class BackupProperties implements OptionProvider {
    private static Logger logger = LoggerFactory.getLogger(BackupProperties.class);
    private static final String EMPTY_STRING = "";
    /**
     * Null until init runs; with one permit only one holder proceeds at a time, and every release
     * must follow a matching acquire, because an unmatched release adds a second permit.
     */
    private Semaphore backupPermit;
    public static final String ALERT_SCRIPT_FILE_PATH = "AlertScriptFilePath";
    public static final String OCUM_BACKUP_METADATA = "ocum_backup_metadata";
    public static final String OCUM_BACKUP_METADATA_EXTENSION = ".properties";
    public static final String OCUM_VERSION = "OCUMVersion";
    public static final String OS_TYPE = "OSType";
    public static final String INSTALL_TYPE = "InstallType";
    public static final String UUID = "UUID";
    public static final String EQUALS = "=";

    public static final Option<Integer> BACKUP_RETENTION_COUNT = Option
            .intOption(OptionName.BACKUP_RETENTION_COUNT, MsgKey.OPTION_BACKUP_RETENTION_COUNT).defaultValue(10)
            .dynamic();

    public static final Option<String> BACKUP_SCHEDULE_FREQUENCY = Option
            .stringOption(OptionName.BACKUP_SCHEDULE_FREQUENCY, MsgKey.OPTION_BACKUP_SCHEDULE_FREQUENCY)
            .defaultValue(EMPTY_STRING).dynamic();

    public static final Option<String> BACKUP_METHOD = Option.stringOption(OptionName.BACKUP_METHOD,
            MsgKey.OPTION_BACKUP_METHOD).defaultValue(BackupMethodEnum.MYSQL_DUMP.getStatus()).dynamic();

    /**
     * The default is computed once, when the class is initialized, from the host OS checks in
     * isSnapshotBackupSupported.
     */
    public static final Option<Boolean> SNAPSHOT_BACKUP_SUPPORTED = Option
            .booleanOption(OptionName.SNAPSHOT_BACKUP_SUPPORTED, MsgKey.OPTION_SNAPSHOT_BACKUP_SUPPORTED)
            .defaultValue(isSnapshotBackupSupported()).dynamic();

    @Inject
    private OptionValueStore optionValueStore;

    @OnStartup
    void init() {
        // Fairness true hands the permit to waiting threads in arrival order, so a queued job
        // cannot be overtaken repeatedly.
        this.backupPermit = new Semaphore(1, true);
        logger.debug(String.format("Initialized backup permit"));
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // The set holds the retention, method and snapshot options; the schedule frequency option
        // is read by the getters below but is not included here.
        return ImmutableSet.of(BACKUP_RETENTION_COUNT, BACKUP_METHOD, SNAPSHOT_BACKUP_SUPPORTED);
    }

    /**
     * method to acquire permit uninterruptibly as thread cannot do anything else
     * without it
     */
    public void getBackupPermit() {
        this.backupPermit.acquireUninterruptibly();
    }

    public void releaseBackupPermit() {
        backupPermit.release();
    }

    public boolean otherThreadsWaitingForPermit() {
        // The result is only a snapshot: threads may queue or give up right after it returns.
        return backupPermit.hasQueuedThreads();
    }

    public String getBackupMethod() {
        return BACKUP_METHOD.get(optionValueStore);
    }

    public boolean getSnapshotBackupSupported() {
        return SNAPSHOT_BACKUP_SUPPORTED.get(optionValueStore);
    }

    public int getRetentionCount() {
        return BACKUP_RETENTION_COUNT.get(optionValueStore);
    }

    public String getBackupScheduleFrequencyCronExpression() {
        return BACKUP_SCHEDULE_FREQUENCY.get(optionValueStore);
    }

    public boolean isWeeklyBackupScheduleEnabled() {
        boolean isWeeklyScheduleSet = false;
        // An unset or empty stored cron string classifies as Scheduled, so this returns false in
        // that case.
        String backupFrequency = getBackupScheduleFrequency(BACKUP_SCHEDULE_FREQUENCY.get(optionValueStore));
        if (backupFrequency.trim().equals("Weekly")) {
            isWeeklyScheduleSet = true;
        }
        return isWeeklyScheduleSet;
    }

    public String getBackupScheduleFrequency(String cronExpression) {
        String frequency = "Scheduled";
        if (cronExpression == null || cronExpression.equals(EMPTY_STRING)) {
            return frequency;
        }
        // Fields are taken as Quartz cron positions: index 2 is hours, 3 day of month, 5 day of
        // week; a non-empty input needs at least six fields or the index reads throw.
        String values[] = cronExpression.split(" ");
        if (values[2].equals("*")) {
            return "Hourly";
        }
        if (values[2].contains("0/")) {
            return "EveryXHours";
        }
        // Hourly and EveryXHours return early, so these day checks only see a fixed hour.
        // Examples: 0 0 2 * * ? gives Daily, 0 0 2 ? * SUN gives Weekly, 0 0 2 15 * ? gives
        // Monthly; a combination matching none keeps Scheduled.
        if (values[3].equals("*") && values[5].equals("?")) {
            frequency = "Daily";
        }
        if (values[3].equals("?") && !values[5].equals("?")) {
            frequency = "Weekly";
        }
        if (!values[3].equals("*") && !values[3].equals("?") && values[5].equals("?")) {
            frequency = "Monthly";
        }
        return frequency;

    }

    /**
     * True when either the RHEL or the CentOS check of DfmEnvironmentProperties returns true; it
     * also supplies the snapshot option's default.
     */
    public static boolean isSnapshotBackupSupported() {
        return DfmEnvironmentProperties.isRHELOS() || DfmEnvironmentProperties.isCentOSLinuxOS();
    }
}
