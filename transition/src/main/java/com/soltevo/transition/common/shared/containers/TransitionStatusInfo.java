/*
 * Pairs the transition status of an aggregate or volume with the errors the cluster reported for
 * it. TransitionCFTAggregateInfo and TransitionCFTVolumeInfo each hold one. The setter stores the
 * list it is given and the getter returns that same list, so callers share it.
 */
package com.soltevo.transition.common.shared.containers;

import java.io.Serializable;
import java.util.List;

/**
 * The transition status of an aggregate or volume of a copy-free project, with the errors the
 * cluster reported for it.
 */
public class TransitionStatusInfo implements Serializable {

    /**
     * Null after the no-argument constructor until a status is set.
     */
    private TransitionCFTOntapTransitionStatus transitionStatus;

    /**
     * Neither constructor creates a list, so readers must handle null as well as an empty list.
     */
    private List<TransitionErrorInfo> transitionErrorInfo;

    public TransitionStatusInfo() {
    }

    /**
     * Sets only the status and leaves the error list null.
     */
    public TransitionStatusInfo(final TransitionCFTOntapTransitionStatus transitionStatus) {
        this.transitionStatus = transitionStatus;
    }

    public TransitionCFTOntapTransitionStatus getTransitionStatus() {
        return transitionStatus;
    }

    public void setTransitionStatus(final TransitionCFTOntapTransitionStatus transitionStatus) {
        this.transitionStatus = transitionStatus;
    }

    public List<TransitionErrorInfo> getTransitionErrorInfo() {
        return transitionErrorInfo;
    }

    public void setTransitionErrorInfo(final List<TransitionErrorInfo> transitionErrorInfo) {
        this.transitionErrorInfo = transitionErrorInfo;
    }
}
