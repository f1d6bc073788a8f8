/*
 * JPA static metamodel for FibreChannelLogicalInterface, adding its own attributes to those
 * inherited from LogicalInterface_. The JPA provider populates the volatile attributes at startup,
 * and each constant must match a field name exactly.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(FibreChannelLogicalInterface.class)
public abstract class FibreChannelLogicalInterface_ extends LogicalInterface_ {

	public static final String HOME_PORT = "homePort";
	public static final String WWNN = "wwnn";
	public static final String WWPN = "wwpn";
	public static final String LOGICAL_INTERFACE_ID = "logicalInterfaceId";
	public static final String CURRENT_PORT = "currentPort";
	public static final String RESOURCE_TYPE = "resourceType";
	
	public static volatile SingularAttribute<FibreChannelLogicalInterface, FcpTarget> homePort;
	public static volatile SingularAttribute<FibreChannelLogicalInterface, String> wwnn;
	public static volatile SingularAttribute<FibreChannelLogicalInterface, String> wwpn;
	public static volatile EntityType<FibreChannelLogicalInterface> class_;
	/**
	 * logicalInterfaceId and resourceType have no getters on the entity, so criteria queries
	 * through these attributes are how callers filter on them.
	 */
	public static volatile SingularAttribute<FibreChannelLogicalInterface, Long> logicalInterfaceId;
	public static volatile SingularAttribute<FibreChannelLogicalInterface, FcpTarget> currentPort;
	public static volatile SingularAttribute<FibreChannelLogicalInterface, String> resourceType;

}
