/*
 * Checked exception that carries a reason code from a fixed enum, so a caller can branch on why
 * provisioning could not go ahead instead of parsing text.
 */
package com.soltevo.ipc.services.provision.exception;

/**
 * Exception to be thrown whenever we want to convey information to intended caller about the return code
 */
public class CannotProvisionException extends Exception {
    /**
     * Set only by the constructor and never reassigned in the shown code.
     */
    private CannotProvisionReason reason;
    
    public enum CannotProvisionReason {
        NULL_SSL_KEY, NO_NODES_FOUND, NO_SSL_FOUND_FOR_SSL_KEY, NO_SVM_FOUND_FOR_SVM_KEY, NO_AGGR_FOUND_FOR_AGGR_KEY, AGGR_NOT_IN_SVM,
        NULL_LATENCY_FOR_SSL_KEY, ALL_RESOURCES_FILTERED_BY_LATENCY, ALL_RESOURCES_FILTERED_BY_SIZE, NULL_IOPS_PER_TB_FOR_SSL_KEY, ALL_RESOURCES_FILTERED_BY_IOPS, NO_PORTS_FOUND, 
        NO_AGGR_FOUND_FOR_LUN_KEY, INVALID_ARGUMENTS, NODE_MAX_VOLUME_COUNT_REACHED,NO_WORKLOAD_FOUND_FOR_WORKLOAD_KEY,
        NULL_CAPACITY_ALLOCATED_FOR_WORKLOAD_KEY, NULL_AGGR_KEY, INVALID_OPERATION, NODE_NOT_HEALTHY, AGGR_NOT_SUPPORTED, AGGR_IS_SNAPLOCK, RESOURCE_STATS_NOT_FOUND,
        NULL_RESOURCE_SSL, NULL_RESOURCE_LATENCY, NODE_HAS_NO_AGGR, AGGR_CAPACITY_NULL, NULL_RESOURCE_EXPECTED_OPS, NULL_RESOURCE_MAX_OPS, SSL_RESOURCE_MAPPING_NA,
        NO_REASON
         
    }
    
    public CannotProvisionException(CannotProvisionReason reason) {
        // A null reason throws NullPointerException here, so every instance has a non-null reason
        // and a message equal to the constant's name, e.g. "NO_NODES_FOUND".
        super(reason.name());
        this.reason = reason;
    }

    public CannotProvisionReason getReason() {
        return reason;
    }
}
