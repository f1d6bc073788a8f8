package com.soltevo.common.zapi;

import com.soltevo.common.zapi.annotation.ErrorCode;

import netapp.manage.NaAPIFailedException;

/**
 * An exception thrown when a ZAPI method invocation fails.
 */
public class ZAPIInvocationException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final ErrorCode errorCode;

    /**
     * Constructs a ZAPIInvocationException.
     */
    public ZAPIInvocationException(final NaAPIFailedException cause, final ErrorCode errorCode) {
        // cause must be non-null, since its message is read before the call completes.
        super(cause.getMessage(), cause);
        this.errorCode = errorCode;
    }

    /**
     * Returns the errno returned from a failed ZAPI operation.
     */
    public int getErrno() {
        // Delegates to the wrapped cause, which the constructor guarantees is an
        // NaAPIFailedException.
        return getCause().getErrno();
    }

    /**
     * Returns the error code.
     */
    @SuppressWarnings("unchecked") // This is safe as the error code is user specified.
    public <T extends ErrorCode> T getErrorCode() {
        // The cast is unchecked; asking for the wrong ErrorCode subtype fails with
        // ClassCastException at the caller's assignment.
        return (T)errorCode;
    }

    /**
     * Gets the reason for failure.
     */
    public String getReason() {
        return getCause().getReason();
    }

    /** {@inheritDoc} */
    @Override
    public NaAPIFailedException getCause() {
        // Narrowed return type, valid because only NaAPIFailedException is ever set as the cause.
        return (NaAPIFailedException)super.getCause();
    }
}
