/*
 * Unchecked exception for process execution failures; its constructors are protected, so only
 * subclasses or code in this package can create it.
 */
package com.soltevo.common.execution;

public class ProcessExecutionException extends RuntimeException {

    protected ProcessExecutionException() {
        super();
    }

    protected ProcessExecutionException(String message, Throwable cause) {
        super(message, cause);
    }

    protected ProcessExecutionException(String message) {
        super(message);
    }

    protected ProcessExecutionException(Throwable cause) {
        super(cause);
    }

}
