/*
 * Reads and updates the database backup schedule, path and retention count through the backup
 * settings manager. Reads copy the manager's path, retention count and cron expression into a DTO.
 * Updates first check that a scheduled frequency comes with the fields it needs, then store the
 * trimmed path, cron expression and retention count. A failed check is written to both the audit
 * log and the system log before an input error naming the faulty field is thrown.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.impl.backup.BackupSettingsManager;
import com.soltevo.ocf.rest.core.services.BackupSettingsRestService;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupSettingsDto;
import com.soltevo.ocf.rest.core.utils.BackupScheduleFrequency;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class BackupSettingsRestServiceImpl implements BackupSettingsRestService
{

    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final SystemLogger LOGGER = SystemLogger.getLogger(BackupSettingsRestServiceImpl.class);

    @Inject
    private BackupSettingsManager backupSettingsManager;

    @Override
    public BackupSettingsDto getBackupSettings()
    {

        BackupSettingsDto backupSettings = new BackupSettingsDto();
        backupSettings.setPath(backupSettingsManager.getPath());
        backupSettings.setRetentionCount(backupSettingsManager.getRetentionCount());
        backupSettings.setCronExpression(backupSettingsManager.getCronExpression());
        return backupSettings;

    }

    /**
     * Validation runs first, so nothing is passed to the manager when a required schedule field is
     * missing.
     */
    @Override
    public void updateBackupSetting(BackupSettingsDto settingsDto) throws InvalidInputException
    {
        validate(settingsDto);

        // The path goes through the manager's helper first and is then trimmed, so leading or
        // trailing spaces never reach the stored setting.
        String newPath = backupSettingsManager.getPathEndingWithFileSeperator(settingsDto.getPath()).trim();
        String cornExpression = settingsDto.getCronExpression();
        Integer retentionCount = settingsDto.getRetentionCount();
        backupSettingsManager.updateBackupSetting(newPath, cornExpression, retentionCount);

    }

    /**
     * Checks stop at the first missing field, so only one error is reported per request. Any
     * frequency other than none, a null one included, is checked. Weekly also needs a day of the
     * week, and every checked frequency needs an hour and a minute.
     */
    private void validate(BackupSettingsDto settingsDto) throws InvalidInputException
    {
        BackupScheduleFrequency frequency = settingsDto.getFrequency();

        if (frequency != BackupScheduleFrequency.none) {
            // A weekly schedule that does have its day falls through to the hour and minute checks
            // below.
            if (frequency == BackupScheduleFrequency.weekly && settingsDto.getDayOfWeek() == null) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Backup settings: Frequency is weekly, but the day of week is missing");
                LOGGER.error(MsgKey.BKUP_SETTING_DAY_MISSING.localize());
                throw new InvalidInputException(MsgKey.BKUP_SETTING_DAY_MISSING.localize(),"day_of_week");
            } else if (settingsDto.getHour() == null) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Backup settings: The value for hour is missing");
                LOGGER.error(MsgKey.BKUP_SETTING_HOUR_MISSING.localize());
                throw new InvalidInputException(MsgKey.BKUP_SETTING_HOUR_MISSING.localize(),"hour");
            } else if (settingsDto.getMinute() == null) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Backup settings: The value for minute is missing");
                LOGGER.error(MsgKey.BKUP_SETTING_MINUTE_MISSING.localize());
                throw new InvalidInputException(MsgKey.BKUP_SETTING_MINUTE_MISSING.localize(),"minute");
            }
        }
    }

    @Override
    public boolean isScheduleActive()
    {
       // Activity is judged only by the frequency on the DTO built by the settings read, compared
       // with none.
       BackupScheduleFrequency scheduleFrequency = getBackupSettings().getFrequency();
       return (scheduleFrequency != BackupScheduleFrequency.none);
    }
}
