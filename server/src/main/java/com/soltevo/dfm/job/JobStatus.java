package com.soltevo.dfm.job;

import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

/**
 * The status of a job. A job runs until its FINISH task completes or it is aborted; the statuses
 * after that are terminal.
 */
public enum JobStatus {
    RUNNING(false),
    ABORTING(false),
    ABORTED(true),
    SUCCEEDED(true),
    PARTIALLY_SUCCEEDED(true),
    FAILED(true);

    /** The statuses of a job that has not completed. */
    public static final Set<JobStatus> NON_TERMINAL_STATUSES;

    static {
        EnumSet<JobStatus> nonTerminal = EnumSet.noneOf(JobStatus.class);
        for (JobStatus status : values()) {
            if (!status.terminal) {
                nonTerminal.add(status);
            }
        }
        NON_TERMINAL_STATUSES = Sets.immutableEnumSet(nonTerminal);
    }

    private final boolean terminal;

    JobStatus(boolean terminal) {
        this.terminal = terminal;
    }

    public boolean isTerminal() {
        return terminal;
    }
}
