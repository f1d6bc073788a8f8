/*
 * Unchecked exception a task throws to suspend itself, optionally giving a timeout duration and a
 * cap on retry attempts; any value not passed stays null.
 */
package com.soltevo.dfm.job;

import org.joda.time.Duration;

public class SuspendTaskException extends RuntimeException {

    /**
     * A null value means no timeout was given.
     */
    private final Duration timeout;
    private Integer maxTaskRetryAttempts;

    public SuspendTaskException() {
        timeout = null;
    }

    public SuspendTaskException(Duration timeout) {
        this.timeout = timeout;
    }

    public SuspendTaskException(Integer maxTaskRetryAttempts) {
        this.maxTaskRetryAttempts = maxTaskRetryAttempts;
        this.timeout = null;
    }

    public SuspendTaskException(Duration timeout, Integer maxTaskRetryAttempts) {
        this.maxTaskRetryAttempts = maxTaskRetryAttempts;
        this.timeout = timeout;
    }

    /**
     * This is the only constructor that records a cause; the others leave the cause null.
     */
    public SuspendTaskException(Duration timeout, Integer maxTaskRetryAttempts, Throwable cause) {
        super(cause);
        this.timeout = timeout;
        this.maxTaskRetryAttempts = maxTaskRetryAttempts;
    }

    public Duration getTimeout() {
        return timeout;
    }

    public Integer getMaxTaskRetryAttempts() {
        return maxTaskRetryAttempts;
    }

}
