/*
 * Carries an API failure as a numeric error code and a symbolic error name alongside the message.
 * Constructors that take an ErrorCode copy both values from it. Constructors that take a bare
 * number use DEFAULT_ERROR_NAME unless a name is passed. Constructors with no number use
 * DEFAULT_ERROR_CODE together with DEFAULT_ERROR_NAME.
 */
package com.soltevo.autozapi;

import com.soltevo.common.zapi.annotation.ErrorCode;

public class ApiExecutionException extends ApiException {
    private final int errorCode;
    private final String errorName;

    public static final int DEFAULT_ERROR_CODE = 13001;
    public static final String DEFAULT_ERROR_NAME = "EAPIERROR";
    public static final int EINTERNALERROR_CODE = 13114;
    public static final String EINTERNALERROR_NAME = "EINTERNALERROR";

	public ApiExecutionException(ErrorCode errorCode, String message) {
		super(message);
        this.errorCode = errorCode.getCode();
        errorName = errorCode.getName();
	}

	public ApiExecutionException(ErrorCode errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode.getCode();
        errorName = errorCode.getName();
	}

	/**
	 * Only the number is given, so the name falls back to the generic one; for example, 13114 is
	 * still reported as EAPIERROR.
	 */
	public ApiExecutionException(int errorNumber, String message) {
		super(message);
        errorCode = errorNumber;
        errorName = DEFAULT_ERROR_NAME;
	}

    public ApiExecutionException(int errorNumber, String message, Throwable cause) {
        super(message, cause);
        errorCode = errorNumber;
        errorName = DEFAULT_ERROR_NAME;
    }

    public ApiExecutionException(int errorNumber, String errorName, String message) {
        super(message);
        errorCode = errorNumber;
        this.errorName = errorName;
    }

    public ApiExecutionException(int errorNumber, String errorName, String message, Throwable cause) {
        super(message, cause);
        errorCode = errorNumber;
        this.errorName = errorName;
    }

    public ApiExecutionException(String message, Throwable cause) {
        this(DEFAULT_ERROR_CODE, DEFAULT_ERROR_NAME, message, cause);
    }

    public ApiExecutionException(Throwable cause) {
        // The message comes from the cause's localized message, so a null cause throws
        // NullPointerException.
        this(DEFAULT_ERROR_CODE, DEFAULT_ERROR_NAME, cause.getLocalizedMessage(), cause);
    }

	public int getErrorCode() {
		return errorCode;
	}

    public String getErrorName() {
        return errorName;
    }
}
