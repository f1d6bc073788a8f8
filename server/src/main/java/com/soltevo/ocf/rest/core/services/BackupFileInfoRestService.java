/*
 * Returns one page of backup file records, chosen by offset and limit and filtered by search text.
 */
package com.soltevo.ocf.rest.core.services;

import com.soltevo.common.exception.BaseException;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupFileInfoDto;

import java.util.List;

public interface BackupFileInfoRestService {

    List<BackupFileInfoDto> getBackupFiles(int offset, int limit, String search) throws BaseException, Exception;
}
