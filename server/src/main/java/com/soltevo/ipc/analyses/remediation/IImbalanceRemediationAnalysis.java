package com.soltevo.ipc.analyses.remediation;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventRemediation;

/**
 * Entry point for imbalance analyses that turn one event into a remediation.
 */
public interface IImbalanceRemediationAnalysis {

    /**
     * Performs remediation analysis on given event and returns result.
     *
     * @return remediation result
     * @throws RemediationUnavailableException when failure occurred and the analysis could
     *         not be performed.
     */
    EventRemediation analyzeEvent(Event event) throws RemediationUnavailableException;
}
