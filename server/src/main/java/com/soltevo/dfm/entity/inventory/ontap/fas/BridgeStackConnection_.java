/*
 * JPA static metamodel for BridgeStackConnection, used to build type-checked criteria queries. The
 * string constants name the persistent attributes. The volatile attribute fields are filled in by
 * the persistence provider when it starts, and they remain null before that.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BridgeStackConnection.class)
public abstract class BridgeStackConnection_ extends AbstractManagementEventSource_ {

	/**
	 * Each constant must equal the entity's field name exactly, or queries that look attributes up
	 * by name will fail.
	 */
	public static final String BRIDGE_STACK_LINKS = "bridgeStackLinks";
	public static final String CLUSTER = "cluster";
	public static final String STACK_ID = "stackId";
	public static final String ID = "id";
	public static final String BRIDGE = "bridge";

	public static volatile SetAttribute<BridgeStackConnection, BridgeStackLink> bridgeStackLinks;
	public static volatile SingularAttribute<BridgeStackConnection, Cluster> cluster;
	public static volatile SingularAttribute<BridgeStackConnection, String> stackId;
	public static volatile SingularAttribute<BridgeStackConnection, Long> id;
	public static volatile SingularAttribute<BridgeStackConnection, Bridge> bridge;
	/**
	 * Entity type handle, populated together with the attributes.
	 */
	public static volatile EntityType<BridgeStackConnection> class_;
}
