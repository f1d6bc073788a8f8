package com.soltevo.dfm.ontap.outbound.zapi;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

/**
 * Exception related to monitoring problems with a cluster.
 *
 */
public class OcumMonitoringFailedException extends RuntimeException {

    public enum ErrorCode {
        // Represents all ZAPI timeout related exceptions
        ZAPI_TIMEOUT,
        // CSR receives a authentication exception from the target cluster
        ZAPI_AUTHENTICATION_ERROR,
        // CSR received an error from the ONTAP API response
        ZAPI_EXECUTION_ERROR,
        // Represents all other exceptions while sending ZAPI requests
        ZAPI_PROTOCOL_ERROR,
        // Represents all exceptions related to MCC component specific issues
        MCC_COMPONENT_PROCESSING,
        // Exceptions related to all the internal DFM classes
        INTERNAL_ERROR,
        // As the name suggest, these are all exceptions not recognized by the system
        OTHER;
    }

    /**
     * Defaults to OTHER, so getErrorCode never returns null even when the constructor is given a
     * null code.
     */
    private ErrorCode errorCode = ErrorCode.OTHER;

    /**
     * Transient, so the cluster is lost when the exception is serialized and getCluster then
     * returns null.
     */
    private transient Cluster cluster;

    /**
     * A null errorCode keeps the OTHER default instead of overwriting it.
     */
    public OcumMonitoringFailedException(ErrorCode errorCode, String message, Throwable cause, Cluster cluster) {
        super(message, cause);
        this.cluster = cluster;
        if (errorCode != null) {
            this.errorCode = errorCode;
        }
    }

    public Cluster getCluster() {
        return cluster;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
