/*
 * Holds snake_case string constants naming data source attributes, such as state, protocol or
 * cluster health status. The class only groups these static values and cannot be instantiated.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers.v2;

public class DataSourceConsts {

	/**
	 * The private constructor blocks instantiation, so callers use only the static fields.
	 */
	private DataSourceConsts() {
	}

	/**
	 * Each value is a literal key string, so changing one changes the key that every user of the
	 * constant reads or writes.
	 */
	public static final String OPERATION = "operation";

	public static final String IS_METRO_CLUSTER = "is_metro_cluster";

	public static final String MAINTENANCE_WINDOW = "maintenance_window";

	public static final String CLUSTER_OBJECT_ID = "cluster_object_id";

	public static final String MANAGED_WORKLOAD_PERCENT = "managed_workload_percent";

	public static final String RAW_CAPACITY = "raw_capacity";

	public static final String STATUS_MESSAGE = "status_message";

	public static final String CLUSTER_HEALTH_STATUS = "cluster_health_status";

	public static final String START_TIME = "start_time";

	public static final String END_TIME = "end_time";

	public static final String LAST_SUCCESS_TIME = "last_success_time";

	public static final String LAST_FAILURE_TIME = "last_failure_time";

	public static final String STATE = "state";

	public static final String TYPE = "type";

	public static final String PROTOCOL = "protocol";
	
	public static final String ADDED_WITH_CLUSTER_IP = "added_with_cluster_ip";

	public static final String IS_MTLS_CERT_REGENERATED="is_mtls_cert_regenerated";
	
	public static final String MUTUAL_TLS_STATUS="mutual_tls_status";

}
