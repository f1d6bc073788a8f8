package com.soltevo.transition.common.cft.utils;

import java.util.Locale;

/**
 * The states of a job of the cluster, as its job API names them, and which of them end the job.
 */
public enum TransitionCFTOntapJobState {
    INITIAL(false),
    QUEUED(false),
    RUNNING(false),
    WAITING(false),
    PAUSING(false),
    PAUSED(false),
    QUITTING(false),
    RESCHEDULE(false),
    RESTART(false),
    DORMANT(false),
    SUCCESS(true),
    FAILURE(true),
    ERROR(true),
    QUIT(true),
    DEAD(true);

    private final boolean terminal;

    TransitionCFTOntapJobState(final boolean terminal) {
        this.terminal = terminal;
    }

    /**
     * @return true if the job of this state has ended; false for a running or an unknown state
     */
    public static boolean isTerminalState(final String jobState) {
        if (jobState == null) {
            return false;
        }
        for (final TransitionCFTOntapJobState state : values()) {
            if (state.name().equals(jobState.toUpperCase(Locale.ROOT))) {
                return state.terminal;
            }
        }
        return false;
    }
}
