package com.soltevo.dfm.protect.wfa;

/**
 * The status of a job of the workflow automation server, as its REST API reports it.
 */
public enum WfaJobStatusEnum {
    SCHEDULED,
    PENDING,
    PLANNING,
    EXECUTING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELED,
    OBSOLETE;

    /**
     * The status named by the server's text, whatever its case; null for null or an unknown text.
     */
    public static WfaJobStatusEnum toWfaJobStatusEnum(String status) {
        if (status == null) {
            return null;
        }
        for (WfaJobStatusEnum value : values()) {
            if (value.name().equalsIgnoreCase(status.trim())) {
                return value;
            }
        }
        return null;
    }

    /**
     * A job that ended, well or not, and will not change any more.
     */
    public static boolean isJobFinished(WfaJobStatusEnum status) {
        return status == COMPLETED || status == FAILED || status == CANCELED || status == OBSOLETE;
    }
}
