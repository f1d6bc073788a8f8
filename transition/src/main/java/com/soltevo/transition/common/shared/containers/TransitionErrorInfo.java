/*
 * Carries one error the cluster reported for an aggregate or volume: its code, message, corrective
 * action and whether the project may go on despite it. It is a serializable bean, built either by
 * the four-argument constructor or by a JSON reader through the no-argument constructor and the
 * setters. TransitionStatusInfo holds a list of these.
 */
package com.soltevo.transition.common.shared.containers;

import java.io.Serializable;

/**
 * An error the cluster reported for an aggregate or volume of a copy-free transition, and whether
 * the project may go on despite it.
 */
public class TransitionErrorInfo implements Serializable {

    /**
     * A boxed Long, so a record without a code keeps null rather than 0.
     */
    private Long errorCode;

    private String errorMessage;

    private String correctiveAction;

    /**
     * A primitive, so an error built by the no-argument constructor and never set counts as not
     * ignorable.
     */
    private boolean ignorable;

    /** For the JSON reader. */
    public TransitionErrorInfo() {
    }

    public TransitionErrorInfo(final Long errorCode, final String errorMessage, final String correctiveAction,
            final boolean ignorable) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.correctiveAction = correctiveAction;
        this.ignorable = ignorable;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final Long errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public void setIgnorable(final boolean ignorable) {
        this.ignorable = ignorable;
    }
}
