/*
 * Maps a NumberFormatException raised during API execution to an invalid-input APIException. The
 * text is always the localized number-out-of-bound message rather than the parse error's own
 * wording, and the original exception survives only as the cause.
 */
package com.soltevo.dfm.apiserver.exception;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.ApiExecutionExceptionConverter;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.apiserver.zapi.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * This class converts NumberFormatException into APIException.
 */
@RequestScoped
@Named
public class NumberFormatExceptionToAPIExceptionConverter implements ApiExecutionExceptionConverter<NumberFormatException> {

    @Override
    public ApiExecutionException convert(NumberFormatException exception) {
        return new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.INPUT_NUMBER_OUT_OF_BOUND.localize(), exception);
    }

}
