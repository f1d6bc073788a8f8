package com.soltevo.transition.cli.util;

/**
 * What a job of the tool came to, as the wizard followed it: its last status, the errors and
 * warnings among its result entries, and whether following it failed.
 */
public class JobOpResultSummary {

    private String jobStatus;
    private int errorCount;
    private int warningCount;
    private boolean exceptionOccured;

    public String getJobStatus() {
        return jobStatus;
    }

    void setJobStatus(final String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getErrorCount() {
        return errorCount;
    }

    void addError() {
        errorCount++;
    }

    public int getWarningCount() {
        return warningCount;
    }

    void addWarning() {
        warningCount++;
    }

    public boolean isExceptionOccured() {
        return exceptionOccured;
    }

    void setExceptionOccured(final boolean exceptionOccured) {
        this.exceptionOccured = exceptionOccured;
    }
}
