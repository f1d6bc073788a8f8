/*
 * Unchecked exception signalling that retries have run out, optionally wrapping the last failure
 * as its cause.
 */
package com.soltevo.dfm.job;

public class RetriesExceededException extends RuntimeException {
    public RetriesExceededException() {
    }

    public RetriesExceededException(String message) {
        super(message);
    }

    public RetriesExceededException(Throwable lastCause) {
        super(lastCause);
    }
}
