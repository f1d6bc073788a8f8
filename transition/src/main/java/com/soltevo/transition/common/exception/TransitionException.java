/*
 * Carries an integer errno and an optional corrective action beside the usual message and cause.
 * Constructors that take no code keep DEFAULT_ERROR_CODE. correctiveAction stays null unless one
 * of the two constructors taking it is used. TransitionMessagesException uses only the
 * constructors without a code, so it always reports the internal-error errno.
 */
package com.soltevo.transition.common.exception;

import com.soltevo.transition.api.ErrorEnum;

/**
 * The base of the tool's checked exceptions: a message, the errno reported to the API client and
 * the corrective action shown to the user.
 */
public class TransitionException extends Exception {

    private static final long serialVersionUID = 1L;

    /** The errno given when a caller names none (the tool's internal error). */
    public static final int DEFAULT_ERROR_CODE = ErrorEnum.E_INTERNAL_ERROR.getCode();

    /**
     * The field initializer runs before each constructor body, so a constructor that does not
     * assign errorCode leaves the internal-error code in place.
     */
    private int errorCode = DEFAULT_ERROR_CODE;

    private String correctiveAction;

    public TransitionException() {
        super();
    }

    public TransitionException(final String message) {
        super(message);
    }

    public TransitionException(final Throwable cause) {
        super(cause);
    }

    public TransitionException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public TransitionException(final int errorCode, final String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public TransitionException(final int errorCode, final String message, final Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public TransitionException(final int errorCode, final String message, final String correctiveAction) {
        super(message);
        this.errorCode = errorCode;
        this.correctiveAction = correctiveAction;
    }

    public TransitionException(final int errorCode, final String message, final String correctiveAction,
            final Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.correctiveAction = correctiveAction;
    }

    /**
     * Delegates to the int constructor; a null errorCode throws NullPointerException before the
     * exception is built.
     */
    public TransitionException(final ErrorEnum errorCode, final String message) {
        this(errorCode.getCode(), message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }
}
