/*
 * Outcome codes of a contention analysis; IpcContendingInfo starts from SUCCESS.
 */
package com.soltevo.ipc.analyses.contention.domain.results;

public enum IpcContentionAnalysisResultCode {
    FAILED, SUCCESS, NO_STATS, NOT_ENOUGH_STATS;
}
