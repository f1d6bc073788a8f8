/*
 * Maps an InvalidOptionValueException raised during API execution to an APIException with the
 * invalid-input error code. The exception's own localized message becomes the client-facing text,
 * and the original exception is kept as the cause.
 */
package com.soltevo.dfm.apiserver.exception;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.ApiExecutionExceptionConverter;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.option.InvalidOptionValueException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Converts InvalidOptionValueException into APIException.
 */
@RequestScoped
@Named
public class InvalidOptionValueExceptionToAPIExceptionConverter implements ApiExecutionExceptionConverter<InvalidOptionValueException> {

    @Override
    public ApiExecutionException convert(InvalidOptionValueException exception) {
        return new APIException(ErrorEnum.EINVALIDINPUT, exception.getLocalizedMessage(), exception);
    }

}
