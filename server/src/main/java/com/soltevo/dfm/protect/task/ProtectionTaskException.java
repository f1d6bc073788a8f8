package com.soltevo.dfm.protect.task;

/**
 * Exception to catch various errors within protection related tasks.
 */
public class ProtectionTaskException extends RuntimeException {
    public ProtectionTaskException(final String message) {
        // Unchecked, so tasks can throw it from execute without declaring it.
        super(message);
    }

    public ProtectionTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
