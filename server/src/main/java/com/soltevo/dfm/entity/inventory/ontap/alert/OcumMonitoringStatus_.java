/*
 * Static JPA metamodel for the OcumMonitoringStatus entity. The persistence provider fills the
 * volatile attribute handles at startup, and criteria queries use them for typed paths. Each
 * string constant holds the same attribute name, for APIs that take names instead of handles.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OcumMonitoringStatus.class)
public abstract class OcumMonitoringStatus_ {

	public static volatile SingularAttribute<OcumMonitoringStatus, Cluster> cluster;
	public static volatile SingularAttribute<OcumMonitoringStatus, MetroClusterMonitorStatus> metroClusterMonitorStatus;
	public static volatile SingularAttribute<OcumMonitoringStatus, Long> id;
	public static volatile SingularAttribute<OcumMonitoringStatus, Boolean> isEmsConfigured;

	/**
	 * Handle for the entity type as a whole. It is filled together with the attribute handles
	 * above.
	 */
	public static volatile EntityType<OcumMonitoringStatus> class_;

	public static final String CLUSTER = "cluster";
	public static final String METRO_CLUSTER_MONITOR_STATUS = "metroClusterMonitorStatus";
	public static final String ID = "id";
	public static final String IS_EMS_CONFIGURED = "isEmsConfigured";

}
