package com.soltevo.transition.common.shared.containers;

/**
 * How far the cluster has taken an aggregate or volume of a copy-free transition, as the status
 * code of its storage-transition records says.
 */
public enum TransitionCFTOntapTransitionStatus {
    TRANSITION_NOT_ATTEMPTED(0L),
    TRANSITION_IN_PROGRESS(1L),
    TRANSITION_FAILED(2L),
    DBLADE_TRANSITIONED(3L),
    TRANSITION_COMPLETE(4L);

    private final Long id;

    private TransitionCFTOntapTransitionStatus(final Long id) {
        this.id = id;
    }

    /**
     * @return the number the events give the status
     */
    public Long getId() {
        return id;
    }

    /**
     * The status of a status code ("transition-complete", "TRANSITION_COMPLETE"), null for a code
     * the tool does not know.
     */
    public static TransitionCFTOntapTransitionStatus getEnum(final String statusCode) {
        if (statusCode == null) {
            return null;
        }
        final String name = statusCode.trim().replace('-', '_');
        for (final TransitionCFTOntapTransitionStatus status : values()) {
            if (status.name().equalsIgnoreCase(name)) {
                return status;
            }
        }
        return null;
    }
}
