/*
 * Maps a StorageServiceLockException to an APIException with the storage-service-locked error code
 * and the exception's localized message.
 */
package com.soltevo.dfm.protect.exception;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.ApiExecutionExceptionConverter;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
public class StorageServiceLockExceptionToAPIExceptionConverter implements ApiExecutionExceptionConverter<StorageServiceLockException> {
	private final static ErrorEnum ERROR_ENUM = ErrorEnum.E_STORAGE_SERVICE_LOCKED; 

	@Override
	public ApiExecutionException convert(StorageServiceLockException exception) {
		// The original exception is passed as the cause, so its stack trace stays attached.
		return new APIException(ERROR_ENUM, exception.getLocalizedMessage(), exception);
	}
}
