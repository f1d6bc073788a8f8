/*
 * Reads and partially updates backup settings held by BackupSettingsManager. modifyBackupSetting
 * validates the schedule fields, then fills in the stored value for each of path, cron expression
 * and retention count that the request leaves null. It rejects a request that sets none of the
 * three. Otherwise it writes the merged values through the manager and returns a fresh read from
 * getBackupSettingsInfo. The frequency, day, hour and minute fields are only validated here and
 * are not passed to the manager.
 */
package com.soltevo.ocf.rest.core.services.impl.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.authentication.MsgKey;
import com.soltevo.dfm.impl.backup.BackupSettingsManager;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.BackupSettingsDto;
import com.soltevo.ocf.rest.core.services.v2.BackupSettingsRestService;
import com.soltevo.ocf.rest.core.utils.BackupScheduleFrequency;
import com.soltevo.ocf.rest.core.utils.DayOfWeek;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * This class contains logic related to Backup Settings through rest service.
 */
@Named("BackupSettingsRestServiceImplV2")
@RequestScoped
public class BackupSettingsRestServiceImpl implements BackupSettingsRestService {

	/** The audit logger. */
	private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/** The Constant LOGGER. */
	private static final SystemLogger LOGGER = SystemLogger.getLogger(BackupSettingsRestServiceImpl.class);

	/** Backup Setting Manager injection. */
	@Inject
	private BackupSettingsManager backupSettingsManager;

	/**
	 * {@inheritDoc}.
	 *
	 */
	@Override
	public BackupSettingsDto getBackupSettingsInfo() {
		// Only path, retention count and cron expression are filled; the schedule fields of the
		// DTO stay unset in this response.
		BackupSettingsDto backupSettingsInfo = new BackupSettingsDto();
		backupSettingsInfo.setPath(backupSettingsManager.getPath());
		backupSettingsInfo.setRetentionCount(backupSettingsManager.getRetentionCount());
		backupSettingsInfo.setCronExpression(backupSettingsManager.getCronExpression());
		return backupSettingsInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BackupSettingsDto modifyBackupSetting(BackupSettingsDto settingsDto)
			throws InvalidInputException, BaseException, Exception {
		validateFrquencyValues(settingsDto.getFrequency(), settingsDto.getDayOfWeek(), settingsDto.getHour(),
				settingsDto.getMinute());

		boolean isModifyParamAvailable = false;
		// The manager normalizes a supplied path to end with a file separator, and the result is
		// then trimmed; a null path keeps the stored one.
		String newPath = settingsDto.getPath() == null ? backupSettingsManager.getPath()
				: backupSettingsManager.getPathEndingWithFileSeperator(settingsDto.getPath()).trim();

		String cornExpression = settingsDto.getCronExpression() == null ? backupSettingsManager.getCronExpression()
				: settingsDto.getCronExpression();

		Integer retentionCount = settingsDto.getRetentionCount() == null ? backupSettingsManager.getRetentionCount()
				: settingsDto.getRetentionCount();

		// Example: a body with only retentionCount 5 keeps the stored path and cron expression,
		// sets retention to 5, and passes this check.
		if (settingsDto.getPath() != null || settingsDto.getCronExpression() != null||
				 settingsDto.getRetentionCount() != null) {
			isModifyParamAvailable = true;
		}

		// If no valid patch request parameters are passed in request body.
		if (!isModifyParamAvailable) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					"PATCH : Modify backup settings, provide at least one valid parameter.");
			// This message key comes from the imported authentication MsgKey, unlike the fully
			// qualified rest-services keys used for schedule errors.
			throw new HttpBadRequestException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
		}

		backupSettingsManager.updateBackupSetting(newPath, cornExpression, retentionCount);
		// Re-reading through the manager makes the response reflect the stored state after the
		// update.
		return getBackupSettingsInfo();
	}

	/**
	 * Validate frquency fields.
	 *
	 */
	private void validateFrquencyValues(BackupScheduleFrequency frequency, DayOfWeek dayOfWeek, Integer hour,
			Integer minutes) throws InvalidInputException {
		// A null or none frequency skips the required-field checks; any other frequency needs hour
		// and minute, and weekly also needs a day.
		if (frequency != null && frequency != BackupScheduleFrequency.none) {
			if (frequency == BackupScheduleFrequency.weekly && dayOfWeek == null) {
				LOGGER.error(com.soltevo.ocf.rest.core.services.MsgKey.BKUP_SETTING_DAY_MISSING.localize());
				throw new InvalidInputException(
						com.soltevo.ocf.rest.core.services.MsgKey.BKUP_SETTING_DAY_MISSING.localize(), "day_of_week");
			}

			if (hour == null) {
				LOGGER.error(com.soltevo.ocf.rest.core.services.MsgKey.BKUP_SETTING_HOUR_MISSING.localize());
				throw new InvalidInputException(
						com.soltevo.ocf.rest.core.services.MsgKey.BKUP_SETTING_HOUR_MISSING.localize(), "hour");
			}

			if (minutes == null) {
				LOGGER.error(com.soltevo.ocf.rest.core.services.MsgKey.BKUP_SETTING_MINUTE_MISSING.localize());
				throw new InvalidInputException(
						com.soltevo.ocf.rest.core.services.MsgKey.BKUP_SETTING_MINUTE_MISSING.localize(), "minute");
			}
		}

		// This check runs after the block above, so daily with hour 2, minute 30 and day MONDAY
		// passes the required-field checks and is then rejected on the frequency field.
		if (frequency == BackupScheduleFrequency.daily && dayOfWeek != null) {
			LOGGER.error(com.soltevo.ocf.rest.core.services.MsgKey.BACKKUP_SETTING_FREQUENCY_DAY_INVALID_VALUE
					.localize());
			throw new InvalidInputException(
					com.soltevo.ocf.rest.core.services.MsgKey.BACKKUP_SETTING_FREQUENCY_DAY_INVALID_VALUE.localize(),
					"frequency");
		}
	}
}
