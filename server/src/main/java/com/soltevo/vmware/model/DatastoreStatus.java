/*
 * Outcomes a DatastoreModel can carry: AVAILABLE, or a case in which performance data was missing,
 * not yet present, unmatched or ambiguous.
 */
package com.soltevo.vmware.model;

public enum DatastoreStatus {
    CLUSTER_MAY_NOT_BE_MANAGED_BY_SYSTEM,
    AVAILABLE,
    FAILED_TO_FIND_PERF_DATA,
    INACCESSIBLE,
    NO_PERF_DATA_MATCHING_VC_SAMPLE_TIME,
    MULTIPLE_NAS_LIFS_FOUND,
    MULTIPLE_LUNS_FOUND,
    HOST_DS_PERF_DATA_NOT_AVAILABLE_YET;
    
}
