/*
 * Wraps an ErrorEnum value in the ApiExecutionException base class. Every constructor ends in the
 * three-argument one, which passes the enum's code and name to the superclass and keeps the enum
 * for getErrorEnum. Constructors without an enum default to EINTERNALERROR.
 */
package com.soltevo.common.exception;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.api.ErrorEnum;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class APIException extends ApiExecutionException {

    private final ErrorEnum errorEnum;

    public APIException(ErrorEnum errorEnum, String message) {

        this(errorEnum, message, null);
    }

    public APIException(Throwable cause) {

        // The cause must not be null, because its message is read before delegation.
        this(ErrorEnum.EINTERNALERROR, cause.getMessage(), cause);
    }

    public APIException(String message, Throwable cause) {

        this(ErrorEnum.EINTERNALERROR, message, cause);
    }

    public APIException(ErrorEnum errorEnum, String message, Throwable cause) {

        super(errorEnum.getCode(), errorEnum.name(), message, cause);
        this.errorEnum = errorEnum;
    }

    public ErrorEnum getErrorEnum() {

        return errorEnum;
    }

    @Override
    public String toString() {

        // Prints the fields by reflection, so it includes errorEnum.
        return ReflectionToStringBuilder.toString(this);
    }
}
