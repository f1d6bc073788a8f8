/*
 * Declares a paged, filtered and sorted lookup of backup file records, returned as DTOs for the
 * REST layer.
 */
package com.soltevo.ocf.rest.core.services.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupFileInfoDto;

import java.util.List;

public interface BackupFileInfoRestService {

    public List<BackupFileInfoDto> getBackupFiles(int first, int max, String filter, String sort)
	    throws BaseException, Exception;
}
