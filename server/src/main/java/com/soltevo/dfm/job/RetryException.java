/*
 * Unchecked exception a task throws to ask for a retry. It carries an optional absolute hold-until
 * time and an optional cap on retry attempts, and either stays null when not given.
 */
package com.soltevo.dfm.job;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class RetryException extends RuntimeException {

    private DateTime holdUntilTime;
    private Integer maxRetryAttempts;

    public RetryException() {
        this(null, null, null);
    }

    /**
     * Takes an absolute time directly, sets no cause and leaves maxRetryAttempts null.
     */
    public RetryException(DateTime holdUntil) {
        super();

        this.holdUntilTime = holdUntil;
    }

    public RetryException(Duration delay) {
        this(delay, null, null);
    }

    public RetryException(Duration delay, Throwable cause) {
        this(delay, null, cause);
    }

    public RetryException(Integer maxRetryAttempts, Throwable cause) {
        this(null, maxRetryAttempts, cause);
    }

    public RetryException(Integer maxRetryAttempts) {
        this(null, maxRetryAttempts);
    }

    public RetryException(Duration delay, Integer maxRetryAttempts) {
        this(delay, maxRetryAttempts, null);
    }

    public RetryException(Duration delay, Integer maxRetryAttempts, Throwable cause) {
        super(cause);

        if (delay != null) {
            // The relative delay becomes an absolute time when the exception is constructed, not
            // when it is caught. For example, a 30-second delay created at time t holds until t +
            // 30 s.
            holdUntilTime = new DateTime().plus(delay);
        }

        this.maxRetryAttempts = maxRetryAttempts;
    }

    public DateTime getHoldUntilTime() {
        return holdUntilTime;
    }

    public Integer getMaxRetryAttempts() {
        return maxRetryAttempts;
    }

}
