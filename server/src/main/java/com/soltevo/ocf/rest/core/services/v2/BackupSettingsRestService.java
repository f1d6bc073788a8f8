package com.soltevo.ocf.rest.core.services.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.BackupSettingsDto;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

/**
 * Reads and changes the schedule settings for backups.
 */
public interface BackupSettingsRestService {

	/**
	 * Get scheduled Backup task information.
	 * 
	 * @return
	 */
	public BackupSettingsDto getBackupSettingsInfo();

	/**
	 * Modify scheduled backup task configuration.
	 * 
	 * @param backupSettingDto
	 * @return
	 * @throws InvalidInputException
	 * @throws BaseException
	 * @throws Exception
	 */
	public BackupSettingsDto modifyBackupSetting(BackupSettingsDto backupSettingDto) throws InvalidInputException,
			BaseException, Exception;
}
