/*
 * Unchecked counterpart of BaseException that carries only a target string. The target stays null
 * when the message-only constructor is used, and this class has no code field.
 */
package com.soltevo.common.exception;

public class BaseRuntimeException extends RuntimeException {

    private String target;

    public BaseRuntimeException(String errorMessage) {

        super(errorMessage);
    }

    public BaseRuntimeException(String errorMessage, String target) {

        super(errorMessage);
        this.target = target;
    }

    public BaseRuntimeException(String errorMessage, Throwable throwable, String target) {

        super(errorMessage, throwable);
        this.target = target;
    }

    public String getTarget() {

        return target;
    }
}
