package com.soltevo.transition.common.util;

/**
 * The tool's two workflows as the events and the audit log name them.
 */
public enum TransitionWorkflow {
    CBT("Copy-Based Transition"),
    CFT("Copy-Free Transition");

    private final String worflowDescription;

    private TransitionWorkflow(final String worflowDescription) {
        this.worflowDescription = worflowDescription;
    }

    public String getWorflowDescription() {
        return worflowDescription;
    }
}
