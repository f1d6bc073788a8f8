package com.soltevo.ipc.analyses.contention.domain.resources;

/**
 * Represents the different types of contention trends
 *
 */
public enum IpcContentionAnalysisTrendType {
    /**
     * The constant order matters wherever ordinal or values() is used.
     */
    DISK_UTILIZATION, CPU, RESPONSE_TIME;
}
