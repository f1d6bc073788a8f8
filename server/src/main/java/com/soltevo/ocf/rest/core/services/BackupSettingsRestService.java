/*
 * Reads and updates the backup settings and reports whether the backup schedule is active; an
 * update may reject bad input with InvalidInputException.
 */
package com.soltevo.ocf.rest.core.services;

import com.soltevo.common.exception.BaseException;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupSettingsDto;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

public interface BackupSettingsRestService {

    BackupSettingsDto getBackupSettings() throws BaseException;

    void updateBackupSetting(BackupSettingsDto backupSettingsDto) throws InvalidInputException, BaseException, Exception;

    boolean isScheduleActive();
}
