/*
 * Holds string keys for per-cluster workload counts; the protected constructor allows only
 * subclassing.
 */
package com.soltevo.ipc.services.provision.util;

public class WorkloadConstant {
	public static final String TOTAL_SSL_MAPPED_WORKLOAD_COUNT_PER_CLUSTER = "TOTAL_SSL_MAPPED_WORKLOAD_COUNT_PER_CLUSTER";
	public static final String TOTAL_WORKLOAD_COUNT_PER_CLUSTER = "TOTAL_WORKLOAD_COUNT_PER_CLUSTER";

	protected WorkloadConstant() {
	}
}
