package com.soltevo.transition.session.dal;

/**
 * Whether a project only assesses the source or migrates it.
 */
public enum TransitionSessionFlow {
    ASSESSMENT,
    MIGRATION
}
