/*
 * Stand-in for com.soltevo.oci.platform.common.interfaces.data.performance.PerformanceException of the
 * acquisition engine's platform library: reading the performance samples of the performance database failed.
 */
package com.soltevo.oci.platform.common.interfaces.data.performance;

public class PerformanceException extends Exception {

    private static final long serialVersionUID = 1L;

    public PerformanceException(String message, Throwable cause) {
        super(message, cause);
    }
}
