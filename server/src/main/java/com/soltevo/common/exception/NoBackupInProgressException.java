/*
 * Fixes the error code to ENOBACKUPINPROGRESS and passes only the message to DfmServerException.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class NoBackupInProgressException extends DfmServerException {

	public NoBackupInProgressException(String message) {

		super(ErrorEnum.ENOBACKUPINPROGRESS, message);
	}

}
