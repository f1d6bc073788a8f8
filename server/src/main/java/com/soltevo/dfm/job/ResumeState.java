/*
 * Immutable, serializable record handed to a suspended task when it resumes: how many times it has
 * been resumed, why, and any callback data or error. The callback constructor derives the reason
 * from the error. The other constructor carries only a reason, such as a timeout or restart, with
 * null data and error.
 */
package com.soltevo.dfm.job;

import java.io.Serializable;

public class ResumeState<T extends Serializable> implements Serializable {
    public enum Reason {
        CALLBACK_SUCCESS,
        CALLBACK_ERROR,
        TIME_OUT,
        SERVER_RESTART
    }

    private final int timesResumed;
    private final Reason reason;
    private final T data;
    private final Throwable error;

    public ResumeState(int timesResumed, Reason reason) {
        this.timesResumed = timesResumed;
        this.reason = reason;
        this.data = null;
        this.error = null;
    }

    public ResumeState(int timesResumed, T data, Throwable error) {
        this.timesResumed = timesResumed;
        // A null error marks success; any non-null error yields CALLBACK_ERROR, even if data was
        // also supplied.
        this.reason = (error == null) ? Reason.CALLBACK_SUCCESS : Reason.CALLBACK_ERROR;
        this.data = data;
        this.error = error;
    }

    public int getTimesResumed() {
        return timesResumed;
    }

    public boolean timedOut() {
        return reason == Reason.TIME_OUT;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }

    public Reason getReason() {
        return reason;
    }
}
