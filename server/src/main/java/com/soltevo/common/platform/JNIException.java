package com.soltevo.common.platform;

/**
 * Thrown by the native platform libraries: the failed call's message and the system error number.
 */
public class JNIException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errno;

    public JNIException(String message, int errno) {
        super(message);
        this.errno = errno;
    }

    public int getErrno() {
        return errno;
    }
}
